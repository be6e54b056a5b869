package com.alnoza.Toolbox;

final class MainUpdateCheckListener implements DataListener {

    final MainActivity activity;

    MainUpdateCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String response) {
        if (ToolboxUtils.getVersionCode(activity) < ToolboxUtils.toInt(ToolboxUtils.getFirstBetween(response, "[最新版本]", "[最新版本]"))) {
            activity.apkName = ToolboxUtils.getFirstBetween(response, "[包名]", "[包名]");
            activity.downloadUrl = ToolboxUtils.getFirstBetween(response, "[下载链接]", "[下载链接]");
            activity.loadingLabel.setText2("有新版本！");
            activity.loadingProgress.setTitle("检测到新版本！");
            activity.loadingProgress.setMessage(ToolboxUtils.getFirstBetween(response, "[更新内容]", "[更新内容]"));
            if (ToolboxUtils.getFirstBetween(response, "[强制更新]", "[强制更新]").equals("真")) {
                activity.loadingProgress.setPositiveButton("浏览器更新");
                activity.loadingProgress.setNotCancelable();
                activity.loadingProgress.show();
                activity.loadingProgress.positiveListener = new MainForceUpdateListener(this, response);
            } else {
                activity.apkName = ToolboxUtils.getFirstBetween(response, "[包名]", "[包名]");
                activity.loadingProgress.setPositiveButton("浏览器更新");
                DialogWrapper updateDialog = activity.loadingProgress;
                updateDialog.builder.setNeutralButton("暂不更新", new NegativeButtonListener(updateDialog));
                activity.loadingProgress.setNotCancelable();
                activity.loadingProgress.show();
                activity.loadingProgress.positiveListener = new MainUpdateListener(this, response);
                activity.loadingProgress.negativeListener = new MainUpdateCancelListener(this);
            }
        } else {
            activity.loadingLabel.setText2("正在加载中...");
            activity.footerView.startTimer(20);
        }
    }
}
