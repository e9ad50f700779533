package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LdEquipInfoAndCmdDtuActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientTestCb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J33: a fixed firmware address chosen on the DTU page goes to the DTU over Modbus-TCP and the DTU
 * is reset into its upgrade. (The inner-DTU cloud upgrade needs the phone's own hotspot and the
 * maker's servers, which cannot be had here.)
 */
@RunWith(RobolectricTestRunner.class)
public class J33FirmwareUpgradeTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        Context context = SaleClientApplication.getContext();
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
        UserAPI.putLdIsExit(context, false);
        ClientTestCb.main();
    }

    @After
    public void tearDown() {
        ClientTestCb.onRelease();
        JobSupport.stopHosts();
    }

    private static boolean shows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fixedAddressUpgradeIsSent() {
        LdEquipInfoAndCmdDtuActivity dtu = open(LdEquipInfoAndCmdDtuActivity.class);
        TextView dtuSn = dtu.findViewById(R.id.tv_dtu_belone);
        waitFor("the DTU's info", () -> dtuSn.getText().length() > 0);
        dtu.findViewById(R.id.tv_device_update).performClick();
        settle(100);

        Dialog choices = ((DialogFragment) dtu.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        ViewGroup rows = (ViewGroup) ((ViewGroup) choices.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        waitFor("the upgrade started", () -> shows("固件升级命令下发成功"));
    }
}
