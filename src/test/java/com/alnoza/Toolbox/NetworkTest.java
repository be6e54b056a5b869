/*
 * Checks NetworkComponent and ImageButton on their own, outside any page of the app. Each test
 * sets a listener field that records what it hears into heard, starts a request and waits until
 * the listener has fired. Covered are fetching text, failures from a missing path and a refused
 * connection, posting a form, downloading a file with progress, a failed download and loading a
 * remote picture.
 */
package com.alnoza.Toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NetworkTest extends AppRun {
    /**
     * A bare activity, created but not set up, gives the component its context.
     */
    private final NetworkComponent network = new NetworkComponent(Robolectric.buildActivity(Activity.class).get());
    /**
     * The AtomicReference makes a value set on another thread visible to the polling in waitFor.
     */
    private final AtomicReference<String> heard = new AtomicReference<>();

    @Test
    public void fetchGivesTheStoredText() {
        network.dataListener = heard::set;
        network.fetch("https://wds.ecsxs.com/211655.js");
        waitFor("the text", () -> heard.get() != null);
        // The expected text is what the update log file holds on the server.
        assertEquals("1.0：加解密、网络类和转换类工具上线", heard.get());
    }

    @Test
    public void fetchOfAMissingPathOrARefusedConnectionFails() {
        network.failureListener = heard::set;
        network.fetch("https://server.example/999999.js");
        waitFor("the failure", () -> heard.get() != null);
        assertEquals("HTTP 404", heard.get());
        // Cleared so the second wait sees only the second failure.
        heard.set(null);
        network.fetch("https://localhost:1/211655.js");
        waitFor("the failure", () -> heard.get() != null);
        // Port 1 of the local host takes no connection; the message must mention "refused" in any
        // letter case.
        assertTrue(heard.get(), heard.get().toLowerCase().contains("refused"));
    }

    @Test
    public void postFormSendsTheForm() {
        network.resultListener = heard::set;
        network.postForm("https://wd.cn.ecsxs.com/api/v1/user/login/", "username=demo_user&password=YOUR_PASSWORD");
        waitFor("the answer", () -> heard.get() != null);
        // The answer must be JSON with code 200 and a token of word characters only.
        assertTrue(heard.get(), heard.get().matches("\\{\"code\":200,\"data\":\\{\"token\":\"\\w+\"}}"));
    }

    @Test
    public void downloadWritesTheFileWithProgress() {
        List<Integer> progress = new ArrayList<>();
        network.progressListener = progress::add;
        network.successListener = () -> heard.set("done");
        String path = STORAGE + "alnoza/Download/cover.jpg";
        network.downloadFile("https://api.bilibili.com/covers/BV1GJ411x7h7.jpg", path);
        waitFor("the download", () -> heard.get() != null);
        assertEquals(new File("stubs/server/data/covers/BV1GJ411x7h7.jpg").length(), new File(path).length());
        // The last progress report must be 100.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
    }

    @Test
    public void failedDownloadCallsTheErrorListener() {
        network.errorListener = heard::set;
        network.successListener = () -> heard.set("done");
        network.downloadFile("https://api.bilibili.com/covers/none.jpg", STORAGE + "alnoza/Download/none.jpg");
        waitFor("the error", () -> heard.get() != null);
        // successListener also writes heard, so a success call instead of the error one would fail
        // this check.
        assertEquals("HTTP 404", heard.get());
    }

    @Test
    public void imageButtonShowsARemotePicture() {
        ImageButton image = new ImageButton(Robolectric.buildActivity(Activity.class).get());
        image.loadImage("https://api.bilibili.com/covers/BV1GJ411x7h7.jpg");
        waitFor("the picture", () -> image.getImageView().getDrawable() != null);
        assertNotNull(((BitmapDrawable) image.getImageView().getDrawable()).getBitmap());
        // The served picture is 320 pixels wide.
        assertEquals(320, image.getImageView().getDrawable().getIntrinsicWidth());
    }
}
