/*
 * Checks the tool menus: the main menu's rows 0 to 2 open three menus in order, and each menu
 * lists its labelled rows with icons. checkMenu() holds the shared per-row checks; every row must
 * open its expected page, and home must close the menu. The started-activity queue is read once
 * after each tap, so each check sees only that tap's intent.
 */
package com.alnoza.Toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

public class ToolMenusTest extends AppRun {
    private static ListWidget list(Activity page) {
        // The tag of the first ListView must hold its ListWidget; anything else makes this cast
        // fail.
        return (ListWidget) find(page.getWindow().getDecorView(), ListView.class).getTag();
    }

    /** Each row shows its label and icon and opens its page; home closes the menu. */
    private static void checkMenu(Activity menu, String[] labels, Class<?>[] pages) {
        ListWidget list = list(menu);
        // The row count must match exactly, so an extra or a missing row fails the test.
        assertEquals(labels.length, list.getListView().getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            // A null convertView makes the adapter build a fresh row for each index.
            View row = list.getListView().getAdapter().getView(i, null, list.getListView());
            assertEquals(labels[i], firstText(row).getText().toString());
            assertTrue(firstText(row).getPaint().isFakeBoldText() && firstText(row).getPaint().isAntiAlias());
            // The icon is taken as child 1 of the row, so each row must be a ViewGroup with the
            // icon in that slot.
            ImageView icon = (ImageView) ((ViewGroup) row).getChildAt(1);
            assertNotNull(labels[i], icon.getDrawable());
            // The tap goes to the label text, not the row. The intent is then taken off the queue,
            // so the next row's check sees only its own.
            firstText(row).performClick();
            assertEquals(pages[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        home(menu);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void mainMenuListOpensTheThreeToolMenus() {
        ZhujmActivity main = launch(ZhujmActivity.class);
        // Each tap is followed by a next() for the page expected at that row, in row order.
        tapRow(main.listWidget, 0);
        next(main, ZhuanhgnActivity.class);
        tapRow(main.listWidget, 1);
        next(main, WangllgnActivity.class);
        tapRow(main.listWidget, 2);
        next(main, ZhuanhlgnActivity.class);
    }

    @Test
    public void encryptionMenuOpensItsFourPages() {
        checkMenu(launch(ZhuanhgnActivity.class), new String[] {"base64加解密", "DES加解密", "RC4加解密", "Authcode加解密"},
                new Class<?>[] {Bbase64jjmActivity.class, RrsajmActivity.class, Rrc4Activity.class, AauthcodejmActivity.class});
    }

    @Test
    public void networkMenuOpensItsThreePages() {
        checkMenu(launch(WangllgnActivity.class), new String[] {"获取网页源码", "B站视频封面提取", "生成二维码"},
                new Class<?>[] {HuoqwyymActivity.class, BBzfmActivity.class, ShengcewmActivity.class});
    }

    @Test
    public void conversionMenuOpensTheUnicodePage() {
        checkMenu(launch(ZhuanhlgnActivity.class), new String[] {"中文Unicode互转"}, new Class<?>[] {UUnicodeActivity.class});
    }
}
