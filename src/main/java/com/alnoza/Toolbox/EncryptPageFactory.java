/*
 * Builds one list card per position for the main ZhujmActivity page. Each card is an absolute
 * layout holding a bold, centred text label and a small image button; the components are
 * registered under fixed names and fetched back by those names before filling. The label text
 * comes from the activity's itemList at the position, and the image is named by the position
 * alone. Clicks go to EncryptItemClickListener, and focus goes to TextSizeClickListener, which
 * raises the label's elevation.
 */
package com.alnoza.Toolbox;

final class EncryptPageFactory implements ComponentProvider {


    /**
     * Shared with EncryptItemClickListener, which opens activities and shows toasts through it.
     */
    final ZhujmActivity activity;

    EncryptPageFactory(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ComponentContainer getComponentAt(int index) {
        ComponentContainer container = new ComponentContainer();

        // The view ids 6, 7 and 8 set below repeat on every card.
        AbsoluteLayoutComponent alayout1 = new AbsoluteLayoutComponent(activity);
        container.putComponent("自适应布局1", alayout1);
        alayout1.getAbsoluteLayout().setId(6);
        alayout1.onDepthChanged(alayout1.percentWidthToPx(1.0));
        alayout1.onExtraChanged(110);

        TextLabel textView1 = new TextLabel(activity);
        container.putComponent("文本框1", textView1);
        alayout1.addChild(textView1);
        // Geometry values are screen-width or screen-height fractions converted by
        // percentWidthToPx or percentHeightToPx.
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
        // 17 equals Android's Gravity.CENTER value.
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
        imageView1.setElevation(5);
        imageView1.onExtraChanged(imageView1.percentHeightToPx(0.07));
        // The casts depend on the names used with putComponent above.
        TextLabel tipTextView1 = (TextLabel) container.getComponent("文本框1");
        ImageButton tipImageView1 = (ImageButton) container.getComponent("图片框1");

        tipTextView1.setText2(activity.itemList.getString(index));
        // Index 0 loads "0.png" with no folder prefix, unlike the "转换类/" prefix on the conversion
        // page.
        tipImageView1.loadImage(index + ".png");
        ToolboxUtils.setRoundedOutline(tipTextView1);

        // Both listeners hold the label itself, so each acts on this card only.
        tipTextView1.clickListener = new EncryptItemClickListener(this, tipTextView1);
        tipTextView1.focusListener = new TextSizeClickListener(tipTextView1);

        return container;
    }
}
