/*
 * Runs the app from MainActivity under Robolectric and prints what a user would see. When
 * start.version is set, it first rewrites the update script "211508.js" in StandInServer. It then
 * grants storage by hand and polls for up to 30 seconds. Each poll prints new toasts, reprints the
 * splash when its loading label changes, and handles the first update dialog once. Polling stops
 * when the splash starts another activity. What follows depends on that intent: no intent gives a
 * splash screenshot, a non-menu intent is printed, and ZhujmActivity is built and captured once
 * loaded. The toastsShown field carries the printed-toast count between toasts() calls.
 */
package com.alnoza.Toolbox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The README's start command: runs the app from MainActivity as a user would, against the stand-in
 * server, prints what the screen shows and each toast, and writes a PNG of the last screen.
 * -Dstart.version=N and -Dstart.forced=真|假 set the update script first; -Dstart.press=TEXT
 * presses that button of the update dialog.
 */
public class StartApp extends AppRun {
    /**
     * Number of toasts already printed. toasts() prints only when ShadowToast's count has grown
     * past it, and then prints only the latest text. If two toasts appear between polls, just the
     * second is printed.
     */
    private int toastsShown;

    @Test
    public void start() throws Exception {
        String version = System.getProperty("start.version");
        // An unset or empty version leaves the stored script untouched. The forced flag defaults
        // to 假 when start.forced is absent.
        if (version != null && !version.isEmpty()) {
            StandInServer.store("211508.js", "[最新版本]" + version + "[最新版本][包名]toolbox[包名][下载链接]https://server.example/toolbox.apk[下载链接]"
                    + "[更新内容]新增了几个工具[更新内容][强制更新]" + System.getProperty("start.forced", "假") + "[强制更新]");
        }
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        show("splash", splash.getWindow().getDecorView());
        // This is read before any result is delivered, so it shows what the splash requested
        // during setup().
        System.out.println("asked for storage access: " + String.join(", ", shadowOf(splash).getLastRequestedPermission().requestedPermissions));
        // Emptying the started-activity queue here means the poll below cannot mistake an intent
        // from launch for the splash's next page.
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // the permission requests
        }
        grantStorage();
        // Robolectric never answers a permission request by itself, so the result is delivered
        // directly, reporting WRITE_EXTERNAL_STORAGE as granted under request code 1000.
        splash.onRequestPermissionsResult(1000, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        System.out.println("storage access allowed");
        boolean pressed = false;
        long end = System.currentTimeMillis() + 30000;
        Intent started = null;
        // Holds the last printed loading text, so the splash is reprinted only when the label
        // actually changes.
        String label = splash.loadingLabel.getText2();
        while (started == null && System.currentTimeMillis() < end) {
            waitFor("a step", () -> true);
            toasts();
            if (!label.equals(splash.loadingLabel.getText2())) {
                label = splash.loadingLabel.getText2();
                show("splash", splash.getWindow().getDecorView());
            }
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // getLatestAlertDialog keeps returning the same dialog on later polls. The pressed
            // flag makes the dialog be reported and acted on only once.
            if (dialog != null && dialog.isShowing() && !pressed) {
                pressed = true;
                ShadowAlertDialog shown = shadowOf(dialog);
                System.out.println("dialog: " + shown.getTitle() + " / " + shown.getMessage());
                String press = System.getProperty("start.press", "");
                // Only buttons that are visible and labelled are listed. For example, a hidden
                // neutral button on a forced update is skipped.
                for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
                    Button button = dialog.getButton(which);
                    if (button != null && button.getVisibility() == View.VISIBLE && button.getText().length() > 0) {
                        System.out.println("  button: " + button.getText());
                    }
                }
                // Only the positive or neutral button can be pressed. When start.press is unset,
                // the text to match is empty, so a button is pressed only if its label is empty
                // too.
                for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL}) {
                    Button button = dialog.getButton(which);
                    if (button != null && button.getText().toString().equals(press)) {
                        System.out.println("pressed: " + press);
                        button.performClick();
                    }
                }
            }
            // getNextStartedActivity takes the intent off the queue, so this is the only place it
            // is seen.
            started = shadowOf(splash).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(20);
            }
        }
        toasts();
        System.out.println("icon grew to " + splash.iconSize);
        // No activity started within the 30-second budget, so the splash itself is captured.
        if (started == null) {
            System.out.println("the splash stays open");
            png(splash.getWindow().getDecorView());
            return;
        }
        // An intent without a component, such as a browser view, maps to an empty class name and
        // ends up in the printing branch.
        if (!ZhujmActivity.class.getName().equals(started.getComponent() == null ? "" : started.getComponent().getClassName())) {
            System.out.println("opened: " + started.getAction() + " " + started.getData() + (splash.isFinishing() ? "; the splash closed" : ""));
            return;
        }
        // The menu is built from the splash's own intent, so it receives whatever that intent
        // carries.
        ZhujmActivity menu = Robolectric.buildActivity(ZhujmActivity.class, started).setup().get();
        waitFor("the main menu's config", () -> menu.linkView.get("公告").length() > 0);
        // The wait ends either when the loading dialog has closed or when the avatar already has a
        // drawable.
        waitFor("the header image", () -> !menu.loadingDialog.dialog.isShowing() || menu.avatarView.getImageView().getDrawable() != null);
        waitFor("the header image", () -> true);
        toasts();
        show("main menu", menu.getWindow().getDecorView());
        png(menu.getWindow().getDecorView());
    }

    private void show(String page, View root) {
        System.out.println("== " + page);
        // Each text is flattened onto one line by replacing newlines with " / "; empty texts are
        // dropped.
        for (String text : texts(root)) {
            if (!text.isEmpty()) {
                System.out.println("  " + text.replace("\n", " / "));
            }
        }
    }

    private void toasts() {
        if (toastsShown < ShadowToast.shownToastCount()) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void png(View root) throws Exception {
        // The bitmap uses the view's laid-out size; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("start.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + path);
    }
}
