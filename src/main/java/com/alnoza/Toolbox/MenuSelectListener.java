/*
 * Dispatches options-menu selections by the texts that AddMenuItemsListener adds: "意见反馈" opens
 * YijfkActivity, "更新日志" starts a fetch through updateLogNetwork, and the two chat-room entries
 * branch on the loaded "聊天室状态" value. Any other text shows a "测试中" toast.
 */
package com.alnoza.Toolbox;

final class MenuSelectListener implements MenuItemListener {
    private ZhujmActivity activity;

    MenuSelectListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMenuItemSelected(final String text) {
        if (text.equals("意见反馈")) {
            activity.openActivity(new YijfkActivity());
        } else if (text.equals("更新日志")) {
            activity.updateLogNetwork.fetch("https://updates.example/211655.js");
        } else if (text.equals("聊天室")) {
            // Only the exact value "开启" counts; any other value, including an empty one, takes the
            // else branch.
            if (activity.linkView.get("聊天室状态").equals("开启")) {
                activity.openActivity(new LiaotsActivity());
            } else {
                activity.showToast("聊天室关闭中");
            }
        } else if (text.equals("聊天室公告")) {
            if (activity.linkView.get("聊天室状态").equals("开启")) {
                activity.showToast("暂无公告");
            } else {
                activity.openActivity(new LiaotsggActivity());
            }
        } else {
            activity.showToast("测试中");
        }
    }
}
