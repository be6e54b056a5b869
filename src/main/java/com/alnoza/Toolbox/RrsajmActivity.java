/*
 * Builds a form page titled for DES encryption. The page has an input box, a digits-only password
 * box, three tappable labels each paired with an icon, and a result box. createPage constructs
 * every widget, gives each an id plus position and size values, and returns the root layout.
 * initViews then uses those ids to stack each box under its label and rounds the outlines, and
 * loadData attaches listener objects built from this page to the home action and the three labels.
 * initViews and loadData read fields that only createPage assigns, so createPage has to run first.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;
import android.text.InputType;

/**
 * DES encrypt and decrypt screen. Each constructor stores itself in the instance field, so every
 * instance.* call in initViews and loadData acts on this page.
 */
public class RrsajmActivity extends BaseActivity {
    private RrsajmActivity instance;
    public RrsajmActivity() {
        instance = this;
    }
    /**
     * inputBox, passwordBox and resultBox are the only public widget fields, so code outside this
     * class can reach the three texts; the labels, buttons and icons stay private.
     */
    public EditText2 inputBox;
    private TextLabel inputLabel;
    private TextLabel passwordLabel;
    public EditText2 passwordBox;
    /**
     * The three buttons are TextLabels made clickable in createPage, not button widgets; what a
     * tap does is whatever loadData puts in their clickListener.
     */
    private TextLabel encryptButton;
    private ImageButton encryptIcon;
    private TextLabel decryptButton;
    private ImageButton decryptIcon;
    private TextLabel copyButton;
    private ImageButton copyIcon;
    private TextLabel resultLabel;
    public EditText2 resultBox;
    
    @Override
    public final void initViews() {
		super.initViews();
		instance.setTitle("DES加解密");
		instance.setStatusBarWhite();
		instance.setLightStatusBar();
		instance.setHomeUpEnabled(true);

		// Each setBelow argument is an id given in createPage: inputBox goes under inputLabel (2),
		// passwordLabel under inputBox (1), passwordBox under passwordLabel (3), resultLabel under
		// passwordBox (4) and resultBox under resultLabel (13), so renumbering a setId there needs
		// the matching change here.
		inputBox.setBelow(2);
		passwordLabel.setBelow(1);
		passwordBox.setBelow(3);
		resultLabel.setBelow(4);
		resultBox.setBelow(13);

		// Only the two entry boxes and the three label-buttons get the rounded outline; resultBox
		// gets setRoundedCorners in createPage instead.
		ToolboxUtils.setRoundedOutline(inputBox);
		ToolboxUtils.setRoundedOutline(passwordBox);
		ToolboxUtils.setRoundedOutline(encryptButton);
		ToolboxUtils.setRoundedOutline(decryptButton);
		ToolboxUtils.setRoundedOutline(copyButton);
	}

    @Override
    public final void loadData() {
		// Each listener is constructed with this page and stored in a field the widget reads, so
		// until loadData runs the home action and the three labels have no handler from this
		// class.
		instance.homeListener = new DesBackListener(this);
		encryptButton.clickListener = new DesEncryptClickListener(this);
		decryptButton.clickListener = new DesDecryptClickListener(this);
		copyButton.clickListener = new DesCopyClickListener(this);
	}

