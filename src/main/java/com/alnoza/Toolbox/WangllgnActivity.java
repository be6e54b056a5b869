/*
 * Shows a list page of network features built from one description string. initViews splits it on
 * the full-width comma, copies the segments into the public items list, and hands the array to a
 * ComponentListAdapter on the list widget. loadData then sets the adapter's provider and the home
 * action. createPage must run before initViews, which reads listWidget, and initViews before
 * loadData, which reads adapter.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

public class WangllgnActivity extends BaseActivity {
    private WangllgnActivity instance;
    public WangllgnActivity() {
        instance = this;
    }
    private ListWidget listWidget;
    private String[] segments;
    public StringList items = new StringList();
    private ComponentListAdapter adapter;
    private String description = "获取网页源码，B站视频封面提取，生成二维码";
    
    @Override
    public final void initViews() {
		super.initViews();
		instance.setTitle("网络类功能");
		instance.setStatusBarWhite();
		instance.setHomeUpEnabled(true);
		// The string holds two full-width commas, so it gives three entries, and each added
		// comma-separated feature adds one row.
		segments = ToolboxUtils.splitText(description, "，");
		for (String p : segments) {
			items.add(p);
		}

		adapter = new ComponentListAdapter(segments);
		listWidget.setAdapter(adapter);
	}

    @Override
    public final void loadData() {
		adapter.provider = new NetworkItemListener(this);
		instance.homeListener = new ActivityFinisher(this);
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
        listWidget.onDepthChanged(listWidget.percentWidthToPx(1.0));
        listWidget.onExtraChanged(listWidget.percentHeightToPx(0.9));
        return linear1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
