/*
 * Builds a chat-room page with a message list over most of the screen and a text box and send
 * button in a strip beneath it. Non-visual components are added to the same layout and given only
 * ids. initViews sets the window to pan for the soft keyboard. It then either asks for a nickname
 * through an input dialog or, when the stored nickname differs from 陌生人, starts pollTimer.
 * loadData attaches listeners to the timer, the two network components and the send button, each
 * built with this page, and onDestroy cancels the timer's underlying timer.
 */
package com.alnoza.Toolbox;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

public class LiaotsActivity extends BaseActivity {
    /**
     * Set by the constructor; the lifecycle methods reach this page through it.
     */
    private LiaotsActivity instance;

    @Override
    public final View2 createPage() {
        AbsoluteLayoutComponent view2 = new AbsoluteLayoutComponent(this);
                                view2.onDepthChanged(-1);
                                view2.onExtraChanged(-1);
                AbsoluteLayoutComponent contentPanel = view2;
                                // Apart from messageInput, sendButton and messageListView, every
                                // component from pollTimer to roomListView gets no position or
                                // styling here, only an id and the -2 values.
                                this.pollTimer = new IntervalTimer(this);
                                contentPanel.addChild(this.pollTimer);
                                this.pollTimer.createView().setId(1);
                                this.pollTimer.onDepthChanged(-2);
                                this.pollTimer.onExtraChanged(-2);
                                this.roomNetwork = new NetworkComponent(this);
                                contentPanel.addChild(this.roomNetwork);
                                this.roomNetwork.createView().setId(2);
                                this.roomNetwork.onDepthChanged(-2);
                                this.roomNetwork.onExtraChanged(-2);
                                this.signInData = new LinkView(this);
                                contentPanel.addChild(this.signInData);
                                this.signInData.createView().setId(4);
                                this.signInData.onDepthChanged(-2);
                                this.signInData.onExtraChanged(-2);
                                this.nicknameLabel = new LinkView(this);
                                contentPanel.addChild(this.nicknameLabel);
                                this.nicknameLabel.createView().setId(5);
                                this.nicknameLabel.onDepthChanged(-2);
                                this.nicknameLabel.onExtraChanged(-2);
                                // messageInput gets no onIndexChanged. sendButton's onIndexChanged
                                // is 0.7000, equal to messageInput's onDepthChanged fraction, and
                                // the two onDepthChanged fractions 0.7000 and 0.3000 sum to 1.0.
                                // Both use onCountChanged 0.8125, the same fraction given to
                                // messageListView's onExtraChanged.
                                this.messageInput = new EditText2(this);
                                contentPanel.addChild(this.messageInput);
                                this.messageInput.onCountChanged(this.messageInput.percentHeightToPx(0.8125));
                                this.messageInput.getEditText().setId(8);
                                this.messageInput.setTextColor2("#ff000000");
                                this.messageInput.onDepthChanged(this.messageInput.percentWidthToPx(0.7000));
                                this.messageInput.setHint2("在此输入您要发出去的文本");
                                this.messageInput.resetBackground();
                                this.messageInput.setGravity2(Gravity.CENTER);
                                this.messageInput.onExtraChanged(this.messageInput.percentHeightToPx(0.1200));
                                // sendButton is a Button2, unlike the clickable TextLabels on the
                                // other pages; its click listener is set in loadData.
                                this.sendButton = new Button2(this);
                                contentPanel.addChild(this.sendButton);
                                this.sendButton.onIndexChanged(this.sendButton.percentWidthToPx(0.7000));
                                this.sendButton.onCountChanged(this.sendButton.percentHeightToPx(0.8125));
                                this.sendButton.getButton().setId(9);
                                this.sendButton.setText2("发送");
                                this.sendButton.setTextSize2(20);
                                this.sendButton.onDepthChanged(this.sendButton.percentWidthToPx(0.3000));
                                this.sendButton.setClickable(true);
                                this.sendButton.setRippleEnabled(true);
                                this.sendButton.setFakeBold();
                                this.sendButton.resetBackground();
                                this.sendButton.onExtraChanged(this.sendButton.percentHeightToPx(0.1200));
                                this.sendNetwork = new NetworkComponent(this);
                                contentPanel.addChild(this.sendNetwork);
                                this.sendNetwork.createView().setId(14);
                                this.sendNetwork.onDepthChanged(-2);
                                this.sendNetwork.onExtraChanged(-2);
                                this.inputBar = new NetworkComponent(this);
                                contentPanel.addChild(this.inputBar);
                                this.inputBar.createView().setId(16);
                                this.inputBar.onDepthChanged(-2);
                                this.inputBar.onExtraChanged(-2);
                                this.userCountLabel = new LinkView(this);
                                contentPanel.addChild(this.userCountLabel);
                                this.userCountLabel.createView().setId(17);
                                this.userCountLabel.onDepthChanged(-2);
                                this.userCountLabel.onExtraChanged(-2);
                                this.timeLabel = new LinkView(this);
                                contentPanel.addChild(this.timeLabel);
                                this.timeLabel.createView().setId(18);
                                this.timeLabel.onDepthChanged(-2);
                                this.timeLabel.onExtraChanged(-2);
                                // messageListView gets a white divider and is stacked from the
                                // bottom; its onExtraChanged of 0.8125 of height ends where the
                                // input strip begins.
                                this.messageListView = new ListWidget(this);
                                contentPanel.addChild(this.messageListView);
                                this.messageListView.getListView().setId(22);
                                this.messageListView.getListView().setDivider(new ColorDrawable(Color.parseColor("#ffffffff")));
                                this.messageListView.setStackFromBottom();
                                this.messageListView.onDepthChanged(-1);
                                this.messageListView.setCacheHint();
                                this.messageListView.onExtraChanged(this.messageListView.percentHeightToPx(0.8125));
                                this.emojiPanel = new ThreadLaunchView(this);
                                contentPanel.addChild(this.emojiPanel);
                                this.emojiPanel.createView().setId(25);
                                this.emojiPanel.onDepthChanged(-2);
                                this.emojiPanel.onExtraChanged(-2);
                                this.emojiGrid = new NoopRunnable(this);
                                contentPanel.addChild(this.emojiGrid);
                                this.emojiGrid.createView().setId(26);
                                this.emojiGrid.onDepthChanged(-2);
                                this.emojiGrid.onExtraChanged(-2);
                                this.noticeBar = new NetworkComponent(this);
                                contentPanel.addChild(this.noticeBar);
                                this.noticeBar.createView().setId(31);
                                this.noticeBar.onDepthChanged(-2);
                                this.noticeBar.onExtraChanged(-2);
                                this.clearButton = new NetworkComponent(this);
                                contentPanel.addChild(this.clearButton);
                                this.clearButton.createView().setId(34);
                                this.clearButton.onDepthChanged(-2);
                                this.clearButton.onExtraChanged(-2);
                                this.sendDialog = new ProgressDialogComponent(this);
                                contentPanel.addChild(this.sendDialog);
                                this.sendDialog.createView().setId(37);
                                this.sendDialog.onDepthChanged(-2);
                                this.sendDialog.onExtraChanged(-2);
                                this.roomListView = new IntervalTimer(this);
                                contentPanel.addChild(this.roomListView);
                                this.roomListView.createView().setId(38);
                                this.roomListView.onDepthChanged(-2);
                                this.roomListView.onExtraChanged(-2);
                return view2;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // With ADJUST_PAN the window is moved so the focused input stays visible above the
        // keyboard, instead of the layout being resized.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                instance.setTitle("聊天室");
                instance.setHomeUpEnabled(true);
                        instance.setStatusBarWhite();
                        instance.setLightStatusBar();
                // initPrefs is given the same key, 昵称, that getPref reads on the next line.
                ToolboxUtils.initPrefs(this, "昵称");
                // A nickname equal to 陌生人, the fallback passed to getPref, routes to the nickname
                // dialog; any other value skips the dialog and starts pollTimer at once. The
                // dialog branch does not start the timer anywhere in this method.
                if (ToolboxUtils.getPref("昵称", "陌生人").equals("陌生人")) {
                    this.nickDialog = new InputDialogComponent(this);
                    this.nickDialog.setTitle("请输入您的昵称");
                    this.nickDialog.setPositiveButton("确定");
                    this.nickDialog.show();
                    // The input listener is attached right after show(), within the same initViews
                    // call, so it is set before the user can press the 确定 button.
                    this.nickDialog.input = new LiaotsNicknameListener(this);
                } else {
                    // pollTimer's timerListener, a LiaotsPollListener, is assigned in loadData,
                    // not here.
                    this.pollTimer.startTimer(500L);
                }
    }

