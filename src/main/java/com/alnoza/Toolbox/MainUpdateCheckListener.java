/*
 * Parses the update response, whose fields are each read with getFirstBetween between a pair of
 * identical bracket markers. It compares the latest version field with the installed version code.
 * If the installed code is lower, it stores the package name and download link and shows an update
 * dialog: mandatory with only a browser button, or optional with an extra later button. Otherwise
 * it goes straight to the splash animation.
 */
package com.alnoza.Toolbox;

final class MainUpdateCheckListener implements DataListener {

    /**
     * Package-visible so the dialog listeners created here can reach the activity through this
     * listener.
     */
    final MainActivity activity;

    MainUpdateCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String response) {
        // Example: with an installed version code of 5 and a version field of 6, 5 < 6 opens the
        // update dialog. A field of 5 or lower takes the else branch.
        if (ToolboxUtils.getVersionCode(activity) < ToolboxUtils.toInt(ToolboxUtils.getFirstBetween(response, "[最新版本]", "[最新版本]"))) {
            activity.apkName = ToolboxUtils.getFirstBetween(response, "[包名]", "[包名]");
            activity.downloadUrl = ToolboxUtils.getFirstBetween(response, "[下载链接]", "[下载链接]");
            activity.loadingLabel.setText2("有新版本！");
            activity.updateDialog.setTitle("检测到新版本！");
            activity.updateDialog.setMessage(ToolboxUtils.getFirstBetween(response, "[更新内容]", "[更新内容]"));
            // Only the exact text 真 makes the update mandatory; any other value, including an
            // empty one, gives the optional dialog.
            if (ToolboxUtils.getFirstBetween(response, "[强制更新]", "[强制更新]").equals("真")) {
                activity.updateDialog.setPositiveButton("浏览器更新");
                // Non-cancelable and with no other button, so the only way on is the browser
                // update, which finishes the activity.
                activity.updateDialog.setNotCancelable();
                activity.updateDialog.show();
                activity.updateDialog.positiveListener = new MainForceUpdateListener(this, response);
            } else {
                activity.apkName = ToolboxUtils.getFirstBetween(response, "[包名]", "[包名]");
                activity.updateDialog.setPositiveButton("浏览器更新");
                // The neutral button uses NegativeButtonListener on the dialog, and
                // negativeListener is set below to resume loading.
                activity.updateDialog.builder.setNeutralButton("暂不更新", new NegativeButtonListener(activity.updateDialog));
                activity.updateDialog.setNotCancelable();
                activity.updateDialog.show();
                activity.updateDialog.positiveListener = new MainUpdateListener(this, response);
                activity.updateDialog.negativeListener = new MainUpdateCancelListener(this);
            }
        } else {
            activity.loadingLabel.setText2("正在加载中...");
            // No update needed: starting the splash timer makes each tick grow the icon until the
            // next screen opens.
            activity.splashTimer.startTimer(20);
        }
    }
}
