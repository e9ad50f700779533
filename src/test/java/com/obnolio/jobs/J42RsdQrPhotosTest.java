package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.activity.DemoActivityLite;
import com.obnolio.activity.RsdQrTypeChooseActivity;
import com.obnolio.activity.power.ImgScanResultListActivity;
import com.obnolio.activity.power.UploadImgListActivity;
import com.obnolio.utils.AppCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

/**
 * J42: a QR-label photo taken on the camera screen (a plain stand-in preview here) reaches the
 * photo list and is handed on to the scan results, which upload it for recognition.
 */
@RunWith(RobolectricTestRunner.class)
public class J42RsdQrPhotosTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void photoGoesToListAndScan() {
        RsdQrTypeChooseActivity choose = open(RsdQrTypeChooseActivity.class);
        choose.findViewById(R.id.rl_intput_camera).performClick();
        Intent cameraIntent = nextStarted(choose);
        assertEquals(DemoActivityLite.class.getName(), cameraIntent.getComponent().getClassName());

        DemoActivityLite camera = open(DemoActivityLite.class, cameraIntent);
        camera.findViewById(R.id.capture).performClick();
        assertEquals("1", ((TextView) camera.findViewById(R.id.tv_photo_num)).getText().toString());
        camera.findViewById(R.id.iv_photo).performClick();

        UploadImgListActivity list = open(UploadImgListActivity.class, nextStarted(camera));
        assertTrue(((TextView) list.findViewById(R.id.tv_title_name)).getText().toString().endsWith("(1/1)"));
        list.findViewById(R.id.confirm_tv).performClick();
        settle(100);

        Intent scan = nextStarted(list);
        assertEquals(ImgScanResultListActivity.class.getName(), scan.getComponent().getClassName());
        ArrayList<String> photos = scan.getStringArrayListExtra("img_list");
        assertEquals(1, photos.size());
        assertTrue(new File(photos.get(0)).isFile());

        // the results list shows the photo and uploads it for recognition
        ImgScanResultListActivity results = open(ImgScanResultListActivity.class, scan);
        assertEquals(1, ((RecyclerView) results.findViewById(R.id.recycler_view)).getChildCount());
        JobSupport.waitFor("the upload", () -> AppCacheUtils.mImgQrResultList.get(0).pathNet != null);
    }
}
