/*
 * Shows a list page of encryption features built from one description string. The string is split
 * on the full-width comma into segments, which fill the public items list and a
 * ComponentListAdapter set on the list widget. loadData then sets the adapter's provider and the
 * home action. The steps must run in the order createPage, initViews, loadData, because each later
 * step reads what the earlier one assigned.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

public class ZhuanhgnActivity extends BaseActivity {
    private ZhuanhgnActivity instance;
    public ZhuanhgnActivity() {
        instance = this;
    }
    private ListWidget listWidget;
    private String[] segments;
    public StringList items = new StringList();
    private ComponentListAdapter adapter;
    private String description = "base64加解密，DES加解密，RC4加解密，Authcode加解密";
    
    @Override
    public final void initViews() {
		super.initViews();
		instance.setHomeUpEnabled(true);
		instance.setTitle("加解密功能");
		instance.setStatusBarWhite();
		// Three full-width commas give four entries, one row per method named in the string.
		segments = ToolboxUtils.splitText(description, "，");
		for (String c : segments) {
			items.add(c);
		}

		adapter = new ComponentListAdapter(segments);
		listWidget.setAdapter(adapter);
	}

    @Override
    public final void loadData() {
		adapter.provider = new EncryptItemListener(this);
		instance.homeListener = new ActivityFinisher(this);
	}

    @Override
	public final View2 createPage() {
        AbsoluteLayoutComponent linear1 = new AbsoluteLayoutComponent(this);
        linear1.onDepthChanged(-1);
        linear1.onExtraChanged(-1);
        listWidget = new ListWidget(this);
        linear1.addChild(listWidget);
        // This list's view id is 2, and among these list pages only this one turns off dividers,
        // the selector and smooth scrolling.
        listWidget.getListView().setId(2);
        listWidget.setupList();
        listWidget.setNoDivider();
        listWidget.setNoSelector();
        listWidget.onDepthChanged(listWidget.percentWidthToPx(1.0));
        listWidget.setStatic();
        listWidget.setSmoothScroll(false);
        listWidget.onExtraChanged(listWidget.percentHeightToPx(0.9));
        return linear1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
