/*
 * Shows a fixed greeting as a toast once its views are set up. The page holds one text label with
 * id 9, black text colour and no text of its own. loadData attaches nothing, and the label is the
 * only field kept.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

public class BujActivity extends BaseActivity {
    private TextLabel helloLabel;

    @Override
    public final void initViews() {
        super.initViews();
        showToast("你好，结绳！");
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final View2 createPage() {
        AbsoluteLayoutComponent pageLayout = new AbsoluteLayoutComponent(this);
        pageLayout.onDepthChanged(-1);
        pageLayout.onExtraChanged(-1);

        {
            helloLabel = new TextLabel(this);
            pageLayout.addChild(helloLabel);
            helloLabel.getTextView().setId(9);
            helloLabel.setTextColor2("#ff000000");
            helloLabel.onDepthChanged(-1);
            helloLabel.onExtraChanged(-2);
        }

        return pageLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
