/*
 * Lists the inverters held in the shared GenerateDataCb registration data and lets the user open
 * one, either for battery configuration or for live data. A child tap first records the chosen
 * inverter and its serial forms in GenerateDataCb, and only then picks the screen to open. While
 * the build is not complete, Next is shown but disabled until every inverter has a battery type,
 * and the check runs both at creation and on each resume. Config rules come from the
 * GenerateDataCb cache or from a POST request, and are reshaped into a key-to-sub-item map for the
 * adapter. EventBus messages reload the list from the shared data or show the network dialog.
 */
package com.obnolio.activity.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.adapter.LdEsInvListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEsInvListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_search_again)
    TextView mTvSearchAgain;

    @BindView(R.id.tv_next)
    TextView mTvNext;

    private final boolean isStopRequest = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private LdEsInvListAdapter mAdapter;

    private ConfigBasicBean mConfigBasicBean;

    /**
     * Local copy of GenerateDataCb.mEsRegReqDTO, taken at creation and again on each refresh
     * event.
     */
    private ESRegPB.ESRegReqDTO mEsRegReqDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_inv_list);
        ButterKnife.bind(this);

        setTitleName("Inverter_list");
        showBack();

        // Registered here and unregistered in onRelease, so events are handled only while this
        // screen exists.
        EventBus.getDefault().register(this);

        initView();
        // Must follow initView, because formatConfigRulesData writes into mAdapter and that can
        // run synchronously when the cache is already filled.
        getConfigRulesFromNet();
    }

    /**
     * MAIN thread mode keeps the adapter updates below on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msgEvent) {
        switch (msgEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG: {
                showNetworkConfigDialog();
                break;
            }
            case REFRSH_LD_ES_APP_INFO: {
                // Replaces the whole list from the shared data instead of merging, so inverters
                // removed upstream also disappear here.
                mEsRegReqDTO = GenerateDataCb.mEsRegReqDTO;
                List<ESRegPB.RegInvMO> invList = mEsRegReqDTO.getInvList();
                mAdapter.clear();
                mAdapter.addData(invList);
                mAdapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-enabled first so that a Next disabled on an earlier visit turns back on once every
        // inverter has been configured on another screen.
        mTvNext.setEnabled(true);

        if (!GenerateDataCb.mIsEsBuildComplete) {
            mTvNext.setVisibility(View.VISIBLE);

            // "Next" stays disabled while any inverter has no battery type set
            boolean isAllDone = true;
            List<ESRegPB.RegInvMO> data = mAdapter.getData();
            for (ESRegPB.RegInvMO bean : data) {
                // With battery types [2, -1], the loop stops at the second item and Next stays
                // disabled; with [0, 3], it stays enabled.
                if (bean.getBmsType() < 0) {
                    isAllDone = false;
                    break;
                }
            }

            if (!isAllDone) {
                mTvNext.setEnabled(false);
            }
        } else {
            // Once the build is complete, Next is hidden and back navigation simply finishes.
            mTvNext.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Pull-to-refresh and load-more are both switched off, and the listener below does
        // nothing.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdEsInvListAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<ESRegPB.RegInvMO> data = mAdapter.getData();
            // position indexes the adapter's current data, which the refresh event can replace
            // wholesale.
            ESRegPB.RegInvMO bean = data.get(position);
            GenerateDataCb.mEsInvSelected = bean;

            GenerateDataCb.mEsInvSn10 = bean.getSn();
            // Serial 4660 gives "1234", which the parse below turns into 1234; serial 255 gives
            // "FF", which fails to parse, so mEsInvSn16 becomes 255.
            GenerateDataCb.mEsInvSn16Str = Long.toHexString(bean.getSn()).toUpperCase();
            try {
                // The hex text read as a decimal number, as the home screen does: "1234" is 1234.
                GenerateDataCb.mEsInvSn16 = Long.parseLong(GenerateDataCb.mEsInvSn16Str);
            } catch (NumberFormatException e) {
                // Hex text with A-F has no such form; the serial itself names the inverter then.
                GenerateDataCb.mEsInvSn16 = bean.getSn();
            }

            // The shared selection above is written for every child click, including ids that open
            // no screen.
            switch (view.getId()) {
                case R.id.tv_bms_cfg:
                    JumpActivity(LdEsBmsCfgActivity.class);
                    break;
                case R.id.tv_sn:
                    JumpActivity(LdEsRealDataActivity.class);
                    break;
                default:
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();
        setEmptyView(mAdapter);

        // Without shared data, the list stays empty; onResume then loops over no items and leaves
        // Next enabled if it is visible.
        mEsRegReqDTO = GenerateDataCb.mEsRegReqDTO;

        if (null != mEsRegReqDTO) {
            List<ESRegPB.RegInvMO> invList = mEsRegReqDTO.getInvList();
            mAdapter.addData(invList);

            // Same rule as onResume, which runs after onCreate and so settles the final state of
            // Next.
            if (!GenerateDataCb.mIsEsBuildComplete) {
                mTvNext.setVisibility(View.VISIBLE);

                boolean isAllDone = true;
                for (ESRegPB.RegInvMO bean : invList) {
                    if (bean.getBmsType() < 0) {
                        isAllDone = false;
                        break;
                    }
                }
                if (!isAllDone) {
                    mTvNext.setEnabled(false);
                }
            } else {
                mTvNext.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Until the build is complete, back opens MainActivity instead of returning to the
                // previous screen; returning true keeps the system from also handling the key.
                if (GenerateDataCb.mIsEsBuildComplete) {
                    finish();
                } else {
                    JumpActivity(MainActivity.class);
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.default_title_back, R.id.default_right_text, R.id.tv_search_again, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_title_back:
                if (GenerateDataCb.mIsEsBuildComplete) {
                    finish();
                } else {
                    JumpActivity(MainActivity.class);
                }
                break;
            case R.id.default_right_text:
                // The right title text opens the self-test report.
                JumpActivity(LdEsSelfTestReportActivity.class);
                break;
            case R.id.tv_search_again:
                JumpActivity(LdEsSearchAgainDebugActivity.class);
                break;
            case R.id.tv_next:
                JumpActivity(LdEsMeterLocationSetActivity.class);
                break;
            default:
                break;
        }
    }

    private void getConfigRulesFromNet() {
        // Checked again further down and in both callbacks, because this method is also re-entered
        // from the retry dialog.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // A cached rule set from an earlier load is reused with no request; a successful response
        // below fills that cache.
        if (null != GenerateDataCb.mConfigBasicBean) {
            mConfigBasicBean = GenerateDataCb.mConfigBasicBean;
            formatConfigRulesData();
            return;
        }
        if(!NetworkUtils.isNetAvailable(mContext)){
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The request is keyed by the hex serial string currently held in GenerateDataCb.
        HttpUtils.doPost(this, "/dict/api/0/cfg/rule/select_rule_by_device_sn", HttpHelper.getInstance()
                .getConfigEsBatteryDTO(GenerateDataCb.mEsInvSn16Str), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the user has left; touching dialogs then would act
                // on a closing window.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                JLog.json(response);
                NetWorkUtil.netSwitch2Gprs(false);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    // Stored in GenerateDataCb as well, so later instances of this screen skip the
                    // request.
                    mConfigBasicBean = JSON.parseObject(baseDataResponse.data, ConfigBasicBean.class);
                    GenerateDataCb.mConfigBasicBean = mConfigBasicBean;
                    formatConfigRulesData();
                } else {
                    // Shows the server's message, or the generic network text when the message is
                    // empty.
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }
            @Override
            public void onError(Call request, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                NetWorkUtil.netSwitch2Gprs(false);
                e.printStackTrace();
                dismissLoadingDialog();
                // Retry shows a loading dialog whose cancel finishes this screen, then repeats the
                // whole load; Cancel only closes the dialog and leaves the adapter without a rule
                // map.
                showTipDialog("operation_prompt", "hud_network_out", true, true, (d, v) -> {
                    d.dismiss();
                    showLoadingDialog();
                    loadingDialog.setOnCancelListener(dialog -> finish());
                    getConfigRulesFromNet();
                }, (d, v) -> {
                    d.dismiss();
                }, "add_retry", "mine_alert_cancel");
            }
        });
    }

    /**
     * Needs subList to be set and setList's first entry to have a non-empty list; the JSON in that
     * first item maps keys to sub-item ids.
     */
    private void formatConfigRulesData() {
        if (mConfigBasicBean != null) {
            Map<String, ConfigBasicBean.SubListBean> map = new HashMap<>();
            for (ConfigBasicBean.SubListBean subListBean : mConfigBasicBean.subList) {
                // The id is keyed as text so it can be matched against JSON values turned to
                // strings below.
                map.put(subListBean.id + "", subListBean);
            }

            JSONObject jsonObject = JSONObject.parseObject(mConfigBasicBean.setList.get(0).list.get(0).content);
            HashMap<String, ConfigBasicBean.SubListBean> tempMap = new HashMap<>();
            for (Map.Entry<String, Object> stringObjectEntry : jsonObject.entrySet()) {
                // For subList ids 7 and 9 and content {"1":7,"2":9}, the result is {"1": item 7,
                // "2": item 9}; a value with no matching id maps to null.
                tempMap.put(stringObjectEntry.getKey(), map.get(stringObjectEntry.getValue().toString() + ""));
            }
            mAdapter.setSubIndexMap(tempMap);
        }
    }

    @Override
    public void finish() {
        // onRelease runs from both finish and onDestroy, so the EventBus subscription and the
        // toast dialog are cleared on whichever happens first.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        EventBus.getDefault().unregister(this);
        ToastUtils.clearDialog();
    }
}