    @Override
	public final View2 createPage() {
        // Children are laid out with fractions turned into pixels, width fractions through
        // percentWidthToPx and height fractions through percentHeightToPx; for example passwordBox
        // gets 0.025 and 0.95 across and 0.3466 and 0.07 down.
        AbsoluteLayoutComponent linear1 = new AbsoluteLayoutComponent(this);
        linear1.onDepthChanged(-1);
        linear1.onExtraChanged(-1);
        inputBox = new EditText2(this);
        linear1.addChild(inputBox);
            inputBox.onIndexChanged(inputBox.percentWidthToPx(0.025));
            inputBox.onCountChanged(inputBox.percentHeightToPx(0.0231));
            inputBox.getEditText().setId(1);
            inputBox.setBackgroundColor("#ffffffff");
            inputBox.setTextColor2("#ff000000");
            inputBox.onDepthChanged(inputBox.percentWidthToPx(0.95));
            inputBox.setHint2("加解密内容");
            inputBox.setGravity2(17);
            inputBox.setElevation(2);
            inputBox.onExtraChanged(inputBox.percentHeightToPx(0.3));
        // inputLabel is the only label with no onCountChanged call; inputBox is then set below it
        // in initViews.
        inputLabel = new TextLabel(this);
        linear1.addChild(inputLabel);
            inputLabel.onIndexChanged(inputLabel.percentWidthToPx(0.05));
            inputLabel.getTextView().setId(2);
            inputLabel.setText2("输入需要加解密的内容");
            inputLabel.setTextColor2("#FF3DC0FF");
            inputLabel.onDepthChanged(-2);
            inputLabel.onExtraChanged(-2);
        passwordLabel = new TextLabel(this);
        linear1.addChild(passwordLabel);
            passwordLabel.onIndexChanged(passwordLabel.percentWidthToPx(0.05));
            passwordLabel.onCountChanged(passwordLabel.percentHeightToPx(0.3253));
            passwordLabel.getTextView().setId(3);
            passwordLabel.setText2("密码");
            passwordLabel.setTextColor2("#FF3DC0FF");
            passwordLabel.onDepthChanged(-2);
            passwordLabel.onExtraChanged(-2);
        passwordBox = new EditText2(this);
        linear1.addChild(passwordBox);
            passwordBox.onIndexChanged(passwordBox.percentWidthToPx(0.025));
            passwordBox.onCountChanged(passwordBox.percentHeightToPx(0.3466));
            passwordBox.getEditText().setId(4);
            passwordBox.setBackgroundColor("#ffffffff");
            passwordBox.setTextColor2("#ff000000");
            passwordBox.onDepthChanged(passwordBox.percentWidthToPx(0.95));
            passwordBox.setHint2("密码(仅限8个数字)");
            // TYPE_CLASS_NUMBER brings up a number keyboard and keeps entry to digits; the
            // eight-digit length named in the hint is not checked in this class.
            passwordBox.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            passwordBox.setGravity2(17);
            passwordBox.setElevation(2);
            passwordBox.onExtraChanged(passwordBox.percentHeightToPx(0.07));
        encryptButton = new TextLabel(this);
        linear1.addChild(encryptButton);
            encryptButton.onIndexChanged(encryptButton.percentWidthToPx(0.0241));
            encryptButton.onCountChanged(encryptButton.percentHeightToPx(0.6774));
            // Only ids 1, 2, 3, 4 and 13 are named by setBelow; the button and icon ids are not
            // referred to elsewhere in this class, but all ids must stay distinct within the page.
            encryptButton.getTextView().setId(6);
            encryptButton.setText2("加密");
            encryptButton.setBackgroundColor("#ffffffff");
            encryptButton.setTextSize2(20);
            encryptButton.setTextColor2("#ff000000");
            encryptButton.onDepthChanged(encryptButton.percentWidthToPx(0.45));
            encryptButton.setClickable(true);
            encryptButton.setRippleEnabled(true);
            encryptButton.setFakeBold();
            encryptButton.setGravity2(17);
            encryptButton.setElevation(2);
            encryptButton.onExtraChanged(encryptButton.percentHeightToPx(0.07));
        // Each icon gets values a little beyond its button's, here 0.0407 against 0.0241 across
        // and 0.6869 against 0.6774 down, with elevation 5 against the button's 2; it is made
        // non-focusable and never set clickable, so moving a button means moving its icon by the
        // same amount.
        encryptIcon = new ImageButton(this);
        linear1.addChild(encryptIcon);
            encryptIcon.onIndexChanged(encryptIcon.percentWidthToPx(0.0407));
            encryptIcon.onCountChanged(encryptIcon.percentHeightToPx(0.6869));
            encryptIcon.getImageView().setId(8);
            encryptIcon.clearFocusability();
            encryptIcon.loadImage("加密.png");
            encryptIcon.onDepthChanged(encryptIcon.percentWidthToPx(0.1019));
            encryptIcon.setElevation(5);
            encryptIcon.onExtraChanged(encryptIcon.percentHeightToPx(0.0498));
        // decryptButton starts at 0.5259 across, right of encryptButton's end at 0.0241 + 0.45 =
        // 0.4741, which leaves about 0.05 of the width between them; both share 0.6774 down.
        decryptButton = new TextLabel(this);
        linear1.addChild(decryptButton);
            decryptButton.onIndexChanged(decryptButton.percentWidthToPx(0.5259));
            decryptButton.onCountChanged(decryptButton.percentHeightToPx(0.6774));
            decryptButton.getTextView().setId(9);
            decryptButton.setText2("解密");
            decryptButton.setBackgroundColor("#ffffffff");
            decryptButton.setTextSize2(20);
            decryptButton.setTextColor2("#ff000000");
            decryptButton.onDepthChanged(decryptButton.percentWidthToPx(0.45));
            decryptButton.setClickable(true);
            decryptButton.setRippleEnabled(true);
            decryptButton.setFakeBold();
            decryptButton.setGravity2(17);
            decryptButton.setElevation(2);
            decryptButton.onExtraChanged(decryptButton.percentHeightToPx(0.07));
        decryptIcon = new ImageButton(this);
        linear1.addChild(decryptIcon);
            decryptIcon.onIndexChanged(decryptIcon.percentWidthToPx(0.5463));
            decryptIcon.onCountChanged(decryptIcon.percentHeightToPx(0.6855));
            decryptIcon.getImageView().setId(10);
            decryptIcon.clearFocusability();
            decryptIcon.loadImage("解密.png");
            decryptIcon.onDepthChanged(decryptIcon.percentWidthToPx(0.1019));
            decryptIcon.setElevation(5);
            decryptIcon.onExtraChanged(decryptIcon.percentHeightToPx(0.0498));
        // copyButton spans 0.95 of the width at 0.7724 down, below the pair's bottom of 0.6774 +
        // 0.07 = 0.7474.
        copyButton = new TextLabel(this);
        linear1.addChild(copyButton);
            copyButton.onIndexChanged(copyButton.percentWidthToPx(0.0278));
            copyButton.onCountChanged(copyButton.percentHeightToPx(0.7724));
            copyButton.getTextView().setId(11);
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
        copyIcon = new ImageButton(this);
        linear1.addChild(copyIcon);
            copyIcon.onIndexChanged(copyIcon.percentWidthToPx(0.0454));
            copyIcon.onCountChanged(copyIcon.percentHeightToPx(0.7824));
            copyIcon.getImageView().setId(12);
            copyIcon.clearFocusability();
            copyIcon.loadImage("复制.png");
            copyIcon.onDepthChanged(copyIcon.percentWidthToPx(0.1019));
            copyIcon.setElevation(5);
            copyIcon.onExtraChanged(copyIcon.percentHeightToPx(0.0498));
        // resultLabel's 0.4172 is just past passwordBox's end at 0.3466 + 0.07 = 0.4166, and
        // initViews also sets it below passwordBox (id 4).
        resultLabel = new TextLabel(this);
        linear1.addChild(resultLabel);
            resultLabel.onIndexChanged(resultLabel.percentWidthToPx(0.05));
            resultLabel.onCountChanged(resultLabel.percentHeightToPx(0.4172));
            resultLabel.getTextView().setId(13);
            resultLabel.setText2("结果");
            resultLabel.setTextColor2("#FF3DC0FF");
            resultLabel.onDepthChanged(-2);
            resultLabel.onExtraChanged(-2);
        // resultBox takes 0.2 of the height from 0.4403, so it ends near 0.64, above the buttons
        // at 0.6774.
        resultBox = new EditText2(this);
        linear1.addChild(resultBox);
            resultBox.onIndexChanged(resultBox.percentWidthToPx(0.0269));
            resultBox.onCountChanged(resultBox.percentHeightToPx(0.4403));
            resultBox.getEditText().setId(14);
            resultBox.setBackgroundColor("#ffffffff");
            resultBox.setTextColor2("#ff000000");
            resultBox.onDepthChanged(resultBox.percentWidthToPx(0.95));
            resultBox.setHint2("结果");
            resultBox.setRoundedCorners();
            resultBox.setGravity2(17);
            resultBox.setElevation(2);
            resultBox.onExtraChanged(resultBox.percentHeightToPx(0.2));
        return linear1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
