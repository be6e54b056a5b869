/*
 * Builds the page whose title and labels offer Authcode encryption and decryption. It has a
 * content box, a password box, encrypt and decrypt buttons with icons, a copy button and a result
 * box. createPage creates every view and stores it in a field. initViews then sets the title and
 * bar style and ties views to one another by the ids given in createPage. loadData attaches a home
 * handler and one click handler to each of the three buttons, each built with this activity.
 * initViews and loadData use fields that only createPage fills in, so createPage has to run before
 * them.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

public class AauthcodejmActivity extends BaseActivity {
    /**
     * Set by the constructor; the lifecycle methods reach this page through it.
     */
    private AauthcodejmActivity instance;

    /**
     * Fills instance before any lifecycle method runs, so every instance.x call below acts on this
     * same object.
     */
    public AauthcodejmActivity() {
        instance = this;
    }

    /**
     * These three boxes are public while the labels, buttons and icons are private, so any code
     * holding the activity can reach the content, password and result boxes.
     */
    public EditText2 contentView;
    public EditText2 passwordView;
    public EditText2 resultView;

    private TextLabel inputEdit;
    private TextLabel passwordEdit;
    private TextLabel resultLabel;

    private TextLabel encryptButton;
    private TextLabel decryptButton;
    private TextLabel copyButton;

    private ImageButton encryptIcon;
    private ImageButton decryptIcon;
    private ImageButton copyIcon;

    @Override
    public final void initViews() {
        super.initViews();

        instance.setTitle("Authcode加解密");
        instance.setStatusBarWhite();
        instance.setLightStatusBar();
        instance.setHomeUpEnabled(true);

        // Each number is an id set on an inner view in createPage: 2 is the intro label, 1 the
        // content box, 3 the password label, 4 the password box and 13 the result label. Changing
        // a setId there means changing the matching number here.
        contentView.setBelow(2);
        passwordEdit.setBelow(1);
        passwordView.setBelow(3);
        resultLabel.setBelow(4);
        resultView.setBelow(13);

        ToolboxUtils.toText(contentView);
        ToolboxUtils.toText(passwordView);
        ToolboxUtils.toText(encryptButton);
        ToolboxUtils.toText(decryptButton);
        ToolboxUtils.toText(copyButton);
    }

    @Override
    public final void loadData() {
        // Each handler gets the activity itself, not a single view, so it can reach any public box
        // when it runs. Only the three TextLabel buttons get click listeners; the icons drawn with
        // them get none.
        instance.homeListener = new ActivityFinisher(this);
        encryptButton.clickListener = new AauthcodejmClickHandlerA(this);
        decryptButton.clickListener = new AauthcodejmClickHandlerB(this);
        copyButton.clickListener = new AauthcodejmCopyHandler(this);
    }

    @Override
    public final View2 createPage() {
        // Root layout: every view below is added to it in creation order, and it is returned as
        // the whole page.
        AbsoluteLayoutComponent pageLayout = new AbsoluteLayoutComponent(this);
        pageLayout.onDepthChanged(-1);
        pageLayout.onExtraChanged(-1);

        {
            // The inner EditText gets id 1, which passwordEdit.setBelow(1) in initViews refers to.
            contentView = new EditText2(this);
            pageLayout.addChild(contentView);
            contentView.onIndexChanged(contentView.percentWidthToPx(0.025));
            contentView.onCountChanged(contentView.percentHeightToPx(0.0231));
            contentView.getEditText().setId(1);
            contentView.setBackgroundColor("#ffffffff");
            contentView.setTextColor2("#ff000000");
            contentView.onDepthChanged(contentView.percentWidthToPx(0.95));
            contentView.setHint2("加解密内容");
            contentView.setGravity2(17);
            contentView.setElevation(2);
            contentView.onExtraChanged(contentView.percentHeightToPx(0.3));
        }

        {
            // Unlike the other views, this label gets no onCountChanged call.
            // contentView.setBelow(2) in initViews refers to its id 2.
            inputEdit = new TextLabel(this);
            pageLayout.addChild(inputEdit);
            inputEdit.onIndexChanged(inputEdit.percentWidthToPx(0.05));
            inputEdit.getTextView().setId(2);
            inputEdit.setText2("输入需要加解密的内容");
            inputEdit.setTextColor2("#FF3DC0FF");
            inputEdit.onDepthChanged(-2);
            inputEdit.onExtraChanged(-2);
        }

        {
            passwordEdit = new TextLabel(this);
            pageLayout.addChild(passwordEdit);
            passwordEdit.onIndexChanged(passwordEdit.percentWidthToPx(0.05));
            passwordEdit.onCountChanged(passwordEdit.percentHeightToPx(0.3253));
            passwordEdit.getTextView().setId(3);
            passwordEdit.setText2("密码");
            passwordEdit.setTextColor2("#FF3DC0FF");
            passwordEdit.onDepthChanged(-2);
            passwordEdit.onExtraChanged(-2);
        }

        {
            // The password box takes 0.07 through onExtraChanged, against 0.3 for the content box
            // and 0.2 for the result box. Its id 4 is what resultLabel.setBelow(4) refers to.
            passwordView = new EditText2(this);
            pageLayout.addChild(passwordView);
            passwordView.onIndexChanged(passwordView.percentWidthToPx(0.025));
            passwordView.onCountChanged(passwordView.percentHeightToPx(0.3466));
            passwordView.getEditText().setId(4);
            passwordView.setBackgroundColor("#ffffffff");
            passwordView.setTextColor2("#ff000000");
            passwordView.onDepthChanged(passwordView.percentWidthToPx(0.95));
            passwordView.setHint2("密码");
            passwordView.setGravity2(17);
            passwordView.setElevation(2);
            passwordView.onExtraChanged(passwordView.percentHeightToPx(0.07));
        }

        {
            // The encrypt and decrypt buttons each pass 0.45 to onDepthChanged, and their
            // onIndexChanged fractions are 0.0241 and 0.5259. So 0.0241 + 0.45 = 0.4741 leaves
            // 0.0518 before the decrypt button starts. Both share the 0.6774 height fraction.
            encryptButton = new TextLabel(this);
            pageLayout.addChild(encryptButton);
            encryptButton.onIndexChanged(encryptButton.percentWidthToPx(0.0241));
            encryptButton.onCountChanged(encryptButton.percentHeightToPx(0.6774));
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
        }

        {
            // Its fractions 0.0407 and 0.6869 fall inside the encrypt button's 0.0241 to 0.4741
            // and 0.6774 to 0.7474. It uses elevation 5 against the button's 2. clearFocusability
            // is called on it and loadData gives it no listener, so the click handler sits only on
            // the button.
            encryptIcon = new ImageButton(this);
            pageLayout.addChild(encryptIcon);
            encryptIcon.onIndexChanged(encryptIcon.percentWidthToPx(0.0407));
            encryptIcon.onCountChanged(encryptIcon.percentHeightToPx(0.6869));
            encryptIcon.getImageView().setId(8);
            encryptIcon.clearFocusability();
            encryptIcon.loadImage("加密.png");
            encryptIcon.onDepthChanged(encryptIcon.percentWidthToPx(0.1019));
            encryptIcon.setElevation(5);
            encryptIcon.onExtraChanged(encryptIcon.percentHeightToPx(0.0498));
        }

        {
            decryptButton = new TextLabel(this);
            pageLayout.addChild(decryptButton);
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
        }

        {
            // Follows the encrypt icon's pattern; 0.5463 falls inside the decrypt button's 0.5259
            // to 0.9759.
            decryptIcon = new ImageButton(this);
            pageLayout.addChild(decryptIcon);
            decryptIcon.onIndexChanged(decryptIcon.percentWidthToPx(0.5463));
            decryptIcon.onCountChanged(decryptIcon.percentHeightToPx(0.6855));
            decryptIcon.getImageView().setId(10);
            decryptIcon.clearFocusability();
            decryptIcon.loadImage("解密.png");
            decryptIcon.onDepthChanged(decryptIcon.percentWidthToPx(0.1019));
            decryptIcon.setElevation(5);
            decryptIcon.onExtraChanged(decryptIcon.percentHeightToPx(0.0498));
        }

        {
            // A full-row button at the 0.7724 height fraction, below the encrypt and decrypt pair
            // at 0.6774. Its text reads "copy result", and loadData gives it its own handler.
            copyButton = new TextLabel(this);
            pageLayout.addChild(copyButton);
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
        }

        {
            // Its 0.0454 and 0.7824 fall inside the copy button's 0.0278 to 0.9778 and 0.7724 to
            // 0.8424, and it gets no listener.
            copyIcon = new ImageButton(this);
            pageLayout.addChild(copyIcon);
            copyIcon.onIndexChanged(copyIcon.percentWidthToPx(0.0454));
            copyIcon.onCountChanged(copyIcon.percentHeightToPx(0.7824));
            copyIcon.getImageView().setId(12);
            copyIcon.clearFocusability();
            copyIcon.loadImage("复制.png");
            copyIcon.onDepthChanged(copyIcon.percentWidthToPx(0.1019));
            copyIcon.setElevation(5);
            copyIcon.onExtraChanged(copyIcon.percentHeightToPx(0.0498));
        }

        {
            // resultView.setBelow(13) in initViews refers to this label's id 13. The label itself
            // is tied to id 4, the password box.
            resultLabel = new TextLabel(this);
            pageLayout.addChild(resultLabel);
            resultLabel.onIndexChanged(resultLabel.percentWidthToPx(0.05));
            resultLabel.onCountChanged(resultLabel.percentHeightToPx(0.4172));
            resultLabel.getTextView().setId(13);
            resultLabel.setText2("结果");
            resultLabel.setTextColor2("#FF3DC0FF");
            resultLabel.onDepthChanged(-2);
            resultLabel.onExtraChanged(-2);
        }

        {
            // This is the only box in this page given setRoundedCorners. Its inner EditText gets
            // id 14.
            resultView = new EditText2(this);
            pageLayout.addChild(resultView);
            resultView.onIndexChanged(resultView.percentWidthToPx(0.0269));
            resultView.onCountChanged(resultView.percentHeightToPx(0.4403));
            resultView.getEditText().setId(14);
            resultView.setBackgroundColor("#ffffffff");
            resultView.setTextColor2("#ff000000");
            resultView.onDepthChanged(resultView.percentWidthToPx(0.95));
            resultView.setHint2("结果");
            resultView.setRoundedCorners();
            resultView.setGravity2(17);
            resultView.setElevation(2);
            resultView.onExtraChanged(resultView.percentHeightToPx(0.2));
        }

        return pageLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
