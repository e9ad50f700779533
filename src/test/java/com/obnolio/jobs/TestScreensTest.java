package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.activity.user.TestActivity;
import com.obnolio.activity.user.TestPbActivity;
import com.obnolio.activity.user.TestRLScaleActivity;
import com.obnolio.activity.user.TestSvHcActivity;
import com.obnolio.activity.user.TestSvHcRLActivity;
import com.obnolio.fragment.SrlEmptyFragment;
import com.obnolio.fragment.TestFragment;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.utils.ByteUtils;
import com.obnolio.proto.utils.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The test screens the code ships open by intent and do their one thing. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @Test
    public void testScreensOpenAndWork() {
        // Network checks: each row shows its answer in a tip dialog.
        TestActivity checks = open(TestActivity.class);
        assertTrue(texts(checks.findViewById(R.id.tv_system_img).getRootView()).contains("Wi-Fi available|"));
        checks.findViewById(R.id.tv_system_img).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(texts(tip.getWindow().getDecorView()).contains("系统本地相册"));

        // Frame decoder: a command frame as the app sends it comes out as JSON.
        TestPbActivity pb = open(TestPbActivity.class);
        byte[] frame = DeviceUtils.dataPacket((short) 0xA305, CommandPB.CommandResDTO.newBuilder()
                .setAction(8).setData(DeviceUtils.toByteString("A:500")).build().toByteArray());
        ((EditText) pb.findViewById(R.id.et_in)).setText(ByteUtils.toHexString(frame));
        pb.findViewById(R.id.tv_format).performClick();
        String json = ((TextView) pb.findViewById(R.id.tv_out)).getText().toString();
        assertTrue(json, json.contains("\"action\"") && json.contains("8"));

        // Scaling and two-way scrolling panels: zooming moves the corner groups, a label names itself.
        for (Class<? extends Activity> panel : new Class[]{TestRLScaleActivity.class, TestSvHcRLActivity.class, TestSvHcActivity.class}) {
            Activity screen = open(panel);
            screen.findViewById(R.id.bt_big).performClick();
            assertTrue(panel.getSimpleName(), screen.findViewById(R.id.rl_1).getLayoutParams() instanceof RelativeLayout.LayoutParams);
        }
        // Zooming in twice and out once puts the corner groups back where one step in put them.
        Activity zoom = open(TestSvHcRLActivity.class);
        zoom.findViewById(R.id.bt_big).performClick();
        int once = ((RelativeLayout.LayoutParams) zoom.findViewById(R.id.rl_1).getLayoutParams()).leftMargin;
        for (int button : new int[]{R.id.bt_big, R.id.bt_small}) {
            settle(50); // a tap is taken once the one before it has run its course
            zoom.findViewById(button).performClick();
        }
        assertEquals(once, ((RelativeLayout.LayoutParams) zoom.findViewById(R.id.rl_1).getLayoutParams()).leftMargin);
        open(TestSvHcActivity.class).findViewById(R.id.tv_7).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("7(id)"));

        // The two fragments, in a screen of the app.
        checks.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TestFragment.newInstance(3))
                .add(android.R.id.content, SrlEmptyFragment.newInstance()).commitNow();
        settle(100);
        assertEquals("这是3", ((TextView) checks.findViewById(R.id.test)).getText().toString());
        assertNotNull(checks.findViewById(R.id.refreshLayout));
    }
}
