/*
 * Loads, shows and writes the battery-management configuration of one energy-storage device
 * through chained server calls. On creation it resolves the station's device tree and fetches the
 * rule set for the device serial. It then indexes the rule set's sub-lists, shows the first rule
 * group, starts a fetch task and polls its status each second until the device's current values
 * are merged into the rule items. Saving validates every item, posts the whole rule tree, then
 * polls the returned command until it succeeds or a 60-second timer ends. Release sets
 * isStopRequest so pending callbacks return early.
 */
package com.obnolio.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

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
import com.obnolio.adapter.LdEsBmsCfgAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.bean.EquipDataBean;
import com.obnolio.bean.EsCfgFetchStatusModel;
import com.obnolio.bean.EsDeviceTreeBean;
import com.obnolio.enume.EItemDataType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.bean.ld.gw.CommDevCfg;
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
 * Screen state lives in fields, and each network step calls the next one from its success
 * callback, so a step runs only after the previous one succeeded.
 */
public class EsBmsCfgActivity extends BaseActivity {

    /**
     * Rule type, read from the intent and then set to 1 in onCreate; it only decides
     * mIsAndvanceCfg.
     */
    private int mCfgRuleType;
    /**
     * Config type sent with both the fetch request and the put request; onCreate sets it to 4.
     */
    private int mCfgCfgType;
    /**
     * Station whose device tree is requested; it is -1 when the intent has no station_id.
     */
    private int mStationId;
    private String fileName = "";
    /**
     * DTU serial taken from the first child of the station tree's first node, sent together with
     * mDevSn in the fetch and put calls.
     */
    private String mDtuSn;
    /**
     * Device serial taken from the EquipDataBean in the intent; the rule lookup, the fetch and the
     * put are all keyed by it.
     */
    private String mDevSn;
    /**
     * Sent back to the caller as access_model in the result bundle built by
     * onSuccDialogSaveAndExit.
     */
    private int mNetmodeSelect;
    private LinearLayout mLlButton;

    private AlertDialog mNetAlertDialog;
    private AlertDialog mFailDialog;
    private AlertDialog mSuccDialog;
    /**
     * Sets the 60-second window for polling the write command; onFinish sets timeEnd, which
     * onNetworking checks on every poll.
     */
    private CountDownTimer mTimer;
    //ld_es_cfg

    private TextView mTvDialogTextView;

    private TextView mTvDialogErrTextView;

    private TextView mTvCanleteTextView;
    private TextView mTvOkTextView;

