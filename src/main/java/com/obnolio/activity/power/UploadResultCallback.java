/*
 * Handles the reply to the plant picture submit. It closes the loading dialog, then on success
 * picks the next screen from the activity's mType, the goHome flag and isAdd; on failure it shows
 * the server message or a network toast. It does nothing once the activity is finishing or
 * destroyed.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.obnolio.MainActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpUtils;

import okhttp3.Call;

class UploadResultCallback implements HttpUtils.IStringCallback {
    final UploadImgActivityDebug activity;
    /**
     * True only when the title-bar save icon started the submit.
     */
    final boolean goHome;

    UploadResultCallback(UploadImgActivityDebug activity, boolean isFinish) {
        this.activity = activity;
        this.goHome = isFinish;
    }

    @Override
    public void onError(Call call, Exception e, int code) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.dismissLoadingDialog();
        activity.showToast("hud_network_out");
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response, int code) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        JLog.json(response);
        activity.dismissLoadingDialog();
        BaseDataResponse base = JSON.parseObject(response, BaseDataResponse.class);
        // mType 0 (previous step) is checked first and wins over goHome. For example, save with
        // mType 1 goes home, confirm in the add flow opens PowerStationSetActivity, and confirm
        // outside the add flow just finishes.
        if (base.isSuccess()) {
            if (activity.mType == 0) {
                activity.finish();
            } else if (goHome) {
                Intent intent = new Intent(activity.mContext, MainActivity.class);
                // These flags clear the current task, so the main screen starts a fresh task with
                // nothing behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            } else {
                if (activity.isAdd) {
                    Intent intent = new Intent(activity.mContext, PowerStationSetActivity.class);
                    intent.putExtra("isAdd", true);
                    intent.putExtra("station_id", activity.mStationId);
                    intent.putExtra("is_es", activity.mIsEs);
                    activity.startActivity(intent);
                } else {
                    activity.finish();
                }
            }
        } else {
            if (!TextUtils.isEmpty(base.message)) {
                activity.showToast(base.message);
            } else {
                activity.showToast("hud_network_out");
            }
        }
    }
}
