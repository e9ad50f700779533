/*
 * Tests the web page screen as reached from the login screen's legal links, including its page
 * file input. follow clicks a link and opens the WebViewActivity with the intent that the click
 * queued. The first test compares the address each page asked for and the title shown. The second
 * test calls the page's WebChromeClient file chooser directly and answers the chooser dialog
 * twice, once from the gallery and once from the camera. A single list gathers the URIs handed
 * back to the page across both picks.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.obnolio.R;
import com.obnolio.activity.WebViewActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.webviewuploadimage.ImageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The privacy and licence links of the login screen open the web page screen with their
 * title and page. (The host's WebView loads nothing; the page asked for is what is checked.)
 */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /**
     * The click only queues an intent. nextStarted fails the test if no screen was started, and
     * open passes that intent on so its extras reach the web screen.
     */
    private static WebViewActivity follow(LoginActivity login, int link) {
        login.findViewById(link).performClick();
        return JobSupport.open(WebViewActivity.class, JobSupport.nextStarted(login));
    }

    @Test
    public void privacyAndLicenceOpenTheirPages() {
        LoginActivity login = JobSupport.open(LoginActivity.class);
        WebViewActivity privacy = follow(login, R.id.tv_privacy);
        assertEquals("https://m.vendor.example/platform/html/privacy_en.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        // texts() appends '|' after each shown text, so this requires a shown text that ends with
        // the cached privacy title.
        assertTrue(JobSupport.texts(privacy.getWindow().getDecorView()).contains(LanguageUtils.getStringFromCache("add_Privacy_agreement") + "|"));

        // The same login screen is reused, and its second click queues a fresh intent for
        // nextStarted.
        WebViewActivity licence = follow(login, R.id.tv_license);
        assertEquals("https://m.vendor.example/platform/html/license_en.html",
                shadowOf((WebView) licence.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * A page's file input offers the pictures; the one picked in the gallery goes back to the page,
     * and so does the full-size one the camera writes where the screen tells it to.
     */
    @Test
    public void fileInputGetsAPicture() throws Exception {
        WebViewActivity page = follow(JobSupport.open(LoginActivity.class), R.id.tv_privacy);
        WebView web = page.findViewById(R.id.web_view);
        List<Uri> answers = new ArrayList<>();
        // The lambda serves as the page's value callback and records every URI the screen returns.
        // Null is passed for the chooser parameters.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answers.addAll(Arrays.asList(uris)), null);
        // Item 0 of the dialog is the gallery, which starts a chooser intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = JobSupport.nextStarted(page);
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        // The file is created so that the URI handed back names a file that exists.
        File picked = new File(page.getCacheDir(), "picked.jpg");
        picked.createNewFile();
        // Delivers the picked file's URI as the gallery's result, matched to the chooser intent
        // that was started.
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(List.of(Uri.fromFile(picked)), answers);

        // The permission is granted before the second chooser, so picking item 1 is expected to
        // start the capture intent straight away.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answers.addAll(Arrays.asList(uris)), null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = JobSupport.nextStarted(page);
        // The screen gives the camera a content URI, yet this test writes the file under
        // ImageUtil's directory with the URI's last segment as its name.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        File photo = new File(ImageUtil.getDirPath(), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A full-size 1600×1200 JPEG is written where the camera would write it. The camera
            // result carries no data.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The page receives the photo as a file URI, not as the content URI given to the camera.
        // It is appended after the gallery pick.
        assertEquals(List.of(Uri.fromFile(picked), Uri.fromFile(photo)), answers);
    }
}
