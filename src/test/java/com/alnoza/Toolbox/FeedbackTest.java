/*
 * Checks the feedback page: a submission is appended to a file on StandInServer, a second one
 * within thirty minutes is refused, and the text must run from 10 to 1000 characters. open waits
 * until the page has set timestamp before any tap. The After method clears the saved time of the
 * last submission, so each test may submit again.
 */
package com.alnoza.Toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

public class FeedbackTest extends AppRun {
    private YijfkActivity page;

    @After
    public void forgetTheLastSubmission() {
        RuntimeEnvironment.getApplication().getSharedPreferences("时间戳", 0).edit().clear().commit();
    }

    private void open() {
        page = launch(YijfkActivity.class);
        // The page sets timestamp in the background; tests tap only after it is set.
        waitFor("the clock", () -> page.timestamp != null);
    }

    @Test
    public void feedbackIsStoredOncePerHalfHour() throws Exception {
        open();
        String before = StandInServer.stored("211779.js");
        page.feedbackInput.getEditText().setText("希望增加更多的转换工具");
        tap(page, "提交");
        assertEquals("提交中...", String.valueOf(shadowOf(page.submitDialog.dialog).getTitle()));
        waitForToast("提交成功");
        assertFalse(page.submitDialog.dialog.isShowing());
        assertEquals("", page.feedbackInput.getText2());
        String stored = StandInServer.stored("211779.js");
        // The file must hold the earlier text followed by a separator and a bracketed entry ending
        // in this feedback.
        assertTrue(stored, stored.startsWith(before + "Æ["));
        assertTrue(stored, stored.endsWith("]希望增加更多的转换工具"));
        page.feedbackInput.getEditText().setText("再提一条建议，谢谢开发者");
        tap(page, "提交");
        // The saved time of the first submission blocks the second one.
        assertEquals("每30min只能提交一次", toast());
        home(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackLengthIsChecked() {
        open();
        page.feedbackInput.getEditText().setText("太短了");
        tap(page, "提交");
        assertEquals("提交内容不得小于10个字", toast());
        // 1001 characters, one over the limit; neither rejected text opens the submit dialog.
        page.feedbackInput.getEditText().setText(new String(new char[1001]).replace('\0', '长'));
        tap(page, "提交");
        assertEquals("提交内容不得大于1000个字", toast());
        assertFalse(page.submitDialog.dialog.isShowing());
    }

    @Test
    public void aClosedPageStopsItsClockAndIsLetGo() throws Exception {
        // The page's clock must stop once it is closed, or it would keep the page from being
        // collected.
        assertTrue(letGoOnceClosed(YijfkActivity.class, page -> waitFor("the clock", () -> page.timestamp != null)));
    }
}
