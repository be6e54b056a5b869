/*
 * The main menu screen. createPage builds the whole view tree in code. loadData attaches listeners
 * to the components that createPage made. initViews prepares storage folders, shows the IP
 * address, starts the info fetch and fills the feature list. Both initViews and loadData
 * dereference fields that createPage assigns, and loadData uses the adapter that initViews
 * creates, so that order of calls is required. The static instance field, set in the constructor,
 * is used in place of this in several calls.
 */
package com.alnoza.Toolbox;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

public class ZhujmActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public TextLabel headerLabel;
    private VibratorHelper vibratorHelper;
    public NetworkComponent networkComponent;
    public ProgressDialogComponent loadingDialog;
    public LinkView linkView;
    /**
     * Refers to the most recently constructed activity; building another ZhujmActivity moves it to
     * the new one.
     */
    public static ZhujmActivity instance = null;
    public AbsoluteLayoutComponent layout;
    public ListWidget listWidget;
    public ProgressDialogComponent progressDialog;
    private ImageButton noticeImage;
    private ImageButton ipImage;
    private LinearLayoutComponent contentLayout;
    public TextLabel ipLabel;
    private ToastWrapper toast;
    private ComponentListAdapter adapter;
    /**
     * Every folder path used here is built by appending to this root.
     */
    public String storageRoot = "/storage/emulated/0/";
    public ImageButton avatarView;
    public DialogWrapper dialogWrapper;
    private NetworkComponent infoNetwork;
    /**
     * Field initializers run in textual order, so this text is set before features splits it on
     * the full-width comma below.
     */
    private String featureText = "加解密功能，网络类功能，转换类功能";
    /**
     * Backs the list adapter; initViews appends each feature name to it.
     */
    public StringList itemList = new StringList();
    private String[] features = ToolboxUtils.splitText(featureText, "，");
    public NetworkComponent updateLogNetwork;
    public ZhujmActivity() {
        instance = this;
    }
    @Override
    public final void initViews() {
        super.initViews();
        instance.setLightStatusBar();
        // The three subfolders are created only when the alnoza root is missing; if the root
        // exists but a subfolder does not, nothing here recreates it.
        if (!ToolboxUtils.fileExists(storageRoot + "alnoza")) {
            ToolboxUtils.checkDirectory(storageRoot + "alnoza/");
            ToolboxUtils.checkDirectory(storageRoot + "alnoza/picture");
            ToolboxUtils.checkDirectory(storageRoot + "alnoza/log");
        }
        // On Wi-Fi the address is shown on one line. Otherwise the label shrinks to size 13 and
        // puts the local address on a second line.
        if (ToolboxUtils.isWifiNetwork(this)) {
            ipLabel.setText2("您的IP地址:" + ToolboxUtils.getWifiIpAddress(this));
        } else {
            ipLabel.setTextSize2(13);
            ipLabel.setText2("您的IP地址:\n" + ToolboxUtils.getLocalIpAddress());
        }
        instance.setActionBarVisible(true);
        instance.setHomeUpEnabled(false);
        instance.setStatusBarWhite();
        // The loading dialog is shown before the info fetch starts, and nothing in this method
        // hides it.
        loadingDialog.setTitle("正在加载中");
        loadingDialog.setNotCancelable();
        loadingDialog.dialog.show();
        // The pattern {0, 50} waits 0 ms, then vibrates for 50 ms; a repeat index of -1 plays it
        // only once.
        vibratorHelper.vibrator.vibrate(new long[]{0, 50},-1);
        ToolboxUtils.setRoundedOutline(avatarView);
        ToolboxUtils.setRoundedOutline(ipLabel);
        ToolboxUtils.setRoundedOutline(listWidget);
        // The data, progress and success listeners for this fetch are attached in loadData.
        networkComponent.fetch("https://wds.ecsxs.com/211553.js");
        for (String feature : features) {
            itemList.add(feature);
        }
        adapter = new ComponentListAdapter(itemList);
        listWidget.setAdapter(adapter);
        // The list size is the screen height divided by 2.5 and converted to int; a height of 2000
        // gives 800.
        listWidget.onExtraChanged(ToolboxUtils.toInt(ToolboxUtils.getScreenHeight(this) / 2.5));
    }

    @Override
    public final void loadData() {
        // Listeners go onto components that already exist; run before createPage, these fields
        // would be null.
        instance.optionsMenuListener = new AddMenuItemsListener();
        instance.menuItemListener = new MenuSelectListener(this);
        updateLogNetwork.failureListener = new UpdateLogFailListener(this);
        updateLogNetwork.dataListener = new UpdateLogShowListener(this);
        // The adapter is created in initViews, so loadData throws a NullPointerException here if
        // it runs before initViews.
        adapter.provider = new EncryptPageFactory(this);
        ipLabel.longClickListener = new CopyIpListener(this);
        ipLabel.clickListener = new LongPressIpTipListener(this);
        networkComponent.dataListener = new InfoLoadListener(this);
        networkComponent.progressListener = new PictureLoadingListener(this);
        networkComponent.successListener = new PictureLoadListener(this);
        avatarView.clickListener = new CardTipClickListener(this);
        avatarView.longClickListener = new SaveAvatarListener(this);
    }
    @Override
    public final View2 createPage() {
        // 主布局
        AbsoluteLayoutComponent absoluteLayoutComponent1 = new AbsoluteLayoutComponent(this);
        // The values -1 and -2 passed to onDepthChanged and onExtraChanged in this method equal
        // Android's MATCH_PARENT and WRAP_CONTENT constants.
        absoluteLayoutComponent1.setBackgroundColor("#ffffffff");
        absoluteLayoutComponent1.onDepthChanged(-1);
        absoluteLayoutComponent1.onExtraChanged(-1);

        headerLabel = new TextLabel(this);
        absoluteLayoutComponent1.addChild(headerLabel);
        // Sizes are fractions of screen width or height converted to pixels; the two width
        // fractions here, 0.0685 and 0.9315, add up to 1.0.
        headerLabel.onIndexChanged(headerLabel.percentWidthToPx(0.0685));
        headerLabel.getTextView().setId(1);
        headerLabel.setTextSize2(20);
        headerLabel.setTextColor2("#ff000000");
        headerLabel.onDepthChanged(headerLabel.percentWidthToPx(0.9315));
        // A marquee only scrolls while its TextView is focused or selected, so the header is made
        // single-line, horizontally scrolling, focusable in touch mode and set to repeat without
        // limit.
        TextView textView1 = headerLabel.getTextView();
        textView1.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        textView1.setFocusable(true);
        textView1.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        textView1.setSingleLine();
        textView1.setFocusableInTouchMode(true);
        textView1.setHorizontallyScrolling(true);
        headerLabel.onExtraChanged(headerLabel.percentHeightToPx(0.0335));

        // The non-visual helpers (network components, dialogs, vibrator, link parser, toast) are
        // still added to the root as children and given a view and an id, like the visible
        // widgets.
        networkComponent = new NetworkComponent(this);
        absoluteLayoutComponent1.addChild(networkComponent);
        View wrapperView1 = networkComponent.createView();
        wrapperView1.setId(3);
        networkComponent.onDepthChanged(-2);
        networkComponent.onExtraChanged(-2);
        this.loadingDialog = new ProgressDialogComponent(this);
        absoluteLayoutComponent1.addChild(this.loadingDialog);
        View wrapperView2 = this.loadingDialog.createView();
        wrapperView2.setId(4);
        this.loadingDialog.onDepthChanged(-2);
        this.loadingDialog.onExtraChanged(-2);
        // Must be created here because initViews calls its vibrator field.
        vibratorHelper = new VibratorHelper(this);
        absoluteLayoutComponent1.addChild(vibratorHelper);
        View wrapperView4 = vibratorHelper.createView();
        wrapperView4.setId(6);
        vibratorHelper.onDepthChanged(-2);
        vibratorHelper.onExtraChanged(-2);

        linkView = new LinkView(this);
        absoluteLayoutComponent1.addChild(linkView);
        View wrapperView7 = linkView.createView();
        wrapperView7.setId(9);
        linkView.onDepthChanged(-2);
        linkView.onExtraChanged(-2);
        // 功能列表布局
        layout = new AbsoluteLayoutComponent(this);
        absoluteLayoutComponent1.addChild(layout);
        layout.onCountChanged(layout.percentHeightToPx(0.500));
        View wrapperView8 = layout.getAbsoluteLayout();
        wrapperView8.setId(10);
        layout.setBackgroundColor("#ffffffff");
        layout.onDepthChanged(layout.percentWidthToPx(1.0));
        layout.setRoundedCorners();
        // The stroke is set after resetBackground on the same boxBackground drawable, and that
        // drawable is then set back on the view so the border appears.
        layout.resetBackground();
        // 设置描边颜色
        View2 layoutWrapper = layout;
        // #fff1f1f1 is ARGB: fully opaque light grey.
        layoutWrapper.strokeColor = Color.parseColor("#fff1f1f1");
        layoutWrapper.boxBackground.setStroke(layoutWrapper.strokeWidth, layoutWrapper.strokeColor);
        layoutWrapper.view.setBackgroundDrawable(layoutWrapper.boxBackground);
        layout.setElevation(2);
        layout.onExtraChanged(layout.percentHeightToPx(1.00));

        listWidget = new ListWidget(this);
        layout.addChild(listWidget);
        wrapperView8 = listWidget.createView();
        wrapperView8.setId(16);
        listWidget.setupList();
        listWidget.onDepthChanged(-1);
        listWidget.setRippleEnabled(false);
        // The list takes 47% of the screen height, while its panel is given 100%.
        listWidget.onExtraChanged(listWidget.percentHeightToPx(0.47));
        progressDialog = new ProgressDialogComponent(this);
        absoluteLayoutComponent1.addChild(progressDialog);
        View wrapperView11 = progressDialog.createView();
        wrapperView11.setId(15);
        progressDialog.onDepthChanged(-2);
        progressDialog.onExtraChanged(-2);
        // The IP label is a white, bold, centred card that responds to both clicks and long
        // presses, at elevation 2.
        ipLabel = new TextLabel(this);
        absoluteLayoutComponent1.addChild(ipLabel);
        ipLabel.onIndexChanged(ipLabel.percentWidthToPx(0.0250));
        ipLabel.onCountChanged(ipLabel.percentHeightToPx(0.4000));
        View wrapperView12 = ipLabel.getTextView();
        wrapperView12.setId(17);
        ipLabel.setBackgroundColor("#ffffffff");
        ipLabel.setTextSize2(20);
        ipLabel.setTextColor2("#ff000000");
        ipLabel.onDepthChanged(ipLabel.percentWidthToPx(0.9500));
        ipLabel.setClickable(true);
        ipLabel.setLongClickable(true);
        ipLabel.setRippleEnabled(true);
        ipLabel.setFakeBold();
        // 17 is Gravity.CENTER, which is CENTER_VERTICAL (16) plus CENTER_HORIZONTAL (1).
        ipLabel.setGravity2(17);
        ipLabel.setElevation(2);
        ipLabel.onExtraChanged(ipLabel.percentHeightToPx(0.0500));

        infoNetwork = new NetworkComponent(this);
        absoluteLayoutComponent1.addChild(infoNetwork);
        View wrapperView14 = infoNetwork.createView();
        wrapperView14.setId(18);
        infoNetwork.onDepthChanged(-2);
        infoNetwork.onExtraChanged(-2);
        noticeImage = new ImageButton(this);
        absoluteLayoutComponent1.addChild(noticeImage);
        View wrapperView15 = noticeImage.getImageView();
        wrapperView15.setId(19);
        noticeImage.loadImage("公告.png");
        noticeImage.onDepthChanged(noticeImage.percentWidthToPx(0.0685));
        noticeImage.onExtraChanged(-2);

        // The IP icon sits at offsets close to the label's (0.0398 against 0.025, 0.4036 against
        // 0.4). Its elevation of 5 is above the label's 2, so the icon draws on top of the label.
        ipImage= new ImageButton(this);
        absoluteLayoutComponent1.addChild(ipImage);
        ipImage.onIndexChanged(ipImage.percentWidthToPx(0.0398));
        ipImage.onCountChanged(ipImage.percentHeightToPx(0.4036));
        View wrapperView17 = ipImage.getImageView();
        wrapperView17.setId(20);
        ipImage.clearFocusability();
        ipImage.loadImage("IP.png");
        ipImage.onDepthChanged(ipImage.percentWidthToPx(0.0889));
        ipImage.setElevation(5);
        ipImage.onExtraChanged(ipImage.percentHeightToPx(0.0434));
        dialogWrapper = new DialogWrapper(this);
        absoluteLayoutComponent1.addChild(dialogWrapper);
        View wrapperView18 = dialogWrapper.createView();
        wrapperView18.setId(21);
        dialogWrapper.onDepthChanged(-2);
        dialogWrapper.onExtraChanged(-2);
        updateLogNetwork = new NetworkComponent(this);
        absoluteLayoutComponent1.addChild(updateLogNetwork);
        View wrapperView19 = updateLogNetwork.createView();
        wrapperView19.setId(22);
        updateLogNetwork.onDepthChanged(-2);
        updateLogNetwork.onExtraChanged(-2);
        // A vertical container that holds the avatar image, placed at 7% of the screen height with
        // 30% of it as size.
        contentLayout = new LinearLayoutComponent(this);
        absoluteLayoutComponent1.addChild(contentLayout);
        contentLayout.onIndexChanged(contentLayout.percentWidthToPx(0.0250));
        contentLayout.onCountChanged(contentLayout.percentHeightToPx(0.0700));
        View wrapperView20 = contentLayout.getLinearLayout();
        wrapperView20.setId(23);
        contentLayout.onDepthChanged(contentLayout.percentWidthToPx(0.9500));
        contentLayout.setVertical();
        contentLayout.onExtraChanged(contentLayout.percentHeightToPx(0.3000));
        this.avatarView = new ImageButton(this);
        contentLayout.addChild(avatarView);
        View wrapperView21 = avatarView.getImageView();
        wrapperView21.setId(24);
        avatarView.setBackgroundColor("#ffffffff");
        avatarView.onDepthChanged(-2);
        // 居中显示
        View2 avatarWrapper = this.avatarView;
        // The avatar is centred by setting gravity 17 on whichever LayoutParams type the wrapper
        // holds.
        if (avatarWrapper.layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) avatarWrapper.layoutParams).gravity = 17;
        } else if (avatarWrapper.layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) avatarWrapper.layoutParams).gravity = 17;
        } else if (avatarWrapper.layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) avatarWrapper.layoutParams).gravity = 17;
        } else if (avatarWrapper.layoutParams instanceof GridLayout.LayoutParams) {
            ((GridLayout.LayoutParams) avatarWrapper.layoutParams).setGravity(17);
        } else if (avatarWrapper.layoutParams instanceof ComponentLayoutParams) {
            ((ComponentLayoutParams) avatarWrapper.layoutParams).gravity = 17;
        } else {
            // For any other params type, a field named gravity is set by reflection; if that
            // fails, the stack trace is printed and the avatar is not centred.
            try {
                Field declaredField = Class.forName(avatarWrapper.layoutParams.getClass().getName()).getDeclaredField("gravity");
                declaredField.setAccessible(true);
                declaredField.set(avatarWrapper.layoutParams, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Setting the params again makes the view pick up the changed gravity and request a new
        // layout; changing the object alone does not.
        avatarWrapper.view.setLayoutParams(avatarWrapper.layoutParams);
        avatarView.setClickable(true);
        avatarView.setLongClickable(true);
        avatarView.setRippleEnabled(true);
        avatarView.enableAdjustBounds();
        avatarView.onExtraChanged(-2);


        toast = new ToastWrapper(this);
        absoluteLayoutComponent1.addChild(toast);
        View wrapperView23 = toast.createView();
        wrapperView23.setId(25);
        toast.onDepthChanged(-2);
        toast.onExtraChanged(-2);


        // Returns the root, which holds every component built above.
        return absoluteLayoutComponent1;
    }
}
