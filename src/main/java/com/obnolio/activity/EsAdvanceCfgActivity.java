/*
 * Screen that loads a device's configuration rules for a station, reads the device's current
 * values into them, lets the user edit them and writes them back. Loading is a chain of POST
 * requests, each started from the previous callback: the station's device tree gives the first
 * device's serial and DTU serial, the rule query fills mConfigBasicBean, a fetch request returns
 * an id, and fetch_status is polled every second until the values are ready. Writing validates and
 * serializes every set list, posts it, then polls the put status while a 60-second timer runs, and
 * finishes the screen on success. The tabs, the item list and the value pickers all read and
 * change the shared mConfigBasicBean, mIdsMap and mChangeIdsMap, and isStopRequest, set on
 * release, makes pending callbacks return early.
 */
package com.obnolio.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.google.gson.Gson;
import com.obnolio.R;
import com.obnolio.adapter.CfgHorAdapter;
import com.obnolio.adapter.LdEsBmsCfgAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.CfgHorBean;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.bean.EsCfgFetchStatusModel;
import com.obnolio.bean.EsDeviceTreeBean;
import com.obnolio.enume.EItemDataType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.NetworkDialog;
import com.obnolio.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Registered with EventBus from onCreate until onRelease; the network calls below reach the UI
 * only from their callbacks.
 */
public class EsAdvanceCfgActivity extends BaseActivity {

