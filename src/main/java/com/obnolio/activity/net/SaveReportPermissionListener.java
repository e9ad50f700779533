/*
 * Permission callback that, once granted, writes the text report through the activity's saveToFile
 * whatever the request code is, and otherwise shows a refusal toast.
 */
package com.obnolio.activity.net;

import com.fuqianguoji.library.permission.LPermissionListener;

class SaveReportPermissionListener implements LPermissionListener {
    final LDSelfInspectionActivity activity;

    SaveReportPermissionListener(LDSelfInspectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode) {
        this.activity.saveToFile();
    }

    @Override
    public void onFailed(int requestCode) {
        this.activity.showToast("permission_refused");
    }
}
