/*
 * Builds the RC4 encrypt-and-decrypt page. It has a text box for the content, a password box,
 * encrypt and decrypt buttons side by side, a full-width copy button and a result box, each with a
 * label or an icon. createPage places every widget on one absolute layout and gives it a view id.
 * initViews then chains the boxes and labels vertically with setBelow using those ids, and rounds
 * the boxes and clickable labels. loadData hands the three button clicks and the up button to
 * listeners built with this page; no cipher code appears in this class.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;
import android.view.Gravity;

public class Rrc4Activity extends BaseActivity {
    /**
     * Set by the constructor; the lifecycle methods reach this page through it.
     */
    private Rrc4Activity instance;

    @Override
    public final View2 createPage() {
        AbsoluteLayoutComponent view2 = new AbsoluteLayoutComponent(this);
                                view2.onDepthChanged(-1);
                                view2.onExtraChanged(-1);
                AbsoluteLayoutComponent contentPanel = view2;
                                // The ids 1 to 4, 13 and 14 given to the boxes and labels are the
                                // arguments initViews passes to setBelow, so any change to them
                                // must be matched there.
                                this.inputText = new EditText2(this);
                                contentPanel.addChild(this.inputText);
                                this.inputText.onIndexChanged(this.inputText.percentWidthToPx(0.0250));
                                this.inputText.onCountChanged(this.inputText.percentHeightToPx(0.0231));
                                this.inputText.getEditText().setId(1);
                                this.inputText.setBackgroundColor("#ffffffff");
                                this.inputText.setTextColor2("#ff000000");
                                this.inputText.onDepthChanged(this.inputText.percentWidthToPx(0.9500));
                                this.inputText.setHint2("加解密内容");
                                this.inputText.setGravity2(Gravity.CENTER);
                                this.inputText.setElevation(2);
                                // The onExtraChanged fraction of 0.3000 of height is the largest
                                // among the two input boxes; passwordInput gets only 0.0700.
                                this.inputText.onExtraChanged(this.inputText.percentHeightToPx(0.3000));
                                // inputLabel gets an onIndexChanged but no onCountChanged, unlike
                                // the other labels; initViews puts inputText below it through its
                                // id 2.
                                this.inputLabel = new TextLabel(this);
                                contentPanel.addChild(this.inputLabel);
                                this.inputLabel.onIndexChanged(this.inputLabel.percentWidthToPx(0.0500));
                                this.inputLabel.getTextView().setId(2);
                                this.inputLabel.setText2("输入需要加解密的内容");
                                this.inputLabel.setTextColor2("#FF3DC0FF");
                                this.inputLabel.onDepthChanged(-2);
                                this.inputLabel.onExtraChanged(-2);
                                // passwordLabel's onCountChanged of 0.3253 is set here, yet
                                // initViews also places it below inputText by id 1.
                                this.passwordLabel = new TextLabel(this);
                                contentPanel.addChild(this.passwordLabel);
                                this.passwordLabel.onIndexChanged(this.passwordLabel.percentWidthToPx(0.0500));
                                this.passwordLabel.onCountChanged(this.passwordLabel.percentHeightToPx(0.3253));
                                this.passwordLabel.getTextView().setId(3);
                                this.passwordLabel.setText2("密码");
                                this.passwordLabel.setTextColor2("#FF3DC0FF");
                                this.passwordLabel.onDepthChanged(-2);
                                this.passwordLabel.onExtraChanged(-2);
                                this.passwordInput = new EditText2(this);
                                contentPanel.addChild(this.passwordInput);
                                this.passwordInput.onIndexChanged(this.passwordInput.percentWidthToPx(0.0250));
                                this.passwordInput.onCountChanged(this.passwordInput.percentHeightToPx(0.3466));
                                this.passwordInput.getEditText().setId(4);
                                this.passwordInput.setBackgroundColor("#ffffffff");
                                this.passwordInput.setTextColor2("#ff000000");
                                this.passwordInput.onDepthChanged(this.passwordInput.percentWidthToPx(0.9500));
                                this.passwordInput.setHint2("密码");
                                this.passwordInput.setGravity2(Gravity.CENTER);
                                this.passwordInput.setElevation(2);
                                this.passwordInput.onExtraChanged(this.passwordInput.percentHeightToPx(0.0700));
                                // The encrypt label's onIndexChanged of 0.0241 plus its
                                // onDepthChanged of 0.4500 gives 0.4741, below the decrypt label's
                                // onIndexChanged of 0.5259; both use onCountChanged 0.6774.
                                this.encryptButton = new TextLabel(this);
                                contentPanel.addChild(this.encryptButton);
                                this.encryptButton.onIndexChanged(this.encryptButton.percentWidthToPx(0.0241));
                                this.encryptButton.onCountChanged(this.encryptButton.percentHeightToPx(0.6774));
                                this.encryptButton.getTextView().setId(6);
                                this.encryptButton.setText2("加密");
                                this.encryptButton.setBackgroundColor("#ffffffff");
                                this.encryptButton.setTextSize2(20);
                                this.encryptButton.setTextColor2("#ff000000");
                                this.encryptButton.onDepthChanged(this.encryptButton.percentWidthToPx(0.4500));
                                this.encryptButton.setClickable(true);
                                this.encryptButton.setRippleEnabled(true);
                                this.encryptButton.setFakeBold();
                                this.encryptButton.setGravity2(Gravity.CENTER);
                                this.encryptButton.setElevation(2);
                                this.encryptButton.onExtraChanged(this.encryptButton.percentHeightToPx(0.0700));
                                // Each icon gets elevation 5 against its button's 2. Its fractions
                                // sit just past the button's: 0.0407 and 0.6869 here against
                                // 0.0241 and 0.6774. clearFocusability is called on it, and
                                // loadData gives it no listener.
                                this.encryptIcon = new ImageButton(this);
                                contentPanel.addChild(this.encryptIcon);
                                this.encryptIcon.onIndexChanged(this.encryptIcon.percentWidthToPx(0.0407));
                                this.encryptIcon.onCountChanged(this.encryptIcon.percentHeightToPx(0.6869));
                                this.encryptIcon.getImageView().setId(8);
                                this.encryptIcon.clearFocusability();
                                this.encryptIcon.loadImage("加密.png");
                                this.encryptIcon.onDepthChanged(this.encryptIcon.percentWidthToPx(0.1019));
                                this.encryptIcon.setElevation(5);
                                this.encryptIcon.onExtraChanged(this.encryptIcon.percentHeightToPx(0.0498));
                                // The decrypt label mirrors the encrypt label in the right half,
                                // with the same size, colours, elevation and styling calls.
                                this.decryptButton = new TextLabel(this);
                                contentPanel.addChild(this.decryptButton);
                                this.decryptButton.onIndexChanged(this.decryptButton.percentWidthToPx(0.5259));
                                this.decryptButton.onCountChanged(this.decryptButton.percentHeightToPx(0.6774));
                                this.decryptButton.getTextView().setId(9);
                                this.decryptButton.setText2("解密");
                                this.decryptButton.setBackgroundColor("#ffffffff");
                                this.decryptButton.setTextSize2(20);
                                this.decryptButton.setTextColor2("#ff000000");
                                this.decryptButton.onDepthChanged(this.decryptButton.percentWidthToPx(0.4500));
                                this.decryptButton.setClickable(true);
                                this.decryptButton.setRippleEnabled(true);
                                this.decryptButton.setFakeBold();
                                this.decryptButton.setGravity2(Gravity.CENTER);
                                this.decryptButton.setElevation(2);
                                this.decryptButton.onExtraChanged(this.decryptButton.percentHeightToPx(0.0700));
                                // decryptIcon relates to the decrypt label as encryptIcon does to
                                // the encrypt label: 0.5463 and 0.6855 against 0.5259 and 0.6774.
                                this.decryptIcon = new ImageButton(this);
                                contentPanel.addChild(this.decryptIcon);
                                this.decryptIcon.onIndexChanged(this.decryptIcon.percentWidthToPx(0.5463));
                                this.decryptIcon.onCountChanged(this.decryptIcon.percentHeightToPx(0.6855));
                                this.decryptIcon.getImageView().setId(10);
                                this.decryptIcon.clearFocusability();
                                this.decryptIcon.loadImage("解密.png");
                                this.decryptIcon.onDepthChanged(this.decryptIcon.percentWidthToPx(0.1019));
                                this.decryptIcon.setElevation(5);
                                this.decryptIcon.onExtraChanged(this.decryptIcon.percentHeightToPx(0.0498));
                                // The copy label's onDepthChanged of 0.9500 matches the boxes. Its
                                // onCountChanged of 0.7724 lies below the encrypt and decrypt row,
                                // which ends at 0.6774 plus 0.0700, or 0.7474.
                                this.copyButton = new TextLabel(this);
                                contentPanel.addChild(this.copyButton);
                                this.copyButton.onIndexChanged(this.copyButton.percentWidthToPx(0.0278));
                                this.copyButton.onCountChanged(this.copyButton.percentHeightToPx(0.7724));
                                this.copyButton.getTextView().setId(11);
                                this.copyButton.setText2("复制结果");
                                this.copyButton.setBackgroundColor("#ffffffff");
                                this.copyButton.setTextSize2(20);
                                this.copyButton.setTextColor2("#ff000000");
                                this.copyButton.onDepthChanged(this.copyButton.percentWidthToPx(0.9500));
                                this.copyButton.setClickable(true);
                                this.copyButton.setRippleEnabled(true);
                                this.copyButton.setFakeBold();
                                this.copyButton.setGravity2(Gravity.CENTER);
                                this.copyButton.setElevation(2);
                                this.copyButton.onExtraChanged(this.copyButton.percentHeightToPx(0.0700));
                                // copyIcon sits at 0.0454 and 0.7824, just past the copy label's
                                // 0.0278 and 0.7724, with elevation 5 against the label's 2.
                                this.copyIcon = new ImageButton(this);
                                contentPanel.addChild(this.copyIcon);
                                this.copyIcon.onIndexChanged(this.copyIcon.percentWidthToPx(0.0454));
                                this.copyIcon.onCountChanged(this.copyIcon.percentHeightToPx(0.7824));
                                this.copyIcon.getImageView().setId(12);
                                this.copyIcon.clearFocusability();
                                this.copyIcon.loadImage("复制.png");
                                this.copyIcon.onDepthChanged(this.copyIcon.percentWidthToPx(0.1019));
                                this.copyIcon.setElevation(5);
                                this.copyIcon.onExtraChanged(this.copyIcon.percentHeightToPx(0.0498));
                                // resultLabel's onCountChanged of 0.4172 is set here, and
                                // initViews also places it below passwordInput by id 4.
                                this.resultLabel = new TextLabel(this);
                                contentPanel.addChild(this.resultLabel);
                                this.resultLabel.onIndexChanged(this.resultLabel.percentWidthToPx(0.0500));
                                this.resultLabel.onCountChanged(this.resultLabel.percentHeightToPx(0.4172));
                                this.resultLabel.getTextView().setId(13);
                                this.resultLabel.setText2("结果");
                                this.resultLabel.setTextColor2("#FF3DC0FF");
                                this.resultLabel.onDepthChanged(-2);
                                this.resultLabel.onExtraChanged(-2);
                                // outputText is the only box here given setRoundedCorners in
                                // createPage; inputText and passwordInput get their rounding only
                                // from setRoundedOutline in initViews.
                                this.outputText = new EditText2(this);
                                contentPanel.addChild(this.outputText);
                                this.outputText.onIndexChanged(this.outputText.percentWidthToPx(0.0269));
                                this.outputText.onCountChanged(this.outputText.percentHeightToPx(0.4403));
                                this.outputText.getEditText().setId(14);
                                this.outputText.setBackgroundColor("#ffffffff");
                                this.outputText.setTextColor2("#ff000000");
                                this.outputText.onDepthChanged(this.outputText.percentWidthToPx(0.9500));
                                this.outputText.setHint2("结果");
                                this.outputText.setRoundedCorners();
                                this.outputText.setGravity2(Gravity.CENTER);
                                this.outputText.setElevation(2);
                                this.outputText.onExtraChanged(this.outputText.percentHeightToPx(0.2000));
                return view2;
    }

    @Override
    public final void initViews() {
        super.initViews();
        instance.setTitle("RC4加解密");
                instance.setStatusBarWhite();
                instance.setLightStatusBar();
                instance.setHomeUpEnabled(true);
                // The setBelow calls form one chain through the ids from createPage: inputLabel
                // (2), inputText (1), passwordLabel (3), passwordInput (4), resultLabel (13),
                // outputText (14). Renumbering or removing one id breaks the chain at that point.
                this.inputText.setBelow(2);
                this.passwordLabel.setBelow(1);
                this.passwordInput.setBelow(3);
                this.resultLabel.setBelow(4);
                this.outputText.setBelow(13);
                // The outline goes on the two input boxes and the three clickable labels;
                // outputText and the icons get none here.
                ToolboxUtils.setRoundedOutline(this.inputText);
                ToolboxUtils.setRoundedOutline(this.passwordInput);
                ToolboxUtils.setRoundedOutline(this.encryptButton);
                ToolboxUtils.setRoundedOutline(this.decryptButton);
                ToolboxUtils.setRoundedOutline(this.copyButton);
    }

    @Override
    public final void loadData() {
        // There is one listener for each clickable label plus the home listener, and each is
        // constructed with this page; the icons and outputText get none.
        instance.homeListener = new Rrc4CloseListener(this);
                this.encryptButton.clickListener = new Rrc4EncryptListener(this);
                this.decryptButton.clickListener = new Rrc4DecryptListener(this);
                this.copyButton.clickListener = new Rrc4CopyListener(this);
    }

    /**
     * Records this page in the field before any lifecycle method reads it.
     */
    public Rrc4Activity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private TextLabel inputLabel;
    private TextLabel encryptButton;
    private TextLabel decryptButton;
    /**
     * inputText, passwordInput and outputText are the only public widget fields; every label,
     * button and icon field is private.
     */
    public EditText2 inputText;
    private ImageButton decryptIcon;
    private TextLabel copyButton;
    public EditText2 outputText;
    private TextLabel resultLabel;
    private ImageButton encryptIcon;
    public EditText2 passwordInput;
    private ImageButton copyIcon;
    private TextLabel passwordLabel;
}
