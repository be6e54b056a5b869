package com.alnoza.Toolbox;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Chat room page: a timer that polls messages, a list that fills from the bottom, an input box and
 * a send button.
 */
public class LiaotsActivity extends BaseActivity {
    /**
     * Set by the constructor; the lifecycle methods reach the current page through it.
     */
    private static LiaotsActivity instance;

    @Override
    public final View2 createPage() {
        ContainerLayout view2 = new ContainerLayout(this);
                                view2.setDepth(-1);
                                view2.setExtra(-1);
                ContainerLayout contentPanel = view2;
                                // Timer helper; initViews starts it and loadData gives it its tick
                                // listener.
                                this.messageList = new IntervalTimer(this);
                                contentPanel.addChild(this.messageList);
                                this.messageList.getViewGroup().setId(1);
                                this.messageList.setDepth(-2);
                                this.messageList.setExtra(-2);
                                this.headerView = new Picker(this);
                                contentPanel.addChild(this.headerView);
                                this.headerView.getViewGroup().setId(2);
                                this.headerView.setDepth(-2);
                                this.headerView.setExtra(-2);
                                this.onlineLabel = new LinkView(this);
                                contentPanel.addChild(this.onlineLabel);
                                this.onlineLabel.getViewGroup().setId(4);
                                this.onlineLabel.setDepth(-2);
                                this.onlineLabel.setExtra(-2);
                                this.nicknameLabel = new LinkView(this);
                                contentPanel.addChild(this.nicknameLabel);
                                this.nicknameLabel.getViewGroup().setId(5);
                                this.nicknameLabel.setDepth(-2);
                                this.nicknameLabel.setExtra(-2);
                                this.messageInput = new EditText2(this);
                                contentPanel.addChild(this.messageInput);
                                this.messageInput.setLeft(this.messageInput.percentHeightToPx(0.8125));
                                this.messageInput.getEditText().setId(8);
                                this.messageInput.setTextColor2("#ff000000");
                                this.messageInput.setDepth(this.messageInput.percentWidthToPx(0.7000));
                                this.messageInput.setHint2("在此输入您要发出去的文本");
                                this.messageInput.resetBackground();
                                this.messageInput.setGravity2(Gravity.CENTER);
                                this.messageInput.setExtra(this.messageInput.percentHeightToPx(0.1200));
                                this.sendButton = new Button2(this);
                                contentPanel.addChild(this.sendButton);
                                this.sendButton.setTop(this.sendButton.percentWidthToPx(0.7000));
                                this.sendButton.setLeft(this.sendButton.percentHeightToPx(0.8125));
                                this.sendButton.getButton().setId(9);
                                this.sendButton.setText2("发送");
                                this.sendButton.setTextSize2(20);
                                this.sendButton.setDepth(this.sendButton.percentWidthToPx(0.3000));
                                this.sendButton.setClickable(true);
                                this.sendButton.setRippleEnabled(true);
                                this.sendButton.setStrikeThrough();
                                this.sendButton.resetBackground();
                                this.sendButton.setExtra(this.sendButton.percentHeightToPx(0.1200));
                                this.footerView = new Picker(this);
                                contentPanel.addChild(this.footerView);
                                this.footerView.getViewGroup().setId(14);
                                this.footerView.setDepth(-2);
                                this.footerView.setExtra(-2);
                                this.inputBar = new Picker(this);
                                contentPanel.addChild(this.inputBar);
                                this.inputBar.getViewGroup().setId(16);
                                this.inputBar.setDepth(-2);
                                this.inputBar.setExtra(-2);
                                this.userCountLabel = new LinkView(this);
                                contentPanel.addChild(this.userCountLabel);
                                this.userCountLabel.getViewGroup().setId(17);
                                this.userCountLabel.setDepth(-2);
                                this.userCountLabel.setExtra(-2);
                                this.timeLabel = new LinkView(this);
                                contentPanel.addChild(this.timeLabel);
                                this.timeLabel.getViewGroup().setId(18);
                                this.timeLabel.setDepth(-2);
                                this.timeLabel.setExtra(-2);
                                this.messageListView = new ListWidget(this);
                                contentPanel.addChild(this.messageListView);
                                this.messageListView.getListView().setId(22);
                                // A white divider on the white list hides the lines between rows.
                                this.messageListView.getListView().setDivider(new ColorDrawable(Color.parseColor("#ffffffff")));
                                // New rows appear at the bottom and the list opens scrolled to the
                                // newest message.
                                this.messageListView.setStackFromBottom();
                                this.messageListView.setDepth(-1);
                                this.messageListView.setCacheHint();
                                // The list takes 0.8125 of the height, the same fraction the input
                                // box and send button use as their left offset, so they sit right
                                // under it.
                                this.messageListView.setExtra(this.messageListView.percentHeightToPx(0.8125));
                                this.emojiPanel = new ThreadLaunchView(this);
                                contentPanel.addChild(this.emojiPanel);
                                this.emojiPanel.getViewGroup().setId(25);
                                this.emojiPanel.setDepth(-2);
                                this.emojiPanel.setExtra(-2);
                                this.emojiGrid = new NoopRunnable(this);
                                contentPanel.addChild(this.emojiGrid);
                                this.emojiGrid.getViewGroup().setId(26);
                                this.emojiGrid.setDepth(-2);
                                this.emojiGrid.setExtra(-2);
                                this.noticeBar = new Picker(this);
                                contentPanel.addChild(this.noticeBar);
                                this.noticeBar.getViewGroup().setId(31);
                                this.noticeBar.setDepth(-2);
                                this.noticeBar.setExtra(-2);
                                this.clearButton = new Picker(this);
                                contentPanel.addChild(this.clearButton);
                                this.clearButton.getViewGroup().setId(34);
                                this.clearButton.setDepth(-2);
                                this.clearButton.setExtra(-2);
                                this.avatarView = new CheckBox(this);
                                contentPanel.addChild(this.avatarView);
                                this.avatarView.getViewGroup().setId(37);
                                this.avatarView.setDepth(-2);
                                this.avatarView.setExtra(-2);
                                this.roomListView = new IntervalTimer(this);
                                contentPanel.addChild(this.roomListView);
                                this.roomListView.getViewGroup().setId(38);
                                this.roomListView.setDepth(-2);
                                this.roomListView.setExtra(-2);
                return view2;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Pan mode moves the window up so the soft keyboard does not cover the input box.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                instance.setTitle("聊天室");
                instance.setHomeUpEnabled(true);
                        instance.setStatusBarWhite();
                        instance.setLightStatusBar();
                // Prepares the stored preference read on the next line.
                ToolboxUtils.initPrefs_2(this, "昵称");
                // The stored nickname equals the default value when none was saved; then a
                // nickname is asked for first and polling does not start here.
                if (ToolboxUtils.getPref_2("昵称", "陌生人").equals("陌生人")) {
                    this.nickDialog = new InputDialogComponent(this);
                    this.nickDialog.setTitle("请输入您的昵称");
                    this.nickDialog.setPositiveButton("确定");
                    this.nickDialog.show();
                    // The listener is set after show(); it must be set before the dialog's button
                    // can be pressed.
                    this.nickDialog.input = new LiaotsNicknameListener(this);
                } else {
                    // A nickname is already stored, so polling starts at once every 500 ms.
                    this.messageList.startTimer(500L);
                }
    }

