/*
 * Tests the splash screen's start-up against update scripts written into StandInServer. script()
 * writes the version and forced flag, then each test launches MainActivity and follows one path.
 * Those paths are: straight to the main menu, removing a leftover package once storage is allowed,
 * putting off an update, a forced update that opens the download link, retrying a failed script
 * fetch, and a greeting page's toast. updateDialog() is shared by the two dialog tests and checks
 * the dialog's fixed texts before returning it.
 */
package com.alnoza.Toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

public class StartTest extends AppRun {
    private static void script(String version, String forced) throws Exception {
        // Every field sits between a matching pair of bracket tags. In these tests, version "1"
        // leads straight to the main menu and "2" raises the update dialog.
        StandInServer.store("211508.js", "[最新版本]" + version + "[最新版本][包名]toolbox[包名][下载链接]https://server.example/toolbox.apk"
                + "[下载链接][更新内容]新增了几个工具[更新内容][强制更新]" + forced + "[强制更新]");
    }

    private static AlertDialog updateDialog() {
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The expected message is the update-content field that script() writes.
        assertEquals("检测到新版本！", shadowOf(dialog).getTitle().toString());
        assertEquals("新增了几个工具", shadowOf(dialog).getMessage().toString());
        assertEquals("浏览器更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }

    @Test
    public void splashChecksTheScriptThenOpensTheMainMenu() throws Exception {
        script("1", "假");
        grantStorage();
        MainActivity splash = launch(MainActivity.class);
        assertTrue(texts(splash.getWindow().getDecorView()).contains("\n晨风工具箱"));
        assertNotNull(((ImageView) splash.appIcon.createView()).getDrawable());
        assertEquals("当前正在使用移动网络，请注意流量消耗！", toast());
        waitFor("正在加载中", () -> splash.loadingLabel.getText2().equals("正在加载中..."));
        waitFor("the main menu", splash::isFinishing);
        // By the time the splash finishes, the icon view must be 198 pixels wide.
        assertEquals(198, splash.appIcon.createView().getLayoutParams().width);
        ZhujmActivity menu = next(splash, ZhujmActivity.class);
        assertEquals("加解密功能", menu.itemList.getString(0));
    }

    @Test
    public void allowedStorageRemovesTheLeftoverPackageAndFetchesTheScript() throws Exception {
        script("1", "假");
        // Storage is not granted before launch, so the splash's first request is
        // READ_EXTERNAL_STORAGE.
        MainActivity splash = launch(MainActivity.class);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        File leftover = new File(STORAGE + "alnoza/Download/null.apk");
        leftover.getParentFile().mkdirs();
        // The leftover file is made before the result is delivered, so its removal can only come
        // from the callback.
        assertTrue(leftover.createNewFile());
        grantStorage();
        splash.onRequestPermissionsResult(1000, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Checked right after the callback with no wait, so the removal must happen inside
        // onRequestPermissionsResult.
        assertFalse(leftover.exists());
        waitFor("the main menu", splash::isFinishing);
    }

    @Test
    public void newerVersionCanBePutOff() throws Exception {
        script("2", "假");
        grantStorage();
        MainActivity splash = launch(MainActivity.class);
        AlertDialog dialog = updateDialog();
        assertEquals("暂不更新", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // While the dialog is showing, the loading label holds the new-version text. After the
        // neutral button is pressed, it returns to the loading text.
        assertEquals("有新版本！", splash.loadingLabel.getText2());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor("the main menu", splash::isFinishing);
        assertEquals("正在加载中...", splash.loadingLabel.getText2());
        next(splash, ZhujmActivity.class);
    }

    @Test
    public void forcedUpdateOnlyOpensTheLink() throws Exception {
        script("2", "真");
        grantStorage();
        MainActivity splash = launch(MainActivity.class);
        AlertDialog dialog = updateDialog();
        // On a forced update, the neutral button is hidden and the only way on is the positive
        // button.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility() != View.VISIBLE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the splash closed", splash::isFinishing);
        // The started intent is a VIEW of the script's download link rather than the main menu.
        Intent browser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://server.example/toolbox.apk", browser.getDataString());
    }

    @Test
    public void failedScriptFetchIsTriedAgain() throws Exception {
        // With the script gone, every fetch fails, so the label must stay at the update-check
        // text.
        StandInServer.remove("211508.js");
        grantStorage();
        MainActivity splash = launch(MainActivity.class);
        // The 300 ms pause lets the failing fetches run before the label is checked.
        Thread.sleep(300);
        waitFor("the failed fetches", () -> true);
        assertEquals("正在检查更新...", splash.loadingLabel.getText2());
        script("1", "假");
        // The script is put back only now, so reaching the loading text proves that a later fetch
        // was retried.
        waitFor("the script fetched again", () -> "正在加载中...".equals(splash.loadingLabel.getText2()));
    }

    @Test
    public void declaredGreetingPageShowsItsToast() {
        BujActivity page = launch(BujActivity.class);
        assertEquals("你好，结绳！", toast());
        assertNotNull(firstText(page.findViewById(android.R.id.content)));
    }
}
