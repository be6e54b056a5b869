/*
 * Checks the main menu page, whose header image, chat-room state and notice come from a JSON
 * config stored on StandInServer before each launch. open fills the two switches into CONFIG and
 * waits until the notice text shows, which marks the config as applied. The tests cover the header
 * image's download and reuse from storage, the layout shift when the header is hidden, taps and
 * long presses on the image and the IP label, and the options menu's four items.
 */
package com.alnoza.Toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.AbsoluteLayout;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

public class MainMenuTest extends AppRun {
    /**
     * The two %s take, in order, the header switch and the chat-room state.
     */
    private static final String CONFIG = "{\"公告\":\"今日公告\",\"头图显示\":\"%s\",\"图片名称\":\"header.png\","
            + "\"图片链接\":\"https://server.example/picture/header.png\",\"卡片单击提示\":\"单击提示\","
            + "\"卡片长按提示\":\"长按提示\",\"聊天室状态\":\"%s\"}";

    private static ZhujmActivity open(String picture, String chat) throws Exception {
        StandInServer.store("211553.js", String.format(CONFIG, picture, chat));
        ZhujmActivity menu = launch(ZhujmActivity.class);
        waitFor("the config", () -> "今日公告".equals(menu.headerLabel.getText2()));
        return menu;
    }

    /** Chooses the options menu's item of that title. */
    private static void pick(ZhujmActivity menu, String title) {
        // Items are found by title, so tests using pick do not rest on their order.
        Menu options = shadowOf(menu).getOptionsMenu();
        for (int i = 0; i < options.size(); i++) {
            if (options.getItem(i).getTitle().toString().equals(title)) {
                menu.onOptionsItemSelected(options.getItem(i));
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    private static int y(View2 view) {
        // Views sit in an AbsoluteLayout, so their vertical place is read from its layout params.
        return ((AbsoluteLayout.LayoutParams) view.view.getLayoutParams()).y;
    }

    @Test
    public void headerImageIsDownloadedOnceThenShown() throws Exception {
        ZhujmActivity menu = open("真", "开启");
        File picture = new File(STORAGE + "alnoza/picture/header.png");
        waitFor("the header image", () -> menu.avatarView.getImageView().getDrawable() != null);
        assertTrue(picture.exists());
        // The loading dialog carried this message and closes once the image is in place.
        assertEquals("正在加载头图...", shadowOf(menu.loadingDialog.dialog).getMessage().toString());
        assertFalse(menu.loadingDialog.dialog.isShowing());
        // Setting a known time lets the second open show whether the file was written again; an
        // unchanged time means the stored copy was reused.
        assertTrue(picture.setLastModified(1000));
        ZhujmActivity again = open("真", "开启");
        assertNotNull(again.avatarView.getImageView().getDrawable());
        assertEquals(1000, picture.lastModified());
    }

    @Test
    public void hiddenHeaderMovesTheIpLabelUpAndGrowsTheList() throws Exception {
        ZhujmActivity menu = open("假", "开启");
        assertEquals(View.GONE, menu.avatarView.view.getVisibility());
        // With the header hidden, the IP label moves to 7% of the height, the layout to 15%, the
        // list grows to 90%, and no image is downloaded.
        assertEquals(menu.ipLabel.percentHeightToPx(0.07), y(menu.ipLabel));
        assertEquals(menu.layout.percentHeightToPx(0.15), y(menu.layout));
        assertEquals(menu.listWidget.percentHeightToPx(0.9), menu.listWidget.view.getLayoutParams().height);
        assertFalse(new File(STORAGE + "alnoza/picture/header.png").exists());
    }

    @Test
    public void headerImageAndIpLabelAnswerTapsAndLongPresses() throws Exception {
        ZhujmActivity menu = open("真", "开启");
        waitFor("the header image", () -> menu.avatarView.getImageView().getDrawable() != null);
        menu.avatarView.view.performClick();
        assertEquals("单击提示", toast());
        menu.avatarView.view.performLongClick();
        // A long press saves the image, and the toast joins the success text to the config's
        // long-press hint.
        assertEquals("头图保存成功！\n长按提示", toast());
        assertTrue(menu.ipLabel.getText2().startsWith("您的IP地址:"));
        menu.ipLabel.view.performClick();
        assertEquals("长按可复制IP地址", toast());
        menu.ipLabel.view.performLongClick();
        assertEquals("复制IP地址成功", toast());
        ClipboardManager clipboard = (ClipboardManager) menu.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text equals the address ToolboxUtils reports.
        assertEquals(ToolboxUtils.getLocalIpAddress(), clipboard.getText().toString());
    }

    @Test
    public void optionsMenuOpensFeedbackChatAndTheUpdateLog() throws Exception {
        ZhujmActivity menu = open("假", "开启");
        // Four items, with the notice last at index 3.
        assertEquals(4, shadowOf(menu).getOptionsMenu().size());
        assertEquals("聊天室公告", shadowOf(menu).getOptionsMenu().getItem(3).getTitle().toString());
        pick(menu, "意见反馈");
        next(menu, YijfkActivity.class);
        pick(menu, "聊天室");
        // With the room open, the chat item starts LiaotsActivity; only its class name is checked,
        // without building it.
        assertEquals(LiaotsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        pick(menu, "聊天室公告");
        // With the room open, the notice item only toasts that there is none; with it closed, the
        // same item opens the notice page.
        assertEquals("暂无公告", toast());
        pick(menu, "更新日志");
        // The log is fetched in the background, so the test waits for a dialog with that title.
        waitFor("the update log", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "更新日志".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog log = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新日志", shadowOf(log).getTitle().toString());
        assertEquals("1.0：加解密、网络类和转换类工具上线", shadowOf(log).getMessage().toString());
    }

    @Test
    public void closedChatRoomAndAFailedUpdateLogAnswerWithToasts() throws Exception {
        ZhujmActivity menu = open("假", "关闭");
        pick(menu, "聊天室");
        assertEquals("聊天室关闭中", toast());
        pick(menu, "聊天室公告");
        next(menu, LiaotsggActivity.class);
        // Removing the log file makes the fetch fail; the toast reset keeps an older toast from
        // meeting the wait, and the file is stored again afterwards.
        StandInServer.remove("211655.js");
        ShadowToast.reset();
        pick(menu, "更新日志");
        waitForToast("获取更新日志失败");
        StandInServer.store("211655.js", "1.0：加解密、网络类和转换类工具上线");
    }
}
