/*
 * Dialog cancel listener that holds an LDEquipAddEquipmentActivity and, on cancel, only logs a
 * fixed debug message under that activity's TAG.
 */
package com.obnolio.activity.net;

import android.content.DialogInterface;

import com.obnolio.utils.LogUtils;

class LDEquipAddEquipmentCancelListener implements DialogInterface.OnCancelListener {

    final LDEquipAddEquipmentActivity activity;

    LDEquipAddEquipmentCancelListener(LDEquipAddEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtils.d(activity.TAG, "mConfigTimer.cancel();");
    }
}
