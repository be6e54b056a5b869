/*
 * Adds four entries to the main activity's options menu once it is created; MenuSelectListener
 * dispatches on these exact texts.
 */
package com.alnoza.Toolbox;

final class AddMenuItemsListener implements OptionsMenuCreatedListener {
    @Override
    public final void onMenuCreated() {
        ZhujmActivity.instance.addMenuItem("意见反馈");
        ZhujmActivity.instance.addMenuItem("更新日志");
        ZhujmActivity.instance.addMenuItem("聊天室");
        ZhujmActivity.instance.addMenuItem("聊天室公告");
    }
}
