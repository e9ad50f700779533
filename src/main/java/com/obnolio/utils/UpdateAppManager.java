/*
 * Runs one update check per call. It reads the installed version code, posts the update request,
 * and parses the JSON envelope and then its data payload with fastjson. A dialog is shown only
 * when the server's version code is higher and a download URL is present. Parse failures are
 * printed and dropped, and network errors are only logged, so the caller never sees a failed
 * check.
 */
package com.obnolio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.UpdateBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;

import okhttp3.Call;

/**
 * Asks the cloud for the newest app version and offers it when it is newer than this one: the
 * download opens in the browser. With forced_update 1 the offer cannot be put off.
 */
public class UpdateAppManager {

    private final Activity mActivity;

    public UpdateAppManager(Activity activity) {
        mActivity = activity;
    }

    public void checkUpdateInfo() throws PackageManager.NameNotFoundException {
        // A missing package throws to the caller before any request is sent; the value is kept
        // final for use in the callback.
        final int versionCode = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
        HttpUtils.doPost(mActivity, HttpHelper.getInstance().UPDATE_APP, HttpHelper.getInstance().onUpdate(), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the activity has closed; the result is then
                // dropped so no dialog is built on a finishing or destroyed activity.
                if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                    return;
                }
                try {
                    BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    if (!baseDataResponse.isSuccess() || StringUtilsDawn.isEmptyOrNull(baseDataResponse.data)) {
                        return;
                    }
                    UpdateBean updateBean = JSON.parseObject(baseDataResponse.data, UpdateBean.class);
                    // Example: installed 12, server 13 with a non-empty hm_url shows the dialog; a
                    // server version of 12, a null down_map or a blank URL shows nothing.
                    if (updateBean.down_map != null && updateBean.down_map.version_code > versionCode
                            && StringUtilsDawn.isNotEmptyOrNull(updateBean.down_map.hm_url)) {
                        showUpdateDialog(updateBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("UpdateAppManager", "update check failed: " + e);
            }
        });
    }

    private void showUpdateDialog(UpdateBean updateBean) {
        final String url = updateBean.down_map.hm_url;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(updateBean.down_map.version_show)
                .setMessage(updateBean.down_map.update_msg)
                .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"),
                        (dialog, which) -> mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        // A forced update gets no cancel button and ignores back and outside touches.
        if (updateBean.forced_update == 1) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), null);
        }
        AlertDialog updateDialog = builder.show();
        // A listener set on the shown dialog's button replaces the builder's click handling, which
        // would dismiss the dialog after the click. This one only opens the browser, so the forced
        // dialog stays up when the user returns.
        if (updateBean.forced_update == 1) {
            updateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                    v -> mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
    }
}
