/*
 * Builds a feedback page with one large text box and a submit label, plus six helpers that are
 * never sized: three NetworkComponents, a progress dialog, an interval timer and a LinkView.
 * createPage builds all of them. initViews sets the title and outlines, starts the timer with
 * 1000L and calls initPrefs with this page and a name. loadData wires the listener classes that
 * receive this page. onDestroy cancels the timer's inner timer after the base teardown.
 */
package com.alnoza.Toolbox;

import android.os.Bundle;

/**
 * Feedback screen. Its helpers, dialog, timer and sign-in data are public or listener-driven, so
 * they are reachable from the feedback listeners.
 */
public class YijfkActivity extends BaseActivity {
    private YijfkActivity instance;
    public YijfkActivity() {
        instance = this;
    }
    /**
     * feedbackInput is public, while submitButton, the only other visible widget, is private.
     */
    public EditText2 feedbackInput;
    public NetworkComponent feedbackNetwork;
    public ProgressDialogComponent submitDialog;
    private IntervalTimer intervalTimer;
    public LinkView signInData;
    public NetworkComponent updateNetwork;
    public NetworkComponent checkNetwork;
    private TextLabel submitButton;
    /**
     * textLength and timestamp are public and are set only outside this class, presumably by the
     * listeners. This class never writes them.
     */
    public int textLength;
    public String timestamp;
    
    @Override
    public final void initViews() {
		super.initViews();
		instance.setStatusBarWhite();
		instance.setLightStatusBar();
		instance.setTitle("意见反馈");
		instance.setHomeUpEnabled(true);
		ToolboxUtils.setRoundedOutline(feedbackInput);
		ToolboxUtils.setRoundedOutline(submitButton);
		// Ticks are handled by whatever timerListener holds, and loadData sets it to a
		// FeedbackTimerListener built from this page.
		intervalTimer.startTimer(1000L);
		ToolboxUtils.initPrefs(this, "时间戳");
	}
	
    @Override
    public final void loadData() {
		instance.homeListener = new ActivityFinisher(this);
		intervalTimer.timerListener = new FeedbackTimerListener(this);
		feedbackInput.textListener = new FeedbackTextListener(this);
		submitButton.clickListener = new FeedbackSubmitClickListener(this);
		feedbackNetwork.dataListener = new FeedbackAppendListener(this);
		feedbackNetwork.resultListener = new FeedbackSignInListener(this);
		checkNetwork.dataListener = new FeedbackCheckListener(this);
		// feedbackNetwork gets both a data listener and a result listener. checkNetwork gets
		// only a data listener, and updateNetwork only a result listener.
		updateNetwork.resultListener = new FeedbackUpdatedListener(this);
	}
	
    @Override
	public final View2 createPage() {
        AbsoluteLayoutComponent linear1 = new AbsoluteLayoutComponent(this);
        linear1.onDepthChanged(-1);
        linear1.onExtraChanged(-1);
        feedbackInput = new EditText2(this);
        linear1.addChild(feedbackInput);
            feedbackInput.onIndexChanged(feedbackInput.percentWidthToPx(0.0259));
            feedbackInput.onCountChanged(feedbackInput.percentHeightToPx(0.0127));
            feedbackInput.getEditText().setId(1);
            feedbackInput.setBackgroundColor("#ffffffff");
            feedbackInput.setTextColor2("#ff000000");
            feedbackInput.onDepthChanged(feedbackInput.percentWidthToPx(0.95));
            // The limits stated in this hint, 10 to 1000 characters and one submission per 30
            // minutes, are not checked in this class.
            feedbackInput.setHint2("您可在此反馈您的意见，也可在此反馈bug问题，如需配图，请填入图片/视频链接，建议在开头或结尾加上您的邮箱，当您的意见被采纳时，将通过邮箱反馈给您！\n\n*提交内容不得小于10个字，不得大于1000个字，为防止滥用提交，每30min只能提交一次意见，感谢理解");
            // The cursor starts hidden, and nothing in this class shows it again.
            feedbackInput.setCursorVisible2(false);
            feedbackInput.setRoundedCorners();
            feedbackInput.setGravity2(17);
            feedbackInput.setElevation(2);
            feedbackInput.onExtraChanged(feedbackInput.percentHeightToPx(0.8));
        submitButton = new TextLabel(this);
        linear1.addChild(submitButton);
            submitButton.onIndexChanged(submitButton.percentWidthToPx(0.0287));
            // submitButton starts at 0.83 down, just past feedbackInput's end at 0.0127 + 0.8 =
            // 0.8127.
            submitButton.onCountChanged(submitButton.percentHeightToPx(0.83));
            submitButton.getTextView().setId(2);
            submitButton.setText2("提交");
            submitButton.setBackgroundColor("#ffffffff");
            submitButton.setTextSize2(20);
            submitButton.setTextColor2("#ff000000");
            submitButton.onDepthChanged(submitButton.percentWidthToPx(0.95));
            submitButton.setClickable(true);
            submitButton.setRippleEnabled(true);
            submitButton.setGravity2(17);
            submitButton.setElevation(2);
            submitButton.onExtraChanged(submitButton.percentHeightToPx(0.07));
        // The helpers, dialog, timer and sign-in data get only ids and size values of -2. They
        // take part in the page through their listeners, not through layout.
        feedbackNetwork = new NetworkComponent(this);
        linear1.addChild(feedbackNetwork);
            feedbackNetwork.createView().setId(3);
            feedbackNetwork.onDepthChanged(-2);
            feedbackNetwork.onExtraChanged(-2);
        submitDialog = new ProgressDialogComponent(this);
        linear1.addChild(submitDialog);
            submitDialog.createView().setId(4);
            submitDialog.onDepthChanged(-2);
            submitDialog.onExtraChanged(-2);
        intervalTimer = new IntervalTimer(this);
        linear1.addChild(intervalTimer);
            intervalTimer.createView().setId(5);
            intervalTimer.onDepthChanged(-2);
            intervalTimer.onExtraChanged(-2);
        signInData = new LinkView(this);
        linear1.addChild(signInData);
            signInData.createView().setId(6);
            signInData.onDepthChanged(-2);
            signInData.onExtraChanged(-2);
        updateNetwork = new NetworkComponent(this);
        linear1.addChild(updateNetwork);
            updateNetwork.createView().setId(7);
            updateNetwork.onDepthChanged(-2);
            updateNetwork.onExtraChanged(-2);
        checkNetwork = new NetworkComponent(this);
        linear1.addChild(checkNetwork);
            checkNetwork.createView().setId(8);
            checkNetwork.onDepthChanged(-2);
            checkNetwork.onExtraChanged(-2);
        return linear1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// intervalTimer is set only in createPage, so this cancel relies on the page having been
		// built.
		super.onDestroy();
		// The timer's thread ticks on, holding the page, until it is cancelled.
		intervalTimer.timer.cancel();
	}
}
