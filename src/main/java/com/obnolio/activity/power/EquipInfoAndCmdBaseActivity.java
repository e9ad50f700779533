/*
 * Holds the two cloud POST calls shared by the battery, DTU and gateway info screens. Both calls
 * take the same path. They check the network, skip the request if the activity is finishing or
 * destroyed, and show the loading dialog. In the callback they check the activity again before
 * they dismiss the dialog and parse a BaseDataResponse. sendCommand only reports the outcome,
 * while postDevice closes the screen on success. Subclasses gather the serial numbers, URL and
 * JSON body themselves and call these methods from their click handlers.
 */
package com.obnolio.activity.power;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.enume.ECommandAction;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.NetworkUtils;
import okhttp3.Call;

/**
 * What the device info and command screens share: a command sent through the cloud, and a replace
 * or delete after which the screen closes.
 */
public abstract class EquipInfoAndCmdBaseActivity extends BaseActivity {

    /**
     * Sends one command for this device through the cloud, which relays it to the device.
     */
    void sendCommand(String sn, String dtuSn, ECommandAction action) {
        // The network check comes first, so a tap while offline shows a toast and never opens a
        // loading dialog that only the callbacks would dismiss.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        // A closing activity gets no dialog and no request, because the dialog would attach to a
        // window that is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showLoadingDialog();
        // The body is built from both serials plus the command's type key and index. The DTU and
        // gateway screens pass the same serial twice, while the battery screen passes its own
        // serial and its DTU's.
        HttpUtils.doPost(this, HttpHelper.getInstance().STATION_DEVICE_OPERATE, HttpHelper.getInstance().operateDevice(sn, dtuSn, action.getType().getKey(), action.getIdx()), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The request can outlive the screen, so a reply that arrives after the user has
                // left is dropped before it touches the dialog or any toast.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                // Success here only means the cloud accepted the request, because nothing in this
                // method waits for the device to act on it.
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    showToast("add_Orders_issued_by_success");
                } else if (!TextUtils.isEmpty(dataResponse.message)) {
                    // The server's message is preferred. Without one, the same generic toast as
                    // for a failed request is shown.
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Every transport failure ends in the same toast, whatever the exception. The
                // stack trace only goes to the log.
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }


    /**
     * Replace or delete; on success the screen closes, since the device it shows is gone.
     */
    void postDevice(String url, String json) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showLoadingDialog();
        // Unlike sendCommand, the URL and JSON come ready-made from the caller, so this one method
        // serves both replace and delete.
        HttpUtils.doPost(this, url, json, new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    showToast("operationSuccess");
                    // finish() runs only on success, so a failed replace or delete leaves the user
                    // on this screen to try again.
                    finish();
                } else if (!TextUtils.isEmpty(dataResponse.message)) {
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }
}
