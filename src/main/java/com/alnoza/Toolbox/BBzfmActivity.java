package com.alnoza.Toolbox;

import android.os.Bundle;

import java.io.File;

/**
 * Page that fetches a Bilibili video cover image from a BV number and lets the user save it.
 */
public class BBzfmActivity extends BaseActivity {
    private BBzfmActivity instance;

    public BBzfmActivity() {
        instance = this;
    }

    public String tempPath;
    /**
     * Fixed absolute path on shared storage. Downloads go into its "Download" subfolder, and the
     * trailing slash is needed for the concatenation.
     */
    public String rootPath = "/storage/emulated/0/alnoza/";

    public EditText2 hintView;
    public ImageButton resultIcon;
    public LinkView linkView;
    public NetworkComponent searchPanel;
    private TextLabel bvInput;
    private TextLabel coverLabel;
    private TextLabel fetchButton;
    private ImageButton searchIcon;
    public ProgressDialogComponent coverView;
    public ProgressDialogComponent titleView;

    @Override
    public final void initViews() {
        super.initViews();

        hintView.setBelow(2);
        resultIcon.setBelow(3);

        ToolboxUtils.toText(hintView);
        ToolboxUtils.toText(fetchButton);
        ToolboxUtils.toText(resultIcon);

        instance.setTitle("B站封面获取");
        instance.setStatusBarWhite();
        instance.setLightStatusBar();
        instance.setHomeUpEnabled(true);

        // The download folder is only created when it is missing or is not a directory, so an
        // existing folder is left alone.
        File downloadDir = new File(rootPath + "Download");
        if (!(downloadDir.exists() && downloadDir.isDirectory())) {
            ToolboxUtils.checkDirectory(rootPath + "Download");
        }
        // Clicks are disabled again after createPage enabled them, so the image does not react
        // before a cover has loaded. The handlers presumably turn them back on.
        resultIcon.setClickable(false);
        resultIcon.setLongClickable(false);
    }

    @Override
    public final void loadData() {
        instance.homeListener = new BBzfmCloseHandler(this);
        fetchButton.clickListener = new BBzfmFetchHandler(this);
        // The picker carries separate callbacks for fetch failure, data, progress, download
        // success and save error. Each one is wired to its own handler.
        searchPanel.failureListener = new BBzfmFailureHandler(this);
        searchPanel.dataListener = new BBzfmDataHandler(this);
        resultIcon.clickListener = new BBzfmImageHintHandler(this);
        // A long press on the image is the save action, while a normal click only shows a hint.
        resultIcon.longClickListener = new BBzfmSaveHandler(this);
        searchPanel.progressListener = new BBzfmProgressHandler(this);
        searchPanel.successListener = new BBzfmDownloadDoneHandler(this);
        searchPanel.errorListener = new BBzfmSaveFailureHandler(this);
    }

