/*
 * Handles the answer to a string HTTP request made for ImgScanResultListActivity and returns at
 * once if that activity is finishing or destroyed. A successful BaseDataResponse either restarts
 * at MainActivity or just closes the activity, depending on goHome. A refusal or a transport error
 * shows the server message, or the generic network message key when that is empty.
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

class GoHomeCallback implements HttpUtils.IStringCallback {
    final ImgScanResultListActivity activity;
    final boolean goHome;

    GoHomeCallback(ImgScanResultListActivity activity, boolean goHome) {
        this.activity = activity;
        this.goHome = goHome;
    }

    @Override
    public void onResponse(String response, int id) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        JLog.json(response);
        activity.dismissLoadingDialog();
        BaseDataResponse result = JSON.parseObject(response, BaseDataResponse.class);
        if (result.isSuccess()) {
            if (goHome) {
                Intent intent = new Intent(activity.mContext, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task with every
                // earlier activity removed, so Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            } else {
                activity.finish();
            }
        } else {
            if ((!TextUtils.isEmpty(result.message))) {
                activity.showToast(result.message);
            } else {
                activity.showToast("hud_network_out");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.dismissLoadingDialog();
        activity.showToast("hud_network_out");
        e.printStackTrace();
    }
}
