/*
 * Builds a page for fetching a web page's source. It has a URL box, a result box, and a fetch
 * button and a copy button, each with a label or an icon over it, all on one absolute layout.
 * createPage makes every widget and gives it a numeric view id. initViews stacks the two boxes
 * under their labels through those ids and rounds the boxes and buttons. loadData attaches the
 * click listeners and pageNetwork's success and failure listeners, each built with this page. The
 * NetworkComponent and ProgressDialogComponent are only added to the layout and given ids, with no
 * position or styling.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;
import android.view.Gravity;

public class HuoqwyymActivity extends BaseActivity {
    /**
     * Set by the constructor so the lifecycle methods can reach this page.
     */
    private HuoqwyymActivity instance;

    @Override
    public final View2 createPage() {
        AbsoluteLayoutComponent view2 = new AbsoluteLayoutComponent(this);
                                view2.onDepthChanged(-1);
                                view2.onExtraChanged(-1);
                // contentPanel is a second name for view2: children are added through it, and
                // view2 itself is what createPage returns.
                AbsoluteLayoutComponent contentPanel = view2;
                                this.urlInput = new EditText2(this);
                                contentPanel.addChild(this.urlInput);
                                // Offsets and sizes on this page are not fixed pixel counts; each
                                // is computed by the widget's own percentWidthToPx or
                                // percentHeightToPx from a fraction.
                                this.urlInput.onIndexChanged(this.urlInput.percentWidthToPx(0.0241));
                                this.urlInput.onCountChanged(this.urlInput.percentHeightToPx(0.0376));
                                // Ids 1 to 11 are set on the inner Android views here; the labels'
                                // ids 2 and 3 are the arguments initViews passes to setBelow, so
                                // renumbering a label here means changing that call too.
                                this.urlInput.getEditText().setId(1);
                                this.urlInput.setBackgroundColor("#ffffffff");
                                this.urlInput.setTextColor2("#ff000000");
                                this.urlInput.onDepthChanged(this.urlInput.percentWidthToPx(0.95));
                                this.urlInput.setHint2("在此输入需获取源码的网址");
                                this.urlInput.setRoundedCorners();
                                this.urlInput.setGravity2(Gravity.CENTER);
                                this.urlInput.setElevation(2);
                                this.urlInput.onExtraChanged(this.urlInput.percentHeightToPx(0.1122));
                                this.urlLabel = new TextLabel(this);
                                contentPanel.addChild(this.urlLabel);
                                this.urlLabel.onIndexChanged(this.urlLabel.percentWidthToPx(0.0509));
                                this.urlLabel.onCountChanged(this.urlLabel.percentHeightToPx(0.0149));
                                this.urlLabel.getTextView().setId(2);
                                this.urlLabel.setText2("网址");
                                this.urlLabel.setTextColor2("#FF3DC0FF");
                                this.urlLabel.onDepthChanged(-2);
                                this.urlLabel.onExtraChanged(-2);
                                this.resultLabel = new TextLabel(this);
                                contentPanel.addChild(this.resultLabel);
                                this.resultLabel.onIndexChanged(this.resultLabel.percentWidthToPx(0.0500));
                                this.resultLabel.onCountChanged(this.resultLabel.percentHeightToPx(0.1742));
                                this.resultLabel.getTextView().setId(3);
                                this.resultLabel.setText2("结果");
                                this.resultLabel.setTextColor2("#FF3DC0FF");
                                this.resultLabel.onDepthChanged(-2);
                                this.resultLabel.onExtraChanged(-2);
                                this.resultView = new EditText2(this);
                                contentPanel.addChild(this.resultView);
                                this.resultView.onIndexChanged(this.resultView.percentWidthToPx(0.0287));
                                this.resultView.onCountChanged(this.resultView.percentHeightToPx(0.1955));
                                this.resultView.getEditText().setId(4);
                                this.resultView.setBackgroundColor("#ffffffff");
                                this.resultView.setTextColor2("#ff000000");
                                this.resultView.onDepthChanged(this.resultView.percentWidthToPx(0.95));
                                this.resultView.setHint2("结果");
                                this.resultView.setRoundedCorners();
                                this.resultView.setGravity2(Gravity.CENTER);
                                this.resultView.setElevation(2);
                                // The onExtraChanged fraction of 0.6000 of height is the largest
                                // on the page, several times the 0.1122 given to urlInput.
                                this.resultView.onExtraChanged(this.resultView.percentHeightToPx(0.6000));
                                // The fetch button is a clickable TextLabel, not a Button:
                                // setClickable, setRippleEnabled and a white background make the
                                // label the tap target, and loadData gives it its click listener.
                                this.fetchButton = new TextLabel(this);
                                contentPanel.addChild(this.fetchButton);
                                this.fetchButton.onIndexChanged(this.fetchButton.percentWidthToPx(0.0259));
                                this.fetchButton.onCountChanged(this.fetchButton.percentHeightToPx(0.8136));
                                this.fetchButton.getTextView().setId(6);
                                // The four leading spaces push the caption right, toward where
                                // networkIcon is placed over the left end of this label.
                                this.fetchButton.setText2("    获取源码");
                                this.fetchButton.setBackgroundColor("#ffffffff");
                                this.fetchButton.setTextSize2(20);
                                this.fetchButton.setTextColor2("#ff000000");
                                this.fetchButton.onDepthChanged(this.fetchButton.percentWidthToPx(0.45));
                                this.fetchButton.setClickable(true);
                                this.fetchButton.setRippleEnabled(true);
                                this.fetchButton.setFakeBold();
                                this.fetchButton.setGravity2(Gravity.CENTER);
                                this.fetchButton.setElevation(2);
                                this.fetchButton.onExtraChanged(this.fetchButton.percentHeightToPx(0.0700));
                                // networkIcon is a separate widget laid over the fetch button: its
                                // fractions 0.0463 and 0.8258 sit just past the button's 0.0259
                                // and 0.8136. clearFocusability is called on it, and loadData
                                // attaches no listener to it.
                                this.networkIcon = new ImageButton(this);
                                contentPanel.addChild(this.networkIcon);
                                this.networkIcon.onIndexChanged(this.networkIcon.percentWidthToPx(0.0463));
                                this.networkIcon.onCountChanged(this.networkIcon.percentHeightToPx(0.8258));
                                this.networkIcon.getImageView().setId(7);
                                this.networkIcon.clearFocusability();
                                this.networkIcon.loadImage("网络类/0.png");
                                this.networkIcon.onDepthChanged(this.networkIcon.percentWidthToPx(0.0944));
                                this.networkIcon.setElevation(2);
                                this.networkIcon.onExtraChanged(this.networkIcon.percentHeightToPx(0.0462));
                                // The copy button mirrors the fetch button in the right half,
                                // starting at 0.5296 of width with the same 0.45 width fraction,
                                // the same four-space caption and copyIcon laid over it in the
                                // same way.
                                this.copyButton = new TextLabel(this);
                                contentPanel.addChild(this.copyButton);
                                this.copyButton.onIndexChanged(this.copyButton.percentWidthToPx(0.5296));
                                this.copyButton.onCountChanged(this.copyButton.percentHeightToPx(0.8149));
                                this.copyButton.getTextView().setId(8);
                                this.copyButton.setText2("    复制结果");
                                this.copyButton.setBackgroundColor("#ffffffff");
                                this.copyButton.setTextSize2(20);
                                this.copyButton.setTextColor2("#ff000000");
                                this.copyButton.onDepthChanged(this.copyButton.percentWidthToPx(0.45));
                                this.copyButton.setClickable(true);
                                this.copyButton.setRippleEnabled(true);
                                this.copyButton.setFakeBold();
                                this.copyButton.setGravity2(Gravity.CENTER);
                                this.copyButton.setElevation(2);
                                this.copyButton.onExtraChanged(this.copyButton.percentHeightToPx(0.0700));
                                this.copyIcon = new ImageButton(this);
                                contentPanel.addChild(this.copyIcon);
                                this.copyIcon.onIndexChanged(this.copyIcon.percentWidthToPx(0.5491));
                                this.copyIcon.onCountChanged(this.copyIcon.percentHeightToPx(0.8253));
                                this.copyIcon.getImageView().setId(9);
                                this.copyIcon.clearFocusability();
                                this.copyIcon.loadImage("复制.png");
                                this.copyIcon.onDepthChanged(this.copyIcon.percentWidthToPx(0.1019));
                                this.copyIcon.setElevation(2);
                                this.copyIcon.onExtraChanged(this.copyIcon.percentHeightToPx(0.0498));
                                // pageNetwork and fetchDialog get only an id and the -2 values;
                                // this file never calls pageNetwork directly, and only sets the
                                // listeners on it in loadData.
                                this.pageNetwork = new NetworkComponent(this);
                                contentPanel.addChild(this.pageNetwork);
                                this.pageNetwork.createView().setId(10);
                                this.pageNetwork.onDepthChanged(-2);
                                this.pageNetwork.onExtraChanged(-2);
                                this.fetchDialog = new ProgressDialogComponent(this);
                                contentPanel.addChild(this.fetchDialog);
                                this.fetchDialog.createView().setId(11);
                                this.fetchDialog.onDepthChanged(-2);
                                this.fetchDialog.onExtraChanged(-2);
                return view2;
    }

    @Override
    public final void initViews() {
        super.initViews();
        instance.setStatusBarWhite();
        instance.setLightStatusBar();
                instance.setHomeUpEnabled(true);
                // setBelow(2) names urlLabel's view id and setBelow(3) names resultLabel's, both
                // set in createPage; these only link correctly if createPage has already given
                // those ids out.
                this.urlInput.setBelow(2);
                this.resultView.setBelow(3);
                // The rounded outline goes on both boxes and both clickable labels, but not on the
                // icons or the two caption labels.
                ToolboxUtils.setRoundedOutline(this.urlInput);
                ToolboxUtils.setRoundedOutline(this.resultView);
                ToolboxUtils.setRoundedOutline(this.fetchButton);
                ToolboxUtils.setRoundedOutline(this.copyButton);
                instance.setTitle("获取网页源码");
    }

    @Override
    public final void loadData() {
        // Each listener is constructed with this page; the homeListener pairs with
        // setHomeUpEnabled(true) in initViews.
        instance.homeListener = new FinishAction(this);
                this.fetchButton.clickListener = new HuoqwyymFetchClickListener(this);
                this.copyButton.clickListener = new CopyInputAction(this);
                // Success and failure of pageNetwork go to separate listener classes; nothing in
                // this file starts a request itself, and the only trigger wired here is the fetch
                // button's click listener.
                this.pageNetwork.dataListener = new HuoqwyymFetchSuccessListener(this);
                this.pageNetwork.failureListener = new HuoqwyymFetchFailListener(this);
    }

    /**
     * Records this page in the field before any lifecycle method reads it.
     */
    public HuoqwyymActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // onCreate adds nothing beyond the base class.
        super.onCreate(bundle);
    }

    private TextLabel resultLabel;
    private ImageButton copyIcon;
    private TextLabel copyButton;
    private ImageButton networkIcon;
    private TextLabel fetchButton;
    private TextLabel urlLabel;
    /**
     * resultView, fetchDialog, pageNetwork and urlInput are the public fields; the labels and
     * icons are private.
     */
    public EditText2 resultView;
    public ProgressDialogComponent fetchDialog;
    public NetworkComponent pageNetwork;
    public EditText2 urlInput;
}
