package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fuqianguoji.library.util.ACache;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.DemoActivityLite;
import com.obnolio.activity.RsdQrTypeChooseActivity;
import com.obnolio.activity.logger.RsdTestActivity;
import com.obnolio.activity.power.ImgScanResultDetailActivity;
import com.obnolio.activity.power.ImgScanResultListActivity;
import com.obnolio.activity.power.UploadImgListActivity;
import com.obnolio.bean.ImgQrResultNetBean;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.utils.AppCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A photo of two rows of RSD QR labels, picked from the album, is uploaded from the scan
 * results, recognised by the cloud into strings, and its detail shows where each label sits; the
 * strings saved to the logger are set up there.
 */
@RunWith(RobolectricTestRunner.class)
public class RsdQrPhotosTest {

    /** The labels on the panels, row by row; the last is no RSD serial. */
    private static final String[][] LABELS = {
            {"3A0000000101", "3A0000000102", "3A0000000103"},
            {"3A0000000201", "3A0000000202", "77XYZ0000203"}};

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        ClientConstants.mIsGwMode = false;
        ClientTestCb.onRelease();
    }

    /** A white photo with each label's QR code, 100 px apart. */
    private static String photo() throws Exception {
        int w = 100 * LABELS[0].length, h = 100 * LABELS.length;
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, Color.WHITE);
        for (int r = 0; r < LABELS.length; r++) {
            for (int c = 0; c < LABELS[r].length; c++) {
                BitMatrix qr = new QRCodeWriter().encode(LABELS[r][c], BarcodeFormat.QR_CODE, 80, 80);
                for (int y = 0; y < 80; y++) {
                    for (int x = 0; x < 80; x++) {
                        pixels[(r * 100 + 10 + y) * w + c * 100 + 10 + x] = qr.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "panels.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** From the QR chooser, the photo picked from the album, uploaded and recognised. */
    static ImgScanResultListActivity uploadPhoto() throws Exception {
        // the SN rules the login screen keeps in the cache
        ACache.get(SaleClientApplication.getContext()).put("Regular",
                JobSupport.post("/dict/pub/0/dictionary/select_device_sn_regex", "").data);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RsdQrTypeChooseActivity choose = open(RsdQrTypeChooseActivity.class);
        choose.findViewById(R.id.rl_intput_photo).performClick();

        // the upload list opens the album; the photo picked there is confirmed
        UploadImgListActivity list = open(UploadImgListActivity.class, nextStarted(choose));
        ArrayList<String> picked = new ArrayList<>(List.of(photo()));
        shadowOf(list).receiveResult(nextStarted(list), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        list.findViewById(R.id.confirm_tv).performClick();

        // the results upload the photo; its cell counts 2 strings and 5 of 6 labels as RSDs
        ImgScanResultListActivity results = open(ImgScanResultListActivity.class, nextStarted(list));
        RecyclerView cells = results.findViewById(R.id.recycler_view);
        JobSupport.waitFor("the recognition", () -> cells.getChildAt(0).findViewById(R.id.bt_see_detail).isEnabled());
        return results;
    }

    /**
     * Saves the results' strings to the logger, past the tip on the odd label; the status shows
     * how many units and strings the logger has set up until all are, then the logger's home opens.
     */
    static Intent saveToLogger(ImgScanResultListActivity results) {
        results.findViewById(R.id.default_right_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        JobSupport.waitFor("all set up", () -> JobSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Shut off the device: 5/5\nRSD strings: 2/2|"));
        // the polls end: the results close for the home
        JobSupport.waitFor("the results to close", results::isFinishing);
        Intent home = nextStarted(results);
        assertEquals(RsdTestActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    @Test
    public void photoLabelsBecomeStrings() throws Exception {
        OnSiteLoggerTest.openLoggerHome();
        ImgScanResultListActivity results = uploadPhoto();
        RecyclerView cells = results.findViewById(R.id.recycler_view);
        View cell = cells.getChildAt(0);
        assertEquals("2", ((TextView) cell.findViewById(R.id.tv_rsd_str)).getText().toString());
        assertEquals("5/6", ((TextView) cell.findViewById(R.id.tv_rsd)).getText().toString());
        // each row is a string, numbered from the top, its labels placed from the left
        StringBuilder strings = new StringBuilder();
        for (List<ImgQrResultNetBean.CodesBean> string : AppCacheUtils.mImgQrResultList.get(0).imgQrResultNet.codes) {
            for (ImgQrResultNetBean.CodesBean code : string) {
                strings.append(code.str_num).append('.').append(code.place).append('=').append(code.sn).append(' ');
            }
        }
        assertEquals("1.1=3A0000000101 1.2=3A0000000102 1.3=3A0000000103 "
                + "2.1=3A0000000201 2.2=3A0000000202 2.3=77XYZ0000203 ", strings.toString());

        // the detail: the grid marks the labels by row and column, the odd label is listed there
        cell.findViewById(R.id.bt_see_detail).performClick();
        ImgScanResultDetailActivity detail = open(ImgScanResultDetailActivity.class, nextStarted(results));
        RecyclerView grid = detail.findViewById(R.id.gridView);
        StringBuilder seats = new StringBuilder();
        for (int row = 1; row <= 2; row++) {
            // the grid shows less than a row here: scroll each row to its top
            ((GridLayoutManager) grid.getLayoutManager()).scrollToPositionWithOffset(row * 13, 0);
            JobSupport.settle(100);
            for (int column = 1; column <= 4; column++) {
                View seat = grid.findViewHolderForAdapterPosition(row * 13 + column).itemView.findViewById(R.id.tv_center);
                int color = ((ColorDrawable) seat.getBackground()).getColor();
                seats.append(color == detail.getColor(R.color.Green) ? 'G' : color == detail.getColor(R.color.must_mark_red) ? 'R' : '.');
            }
            seats.append('|');
        }
        assertEquals("GGG.|GGR.|", seats.toString());
        String odd = JobSupport.texts(detail.findViewById(R.id.recyclerView));
        assertTrue(odd, odd.startsWith("77XYZ0000203|2Row,3Column|"));
        saveToLogger(results);
    }

    @Test
    public void addedPhotoIsCountedInTheTitle() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        UploadImgListActivity list = open(UploadImgListActivity.class);
        shadowOf(list).receiveResult(nextStarted(list), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo()))));
        // a second photo added from the list's add button
        list.findViewById(R.id.iv_add).performClick();
        shadowOf(list).receiveResult(nextStarted(list), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of("added.png"))));
        String title = ((TextView) list.findViewById(R.id.tv_title_name)).getText().toString();
        assertTrue(title, title.endsWith("(1/2)"));

        // the second photo, selected, removed by its own delete mark: deleting the shown photo
        // then takes the last one, and the list closes
        RecyclerView strip = list.findViewById(R.id.recycler_view);
        // the strip shows one thumbnail here: scroll to the second
        strip.scrollToPosition(1);
        JobSupport.settle(100);
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_photo).performClick();
        JobSupport.settle(100);
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        list.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        assertTrue(list.isFinishing());
    }

    /** capture hands off to the system camera, which writes the photo where the screen tells it to. */
    @Test
    public void cameraPreviewKeepsItsHeightAfterAPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RsdQrTypeChooseActivity choose = open(RsdQrTypeChooseActivity.class);
        choose.findViewById(R.id.rl_intput_camera).performClick();
        DemoActivityLite camera = open(DemoActivityLite.class, nextStarted(choose));
        View preview = camera.findViewById(R.id.previewView);
        int height = preview.getHeight();
        camera.findViewById(R.id.capture).performClick();
        Intent shot = nextStarted(camera);
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        new File(photo()).renameTo(new File(camera.getCacheDir(), output.getLastPathSegment()));
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, null);
        // the photo shows as a small thumbnail, and the preview keeps most of its height for the next one
        JobSupport.waitFor("the photo", () -> "1".contentEquals(((TextView) camera.findViewById(R.id.tv_photo_num)).getText()));
        JobSupport.settle(100);
        assertTrue(preview.getHeight() + " of " + height, preview.getHeight() > height * 3 / 4);
    }
}
