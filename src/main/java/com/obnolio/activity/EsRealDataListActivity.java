/*
 * Shows real-time indicator readings for the id passed in the "sid" extra, filtered by indicator
 * type and by which repeaters (inverters) are selected. onCreate marks the requested indicator
 * type as selected and calls getDevice, and only a successful device response runs initView.
 * initView's autoRefresh then fires the first getRealDataListFromNet. The tab row and the
 * title-bar picker both change the shared selection state and then call getRealDataListFromNet
 * again. That state is the select flag on each EEsIndicatorsType value and mRepeaterListSelect.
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
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.adapter.EsRealDataIndicatorsHorAdapter;
import com.obnolio.adapter.EsRealDataListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.DtuidBean;
import com.obnolio.bean.EsRealdataListBean;
import com.obnolio.enume.EEsIndicatorsType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;

public class EsRealDataListActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view_array)
    RecyclerView mRecyclerViewArray;
    /**
     * Read from the "sid" extra (0 if absent) and sent with both the device request and the data
     * request.
     */
    private int mSid;
    /**
     * Key of the indicator tab last clicked or passed in. The data request sends this key, or this
     * key plus 100 when it aggregates over several repeaters.
     */
    private short mSelectIndicatorsType = 0;
    /**
     * Set to true only when the first device reports more than one repeater; otherwise it stays
     * false.
     */
    private boolean mIsMultiInv;
    private EsRealDataListAdapter mAdapter;
    /**
     * Repeaters of the first device, assigned only in the multi-repeater case, so it stays null
     * when there is one repeater.
     */
    private List<DtuidBean.Repeater> mRepeaterList;
    /**
     * Picker labels, one per repeater, with " (M)" appended when inv_type is 0.
     */
    private String[] mInvStrArr;
    /**
     * Same labels with the cached "alarm_all" text at index 0. Index i here is the repeater at
     * index i - 1 in mInvStrArr, e.g. position 2 is the second repeater.
     */
    private String[] mInvAllStrArr;
    private EsRealDataIndicatorsHorAdapter mArrayHorAdapter;
    /**
     * Maps each picker label, including any " (M)" suffix, back to its repeater so a picked
     * position can be resolved.
     */
    private final HashMap<String, DtuidBean.Repeater> mInvMap = new HashMap<>();
    private short[] mEEsIndicatorsTypes;
    /**
     * Repeaters the data request is about. It starts as all repeaters when there are several and
     * stays empty when there is only one.
     */
    private final List<DtuidBean.Repeater> mRepeaterListSelect = new ArrayList<>();
    /**
     * True only when exactly one repeater is selected and its inv_type is 0.
     */
    private boolean mIsMaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_es_real_data_list);
        ButterKnife.bind(this);
        setTitleName("QueryingInverterData");
        backActivity();
        mSid = getIntent().getIntExtra("sid", 0);
        mSelectIndicatorsType = getIntent().getShortExtra("indicators_type",(short) 0);

        // 初始化
        for (EEsIndicatorsType mEEsIndicatorsType : AppCacheUtils.mEEsIndicatorsTypesList) {
            // Each cached type whose key equals the requested key becomes selected and every other
            // type is cleared. If no key matches, no tab starts selected.
            mEEsIndicatorsType.setSelect(mEEsIndicatorsType.getKey() == mSelectIndicatorsType);
        }
        // The views are not set up here; initView runs only from getDevice's success callback.
        getDevice();
    }

    private void initView() {

        //刷新
        mRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh repeats the data request with the current selection.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getRealDataListFromNet());
        //布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //创建adapter
        mAdapter = new EsRealDataListAdapter();
        // 设置adapter
        mRecyclerView.setAdapter(mAdapter);

        setEmptyView(mAdapter);
        // autoRefresh fires the refresh listener above, which issues the first data request.
        mRefreshLayout.autoRefresh();


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerViewArray.setLayoutManager(layoutManager);

        mArrayHorAdapter = new EsRealDataIndicatorsHorAdapter();
        // Tab clicks act like radio buttons. Clicking an unselected tab selects it, clears all the
        // others, and reloads.
        mArrayHorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The key is stored before the single-tab check, so it updates even when nothing else
            // changes.
            mSelectIndicatorsType = mArrayHorAdapter.getData().get(position).getKey();
            if (mArrayHorAdapter.getData().size() == 1)return;
            // Clicking the tab that is already selected neither redraws nor reloads.
            if (!mArrayHorAdapter.getData().get(position).isSelect()) {
                for (int i = 0; i < mArrayHorAdapter.getData().size(); i++) {
                    if (i == position) {
                        if (!mArrayHorAdapter.getData().get(i).isSelect()) {
                            mArrayHorAdapter.getData().get(i).setSelect(true);
                        }
                    } else {
                        mArrayHorAdapter.getData().get(i).setSelect(false);
                    }
                }
                mArrayHorAdapter.notifyDataSetChanged();
                getRealDataListFromNet();
            }
        });
        // The cached type objects are added directly. Their select flags are therefore the same
        // flags that getRealDataListFromNet and onClick read through the EEsIndicatorsType
        // constants.
        mArrayHorAdapter.addData(AppCacheUtils.mEEsIndicatorsTypesList);
        mRecyclerViewArray.setAdapter(mArrayHorAdapter);

    }

    /**
     * Sends the selected indicator type and repeaters to the server and refills the list adapter
     * from the response.
     */
    private void getRealDataListFromNet() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            return;
        }
        showLoadingDialog();

        if (isFinishing() || isDestroyed()) return;

        // An empty repeater list is sent when the inverter tab is shown with several inverters selected
        List<DtuidBean.Repeater> repeaterList = new ArrayList<>();
        int indicatorsType = mSelectIndicatorsType;
        // With the inverter tab selected and, say, 3 repeaters chosen, this test fails and the
        // empty list is sent. With 0 or 1 repeaters, or any other tab, the current selection is
        // sent as is.
        if (!EEsIndicatorsType.TYPE_INVERTER_ES.isSelect() || mRepeaterListSelect.size() <= 1) {
            repeaterList = mRepeaterListSelect;
        }
        // Aggregated indicators over several inverters use the type key shifted by 100
        if ((EEsIndicatorsType.TYPE_LOAD.isSelect() || EEsIndicatorsType.TYPE_GRID.isSelect() || EEsIndicatorsType.TYPE_SOLAR.isSelect() || EEsIndicatorsType.TYPE_BATTERY.isSelect() || EEsIndicatorsType.TYPE_GEN.isSelect() || EEsIndicatorsType.TYPE_INVERTER_POWER.isSelect()) && mRepeaterListSelect.size() > 1) {
            // For example, with 3 repeaters selected and the load tab selected, a key k is sent as
            // k + 100. With one repeater it is sent as k.
            indicatorsType = mSelectIndicatorsType + 100;
        }

        HttpUtils.doPost(this,
                "/pvm-data/api/0/indicators/data/select_real_indicators_data",
                HttpHelper.getInstance().getRealDataListFromNetParams(mSid, indicatorsType, repeaterList),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Skips all UI work if the response arrives after the activity has started
                        // closing.
                        if (isFinishing() || isDestroyed()) return;
                        JLog.json(response);
                        dismissLoadingDialog();
                        // Both the success and the error path end the refresh animation, so
                        // pull-to-refresh can be used again.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            dismissLoadingDialog();
                            EsRealdataListBean esRealdataListBean = JSON.parseObject(baseDataResponse.data, EsRealdataListBean.class);
                            // Rows are cleared before the null check, so a response with no data
                            // also empties the list.
                            mAdapter.clear();
                            if (esRealdataListBean == null) {
                                showToast(baseDataResponse.message);
                                setEmptyViewText("home_Temporarily_data");
                                setEmptyViewImage(R.mipmap.ic_no_data);
                                return;
                            }
                            // An empty result leaves the list cleared, so no rows from the
                            // previous response stay on screen.
                            if (CollectionUtils.isNotEmpty(esRealdataListBean.list)) {
                                // When several repeaters are combined, the solar tab keeps only
                                // the two total rows and the battery tab only the three battery
                                // rows. The other tabs show every row returned.
                                if (mRepeaterListSelect.size() > 1) {
                                    if (EEsIndicatorsType.TYPE_SOLAR.isSelect()) {
                                        List<String> show = new ArrayList<>();
                                        show.add("pv_p_total");
                                        show.add("pv_e_total");
                                        for (EsRealdataListBean.ListBean listBean : esRealdataListBean.list) {
                                            if (show.contains(listBean.key)) {
                                                mAdapter.addData(listBean);
                                            }
                                        }
                                    } else if (EEsIndicatorsType.TYPE_BATTERY.isSelect()) {
                                        List<String> show = new ArrayList<>();
                                        show.add("bms_p");
                                        show.add("bms_echg");
                                        show.add("bms_edchg");
                                        for (EsRealdataListBean.ListBean listBean : esRealdataListBean.list) {
                                            if (show.contains(listBean.key)) {
                                                mAdapter.addData(listBean);
                                            }
                                        }
                                    } else {
                                        mAdapter.addData(esRealdataListBean.list);
                                    }
                                } else {
                                    mAdapter.addData(esRealdataListBean.list);
                                }

                            }
                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            dismissLoadingDialog();
                            showToast(baseDataResponse.message);
                            setEmptyViewText("home_Temporarily_data");
                            setEmptyViewImage(R.mipmap.ic_no_data);
                        } else {
                            dismissLoadingDialog();
                            showToast("hud_network_out");
                            setEmptyViewText("home_Temporarily_data");
                            setEmptyViewImage(R.mipmap.ic_no_data);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures show the network-out toast and the no-data empty
                        // view.
                        if (isFinishing() || isDestroyed()) return;
                        dismissLoadingDialog();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        showToast("hud_network_out");
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                        e.printStackTrace();
                    }
                });
    }


    //获取数据
    private void getDevice() {
        // Without a network, initView is never reached, so the lists are not set up on this
        // screen.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();

        if (isFinishing() || isDestroyed()) return;

        HttpUtils.doPost(this, "/pvm/api/0/dev/dtu/select_all", HttpHelper.getInstance().getOnlyIdParams("" + mSid), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) return;
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    // Only the first device in the returned array is used.
                    List<DtuidBean> dtuidBeanList = JSON.parseArray(baseDataResponse.data, DtuidBean.class);
                    if (CollectionUtils.isNotEmpty(dtuidBeanList) && CollectionUtils.isNotEmpty(dtuidBeanList.get(0).repeater_list)) {
                        // With a single repeater, nothing below runs: no picker labels are built
                        // and the title-bar image is not set.
                        if (dtuidBeanList.get(0).repeater_list.size() > 1) {
                            mIsMultiInv = true;
                            mRepeaterList = dtuidBeanList.get(0).repeater_list;
                            mRepeaterListSelect.addAll(mRepeaterList);
                            List<String> invStrList = new ArrayList<>();
                            List<String> invAllList = new ArrayList<>();
                            invAllList.add(LanguageUtils.getStringFromCache("alarm_all"));
                            for (DtuidBean.Repeater repeater : mRepeaterList) {
                                // Repeaters with inv_type 0 get the " (M)" suffix in the labels
                                // and in the map keys alike.
                                if (repeater.inv_type == 0) {
                                    invStrList.add(repeater.inv_sn + " (M)");
                                    invAllList.add(repeater.inv_sn + " (M)");
                                    mInvMap.put(repeater.inv_sn + " (M)",repeater);
                                } else {
                                    invStrList.add(repeater.inv_sn);
                                    invAllList.add(repeater.inv_sn);
                                    mInvMap.put(repeater.inv_sn,repeater);
                                }
                            }
                            mInvStrArr = invStrList.toArray(new String[invStrList.size()]);
                            mInvAllStrArr = invAllList.toArray(new String[invAllList.size()]);
                            // Shows the title-bar image whose click opens the repeater picker.
                            setRightImage(R.mipmap.title_bar_more);
                        }
                    }

                    // Runs for every successful response, even one with no devices, so the lists
                    // are still built.
                    initView();
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog();
                    showToast(baseDataResponse.message);
                } else {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) return;
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }



    @OnClick(R.id.default_right_image)
    public void onClick() {
        // The inverter tab gets the list without "all", matching the single-repeater data it
        // requests. Every other tab offers "all" at position 0.
        String[] list = mInvAllStrArr;
        if (EEsIndicatorsType.TYPE_INVERTER_ES.isSelect()) {
            list = mInvStrArr;
        }
        BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), list);
        bottomDialog.show(getSupportFragmentManager(), "dialog");
        // The position indexes the same array the dialog was built from, so the array is chosen by
        // the same inverter-tab test.
        bottomDialog.setListener(position -> {
            mRepeaterListSelect.clear();
            if (EEsIndicatorsType.TYPE_INVERTER_ES.isSelect()) {
                mRepeaterListSelect.add(mInvMap.get(mInvStrArr[position]));
            } else {
                // Position 0 in the "all" list selects every repeater again.
                if (position == 0) {
                    mRepeaterListSelect.addAll(mRepeaterList);
                } else {
                    mRepeaterListSelect.add(mInvMap.get(mInvAllStrArr[position]));
                }
            }
            mIsMaster = CollectionUtils.isNotEmpty(mRepeaterListSelect) && mRepeaterListSelect.size() == 1 && mRepeaterListSelect.get(0).inv_type == 0;
            // Reloads the data using the new selection.
            getRealDataListFromNet();
        });
    }
}
