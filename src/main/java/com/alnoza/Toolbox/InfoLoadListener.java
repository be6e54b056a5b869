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
        // Each load replaces linkView, so listeners read the newest config.
        activity.linkView = new LinkView(json);
        activity.noticeLabel.setText2(activity.linkView.get("公告"));
        // A missing header image, or a name that resolves outside the picture folder, collapses
        // the header and resizes the layout.
        if (activity.linkView.get("头图显示").equals("假")
                || !isInsidePictureFolder(activity.storagePath + "alnoza/picture/" + activity.linkView.get("图片名称"))) {
            activity.pictureView.view.setVisibility(View.GONE);
            activity.headerBox.onTextChanged("0.07高");
            activity.footerBox.onTextChanged("0.15高");
            activity.emptyHolder.overlay.hide();
            activity.contentView.onCountChanged(0);
            activity.contentView.onExtraChanged(activity.contentView.parseDimension("0.9高"));
        } else if (!ToolboxUtils.fileExists(activity.storagePath + "alnoza/picture/" + activity.linkView.get("图片名称"))) {
            activity.imageDownloader.download(activity.linkView.get("图片链接"),
                    activity.storagePath + "alnoza/picture/" + activity.linkView.get("图片名称"));
            activity.emptyHolder.overlay.hide();
        } else {
            activity.pictureView.loadImage(activity.storagePath + "alnoza/picture/" + activity.linkView.get("图片名称"));
            activity.emptyHolder.overlay.hide();
        }
    }

    /**
     * Canonical paths resolve .. and links; the trailing separator stops a sibling like "picture2"
     * from matching.
     */
    private boolean isInsidePictureFolder(String path) {
        try {
            String base = new File(activity.storagePath + "alnoza/picture/").getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