    /**
     * Wires the listeners; the timer tick and both helpers' callbacks all work on this page's
     * public fields.
     */
    @Override
    public final void loadData() {
        this.messageList.timerListener = new LiaotsSendNoticeListener(this);
                instance.homeListener = new LiaotsCloseListener(this);
                this.headerView.imageListener = new LiaotsChatRefreshListener(this);
                this.sendButton.clickListener = new LiaotsSendMessageListener(this);
                this.footerView.imageListener = new LiaotsLoginListener(this);
                this.headerView.titleListener = new LiaotsUpdateListener(this);
                this.footerView.titleListener = new LiaotsSendDoneListener(this);
    }

    /**
     * Records this page in the static field before any lifecycle method reads it.
     */
    public LiaotsActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private ThreadLaunchView emojiPanel;
    public ListWidget messageListView;
    private IntervalTimer roomListView;
    public Picker headerView;
    public LinkView onlineLabel;
    private NoopRunnable emojiGrid;
    public CheckBox avatarView;
    public Picker footerView;
    private Picker inputBar;
    public EditText2 messageInput;
    private Button2 sendButton;
    private LinkView timeLabel;
    private Picker noticeBar;
    private LinkView userCountLabel;
    public IntervalTimer messageList;
    public String nickname;
    private Picker clearButton;
    public InputDialogComponent nickDialog;
    private LinkView nicknameLabel;
}
