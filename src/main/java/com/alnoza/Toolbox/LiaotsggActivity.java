/*
 * Shows the chat room's notice by loading a fixed remote page into a WebView with JavaScript, DOM
 * storage and caching turned on. The page sits under a titled action bar whose up button is
 * handled by LiaotsggCloseListener.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

public class LiaotsggActivity extends BaseActivity {
    /**
     * Assigned in the constructor, so it refers to this same object when initViews and loadData
     * run.
     */
    private LiaotsggActivity instance;

    @Override
    public final View2 createPage() {
        AbsoluteLayoutComponent view2 = new AbsoluteLayoutComponent(this);
                                view2.onDepthChanged(-1);
                                view2.onExtraChanged(-1);
                AbsoluteLayoutComponent contentPanel = view2;
                                this.noticeWebView = new WebHost(this);
                                contentPanel.addChild(this.noticeWebView);
                                this.noticeWebView.getWebView().setId(1);
                                // The page is requested inside createPage, before initViews sets
                                // up the action bar; the WebHost is also made not clickable and
                                // given the -1 onExtraChanged value.
                                this.noticeWebView.getWebView().loadUrl("https://server.example/212032.html");
                                this.noticeWebView.enableJavaScript();
                                this.noticeWebView.enableDomStorage();
                                this.noticeWebView.onDepthChanged(-2);
                                this.noticeWebView.setClickable(false);
                                this.noticeWebView.setCacheEnabled();
                                this.noticeWebView.onExtraChanged(-1);
                return view2;
    }

    @Override
    public final void initViews() {
        super.initViews();
                // setActionBarVisible(true) is called explicitly before the title is set.
                instance.setActionBarVisible(true);
                instance.setTitle("聊天室公告");
                instance.setHomeUpEnabled(true);
                instance.setStatusBarWhite();
                instance.setLightStatusBar();
    }

    @Override
    public final void loadData() {
        instance.homeListener = new LiaotsggCloseListener(this);
    }

    public LiaotsggActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private WebHost noticeWebView;
}