    @Override
    public final void loadData() {
        // roomNetwork and sendNetwork each get both a data listener and a result listener; all
        // seven listeners are separate classes, and each is constructed with this page.
        this.pollTimer.timerListener = new LiaotsPollListener(this);
                instance.homeListener = new LiaotsCloseListener(this);
                this.roomNetwork.dataListener = new LiaotsChatRefreshListener(this);
                this.sendButton.clickListener = new LiaotsSendMessageListener(this);
                this.sendNetwork.dataListener = new LiaotsLoginListener(this);
                this.roomNetwork.resultListener = new LiaotsUpdateListener(this);
                this.sendNetwork.resultListener = new LiaotsSendDoneListener(this);
    }

    /**
     * Records this page in the field before any lifecycle method reads it.
     */
    public LiaotsActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the cancel below reaches the timer field inside pollTimer
        // directly.
        super.onDestroy();
        // The timer's thread polls on, holding the page, until it is cancelled.
        this.pollTimer.timer.cancel();
    }

    private ThreadLaunchView emojiPanel;
    public ListWidget messageListView;
    private IntervalTimer roomListView;
    public NetworkComponent roomNetwork;
    public LinkView signInData;
    private NoopRunnable emojiGrid;
    public ProgressDialogComponent sendDialog;
    public NetworkComponent sendNetwork;
    private NetworkComponent inputBar;
    public EditText2 messageInput;
    private Button2 sendButton;
    private LinkView timeLabel;
    private NetworkComponent noticeBar;
    private LinkView userCountLabel;
    /**
     * pollTimer is public; it is started in initViews and its inner timer is cancelled in
     * onDestroy.
     */
    public IntervalTimer pollTimer;
    public String chatText;
    private NetworkComponent clearButton;
    /**
     * nickDialog is created only in the nickname branch of initViews, so it stays null when the
     * nickname read is anything other than 陌生人.
     */
    public InputDialogComponent nickDialog;
    private LinkView nicknameLabel;
}
