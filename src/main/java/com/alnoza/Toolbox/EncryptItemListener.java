/*
 * Builds one menu row per list index: a full-width absolute layout holding a bold, centred,
 * rippling text label and an icon image near the label's left edge, both registered by name in a
 * ComponentContainer. The label shows the index's text from items, and the icon loads from
 * iconFolder. The label's tap handler comes from rowClickListener, which NetworkItemListener
 * overrides to supply its own.
 */
package com.alnoza.Toolbox;

/**
 * The rows of the 加解密功能 menu, in the form of ConvertPageFactory, with icons from 加解密类;
 * NetworkItemListener builds the 网络类功能 menu's rows the same way.
 */
class EncryptItemListener implements ComponentProvider {


    final BaseActivity activity;
    private final StringList items;
    private final String iconFolder;

    /**
     * Uses the activity's items and the 加解密类 icon folder.
     */
    EncryptItemListener(ZhuanhgnActivity activity) {
        this(activity, activity.items, "加解密类");
    }

    EncryptItemListener(BaseActivity activity, StringList items, String iconFolder) {
        this.activity = activity;
        this.items = items;
        this.iconFolder = iconFolder;
    }

    /** What a tap on the row's label does. */
    ClickCallback rowClickListener(TextLabel row) {
        return new EncryptRowClickListener(this, row);
    }

    @Override
    public final ComponentContainer getComponentAt(int index) {
        ComponentContainer container = new ComponentContainer();

        AbsoluteLayoutComponent alayout1 = new AbsoluteLayoutComponent(activity);
        container.putComponent("自适应布局1", alayout1);
        // The ids 6, 7 and 8 are the same on every row this provider builds.
        alayout1.getAbsoluteLayout().setId(6);
        alayout1.onDepthChanged(alayout1.percentWidthToPx(1.0));
        alayout1.onExtraChanged(110);

        TextLabel textView1 = new TextLabel(activity);
        container.putComponent("文本框1", textView1);
        alayout1.addChild(textView1);
        textView1.onIndexChanged(textView1.percentWidthToPx(0.025));
        textView1.onCountChanged(textView1.percentHeightToPx(0.015));
        textView1.getTextView().setId(7);
        textView1.setBackgroundColor("#ffffffff");
        textView1.setTextSize2(20);
        textView1.setTextColor2("#ff000000");
        textView1.onDepthChanged(textView1.percentWidthToPx(0.95));
        textView1.setClickable(true);
        textView1.setLongClickable(true);
        textView1.setRippleEnabled(true);
        textView1.setFakeBold();
        // Gravity 17 is Gravity.CENTER, so the text is centred in the label.
        textView1.setGravity2(17);
        textView1.setElevation(2);
        textView1.onExtraChanged(textView1.percentHeightToPx(0.1));

        ImageButton imageView1 = new ImageButton(activity);
        container.putComponent("图片框1", imageView1);
        alayout1.addChild(imageView1);
        imageView1.onIndexChanged(imageView1.percentWidthToPx(0.0546));
        imageView1.onCountChanged(imageView1.percentHeightToPx(0.028));
        imageView1.getImageView().setId(8);
        imageView1.clearFocusability();
        imageView1.onDepthChanged(imageView1.percentWidthToPx(0.1));
        imageView1.setElevation(2);
        imageView1.onExtraChanged(imageView1.percentHeightToPx(0.07));
        // These are read back by name from the container, so they are the same objects as the
        // label and image made just above.
        TextLabel tipTextView1 = (TextLabel) container.getComponent("文本框1");
        ImageButton tipImageView1 = (ImageButton) container.getComponent("图片框1");

        // The icon path is the folder, a slash, the index and .png; for example, index 2 with 加解密类
        // gives 加解密类/2.png.
        tipImageView1.loadImage(iconFolder + "/" + index + ".png");
        tipTextView1.setText2(items.getString(index));
        ToolboxUtils.setRoundedOutline(tipTextView1);

        // Each row gets its own handler bound to its label, which compares the label's text when
        // tapped.
        tipTextView1.clickListener = rowClickListener(tipTextView1);

        return container;
    }
}
