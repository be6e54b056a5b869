/*
 * Runs the start-up splash page: a title, a centred icon, a loading label and an animated GIF,
 * followed by a network check, a storage-permission check and a remote script fetch. initViews
 * shows a toast on a mobile connection and switches the label to a checking message. It then
 * either requests storage permissions or, when write permission is already granted, checks a
 * downloaded APK in local storage and calls fetch on scriptLoader. loadData wires scriptLoader's
 * data, failure, progress and error listeners and the splash timer's countdown listener, all built
 * with this page.
 */
package com.alnoza.Toolbox;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;

import java.io.InputStream;

public class MainActivity extends BaseActivity {
    /**
     * Set by the constructor; the lifecycle methods reach this page through it.
     */
    private MainActivity instance;

    @Override
    public final View2 createPage() {
        AbsoluteLayoutComponent view2 = new AbsoluteLayoutComponent(this);
                                view2.onDepthChanged(-1);
                                view2.onExtraChanged(-1);
                // The local contentPanel shadows the field of the same name: plain
                // contentPanel.addChild adds to this absolute layout, while
                // this.contentPanel.addChild adds to the vertical LinearLayoutComponent created
                // below.
                AbsoluteLayoutComponent contentPanel = view2;
                                this.titleLabel = new TextLabel(this);
                                contentPanel.addChild(this.titleLabel);
                                // titleLabel's onCountChanged of 0.7000 equals contentPanel's
                                // onExtraChanged fraction, and 0.7000 plus its own 0.3000 gives
                                // 1.0.
                                this.titleLabel.onCountChanged(this.titleLabel.percentHeightToPx(0.7000));
                                this.titleLabel.getTextView().setId(3);
                                // The leading newline leaves a blank first line above the title
                                // text.
                                this.titleLabel.setText2("\n晨风工具箱");
                                this.titleLabel.setBackgroundColor("#ffffffff");
                                this.titleLabel.setTextSize2(35);
                                this.titleLabel.setTextColor2("#ff000000");
                                this.titleLabel.onDepthChanged(this.titleLabel.percentWidthToPx(1.0000));
                                this.titleLabel.setFakeBold();
                                this.titleLabel.setGravity2(Gravity.CENTER_HORIZONTAL);
                                this.titleLabel.onExtraChanged(this.titleLabel.percentHeightToPx(0.3000));
                                this.loadingLabel = new TextLabel(this);
                                contentPanel.addChild(this.loadingLabel);
                                this.loadingLabel.onCountChanged(this.loadingLabel.percentHeightToPx(0.8357));
                                this.loadingLabel.getTextView().setId(4);
                                this.loadingLabel.setText2("加载中...");
                                this.loadingLabel.setTextSize2(20);
                                this.loadingLabel.setTextColor2("#ff000000");
                                this.loadingLabel.onDepthChanged(this.loadingLabel.percentWidthToPx(1.0000));
                                this.loadingLabel.setGravity2(Gravity.CENTER);
                                this.loadingLabel.onExtraChanged(-2);
                                this.scriptLoader = new NetworkComponent(this);
                                contentPanel.addChild(this.scriptLoader);
                                this.scriptLoader.createView().setId(6);
                                this.scriptLoader.onDepthChanged(-2);
                                this.scriptLoader.onExtraChanged(-2);
                                this.updateDialog = new DialogWrapper(this);
                                contentPanel.addChild(this.updateDialog);
                                this.updateDialog.createView().setId(7);
                                this.updateDialog.onDepthChanged(-2);
                                this.updateDialog.onExtraChanged(-2);
                                this.progressDialog = new ProgressDialogComponent(this);
                                contentPanel.addChild(this.progressDialog);
                                this.progressDialog.createView().setId(8);
                                this.progressDialog.onDepthChanged(-2);
                                this.progressDialog.onExtraChanged(-2);
                                this.permissionHelper = new PermissionHelper(this);
                                contentPanel.addChild(this.permissionHelper);
                                this.permissionHelper.createView().setId(9);
                                this.permissionHelper.onDepthChanged(-2);
                                this.permissionHelper.onExtraChanged(-2);
                                // this.contentPanel is the field: a white, vertical panel with
                                // centred gravity that receives appIcon and splashTimer.
                                this.contentPanel = new LinearLayoutComponent(this);
                                contentPanel.addChild(this.contentPanel);
                                this.contentPanel.getLinearLayout().setId(11);
                                this.contentPanel.setBackgroundColor("#ffffffff");
                                this.contentPanel.onDepthChanged(this.contentPanel.percentWidthToPx(1.0000));
                                this.contentPanel.setVertical();
                                this.contentPanel.setGravity2(Gravity.CENTER);
                                this.contentPanel.onExtraChanged(this.contentPanel.percentHeightToPx(0.7000));
                                this.appIcon = new ImageButton(this);
                                this.contentPanel.addChild(this.appIcon);
                                this.appIcon.getImageView().setId(12);
                                this.appIcon.loadImage("heard.png");
                                // Both calls get 60, the starting value of iconSize, instead of a
                                // value derived from a fraction.
                                this.appIcon.onDepthChanged(60);
                                this.appIcon.enableAdjustBounds();
                                this.appIcon.onExtraChanged(60);
                                // splashTimer is a child of the linear panel, not of the root
                                // layout; its countdown listener is set in loadData.
                                this.splashTimer = new IntervalTimer(this);
                                this.contentPanel.addChild(this.splashTimer);
                                this.splashTimer.createView().setId(13);
                                this.splashTimer.onDepthChanged(-2);
                                this.splashTimer.onExtraChanged(-2);
                                this.loadingGifView = new GifComponent(this);
                                contentPanel.addChild(this.loadingGifView);
                                this.loadingGifView.onIndexChanged(this.loadingGifView.percentWidthToPx(0.3694));
                                this.loadingGifView.onCountChanged(this.loadingGifView.percentHeightToPx(0.8710));
                                this.loadingGifView.getGifView().setId(14);
                                GifComponent gifComponent = this.loadingGifView;
                                // The source is a resource reference, an absolute path or an asset name
                                if ("加载.gif".startsWith("R.")) {
                                    String[] parts = "加载.gif".split(".");
                                    gifComponent.getGifView().setMovieResource(gifComponent.context.getResources().getIdentifier(parts[2], parts[1], gifComponent.context.getPackageName()));
                                } else if ("加载.gif".startsWith("/")) {
                                    gifComponent.getGifView().setMovieResource("加载.gif");
                                } else {
                                    // 加载.gif starts with neither R. nor /, so this asset branch is
                                    // the one taken. The asset is opened, handed to
                                    // setMovieResource and closed. If opening fails, the stack
                                    // trace is printed and no movie is set.
                                    try {
                                        InputStream stream = gifComponent.context.getAssets().open("加载.gif");
                                        gifComponent.getGifView().setMovieResource(stream);
                                        stream.close();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                this.loadingGifView.onDepthChanged(this.loadingGifView.percentWidthToPx(0.2546));
                                this.loadingGifView.setElevation(2);
                                this.loadingGifView.onExtraChanged(this.loadingGifView.percentHeightToPx(0.1244));
                return view2;
    }

    @Override
    public final void initViews() {
        // The action bar is hidden and the status bar set before super.initViews, the reverse of
        // the other pages, which call super first.
        instance.setActionBarVisible(false);
                        instance.setStatusBarWhite();
                super.initViews();
                // A toast appears only when the network type is neither WIFI nor 无网络;
                // getNetworkType2 is called twice, once for each comparison.
                if (!ToolboxUtils.getNetworkType2(this).equals("WIFI") && !ToolboxUtils.getNetworkType2(this).equals("无网络")) {
                        this.showToast("当前正在使用移动网络，请注意流量消耗！");
                }
                    this.loadingLabel.setText2("正在检查更新...");
                    String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
                            ToolboxUtils utils = this.permissionHelper.utils;
                            boolean needRequest = false;
                            // The loop stops at the first denied permission; with one entry in the
                            // array, it amounts to a single check of WRITE_EXTERNAL_STORAGE.
                            for (int i = 0; i <= permissions.length - 1; ++i) {
                                if (ContextCompat.checkSelfPermission(utils.activity, permissions[i]) == PackageManager.PERMISSION_DENIED) {
                                    needRequest = true;
                                    break;
                                }

                            }

                            // When a request is needed, two requests go out: the helper's
                            // permission list with request code 1000 through ActivityCompat, and
                            // READ_EXTERNAL_STORAGE with code 1 through the activity's own
                            // requestPermissions. This branch neither checks the APK nor calls
                            // fetch.
                            if (needRequest == true) {
                                PermissionHelper helper = this.permissionHelper;
                                Activity activity = (Activity) helper.context;
                                new UtilityHolder();
                                ActivityCompat.requestPermissions(activity, helper.getPermissions(), 1000);
                                this.requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
                            } else {
                                // The path joins storageRoot, a fixed folder, apkName and .apk:
                                // with apkName x it is
                                // /storage/emulated/0/chenfeng/Download/x.apk. checkFile runs only
                                // when fileExists reports the file present.
                                if (ToolboxUtils.fileExists(storageRoot + "chenfeng/Download/" + apkName + ".apk")) {
                                    ToolboxUtils.checkFile(storageRoot + "chenfeng/Download/" + apkName + ".apk");
                                }
        
                                // fetch is reached only when no permission request was needed.
                                this.scriptLoader.fetch("https://server.example/211508.js");
                            }
    }

    @Override
    public final void loadData() {
        // permissionListener is set on the page itself, alongside scriptLoader's four listeners
        // and the splash timer's listener.
        instance.permissionListener = new MainPermissionListener(this);
                this.scriptLoader.dataListener = new MainUpdateCheckListener(this);
                this.scriptLoader.failureListener = new MainRetryListener(this);
                this.scriptLoader.progressListener = new MainProgressListener(this);
                new EmptyHolder();
                this.scriptLoader.errorListener = new MainDownloadFailListener(this);
                this.splashTimer.timerListener = new MainCountdownListener(this);
    }

    public MainActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public DialogWrapper updateDialog;
    public ProgressDialogComponent progressDialog;
    private TextLabel titleLabel;
    private LinearLayoutComponent contentPanel;
    /**
     * apkName and downloadUrl are public Strings that nothing in this file assigns; the APK path
     * in initViews embeds apkName.
     */
    public String apkName;
    private GifComponent loadingGifView;
    /**
     * Starts at 60; the countdown listener on splashTimer grows it.
     */
    public int iconSize = 60;
    private PermissionHelper permissionHelper;
    public NetworkComponent scriptLoader;
    public TextLabel loadingLabel;
    /**
     * storageRoot ends with a slash, so the chenfeng/Download/ appended in initViews needs no
     * separator of its own.
     */
    public String storageRoot = "/storage/emulated/0/";
    public ImageButton appIcon;
    public String downloadUrl;
    public IntervalTimer splashTimer;
}