    @Override
    public final View2 createPage() {
        AbsoluteLayoutComponent pageLayout = new AbsoluteLayoutComponent(this);
        pageLayout.onDepthChanged(-1);
        pageLayout.onExtraChanged(-1);

        {
            hintView = new EditText2(this);
            pageLayout.addChild(hintView);
            hintView.onIndexChanged(hintView.percentWidthToPx(0.025));
            hintView.onCountChanged(hintView.percentHeightToPx(0.1222));
            hintView.getEditText().setId(1);
            hintView.setBackgroundColor("#ffffffff");
            hintView.setTextColor2("#ff000000");
            hintView.onDepthChanged(hintView.percentWidthToPx(0.95));
            hintView.setHint2("在此输入bv号");
            hintView.setRoundedCorners();
            hintView.setGravity2(17);
            hintView.setElevation(2);
            hintView.onExtraChanged(hintView.percentHeightToPx(0.1));
        }

        {
            bvInput = new TextLabel(this);
            pageLayout.addChild(bvInput);
            bvInput.onIndexChanged(bvInput.percentWidthToPx(0.05));
            bvInput.onCountChanged(bvInput.percentHeightToPx(0.0991));
            bvInput.getTextView().setId(2);
            bvInput.setText2("输入bv号");
            bvInput.setTextColor2("#FF3DC0FF");
            // Only the height is set to wrap here; the width keeps the view's default.
            bvInput.onExtraChanged(-2);
        }

        {
            coverLabel = new TextLabel(this);
            pageLayout.addChild(coverLabel);
            coverLabel.onIndexChanged(coverLabel.percentWidthToPx(0.05));
            coverLabel.onCountChanged(coverLabel.percentHeightToPx(0.2683));
            coverLabel.getTextView().setId(3);
            coverLabel.setText2("封面图片");
            coverLabel.setTextColor2("#FF3DC0FF");
            coverLabel.onDepthChanged(-2);
            coverLabel.onExtraChanged(-2);
        }

        {
            fetchButton = new TextLabel(this);
            pageLayout.addChild(fetchButton);
            fetchButton.onIndexChanged(fetchButton.percentWidthToPx(0.0287));
            fetchButton.onCountChanged(fetchButton.percentHeightToPx(0.6511));
            fetchButton.getTextView().setId(7);
            fetchButton.setText2("获取封面图片");
            fetchButton.setBackgroundColor("#ffffffff");
            fetchButton.setTextSize2(20);
            fetchButton.setTextColor2("#ff000000");
            fetchButton.onDepthChanged(fetchButton.percentWidthToPx(0.95));
            fetchButton.setClickable(true);
            fetchButton.setFakeBold();
            fetchButton.setRoundedCorners();
            fetchButton.setGravity2(17);
            fetchButton.setElevation(2);
            fetchButton.onExtraChanged(fetchButton.percentHeightToPx(0.07));
        }

        {
            searchIcon = new ImageButton(this);
            pageLayout.addChild(searchIcon);
            searchIcon.onIndexChanged(searchIcon.percentWidthToPx(0.0611));
            searchIcon.onCountChanged(searchIcon.percentHeightToPx(0.6575));
            searchIcon.getImageView().setId(8);
            searchIcon.clearFocusability();
            searchIcon.loadImage("搜索.png");
            searchIcon.onDepthChanged(searchIcon.percentWidthToPx(0.1148));
            searchIcon.setElevation(2);
            searchIcon.onExtraChanged(searchIcon.percentHeightToPx(0.0561));
        }

        {
            // The picker and the check boxes are added as non-visual helpers with wrap size. They
            // are kept only so the handlers can reach them.
            searchPanel = new NetworkComponent(this);
            pageLayout.addChild(searchPanel);
            searchPanel.createView().setId(9);
            searchPanel.onDepthChanged(-2);
            searchPanel.onExtraChanged(-2);

        }

        {
            titleView = new ProgressDialogComponent(this);
            pageLayout.addChild(titleView);
            titleView.createView().setId(10);
            titleView.onDepthChanged(-2);
            titleView.onExtraChanged(-2);

        }

        {
            linkView = new LinkView(this);
            pageLayout.addChild(linkView);
            linkView.createView().setId(11);
            linkView.onDepthChanged(-2);
            linkView.onExtraChanged(-2);

        }

        {
            coverView = new ProgressDialogComponent(this);
            pageLayout.addChild(coverView);
            coverView.createView().setId(12);
            coverView.onDepthChanged(-2);
            coverView.onExtraChanged(-2);

        }

        {
            resultIcon = new ImageButton(this);
            pageLayout.addChild(resultIcon);
            resultIcon.onIndexChanged(resultIcon.percentWidthToPx(0.0231));
            resultIcon.onCountChanged(resultIcon.percentHeightToPx(0.291));
            resultIcon.getImageView().setId(13);
            resultIcon.setBackgroundColor("#ffffffff");
            resultIcon.onDepthChanged(resultIcon.percentWidthToPx(0.95));
            resultIcon.setClickable(true);
            resultIcon.setLongClickable(true);
            resultIcon.setRippleEnabled(true);
            // Adjusting bounds lets the fetched image keep its aspect ratio inside the fixed 0.95
            // × 0.3 frame.
            resultIcon.enableAdjustBounds();
            resultIcon.setElevation(2);
            resultIcon.onExtraChanged(resultIcon.percentHeightToPx(0.3));
        }

        return pageLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
