/*
 * Once the permission result arrives, runs a file check on the downloaded APK path if the file
 * exists, or a directory check on that path if it does not. It then fetches the update script
 * through the script loader.
 */
package com.alnoza.Toolbox;

final class MainPermissionListener implements PermissionResultListener {

    private MainActivity activity;

    MainPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult() {
        // Example: with apkName x and the default root, the path is
        // /storage/emulated/0/alnoza/Download/x.apk.
        if (ToolboxUtils.fileExists(activity.storageRoot + "alnoza/Download/" + activity.apkName + ".apk")) {
            ToolboxUtils.checkFile(activity.storageRoot + "alnoza/Download/" + activity.apkName + ".apk");
        } else {
            ToolboxUtils.checkDirectory(activity.storageRoot + "alnoza/Download/" + activity.apkName + ".apk");
        }
        activity.scriptLoader.fetch("https://wds.ecsxs.com/211508.js");
    }
}