    //ld_es_cfg
    @BindView(R.id.swt_config)
    Switch mSwtConfig;
    @BindView(R.id.swt_config_debug)
    Switch mSwtConfigDebug;
    @BindView(R.id.swt_log_debug)
    Switch mSwtLogDebug;
    @BindView(R.id.ll_cfg_debug)
    LinearLayout mLlCfgDebug;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_test)
    LinearLayout mLlTest;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.bt_save)
    Button mBtSave;

    /**
     * Registers with EventBus before any log event can arrive, reads the intent, builds the views
     * and then starts the read chain; onRelease unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_bms_cfg);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        backActivity();
        showBack();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        mStationId = getIntent().getIntExtra("station_id", -1);
        mCfgRuleType = getIntent().getIntExtra("cfg_type", -1);
        // These assignments replace the values just read from the intent, so the rest of the
        // screen uses rule type 1, config type 4 and mIsEs true.
        mCfgRuleType = 1;
        mCfgCfgType = 4;
        mIsEs = true;
        // This bean must be non-null, because its sn becomes mDevSn once the device tree arrives.
        bean_bean = (EquipDataBean) getIntent().getSerializableExtra("bean_bean");

        mIsAndvanceCfg = mCfgRuleType == 1;

        setTitleName("Select_battery_model");
        initView();
        initListener();
        // Starts the read chain; the loading dialog it shows is dismissed only when a step fails
        // or the fetch status resolves.
        getSelectDeviceOfTree();
    }


    /**
     * Creates the write-poll timer and the network status dialog, whose retry button restarts the
     * whole write.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        // Counts 60000 ms in 1000 ms ticks; putCfg2Net starts it only after a put succeeds.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left: with 42730 ms remaining it shows 42s, and the label is
                // hidden once fewer than 1000 ms remain.
                mNetDialog.setTimeTv(l / 1000 + "s");
                mNetDialog.setTimeTvVisibility(l / 1000 >= 1);
            }

            @Override
            public void onFinish() {
                timeEnd = true;
            }
        };

        // Retry clears the stop flag, the retry counters and the timeout flag, then posts the
        // configuration again from scratch, which yields a new command id.
        mNetDialog = new NetworkDialog(mContext).builder().setPositiveButton(LanguageUtils.getStringFromCache("add_retry"), (dialog, view) -> {
            dialog.dismiss();
            isStopRequest = false;
            mRetryNum = 0;
            mRetryNumMax = 20;
            timeEnd = false;
            putCfg2Net();
        }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view) -> {
            dialog.dismiss();
        });

    }

    /**
     * Runs on the main thread; the two log event types differ only in whether earlier log text is
     * cleared before the new text is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LD_ES_TEST_LOG_CLEAR:
                addLog(event.getData(), true);
                break;
            case REFRSH_LD_ES_TEST_LOG:
                addLog(event.getData(), false);
                break;
        }
    }

    /**
     * Wires the switches and builds mAdapter; it must run before getSelectDeviceOfTree, because
     * the network callbacks fill and refresh the adapter.
     */
    private void initListener() {
        // Cancelling this dialog runs an empty listener, so requests already in flight keep going.
        LoadingDialog loadingDialogView = getLoadingDialogView();
        loadingDialogView.setCanceledOnTouchOutside(true);
        loadingDialogView.setOnCancelListener(dialog -> {
        });
        // Shows or hides the item list and the description switch together; INVISIBLE keeps the
        // switch's space in the layout.
        mSwtConfig.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mSwtConfigDebug.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mSwtConfigDebug.setVisibility(View.INVISIBLE);
            }
        });
        // Switches the adapter's description display and redraws every row; the same switch also
        // decides whether picker labels include raw keys.
        mSwtConfigDebug.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mAdapter.setIsShowDesc(isChecked);
            mAdapter.notifyDataSetChanged();
        });
        mSwtLogDebug.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mTvLog.setVisibility(View.VISIBLE);
            } else {
                mTvLog.setVisibility(View.GONE);
            }
        });

        //对设置recyclerview的视图
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdEsBmsCfgAdapter();

        //打开加载动画
        mAdapter.openLoadAnimation(2);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // Only taps on the content cell open a picker, and the kind of picker depends on the
        // item's data type.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_content_child) {
                ConfigBasicBean.SetListBean.ListBean mItem = mAdapter.getData().get(position);
                // Mark items get a two-option sheet: the first choice sets mark 0 and the second
                // sets mark 1, then the rows are redrawn.
                if (mItem.type == EItemDataType.MARK_SHORT.getKey()) {
                    BottomDialog mBottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{LanguageUtils.getStringFromCache("a_62"), LanguageUtils.getStringFromCache("a_63")});
                    mBottomDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialog");
                    mBottomDialog.setListener(which -> {
                        if (which == 0) {
                            mItem.mark = 0;
                            mAdapter.notifyDataSetChanged();
                        } else if (which == 1) {
                            mItem.mark = 1;
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // Items with empty content get no picker.
                    if (StringUtilsDawn.isNotEmptyOrNull(mItem.content)) {
                        String[] items;
                        // The three lists are filled in lockstep: newItems holds raw keys,
                        // newItems2 display names and newItems3 key plus name. Because of this,
                        // the index chosen in the picker always points at the matching key in
                        // newItems.
                        List<String> newItems = new ArrayList<>();
                        List<String> newItems2 = new ArrayList<>();
                        List<String> newItems3 = new ArrayList<>();
                        if (mItem.type == EItemDataType.SUB_ARRAY.getKey() || mItem.type == EItemDataType.ENUM_SUB.getKey()) {
                            // The content is a JSON object whose values are sub-list ids, and only
                            // ids present in mIdsMap become options. For {"a":"7","b":"9"}, where
                            // only sub-list 7 is known, one option remains.
                            JSONObject mJsonObject = JSONObject.parseObject(mItem.content);
                            for (Map.Entry<String, Object> entry : mJsonObject.entrySet()) {
                                String value = entry.getValue().toString();
                                if (mIdsMap.containsKey(value)) {
                                    newItems.add(value);
                                    newItems2.add(mIdsMap.get(value).name);
                                    newItems3.add(value + " " + mIdsMap.get(value).name);
                                }
                            }
                        } else if (mItem.type == EItemDataType.ENUM_ITEM.getKey()) {
                            // The content is a comma list of key:label pairs, and spaces are
                            // removed first. So "0:Off, 1:On" gives keys 0 and 1 with labels Off
                            // and On, and a label like "Low Power" shows as LowPower. Pieces
                            // without exactly one colon are skipped.
                            String[] split = mItem.content.replace(" ", "").split(",");
                            for (String s : split) {
                                String[] split1 = s.split(":");
                                if (split1.length == 2) {
                                    newItems.add(split1[0]);
                                    newItems2.add(split1[1]);
                                    newItems3.add(split1[0] + " " + split1[1]);
                                }
                            }
                        }
                        // With descriptions on, each option shows as key plus name, for example "1
                        // On".
                        if (mSwtConfigDebug.isChecked()) {
                            items = newItems3.toArray(new String[newItems3.size()]);
                        } else {
                            items = newItems2.toArray(new String[newItems2.size()]);
                        }
                        BottomDialog mBottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), items);
                        // Both branches store the chosen key, parsed as an int, in change. For a
                        // sub-list choice, this is the id whose items formatConfigData and
                        // doWriteData follow.
                        mBottomDialog.setListener(which -> {
                            if (mItem.type == EItemDataType.SUB_ARRAY.getKey() || mItem.type == EItemDataType.ENUM_SUB.getKey()) {
                                mItem.change = Integer.parseInt(newItems.get(which));
                                mAdapter.notifyDataSetChanged();
                            } else if (mItem.type == EItemDataType.ENUM_ITEM.getKey()) {
                                mItem.change = Integer.parseInt(newItems.get(which));
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        mBottomDialog.show(getSupportFragmentManager(), "dialog");
                    }
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
    }

    /**
     * Back always finishes the screen directly, which also runs onRelease through the finish
     * override.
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
     * The title-bar image, the save button and the write button all start the same write. The read
     * button only warns while rules are missing, and the other bound ids have no case.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.default_right_image, R.id.bt_save, R.id.bt_read, R.id.bt_write, R.id.bt_test, R.id.ll_test, R.id.bt_share, R.id.bt_export, R.id.bt_import, R.id.bt_test_import, R.id.bt_test_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_right_image:
            case R.id.bt_save:
            case R.id.bt_write:
                // The flags are reset first: putCfg2Net returns at once while isStopRequest is
                // set, and onNetworking fails at once while timeEnd is set.
                isStopRequest = false;
                mRetryNum = 0;
                mRetryNumMax = 20;
                timeEnd = false;
                putCfg2Net();
                break;
            case R.id.bt_read:
                if (!mBmsRulesGetSucc) {
                    showToast("请先获取配置规则");
                }
                break;
        }
    }

    /**
     * Becomes true once formatConfigRulesData parses a rule set, and stays true after that.
     */
    private boolean mBmsRulesGetSucc = false;


    private android.app.AlertDialog mNetStatusAlertDialog;
    private Animation mDialogAnimation;
    private ImageView mIvDialogImageView;
    private ImageView mIvCommandDialogClose;
    private AlertDialog mCommandStatusDialog;
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Bound to the main looper so that delayed polls and finish calls run on the UI thread;
     * onRelease sets it to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reveals the close icon of the command status dialog.
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL:
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
    private final int mSendGwCmdActionTag = -1;
    private final String mDefaultWifiPWD = "";

    /**
     * Dismisses the command status dialog only while it is showing and the activity is alive, and
     * always ends the local loading dialog.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        dismissLoadingDialog2();
    }

    private final boolean isDebug = false;
    private final boolean wifi_xfts = false || isDebug;
    private NetworkDialog mNetDialog;
    private boolean mformatWriteDataSucc = false;

    private final boolean mAppGetConfigReqSucc = false;
    /**
     * Rule set from the server: setList holds the groups and their items, and subList holds the
     * sub-lists that SUB_ARRAY and ENUM_SUB choices refer to.
     */
    private ConfigBasicBean mConfigBasicBean;
    private CommDevCfg.CommDevCfgFetchReqDTO mAppGetConfigReq;
    private final boolean mIsNewMethod = true;

    /**
     * Values reported by the device, keyed by item id as a string and rebuilt on each successful
     * fetch status; formatConfigData reads it, so it must be non-null there.
     */
    private Map<String, EsCfgFetchStatusModel.DataBean> mChangeIdsMap;
    /**
     * Set by onRelease and by the success-dialog exits; the read and put steps return early while
     * it is true.
     */
    private boolean isStopRequest = false;
    private final boolean isZh = false;
    private final boolean mIsHaveSetConfig = false;
    private final boolean mGetConfigStatusFromDeviceFirst = true;
    private boolean mIsAndvanceCfg = true;


    private EsCfgFetchStatusModel mEsCfgFetchStatusModel;
    private int mRetryNum = 0;
    private int mRetryNumMax = 20;
    /**
     * Set when the 60-second timer finishes; onNetworking then reports failure instead of polling
     * again.
     */
    private boolean timeEnd = false;

    /**
     * Copies device values from mChangeIdsMap into the matching rule items and skips items the
     * device did not report. Scalar types take content and mark, and ENUM_ITEM takes change.
     * SUB_ARRAY and ENUM_SUB take change and then recurse into the sub-list whose id equals it, so
     * nested choices are filled too. Each item has its own try, so a value that fails to parse
     * only skips that item.
     */
    private void formatConfigData(List<ConfigBasicBean.SetListBean.ListBean> data) {
        for (ConfigBasicBean.SetListBean.ListBean item : data) {
            try {
                int type = item.type;
                String id = item.id + "";
                // Ids are compared as strings, so item id 12 looks up the key "12".
                if (!mChangeIdsMap.containsKey(id)) {
                    continue;
                }
                switch (EItemDataType.valueOf(type)) {
                    case CHAR:
                    case FLOAT:
                    case INT:
                    case SHORT:
                    case UNSIGNED_SHORT:
                    case MARK_SHORT:
                    case TIME:
                    case HEX_INT:
                    case STRING:
                    case COUNTRY_STD:
                    case VERSION:
                    case SWITCH:
                        // The device value is stored through toString, since rule items keep their
                        // content as text.
                        item.content = mChangeIdsMap.get(id).content.toString();
                        item.mark = mChangeIdsMap.get(id).mark;
                        break;
                    case ENUM_ITEM:
                        item.change = Integer.parseInt(mChangeIdsMap.get(id).change.toString());
                        break;
                    case SUB_ARRAY:
                    case ENUM_SUB: {
                        item.change = Integer.parseInt(mChangeIdsMap.get(id).change.toString());
                        // Recurses only when the rule set defines the chosen sub-list; for
                        // example, change 7 follows the items of mIdsMap entry "7".
                        if (mIdsMap.containsKey(item.change + "")) {
                            formatConfigData(mIdsMap.get(item.change + "").list);
                        }
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * First step of the read chain. It posts the station id, takes the DTU serial from the first
     * child of the first tree node and the device serial from the intent bean, then calls
     * getConfigRulesFromNet.
     */
    private void getSelectDeviceOfTree() {
        if (isStopRequest || isFinishing() || isDestroyed()) return;
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        // Shown here and left up for the steps that follow; a later failure or the final fetch
        // status dismisses it.
        showLoadingDialog2();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(EsBmsCfgActivity.this, "/pvm/api/0/station/select_device_of_tree", HttpHelper.getInstance().getOnlyIdParams(mStationId + ""), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isStopRequest || isFinishing() || isDestroyed()) return;
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    List<EsDeviceTreeBean> list = JSON.parseArray(baseDataResponse.data, EsDeviceTreeBean.class);
                    // An empty tree, or a first child without a serial, leaves nothing to
                    // configure: the screen warns and closes after 3 seconds.
                    if (list == null || list.size() == 0 || list.get(0).children == null || list.get(0).children.size() == 0 || StringUtilsDawn.isEmptyOrNull(list.get(0).children.get(0).sn)) {
                        dismissLoadingDialog2();
                        showToast("Please_add_device_first");
                        mHandler.postDelayed(() -> finish(), 3000);
                        return;
                    }
                    mDtuSn = list.get(0).children.get(0).dtuSn;
                    mDevSn = bean_bean.sn;
                    // 开始获取ES设备配置规则
                    getConfigRulesFromNet();
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog2();
                    showToast(baseDataResponse.message);
                } else {
                    dismissLoadingDialog2();
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // An error only ends the loading dialog and warns; the read chain is not retried
                // on its own.
                if (isFinishing() || isDestroyed()) return;
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Maps a sub-list id, as a string, to its definition. It is rebuilt by formatConfigRulesData
     * and read by the picker, formatConfigData and doWriteData to follow sub-array choices.
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap<>();
    /**
     * Maps an stcId, as a string, to the combined items of every sub-list that shares it; here it
     * is only handed to the adapter.
     */
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap<>();

    /**
     * Second step: fetches the rule set for mDevSn, indexes it and starts the fetch task. It does
     * not show the loading dialog itself, because the previous step left it up.
     */
    private void getConfigRulesFromNet() {
        if (isStopRequest || isFinishing() || isDestroyed()) return;
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(EsBmsCfgActivity.this, "/dict/api/0/cfg/rule/select_rule_by_device_sn", HttpHelper.getInstance().getConfigEsBatteryDTO(mDevSn), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isStopRequest || isFinishing() || isDestroyed()) return;
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    // The parsed rule set needs a non-empty setList, because formatConfigRulesData
                    // shows its first group.
                    mConfigBasicBean = JSON.parseObject(baseDataResponse.data, ConfigBasicBean.class);
                    formatConfigRulesData();
                    // 开始配置获取配置任务
                    fetch2Net();
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog2();
                    showToast(baseDataResponse.message);
                } else {
                    dismissLoadingDialog2();
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) return;
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * 配置交互
     *
     * @param id
     */
    private void onNetworking(String id, int mTestSelect) {
        // Polls the command status of a written configuration. Each response that is not final
        // calls this method again at once, with no delay, until the data code is 0 or the timer
        // sets timeEnd. Only mode 2 uses the station status URL; putCfg2Net passes 1. When
        // offline, the dialog switches to failure and the timer stops, so the user can retry from
        // the dialog.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            if (mNetDialog.isShowing()) {
                mTimer.cancel();
                mNetDialog.onNetFail();
            }
            return;
        }
        // The first call resets and opens the dialog; later calls leave it as it is.
        if (!mNetDialog.isShowing()) {
            mNetDialog.onReset();
            mNetDialog.show();
        }
        if (timeEnd) {
            mNetDialog.onNetFail();
            return;
        }

        String url = "/pvm-ctl/api/0/dev/command/put_status";
        if (mTestSelect == 2 && mIsNewMethod) {
            url = "/pvm-ctl/api/0/station/status";
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(EsBmsCfgActivity.this, url, HttpHelper.getInstance().putID(id), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int i) {
                if (isFinishing() || isDestroyed()) return;
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    // A data code of 0 means the device applied the configuration: the dialog
                    // shows success and the screen closes after 2 seconds. Any other code keeps
                    // polling.
                    int code = JSONObject.parseObject(baseDataResponse.data).getIntValue("code");
                    if (code == 0) {
                        mNetDialog.onNetSuccess();
                        mTimer.cancel();
                        // The timer is cancelled before it can set timeEnd, and timeEnd is cleared
                        // so a later retry starts clean.
                        timeEnd = false;
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mNetDialog.dismiss();
                                finish();
                            }
                        }, 2000);
                    } else {
                        if (!timeEnd) {
                            onNetworking(id, mTestSelect);
                        } else {
                            mNetDialog.onNetFail();
                        }
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    // A server-side failure, with or without a message, is polled again just like
                    // a non-zero code.
                    onNetworking(id, mTestSelect);
                } else {
                    onNetworking(id, mTestSelect);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // The network toast repeats on every failed attempt.
                if (isStopRequest || isFinishing() || isDestroyed()) return;
                // Each retry goes back through the connectivity and timeEnd checks at the top of
                // the method.
                onNetworking(id, mTestSelect);
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Third step: asks the server to start reading the device configuration for the DTU and device
     * serials with config type mCfgCfgType. The response data is a task id, which is handed to
     * fetchStatusFromNet.
     */
    private void fetch2Net() {
        if (isStopRequest || isFinishing() || isDestroyed()) return;
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(EsBmsCfgActivity.this, "/pvm-ctl/api/0/dev/config/fetch", HttpHelper.getInstance().getEsCfgFetchParams(mDtuSn, mDevSn, mCfgCfgType), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isStopRequest || isFinishing() || isDestroyed()) return;
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    fetchStatusFromNet(baseDataResponse.data);
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog2();
                    showToast(baseDataResponse.message);
                } else {
                    dismissLoadingDialog2();
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) return;
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Polls the fetch task by its id. Code 2 means the task is still running, and another poll
     * follows after 1 second. Code 0 merges the returned values into every rule group and ends the
     * loading dialog. Any other code ends the dialog and shows the server message. Polling stops
     * once isStopRequest is set or the activity finishes.
     */
    private void fetchStatusFromNet(final String id) {
        if (isStopRequest || isFinishing() || isDestroyed()) return;
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(EsBmsCfgActivity.this, "/pvm-ctl/api/0/dev/config/fetch_status", HttpHelper.getInstance().getOnlyIdParams(id), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int i) {
                if (isStopRequest || isFinishing() || isDestroyed()) return;
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    mEsCfgFetchStatusModel = JSON.parseObject(baseDataResponse.data, EsCfgFetchStatusModel.class);
                    if (mEsCfgFetchStatusModel.code == 0) {
                        // A null data list still ends the loading dialog, but the items keep the
                        // values the rules defined.
                        if (mEsCfgFetchStatusModel.data != null) {
                            mChangeIdsMap = new HashMap<>();
                            for (EsCfgFetchStatusModel.DataBean item : mEsCfgFetchStatusModel.data) {
                                mChangeIdsMap.put(item.id + "", item);
                            }
                            // Every group is merged, not only the first one on screen, so the
                            // values written back later include device values for groups that are
                            // not shown.
                            for (ConfigBasicBean.SetListBean item : mConfigBasicBean.setList) {
                                formatConfigData(item.list);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        dismissLoadingDialog2();
                    } else if (mEsCfgFetchStatusModel.code == 2) {
                        mHandler.postDelayed(() -> fetchStatusFromNet(id), 1000);
                    } else {
                        dismissLoadingDialog2();
                        showToast(baseDataResponse.message, false);
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog2();
                    showToast(baseDataResponse.message);
                } else {
                    dismissLoadingDialog2();
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (isFinishing() || isDestroyed()) return;
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    private BottomDialog mWifiListActionSheet;
    private ArrayList<String> mWifiList;

    /**
     * 格式化本地配置
     */
    private void formatConfigRulesData() {
        // Indexes the rule set. Each sub-list goes into mIdsMap by its id, and its items are added
        // to mStcIdsMap under its stcId. For example, sub-lists 5 and 6 that both have stcId 2
        // give key "2" the items of 5 followed by those of 6. Only the first setList group is
        // added to the adapter.
        if (mConfigBasicBean != null) {
            mBmsRulesGetSucc = true;
            mAdapter.clear();
            // The maps are replaced rather than cleared, and the new instances are passed to the
            // adapter below.
            mIdsMap = new HashMap<>();
            mStcIdsMap = new HashMap<>();
            for (ConfigBasicBean.SubListBean mItem : mConfigBasicBean.subList) {
                mIdsMap.put(mItem.id + "", mItem);
                ArrayList<ConfigBasicBean.SetListBean.ListBean> temp = new ArrayList<>();
                if (mStcIdsMap.containsKey(mItem.stcId + "")) {
                    temp = mStcIdsMap.get(mItem.stcId + "");
                }
                temp.addAll(mItem.list);
                mStcIdsMap.put(mItem.stcId + "", temp);
            }
            mAdapter.setIdsMap(mIdsMap);
            mAdapter.setStcIdsMap(mStcIdsMap);
            mAdapter.addData(mConfigBasicBean.setList.get(0).list);
            mRecyclerView.setVisibility(View.VISIBLE);
            mBtSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry point for writing. It builds and validates the payload, posts it with the rule set id,
     * then starts command polling and the 60-second timer. If validation fails, the loading dialog
     * ends and nothing is sent; the toasts from doWriteData name the item that failed.
     */
    private void putCfg2Net() {
        if (isStopRequest || isFinishing() || isDestroyed()) return;
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog2();
        JSONArray mJSONArray = formatSetConfigData();
        if (!mformatWriteDataSucc) {
            dismissLoadingDialog2();
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Needs mConfigBasicBean, so it works only after the rules have loaded; mDtuSn and mDevSn
        // come from the read chain.
        HttpUtils.doPost(EsBmsCfgActivity.this, "/pvm-ctl/api/0/dev/config/put", HttpHelper.getInstance().putEsCfgParams(mDtuSn, mDevSn, mConfigBasicBean.rid, mCfgCfgType, mJSONArray), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isStopRequest || isFinishing() || isDestroyed()) return;
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    dismissLoadingDialog2();
                    // onNetworking opens the status dialog and sends the first poll before the
                    // timer starts, which is why timeEnd is cleared again here.
                    onNetworking(baseDataResponse.data, 1);
                    if (mTimer != null) {
                        mTimer.start();
                        timeEnd = false;
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog2();
                    showToast(baseDataResponse.message);
                } else {
                    dismissLoadingDialog2();
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) return;
                dismissLoadingDialog2();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds one object per setList group, holding its id, its name and a flat list of items from
     * doWriteData. mformatWriteDataSucc starts true and is cleared by any invalid number. The
     * payload is still returned, and the adapter is redrawn so rows flagged with dj_error show.
     */
    private JSONArray formatSetConfigData() {
        JSONArray setArray = new JSONArray();
        mformatWriteDataSucc = true;
        Gson mGson = new Gson();
        for (ConfigBasicBean.SetListBean mItem : mConfigBasicBean.setList) {
            JSONArray changeArray = new JSONArray();
            doWriteData(changeArray, mItem.list);
            try {
                org.json.JSONObject mJsonObject = new org.json.JSONObject();
                mJsonObject.put("id", mItem.id);
                mJsonObject.put("name", mItem.name);
                mJsonObject.put("list", changeArray);
                setArray.put(mJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!mformatWriteDataSucc) {
            mAdapter.notifyDataSetChanged();
        }
        return setArray;
    }

    /**
     * Adds one entry for each item that has a position, clearing its error flag first; items with
     * a null position are not sent. Every type writes id, name, type, content, change and stc_id,
     * and numeric types add mark. A sub-array choice then adds the chosen sub-list's items to the
     * same flat array, right after the parent.
     */
    private void doWriteData(JSONArray mJSONArray, List<ConfigBasicBean.SetListBean.ListBean> list) {
        for (ConfigBasicBean.SetListBean.ListBean item : list) {
            JSONObject jsonObject = new JSONObject();
            if (item.position != null) {
                item.dj_error = false;
                int type = item.type;
                switch (EItemDataType.valueOf(type)) {
                    case TIME:
                    case HEX_INT:
                    case STRING:
                    case CHAR:
                    case COUNTRY_STD:
                    case VERSION:
                    case SWITCH: {
                        jsonObject.put("id", item.id);
                        jsonObject.put("name", item.name);
                        jsonObject.put("type", item.type);
                        jsonObject.put("content", item.content);
                        jsonObject.put("change", item.change);
                        jsonObject.put("stc_id", item.stc_id);
                        mJSONArray.put(jsonObject);
                        break;
                    }
                    case FLOAT:
                    case INT:
                    case SHORT:
                    case UNSIGNED_SHORT:
                    case MARK_SHORT: {
                        try {
                            // The range check applies only to editable items with both bounds set:
                            // with min 0, max 100 and content "120", the item fails. Content that
                            // is not a number fails even on read-only items. Failing items are
                            // still added to the array.
                            double content = Double.parseDouble(item.content);
                            if (item.edit == 1 && item.getMin() != null && item.getMax() != null && (content < item.min || content > item.max)) {
                                showToast(item.name + " (" + item.getMin() + " ~ " + item.getMax() + ")" + "\n" + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                                mformatWriteDataSucc = false;
                                item.dj_error = true;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            showToast(item.name + " (" + item.getMin() + " ~ " + item.getMax() + ")" + "\n" + LanguageUtils.getStringFromCache("add_Input_error_please_check"));
                            mformatWriteDataSucc = false;
                            item.dj_error = true;
                        }
                        jsonObject.put("id", item.id);
                        jsonObject.put("name", item.name);
                        jsonObject.put("type", item.type);
                        jsonObject.put("content", item.content);
                        jsonObject.put("change", item.change);
                        jsonObject.put("stc_id", item.stc_id);
                        jsonObject.put("mark", item.mark);
                        mJSONArray.put(jsonObject);
                        break;
                    }
                    case ENUM_ITEM:
                        jsonObject.put("id", item.id);
                        jsonObject.put("name", item.name);
                        jsonObject.put("type", item.type);
                        jsonObject.put("content", item.content);
                        jsonObject.put("change", item.change);
                        jsonObject.put("stc_id", item.stc_id);
                        mJSONArray.put(jsonObject);
                        break;
                    case SUB_ARRAY:
                    case ENUM_SUB:
                        jsonObject.put("id", item.id);
                        jsonObject.put("name", item.name);
                        jsonObject.put("type", item.type);
                        jsonObject.put("content", item.content);
                        jsonObject.put("change", item.change);
                        jsonObject.put("stc_id", item.stc_id);
                        mJSONArray.put(jsonObject);

                        // Recursion follows only the chosen sub-list, so the other sub-lists of
                        // the same item are not sent.
                        if (mIdsMap.containsKey(item.change + "")) {
                            doWriteData(mJSONArray, mIdsMap.get(item.change + "").list);
                        }
                        break;
                }
            }

        }
    }

    /**
     * Dismisses the command status dialog if it is showing, and turns requests back on after 1
     * second.
     */
    public void showSuccDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        mHandler.postDelayed(() -> isStopRequest = false, 1000);
        mHandler.postDelayed(() -> {
        }, 0);
    }

    /**
     * Both exits set isStopRequest before finishing, so late callbacks return early.
     */
    private void onSuccDialogExit(View view) {
        mSuccDialog.dismiss();
        isStopRequest = true;
        finish();
    }

    /**
     * Hands the network mode back to the caller as access_model through toSetResult before
     * finishing.
     */
    private void onSuccDialogSaveAndExit(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("access_model", mNetmodeSelect);
        toSetResult(bundle);
        mSuccDialog.dismiss();
        isStopRequest = true;
        finish();
    }

    private static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * The read permission depends on the API level: READ_MEDIA_IMAGES from API 33,
     * READ_EXTERNAL_STORAGE below it. The write storage permission is always included.
     */
    private static final String[] PERMISSIONS_STORAGE;

    static {
        PERMISSIONS_STORAGE = new String[]{
                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * 文件写入
     */
    public boolean requestWritePermissions() {
        // Only the write permission is checked. When it is missing, both entries of
        // PERMISSIONS_STORAGE are requested and false is returned, and the outcome arrives in
        // onRequestPermissionsResult. On API 21 and below it returns true without setting the
        // FileUtil flag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE);
                return false;
            }
            System.out.println("---------------permission granted");
            FileUtil.writePermissionFlag = true;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry shows a toast; only a result with no denials sets
        // FileUtil.writePermissionFlag and calls OnPermissionGranted. An empty result array counts
        // zero denials and takes the granted path.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            int deniedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedCount++;
                }
            }
            System.out.println("----------------deniedCount:" + deniedCount);
            if (deniedCount > 0) {
                Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
            } else {
                FileUtil.writePermissionFlag = true;
                OnPermissionGranted();
            }
        }
    }

    /**
     * Hook that runs after every requested permission is granted.
     */
    public void OnPermissionGranted() {
    }

    private LdEsBmsCfgAdapter mAdapter;
    private boolean mIsEs;

    /**
     * Release runs on finish as well as in onDestroy, so requests stop as soon as the screen
     * starts closing.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onFinish from running after the screen is gone.
        if (mTimer != null) mTimer.cancel();
        onRelease();
    }

    /**
     * Stops EventBus delivery and sets isStopRequest so that pending callbacks which check it
     * return early. It also removes queued messages, drops the handler and clears toast dialogs.
     * It runs from both finish and onDestroy.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        isStopRequest = true;
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }

    private LoadingDialog loadingDialog;
    private EquipDataBean bean_bean;

    /**
     * Creates the dialog lazily and shows it only if it is not already visible, so steps in the
     * chain can call this one after another without stacking dialogs.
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
     * The instance is dropped after dismissing, so the next show builds a new dialog.
     */
    private void dismissLoadingDialog2() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Receives log text from the two EventBus event types, together with whether earlier text
     * should be cleared first.
     */
    private void addLog(String mLogStr, boolean mIsClear) {
    }


}
