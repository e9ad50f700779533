/*
 * Shows the device sync records passed in through the intent and, when the sync button is pressed,
 * sends the first record's DTU and its linked inverters to the server, then sends a station
 * networking request. The two requests run in sequence: the second starts only after the first
 * reports success. The first step's server message is kept in a field and shown only when the
 * second step succeeds. A refresh event goes out on EventBus after the first success. Every
 * callback returns early once the activity is finishing or destroyed, and the screen closes once
 * the second step ends, whatever its result.
 */
package com.obnolio.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.adapter.StationSyncEsList2Adapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.DtuCacheRelationBean;
import com.obnolio.bean.DtuidBean;
import com.obnolio.bean.StationDevSyncBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.NetworkUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 * desc   : ES站 页面
 * </pre>
 */
public class StationSyncEsList2Activity extends BaseActivity {

    private StationSyncEsList2Adapter mAdapter;
    /**
     * Records read from the intent extra "list"; only the element at index 0 is sent by the sync.
     */
    private ArrayList<StationDevSyncBean> list;
    /**
     * Empty until the first step succeeds; then it holds that step's server message, which is the
     * toast shown when the networking step also succeeds.
     */
    private String mStep1Msg = "";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * setContentView must run before ButterKnife.bind so mRecyclerView can be found, and initView
     * must run before initListener so the adapter receives the loaded list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_station_sync_rsd_list);
        ButterKnife.bind(this);
        setTitleName("a_2");
        backActivity();
        initView();
        initListener();
    }

    private void initView() {
        list = getIntent().getParcelableArrayListExtra("list");
        // Logs the received records as JSON for debugging.
        JLog.json(JSONArray.toJSONString(list));
    }

    private void initListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StationSyncEsList2Adapter();
        mAdapter.addData(list);
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }

    /**
     * Bound to the bt_sync button through the binding class, which clears its click listener again
     * in unbind.
     */
    @OnClick(R.id.bt_sync)
    public void onClick() {
        postStationDevSyncData2Net();
    }

    // 同步设备到服务端
    private void postStationDevSyncData2Net() {
        // The network check comes first, so when offline only a toast is shown and no dialog is
        // opened.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        showLoadingDialog();
        // The request body carries the first record's DTU serial number and id.
        DtuidBean info = new DtuidBean();
        info.dtu = info.new DtuBean();
        StationDevSyncBean bean = list.get(0);
        info.dtu.sn = bean.dtu_sn;
        info.dtu.id = bean.dtu_id;
        info.inv_list = new ArrayList<>();
        // Each relation becomes one inverter entry with its serial and id, in the same order; a
        // record with three relations gives an inv_list of three entries.
        for (StationDevSyncBean.RelationListBean relationBean : bean.relation_list) {
            DtuCacheRelationBean.RelationListBean cacheInfo = new DtuCacheRelationBean.RelationListBean();
            cacheInfo.inv_sn = relationBean.inv_sn;
            cacheInfo.id = relationBean.inv_id;
            info.inv_list.add(cacheInfo);
        }
        // The body also carries the current station id from UserAPI.
        HttpUtils.doPost(this, "/pvm/api/0/dev/dtu/edit_energy_storage",
                HttpHelper.getInstance().updateDevice(UserAPI.getPowerStationId(mContext), info),
                new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the user has left, so nothing touches the dialog
                // or shows toasts once the activity is closing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse result = JSON.parseObject(response, BaseDataResponse.class);
                // 检测json中code返回值
                if (result.isSuccess()) {
                    // The message is saved rather than shown here because putNetwork shows it as
                    // the final toast.
                    mStep1Msg = result.message;
                    EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_STATION_SYNC_RSD_LIST));
                    // Step two runs only after a successful step one.
                    putNetwork();
                } else {
                    // When the server gives no message, the generic network toast is used instead.
                    if (!TextUtils.isEmpty(result.message)) {
                        showToast(result.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // On failure the screen stays open, so the user can press sync again.
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    // 同步设备到服务端
    @Deprecated
    private void postStationDevSyncData2NetOld() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        showLoadingDialog();
        list.get(0).sid = UserAPI.getPowerStationId(mContext);
        if (isFinishing() || isDestroyed()) {
            return;
        }

        HttpUtils.doPost(this, "/pvm/api/0/dev/inverter/replace",
                HttpHelper.getInstance().postStationDevSyncDataEs2NetParams(list.get(0)),
                new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse result = JSON.parseObject(response, BaseDataResponse.class);
                // 检测json中code返回值
                if (result.isSuccess()) {
                    showToast(result.message);
                    EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_STATION_SYNC_RSD_LIST));
                    putNetwork();
                } else {
                    if (!TextUtils.isEmpty(result.message)) {
                        showToast(result.message);
                    } else {
                        showToast("hud_network_out");
                    }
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

    /**
     * 推送网络变化
     */
    private void putNetwork() {
        // Step one has already succeeded when this runs, so even when offline the screen closes
        // after the toast.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            finish();
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        showLoadingDialog();
        // pvm_id stays 0 when the stored station id is not a number: "12" sends 12, while a
        // non-numeric value sends 0.
        int pvm_id = 0;
        try {
            pvm_id = Integer.parseInt(UserAPI.getPowerStationId(mContext));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        HttpUtils.doPost(mContext, "/pvm-ctl/api/0/station/networking",
                HttpHelper.getInstance().getStationInfoParams(pvm_id), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse result = JSON.parseObject(response, BaseDataResponse.class);
                // 检测json中code返回值
                if (result.isSuccess()) {
                    // Shows the saved step-one message, not this response's message.
                    showToast(mStep1Msg);
                } else {
                    if (!TextUtils.isEmpty(result.message)) {
                        showToast(result.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
                // Closes the screen whether the networking step succeeded or failed.
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                // A canceled call gets no toast, but the screen still closes.
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                e.printStackTrace();
                finish();
            }
        });
    }
}
