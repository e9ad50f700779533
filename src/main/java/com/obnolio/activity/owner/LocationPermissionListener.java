/*
 * Handles the outcome of a location permission request for StationInfoActivity. A grant with code
 * 1001 posts a ShowMapChoiceTask to the main thread. Any denial shows a toast and opens the
 * settings page.
 */
package com.obnolio.activity.owner;

import android.os.Handler;
import android.os.Looper;

import com.fuqianguoji.library.permission.LPermissionListener;
import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.ToastUtils;

class LocationPermissionListener implements LPermissionListener {
    final StationInfoActivity activity;

    LocationPermissionListener(StationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode) {
        if (requestCode == 1001) {
            new Handler(Looper.getMainLooper()).post(new ShowMapChoiceTask(this));
        }
    }

    @Override
    public void onFailed(int requestCode) {
        ToastUtils.showMessage(activity.mContext, "permission_fail_location");
        PermissionPageManagement.goToSetting(activity.mContext);
    }
}
