package com.alnoza.Toolbox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Runs the app's pages as a user would, against the stand-in server; native graphics, so that
 * pictures decode and save to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppRun {
    /**
     * The same root the app writes its alnoza folders under.
     */
    static final String STORAGE = "/storage/emulated/0/";

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void clearStorage() {
        // Each test starts with no alnoza folder, so files saved by an earlier test can't make it
        // pass.
        delete(new File(STORAGE + "alnoza"));
    }

    /**
     * Children go before their folder, since File.delete fails on a folder that isn't empty; a
     * missing file is passed over.
     */
    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs the main looper, while background work goes on, until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        // Twenty seconds of wall clock, since background work runs in real time, not on the paused
        // looper.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling first runs what background threads posted, such as RequestListener calls,
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // A short sleep gives background threads time before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    static <T extends Activity> T launch(Class<T> page) {
        // setup takes the page through create, start, resume and visible, so it is shown as on a
        // device.
        return Robolectric.buildActivity(page).setup().get();
    }

    /** The page that the activity started last, built and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> page) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the class fails here, naming the intent, instead of building the wrong page.
        if (intent == null || !page.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + page.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * Opens the page, takes the steps on it, closes it with home and destroys it as the system
     * would, and tells whether nothing holds it then.
     */
    static <T extends Activity> boolean letGoOnceClosed(Class<T> kind, Consumer<T> steps) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(kind).setup();
        steps.accept(controller.get());
        home(controller.get());
        WeakReference<T> page = new WeakReference<>(controller.pause().stop().destroy().get());
        // Drops the controller's hold so only the weak reference is left.
        controller = null;
        // Up to 50 rounds: each advances the looper one second so delayed work runs, then asks for
        // a collection.
        for (int i = 0; i < 50 && page.get() != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.gc();
            Thread.sleep(20);
        }
        return page.get() == null;
    }

    /** Presses the action bar's home button. */
    static void home(Activity page) {
        // Goes through onOptionsItemSelected, as the system would for the home item.
        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    }

    /** Taps the text of a list row, as the adapter builds it. */
    static void tapRow(ListWidget list, int position) {
        // Builds a fresh row from the adapter, passing no view to reuse, and clicks its first
        // TextView.
        View row = list.getListView().getAdapter().getView(position, null, list.getListView());
        firstText(row).performClick();
    }

    static TextView firstText(View view) {
        return find(view, TextView.class);
    }

    /** The first view of that kind in the tree, depth first. */
    static <T extends View> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        // Stops at the first match; null when nothing in the tree matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of every TextView on the page, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps the label of the page that shows exactly this text. */
    static void tap(Activity page, String text) {
        // Throws NullPointerException when no label shows the text, which fails the test.
        label(page, text).performClick();
    }

    static String clipboard(Activity page) {
        // getText is null when the clipboard holds no text, and this then throws.
        return ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** The TextView of the page that shows exactly this text. */
    static TextView label(Activity page, String text) {
        return label(page.getWindow().getDecorView(), text);
    }

    private static TextView label(View view, String text) {
        // Only exact text counts; labels with leading spaces must be given with them.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = label(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
