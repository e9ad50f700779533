/*
 * Dialog cancel listener that holds an LdHomeFragment and, when the dialog is cancelled, only
 * writes one debug log line.
 */
package com.obnolio.activity.net;

import android.content.DialogInterface;

import com.obnolio.utils.LogUtils;

class LdHomeFragmentCancelListener implements DialogInterface.OnCancelListener {
    final LdHomeFragment fragment;

    LdHomeFragmentCancelListener(LdHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtils.d("LdHomeFragment", "mConfigTimer.cancel();");
    }
}
