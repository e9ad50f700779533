/*
 * Turns the device list in the intent extra "list" into two structures: one request bean for the
 * server, and display rows for the RecyclerView. initView must run before initListener, because
 * the adapter is filled from the rows that initView builds. Only the first relation of each
 * incoming bean is used. That relation goes into postBean, with its dtl fields set, and its
 * devices are split into display rows at each change of series. Pressing bt_sync posts postBean
 * with the current station id; on success a refresh event goes out on EventBus and the screen
 * closes.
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
import com.obnolio.adapter.StationSyncRsdListAdapter;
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
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class StationSyncRsdListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private StationSyncRsdListAdapter mAdapter;
    /**
     * Beans as received from the intent. Their first relations are edited in place and are the
     * same objects that postBean holds.
     */
    private ArrayList<StationDevSyncBean> tempList;
    /**
     * Display rows built by initView: one per run of equal series within a bean's devices.
     */
    private ArrayList<StationDevSyncBean> list;
    /**
     * Request body for edit_series: the gateway's dtu id and sn, plus the first relation of every
     * incoming bean. sid is filled in just before sending.
     */
    private StationDevSyncBean postBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this.mContext, com.obnolio.R.color.transparent));
        setContentView(R.layout.activity_station_sync_rsd_list);
        ButterKnife.bind(this);
        setTitleName("a_2");
        backActivity();
        initView();
        initListener();
    }

    private void initView() {
        // The extra must be present, and every bean needs at least one relation, because the loop
        // reads relation_list.get(0) with no check.
        tempList = getIntent().getParcelableArrayListExtra("list");
        list = new ArrayList<>();
        postBean = new StationDevSyncBean();
        postBean.relation_list = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            StationDevSyncBean bean = tempList.get(i);
            StationDevSyncBean.RelationListBean rlb = bean.relation_list.get(0);
            // Only a bean with is_gw == 1 sets the request's dtu fields. With several such beans
            // the last one wins; with none, the fields stay unset.
            if (bean.is_gw == 1) {
                postBean.dtu_id = bean.dtu_id;
                postBean.dtu_sn = bean.dtu_sn;
            }
            // These writes change the incoming relation object itself. That same object is what
            // goes into postBean, so each relation in the request carries its own bean's dtu id
            // and sn.
            bean.relation_list.get(0).dtl_id = bean.dtu_id;
            bean.relation_list.get(0).dtl_sn = bean.dtu_sn;
            postBean.relation_list.add(bean.relation_list.get(0));

            // The first display row for this bean copies the relation's inverter and transformer
            // fields and starts with an empty dev_list, which the loop below fills.
            StationDevSyncBean bean1 = new StationDevSyncBean();
            bean1.dtu_id = bean.dtu_id;
            bean1.dtu_sn = bean.dtu_sn;
            bean1.relation_list = new ArrayList<>();

            StationDevSyncBean.RelationListBean rlb1 = new StationDevSyncBean.RelationListBean();
            rlb1.inv_id = rlb.inv_id;
            rlb1.inv_sn = rlb.inv_sn;
            rlb1.inv_result = rlb.inv_result;
            rlb1.tran_id = rlb.tran_id;
            rlb1.tran_result = rlb.tran_result;
            rlb1.dev_list = new ArrayList<>();
            bean1.relation_list.add(rlb1);
            list.add(bean1);
            // Runs start at series 1, so leading devices of series 1 join the first row. If the
            // first device has another series, that row stays empty and a new one starts. Example:
            // series 1,1,2,2,1 gives rows [1,1], [2,2] and [1].
            int lastSeries = 1;

            for (StationDevSyncBean.RelationListBean.DevListBean dlb : rlb.dev_list) {
                // The last row in list is always the current run for this bean, because rows are
                // only ever appended.
                StationDevSyncBean bean2 = list.get(list.size() - 1);
                List<StationDevSyncBean.RelationListBean.DevListBean> tempList3 = bean2.relation_list.get(0).dev_list;
                if (dlb.series == lastSeries) {
                    tempList3.add(dlb);
                }else {
                    // A change of series opens a new row with the same relation fields and this
                    // device as its first entry.
                    lastSeries = dlb.series;
                    StationDevSyncBean bean3 = new StationDevSyncBean();
                    bean3.dtu_id = bean.dtu_id;
                    bean3.dtu_sn = bean.dtu_sn;
                    bean3.relation_list = new ArrayList<>();

                    List<StationDevSyncBean.RelationListBean.DevListBean> tempList5 = new ArrayList<>();
                    tempList5.add(dlb);

                    StationDevSyncBean.RelationListBean rlb5 = new StationDevSyncBean.RelationListBean();
                    rlb5.inv_id = rlb.inv_id;
                    rlb5.inv_sn = rlb.inv_sn;
                    rlb5.inv_result = rlb.inv_result;
                    rlb5.tran_id = rlb.tran_id;
                    rlb5.tran_result = rlb.tran_result;
                    rlb5.dev_list = tempList5;
                    bean3.relation_list.add(rlb5);
                    list.add(bean3);
                }
            }

        }
        JLog.json(JSONArray.toJSONString(list));
    }

    private void initListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StationSyncRsdListAdapter();
        // The adapter gets the split rows built in initView, not the raw intent beans.
        mAdapter.addData(list);
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }

    @OnClick({R.id.bt_sync})
    public void onClick() {
        postStationDevSyncData2Net();
    }


    private void postStationDevSyncData2Net() {
        // Without a network, a toast is shown and nothing is sent.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        // The station id is read at send time, so the request names the station that is current
        // when the button is pressed.
        postBean.sid = UserAPI.getPowerStationId(mContext);
        // Here and in both callbacks, the work is skipped once the activity is finishing or
        // destroyed, so no dialog or toast is driven on a closed screen.
        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/pvm/api/0/dev/dtu/edit_series", HttpHelper.getInstance().postStationDevSyncData2NetParams(postBean), new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String result, int id) {
                    if (!isFinishing() && !isDestroyed()) {
                        JLog.json(result);
                        dismissLoadingDialog();
                        BaseDataResponse baseBean = JSON.parseObject(result, BaseDataResponse.class);
                        if (baseBean.isSuccess()) {
                            showToast(baseBean.message);
                            // The event is posted before finish, so subscribers to
                            // REFRSH_STATION_SYNC_RSD_LIST can reload their data.
                            EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_STATION_SYNC_RSD_LIST));
                            finish();
                        } else {
                            // A failure with no server message falls back to the network error
                            // text key.
                            if (!TextUtils.isEmpty(baseBean.message))
                                showToast(baseBean.message);
                            else
                                showToast("hud_network_out");
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!isFinishing() && !isDestroyed()) {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
