/*
 * Drives the DTU helper's settings screens against the DTU joined as in DtuMonitorTest, with the
 * cloud's DTU rules cached before each test. One test goes from the helper's home to the DTU info
 * screen, whose Sub-1G button must be visible, then sets the channel mode to Manual with channel
 * 10, reopens the screen to read the setting back, and returns to Auto. The other empties the
 * server port on the network details screen, saves, and expects the old port to be read back. pick
 * selects items in the screen's bottom picker, and send submits the radio form and waits for its
 * confirmation; each reopen uses the same intent.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.activity.net.LdDtuInfoActivity;
import com.obnolio.activity.net.LdSub1GViewActivity2;
import com.obnolio.activity.net.NetworkConfigDetailActivity;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.proto.utils.ClientTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The DTU's Sub-1G radio settings and network details are read, changed and read back from the DTU. */
@RunWith(RobolectricTestRunner.class)
public class DtuSettingsTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        DtuMonitorTest.joinDtu("DTU-10F8A0001234");
        // The DTU rules the Tools tab keeps (they tell which DTUs have a Sub-1G radio).
        DtuRulesCacheAPI.putDtuRulesCache(SaleClientApplication.getContext(),
                JobSupport.post("/dict/pub/0/dictionary/select_dtu_rule", "").data);
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        // Called after the hosts stop, so each test starts the client anew.
        ClientTest.onRelease();
    }

    /** Taps the row with the given text in the screen's bottom picker. */
    private static void pick(FragmentActivity screen, String item) {
        // Settling first lets the picker's dialog fragment, tagged "dialog", be attached before it
        // is looked up.
        JobSupport.settle(200);
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        // Goes down from the dialog's content to its first child and then to that child's first
        // child, which holds the rows; each row is cast to TextView, so a different picker layout
        // breaks these casts.
        ViewGroup rows = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        rows = (ViewGroup) rows.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (item.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
                JobSupport.settle(200);
                return;
            }
        }
        // Fails with the missing item's name instead of letting the test go on with the old value.
        throw new AssertionError("no " + item + " in the picker");
    }

    private static LdSub1GViewActivity2 openSub1G(Intent intent) {
        LdSub1GViewActivity2 sub1g = JobSupport.open(LdSub1GViewActivity2.class, intent);
        TextView mode = sub1g.findViewById(R.id.xdszfs);
        // A non-empty mode text means the DTU's settings have come back, so callers can read or
        // tap right away.
        JobSupport.waitFor("the DTU's radio settings", () -> mode.getText().length() > 0);
        return sub1g;
    }

    @Test
    public void manualChannelIsSentAndReadBack() {
        LDEquipmentMain2Activity main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        main.findViewById(R.id.tv_title_dtu_info).performClick();
        Intent next = JobSupport.nextStarted(main);
        assertEquals(LdDtuInfoActivity.class.getName(), next.getComponent().getClassName());
        LdDtuInfoActivity info = JobSupport.open(LdDtuInfoActivity.class, next);
        View sub1gButton = info.findViewById(R.id.bt_Sub_1G);
        // The cached rules must make the Sub-1G button visible for this DTU.
        assertEquals(View.VISIBLE, sub1gButton.getVisibility());
        sub1gButton.performClick();
        Intent sub1gIntent = JobSupport.nextStarted(info);
        assertEquals(LdSub1GViewActivity2.class.getName(), sub1gIntent.getComponent().getClassName());

        // Every read-back reopens from the same intent, so the values shown come from the DTU and
        // not from the closed screen.
        LdSub1GViewActivity2 sub1g = openSub1G(sub1gIntent);
        assertEquals("Auto", ((TextView) sub1g.findViewById(R.id.xdszfs)).getText().toString());
        sub1g.findViewById(R.id.xdszfs).performClick();
        pick(sub1g, "Manual");
        sub1g.findViewById(R.id.gzxd).performClick();
        pick(sub1g, "10");
        send(sub1g);

        LdSub1GViewActivity2 again = openSub1G(sub1gIntent);
        TextView channel = again.findViewById(R.id.gzxd);
        // The channel is waited on, since the mode may show before the channel arrives.
        JobSupport.waitFor("the stored channel", () -> "10".contentEquals(channel.getText()));
        assertEquals("Manual", ((TextView) again.findViewById(R.id.xdszfs)).getText().toString());

        // Back to Auto: sweep 0, which proto3 leaves off the wire, is kept as well.
        again.findViewById(R.id.xdszfs).performClick();
        pick(again, "Auto");
        send(again);
        assertEquals("Auto", ((TextView) openSub1G(sub1gIntent).findViewById(R.id.xdszfs)).getText().toString());
    }

    @Test
    public void saveWithNoServerPortKeepsThePort() {
        LDEquipmentMain2Activity main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        // rb_4 switches to the tab that holds the network settings entry.
        main.findViewById(R.id.rb_4).performClick();
        JobSupport.settle(300);
        main.findViewById(R.id.ll_net_set).performClick();
        Intent next = JobSupport.nextStarted(main);
        assertEquals(NetworkConfigDetailActivity.class.getName(), next.getComponent().getClassName());
        NetworkConfigDetailActivity detail = JobSupport.open(NetworkConfigDetailActivity.class, next);
        TextView port = detail.findViewById(R.id.et_server_port);
        // The field must hold the DTU's port before it is emptied, or the check below would prove
        // nothing.
        JobSupport.waitFor("the DTU's server port", () -> "10081".contentEquals(port.getText()));
        // The user empties the port and saves: the app leaves the port off the message.
        port.setText("");
        detail.findViewById(R.id.bt_send_to_dtu).performClick();
        // Only a showing dialog whose title view reads the success key counts; dialogs without
        // that title view are passed over.
        JobSupport.waitFor("the saved confirmation", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(R.id.tv_dialog_title) != null
                && "add_Orders_issued_by_success".contentEquals(((TextView) d.findViewById(R.id.tv_dialog_title)).getText())));
        detail.finish();

        TextView again = JobSupport.open(NetworkConfigDetailActivity.class, next).findViewById(R.id.et_server_port);
        // The wait ensures the reply has come before the exact value is compared.
        JobSupport.waitFor("the DTU's server port", () -> again.getText().length() > 0);
        assertEquals("10081", again.getText().toString());
    }

    /** Sends the form, waits for the sent confirmation (a title, no status image) and leaves. */
    private static void send(LdSub1GViewActivity2 sub1g) {
        // Earlier dialogs are dismissed so that only a confirmation from this send can end the
        // wait.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        sub1g.findViewById(R.id.bt_send_to_dtu).performClick();
        JobSupport.waitFor("the sent confirmation", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // A dialog that has the iv_dialog image is a different kind and doesn't end the
                // wait.
                if (d.isShowing() && d.findViewById(R.id.tv_dialog_title) != null && d.findViewById(R.id.iv_dialog) == null) {
                    return true;
                }
            }
            return false;
        });
        // Finishing lets the caller reopen the screen and read the setting back from the DTU.
        sub1g.finish();
    }
}
