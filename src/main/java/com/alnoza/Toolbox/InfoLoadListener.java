/*
 * Handles the main activity's configuration text. It parses the text into a LinkView stored on the
 * activity, shows its "公告" value in the header label, and then chooses how to treat the header
 * picture under alnoza/picture/. The picture view is hidden and the IP label, layout and list are
 * resized when "头图显示" is "假" or the configured "图片名称" resolves outside that folder. Otherwise the
 * picture is downloaded when missing or loaded from disk when present. The loading dialog is
 * hidden in every branch.
 */
package com.alnoza.Toolbox;

import android.view.View;

import java.io.File;
import java.io.IOException;

final class InfoLoadListener implements DataListener {
    private ZhujmActivity activity;

    InfoLoadListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String json) {
        activity.linkView = new LinkView(json);
        activity.headerLabel.setText2(activity.linkView.get("公告"));
        // The folder check runs before the existence check, so a name that escapes alnoza/picture/
        // reaches neither download nor load.
        if (activity.linkView.get("头图显示").equals("假")
                || !isInsidePictureFolder(activity.storageRoot + "alnoza/picture/" + activity.linkView.get("图片名称"))) {
            activity.avatarView.view.setVisibility(View.GONE);
            activity.ipLabel.onTextChanged("0.07高");
            activity.layout.onTextChanged("0.15高");
            activity.loadingDialog.dialog.hide();
            // With the picture gone, the list gets offset 0 and the height parsed from "0.9高".
            activity.listWidget.onCountChanged(0);
            activity.listWidget.onExtraChanged(activity.listWidget.parseDimension("0.9高"));
        } else if (!ToolboxUtils.fileExists(activity.storageRoot + "alnoza/picture/" + activity.linkView.get("图片名称"))) {
            activity.networkComponent.downloadFile(activity.linkView.get("图片链接"),
                    activity.storageRoot + "alnoza/picture/" + activity.linkView.get("图片名称"));
            activity.loadingDialog.dialog.hide();
        } else {
            activity.avatarView.loadImage(activity.storageRoot + "alnoza/picture/" + activity.linkView.get("图片名称"));
            activity.loadingDialog.dialog.hide();
        }
    }

    /**
     * Resolves both paths canonically, which collapses ".." segments and links, and accepts only
     * targets strictly below the folder. For example, "x/../../a.png" resolves outside and fails,
     * and the folder path itself fails because of the added separator. Any IOException counts as
     * outside.
     */
    private boolean isInsidePictureFolder(String path) {
        try {
            String base = new File(activity.storageRoot + "alnoza/picture/").getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