    @BindView(R.id.bt_save)
    Button mBtSave;
    @BindView(R.id.ll_cfg_debug)
    LinearLayout mLlCfgDebug;
    @BindView(R.id.swt_config)
    Switch mSwtConfig;
    @BindView(R.id.swt_config_debug)
    Switch mSwtConfigDebug;
    @BindView(R.id.recycler_view_array)
    RecyclerView mRecyclerViewArray;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swt_log_debug)
    Switch mSwtLogDebug;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.ll_test)
    LinearLayout mLlTest;


    /**
     * Horizontal tab strip with one CfgHorBean per set list of the rules, in the same order, so a
     * tab position is also an index into mConfigBasicBean.setList.
     */
    private CfgHorAdapter mArrayHorAdapter;
    private AlertDialog mSuccDialog;
    private static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * Evaluated once when the class loads; on Android 13 and later the first entry is
     * READ_MEDIA_IMAGES, below it READ_EXTERNAL_STORAGE, and the write permission is always the
     * second entry.
     */
    private static final String[] PERMISSIONS_STORAGE =
            {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ImageView mIvCommandDialogClose;

    private String fileName = "";

    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Bound to the main looper, so delayed work posted here (status polling, the delayed finish)
     * runs on the UI thread; onRelease clears its messages and sets it to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Rows are the same ListBean objects held inside mConfigBasicBean, so a value picked in a row
     * changes what formatSetConfigData later sends.
     */
    private LdEsBmsCfgAdapter mAdapter;
    /**
     * Config type sent to the fetch and put requests: 0 when the screen was opened with cfg_type
     * 1, otherwise 2.
     */
    private int mCfgCfgType;
    /**
     * Null until the rule query succeeds; putCfg2Net returns at once while it is null.
     */
    private ConfigBasicBean mConfigBasicBean;
    private final boolean mIsNewMethod = true;
    /**
     * Raw cfg_type intent extra, sent unchanged to the rule query; -1 when the extra is absent.
     */
    private int mCfgRuleType;
    private int mStationId;
    /**
     * Once true, every request method and every onResponse callback that checks it returns without
     * doing anything.
     */
    private boolean isStopRequest = false;
    /**
     * Both serials come from the first child of the first node in the station's device tree and
     * are needed by the fetch and put requests.
     */
    private String mDevSn;
    private String mDtuSn;
    /**
     * Progress dialog for a write; its retry button resets the write state and posts the whole
     * configuration again.
     */
    private NetworkDialog mNetDialog;
    /**
     * Bounds status polling after a write to 60 seconds by setting timeEnd when it runs out.
     */
    private CountDownTimer mTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_bms_cfg);
        ButterKnife.bind(this);

        // Must stay paired with the unregister in onRelease, which runs on both finish and
        // onDestroy.
        EventBus.getDefault().register(this);

        backActivity();
        showBack();

        mIsEs = getIntent().getBooleanExtra("is_es", false);
        mStationId = getIntent().getIntExtra("station_id", -1);
        // Example: cfg_type 1 gives the advanced title and mCfgCfgType 0; any other value,
        // including the -1 default, gives the expert title and mCfgCfgType 2.
        mCfgRuleType = getIntent().getIntExtra("cfg_type", -1);
        mIsAndvanceCfg = mCfgRuleType == 1;
        if (mIsAndvanceCfg) {
            mCfgCfgType = 0;
            setTitleName("cn_Advanced_configuration");
        } else {
            mCfgCfgType = 2;
            setTitleName("Experts_configuration");
        }

        // Order matters: both adapters and the network dialog must exist before
        // getSelectDeviceOfTree starts the request chain whose callbacks fill them.
        initView();
        initListener();
        getSelectDeviceOfTree();
    }

    private void initView() {
        // Counts down 60 seconds in 1-second ticks; it is started only after a successful put
        // request.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mNetDialog.setTimeTv(millisUntilFinished / 1000 + "s");
                // The seconds label is hidden once fewer than one whole second remains, e.g. 999
                // ms left gives 0 and hides it.
                mNetDialog.setTimeTvVisibility(millisUntilFinished / 1000 >= 1);
            }

            @Override
            public void onFinish() {
                // onNetworking reads this flag and stops re-polling the put status once it is
                // true.
                timeEnd = true;
            }
        };
        mNetDialog = new NetworkDialog(mContext)
                .builder()
                .setPositiveButton(LanguageUtils.getStringFromCache("add_retry"), (dialog, view) -> {
                    dialog.dismiss();
                    isStopRequest = false;
                    mRetryNum = 0;
                    mRetryNumMax = 20;
                    timeEnd = false;
                    putCfg2Net();
                })
                .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view) -> dialog.dismiss());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewArray.setLayoutManager(linearLayoutManager);
        mArrayHorAdapter = new CfgHorAdapter();
        // Switching tabs replaces the item list with the chosen set list's items.
        mArrayHorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Recorded before the early return so formatConfigRulesData shows the same tab after
            // rules are reloaded.
            mArrSelectPosition = position;
            // With a single tab, or a tab already selected, there is nothing to switch.
            if (mArrayHorAdapter.getData().size() == 1 || mArrayHorAdapter.getData().get(position).isSelect) {
                return;
            }
            for (int i = 0; i < mArrayHorAdapter.getData().size(); i++) {
                if (i == position) {
                    if (!mArrayHorAdapter.getData().get(i).isSelect) {
                        mArrayHorAdapter.getData().get(i).isSelect = true;
                    }
                } else {
                    mArrayHorAdapter.getData().get(i).isSelect = false;
                }
            }
            mArrayHorAdapter.notifyDataSetChanged();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Tabs exist only after rules loaded, but the check keeps a click on a stale
                    // tab from reading a null rules object.
                    if (mConfigBasicBean != null) {
                        mAdapter.replaceData(mConfigBasicBean.setList.get(position).list);
                    }
                }
            });
        });
        mRecyclerViewArray.setAdapter(mArrayHorAdapter);
    }

    /**
     * 权限申请成功
     */
    public void OnPermissionGranted() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Two log event types feed addLog; the clear variant passes true, the plain variant false.
        switch (messageEvent.messageType) {
            case REFRSH_LD_ES_TEST_LOG_CLEAR:
                addLog(messageEvent.getData(), true);
                break;
            case REFRSH_LD_ES_TEST_LOG:
                addLog(messageEvent.getData(), false);
                break;
            default:
                break;
        }
    }

    private void initListener() {
        LoadingDialog loadingDialogView = getLoadingDialogView();

        loadingDialogView.setCanceledOnTouchOutside(true);
        loadingDialogView.setOnCancelListener(dialog -> {

        });
        // Hiding the item list also hides the debug switch that controls how its rows are labeled.
        mSwtConfig.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mSwtConfigDebug.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the debug switch's layout space so the header
                // does not shift.
                mSwtConfigDebug.setVisibility(View.INVISIBLE);
            }
        });
        mSwtConfigDebug.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Besides the adapter's description display, this switch's state also decides whether
            // value pickers show keys next to names.
            mAdapter.setIsShowDesc(isChecked);
            mAdapter.notifyDataSetChanged();
        });
        mSwtLogDebug.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvLog.setVisibility(View.VISIBLE);
            } else {
                mTvLog.setVisibility(View.GONE);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdEsBmsCfgAdapter();
        mAdapter.openLoadAnimation(2);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {//点击行
        });
        // Tapping a row's value opens a bottom sheet whose choice is written straight into that
        // row's ListBean.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_content_child:
                    ConfigBasicBean.SetListBean.ListBean listBean = mAdapter.getData().get(position);
                    // MARK_SHORT rows offer two fixed options; option 0 sets mark to 0 and option
                    // 1 sets it to 1.
                    if (listBean.type == EItemDataType.MARK_SHORT.getKey()) {
                        BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{LanguageUtils.getStringFromCache("a_62"), LanguageUtils.getStringFromCache("a_63")});
                        bottomDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialog");

                        bottomDialog.setListener(which -> {
                            switch (which) {
                                case 0:
                                    listBean.mark = 0;
                                    mAdapter.notifyDataSetChanged();
                                    break;
                                case 1:
                                    listBean.mark = 1;
                                    mAdapter.notifyDataSetChanged();
                                    break;
                            }
                        });
                    } else if (StringUtilsDawn.isNotEmptyOrNull(listBean.content)) {
                        // Three parallel lists with one entry per option: lists holds the key,
                        // listsNames the display name, listsNamesTemp "key name" for debug mode.
                        ArrayList<String> lists = new ArrayList<>();
                        ArrayList<String> listsNames = new ArrayList<>();
                        ArrayList<String> listsNamesTemp = new ArrayList<>();

                        // Here content is a JSON object whose values are sub-list ids; only ids
                        // found in mIdsMap become options, so an id missing from the loaded rules
                        // is not offered.
                        if (listBean.type == EItemDataType.SUB_ARRAY.getKey() || listBean.type == EItemDataType.ENUM_SUB.getKey()) {//content为id的map
                            JSONObject jsonObject = JSONObject.parseObject(listBean.content);
                            for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                                String key = entry.getValue().toString();

                                if (mIdsMap.containsKey(key)) {
                                    lists.add(key);
                                    ConfigBasicBean.SubListBean subListBean = mIdsMap.get(key);
                                    listsNames.add(subListBean.name);
                                    listsNamesTemp.add(key + " " + subListBean.name);
                                }
                            }

                        } else if (listBean.type == EItemDataType.ENUM_ITEM.getKey()) {//content为key1:value1, key2:value2......
                            // Example: "0:Off, 1:On" becomes "0:Off,1:On", giving keys 0 and 1
                            // with names Off and On; spaces inside names are removed as well.
                            String content = listBean.content.replace(" ", "");
                            String[] split = content.split(",");
                            for (String s : split) {
                                String[] split1 = s.split(":");
                                // A fragment without exactly one colon, such as "2" or "2:a:b", is
                                // skipped and offers nothing.
                                if (split1.length == 2) {
                                    lists.add(split1[0]);
                                    listsNames.add(split1[1]);
                                    listsNamesTemp.add(split1[0] + " " + split1[1]);
                                }
                            }
                        }
                        String[] contents;
                        // Debug mode shows "key name" labels, e.g. "1 On", instead of the names
                        // alone.
                        if (mSwtConfigDebug.isChecked()) {
                            contents = new String[listsNamesTemp.size()];
                            listsNamesTemp.toArray(contents);
                        } else {
                            contents = new String[listsNames.size()];
                            listsNames.toArray(contents);
                        }
                        BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), contents);
                        // The sheet's index lines up with lists, so which picks the matching key.
                        bottomDialog.setListener(which -> {
                            if (listBean.type == EItemDataType.SUB_ARRAY.getKey() || listBean.type == EItemDataType.ENUM_SUB.getKey()) {
                                // Keys must be integers; the chosen key becomes the row's change
                                // value, which doWriteData sends and, for sub-lists, uses to find
                                // the nested list to write.
                                listBean.change = Integer.parseInt(lists.get(which));
                                mAdapter.notifyDataSetChanged();

                            } else if (listBean.type == EItemDataType.ENUM_ITEM.getKey()) {
                                listBean.change = Integer.parseInt(lists.get(which));
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        bottomDialog.show(getSupportFragmentManager(), "dialog");
                    }
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }
    /**
     * Back finishes the screen directly and consumes the key, so finish and onRelease run before
     * any other back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ids listed here that have no case below fall through to default and do nothing.
     */
    @OnClick({R.id.bt_save, R.id.bt_read, R.id.bt_write, R.id.default_right_image, R.id.btn_write_one, R.id.btn_network, R.id.btn_repair, R.id.btn_autoplug, R.id.btn_dleb, R.id.v})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_read:
                // Read is gated on the rules having loaded; until then it only shows a prompt.
                if (!mBmsRulesGetSucc) {
                    showToast("请先获取配置规则");
                    return;
                }
                break;
            case R.id.bt_save:
            case R.id.bt_write:
            case R.id.default_right_image://写入
                // Save, write and the title-bar image all start a fresh write with polling state
                // reset, the same reset the dialog's retry button does.
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                timeEnd = false;
                putCfg2Net();
                break;
            default:
                break;
        }
    }

    /**
     * Maps each sub-list id, as a string, to its SubListBean; rebuilt on each rule load and used
     * to resolve a SUB_ARRAY or ENUM_SUB row's change value to its nested item list.
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap<>();
    /**
     * Groups the items of every sub-list by stcId; sub-lists sharing an stcId have their items
     * concatenated under one key.
     */
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap<>();

    /**
     * Set true once a rule response has been turned into tabs and rows.
     */
    private boolean mBmsRulesGetSucc = false;
    private boolean mIsAndvanceCfg = true;

    /**
     * Copies the values read from the device into the rule rows, matching rows to entries of
     * mChangeIdsMap by id and descending into any sub-list a row points to.
     */
    private void formatConfigData(List<ConfigBasicBean.SetListBean.ListBean> list) {//格式化配置数据
        for (ConfigBasicBean.SetListBean.ListBean listBean : list) {
            try {
                int type = listBean.type;
                String id = "" + listBean.id;
                // Rows the device reported no value for keep the values they came with from the
                // rules.
                if (!mChangeIdsMap.containsKey(id)) {
                    continue;
                }
                switch (EItemDataType.valueOf(type)) {
                    case FLOAT:
                    case INT:
                    case SHORT:
                    case UNSIGNED_SHORT:
                    case MARK_SHORT:
                    case CHAR:
                    case STRING:
                    case HEX_INT:
                    case TIME:
                    case COUNTRY_STD:
                    case SWITCH:
                    case VERSION:
                        // Scalar and text types take both the reported content and mark.
                        listBean.content = mChangeIdsMap.get(id).content.toString();
                        listBean.mark = mChangeIdsMap.get(id).mark;
                        break;
                    case ENUM_ITEM:
                        // Enum rows take only the reported change, which must parse as an integer.
                        listBean.change = Integer.parseInt(mChangeIdsMap.get(id).change.toString());
                        break;
                    case SUB_ARRAY:
                    case ENUM_SUB:
                        // Example: a SUB_ARRAY row reporting change "3" stores 3 and, if sub-list
                        // "3" exists, its rows are filled from mChangeIdsMap too.
                        listBean.change = Integer.parseInt(mChangeIdsMap.get(id).change.toString());
                        if (mIdsMap.containsKey(listBean.change + "")) {
                            formatConfigData(mIdsMap.get(listBean.change + "").list);
                        }
                        break;
                }
            } catch (Exception e) {
                // An error on one row, such as a non-numeric change, is printed and the loop goes
                // on with the next row.
                e.printStackTrace();
            }

        }
    }

    /**
     * Index of the selected tab; starts at the first tab.
     */
    private int mArrSelectPosition = 0;
    /**
     * First step of the load chain: asks for the station's device tree to find the device to
     * configure.
     */
    private void getSelectDeviceOfTree() {
        // Leaves without a request once the screen is released or closing.
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        // The loading dialog shown here stays up across the rule query, fetch and status polling,
        // and is dismissed by whichever step ends the chain.
        showLoadingDialog2();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/select_device_of_tree", HttpHelper.getInstance().getOnlyIdParams(mStationId + ""), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Responses arriving after release are dropped before they touch views or the
                // handler.
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    List<EsDeviceTreeBean> esTreeBeans = JSON.parseArray(baseDataResponse.data, EsDeviceTreeBean.class);
                    // Requires at least one tree node with at least one child whose sn is not
                    // empty; otherwise there is no device to configure.
                    if (esTreeBeans == null || esTreeBeans.size() == 0 || esTreeBeans.get(0).children == null || esTreeBeans.get(0).children.size() == 0 || StringUtilsDawn.isEmptyOrNull(esTreeBeans.get(0).children.get(0).sn)) {
                        dismissLoadingDialog2();
                        showToast("Please_add_device_first");
                        // Finishing after 3 seconds gives the toast time to be read before the
                        // screen closes.
                        mHandler.postDelayed(() -> finish(), 3000);
                    } else {
                        mDtuSn = esTreeBeans.get(0).children.get(0).dtuSn;
                        mDevSn = esTreeBeans.get(0).children.get(0).sn;
                        // The loading dialog is deliberately left showing for the next step.
                        getConfigRulesFromNet();
                    }
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        dismissLoadingDialog2();
                        showToast(baseDataResponse.message);
                    } else {
                        dismissLoadingDialog2();
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors end the chain with a toast and no retry.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Second step: loads the configuration rules for the device found in the tree, selected by
     * mCfgRuleType.
     */
    private void getConfigRulesFromNet() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/dict/api/0/cfg/rule/select_rule_by_device_sn", HttpHelper.getInstance().getConfigEsInVCfgdDTO(mDevSn, mCfgRuleType), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    // Rules must be turned into rows and maps before fetch2Net, because
                    // formatConfigData later fills those rows and looks sub-lists up in mIdsMap.
                    mConfigBasicBean = JSON.parseObject(baseDataResponse.data, ConfigBasicBean.class);
                    formatConfigRulesData();
                    fetch2Net();
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        dismissLoadingDialog2();
                        showToast(baseDataResponse.message);
                    } else {
                        dismissLoadingDialog2();
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Values read from the device, keyed by item id as a string; rebuilt from each completed
     * status response that carries data.
     */
    private Map<String, EsCfgFetchStatusModel.DataBean> mChangeIdsMap;
    private EsCfgFetchStatusModel mEsCfgFetchStatusModel;

    /**
     * Polls the result of a write identified by rid until the device reports success, the
     * 60-second timer ends, or the network is lost; each response starts the next request, with no
     * delay in between.
     */
    private void onNetworking(String rid, final int operationType) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            // Without network, an open progress dialog is switched to its failure state and the
            // countdown stops.
            if (mNetDialog.isShowing()) {
                mTimer.cancel();
                mNetDialog.onNetFail();
            }
            return;
        }
        // Only the first poll resets and shows the dialog; later polls reuse it.
        if (!mNetDialog.isShowing()) {
            mNetDialog.onReset();
            mNetDialog.show();
        }
        // Once the timer has run out, the dialog shows failure and polling stops.
        if (timeEnd) {
            mNetDialog.onNetFail();
            return;
        }
        String url;
        // Type 2 polls the station status endpoint; every other type, including the 1 used after a
        // put, polls the command put status.
        if (operationType == 2) {
            url = "/pvm-ctl/api/0/station/status";
        } else {
            url = "/pvm-ctl/api/0/dev/command/put_status";
        }
        if (!isFinishing() && !isDestroyed())
            HttpUtils.doPost(this, url, HttpHelper.getInstance().putID(rid), new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    JLog.json(response);
                    BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    if (baseDataResponse.isSuccess()) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(baseDataResponse.data);
                        // Code 0 in the response data means the write has been applied.
                        if (jsonObject.getIntValue("code") == 0) {
                            mNetDialog.onNetSuccess();
                            mTimer.cancel();
                            timeEnd = false;
                            // The success state stays visible for 2 seconds before the dialog
                            // closes and the screen finishes.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mNetDialog.dismiss();
                                    finish();
                                }
                            }, 2 * 1000);
                        } else {
                            // Any other code re-polls immediately until timeEnd is set.
                            if (!timeEnd) {
                                onNetworking(rid, operationType);
                            } else {
                                mNetDialog.onNetFail();
                            }
                        }
                    } else {
                        // Both branches re-poll; an unsuccessful response does not end polling on
                        // its own.
                        if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            onNetworking(rid, operationType);
                        } else {
                            onNetworking(rid, operationType);
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Transport errors also re-poll, so only the timer or a lost network ends a
                    // run of failures.
                    onNetworking(rid, operationType);
                    showToast("hud_network_out");
                    e.printStackTrace();
                }
            });
    }

    /**
     * Third step: asks the device to report its current values; the response data is an id used to
     * poll for the result.
     */
    private void fetch2Net() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/config/fetch", HttpHelper.getInstance().getEsCfgFetchParams(mDtuSn, mDevSn, mCfgCfgType), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    fetchStatusFromNet(baseDataResponse.data);
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        dismissLoadingDialog2();
                        showToast(baseDataResponse.message);
                    } else {
                        dismissLoadingDialog2();
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Last step of the load chain: polls the fetch result for id and, when it is ready, applies
     * the values to every set list.
     */
    private void fetchStatusFromNet(String id) {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/config/fetch_status", HttpHelper.getInstance().getOnlyIdParams(id), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int requestId) {
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    mEsCfgFetchStatusModel = JSON.parseObject(baseDataResponse.data, EsCfgFetchStatusModel.class);
                    // Code 0 means the values are ready, 2 means still pending, and any other code
                    // is a failure that ends the chain with a toast.
                    if (mEsCfgFetchStatusModel.code == 0) {
                        if (mEsCfgFetchStatusModel.data != null) {
                            // A fresh map per completed fetch, so values from an earlier fetch
                            // never linger.
                            mChangeIdsMap = new HashMap<>();
                            for (EsCfgFetchStatusModel.DataBean dataBean : mEsCfgFetchStatusModel.data) {
                                mChangeIdsMap.put(dataBean.id + "", dataBean);
                            }
                            // Rows of every set list are filled, not only the visible tab's, so
                            // switching tabs shows device values too.
                            for (ConfigBasicBean.SetListBean setListBean : mConfigBasicBean.setList) {
                                formatConfigData(setListBean.list);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        dismissLoadingDialog2();
                    } else if (mEsCfgFetchStatusModel.code == 2) {
                        // A pending status is asked again after 1 second, with the same fetch id.
                        mHandler.postDelayed(() -> fetchStatusFromNet(id), 1000);
                    } else {
                        dismissLoadingDialog2();
                        showToast(baseDataResponse.message, false);
                    }
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        dismissLoadingDialog2();
                        showToast(baseDataResponse.message);
                    } else {
                        dismissLoadingDialog2();
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Turns the loaded rules into tabs, lookup maps and the first visible list, replacing anything
     * from a previous load.
     */
    private void formatConfigRulesData() {
        if (mConfigBasicBean != null) {
            mBmsRulesGetSucc = true;
            mAdapter.clear();
            mArrayHorAdapter.clear();
            for (ConfigBasicBean.SetListBean setListBean : mConfigBasicBean.setList) {
                CfgHorBean cfgHorBean = new CfgHorBean();
                cfgHorBean.name = setListBean.name;
                mArrayHorAdapter.addData(cfgHorBean);
            }
            // Assumes the rules contain at least one set list; the first tab is marked selected.
            mArrayHorAdapter.getData().get(0).isSelect = true;
            mIdsMap = new HashMap<>();
            mStcIdsMap = new HashMap<>();//stcId和list的map
            // Example: sub-lists id 3 and id 4, both with stcId 7, give mIdsMap keys "3" and "4"
            // and one mStcIdsMap entry "7" holding the rows of both.
            for (ConfigBasicBean.SubListBean subListBean : mConfigBasicBean.subList) {
                mIdsMap.put(subListBean.id + "", subListBean);

                ArrayList<ConfigBasicBean.SetListBean.ListBean> listBeans = new ArrayList<>();
                if (mStcIdsMap.containsKey(subListBean.stcId + "")) {
                    listBeans = mStcIdsMap.get(subListBean.stcId + "");
                }
                listBeans.addAll(subListBean.list);
                mStcIdsMap.put(subListBean.stcId + "", listBeans);
            }
            mAdapter.setIdsMap(mIdsMap);
            mAdapter.setStcIdsMap(mStcIdsMap);
            // Shows the set list of the remembered tab, which is 0 on the first load.
            mAdapter.addData(mConfigBasicBean.setList.get(mArrSelectPosition).list);
            mRecyclerView.setVisibility(View.VISIBLE);
            mBtSave.setVisibility(View.VISIBLE);
            mRecyclerViewArray.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by the timer's onFinish and cleared when a new write starts or the device reports
     * success.
     */
    private boolean timeEnd = false;
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;

    private boolean mIsEs = false;

    /**
     * Writes the edited configuration; the request is sent only when every numeric row passes
     * validation.
     */
    private void putCfg2Net() {//设置
        if (isStopRequest || isFinishing() || isDestroyed() || mConfigBasicBean == null) {
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog2();

        // Validation happens here; on failure the offending rows are already flagged and a toast
        // shown, so this method just closes the loading dialog.
        JSONArray jsonArrayTemp = formatSetConfigData();
        if (!mformatWriteDataSucc) {
            dismissLoadingDialog2();
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/config/put", HttpHelper.getInstance().putEsCfgParams(mDtuSn, mDevSn, mConfigBasicBean.rid, mCfgCfgType, jsonArrayTemp), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    dismissLoadingDialog2();
                    // The response data is the command id that onNetworking polls with operation
                    // type 1.
                    onNetworking(baseDataResponse.data, 1);
                    // The countdown starts after the first poll has been issued, giving polling
                    // its 60-second limit.
                    if (mTimer != null) {
                        mTimer.start();
                        timeEnd = false;
                    }
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        dismissLoadingDialog2();
                        showToast(baseDataResponse.message);
                    } else {
                        dismissLoadingDialog2();
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Cleared by doWriteData when any row fails validation; formatSetConfigData sets it true
     * before each pass.
     */
    private boolean mformatWriteDataSucc = false;

    /**
     * Builds the request body: one object per set list with its id, name and a flat list of its
     * rows.
     */
    private JSONArray formatSetConfigData() {
        JSONArray jsonArray = new JSONArray();
        mformatWriteDataSucc = true;
        Gson gson = new Gson();
        for (ConfigBasicBean.SetListBean setListBean : mConfigBasicBean.setList) {
            JSONArray jsonArrayTemp = new JSONArray();
            // Rows of any chosen sub-list are appended to the same flat list as their parent row,
            // not nested.
            doWriteData(jsonArrayTemp, setListBean.list);
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                jsonObject.put("id", setListBean.id);
                jsonObject.put("name", setListBean.name);
                jsonObject.put("list", jsonArrayTemp);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Rebinds rows after a failed check so rows whose dj_error changed are redrawn.
        if (!mformatWriteDataSucc) {
            mAdapter.notifyDataSetChanged();
        }
        return jsonArray;
    }

    /**
     * Appends one JSON object per row that has a position, validating numeric rows on the way, and
     * follows a chosen sub-list to append its rows too.
     */
    private void doWriteData(JSONArray jsonArray, List<ConfigBasicBean.SetListBean.ListBean> listBeans) {
        for (ConfigBasicBean.SetListBean.ListBean listBean : listBeans) {
            JSONObject jsonObject = new JSONObject();
            // Rows without a position are neither validated nor sent.
            if (listBean.position == null) {
                continue;
            }
            // The error flag is cleared first so a row fixed since the last attempt is no longer
            // marked.
            listBean.dj_error = false;
            int type = listBean.type;
            switch (EItemDataType.valueOf(type)) {
                case FLOAT:
                case INT:
                case SHORT:
                case UNSIGNED_SHORT:
                case MARK_SHORT:
                    // Numeric rows must parse as a number; editable rows with both bounds set must
                    // also lie within them.
                    try {
                        double value = Double.parseDouble(listBean.content);
                        if (listBean.edit == 1) {
                            // Example: min 0, max 100 and content "120" on an editable row fails
                            // with a toast naming the row and its range.
                            if (listBean.getMin() != null && listBean.getMax() != null && (value < listBean.min || value > listBean.max)) {
                                showToast(listBean.name + " (" + listBean.getMin() + " ~ " + listBean.getMax() + ")" + "\n" + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                                mformatWriteDataSucc = false;
                                listBean.dj_error = true;
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast(listBean.name + " (" + listBean.getMin() + " ~ " + listBean.getMax() + ")" + "\n" + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                        mformatWriteDataSucc = false;
                        listBean.dj_error = true;
                    }
                    // Invalid rows are still added to the array; the caller decides from
                    // mformatWriteDataSucc whether to send it.
                    jsonObject.put("id", listBean.id);
                    jsonObject.put("name", listBean.name);
                    jsonObject.put("type", listBean.type);
                    jsonObject.put("content", listBean.content);
                    jsonObject.put("change", listBean.change);
                    jsonObject.put("stc_id", listBean.stc_id);
                    jsonObject.put("mark", listBean.mark);
                    jsonArray.put(jsonObject);
                    break;
                // Text and other non-numeric types are sent as entered, with no validation and
                // without the mark field.
                case CHAR:
                case STRING:
                case HEX_INT:
                case TIME:
                case COUNTRY_STD:
                case SWITCH:
                case VERSION:
                    jsonObject.put("id", listBean.id);
                    jsonObject.put("name", listBean.name);
                    jsonObject.put("type", listBean.type);
                    jsonObject.put("content", listBean.content);
                    jsonObject.put("change", listBean.change);
                    jsonObject.put("stc_id", listBean.stc_id);
                    jsonArray.put(jsonObject);
                    break;
                case ENUM_ITEM:
                    jsonObject.put("id", listBean.id);
                    jsonObject.put("name", listBean.name);
                    jsonObject.put("type", listBean.type);
                    jsonObject.put("content", listBean.content);
                    jsonObject.put("change", listBean.change);
                    jsonObject.put("stc_id", listBean.stc_id);
                    jsonArray.put(jsonObject);
                    break;
                case SUB_ARRAY:
                case ENUM_SUB:
                    jsonObject.put("id", listBean.id);
                    jsonObject.put("name", listBean.name);
                    jsonObject.put("type", listBean.type);
                    jsonObject.put("content", listBean.content);
                    jsonObject.put("change", listBean.change);
                    jsonObject.put("stc_id", listBean.stc_id);
                    jsonArray.put(jsonObject);
                    // Follows the sub-list chosen by change so its rows are written right after
                    // their parent row.
                    if (mIdsMap.containsKey(listBean.change + "")) {
                        doWriteData(jsonArray, mIdsMap.get(listBean.change + "").list);
                    }
                    break;
            }
        }
    }

//权限部分代码
    public boolean requestWritePermissions() {

        //判断当前系统的SDK版本是否大于21
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //通过checkSelfPermission()方法判断是否有权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //若不具备权限，则通过requestPermissions()方法动态请求权限，该方法会弹出一个对话框，对用户进行权限申请
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                // False means the request dialog was shown and the result arrives later in
                // onRequestPermissionsResult.
                return false;
            } else {
                System.out.println("---------------permission granted");
                // The flag records that writing is allowed, for FileUtil to read.
                FileUtil.writePermissionFlag = true;
            }
        }

        // Also reached on Lollipop and older, where no runtime check is made.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any denied permission blocks the grant path; the request code must match the one used in
        // requestWritePermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                int deniedCount = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deniedCount++;
                    }
                }
                System.out.println("----------------deniedCount:" + deniedCount);
                // An empty grantResults array counts as zero denials and takes the granted branch.
                if (deniedCount > 0) {
                    Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
                } else {
                    FileUtil.writePermissionFlag = true;
                    OnPermissionGranted();
                }
                break;
        }
    }

    /**
     * onRelease runs here as well as in onDestroy, so pending callbacks stop as soon as finishing
     * begins.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    /**
     * The timer is cancelled only here; finish alone leaves it to this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) mTimer.cancel();
        onRelease();
    }

    /**
     * Stops further work: pending callbacks see isStopRequest and return, and queued handler
     * messages are dropped.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        isStopRequest = true;
        // The null check lets the second call, from onDestroy after finish, skip the already
        // released handler.
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }
    private LoadingDialog loadingDialog;
    /**
     * Creates the dialog lazily and shows it only if it is not already showing, so repeated calls
     * from chained steps show one dialog.
     */
    private void showLoadingDialog2() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(true);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }
    /**
     * The dialog is dropped after dismissal, so the next show builds a new one.
     */
    private void dismissLoadingDialog2() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    /**
     * Receives log text from onMessageEvent, with isEmpty true for the clear event and false for
     * the append event.
     */
    private void addLog(String s, boolean isEmpty) {
    }
}
