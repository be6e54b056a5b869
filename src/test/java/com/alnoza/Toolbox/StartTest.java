package com.alnoza.Toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class StartTest extends AppRun {
    @Test
    public void splashChecksTheScriptThenOpensTheMainMenu() {
        grantStorage();
        MainActivity splash = launch(MainActivity.class);
        assertTrue(texts(splash.getWindow().getDecorView()).contains("\n晨风工具箱"));
        waitFor("正在加载中", () -> splash.loadingLabel.getText2().equals("正在加载中..."));
        waitFor("the main menu", splash::isFinishing);
        assertTrue(splash.retryDelay >= 200);
        ZhujmActivity menu = next(splash, ZhujmActivity.class);
        assertEquals("加解密功能", menu.itemList.getString(0));
    }
}
