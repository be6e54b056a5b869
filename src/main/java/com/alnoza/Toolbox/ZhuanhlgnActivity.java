/*
 * Shows a list page of conversion features. A description string is split on the full-width comma,
 * copied into the public items list and given to a ComponentListAdapter on the list widget, and
 * loadData sets the home action and the adapter's provider. initViews reads listWidget, which only
 * createPage assigns.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

public class ZhuanhlgnActivity extends BaseActivity {
    private ZhuanhlgnActivity instance;
    public ZhuanhlgnActivity() {
        instance = this;
    }
    private ListWidget listWidget;
    private String[] segments;
    public StringList items = new StringList();
    private ComponentListAdapter adapter;
    private String description = "中文Unicode互转";
    
    @Override
    public final void initViews() {
		super.initViews();
		instance.setTitle("转换类功能");
		instance.setStatusBarWhite();
		instance.setHomeUpEnabled(true);
		// The description contains no full-width comma, so there is nothing to split at and the
		// list shows one row.
		segments = ToolboxUtils.splitText(description, "，");
		for (String o : segments) {
			items.add(o);
		}

		adapter = new ComponentListAdapter(segments);
		listWidget.setAdapter(adapter);
	}

    /**
     * Requires initViews to have created adapter first; otherwise assigning provider throws.
     */
    @Override
    public final void loadData() {
		instance.homeListener = new ActivityFinisher(this);
		adapter.provider = new ConvertPageFactory(this);
	}

    @Override
	public final View2 createPage() {
        AbsoluteLayoutComponent linear1 = new AbsoluteLayoutComponent(this);
        linear1.onDepthChanged(-1);
        linear1.onExtraChanged(-1);
        listWidget = new ListWidget(this);
        linear1.addChild(listWidget);
        listWidget.getListView().setId(1);
        listWidget.setupList();
        // Unlike the other list pages, the list's first size value is -2 rather than
        // percentWidthToPx(1.0).
        listWidget.onDepthChanged(-2);
        listWidget.onExtraChanged(listWidget.percentHeightToPx(0.9));
        return linear1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
