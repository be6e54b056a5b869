/*
 * Drives the chat room page: a nickname dialog on first entry, a message list filled from a room
 * file on StandInServer that follows later changes, sending a message that is appended to that
 * file, input checks, letting go of a closed room, and the notice page's WebView. Each test that
 * enters the room keeps it in room so the After method can cancel its polling timer. The saved
 * nickname and the room file are then reset, so the next test again meets the dialog and exactly
 * two messages.
 */
package com.alnoza.Toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

public class ChatRoomTest extends AppRun {
    /**
     * Two messages joined by 'Æ'; tests count list rows against this, two after entry and three
     * once one more is appended.
     */
    private static final String ROOM = "[2026/12/1 上午10:00]小明:大家好Æ[2026/12/1 上午10:01]小红:你好";
    private LiaotsActivity room;

    @After
    public void stopPolling() throws Exception {
        if (room != null) {
            // Stops the page polling the server after the test ends; otherwise the timer would run
            // on into later tests.
            room.pollTimer.timer.cancel();
        }
        // With the nickname cleared, the next launch asks for one again, which answerNickname
        // expects.
        RuntimeEnvironment.getApplication().getSharedPreferences("昵称", 0).edit().clear().commit();
        // Sending and the follow test rewrite the room file, so its two-message text is put back
        // for the next test.
        StandInServer.store("211867.js", ROOM);
    }

    /** Answers the nickname dialog now showing. */
    private static void answerNickname(String nickname) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Checks the latest dialog is the nickname prompt before typing into it, so a stale dialog
        // fails here and not later.
        assertEquals("请输入您的昵称", String.valueOf(shadowOf(dialog).getTitle()));
        find(dialog.getWindow().getDecorView(), EditText.class).setText(nickname);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's effects, a toast or a re-shown dialog, run before the caller
        // checks them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void enter(String nickname) {
        room = launch(LiaotsActivity.class);
        answerNickname(nickname);
        // Entry counts as done once the list shows both messages of ROOM.
        waitFor("the room's messages", () -> room.messageListView.getListView().getCount() == 2);
    }

    @Test
    public void roomShowsItsMessagesAndSendsOne() throws Exception {
        enter("阿杰");
        assertEquals("[2026/12/1 上午10:01]小红:你好", room.messageListView.getListView().getItemAtPosition(1));
        room.messageInput.getEditText().setText("今天天气不错");
        tap(room, "发送");
        // The title is read at once, while the send is still in flight.
        assertEquals("发送中...", String.valueOf(shadowOf(room.sendDialog.dialog).getTitle()));
        // An emptied input marks the end of the send; by then the dialog must be closed.
        waitFor("the message sent", () -> room.messageInput.getText2().isEmpty());
        assertFalse(room.sendDialog.dialog.isShowing());
        String stored = StandInServer.stored("211867.js");
        // The new message follows the old text after a separator and a bracketed time the test
        // cannot know, so only the start and end are checked.
        assertTrue(stored, stored.startsWith(ROOM + "Æ["));
        assertTrue(stored, stored.endsWith("]阿杰:今天天气不错"));
        waitFor("the new message listed", () -> room.messageListView.getListView().getCount() == 3);
    }

    @Test
    public void listFollowsTheRoomsText() throws Exception {
        enter("阿杰");
        // Changing the file behind the page shows that polling picks up new text with no action on
        // the page.
        StandInServer.store("211867.js", ROOM + "Æ[2026/12/1 上午10:02]小刚:在吗");
        waitFor("the third message", () -> room.messageListView.getListView().getCount() == 3);
        assertEquals("[2026/12/1 上午10:02]小刚:在吗", room.messageListView.getListView().getItemAtPosition(2));
    }

    @Test
    public void badNicknamesAreAskedAgainAndTheSecondAnswerIsKept() {
        room = launch(LiaotsActivity.class);
        answerNickname("");
        assertEquals("昵称不能空", toast());
        // Eleven characters, one over the ten allowed, so the dialog is asked again.
        answerNickname("一二三四五六七八九十十一");
        assertEquals("昵称不能大于10个字符", toast());
        answerNickname("阿杰");
        // Only the third answer is saved; the default passed here would come back if nothing had
        // been saved.
        assertEquals("阿杰", ToolboxUtils.getPref("昵称", "陌生人"));
        waitFor("the room's messages", () -> room.messageListView.getListView().getCount() == 2);
        room.pollTimer.timer.cancel();
        // After the reset, the null check below means the second launch showed no dialog, since a
        // nickname is now saved.
        ShadowAlertDialog.reset();
        room = launch(LiaotsActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        waitFor("the room's messages", () -> room.messageListView.getListView().getCount() == 2);
    }

    @Test
    public void aClosedRoomStopsPollingAndIsLetGo() throws Exception {
        // The polling timer's thread would hold the page if it went on.
        assertTrue(letGoOnceClosed(LiaotsActivity.class, page -> {
            answerNickname("阿杰");
            // Robolectric keeps the last dialog, and with it the page, for getLatestAlertDialog.
            ShadowAlertDialog.reset();
            ShadowDialog.reset();
        }));
    }

    @Test
    public void emptyOrLongMessagesAreNotSent() {
        enter("阿杰");
        tap(room, "发送");
        assertEquals("不能发送空", toast());
        // 101 copies of one character, one over the 100 allowed.
        room.messageInput.getEditText().setText(new String(new char[101]).replace('\0', '长'));
        tap(room, "发送");
        assertEquals("发送内容不能大于100个字", toast());
        // Neither rejected send opens the sending dialog.
        assertFalse(room.sendDialog.dialog.isShowing());
        home(room);
        assertTrue(room.isFinishing());
    }

    @Test
    public void noticePageLoadsTheNoticeInItsWebView() {
        LiaotsggActivity notice = launch(LiaotsggActivity.class);
        assertEquals("聊天室公告", notice.getTitle().toString());
        // The notice page loads its notice straight into this WebView, with JavaScript and DOM
        // storage both on.
        WebView web = find(notice.getWindow().getDecorView(), WebView.class);
        assertEquals("https://server.example/212032.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        home(notice);
        assertTrue(notice.isFinishing());
    }
}
