/*
 * Builds the page titled as base64 encoding and decoding. It has an input box, a spinner of
 * character-set names, a result box, and encrypt, decrypt and copy buttons with icons. createPage
 * makes every view and fills the spinner from a brace-wrapped list of names. initViews sets the
 * title and bar style and ties each view to the one before it by id. loadData hands each button a
 * handler built with this activity. The input, spinner and result are public fields, so code
 * holding the activity can read the text and the chosen encoding.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

import java.text.SimpleDateFormat;

public class Bbase64jjmActivity extends BaseActivity {
    private Bbase64jjmActivity instance;

    /**
     * Sets instance to this object so the instance.x calls in initViews and loadData act on this
     * page.
     */
    public Bbase64jjmActivity() {
        instance = this;
    }

    /**
     * Public so code holding the activity can read which character set is chosen alongside the
     * input and result boxes.
     */
    public EncodingSpinner encodingSpinner;
    public EditText2 contentView;
    public EditText2 resultView;
    private TextLabel inputEdit;
    private TextLabel encodingLabel;
    private TextLabel resultLabel;

    private TextLabel encryptButton;
    private TextLabel decryptButton;
    private TextLabel copyButton;

    private ImageButton encryptIcon;
    private ImageButton decryptIcon;
    private ImageButton copyIcon;

    private String basePath = "/storage/emulated/0/";

    @Override
    public final void initViews() {
        super.initViews();

        instance.setTitle("base64加解密");
        instance.setStatusBarWhite();
        instance.setLightStatusBar();
        instance.setHomeUpEnabled(true);

        ToolboxUtils.toText(contentView);
        ToolboxUtils.toText(encryptButton);
        ToolboxUtils.toText(decryptButton);
        ToolboxUtils.toText(copyButton);
        ToolboxUtils.toText(encodingSpinner);

        // 2 is inputEdit, 3 the content box's EditText, 4 encodingLabel, 5 the spinner and 6
        // resultLabel. Each view here is tied to the one just before it in createPage's ids, so
        // renumbering a setId there means changing the matching value here.
        contentView.setBelow(2);
        encodingLabel.setBelow(3);
        encodingSpinner.setBelow(4);
        resultLabel.setBelow(5);
        resultView.setBelow(6);

        String logPath = basePath + "alnoza/log/" + new SimpleDateFormat("yyyy.MM.dd-hh:mm:ss").format(System.currentTimeMillis()) + ".log";
    }

    @Override
    public final void loadData() {
        instance.homeListener = new Bbase64jjmCloseHandler(this);
        // The encrypt button goes to the encode handler, and the decrypt button goes to
        // EncodeAction, which decodes.
        encryptButton.clickListener = new Bbase64jjmEncodeHandler(this);
        decryptButton.clickListener = new EncodeAction(this);
        copyButton.clickListener = new CopyResultAction(this);
    }

    @Override
    public final View2 createPage() {
        // Root layout: views are added in creation order and the layout is returned as the page.
        AbsoluteLayoutComponent pageLayout = new AbsoluteLayoutComponent(this);
        pageLayout.onDepthChanged(-1);
        pageLayout.onExtraChanged(-1);

        {
            // This label gets no onCountChanged call. The chain in initViews starts from its id 2.
            inputEdit = new TextLabel(this);
            pageLayout.addChild(inputEdit);
            inputEdit.onIndexChanged(inputEdit.percentWidthToPx(0.05));
            inputEdit.getTextView().setId(2);
            inputEdit.setText2("填写需要加解密的内容");
            inputEdit.setTextColor2("#FF3DC0FF");
            inputEdit.onDepthChanged(-2);
            inputEdit.onExtraChanged(-2);
        }

        {
            // The hint adds a line asking for UTF-8 when encrypting Chinese text, which matches
            // the UTF-8 entry offered in the spinner below.
            contentView = new EditText2(this);
            pageLayout.addChild(contentView);
            contentView.onIndexChanged(contentView.percentWidthToPx(0.025));
            contentView.onCountChanged(contentView.percentHeightToPx(0.0205));
            contentView.getEditText().setId(3);
            contentView.setBackgroundColor("#ffffffff");
            contentView.setTextColor2("#ff000000");
            contentView.onDepthChanged(contentView.percentWidthToPx(0.95));
            contentView.setHint2("加解密内容\n(中文加密请选择UTF-8编码)");
            contentView.setGravity2(17);
            contentView.setElevation(2);
            contentView.onExtraChanged(contentView.percentHeightToPx(0.2));
        }

        {
            encodingLabel = new TextLabel(this);
            pageLayout.addChild(encodingLabel);
            encodingLabel.onIndexChanged(encodingLabel.percentWidthToPx(0.05));
            encodingLabel.onCountChanged(encodingLabel.percentHeightToPx(0.2195));
            encodingLabel.getTextView().setId(4);
            encodingLabel.setText2("选择编码");
            encodingLabel.setTextColor2("#FF3DC0FF");
            encodingLabel.onDepthChanged(-2);
            encodingLabel.onExtraChanged(-2);
        }

        {
            // The inner spinner gets id 5, which resultLabel.setBelow(5) in initViews refers to.
            encodingSpinner = new EncodingSpinner(this);
            pageLayout.addChild(encodingSpinner);
            encodingSpinner.onIndexChanged(encodingSpinner.percentWidthToPx(0.025));
            encodingSpinner.onCountChanged(encodingSpinner.percentHeightToPx(0.2416));
            encodingSpinner.getSpinner().setId(5);
            encodingSpinner.setBackgroundColor("#ffffffff");
            encodingSpinner.onDepthChanged(encodingSpinner.percentWidthToPx(0.95));
            encodingSpinner.setRippleEnabled(true);
            encodingSpinner.setElevation(2);
            // Options are given as "{a,b,c}"; strip blanks and braces, then add each entry
            EncodingSpinner spinner = encodingSpinner;
            // Stripped, this becomes
            // ISO-8859-1,GB2312,GBK,UTF-8,UTF-16,UTF-16BE,UTF-16LE,US-ASCII, so eight entries are
            // added in that order. The blank after GBK and its neighbours is why spaces are
            // removed too.
            String options = "{ISO-8859-1,GB2312,GBK, UTF-8, UTF-16, UTF-16BE, UTF-16LE,US-ASCII}";
            // Without both braces nothing is added. "{}" strips to an empty string with no comma
            // and adds one empty option. "{a,,b}" adds an empty middle entry, since split keeps
            // inner empty parts and drops only trailing ones.
            if (options.contains("{") && options.contains("}")) {
                String list = options.replace(" ", "").replace("{", "").replace("}", "");
                if (list.contains(",")) {
                    for (String option : list.split(",")) {
                        spinner.addOption(option);
                    }
                } else {
                    spinner.addOption(list);
                }
            }
            encodingSpinner.onExtraChanged(encodingSpinner.percentHeightToPx(0.0597));
        }

        {
            resultLabel = new TextLabel(this);
            pageLayout.addChild(resultLabel);
            resultLabel.onIndexChanged(resultLabel.percentWidthToPx(0.05));
            resultLabel.onCountChanged(resultLabel.percentHeightToPx(0.2977));
            resultLabel.getTextView().setId(6);
            resultLabel.setText2("加解密结果");
            resultLabel.setTextColor2("#FF3DC0FF");
            resultLabel.onDepthChanged(-2);
            resultLabel.onExtraChanged(-2);
        }

        {
            // The result box takes 0.3 through onExtraChanged against 0.2 for the input box, and
            // only it and the buttons get setRoundedCorners.
            resultView = new EditText2(this);
            pageLayout.addChild(resultView);
            resultView.onIndexChanged(resultView.percentWidthToPx(0.025));
            resultView.onCountChanged(resultView.percentHeightToPx(0.3181));
            resultView.getEditText().setId(7);
            resultView.setBackgroundColor("#ffffffff");
            resultView.setTextColor2("#ff000000");
            resultView.onDepthChanged(resultView.percentWidthToPx(0.95));
            resultView.setHint2("结果");
            resultView.setRoundedCorners();
            resultView.setGravity2(17);
            resultView.setElevation(2);
            resultView.onExtraChanged(resultView.percentHeightToPx(0.3));
        }

        {
            // Encrypt and decrypt each take 0.45, so 0.0231 + 0.45 = 0.4731 leaves 0.0565 before
            // the decrypt button at 0.5296. Their height fractions differ slightly, 0.6502 and
            // 0.6507.
            encryptButton = new TextLabel(this);
            pageLayout.addChild(encryptButton);
            encryptButton.onIndexChanged(encryptButton.percentWidthToPx(0.0231));
            encryptButton.onCountChanged(encryptButton.percentHeightToPx(0.6502));
            encryptButton.getTextView().setId(8);
            encryptButton.setText2("加密");
            encryptButton.setBackgroundColor("#ffffffff");
            encryptButton.setTextSize2(20);
            encryptButton.setTextColor2("#ff000000");
            encryptButton.onDepthChanged(encryptButton.percentWidthToPx(0.45));
            encryptButton.setClickable(true);
            encryptButton.setRippleEnabled(true);
            encryptButton.setFakeBold();
            encryptButton.setRoundedCorners();
            encryptButton.setGravity2(17);
            encryptButton.setElevation(2);
            encryptButton.onExtraChanged(encryptButton.percentHeightToPx(0.06));
        }

        {
            decryptButton = new TextLabel(this);
            pageLayout.addChild(decryptButton);
            decryptButton.onIndexChanged(decryptButton.percentWidthToPx(0.5296));
            decryptButton.onCountChanged(decryptButton.percentHeightToPx(0.6507));
            decryptButton.getTextView().setId(9);
            decryptButton.setText2("解密");
            decryptButton.setBackgroundColor("#ffffffff");
            decryptButton.setTextSize2(20);
            decryptButton.setTextColor2("#ff000000");
            decryptButton.onDepthChanged(decryptButton.percentWidthToPx(0.45));
            decryptButton.setClickable(true);
            decryptButton.setRippleEnabled(true);
            decryptButton.setFakeBold();
            decryptButton.setRoundedCorners();
            decryptButton.setGravity2(17);
            decryptButton.setElevation(2);
            decryptButton.onExtraChanged(decryptButton.percentHeightToPx(0.06));
        }

        {
            copyButton = new TextLabel(this);
            pageLayout.addChild(copyButton);
            copyButton.onIndexChanged(copyButton.percentWidthToPx(0.0259));
            copyButton.onCountChanged(copyButton.percentHeightToPx(0.7403));
            copyButton.getTextView().setId(10);
            copyButton.setText2("复制结果");
            copyButton.setBackgroundColor("#ffffffff");
            copyButton.setTextSize2(20);
            copyButton.setTextColor2("#ff000000");
            copyButton.onDepthChanged(copyButton.percentWidthToPx(0.95));
            copyButton.setClickable(true);
            copyButton.setRippleEnabled(true);
            copyButton.setFakeBold();
            copyButton.setRoundedCorners();
            copyButton.setGravity2(17);
            copyButton.setElevation(2);
            copyButton.onExtraChanged(copyButton.percentHeightToPx(0.06));
        }

        {
            // Its 0.0343 and 0.6538 fall inside the encrypt button's 0.0231 to 0.4731 and 0.6502
            // to 0.7102. It uses elevation 2, the same as the button, where the other two icons
            // use 5.
            encryptIcon = new ImageButton(this);
            pageLayout.addChild(encryptIcon);
            encryptIcon.onIndexChanged(encryptIcon.percentWidthToPx(0.0343));
            encryptIcon.onCountChanged(encryptIcon.percentHeightToPx(0.6538));
            encryptIcon.getImageView().setId(11);
            encryptIcon.clearFocusability();
            encryptIcon.loadImage("加密.png");
            encryptIcon.onDepthChanged(encryptIcon.percentWidthToPx(0.1046));
            encryptIcon.setElevation(2);
            encryptIcon.onExtraChanged(encryptIcon.percentHeightToPx(0.0511));
        }

        {
            decryptIcon = new ImageButton(this);
            pageLayout.addChild(decryptIcon);
            decryptIcon.onIndexChanged(decryptIcon.percentWidthToPx(0.5398));
            decryptIcon.onCountChanged(decryptIcon.percentHeightToPx(0.6548));
            decryptIcon.getImageView().setId(12);
            decryptIcon.clearFocusability();
            decryptIcon.loadImage("解密.png");
            decryptIcon.onDepthChanged(decryptIcon.percentWidthToPx(0.1019));
            decryptIcon.setElevation(5);
            decryptIcon.onExtraChanged(decryptIcon.percentHeightToPx(0.0498));
        }

        {
            // No icon gets a listener; loadData wires clicks only to the three buttons.
            copyIcon = new ImageButton(this);
            pageLayout.addChild(copyIcon);
            copyIcon.onIndexChanged(copyIcon.percentWidthToPx(0.0407));
            copyIcon.onCountChanged(copyIcon.percentHeightToPx(0.7443));
            copyIcon.getImageView().setId(13);
            copyIcon.clearFocusability();
            copyIcon.loadImage("复制.png");
            copyIcon.onDepthChanged(copyIcon.percentWidthToPx(0.1019));
            copyIcon.setElevation(5);
            copyIcon.onExtraChanged(copyIcon.percentHeightToPx(0.0498));
        }

        return pageLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
