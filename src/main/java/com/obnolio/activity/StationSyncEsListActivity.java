/*
 * Shows the station device sync records passed in the intent and, when the sync button is pressed,
 * stamps the first record with the current station id and posts request params built from it. A
 * station networking request follows. The second request starts only after the first succeeds, and
 * the first step's message is kept and shown as the toast once the second succeeds. Every callback
 * returns early when the activity is finishing or destroyed, and the screen closes once the second
 * step ends, whatever its result.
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
import com.obnolio.adapter.StationSyncEsListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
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
 * desc   : 电站-同步电站 页面
 * </pre>
 */
public class StationSyncEsListActivity extends BaseActivity {

    private StationSyncEsListAdapter mAdapter;
    /**
     * Records from the intent extra "list"; only index 0 is sent.
     */
    private ArrayList<StationDevSyncBean> list;
    /**
     * Holds the step-one server message until the networking step succeeds and shows it.
     */
    private String mStep1Msg = "";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The layout must be set before ButterKnife.bind, and the list must be loaded before the
     * adapter is filled.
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
        JLog.json(JSONArray.toJSONString(list));
    }

    private void initListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StationSyncEsListAdapter();
        mAdapter.addData(list);
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }

    @OnClick(R.id.bt_sync)
    public void onClick() {
        postStationDevSyncData2Net();
    }

    /**
     * 1 同步设备到服务端
     */
    private void postStationDevSyncData2Net() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        showLoadingDialog();
        // The station id is written into the record object itself, so the params built from that
        // same object below carry it.
        list.get(0).sid = UserAPI.getPowerStationId(mContext);
        if (isFinishing() || isDestroyed()) {
            return;
        }

        HttpUtils.doPost(this, "/pvm/api/0/dev/inverter/replace",
                HttpHelper.getInstance().postStationDevSyncDataEs2NetParams(list.get(0)),
                new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Callbacks can arrive after the user has left; returning early avoids touching
                // the dialog or showing toasts.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse result = JSON.parseObject(response, BaseDataResponse.class);
                // 检测json中code返回值
                if (result.isSuccess()) {
                    // The message is saved, not shown, because putNetwork shows it as the final
                    // toast.
                    mStep1Msg = result.message;
                    EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_STATION_SYNC_RSD_LIST));
                    // The networking step is chained only after step one succeeds.
                    putNetwork();
                } else {
                    if (!TextUtils.isEmpty(result.message)) {
                        showToast(result.message);
                    } else {
                        // This generic toast is the fallback when the server returns no message.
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
                // On failure the screen stays open, so the sync can be retried.
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * 推送网络变化
     */
    private void putNetwork() {
        // Step one has already succeeded here, so being offline still closes the screen.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            finish();
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Stays 0 if the stored station id does not parse as an integer; for example, "7" gives 7.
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
                    // Shows step one's saved message rather than this response's.
                    showToast(mStep1Msg);
                } else {
                    if (!TextUtils.isEmpty(result.message)) {
                        showToast(result.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
                // The screen closes whatever the outcome.
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                // A canceled call skips the toast but still closes the screen.
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                e.printStackTrace();
                finish();
            }
        });
    }
}
