/*
 * On a click, shows a toast with the "卡片单击提示" value from the activity's loaded LinkView.
 */
package com.alnoza.Toolbox;

final class CardTipClickListener implements ClickCallback {
    private ZhujmActivity activity;

    CardTipClickListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        activity.showToast(activity.linkView.get("卡片单击提示"));
    }
}
