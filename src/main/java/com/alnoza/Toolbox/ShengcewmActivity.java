/*
 * Builds a page titled for QR code generation. It has a content box, a Button2 with an icon laid
 * over it, a QrCodeHelper, and an image view that can be long-pressed. createPage builds and
 * positions the widgets and returns the root. initViews sets the title and status bar, places
 * contentBox under its label and qrImageIcon under its label by id, and rounds three outlines.
 * loadData hooks listeners built from this page to the home action, the button's click and the
 * image's long click. Both later steps dereference fields that createPage assigns, so createPage
 * must come first.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

/**
 * QR code generator screen. The instance field holds this page, as in the other activities.
 */
public class ShengcewmActivity extends BaseActivity {
    private ShengcewmActivity instance;
    public ShengcewmActivity() {
        instance = this;
    }
    /**
     * contentBox and qrImageIcon are public, so outside code can reach the entered text and the
     * image view; the other widgets stay private.
     */
    public EditText2 contentBox;
    private TextLabel contentLabel;
    private TextLabel qrLabel;
    private QrCodeHelper qrCodeView;
    private Button2 fetchButton;
    private ImageButton fetchIcon;
    public ImageButton qrImageIcon;
    
    @Override
    public final void initViews() {
		super.initViews();
		instance.setTitle("生成二维码");
		instance.setHomeUpEnabled(true);
		instance.setStatusBarWhite();
		instance.setLightStatusBar();

		// 2 and 3 are the ids createPage gives contentLabel's and qrLabel's text views.
		contentBox.setBelow(2);
		qrImageIcon.setBelow(3);

		ToolboxUtils.setRoundedOutline(contentBox);
		ToolboxUtils.setRoundedOutline(fetchButton);
		ToolboxUtils.setRoundedOutline(qrImageIcon);
	}

    @Override
    public final void loadData() {
		instance.homeListener = new ActivityFinisher(this);
		fetchButton.clickListener = new QrFetchClickListener(this);
		// Only the long click gets a listener; qrImageIcon is also made clickable in createPage,
		// but no click listener is set here.
		qrImageIcon.longClickListener = new QrSelectListener(this);
	}

    @Override
	public final View2 createPage() {
        AbsoluteLayoutComponent layout1 = new AbsoluteLayoutComponent(this);
        layout1.onDepthChanged(-1);
        layout1.onExtraChanged(-1);
        contentBox = new EditText2(this);
        layout1.addChild(contentBox);
            contentBox.onIndexChanged(contentBox.percentWidthToPx(0.0472));
            contentBox.onCountChanged(contentBox.percentHeightToPx(0.0932));
            contentBox.getEditText().setId(1);
            contentBox.setBackgroundColor("#ffffffff");
            contentBox.setTextColor2("#ff000000");
            contentBox.onDepthChanged(contentBox.percentWidthToPx(0.9));
            contentBox.setHint2("内容(尽量不要太长)");
            contentBox.setRoundedCorners();
            contentBox.setGravity2(17);
            contentBox.setElevation(2);
            contentBox.onExtraChanged(contentBox.percentHeightToPx(0.1));
        contentLabel = new TextLabel(this);
        layout1.addChild(contentLabel);
            contentLabel.onIndexChanged(contentLabel.percentWidthToPx(0.05));
            contentLabel.onCountChanged(contentLabel.percentHeightToPx(0.07));
            contentLabel.getTextView().setId(2);
            contentLabel.setText2("内容");
            contentLabel.setTextColor2("#FF3DC0FF");
            contentLabel.onExtraChanged(-2);
        qrLabel = new TextLabel(this);
        layout1.addChild(qrLabel);
            qrLabel.onIndexChanged(qrLabel.percentWidthToPx(0.05));
            qrLabel.onCountChanged(qrLabel.percentHeightToPx(0.2633));
            qrLabel.getTextView().setId(3);
            qrLabel.setText2("二维码");
            qrLabel.setTextColor2("#FF3DC0FF");
            qrLabel.onDepthChanged(-2);
            qrLabel.onExtraChanged(-2);
        // fetchButton is a Button2 reached through getButton, not a TextLabel, and its second size
        // value is -2 rather than a fraction.
        fetchButton = new Button2(this);
        layout1.addChild(fetchButton);
            fetchButton.onIndexChanged(fetchButton.percentWidthToPx(0.075));
            fetchButton.onCountChanged(fetchButton.percentHeightToPx(0.5701));
            fetchButton.getButton().setId(5);
            fetchButton.setText2("获取二维码");
            fetchButton.setBackgroundColor("#ffffffff");
            fetchButton.setTextSize2(20);
            fetchButton.onDepthChanged(fetchButton.percentWidthToPx(0.85));
            fetchButton.setRippleEnabled(true);
            fetchButton.setFakeBold();
            fetchButton.setRoundedCorners();
            fetchButton.setElevation(2);
            fetchButton.onExtraChanged(-2);
        fetchIcon = new ImageButton(this);
        layout1.addChild(fetchIcon);
            fetchIcon.onIndexChanged(fetchIcon.percentWidthToPx(0.0935));
            fetchIcon.onCountChanged(fetchIcon.percentHeightToPx(0.5751));
            fetchIcon.getImageView().setId(6);
            fetchIcon.clearFocusability();
            fetchIcon.loadImage("获取图形.png");
            fetchIcon.onDepthChanged(fetchIcon.percentWidthToPx(0.1019));
            fetchIcon.setColorFilter2("#ff000000");
            fetchIcon.setElevation(2);
            fetchIcon.onExtraChanged(fetchIcon.percentHeightToPx(0.0498));
        // qrCodeView gets only an id from createView, no position or size values, and this class
        // does not touch it again.
        qrCodeView = new QrCodeHelper(this);
        layout1.addChild(qrCodeView);
            qrCodeView.createView().setId(7);
        qrImageIcon = new ImageButton(this);
        layout1.addChild(qrImageIcon);
            // qrImageIcon's 0.2846 down is just past qrLabel's 0.2633, and initViews also places
            // it below qrLabel (id 3); it spans 0.5093 of the width from 0.2287, ending at 0.738.
            qrImageIcon.onIndexChanged(qrImageIcon.percentWidthToPx(0.2287));
            qrImageIcon.onCountChanged(qrImageIcon.percentHeightToPx(0.2846));
            qrImageIcon.getImageView().setId(8);
            qrImageIcon.setBackgroundColor("#ffffffff");
            qrImageIcon.onDepthChanged(qrImageIcon.percentWidthToPx(0.5093));
            qrImageIcon.setClickable(true);
            qrImageIcon.setLongClickable(true);
            qrImageIcon.enableAdjustBounds();
            qrImageIcon.setElevation(2);
            qrImageIcon.onExtraChanged(qrImageIcon.percentHeightToPx(0.2489));
        return layout1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
