/*
 * Dialog cancel listener holding an LDEquipList2Fragment reference; on cancel it only writes one
 * debug log line and changes no state.
 */
package com.obnolio.activity.net;

import android.content.DialogInterface;

import com.obnolio.utils.LogUtils;

class ConfigCancelListener implements DialogInterface.OnCancelListener {
    final LDEquipList2Fragment fragment;

    ConfigCancelListener(LDEquipList2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtils.d("LDEquipList2Fragment", "mConfigTimer.cancel();");
    }
}
