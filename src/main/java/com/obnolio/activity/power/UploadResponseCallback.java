/*
 * Handles the text response of a submit request for UploadImgListActivity. A response that arrives
 * after the activity is finishing or destroyed is dropped. Otherwise the loading dialog closes and
 * the body is parsed as BaseDataResponse. On success the next screen is chosen by mType, goHome
 * and isAdd; on failure it toasts the server message or the hud_network_out key.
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

 class UploadResponseCallback implements HttpUtils.IStringCallback {
    final UploadImgListActivity activity;
    final boolean goHome;

    UploadResponseCallback(UploadImgListActivity activity, boolean goHome) {
        this.activity = activity;
        this.goHome = goHome;
    }

    @Override
    public void onResponse(String response, int id) {
        // Checking first keeps a late reply from dismissing dialogs or starting screens for an
        // activity that is already closing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        JLog.json(response);
        activity.dismissLoadingDialog();
        BaseDataResponse baseBeanReturn = JSON.parseObject(response, BaseDataResponse.class);
        if (baseBeanReturn.isSuccess()) {
            // mType 0 comes from the pre-step button and only closes the screen. Any other value
            // goes on to the destination choice below.
            if (activity.mType == 0) {
                activity.finish();
            } else {
                if (goHome) {

                    Intent intent = new Intent(activity.mContext, MainActivity.class);
                    //创建任务栈
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else if (activity.isAdd) {
                    // The add flow continues to PowerStationSetActivity, passing on the isAdd,
                    // station_id and is_es values this screen received.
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
            if (!TextUtils.isEmpty(baseBeanReturn.message)) {
                activity.showToast( baseBeanReturn.message);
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
