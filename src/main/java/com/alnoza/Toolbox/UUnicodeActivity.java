/*
 * Builds a two-way text conversion page titled for Chinese and Unicode. The page has an input box,
 * a result box, two tappable labels for the two directions and a copy label, each label paired
 * with an icon. createPage constructs and positions the widgets and returns the root. initViews
 * sets the title and status bar, ties each box under its label by id and rounds the outlines of
 * the five interactive widgets. loadData attaches listeners built from this page to the home
 * action and the three labels, and those listeners hold the conversion itself. initViews and
 * loadData rely on fields that only createPage assigns.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

public class UUnicodeActivity extends BaseActivity {
    private UUnicodeActivity instance;
    public UUnicodeActivity() {
        instance = this;
    }
    /**
     * Only the two boxes are public; the labels and icons stay private.
     */
    public EditText2 inputBox;
    private TextLabel inputLabel;
    private TextLabel resultLabel;
    public EditText2 resultBox;
    private TextLabel convertButton;
    private ImageButton convertIcon;
    private TextLabel reverseButton;
    private ImageButton reverseIcon;
    private TextLabel copyButton;
    private ImageButton copyIcon;
    
    @Override
    public final void initViews() {
		super.initViews();
		instance.setTitle("中文Unicode互转");
		instance.setStatusBarWhite();
		instance.setLightStatusBar();
		instance.setHomeUpEnabled(true);

		// 2 and 3 are the ids of inputLabel's and resultLabel's text views; resultLabel itself has
		// no setBelow and relies on its own 0.33 value.
		inputBox.setBelow(2);
		resultBox.setBelow(3);

		ToolboxUtils.setRoundedOutline(convertButton);
		ToolboxUtils.setRoundedOutline(reverseButton);
		ToolboxUtils.setRoundedOutline(copyButton);
		ToolboxUtils.setRoundedOutline(inputBox);
		ToolboxUtils.setRoundedOutline(resultBox);
	}

    @Override
    public final void loadData() {
		// The home action closes through an ActivityFinisher, and each of the three labels gets
		// its own listener constructed with this page.
		instance.homeListener = new ActivityFinisher(this);
		convertButton.clickListener = new UnicodeConvertClickListener(this);
		reverseButton.clickListener = new UnicodeReverseClickListener(this);
		copyButton.clickListener = new UnicodeCopyClickListener(this);
	}

    @Override
	public final View2 createPage() {
        AbsoluteLayoutComponent linear1 = new AbsoluteLayoutComponent(this);
        linear1.onDepthChanged(-1);
        linear1.onExtraChanged(-1);
        inputBox = new EditText2(this);
        linear1.addChild(inputBox);
            inputBox.onIndexChanged(inputBox.percentWidthToPx(0.025));
            inputBox.onCountChanged(inputBox.percentHeightToPx(0.0222));
            inputBox.getEditText().setId(1);
            inputBox.setBackgroundColor("#ffffffff");
            inputBox.setTextColor2("#ff000000");
            inputBox.onDepthChanged(inputBox.percentWidthToPx(0.95));
            inputBox.setHint2("转换前内容");
            inputBox.setRoundedCorners();
            inputBox.setGravity2(17);
            inputBox.setElevation(2);
            // inputBox and resultBox each take 0.3 of the height; resultBox runs from 0.3507 to
            // about 0.65, above the direction labels at 0.6638 and 0.6633.
            inputBox.onExtraChanged(inputBox.percentHeightToPx(0.3));
        inputLabel = new TextLabel(this);
        linear1.addChild(inputLabel);
            inputLabel.onIndexChanged(inputLabel.percentWidthToPx(0.05));
            inputLabel.getTextView().setId(2);
            inputLabel.setText2("转换前文本");
            inputLabel.setTextColor2("#FF3DC0FF");
            inputLabel.onDepthChanged(-2);
            inputLabel.onExtraChanged(-2);
        resultLabel = new TextLabel(this);
        linear1.addChild(resultLabel);
            resultLabel.onIndexChanged(resultLabel.percentWidthToPx(0.05));
            resultLabel.onCountChanged(resultLabel.percentHeightToPx(0.33));
            resultLabel.getTextView().setId(3);
            resultLabel.setText2("转换后文本");
            resultLabel.setTextColor2("#FF3DC0FF");
            resultLabel.onDepthChanged(-2);
            resultLabel.onExtraChanged(-2);
        resultBox = new EditText2(this);
        linear1.addChild(resultBox);
            resultBox.onIndexChanged(resultBox.percentWidthToPx(0.0269));
            resultBox.onCountChanged(resultBox.percentHeightToPx(0.3507));
            resultBox.getEditText().setId(4);
            resultBox.setBackgroundColor("#ffffffff");
            resultBox.setTextColor2("#ff000000");
            resultBox.onDepthChanged(resultBox.percentWidthToPx(0.95));
            resultBox.setHint2("结果");
            resultBox.setRoundedCorners();
            resultBox.setGravity2(17);
            resultBox.setElevation(2);
            resultBox.onExtraChanged(resultBox.percentHeightToPx(0.3));
        // The two direction labels are each 0.45 wide: convertButton runs from 0.0287 to 0.4787
        // and reverseButton starts at 0.5296, leaving about 0.05 between them.
        convertButton = new TextLabel(this);
        linear1.addChild(convertButton);
            convertButton.onIndexChanged(convertButton.percentWidthToPx(0.0287));
            convertButton.onCountChanged(convertButton.percentHeightToPx(0.6638));
            convertButton.getTextView().setId(5);
            // The five leading spaces are part of the shown text, and convertIcon overlaps the
            // left end of this label (0.0472 across against 0.0287), so trimming them changes how
            // the text sits beside the icon.
            convertButton.setText2("     中文转Unicode");
            convertButton.setBackgroundColor("#ffffffff");
            convertButton.setTextSize2(18);
            convertButton.setTextColor2("#ff000000");
            convertButton.onDepthChanged(convertButton.percentWidthToPx(0.45));
            convertButton.setClickable(true);
            convertButton.setRippleEnabled(true);
            convertButton.setFakeBold();
            convertButton.setRoundedCorners();
            convertButton.setGravity2(17);
            convertButton.setElevation(2);
            convertButton.onExtraChanged(convertButton.percentHeightToPx(0.07));
        // Both direction icons load the same 2.png at 0.0769 by 0.0376; they are made
        // non-focusable and never set clickable, so only the labels under them carry click
        // listeners.
        convertIcon = new ImageButton(this);
        linear1.addChild(convertIcon);
            convertIcon.onIndexChanged(convertIcon.percentWidthToPx(0.0472));
            convertIcon.onCountChanged(convertIcon.percentHeightToPx(0.6778));
            convertIcon.getImageView().setId(6);
            convertIcon.clearFocusability();
            convertIcon.loadImage("2.png");
            convertIcon.onDepthChanged(convertIcon.percentWidthToPx(0.0769));
            convertIcon.setElevation(2);
            convertIcon.onExtraChanged(convertIcon.percentHeightToPx(0.0376));
        reverseButton = new TextLabel(this);
        linear1.addChild(reverseButton);
            reverseButton.onIndexChanged(reverseButton.percentWidthToPx(0.5296));
            reverseButton.onCountChanged(reverseButton.percentHeightToPx(0.6633));
            reverseButton.getTextView().setId(7);
            reverseButton.setText2("     Unicode转中文");
            reverseButton.setBackgroundColor("#ffffffff");
            reverseButton.setTextSize2(18);
            reverseButton.setTextColor2("#ff000000");
            reverseButton.onDepthChanged(reverseButton.percentWidthToPx(0.45));
            reverseButton.setClickable(true);
            reverseButton.setRippleEnabled(true);
            reverseButton.setFakeBold();
            reverseButton.setGravity2(17);
            reverseButton.setElevation(2);
            reverseButton.onExtraChanged(reverseButton.percentHeightToPx(0.07));
        reverseIcon = new ImageButton(this);
        linear1.addChild(reverseIcon);
            reverseIcon.onIndexChanged(reverseIcon.percentWidthToPx(0.5454));
            reverseIcon.onCountChanged(reverseIcon.percentHeightToPx(0.6769));
            reverseIcon.getImageView().setId(8);
            reverseIcon.clearFocusability();
            reverseIcon.loadImage("2.png");
            reverseIcon.onDepthChanged(reverseIcon.percentWidthToPx(0.0769));
            reverseIcon.setElevation(2);
            reverseIcon.onExtraChanged(reverseIcon.percentHeightToPx(0.0376));
        // copyButton spans 0.95 of the width at 0.7484 down, below the pair's bottom of 0.6638 +
        // 0.07 = 0.7338.
        copyButton = new TextLabel(this);
        linear1.addChild(copyButton);
            copyButton.onIndexChanged(copyButton.percentWidthToPx(0.0306));
            copyButton.onCountChanged(copyButton.percentHeightToPx(0.7484));
            copyButton.getTextView().setId(9);
            copyButton.setText2("复制结果");
            copyButton.setBackgroundColor("#ffffffff");
            copyButton.setTextSize2(20);
            copyButton.setTextColor2("#ff000000");
            copyButton.onDepthChanged(copyButton.percentWidthToPx(0.95));
            copyButton.setClickable(true);
            copyButton.setRippleEnabled(true);
            copyButton.setFakeBold();
            copyButton.setGravity2(17);
            copyButton.setElevation(2);
            copyButton.onExtraChanged(copyButton.percentHeightToPx(0.07));
        // copyIcon is smaller than the direction icons, 0.0889 by 0.0434, and sits at 0.0528
        // across and 0.7597 down, inside copyButton's left end.
        copyIcon = new ImageButton(this);
        linear1.addChild(copyIcon);
            copyIcon.onIndexChanged(copyIcon.percentWidthToPx(0.0528));
            copyIcon.onCountChanged(copyIcon.percentHeightToPx(0.7597));
            copyIcon.getImageView().setId(10);
            copyIcon.clearFocusability();
            copyIcon.loadImage("复制.png");
            copyIcon.onDepthChanged(copyIcon.percentWidthToPx(0.0889));
            copyIcon.setElevation(2);
            copyIcon.onExtraChanged(copyIcon.percentHeightToPx(0.0434));
        return linear1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
