/*
 * Builds a page for fetching a cover image by a bv number typed into a box. The page holds that
 * box, labels, a fetch button with an icon and an image view for the result. It also holds a
 * network component, two progress dialogs and a LinkView, sized but not drawn as controls.
 * initViews sets the title and bar style, ties two views to labels by id and makes sure a Download
 * folder exists under rootPath. loadData wires the fetch button, the image's tap and long press,
 * and the network component's callbacks to handlers that each receive this activity.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

import java.io.File;

public class BBzfmActivity extends BaseActivity {
    private BBzfmActivity instance;

    /**
     * Sets instance to this object so the instance.x calls in initViews and loadData act on this
     * page.
     */
    public BBzfmActivity() {
        instance = this;
    }

    public String coverUrl;
    /**
     * Must end with a slash, since initViews appends "Download" directly to it to form the folder
     * path.
     */
    public String rootPath = "/storage/emulated/0/alnoza/";

    /**
     * The box whose hint asks for a bv number. It is public, along with the image, network
     * component, LinkView and both dialogs, so code holding the activity can reach them.
     */
    public EditText2 hintView;
    public ImageButton resultIcon;
    public LinkView videoData;
    public NetworkComponent coverNetwork;
    private TextLabel bvInput;
    private TextLabel coverLabel;
    private TextLabel fetchButton;
    private ImageButton searchIcon;
    /**
     * Both dialogs are created in createPage, saveDialog with id 12 and fetchDialog with id 10.
     */
    public ProgressDialogComponent saveDialog;
    public ProgressDialogComponent fetchDialog;

    @Override
    public final void initViews() {
        super.initViews();

        // 2 is bvInput's text view id and 3 is coverLabel's, both set in createPage, so the
        // numbers must change together with those setId calls.
        hintView.setBelow(2);
        resultIcon.setBelow(3);

        ToolboxUtils.toText(hintView);
        ToolboxUtils.toText(fetchButton);
        ToolboxUtils.toText(resultIcon);

        instance.setTitle("B站封面获取");
        instance.setStatusBarWhite();
        instance.setLightStatusBar();
        instance.setHomeUpEnabled(true);

        // The test fails when nothing is at that path and also when a plain file has that name,
        // and checkDirectory is called in either case. When the folder already exists, the call is
        // skipped.
        File downloadDir = new File(rootPath + "Download");
        if (!(downloadDir.exists() && downloadDir.isDirectory())) {
            ToolboxUtils.checkDirectory(rootPath + "Download");
        }
        // createPage made the image clickable and long-clickable. These two calls turn both off
        // again, while the listeners attached in loadData stay in place.
        resultIcon.setClickable(false);
        resultIcon.setLongClickable(false);
    }

    @Override
    public final void loadData() {
        instance.homeListener = new BBzfmCloseHandler(this);
        fetchButton.clickListener = new BBzfmFetchHandler(this);
        // coverNetwork carries separate callbacks for fetch failure, data, progress, download
        // success and save error. Each one is wired to its own handler.
        coverNetwork.failureListener = new BBzfmFailureHandler(this);
        coverNetwork.dataListener = new BBzfmDataHandler(this);
        // Tap and long press on the cover image go to two separate handlers.
        resultIcon.clickListener = new BBzfmImageHintHandler(this);
        resultIcon.longClickListener = new BBzfmSaveHandler(this);
        coverNetwork.progressListener = new BBzfmProgressHandler(this);
        coverNetwork.successListener = new BBzfmDownloadDoneHandler(this);
        coverNetwork.errorListener = new BBzfmSaveFailureHandler(this);
    }

    @Override
    public final View2 createPage() {
        // Root layout: each view below is added in creation order and the layout is returned as
        // the page.
        AbsoluteLayoutComponent pageLayout = new AbsoluteLayoutComponent(this);
        pageLayout.onDepthChanged(-1);
        pageLayout.onExtraChanged(-1);

        {
            // Its inner EditText gets id 1; the bvInput label at 0.0991 sits just above its 0.1222
            // height fraction.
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
            // Unlike the other labels, this one never gets an onDepthChanged call.
            bvInput = new TextLabel(this);
            pageLayout.addChild(bvInput);
            bvInput.onIndexChanged(bvInput.percentWidthToPx(0.05));
            bvInput.onCountChanged(bvInput.percentHeightToPx(0.0991));
            bvInput.getTextView().setId(2);
            bvInput.setText2("输入bv号");
            bvInput.setTextColor2("#FF3DC0FF");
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
            // The fetch button alone gets no setRippleEnabled call. loadData attaches the fetch
            // handler to it.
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
            // Its 0.0611 and 0.6575 fall inside the fetch button's 0.0287 to 0.9787 and 0.6511 to
            // 0.7211. It gets no listener, so only fetchButton has a click handler.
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
            // The network helper and dialogs are added as non-visual parts with wrap size. They
            // are kept only so the handlers can reach them.
            coverNetwork = new NetworkComponent(this);
            pageLayout.addChild(coverNetwork);
            coverNetwork.createView().setId(9);
            coverNetwork.onDepthChanged(-2);
            coverNetwork.onExtraChanged(-2);

        }

        {
            fetchDialog = new ProgressDialogComponent(this);
            pageLayout.addChild(fetchDialog);
            fetchDialog.createView().setId(10);
            fetchDialog.onDepthChanged(-2);
            fetchDialog.onExtraChanged(-2);

        }

        {
            videoData = new LinkView(this);
            pageLayout.addChild(videoData);
            videoData.createView().setId(11);
            videoData.onDepthChanged(-2);
            videoData.onExtraChanged(-2);

        }

        {
            saveDialog = new ProgressDialogComponent(this);
            pageLayout.addChild(saveDialog);
            saveDialog.createView().setId(12);
            saveDialog.onDepthChanged(-2);
            saveDialog.onExtraChanged(-2);

        }

        {
            // Cover image view, with id 13 on its inner image, 0.3 through onExtraChanged and
            // enableAdjustBounds. initViews later undoes the setClickable and setLongClickable
            // calls made here.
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
