/*
 * Lets a user read, edit and write back one device's configuration, held as a four-level tree of
 * beans in static lists. cacheRule fills the tree from the one rule in the local database that
 * matches the device serial. TimeCount then polls UserAPI until the stored package index reaches
 * the total under a fetch code, fetchConfig decodes GenerateData's result buffers, and
 * getStatueFromNet and formatData merge the values into the tree. The nested adapters draw the
 * tree, and their dialogs, sheets, switches and pickers write edits into the beans through the
 * mSelectLv*Position fields. Saving flattens, filters and byte-packs the tree, splits it into
 * 1000-byte protobuf packages on GenerateData, and lets the same timer wait for the write to
 * finish or time out.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.dina.ui.model.ViewItem;
import br.com.dina.ui.widget.ActionSheetA;
import br.com.dina.ui.widget.UITableView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.ConstansModel;
import com.obnolio.bean.EnergySetAutoCardListModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.DevConfig;
import com.obnolio.proto.utils.CRC16Util;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import com.obnolio.enume.EConfigItem;
import java.util.HashMap;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.MyDotLengthInputFilter;
import com.obnolio.utils.MyLengthInputFilter;
import com.obnolio.utils.ToastUtils;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.LdFileRulesEsBean;
import com.obnolio.gen.DaoSession;
import com.obnolio.proto.utils.Distincts;
import com.obnolio.proto.utils.ObjectUtils;
import io.netty.buffer.ByteBufUtil;
import io.netty.util.CharsetUtil;
import java.lang.reflect.Type;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.view.NoScrollListView;
import android.os.CountDownTimer;

/**
 * mContext, TAG, setTitleName, setRightImage, backActivity and the loading-dialog methods used
 * throughout are inherited, since nothing here declares them. Two asynchronous waits drive the
 * page, the fetch after start-up and the write after save, and TimeCount ends both.
 */
public class LdAutoCardSettingEsActivity extends BaseActivity {
    private ListView mLv1;
    /**
     * Adapter for the top-level groups. The sheets, the edit dialog and the time pickers end in
     * notifyDataSetChanged on it, which rebuilds the expanded group's Lv2Adapter and so redraws
     * the nested rows from the beans.
     */
    private Lv1Adapter mLv1Adapter;
    /**
     * Serial numbers read from UserAPI in onCreate and copied to GenerateData, where putConfig
     * takes them for every package header.
     */
    private String mDtuSn;
    /**
     * mDevSn alone picks the rule in cacheRule: its last eight characters form the number that is
     * matched against each rule's range.
     */
    private String mDevSn;
    /**
     * One Gson reused by cacheRule to parse both the base and the advanced rule JSON into lists of
     * DataBean.
     */
    private static final Gson mGson = new Gson();
    /**
     * All edits are written into the nested beans of this shared list, found through the
     * mSelectLv*Position fields. Those fields must point at valid entries before an edit dialog or
     * time picker opens.
     */
    // 当前页面的配置数据
    /**
     * Shared static settings tree, indexed by level-1 position and then by parentPosition.
     * Checkbox handlers write into it directly.
     */
    //嵌套LV的所有数据
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData;                    //一级单位数据
    /**
     * The page not being edited: cacheRule puts the advanced rule tree here on the base page and
     * the base tree on the advanced one. No adapter draws it, but saveConfigDataFormat copies its
     * rows unchanged into the saved list, so one save writes both parts.
     */
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData_2; // 另一页面的配置数据
    /**
     * Flat id/data list from cacheRule, covering the level-2 rows of both rule parts plus the
     * nested entries of their ENUM_SUB rows. fetchConfig walks it to know which ids to decode from
     * the device buffers and with which type.
     */
    private List<Map<String, Object>> mRuleMapList;
    /**
     * The one timer for both fetch and save. onCreate builds it with the configured timeout,
     * getDetailSetDataFromNet and saveConfig start it, and its ticks are where a finished transfer
     * is noticed.
     */
    private TimeCount mTimer;
    /**
     * Values decoded by fetchConfig for the last fetch, one map per rule id found in the position
     * table.
     */
    private List<Map<String, Object>> mLastList; //最后返回的结果
    /**
     * Same values as showEditDialog's setType: 1 writes a level-2 row, 2 a child-set entry; the
     * adapters pass the literals.
     */
    private static final int TYPE_SET = 1;
    private static final int TYPE_CHILD_SET = 2;
    private static long lastClickTime;
    /**
     * Values for mTypeChoose; getDetailSetDataFromNet, showFailDialog and TimeCount use the
     * matching literals 1 and 0.
     */
    private final int TYPE_SAVE_SET = 0;
    private final int TYPE_GET_SET = 1;

    /**
     * Which transfer is pending: -1 before any, 1 a fetch, 0 a save. onFinish picks its failure
     * report by it, and the retry button in showFailDialog repeats the matching call.
     */
    private int mTypeChoose = -1; //记录用
    private final String mStatuesData = "";
    /**
     * Cleared before each timer start and set once onTick has handled a finished transfer, so
     * later ticks do nothing and onFinish reports no failure.
     */
    private boolean isGetStatusSucc = false;
    /**
     * Parsed from the cached constants JSON; only commandTimeout, in seconds, is read from it.
     */
    private ConstansModel.DataBean mConstants;//系统配置 超时时间
    private final int page = 1;
    private final boolean haveMore = true;
    /**
     * Read once in onCreate and compared as a string: it picks the title, which rule part goes
     * into mEnergySetBasicData, and which part cacheRule requires to be non-empty.
     */
    private String mSetCode; // 页面标识：1 - 基础配置、2 - 高级配置
    private TextView tv_list_empty;
    /**
     * Index of the expanded top-level group, or -1. The writes made by the sheets, dialogs,
     * pickers and switches index mEnergySetBasicData with it; the rows that trigger them exist
     * only inside the expanded group, which keeps it valid while they can be tapped.
     */
    private int mSelectLv1Position = -1; //嵌套LV中选中的那个的位置 0，1，2
    /**
     * Index of the tapped level-2 row within the expanded group. The row's click handler sets it
     * before opening a sheet, edit dialog or time picker, which read it back when the user
     * confirms.
     */
    private int mSelectLv2Position; //第一项选中的那个

    /**
     * Edit dialog opened by showEditDialog; its OK button closes it only after a valid entry, its
     * cancel button at once.
     */
    private AlertDialog mEditDialog;
    /**
     * Shared by showErrorDialog and showFailDialog; whichever opened last is the one their buttons
     * dismiss.
     */
    private AlertDialog mErrDialog;
    /**
     * Error line of the edit dialog. Its visibility doubles as the validation state: the text
     * watcher and the OK handler set it, and OK refuses to save while it is visible.
     */
    private TextView mDialogTvError;
    private EditText mTvOkEdit;
    private String mKey;
    /**
     * Set by the start or end time view before initTimePicker2 or initTimePicker3; it picks the
     * picker title and which of the bean's two times the selection replaces.
     */
    private boolean mIsStartTime; //是否为开始时间，显示时间选择器使用

    /**
     * Cleared when Lv2Adapter binds row 0 and set again 500 ms later. A recycled switch row still
     * carries the listener from its earlier binding, so setChecked during a rebind fires it; the
     * listener ignores changes while this is false, so such calls do not rewrite "value".
     */
    private boolean switchCanEdit_2 = false; //延时判断，更改多展示的开关默认状态
    //禁用多选框的点击响应
    private boolean switchCanEdit_3 = false;
    /**
     * Child sets of the tapped type_id 5 row, copied in when initChileSetListSelectSheet opens;
     * sheet row r maps to element r.
     */
    private List<EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean> mChileSetList;
    /**
     * Child set chosen in the sheet or bound last by Lv2Adapter, which overwrites it while drawing
     * type_id 5 rows, so it follows the most recent binding rather than one fixed row.
     */
    private EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean mSelectChildSetItem;
    /**
     * Index of the tapped entry within the selected child set. Level-3 handlers set it together
     * with mSelectLv2Position; initLv3ArrSelectSheet, initTimePicker3 and showEditDialog with
     * setType 2 read it.
     */
    private int mSelectLv3Position;

    boolean refrashDirect;
    private final boolean switchCanRefresh = true;
    /**
     * Main-thread handler that re-enables the switch guards 500 ms after a rebind.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delayRefreshTime = 500L;

    /**
     * Keys of the JSON held in each bean's data string. Most methods below spell the same keys as
     * literals, so renaming a constant does not change what they read.
     */
    public static final String key_id = "id";
    public static final String key_name = "name";
    public static final String key_data = "data";
    public static final String key_length = "length";
    public static final String key_type = "type";
    public static final String key_content = "content";
    public static final String key_flag = "flag";
    public static final String key_showType = "showType";
    public static final String key_cardIndex = "cardIndex";
    public static final String key_unit = "unit";
    public static final String key_numType = "numType";
    public static final String key_max = "max";
    public static final String key_min = "min";
    public static final String key_subId = "subId";
    public static final String key_editFlag = "editFlag";
    public static final String key_subType = "subType";
    public static final String key_value = "value";
    public static final String key_checkValue = "checkValue";
    public static final String key_subList = "subList";
    public static final String key_multiple = "multiple";
    public static final String key_point = "point";
    /**
     * Choice sheets for the level-2 and level-3 option lists and for the child-set list; each
     * opening builds a new one.
     */
    private ActionSheetA mArrSelectSheet;
    private ActionSheetA mChildSetListActionSheet;

    /**
     * Reads the serials and the page code, then loads the rule and asks for the device values. The
     * timer must exist before getBasicSetDataFromNet runs, because a found rule leads straight to
     * getDetailSetDataFromNet, which starts it; both branches therefore build mTimer first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake as long as this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_energy_setting_auto_card_list);
        ButterKnife.bind(this);
        initView();
        backActivity();
        mDtuSn = UserAPI.getLdDtuSnEs(mContext);
        mDevSn = UserAPI.getLdDevSnEs(mContext);
        mSetCode = UserAPI.getLdSetCode(mContext);
        // putConfig reads these GenerateData fields when it fills each package's dtuSn and devSn,
        // so they are set here, before any save can happen.
        GenerateData.devConfig_dtuSn = mDtuSn;
        GenerateData.devConfig_devSn = mDevSn;
        // Only "1" and "2" set a title; any other code keeps the layout's.
        if (mSetCode.equals("1")) {//基础设置
            setTitleName("cn_The_basic_configuration");
        } else if (mSetCode.equals("2")) {//高级设置
            setTitleName("cn_Advanced_configuration");
        }

        String constants = UserAPI.getConstants(mContext);
        if (!StringUtilsDawn.isEmptyOrNull(constants)) {
            Gson gson = new Gson();
            mConstants = gson.fromJson(constants, ConstansModel.DataBean.class);
            // Default of 30 s, kept when commandTimeout is null or its text does not parse as a
            // long.
            long timeoutMillis = 30000;

            try {
                if (mConstants.commandTimeout != null) {
                    // commandTimeout is taken as seconds through its string form, so a number or a
                    // numeric string both work: 45 becomes 45000 ms.
                    timeoutMillis = Long.parseLong(mConstants.commandTimeout.toString()) * 1000L;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A one-second interval makes onTick poll the transfer state once per second until the
            // timeout runs out.
            mTimer = new TimeCount(timeoutMillis, 1000);

            // initView runs again here, replacing the adapter and the static lists built by the
            // first call; cacheRule then loads the rule into new lists.
            initView();
            // 从服务器获取数据
            getBasicSetDataFromNet();
        } else {
            // Without cached constants the timeout is a fixed 30 s.
            mTimer = new TimeCount(30000, 1000);
            initView();
            // 从服务器获取数据
            getBasicSetDataFromNet();
        }
    }

    /**
     * Rebinds the rows on return to the page so changes made to the beans while it was paused are
     * drawn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mLv1Adapter.notifyDataSetChanged();
    }

    /**
     * Cancelling stops further ticks, so onTick and onFinish do not run after the page is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Builds the list and resets both static trees to empty lists, dropping whatever an earlier
     * instance left there. cacheRule replaces them with the parsed rule afterwards, which is why
     * formatData points the adapter at the list again.
     */
    private void initView() {
        getLoadingDialogView().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // cancel stops the ticks, and onFinish is called by hand because a cancelled
                // CountDownTimer does not call it. A pending fetch or save thus reports failure at
                // once when the user dismisses the loading dialog, unless it has already
                // succeeded.
                mTimer.cancel();
                mTimer.onFinish();
            }
        });
        setRightImage(R.mipmap.title_bar_save);
        mLv1 = (ListView) findViewById(R.id.lv_1);
        mLv1Adapter = new Lv1Adapter(mContext);
        mEnergySetBasicData = new ArrayList<>();
        mEnergySetBasicData_2 = new ArrayList<>();
        mLv1.setAdapter(mLv1Adapter);
        // The adapter holds this list object; a later reassignment of mEnergySetBasicData is not
        // seen until setList is called again.
        mLv1Adapter.setList(mEnergySetBasicData);
    }

    /**
     * Lists the child sets of the tapped type_id 5 row, plus a final cancel row, in a sheet.
     * Choosing set r records r as checkValue and the set's id as subId in the row's data, and
     * stores the set, its name and its entries on the row bean.
     */
    private void initChileSetListSelectSheet() {
        mChileSetList = mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).itemList;
        // A row without child sets opens nothing.
        if (mChileSetList == null || mChileSetList.size() == 0) {
            return;
        }

        mChildSetListActionSheet = new ActionSheetA(mContext);
        UITableView mUITableView = new UITableView(mContext);
        mUITableView.setLineIsCross(true);
        mUITableView.setLastLineDisplay(true);
        View itemView;
        for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean wayBean : mChileSetList) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_img_way, null);
            TextView tv = itemView.findViewById(R.id.selectWay);
            tv.setText(wayBean.name);
            mUITableView.addViewItem(new ViewItem(itemView));
        }
        //添加一个“取消”
        itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_img_way, null);
        // The cancel row is appended last, so its index equals mChileSetList.size().
        TextView tv = itemView.findViewById(R.id.selectWay);
        tv.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        mUITableView.addViewItem(new ViewItem(itemView));

        mUITableView.commit();
        mUITableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int row) {
                mChildSetListActionSheet.dismiss();
                // Rows 0 to size-1 are child sets; row size is the cancel entry, which only closes
                // the sheet. With three sets, taps on rows 0 to 2 choose a set and row 3 cancels.
                if (row != mChileSetList.size()) { //0-(size-1) 为列表 size 为取消
                    mSelectChildSetItem = mChileSetList.get(row);
                    try {
                        // The row's data is parsed again at tap time, so edits made since the
                        // sheet opened are kept.
                        JSONObject jsonObject = new JSONObject(mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).data);

                        // checkValue is stored as a number; readers take it back with getString
                        // and Integer.parseInt, which org.json allows.
                        jsonObject.put(key_checkValue, row);
                        jsonObject.put(key_subId, mSelectChildSetItem.id);

                        //更新总内容 顺便保存下子设置
                        mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).data = jsonObject.toString();
                        // Once childSetName is set, Lv2Adapter's first branch, which needs it
                        // empty, no longer re-derives the set from checkValue; the row is drawn
                        // from selectChildSetItem and childSetList, and saveConfigDataFormat
                        // writes childSetList.
                        mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).selectChildSetItem = mSelectChildSetItem;
                        mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).childSetName = mSelectChildSetItem.name;
                        mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).childSetList = mSelectChildSetItem.itemList;
                        mLv1Adapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mChildSetListActionSheet.addView(mUITableView);
        mChildSetListActionSheet.setCanclebtnVisibility(View.GONE);  //gone-隐藏事件 visible 可见 invisible 不可见但占格子
        mChildSetListActionSheet.show();
    }

    /**
     * Shows the comma-separated options in the tapped level-2 row's content as a sheet with a
     * trailing cancel row; choosing option r writes r as checkValue. With content "Off,Low,High",
     * a tap on "Low" stores checkValue 1.
     */
    private void initLv2ArrSelectSheet() {
        try {
            JSONObject jsonObject;
            String[] arr;

            jsonObject = new JSONObject(mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).data);
            if (jsonObject.has(key_content) && jsonObject.has(key_checkValue)) {
                // checkValue must be an integer string before the sheet opens; the parsed number
                // itself is not used.
                Integer.parseInt(jsonObject.getString(key_checkValue));//选中的index须为数字
                String content = jsonObject.getString(key_content);
                arr = content.split(",");

                if (arr == null || arr.length <= 0) return;

                mArrSelectSheet = new ActionSheetA(mContext);
                UITableView mUITableView = new UITableView(mContext);
                mUITableView.setLineIsCross(true);
                mUITableView.setLastLineDisplay(true);
                View itemView;
                for (String s : arr) {
                    itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_img_way, null);
                    TextView mTvTitle = itemView.findViewById(R.id.selectWay);
                    mTvTitle.setText(s);
                    mUITableView.addViewItem(new ViewItem(itemView));
                }

                //添加一个“取消”
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_img_way, null);
                TextView mTvTitle = itemView.findViewById(R.id.selectWay);
                mTvTitle.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
                mUITableView.addViewItem(new ViewItem(itemView));

                mUITableView.commit();
                mUITableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
                    @Override
                    public void onItemClick(int section, int row) {
                        mArrSelectSheet.dismiss();
                        // Row arr.length is the appended cancel entry and changes nothing.
                        if (row != arr.length) { //0-(length-1) 为列表 length 为取消
                            try {
                                // jsonObject was parsed when the sheet opened; only checkValue is
                                // replaced, and the whole data string is rewritten from it.
                                jsonObject.put(key_checkValue, row);
                                mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).data = jsonObject.toString();

                                mLv1Adapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                mArrSelectSheet.addView(mUITableView);
                mArrSelectSheet.setCanclebtnVisibility(View.GONE);  //gone-隐藏事件 visible 可见 invisible 不可见但占格子
                mArrSelectSheet.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as initLv2ArrSelectSheet for a level-3 entry: the options come from the entry at
     * mSelectLv3Position in the row's childSetList, and the chosen index is written back as its
     * checkValue.
     */
    private void initLv3ArrSelectSheet() {
        try {
            JSONObject jsonObject;
            String[] arr;

            // The entry is found through mSelectLv2Position and mSelectLv3Position, so the tapped
            // level-3 row must have set both.
            jsonObject = new JSONObject(mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).childSetList.get(mSelectLv3Position).data);
            if (jsonObject.has(key_content) && jsonObject.has(key_checkValue)) {
                Integer.parseInt(jsonObject.getString(key_checkValue));//选中的index须为数字
                String content = jsonObject.getString(key_content);
                arr = content.split(",");

                if (arr == null || arr.length <= 0) return;

                mArrSelectSheet = new ActionSheetA(mContext);
                UITableView mUITableView = new UITableView(mContext);
                mUITableView.setLineIsCross(true);
                mUITableView.setLastLineDisplay(true);
                View itemView;
                for (String s : arr) {
                    itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_img_way, null);
                    TextView mTvTitle = itemView.findViewById(R.id.selectWay);
                    mTvTitle.setText(s);
                    mUITableView.addViewItem(new ViewItem(itemView));
                }

                //添加一个“取消”
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_img_way, null);
                TextView mTvTitle = itemView.findViewById(R.id.selectWay);
                mTvTitle.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
                mUITableView.addViewItem(new ViewItem(itemView));

                mUITableView.commit();
                mUITableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
                    @Override
                    public void onItemClick(int section, int row) {
                        mArrSelectSheet.dismiss();
                        if (row != arr.length) { //0-(length-1) 为列表 length 为取消
                            try {
                                jsonObject.put(key_checkValue, row);
                                //更新子设置
                                mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).childSetList.get(mSelectLv3Position).data = jsonObject.toString();
                                // The same data also goes into the matching entry of
                                // selectChildSetItem's list; where Lv2Adapter or the child-set
                                // sheet set childSetList to that very list, both writes reach one
                                // bean.
                                mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).selectChildSetItem.itemList.get(mSelectLv3Position).data = jsonObject.toString();
                                mLv1Adapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                mArrSelectSheet.addView(mUITableView);
                mArrSelectSheet.setCanclebtnVisibility(View.GONE);  //gone-隐藏事件 visible 可见 invisible 不可见但占格子
                mArrSelectSheet.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife routes both title-bar views here, but only the save image has a case; a tap on
     * the return view does nothing in this method.
     */
    @OnClick({R.id.default_return, R.id.default_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_right_image:
                saveConfig();
                break;
        }
    }

    /**
     * Builds and hands over the write of the current configuration. When saveConfigDataFormat
     * returns null or an empty list, nothing is sent, and its finally block has already dismissed
     * the loading dialog; otherwise the packages are prepared, the state is reset and the timer
     * starts under a write code.
     */
    private void saveConfig() {
        showLoadingDialog();
        List<Map<String, Object>> list;
        list = saveConfigDataFormat();

        // completeConfigDawn keeps the items with content and position, hexData turns them into
        // the data bytes and the id/position table, and putConfig splits those into packages.
        if (list != null && list.size() > 0) {
            //列表 包含小节点
            List<Map<String, Object>> completedList = completeConfigDawn(list);
            LogUtils.d("putConfig -> {}", JSON.toJSONString(completedList));
            ArrayList<byte[]> dataArray = hexData(completedList);
            // hexData returns exactly two arrays, the data area first and the id/position table
            // second.
            byte[] dataBytes = dataArray.get(0); // 第一个byte数组
            // 第二个配置byte数组
            byte[] configDataBytes = dataArray.get(1);
            GenerateData.devConfig_put_data_bytes = dataBytes;
            GenerateData.devConfig_put_cfg_data_bytes = configDataBytes;
            LogUtils.d("data.length() === " + dataBytes.length);
            LogUtils.d("cfgData.length() === " + configDataBytes.length);
            LogUtils.d("data === " + dataBytes);
            LogUtils.d("cfgData === " + configDataBytes);
            // putConfig sets the stored package index to 0 and the total to the package count
            // before the timer starts, so the first ticks cannot see a stale finished state.
            putConfig(dataBytes, configDataBytes);
            mTypeChoose = TYPE_SAVE_SET;
            showLoadingDialog(true);
            isGetStatusSucc = false;
            // The flags are reset before the start, so the first tick reads the new state.
            mTimer.start();
            // onTick matches this stored protobuf code against the write codes 41480 and 33288;
            // getLastIsPower picks which one is used.
            if (UserAPI.getLastIsPower(mContext)) {
                UserAPI.putProtobufCode(mContext, 41480);
            } else {
                UserAPI.putProtobufCode(mContext, 33288);
            }
        }
    }


    /**
     * Splits the data bytes followed by the config bytes into 1000-byte packages, one
     * DevConfigPutResDTO builder each, and leaves the builders on GenerateData.messageV3List.
     * Every package repeats the same header (time, rule id, CRCs of both whole arrays, serials,
     * index and total) and carries its slice in data, in cfgData, or split across both where the
     * boundary falls inside it.
     */
    private void putConfig(byte[] dataBytes, byte[] cfgDataBytes) {
        int dataLen = dataBytes.length;
        int cfgLen = cfgDataBytes.length;
        // Package count is the ceiling of the combined length over 1000: data 1500 plus config 800
        // gives 2300, which is 2 full packages and a remainder of 300, so 3.
        int packageNub = dataLen + cfgLen;
        int yushu = packageNub % 1000;
        packageNub = packageNub / 1000;
        if (yushu != 0) {
            packageNub++;
        }

        //用来存每个分包的 Builder
        List<DevConfig.DevConfigPutResDTO.Builder> arrayList = new ArrayList<>();

        //把 data 和 cfgData 放在 yushuByteBuf 里面按 1000 字节分包
        ByteBuf yushuByteBuf = Unpooled.buffer();
        yushuByteBuf.writeBytes(dataBytes);
        yushuByteBuf.writeBytes(cfgDataBytes);
        // One scratch array is reused for every package; copyFrom copies out of it before the next
        // read.
        byte[] datas = new byte[1000];


        for (int i = 0; i < packageNub; i++) {
            DevConfig.DevConfigPutResDTO.Builder dto = DevConfig.DevConfigPutResDTO.newBuilder();
            // Both time and tid are the current Unix time in seconds, and the CRCs cover the whole
            // arrays rather than the slice, so they are equal in every package.
            dto.setTime((int) (System.currentTimeMillis() / 1000L))
                    .setTid((int) (System.currentTimeMillis() / 1000L))
                    .setRuleId(GenerateData.devConfig_rule_id)
                    .setCrc(CRC16Util.crc16_int(dataBytes))
                    .setDtuSn(DeviceUtils.toByteString(GenerateData.devConfig_dtuSn))
                    .setDevSn(DeviceUtils.toByteString(GenerateData.devConfig_devSn))
                    .setCfgCrc(CRC16Util.crc16_int(cfgDataBytes))
                    .setPackageNow(i)
                    .setPackageNub(packageNub)
                    .addMiToSn(GenerateData.devConfig_mi_sn);
            int readableBytes = yushuByteBuf.readableBytes();
            if (readableBytes > 0) {
                if (readableBytes >= 1000) {
                    readableBytes = 1000;
                }
                yushuByteBuf.readBytes(datas, 0, readableBytes);
                // readerIndex is the end of the slice just read; at or below dataLen the whole
                // slice is data. With data 1500 and config 800, package 0 ends at 1000 and goes
                // entirely to data.
                if (yushuByteBuf.readerIndex() <= dataLen) {
                    dto.setData(ByteString.copyFrom(datas));
                } else if ((yushuByteBuf.readerIndex() - dataLen) < readableBytes) {
                    // 本包同时包含 data 的结尾和 cfgData 的开头
                    int index = yushuByteBuf.readerIndex() - dataLen;
                    // Here the slice straddles the boundary: package 1 ends at 2000, index = 2000
                    // - 1500 = 500, so the first temp = 500 bytes finish data and the last 500
                    // start cfgData.
                    int temp = readableBytes - index;
                    dto.setData(ByteString.copyFrom(datas, 0, temp));
                    dto.setCfgData(ByteString.copyFrom(datas, temp, index));
                } else {
                    // Past the boundary the slice is all config: package 2 ends at 2300, 800 is
                    // not below its 300 bytes, so all 300 go to cfgData.
                    dto.setCfgData(ByteString.copyFrom(datas, 0, readableBytes));
                }
            }
            DevConfig.DevConfigPutResDTO builderBuild = dto.build();
            LogUtils.i(TAG, "【测试】： TAG_AppDevConfigPutRes_ES ");
            // The built message is passed to DeviceUtils.linePbObj; the list keeps the builders
            // themselves.
            DeviceUtils.linePbObj(builderBuild);
            arrayList.add(dto);
        }
        // Index 0 and the new total start the wait; onTick treats the write as finished once the
        // stored index equals this total under a write code.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, packageNub);

        GenerateData.messageV3List = arrayList;
    }

    /**
     * 存储配置
     */
    private List<Map<String, Object>> saveConfigDataFormat() {
        // Flattens the edited page into {"id", "data"} maps for completeConfigDawn, then adds the
        // other page's rows. In each data an edited "value" replaces "content" through
        // hideString0, and time entries get "start,end" as content. type_id 5 rows also add the
        // switch entries of their selected child set and either its entries or, when no set is
        // stored, those of the set at checkValue. Any exception outside the inner catches yields
        // null.
        List<Map<String, Object>> listRule = new ArrayList<>();
        try {

            // Only the outer list is copied; the beans are shared. The JSON edits below work on
            // fresh JSONObjects, leaving the beans' data strings untouched.
            List<EnergySetAutoCardListModel.DataBean> copyData = new ArrayList<>();
            copyData.addAll(mEnergySetBasicData);

            for (EnergySetAutoCardListModel.DataBean FChild : copyData) {
                if (FChild.itemList == null || FChild.itemList.size() <= 0) {
                    continue;
                }

                for (EnergySetAutoCardListModel.DataBean.ItemListBean SChild : FChild.itemList) {
                    // A row whose data is not JSON throws outside the inner catches, so the whole
                    // method returns null and nothing is saved.
                    JSONObject jsonObject = new JSONObject(SChild.data);
                    // Adapters keep user input under "value" and the rule or device value under
                    // "content". completeConfigDawn filters on content and hexData encodes
                    // numbers, text, times and switches from it, so the edit must move there:
                    // {"content":"10","value":"12"} becomes a content of hideString0("12") with no
                    // value key.
                    if (jsonObject.has("value")) {
                        String showVal = StringUtilsDawn.hideString0(jsonObject.getString("value"));
                        jsonObject.put("content", showVal);
                        jsonObject.remove("value");
                    }

                    // The selector row itself is written first, with its checkValue (and subId,
                    // once the sheet has set one) in its data; no time handling is applied to it.
                    if (SChild.type_id == 0x5) {
                        {
                            Map<String, Object> listChild = new HashMap<>();
                            listChild.put("id", SChild.id + "");
                            listChild.put("data", jsonObject.toString());
                            listRule.add(listChild);
                        }

                        try {
                            // Switch entries are copied with their data as is; Lv3CardAdapter
                            // keeps their on/off state in "content", so no value-to-content step
                            // is needed.
                            if (SChild.selectChildSetItem != null &&
                                    SChild.selectChildSetItem.switchList_map != null &&
                                    SChild.selectChildSetItem.switchList_map.size() > 0) {
                                for (String key : SChild.selectChildSetItem.switchList_map.keySet()) {
                                    EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean mItem = SChild.selectChildSetItem.switchList_map.get(key);
                                    {
                                        Map<String, Object> listChild = new HashMap<>();
                                        listChild.put("id", mItem.id + "");
                                        listChild.put("data", mItem.data);
                                        listRule.add(listChild);
                                        LogUtils.i(listChild.toString());
                                    }
                                }
                            }

                            // childSetList is set by the child-set sheet or when Lv2Adapter binds
                            // the row, so it holds the entries of the set the user sees.
                            if (SChild.childSetList != null &&
                                    SChild.childSetList.size() > 0) {

                                for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean mXitem : SChild.childSetList) {
                                    JSONObject mJsonChildObj = new JSONObject(mXitem.data);
                                    if (mJsonChildObj.has("value")) {
                                        String showVal = StringUtilsDawn.hideString0(mJsonChildObj.getString("value"));
                                        mJsonChildObj.put("content", showVal);
                                        mJsonChildObj.remove("value");
                                    }

                                    // For type "9" entries the bean's start and end times, when
                                    // both are present, replace content as "08:30,17:00"; hexData
                                    // reads hours and minutes at the fixed offsets of this
                                    // HH:mm,HH:mm layout.
                                    if (mJsonChildObj.has("type") && mJsonChildObj.getString("type").equals("9") && !StringUtilsDawn.isEmptyOrNull(mXitem.startTime) &&
                                            !StringUtilsDawn.isEmptyOrNull(mXitem.endTime)) {
                                        mJsonChildObj.put("content", mXitem.startTime + "," + mXitem.endTime);
                                    }
                                    {
                                        Map<String, Object> listChild = new HashMap<>();
                                        listChild.put("id", mXitem.id + "");
                                        listChild.put("data", mJsonChildObj.toString());
                                        listRule.add(listChild);
                                        LogUtils.i(listChild.toString());
                                    }
                                }
                            } else if (StringUtilsDawn.isEmptyOrNull(SChild.childSetName + "")
                                    && SChild.itemList != null && SChild.itemList.size() > 0 && jsonObject.has("checkValue")) {

                                // Fallback when no child set is stored on the row: the set at
                                // checkValue supplies the entries. A checkValue outside the row's
                                // sets throws an index exception that only the outer catch takes,
                                // and the method returns null.
                                int _index = Integer.parseInt(jsonObject.getString("checkValue"));
                                for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean mXitem : SChild.itemList.get(_index).itemList) {
                                    JSONObject mJsonChildObj = new JSONObject(mXitem.data);
                                    if (mJsonChildObj.has("value")) {
                                        String showVal = StringUtilsDawn.hideString0(mJsonChildObj.getString("value"));
                                        mJsonChildObj.put("content", showVal);
                                        mJsonChildObj.remove("value");
                                    }

                                    if (mJsonChildObj.has("type") && mJsonChildObj.getString("type").equals("9") && !StringUtilsDawn.isEmptyOrNull(mXitem.startTime) &&
                                            !StringUtilsDawn.isEmptyOrNull(mXitem.endTime)) {
                                        mJsonChildObj.put("content", mXitem.startTime + "," + mXitem.endTime);
                                    }
                                    {
                                        Map<String, Object> listChild = new HashMap<>();
                                        listChild.put("id", mXitem.id + "");
                                        listChild.put("data", mJsonChildObj.toString());
                                        listRule.add(listChild);
                                        LogUtils.i(listChild.toString());
                                    }

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Other rows get the same value-to-content and time handling, using the
                        // row bean's own times.
                        try {
                            JSONObject mJsonChildObj = new JSONObject(SChild.data);
                            if (mJsonChildObj.has("value")) {
                                String showVal = StringUtilsDawn.hideString0(mJsonChildObj.getString("value"));
                                mJsonChildObj.put("content", showVal);
                                mJsonChildObj.remove("value");
                            }

                            if (mJsonChildObj.has("type") && mJsonChildObj.getString("type").equals("9") && !StringUtilsDawn.isEmptyOrNull(SChild.startTime) &&
                                    !StringUtilsDawn.isEmptyOrNull(SChild.endTime)) {
                                mJsonChildObj.put("content", SChild.startTime + "," + SChild.endTime);
                            }

                            {
                                Map<String, Object> listChild = new HashMap<>();
                                listChild.put("id", SChild.id + "");
                                listChild.put("data", mJsonChildObj.toString());
                                listRule.add(listChild);
                                LogUtils.i(listChild.toString());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
            // Rows of the other page are collected separately so the two groups can be ordered
            // below.
            List<Map<String, Object>> listS1Rule = new ArrayList<>();
            /*
             *  处理下设置2的数据
             *  */
            for (EnergySetAutoCardListModel.DataBean FChild_2 : mEnergySetBasicData_2) {

                for (EnergySetAutoCardListModel.DataBean.ItemListBean SChild_2 : FChild_2.itemList) {
                    {
                        // These rows are copied with their data untouched, since this page never
                        // edits them; value-to-content is not applied.
                        Map<String, Object> listChild = new HashMap<>();
                        listChild.put("id", SChild_2.id + "");
                        listChild.put("data", SChild_2.data);
                        listS1Rule.add(listChild);
                    }
                    try {
                        JSONObject mJsonObject = new JSONObject(SChild_2.data);
                        // Only ENUM_SUB rows contribute nested entries, and the entries of every
                        // one of their child sets are added, not just one set's.
                        if (!mJsonObject.has("type") ||
                                !mJsonObject.getString("type").equals(EConfigItem.ENUM_SUB.getKey() + "")) {
                            continue;
                        }

                        if (SChild_2.itemList != null) {

                            for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean ItemListX_2 : SChild_2.itemList) {
                                try {
                                    if (ItemListX_2.itemList != null) {
                                        for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean mSetRule : ItemListX_2.itemList)
                                        {
                                            Map<String, Object> listChild = new HashMap<>();
                                            listChild.put("id", mSetRule.id + "");
                                            listChild.put("data", mSetRule.data);
                                            listS1Rule.add(listChild);
                                        }

                                    }
                                } catch (Exception ignore) {
                                    ignore.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // 设置码为 "1" 时第一组在前，否则第二组在前
            if (UserAPI.getLdSetCode(mContext).equals("1")) {
                // cacheRule fills mEnergySetBasicData with the current page and the other list
                // with the other part, so with code "1" the advanced rows are appended after the
                // base rows, and otherwise the base rows in listS1Rule go first: the base part
                // leads either way.
                listRule.addAll(listS1Rule);
            } else {
                listS1Rule.addAll(listRule);
                listRule = listS1Rule;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on the null return too, so the loading dialog shown at the start of saveConfig
            // is dismissed on every path through this method.
            dismissLoadingDialog();
        }

        return listRule;
    }

    /*
     *  获得基本设置
     * */
    private void getBasicSetDataFromNet() {
        // Loads the rule from the local database on the calling thread, with the loading dialog
        // shown around it. Only a non-empty rule list leads to the device fetch; on failure
        // cacheRule has already shown an error dialog.
        showLoadingDialog();
        mRuleMapList = cacheRule(this.mDevSn, null);
        dismissLoadingDialog();

        if (this.mRuleMapList != null
                && this.mRuleMapList.size() > 0) {
            getDetailSetDataFromNet();
        }
    }


    /**
     * Marks a fetch as pending: records the fetch type, clears the success flag, starts the timer
     * and stores a fetch protobuf code. Index 0 and total -1 cannot match, so onTick waits until
     * the stored values reach a finished state.
     */
    private void getDetailSetDataFromNet() {
        mTypeChoose = 1;
        isGetStatusSucc = false;
        mTimer.start();
        showLoadingDialog(true);

        // getLastIsPower chooses between the fetch codes 41479 and 33287, the pair onTick accepts
        // as a finished fetch.
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 41479);
        } else {
            UserAPI.putProtobufCode(mContext, 33287);
        }
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }

    /**
     * Prepares the tree for drawing. For every level-3 child set with entries it sets
     * parentPosition on them and copies cardIndex and type out of their JSON; for card sets
     * (dis_type 2) it moves type "2" entries that have a cardIndex and no flag "1" out of itemList
     * into switchList_map, keyed by cardIndex. It then points the adapter at the current list.
     */
    private void formatData(){
        for (int i = 0; i < mEnergySetBasicData.size(); i++) {
            EnergySetAutoCardListModel.DataBean lv1Bean = mEnergySetBasicData.get(i);
            if (lv1Bean.itemList!=null && lv1Bean.itemList.size()>0){
                for (int j = 0; j < lv1Bean.itemList.size(); j++) {
                    EnergySetAutoCardListModel.DataBean.ItemListBean lv2Bean = lv1Bean.itemList.get(j);
                    if (lv2Bean.itemList!=null && lv2Bean.itemList.size()>0){
                        for (int k = 0; k < lv2Bean.itemList.size(); k++) {
                            EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean lv3Bean = lv2Bean.itemList.get(k);
                            if (lv3Bean.itemList!=null && lv3Bean.itemList.size()>0){

                                // 聚合开关卡片字段
                                lv3Bean.switchList_map = null;
                                HashMap<String, EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean> switchList_map = new HashMap<>();

                                for (int l = 0; l < lv3Bean.itemList.size(); l++) {
                                    EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean lv4Bean = lv3Bean.itemList.get(l);

                                    // parentPosition is set to the child set's index here;
                                    // Lv2Adapter overwrites it with the level-2 row index when it
                                    // binds the row, and that is the value the level-3 adapters
                                    // use.
                                    lv4Bean.parentPosition = k;
                                    try {
                                        JSONObject object = new JSONObject(lv4Bean.data);
                                        if (object.has("cardIndex")){
                                            lv4Bean.cardIndex = object.getString("cardIndex");
                                        }
                                        if (object.has("type")){
                                            lv4Bean.type = object.getString("type");
                                        }
                                        // 开关卡片分类出去
                                        // "type":"2"
                                        // "cardIndex" 必须存在
                                        // 不包括 "flag":"1"
                                        if (lv3Bean.dis_type==2 &&
                                                object.has("type") && object.getString("type").equals("2") &&
                                                object.has("cardIndex") &&
                                                (!object.has("flag") || !object.getString("flag").equals("1"))){
                                            // Two switch entries with one cardIndex both leave
                                            // itemList, and the later one takes the map slot.
                                            switchList_map.put(object.getString("cardIndex"), lv4Bean);
                                            // Removal shifts the next entry into slot l, so l is
                                            // stepped back: with [switch A, B], A is removed at 0,
                                            // l becomes -1, and the loop's increment reads B at 0.
                                            lv3Bean.itemList.remove(l);
                                            l--;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Only card sets get the map; list sets keep null, which
                                // Lv3CardAdapter and saveConfigDataFormat test for.
                                if (lv3Bean.dis_type==2) {
                                    lv3Bean.switchList_map = switchList_map;
                                }
                            }
                        }
                    }
                }
            }
        }
        // cacheRule replaced mEnergySetBasicData after initView gave the adapter the old empty
        // list, so the adapter is pointed at the current list here.
        mLv1.setAdapter(mLv1Adapter);
        mLv1Adapter.setList(mEnergySetBasicData);
    }

    /**
     * Puts the values read from the device (fetchConfig: "id" with "content" or "checkValue")
     * into the cards of the same id, then shows them. A time card takes "start,end" as its times,
     * a choice card its checkValue, any other card the content as its "value".
     */
    private void getStatueFromNet(List<Map<String, Object>> list) {
        Map<String, Map<String, Object>> valueMap = new HashMap<>();
        for (Map<String, Object> item : list) {
            // Keys are the ids as strings: fetchConfig copies each rule map's "id", which
            // cacheRule stored as a string. If an id appears twice, the last value wins.
            valueMap.put(String.valueOf(item.get("id")), item);
        }
        // Only level-2 rows and level-4 entries receive values; the level-3 child sets are not
        // looked up.
        for (EnergySetAutoCardListModel.DataBean lv1Bean : mEnergySetBasicData) {
            if (lv1Bean.itemList == null) {
                continue;
            }
            for (EnergySetAutoCardListModel.DataBean.ItemListBean lv2Bean : lv1Bean.itemList) {
                Map<String, Object> value = valueMap.get(lv2Bean.id + "");
                if (value != null) {
                    String[] times = deviceTimes(lv2Bean.data, value);
                    if (times != null) {
                        lv2Bean.startTime = times[0];
                        lv2Bean.endTime = times[1];
                    }
                    lv2Bean.data = putDeviceValue(lv2Bean.data, value);
                }
                if (lv2Bean.itemList == null) {
                    continue;
                }
                for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean lv3Bean : lv2Bean.itemList) {
                    if (lv3Bean.itemList == null) {
                        continue;
                    }
                    for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean lv4Bean : lv3Bean.itemList) {
                        Map<String, Object> childValue = valueMap.get(lv4Bean.id + "");
                        if (childValue != null) {
                            String[] times = deviceTimes(lv4Bean.data, childValue);
                            if (times != null) {
                                lv4Bean.startTime = times[0];
                                lv4Bean.endTime = times[1];
                            }
                            lv4Bean.data = putDeviceValue(lv4Bean.data, childValue);
                        }
                    }
                }
            }
        }
        // formatData runs after the merge, so entries it moves into switchList_map keep the data
        // the merge wrote.
        formatData();
    }

    /**
     * A choice card keeps the device's checkValue; a time card keeps its times in the bean
     * (deviceTimes); any other card gets the device content as its "value".
     */
    private String putDeviceValue(String data, Map<String, Object> value) {
        // A device checkValue wins when present and is stored as a string: a value map with
        // checkValue 2 gives "checkValue":"2". Otherwise non-time content goes to "value" through
        // hideString0, and the rule's content stays as the fallback. Data that fails to parse is
        // returned unchanged.
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (value.containsKey("checkValue")) {
                jsonObject.put("checkValue", String.valueOf(value.get("checkValue")));
            } else if (value.get("content") != null && deviceTimes(data, value) == null) {
                jsonObject.put("value", StringUtilsDawn.hideString0(String.valueOf(value.get("content"))));
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return data;
        }
    }

    /**
     * The start and end time ("08:30,17:00") a time card got from the device, or null for other
     * cards.
     */
    private String[] deviceTimes(String data, Map<String, Object> value) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optInt gives 0 when "type" is missing, so such data is judged by whatever
            // EConfigItem.valueOf returns for 0.
            if (EConfigItem.valueOf(jsonObject.optInt("type")) == EConfigItem.TIME && value.get("content") != null) {
                String[] times = String.valueOf(value.get("content")).split(",");
                // Content with no comma, or with more than one, yields null: "08:30" alone is not
                // taken as a time pair.
                return times.length == 2 ? times : null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * 使用 Activity Of LD 的方式弹出错误对话框
     */
    public void showErrorDialog(String text) {
        // Error dialog whose OK closes the page as well, while cancel only closes the dialog.
        // cacheRule opens it for each rule lookup failure, after which no fetch is made.
        View view = LayoutInflater.from(mContext).inflate(R.layout.error_dialog, null);
        mErrDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog = (TextView) view.findViewById(R.id.tv_dialog);
        tv_dialog.setText(text);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");
        TextView canle = (TextView) view.findViewById(R.id.canle);
        canle.setText("mine_alert_cancel");
        ok.setVisibility(View.VISIBLE);
        canle.setText("mine_alert_cancel");
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrDialog.dismiss();
                ToastUtils.clearDialog();
                finish();
            }
        });

    }

    /**
     * 弹出读取规则失败的对话框，
     * 可选择 重试、直接显示 或 退出
     * @param errMsgId 为空时显示默认提示
     */
    public void showFailDialog(String errMsgId) {
        // Offers three ways out after a failed read: retry repeats the pending call chosen by
        // mTypeChoose, OK draws the tree from the rule alone, and cancel leaves the page. An empty
        // errMsgId falls back to the generic message.
        View view = LayoutInflater.from(mContext).inflate(R.layout.read_rule_fail_dialog, null);
        mErrDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog = (TextView) view.findViewById(R.id.tv_dialog);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        TextView canle = (TextView) view.findViewById(R.id.canle);
        TextView retry = (TextView) view.findViewById(R.id.retry);

        ok.setVisibility(View.VISIBLE);
        canle.setText("mine_alert_cancel");
        if (StringUtilsDawn.isEmptyOrNull(errMsgId)){
            tv_dialog.setText("err_rule_read_fail");
        } else {
            tv_dialog.setText(errMsgId);
        }

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrDialog.dismiss();
                ToastUtils.clearDialog();

                // With mTypeChoose 1 the fetch is requested again, with 0 the save is rebuilt from
                // the current tree; with -1 the button only closes the dialog.
                if (mTypeChoose==1){ // 重新读取
                    getDetailSetDataFromNet();
                } else if (mTypeChoose==0){ // 重新写入
                    saveConfig();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrDialog.dismiss();
                ToastUtils.clearDialog();
                // formatData draws the rule tree without device values, so rows show the rule's
                // content.
                formatData();
            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrDialog.dismiss();
                ToastUtils.clearDialog();
                finish();
            }
        });

    }

    /**
     * 弹出编辑框
     * @param data   item item item 的数据结构有可能一样
     */
    public void showEditDialog(String data, int setType) {
        // Opens a text dialog to edit one item's value; calls within a second of the last accepted
        // one are ignored. The input type and filters come from numType, point and length. OK
        // validates the entry against min, max and multiple and writes it as "value" into the
        // level-2 row (setType 1) or the child-set entry (setType 2) chosen by the
        // mSelectLv*Position fields.
        if (isFastDoubleClick(1000)){
            return;
        }
        try {
            final JSONObject jsonObject = new JSONObject(data);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_energy_set_edit, null);
            mEditDialog = ToastUtils.showViewDialog(mContext, view);
            mEditDialog.setCanceledOnTouchOutside(true);
            // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the EditText inside the
            // dialog take focus and bring up the soft keyboard.
            mEditDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mDialogTvError = (TextView) view.findViewById(R.id.tv_error);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_edit_tab);
            TextView tvHint = (TextView) view.findViewById(R.id.tv_dialog);
            final TextView ok = (TextView) view.findViewById(R.id.tv_ok);
            ok.setText("mine_alert_sure");
            TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            cancel.setText("mine_alert_cancel");
            mTvOkEdit = (EditText) view.findViewById(R.id.edit_dialog);

            if (jsonObject.has("name")){
                tvTitle.setText(jsonObject.getString("name"));
            }
            if (jsonObject.has("content")){
                mTvOkEdit.setHint(jsonObject.getString("content"));
            }
            // numType "0" allows signed decimals, limited by "point" through
            // MyDotLengthInputFilter when present; "1" and "2" allow signed decimals with that
            // filter at 100.
            if (jsonObject.has("numType")){
                if (jsonObject.getString("numType").equals("0")){
                    mTvOkEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    if (jsonObject.has("point")){
                        try {
                            int point = Integer.parseInt(jsonObject.getString("point"));
                            mTvOkEdit.setFilters(new InputFilter[]{new MyDotLengthInputFilter(point)});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (jsonObject.getString("numType").equals("1")
                        || jsonObject.getString("numType").equals("2")
                        ){
                    mTvOkEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    mTvOkEdit.setFilters(new InputFilter[]{new MyDotLengthInputFilter(100)});
                }
            }
            String content = "";
            if (jsonObject.has("value")){
                content = jsonObject.getString("value");
            } else if (jsonObject.has("content")){
                content = jsonObject.getString("content");
            }
            // The field starts with the current value, else the rule content, with the cursor at
            // its end.
            mTvOkEdit.setText(StringUtilsDawn.hideString0(content));
            mTvOkEdit.setSelection(StringUtilsDawn.hideString0(content).length());


            // A "length" rule comes after numType and replaces both the input type and the
            // filters, so such an item is edited as plain text limited by MyLengthInputFilter.
            if (jsonObject.has("length")){
                try {
                    int length = Integer.parseInt(jsonObject.getString("length"));
                    mTvOkEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                    mTvOkEdit.setFilters(new InputFilter[]{new MyLengthInputFilter(length, mContext)});
                    mTvOkEdit.setSelection(StringUtilsDawn.hideString0(content).length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            final String finalMax_str;
            final String finalMin_str;
            tvHint.setText("");
            // Unit and range only form the hint: min 0, max 100 and unit "A" show "0~100A".
            final String unit = jsonObject.has("unit") && !StringUtilsDawn.isEmptyOrNull(jsonObject.getString("unit"))
                    ? jsonObject.getString("unit") : "";
            String min_str = "";
            String max_str = "";
            if (jsonObject.has("min") && jsonObject.has("max")){
                min_str = jsonObject.getString("min");
                max_str = jsonObject.getString("max");
                tvHint.setText(min_str + "~" + max_str + unit);
            }
            finalMin_str = min_str;
            finalMax_str = max_str;
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A visible error means the last keystroke failed the character check or an
                    // earlier OK failed; the text is reset to the generic message and nothing is
                    // saved.
                    mDialogTvError.setText("add_Input_error_please_check");
                    if (mDialogTvError.getVisibility() == View.VISIBLE){
                        return;
                    }

                    try {
                        String value = mTvOkEdit.getText().toString().trim();
                        // The original data is parsed again, so a rejected attempt leaves no trace
                        // in what gets written.
                        final JSONObject jsonObject = new JSONObject(data);
                        // Empty input falls back to the rule's content, so clearing the field
                        // restores the default.
                        if (StringUtilsDawn.isEmptyOrNull(value)){
                            if (jsonObject.has("content")){
                                value = jsonObject.getString("content");
                            }
                        } else {
                            // has numType
                            if (jsonObject.has("numType")){
                                try {
                                    // An item with numType needs numeric min and max: with either
                                    // missing, parsing "" throws and the catch below shows the
                                    // error, so only an empty entry can be saved.
                                    double coValue = Double.parseDouble(value);
                                    double min = Double.parseDouble(finalMin_str);
                                    double max = Double.parseDouble(finalMax_str);
                                    if (coValue < min || coValue > max){
                                        mDialogTvError.setVisibility(View.VISIBLE);
                                        return;
                                    } else {
                                        if (jsonObject.has("numType")){
                                            if (jsonObject.getString("numType").equals("1")
                                                    || jsonObject.getString("numType").equals("2")){
                                                if (jsonObject.has("multiple")){
                                                    String multiple = jsonObject.getString("multiple");
                                                    // value times multiple must be a whole number: 12.5
                                                    // x 10 = 125.0, whose fraction "0" passes, while
                                                    // 12.55 x 10 = 125.50 fails and the message names
                                                    // the multiple. BigDecimal keeps the product exact,
                                                    // where a double product could carry rounding
                                                    // digits.
                                                    BigDecimal mul1 = new BigDecimal(coValue + "");
                                                    BigDecimal mul2 = new BigDecimal(multiple);
                                                    BigDecimal multiply = mul1.multiply(mul2);
                                                    String s = String.valueOf(multiply);
                                                    String[] split = s.split("\\.");
                                                    if (split.length==2 && Double.parseDouble(split[1])!=0){
                                                        mDialogTvError.setVisibility(View.VISIBLE);
                                                        mDialogTvError.setText(LanguageUtils.getStringFromCache("auto_set_int_result_err") + jsonObject.getString("multiple"));
                                                        return;
                                                    } else {
                                                        // An accepted value is stored in its hideString0
                                                        // form.
                                                        value = StringUtilsDawn.hideString0(value);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e){
                                    mDialogTvError.setVisibility(View.VISIBLE);
                                    e.printStackTrace();
                                    return;
                                }
                            }
                        }
                        // With nothing left after the fallback, "value" is removed, so display and
                        // save use content.
                        if (!StringUtilsDawn.isEmptyOrNull(value)){
                            jsonObject.put("value", value);
                        } else {
                            if (jsonObject.has("value")){
                                jsonObject.remove("value");
                            }
                        }
                        // The target is found through the selection fields set by the tapped row;
                        // other setType values write nothing but still close the dialog.
                        if (setType == 1){
                            mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).data = jsonObject.toString();
                        } else if (setType == 2){
                            mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).childSetList.get(mSelectLv3Position).data = jsonObject.toString();
                        }
                        mLv1Adapter.notifyDataSetChanged();
                        mEditDialog.dismiss();
                        ToastUtils.clearDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mDialogTvError.setVisibility(View.VISIBLE);
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEditDialog.dismiss();
                    ToastUtils.clearDialog();
                }
            });

            // Registered after setText, so the prefilled text is not checked; each later change
            // hides the error and rechecks type "0" items.
            mTvOkEdit.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count,  int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) {
                    mDialogTvError.setText("add_Input_error_please_check");
                    mDialogTvError.setVisibility(View.INVISIBLE);
                    try {
                        if (jsonObject.has("type") && jsonObject.getString("type").equals("0")){ // 字符校验
                            Pattern p = null;
                            Matcher m = null;
                            boolean b = false;
                            // 仅允许 数字、字母、空格 及常见半角符号
                            p = Pattern.compile("^[0-9a-zA-Z\\,\\.\\?\\{\\}\\[\\]\\!\\@\\#\\$\\^\\&\\(\\)\\*\\<\\>\\/\\|\\~\\=\\+\\-\\`\\\\\\'\\%\\:\\;\\_\\\"\\ ]+$");
                            // The whole text must match. Because the pattern needs at least one
                            // character, clearing a type "0" field also shows the error, which
                            // blocks OK.
                            m = p.matcher(s.toString());
                            b = m.matches();
                            if (b) {
                                mDialogTvError.setVisibility(View.INVISIBLE);
                            } else {
                                mDialogTvError.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Debounce shared by all callers through the static lastClickTime: returns true for a call
     * within milliSeconds of the last accepted one. Rejected calls leave the start unchanged, so
     * with a 1000 ms window, calls at t, t+400 and t+1200 are accepted, rejected and accepted.
     */
    public static boolean isFastDoubleClick(int milliSeconds) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A zero or negative gap, as on the very same millisecond or after a clock change, counts
        // as a new accepted call.
        if (0 < timeD && timeD < milliSeconds) {
            return true;
        }
        lastClickTime = time;
        return false;
    }



    /**
     * Hour-and-minute picker for the level-2 time row at mSelectLv2Position. A start time is kept
     * only when DateUtil.compareTime(endTime, picked) is true, an end time only when
     * compareTime(picked, startTime) is; otherwise a toast is shown and nothing changes. The times
     * live on the bean until saveConfigDataFormat joins them into content.
     */
    private void initTimePicker2() {
        Date nowDate = new Date(System.currentTimeMillis());
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(nowDate));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(nowDate));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(nowDate));

        //选中事件回调
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                 if (mIsStartTime){ // start
                    if (DateUtil.compareTime(mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).endTime, getTime(date))){
                        mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).startTime= getTime(date);
                        mLv1Adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showMessage(mContext, "startTime_must_less_than_endTime");
                    }
                } else { // end
                    if (DateUtil.compareTime(getTime(date), mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).startTime)){
                        mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).endTime=getTime(date);
                        mLv1Adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showMessage(mContext, "startTime_must_less_than_endTime");
                    }
                }
            }

        };
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900,0,1);
        Calendar endDate = Calendar.getInstance();
        selectedDate.set(year,month - 1,day);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(LanguageUtils.getStringFromCache(mIsStartTime?"add_The_start_time":"add_The_end_of_time"))
                .setTitleColor(Color.BLACK)
                .setSubmitText(LanguageUtils.getStringFromCache("mine_alert_sure"))//确定按钮文字
                .setCancelText(LanguageUtils.getStringFromCache("mine_alert_cancel"))//取消按钮文字
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .isCyclic(true)
                .isCenterLabel(true)
                .setDividerColor(Color.LTGRAY)
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.LTGRAY)
                .setContentTextSize(21)
                .setTextXOffset(-10, 0,10,0,0,0)
                .setDecorView(null)
                .isDialog(false)
                .build();
        // The picker shows only hour and minute wheels, which wrap around; getTime reduces the
        // chosen Date to HH:mm.
        pvTime.show();
    }


    /**
     * Same as initTimePicker2 for the entry at mSelectLv3Position in the row's
     * selectChildSetItem.itemList, the list both level-3 adapters draw.
     */
    private void initTimePicker3() {
        Date nowDate = new Date(System.currentTimeMillis());
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(nowDate));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(nowDate));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(nowDate));

        //选中事件回调
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                 if (mIsStartTime){ // start
                    // selectChildSetItem must be set on the row; Lv2Adapter stores it when it
                    // draws the row's level-3 list.
                    if (DateUtil.compareTime(mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).selectChildSetItem.itemList.get(mSelectLv3Position).endTime, getTime(date))){
                        mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).selectChildSetItem.itemList.get(mSelectLv3Position).startTime= getTime(date);
                        mLv1Adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showMessage(mContext, "startTime_must_less_than_endTime");
                    }
                } else { // end
                    if (DateUtil.compareTime(getTime(date), mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).selectChildSetItem.itemList.get(mSelectLv3Position).startTime)){
                        mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).selectChildSetItem.itemList.get(mSelectLv3Position).endTime=getTime(date);
                        mLv1Adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showMessage(mContext, "startTime_must_less_than_endTime");
                    }
                }
            }

        };
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900,0,1);
        Calendar endDate = Calendar.getInstance();
        selectedDate.set(year,month - 1,day);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(LanguageUtils.getStringFromCache(mIsStartTime?"add_The_start_time":"add_The_end_of_time"))
                .setTitleColor(Color.BLACK)
                .setSubmitText(LanguageUtils.getStringFromCache("mine_alert_sure"))//确定按钮文字
                .setCancelText(LanguageUtils.getStringFromCache("mine_alert_cancel"))//取消按钮文字
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .isCyclic(true)
                .isCenterLabel(true)
                .setDividerColor(Color.LTGRAY)
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.LTGRAY)
                .setContentTextSize(21)
                .setTextXOffset(-10, 0,10,0,0,0)
                .setDecorView(null)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    /**
     * 24-hour HH:mm with two digits each, so 9:05 pm gives "21:05"; hexData reads hours and
     * minutes from these fixed offsets.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Finds the single rule for the serial sn and parses it. The serial splits into a prefix and
     * its last eight characters read as a base-10 number; a rule matches when the prefix starts
     * with its snPrefix and the number lies within rangeDown..rangeUp. Both rule parts are parsed
     * into the static trees and a flat id/data list is returned; a lookup failure shows an error
     * dialog and returns null.
     */
    private ArrayList<Map<String, Object>> cacheRule(String sn, Integer type) {
        // 查询规则表
        DaoSession rulesFileEsDaoSession = SaleClientApplication.getInstance().getLdRulesFileEsDaoSession();
        // 取sn后8位
        int rangePosition = sn.length() - 8;
        // Serials shorter than eight characters are rejected. For "AB12345678", rangePosition is
        // 2, the prefix "AB" and the number 12345678, which a rule with snPrefix "A" and range
        // 10000000..19999999 matches.
        if (rangePosition < 0) {
            showErrorDialog(LanguageUtils.getStringFromCache("err_config_rule_sn"));
            return null;
        }
        // 前缀
        String prefix = sn.substring(0, rangePosition);
        long snHex;
        // A last part that does not parse as a number fails here with the same message.
        try {
            // 转到10进制
            snHex = Long.parseLong(sn.substring(rangePosition));
        } catch (NumberFormatException e) {
            showErrorDialog(LanguageUtils.getStringFromCache("err_config_rule_sn"));
            return null;
        }
        List<LdFileRulesEsBean> resList = new ArrayList<>();
        // Every stored rule is loaded and tested in memory.
        List<LdFileRulesEsBean> dtsuList = rulesFileEsDaoSession.queryBuilder(LdFileRulesEsBean.class).list();
        for (LdFileRulesEsBean b : dtsuList) {
            if (prefix.startsWith("" + b.snPrefix) && snHex >= Long.parseLong(b.rangeDown) && snHex <= Long.parseLong(b.rangeUp)) {
                resList.add(b);
            }
        }
        // Exactly one rule must match: none and several give different messages, and both stop the
        // load.
        if (resList.size() == 0 || resList.size() > 1) {
            showErrorDialog(LanguageUtils.getStringFromCache(resList.isEmpty() ? "err_config_rule_not_found" : "err_config_rule_repeater"));
            return null;
        } else if (resList.size() == 1) {
            LogUtils.d("规则已找到 === " + resList.get(0).name);
        }
        String baseCfg = resList.get(0).getBaseCfg();
        String highRankingCfg = resList.get(0).getHighRankingCfg();
        // The part for the current page must be present; the other part may be empty.
        if (mSetCode.equals("1") && StringUtilsDawn.isEmptyOrNull(baseCfg)) {
            showErrorDialog(LanguageUtils.getStringFromCache("cn_This_device_configuration_rules_please_check")); // 该设备配置规则有误,请核查
            return null;
        }
        if (mSetCode.equals("2") && StringUtilsDawn.isEmptyOrNull(highRankingCfg)) {
            showErrorDialog(LanguageUtils.getStringFromCache("cn_This_device_configuration_rules_please_check")); // 该设备配置规则有误,请核查
            return null;
        }
        ArrayList<Map<String, Object>> map_type = new ArrayList<>();
        ArrayList<Map<String, Object>> basicModuleList = new ArrayList<>();
        ArrayList<Map<String, Object>> advancedModuleList = new ArrayList<>();
        // 基础配置
        if (!StringUtilsDawn.isEmptyOrNull(baseCfg + "")) {
            // The base part fills the page's own tree when the code is "1" and the other tree
            // otherwise.
            Type typeOfSrc = new TypeToken<List<EnergySetAutoCardListModel.DataBean>>(){}.getType();
            ArrayList<EnergySetAutoCardListModel.DataBean> dataBeanList = mGson.fromJson(baseCfg, typeOfSrc);
            if (mSetCode.equals("1")) {
                mEnergySetBasicData = dataBeanList;
            } else {
                mEnergySetBasicData_2 = dataBeanList;
            }
            for (EnergySetAutoCardListModel.DataBean dataBean: dataBeanList) { // 批量
                for (EnergySetAutoCardListModel.DataBean.ItemListBean itemListBean: dataBean.itemList) { // 模块
                    Map<String, Object> subMap = new HashMap<>();
                    subMap.put("id", itemListBean.id + "");
                    subMap.put("data", itemListBean.data);
                    map_type.add(subMap);
                    // 模块项
                    try {
                        JSONObject configObj;
                        String configType;
                        configObj = new JSONObject(itemListBean.data);
                        // Non-ENUM_SUB rows contribute only themselves; for ENUM_SUB rows the loop
                        // below adds the entries of every child set.
                        if (!(configObj.has("type") && (configType = configObj.getString("type")).equals(EConfigItem.ENUM_SUB.getKey() + "") && itemListBean.itemList != null)) {
                            continue;
                        }
                        for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean subItemListBean: itemListBean.itemList) { // 模块项
                            try {
                                if (subItemListBean.itemList != null && configType.equals(EConfigItem.ENUM_SUB.getKey() + "") ) {
                                    for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean subXItemListBean: subItemListBean.itemList) { // 模块项子项
                                        Map<String, Object> nodeMap = new HashMap<>();
                                        nodeMap.put("id", subXItemListBean.id + "");
                                        nodeMap.put("data", subXItemListBean.data);
                                        map_type.add(nodeMap);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // 高级配置
        if (!StringUtilsDawn.isEmptyOrNull(highRankingCfg + "")) {
            // The advanced part is handled the same way with the page test reversed, and its rows
            // are appended after the base ones.
            Type typeOfSrc = new TypeToken<List<EnergySetAutoCardListModel.DataBean>>(){}.getType();
            ArrayList<EnergySetAutoCardListModel.DataBean> dataBeanList = mGson.fromJson(highRankingCfg, typeOfSrc);
            if (mSetCode.equals("2")) {
                mEnergySetBasicData = dataBeanList;
            } else {
                mEnergySetBasicData_2 = dataBeanList;
            }
            for (EnergySetAutoCardListModel.DataBean dataBean: dataBeanList) { // 批量
                for (EnergySetAutoCardListModel.DataBean.ItemListBean itemListBean: dataBean.itemList) { // 模块
                    Map<String, Object> subMap = new HashMap<>();
                    subMap.put("id", itemListBean.id + "");
                    subMap.put("data", itemListBean.data);
                    map_type.add(subMap);
                    // 模块项
                    try {
                        JSONObject configObj;
                        String configType;
                        configObj = new JSONObject(itemListBean.data);
                        if (!(configObj.has("type") && (configType = configObj.getString("type")).equals(EConfigItem.ENUM_SUB.getKey() + "") && itemListBean.itemList != null)) {
                            continue;
                        }
                        for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean subItemListBean: itemListBean.itemList) { // 模块项
                            try {
                                if (subItemListBean.itemList != null && configType.equals(EConfigItem.ENUM_SUB.getKey() + "") ) {
                                    for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean subXItemListBean: subItemListBean.itemList) { // 模块项子项
                                        Map<String, Object> nodeMap = new HashMap<>();
                                        nodeMap.put("id", subXItemListBean.id + "");
                                        nodeMap.put("data", subXItemListBean.data);
                                        map_type.add(nodeMap);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        LogUtils.i(TAG, "cacheRule map_type: " + JSON.toJSONString(map_type));
        // Base rows and entries come first, then advanced; fetchConfig keeps this order in its
        // result.
        return map_type;
    }


    /**
     * Decodes the device's configuration from the GenerateData result buffers. The config buffer
     * is read as pairs of big-endian ints, id then position; for each rule item with a position
     * inside the data buffer, the value there is read little-endian by type and returned with the
     * id as "content" or "checkValue". Any parse failure returns null, which onTick turns into the
     * failure dialog.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private List<Map<String, Object>> fetchConfig(List<Map<String, Object>> params) {
        try {
            ByteBuf dataCache = Unpooled.buffer().writeBytes(GenerateData.devConfig_result_data_bytes);
            ByteBuf cfgCache = Unpooled.buffer().writeBytes(GenerateData.devConfig_result_cfg_data_bytes);

            Map<Integer, Integer> postMap = new HashMap<>();
            // The config buffer must hold whole 8-byte pairs; a trailing partial pair makes
            // readInt throw and the method return null. A repeated id keeps its last position.
            while (cfgCache.readableBytes() > 0) {
                postMap.put(cfgCache.readInt(), cfgCache.readInt());
            }
            LogUtils.d("postMap", JSON.toJSONString(postMap));

            List<Map<String, Object>> resList = new ArrayList<>();
            for (Map<String, Object> dataBeanRule : params) {
                String dataStr = dataBeanRule.get("data").toString();
                JSONObject data = new JSONObject(dataStr);
                Map<String, Object> resData = new HashMap<>(5);
                // 收集
                resData.put("id", dataBeanRule.get("id"));
                // 该项在数据缓冲区中的位置
                Integer position = postMap.get(Integer.parseInt(dataBeanRule.get("id").toString()));
                // Items missing from the position table, or placed past the data written, are left
                // out of the result.
                if (position == null || position >= dataCache.writerIndex()) {
                    continue;
                }
                dataCache.readerIndex(position);
                // numType takes precedence and is shifted by 30 to pick the EConfigItem, so
                // numType "1" selects item 31; without numType the rule's "type" is used.
                int type = data.has("numType") ? (Integer.parseInt(data.getString("numType")) + 30) : Integer.parseInt(data.getString("type"));
                switch (EConfigItem.valueOf(type)) {
                    case TIME:
                        short slotBeg = dataCache.readShortLE();
                        short slotEnd = dataCache.readShortLE();
                        // Hours sit in the high byte and minutes in the low byte: 2078 = (8 << 8)
                        // + 30 gives "08:30".
                        String slot1Beg = String.format("%02d:%02d", slotBeg >> 8, slotBeg & 0b11111111);
                        String slot1End = String.format("%02d:%02d", slotEnd >> 8, slotEnd & 0b11111111);
                        resData.put("content", slot1Beg + "," + slot1End);
                        break;
                    case TITLE:
                    case SWITCH:
                        // One byte, as signed decimal text: 1 gives "1".
                        resData.put("content", dataCache.readByte() + "");
                        break;
                    case ENUM_SUB:
                    case ENUM_ITEM:
                        resData.put("checkValue", dataCache.readShortLE());
                        break;
                    case INT:
                        // A multiple of 0 returns the raw integer; otherwise the value is divided
                        // back, so raw 125 with multiple 10 gives 12.5.
                        float mulInt = Float.parseFloat(data.getString("multiple"));
                        if (mulInt == 0F) {
                            resData.put("content", dataCache.readIntLE());
                        } else {
                            resData.put("content", dataCache.readIntLE() / mulInt);
                        }
                        break;
                    case SHORT:
                        float multipleFlo = Float.parseFloat(data.getString("multiple"));
                        if (multipleFlo == 0F) resData.put("content", dataCache.readShortLE());
                        else resData.put("content", dataCache.readShortLE() / multipleFlo);
                        break;
                    case FLOAT:
                        resData.put("content", dataCache.readFloatLE());
                        break;
                    case STRING:
                        // Exactly "length" bytes are read as ISO-8859-1, so any padding in the
                        // buffer stays in the text.
                        int strLen = Integer.parseInt(data.getString("length"));
                        CharSequence str = dataCache.readCharSequence(strLen, CharsetUtil.ISO_8859_1);
                        resData.put("content", str.toString());
                        break;
                    default:
                        break;
                }
                // An item of any other type is still added with only its id; putDeviceValue then
                // leaves its data unchanged.
                resList.add(resData);
            }
            LogUtils.d("config result : {}", JSON.toJSONString(resList));
            return resList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the params whose data has a non-empty content and a position, turning data into a
     * fastjson map that hexData reads as a Map. Text items (type 0) get realLength, the content's
     * length, so "AB12" gives 4. Params whose data does not parse are dropped.
     */
    public List<Map<String, Object>> completeConfigDawn(List<Map<String, Object>> params) {
        // 过滤掉没有内容或没有位置的项
        List<Map<String, Object>> resList = new ArrayList<>();
        for (Map<String, Object> param: params) {
            try {
                JSONObject data = new JSONObject(param.get("data").toString());
                if (!data.has("content") || StringUtilsDawn.isEmptyOrNull(data.getString("content"))) { // 没内容属性或内容为空
                    continue;
                }
                if (!data.has("position") || StringUtilsDawn.isEmptyOrNull(data.getString("position"))) { // 没位置属性、位置属性为空
                    continue;
                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            Map<String, Object> objectObject = new HashMap<>();
            objectObject.put("id", param.get("id"));
            // saveConfigDataFormat supplies data as JSON text; a map that is already parsed is
            // kept as is.
            if (param.get("data") instanceof String) {
                objectObject.put("data", JSON.parseObject(MapUtils.getString(param, "data", "{}")));
            } else {
                objectObject.put("data", param.get("data"));
            }
            Map<String, Object> data = (Map<String, Object>) objectObject.get("data");
            if (MapUtils.getInteger(data, "type", -1) == 0) {
                data.put("realLength", StringUtils.length(MapUtils.getString(data, "content")));
            }
            // From saveConfig the params carry only id and data, so subId and subType are stored
            // as null.
            objectObject.put("subId", param.get("subId"));
            objectObject.put("subType", param.get("subType"));
            resList.add(objectObject);
        }
        LogUtils.d("completeConfigDawn", JSON.toJSONString(resList));
        return resList;
    }

    /**
     * 合并基础结果、es配置和dawn配置，按id去重并按position排序
     */
     public List<Map<String, Object>> completeConfig(List<Map<String, Object>> basicResult,List<Map<String, Object>> esConfig, List<Map<String, Object>> dawnConfig) {
        // Merges basicResult with two config lists. Items of esConfig and dawnConfig are dropped
        // when basicResult already has their module (non-zero subType) or, for parents, their id.
        // A remaining esConfig item takes dawn's content for the same id when both types agree and
        // are not STRING; module items enter only when their subId matches the one chosen for
        // their subType. basicResult is appended to, then made unique by id, formatted, sorted by
        // position and stripped of items lacking one.
        Set<Integer> commonIds = new HashSet<>(), module = new HashSet<>();

         basicResult.stream().forEach(dataMap -> {
             Integer subType = MapUtils.getInteger(dataMap, "subType");
             if (subType != null && subType != 0) {
                 module.add(subType);
             }
             commonIds.add(MapUtils.getIntValue(dataMap, "id"));
         });

         // id对比，否则加入list
         Map<Integer, Integer> basicCfg = new HashMap<>();
         List<Map<String, Object>> basicCommonResult = esConfig.stream().filter(dataMap -> {
             Integer subType = MapUtils.getInteger(dataMap, "subType");
             if (subType != null && subType != 0) {
                 // 模块项
                 if (module.contains(subType)) { // 对应模块的父级项已经有选中了，排除
                     return false;
                 }
                 // Selector items of esConfig record which subId they chose per subType; that
                 // choice is used below when dawn has none for the module.
                 com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(MapUtils.getString(dataMap, "data", "{}"));
                 if (MapUtils.getIntValue(jsonObject, "type") == EConfigItem.ENUM_SUB.getKey()) {
                     basicCfg.put(MapUtils.getIntValue(jsonObject, "subType"), MapUtils.getIntValue(jsonObject, "subId"));
                 }
             } else {
                 // 父级项
                 if (commonIds.contains(MapUtils.getIntValue(dataMap, "id"))) { // 重复id排除
                     return false;
                 }
             }
             return true;
         }).collect(Collectors.toList());
         List<Map<String, Object>> dawnCfgList = dawnConfig.stream().filter(dataMap -> {
             Integer subType = MapUtils.getInteger(dataMap, "subType");
             if (subType != null && subType != 0) {
                 // 模块项
                 if (module.contains(subType)) { // 对应模块的父级项已经有选中了，排除
                     return false;
                 }
             } else {
                 // 父级项
                 if (commonIds.contains(MapUtils.getIntValue(dataMap, "id"))) { // 重复id排除
                     return false;
                 }
             }
             return true;
         }).collect(Collectors.toList());
         // The first dawn selector per subType wins through putIfAbsent, while for ids the last
         // dawn map wins.
         Map<Integer, Integer> dawnSubIdIsDataMap = new HashMap<>(); // subType对应的subId
         Map<Integer, Map<String, Object>> dawnIdIsDataMap = new HashMap<>(); // id对应的data
         dawnCfgList.stream().forEach(dataMap -> {
             Map dataObj = MapUtils.getMap(dataMap, "data");
             if (EConfigItem.ENUM_SUB.getKey() == MapUtils.getInteger(dataObj, "type")) {
                 dawnSubIdIsDataMap.putIfAbsent(MapUtils.getIntValue(dataObj, "subType"), MapUtils.getIntValue(dataObj, "subId"));
             }
             dawnIdIsDataMap.put(MapUtils.getIntValue(dataMap, "id"), dataMap);
         });
         // 最终用id对比
         List<Map<String, Object>> finalBasicCommonResult = basicCommonResult;
         finalBasicCommonResult.stream().forEach(dataMap -> {
             int subId = MapUtils.getIntValue(dataMap, "id");
             int subType = MapUtils.getIntValue(dataMap, "subType");
             // Module item: dawn's choice decides when it has one for this subType, esConfig's own
             // choice otherwise.
             if (subType != 0) {
                 Integer subId2 = dawnSubIdIsDataMap.get(subType);
                 if (subId2 != null) {
                     if (subId2 == MapUtils.getInteger(dataMap, "subId")) { // 都有，对应的模块项加进去
                         Map<String, Object> basicData = JSON.parseObject(MapUtils.getString(dataMap, "data", "{}"));
                         Map dawnData = MapUtils.getMap(dawnIdIsDataMap.get(subId), "data");
                         if (StringUtils.equals(MapUtils.getString(basicData, "type"), MapUtils.getString(dawnData, "type"))
                                 && MapUtils.getInteger(basicData, "type", -1) != EConfigItem.STRING.getKey()) { // string 不要
                             basicData.put("content", MapUtils.getString(dawnData, "content"));
                         }
                         dataMap.put("data", basicData);
                         basicResult.add(dataMap);
                     }
                 } else {
                     if (basicCfg.get(subType) == MapUtils.getIntValue(dataMap, "subId")) {
                         basicResult.add(dataMap);
                     }
                 }
             } else {
                 // Parent items are added in all cases; dawn only supplies their content.
                 Map<String, Object> tempData = dawnIdIsDataMap.get(subId);
                 if (tempData != null) {
                     Map<String, Object> dataObj = JSON.parseObject(MapUtils.getString(dataMap, "data", "{}"));
                     Map tempDataObj = MapUtils.getMap(tempData, "data");
                     if (StringUtils.equals(MapUtils.getString(dataObj, "type"), MapUtils.getString(tempDataObj, "type"))
                             && MapUtils.getInteger(dataObj, "type", -1) != EConfigItem.STRING.getKey()) { // string 不要
                         dataObj.put("content", MapUtils.getString(tempDataObj, "content"));
                     }
                     dataMap.put("data", dataObj);
                 }
                 basicResult.add(dataMap); // 父级
             }
         });
         // 上面id对比得到的list，最后的去重、比对、排个序，然后返回
         // id去重
         List<Map<String, Object>> distinctResult = basicResult.stream().filter(Distincts.byKey(map -> MapUtils.getIntValue(map, "id"))).collect(Collectors.toList());
         // 格式化
         List<Map<String, Object>> resList = distinctResult.stream().map(param -> {
             // Same formatting as completeConfigDawn: data becomes a map and text items get
             // realLength.
             Map<String, Object> objectObject = new HashMap<>();
             objectObject.put("id", param.get("id"));
             if (param.get("data") instanceof String) {
                 objectObject.put("data", JSON.parseObject(MapUtils.getString(param, "data", "{}")));
             } else {
                 objectObject.put("data", param.get("data"));
             }
             Map<String, Object> data = (Map<String, Object>) objectObject.get("data");
             if (MapUtils.getInteger(data, "type", -1) == 0) {
                 data.put("realLength", StringUtils.length(MapUtils.getString(data, "content")));
             }
             objectObject.put("subId", param.get("subId"));
             objectObject.put("subType", param.get("subType"));
             return objectObject;
         }).sorted(Comparator.comparingInt(param -> MapUtils.getInteger((Map) param.get("data"), "position", 0))).filter(m ->
                 ObjectUtils.isNotNull(((Map) Optional.ofNullable(m.get("data"))
                         .orElse(new HashMap<>())).get("position"))
         )
                 .collect(Collectors.toList());
         // The list is sorted by position, with a missing one counted as 0 before such items are
         // dropped, so it follows the byte order hexData writes.
         return resList;
    }

    /**
     * Lays the completed items into a data area at their positions and builds a table of (id,
     * position) int pairs. A first pass computes each item's end to warn, by toast only, about
     * overlaps and a total beyond 2048 bytes; the second writes each value by type. Returns the
     * data bytes up to the furthest item end and the table bytes.
     */
    public ArrayList<byte[]> hexData(List<Map<String, Object>> paramList) {
        List<Map<String, Object>> cfgList = new ArrayList<>();
        int position = 0;
        int itemCount = 0;
        for (Map<String, Object> param : paramList) {
            Map<String, Object> paramData = (Map<String, Object>) param.get("data");
            int type = MapUtils.getIntValue(paramData, "type"); // 类型
            // numType wins over type and is shifted by 30, the same rule fetchConfig uses to read
            // the value back.
            if (paramData.get("numType") != null) {
                type = MapUtils.getIntValue(paramData, "numType") + 30;
            }
            int pos = MapUtils.getIntValue(paramData, "position");
            // Overlap means this item starts before the previous one ends: after an item at 10
            // taking 4 bytes (end 14), one at 12 raises the toast. Encoding goes on regardless.
            if (itemCount > 0 && pos < position) { // 位置与上一项占用的区域重叠
                ToastUtils.showMessage(mContext, "es.config.rule.error" + " ===" + MapUtils.getString(paramData, "name", "") + pos + position);
            }
            // 计算当前项占用长度
            EConfigItem item = EConfigItem.valueOf(type);
            int length;
            // Strings reserve their configured length; other types take the fixed length of their
            // EConfigItem.
            switch (item) {
                case STRING:
                    length = MapUtils.getIntValue(paramData, "length"); // 字符串类型的需要按照设置的长度计算
                    break;
                default:
                    length = item.getLength();
            }
            position = pos + length;
            // The id is put into the data map itself so the second pass, which walks only these
            // maps, can write the table.
            paramData.put("id", param.get("id")); // 放入id，在下面找id的时候用
            cfgList.add(paramData);
            itemCount += 1;
        }
        // Only a toast; the bytes are still built.
        if (position > 2048) {
            ToastUtils.showMessage(mContext, "es.config.length.greaterThan2k");
        }
        // 开始
        ByteBuf result = Unpooled.buffer(2048);
        // Furthest end written so far, so the returned data covers items listed out of position
        // order.
        int dataEnd = 0;
        ByteBuf cfgData = Unpooled.buffer(2048 + 2048);
        for (Map<String, Object> map : cfgList) {
            position = MapUtils.getIntValue(map, "position");
            // Each item is written at its own position; bytes between items are not written here.
            result.writerIndex(position);
            // Table entry: id and position as big-endian ints, 8 bytes per item, in list order.
            cfgData.writeInt(MapUtils.getIntValue(map, "id"));
            cfgData.writeInt(position);
            int numType = map.get("numType") == null ? MapUtils.getIntValue(map, "type") : MapUtils.getIntValue(map, "numType") + 30;
            switch (EConfigItem.valueOf(numType)) {
                case TIME: // 时段
                    // Content must be "HH:mm,HH:mm" as getTime and saveConfigDataFormat produce;
                    // blank content writes nothing, though the table still lists the item.
                    String s = ObjectUtils.obj2str(map.get("content"));
                    if (StringUtils.isNotBlank(s)) {
                        short s1 = ObjectUtils.obj2short(TextUtils.substring(s, 0, 2), (short) 0);
                        short m1 = ObjectUtils.obj2short(TextUtils.substring(s, 3, 5), (short) 0);
                        short s2 = ObjectUtils.obj2short(TextUtils.substring(s, 6, 8), (short) 0);
                        short m2 = ObjectUtils.obj2short(TextUtils.substring(s, 9, 11), (short) 0);
                        // Each time is (hours << 8) + minutes as a little-endian short: "08:30" is
                        // 2078, written as bytes 0x1E 0x08.
                        result.writeShortLE((s1 << 8) + m1);
                        result.writeShortLE((s2 << 8) + m2);
                    }
                    break;
                case SWITCH:
                case TITLE: // 位占
                    // Content "0" writes 0; any other content writes 1.
                    result.writeByte("0".equals(ObjectUtils.obj2str(map.get("content"))) ? 0 : 1);
                    break;
                case ENUM_SUB:
                case ENUM_ITEM:
                    // The choice index goes in as a little-endian short, with 0 as the fallback
                    // given to obj2short.
                    short value = ObjectUtils.obj2short(map.get("checkValue"), (short) 0);
                    result.writeShortLE(value);
                    break;
                case INT:
                    // content times multiple (fallback 1) is stored as an integer: "12.5" with
                    // multiple 10 gives 125.0, written as a 4-byte little-endian int.
                    Float floatIntObj1 = ObjectUtils.obj2float(map.get("content"), 0F);
                    Integer floatIntObj2 = ObjectUtils.obj2int(map.get("multiple"), 1);
                    Float floatIntObj3 = floatIntObj1 * floatIntObj2;
                    result.writeIntLE(ObjectUtils.obj2int(floatIntObj3));
                    break;
                case SHORT:
                    // Same scaling as INT, but written as a 2-byte little-endian short.
                    Float floatObj1 = ObjectUtils.obj2float(map.get("content"), 0F);
                    Integer floatObj2 = ObjectUtils.obj2int(map.get("multiple"), 1);
                    Float floatObj3 = floatObj1 * floatObj2;
                    short shortObj = ObjectUtils.obj2short(floatObj3);
                    result.writeShortLE(shortObj);
                    break;
                case FLOAT:
                    // The content text is parsed as a float and written as 4 little-endian bytes.
                    result.writeFloatLE(Float.parseFloat(ObjectUtils.obj2str(map.get("content"))));
                    break;
                case STRING:
                    // The text is written as ISO-8859-1 at its own length, without padding up to
                    // the reserved "length".
                    result.writeCharSequence(ObjectUtils.obj2str(map.get("content"), ""), CharsetUtil.ISO_8859_1);
                    break;
                default:
            }
            dataEnd = Math.max(dataEnd, result.writerIndex());
        }
        ArrayList<byte[]> resList = new ArrayList<>();
        // The writer index is moved to the furthest item end before copying, so the data length
        // covers every item whatever the list order.
        result.writerIndex(dataEnd);
        resList.add(ByteBufUtil.getBytes(result));
        resList.add(ByteBufUtil.getBytes(cfgData));
        return resList;
    }

    /**
     * Draws the entries of a card-type child set (dis_type 2). Consecutive entries sharing a
     * cardIndex form one card: the first of each card draws the top line and, when the row's
     * selected set has a switch entry for that cardIndex, a checkbox bound to that entry's
     * "content". Each entry's "type" makes it a read-only, hidden, time, choice, text or stepper
     * item.
     */
    class Lv3CardAdapter extends ArrayListAdapter<EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean> {
        /**
         * cardIndex of the previous row, reset at position 0; the grouping relies on rows being
         * bound in order from 0.
         */
        private String mCardIndex = "-1";

        public Lv3CardAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder h;
            View v = convertView;
            if (v == null) {
                v = getLayoutInflater().inflate(R.layout.item_energy_set_auto_lv_3_card, parent, false);
                h = new ViewHolder(v);
                v.setTag(h);
            } else h = (ViewHolder) v.getTag();
            final EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean item = getList().get(position);

            // Every view is set back to its default first, because a recycled row keeps the state
            // of the entry it last showed.
            h.mLlView.setVisibility(View.VISIBLE);
            h.mIvArrow.setVisibility(View.GONE);
            h.mIvEdit.setVisibility(View.GONE);
            h.mLineTop.setVisibility(View.GONE);
            h.mLineBottom.setVisibility(View.GONE);
            h.mRbChoose.setVisibility(View.GONE);
            h.mTvValue.setVisibility(View.VISIBLE);
            h.mTvAdd.setVisibility(View.GONE);
            h.mTvReduce.setVisibility(View.GONE);
            h.mSwitchSet.setVisibility(View.GONE);
            h.mRlTime.setVisibility(View.GONE);
            h.mLayoutValue.setVisibility(View.VISIBLE);

            h.mTvKey.setTextColor(Color.parseColor("#999999"));

            // Clears any click handlers left from a previous binding. Only types "8", "0" and "3"
            // set them again; the value text is made unclickable again as a fresh row's is.
            h.mLayoutValue.setOnClickListener(null);
            h.mTvValue.setOnClickListener(null);
            h.mTvValue.setClickable(false);

            // Binding row 0 restarts the card grouping and blocks checkbox writes for 500 ms
            // through switchCanEdit_3.
            if (position == 0) {
                mCardIndex = "-1";
                switchCanEdit_3 = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchCanEdit_3 = true;
                    }
                }, 500);
            }

            // Only the last row draws the bottom line.
            if (position == getList().size() - 1) {
                h.mLineBottom.setVisibility(View.VISIBLE);
            }


            final JSONObject jsonObject;

            try {
                jsonObject = new JSONObject(item.data);
                h.mTvKey.setText("");
                if (jsonObject.has("name")) {
                    String name = jsonObject.getString("name");
                    h.mTvKey.setText(name);
                }
                h.mTvValue.setHint("");
                h.mTvValue.setText("");
                String value = "";
                // The user's value wins over the rule content, shown through hideString0.
                if (jsonObject.has("value")) {
                    value = jsonObject.getString("value");
                } else if (jsonObject.has("content")) {
                    value = jsonObject.getString("content");
                }
                try {
                    value = StringUtilsDawn.hideString0(value);
                    h.mTvValue.setText(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    h.mTvValue.setText(value);
                }
                h.mTvUnit.setText("");
                if (jsonObject.has("unit")) {
                    h.mTvUnit.setText(jsonObject.getString("unit"));
                }

                h.mTvValue.setBackground(null);

                // A new card starts only when cardIndex differs from the previous row's: with
                // cardIndex 1, 1, 2 the top line appears on rows 0 and 2.
                if (jsonObject.has("cardIndex")) {
                    // 标识卡片组的开始
                    if (!jsonObject.getString("cardIndex").equals(mCardIndex)) {
                        mCardIndex = jsonObject.getString("cardIndex");
                        h.mLineTop.setVisibility(View.VISIBLE);
                        // The checkbox appears only when the child set selected on this card's
                        // own row (item.parentPosition) has a switch entry keyed by its cardIndex.
                        EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean rowSetItem = mEnergySetBasicData.get(mSelectLv1Position).itemList.get(item.parentPosition).selectChildSetItem;
                        if (null != rowSetItem && null != rowSetItem.switchList_map && rowSetItem.switchList_map.containsKey(mCardIndex)) {
                            h.mRbChoose.setVisibility(View.VISIBLE);
                            EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean check_item = rowSetItem.switchList_map.get(mCardIndex);
                            JSONObject check_json_object = new JSONObject(check_item.data);
                            String check_value = "";
                            if (check_json_object.has("content")) {
                                check_value = check_json_object.getString("content");
                            }
                            // Content other than "0" or "1" leaves the checkbox in its previous
                            // state.
                            if (check_value.equals("0")) {
                                h.mRbChoose.setChecked(false);
                            } else if (check_value.equals("1")) {
                                h.mRbChoose.setChecked(true);
                            }
                            LogUtils.i("item.data", item.data);
                            LogUtils.i("check_value ==========" + check_value);

                            h.mRbChoose.setClickable(true);
                            // editFlag "0" on the switch entry makes the checkbox read-only.
                            if (check_json_object.has("editFlag") && check_json_object.getString("editFlag").equals("0")) {
                                h.mRbChoose.setClickable(false);
                            }

                            //多选
                            h.mRbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    // The selected set is looked up again at change time, so the
                                    // write goes to the set current then.
                                    EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean setItem = mEnergySetBasicData.get(mSelectLv1Position).itemList.get(item.parentPosition).selectChildSetItem;
                                    if (switchCanEdit_3) {
                                        if (null == setItem || null == setItem.switchList_map) {
                                            return;
                                        }
                                        try {
                                            JSONObject object = new JSONObject(setItem.switchList_map.get(item.cardIndex).data);
                                            if (b == true) {
                                                object.put("content", "1");
                                            } else {
                                                object.put("content", "0");
                                            }
                                            // The state goes to "content", not "value":
                                            // saveConfigDataFormat copies switch entries as is,
                                            // and hexData encodes a switch from its content.
                                            setItem.switchList_map.get(item.cardIndex).data = object.toString();
                                            mEnergySetBasicData.get(mSelectLv1Position).itemList.get(item.parentPosition).selectChildSetItem = setItem;

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }

                // By type: "1" shows only the label, "2" hides the row (switches appear as card
                // checkboxes), "9" shows two times, "8" a choice sheet, "0" opens the edit dialog
                // and "3" is a stepper.
                if (jsonObject.has("type")) {
                    String type = jsonObject.getString("type");
                    if (type.equals("1")) {
                        h.mTvValue.setVisibility(View.GONE);
                        h.mTvKey.setTextColor(Color.parseColor("#333333"));
                    } else if (type.equals("2")) {
                        //隐藏当前项
                        h.mLlView.setVisibility(View.GONE);
                    } else if (type.equals("9") || type.equals("9")) {
                        //时间选择
                        h.mTvValue.setVisibility(View.GONE);
                        h.mRlTime.setVisibility(View.VISIBLE);

                        // Times on the bean win; otherwise they come from content "start,end" and
                        // are stored on the bean, where the picker and saveConfigDataFormat read
                        // them.
                        String startTime = "", endTime = "";
                        if (!StringUtilsDawn.isEmptyOrNull(item.startTime)) {
                            startTime = item.startTime;
                        } else {
                            if (jsonObject.has("content")) {
                                startTime = jsonObject.getString("content").split(",")[0];
                                item.startTime = startTime;
                            }
                        }
                        if (!StringUtilsDawn.isEmptyOrNull(item.endTime)) {
                            endTime = item.endTime;
                        } else {
                            if (jsonObject.has("content")) {
                                endTime = jsonObject.getString("content").split(",")[1];
                                item.endTime = endTime;
                            }
                        }

                        h.mTvStartTime.setText(startTime);
                        h.mTvEndTime.setText(endTime);
                        h.mTvStartTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The selection fields are set before the picker opens, since its
                                // callback finds the entry through them.
                                mSelectLv2Position = item.parentPosition;
                                mSelectLv3Position = position;
                                mIsStartTime = true;
                                initTimePicker3();
                            }
                        });

                        h.mTvEndTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectLv2Position = item.parentPosition;
                                mSelectLv3Position = position;
                                mIsStartTime = false;
                                initTimePicker3();
                            }
                        });
                    } else if (type.equals("8")) {
                        //选择列表
                        h.mTvValue.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
                        h.mIvArrow.setVisibility(View.VISIBLE);

                        try {
                            JSONObject selectObject = new JSONObject(item.data);
                            if (selectObject.has("name")) {
                                String name = selectObject.getString("name");
                                h.mTvKey.setText(name);
                            }
                            if (selectObject.has("content") && selectObject.has("checkValue")) {
                                int checkValue = Integer.parseInt(selectObject.getString("checkValue"));
                                String content = selectObject.getString("content");
                                String[] arr = content.split(",");
                                // A checkValue beyond the options leaves the hint showing.
                                if (null != arr && arr.length > 0 && arr.length > checkValue) {
                                    h.mTvValue.setText(arr[checkValue]);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        h.mLayoutValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectLv2Position = item.parentPosition;
                                mSelectLv3Position = position;
                                initLv3ArrSelectSheet();
                            }
                        });

                    } else if (type.equals("0")) {
                        //输入框
                        h.mTvValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectLv2Position = item.parentPosition;
                                mSelectLv3Position = position;
                                // setType 2 sends the edit to the childSetList entry at
                                // mSelectLv3Position.
                                showEditDialog(item.data, 2);
                            }
                        });

                    } else if (type.equals("3")) {
                        // 步进数
                        h.mTvValue.setBackground(LdAutoCardSettingEsActivity.this.getDrawable(R.drawable.shape_edit_text_white_bg));
                        // Only editFlag "1" enables the stepper; otherwise the value is shown on
                        // the edit background with no action.
                        if (jsonObject.has("editFlag") && jsonObject.getString("editFlag").equals("1")) {
                            h.mTvAdd.setVisibility(View.VISIBLE);
                            h.mTvReduce.setVisibility(View.VISIBLE);

                            h.mTvValue.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mSelectLv2Position = item.parentPosition;
                                    mSelectLv3Position = position;
                                    showEditDialog(item.data, 2);
                                }
                            });

                            // Each tap steps by 1 from the value, else the content, of the JSON
                            // parsed at bind time. numType "0" steps freely; "1" and "2" accept
                            // the new value only inside min..max and when the item has a multiple
                            // and value times multiple is whole: 5 to 6 with multiple 10 gives
                            // "60.0" and is taken. A rejected step keeps the old value, yet data
                            // is still rewritten.
                            h.mTvAdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        String value = "";
                                        if (jsonObject.has("value")) {
                                            value = jsonObject.getString("value");
                                        } else if (jsonObject.has("content")) {
                                            value = jsonObject.getString("content");
                                        }
                                        if (jsonObject.has("numType")) {
                                            if (jsonObject.getString("numType").equals("0")) {
                                                double d = Double.parseDouble(value);
                                                value = StringUtilsDawn.formatDouble00Hide0(d + 1);
                                            } else if (jsonObject.getString("numType").equals("1") || jsonObject.getString("numType").equals("2")) {
                                                double num = Double.parseDouble(value);
                                                double result = num + 1;
                                                String minStr = "", maxStr = "";
                                                if (jsonObject.has("min") && jsonObject.has("max")) {
                                                    minStr = jsonObject.getString("min");
                                                    maxStr = jsonObject.getString("max");
                                                }
                                                try {
                                                    double min = Double.parseDouble(minStr);
                                                    double max = Double.parseDouble(maxStr);
                                                    // An out-of-range result keeps the old value.
                                                    if (result < min || result > max) {
                                                    } else {
                                                        if (jsonObject.has("multiple")) {
                                                            String multipleStr = jsonObject.getString("multiple");
                                                            double multiple = Double.parseDouble(multipleStr);

                                                            String checkStr = "" + multiple * result;
                                                            String[] txtArr = checkStr.split("\\.");
                                                            if (txtArr.length != 2 || Double.parseDouble(txtArr[1]) == 0) {
                                                                value = StringUtilsDawn.hideString0(result + "");
                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    // Without numeric min and max the parse throws and
                                                    // the tap does nothing.
                                                    return;
                                                }

                                            }
                                        }

                                        if (!StringUtilsDawn.isEmptyOrNull(value)) {
                                            jsonObject.put("value", value);
                                        }
                                        // The write goes straight to the bound bean, the entry of
                                        // the selected child set, not through the selection
                                        // fields.
                                        item.data = jsonObject.toString();

                                        h.mTvValue.setText(value);
                                    } catch (JSONException | NumberFormatException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            // Mirror of the + step with 1 subtracted, under the same checks.
                            h.mTvReduce.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        String value = "";
                                        if (jsonObject.has("value")) {
                                            value = jsonObject.getString("value");
                                        } else if (jsonObject.has("content")) {
                                            value = jsonObject.getString("content");
                                        }
                                        if (jsonObject.has("numType")) {
                                            if (jsonObject.getString("numType").equals("0")) {
                                                double d = Double.parseDouble(value);
                                                value = StringUtilsDawn.formatDouble00Hide0(d - 1);
                                            } else if (jsonObject.getString("numType").equals("1") || jsonObject.getString("numType").equals("2")) {
                                                double num = Double.parseDouble(value);
                                                double result = num - 1;
                                                String minStr = "", maxStr = "";
                                                if (jsonObject.has("min") && jsonObject.has("max")) {
                                                    minStr = jsonObject.getString("min");
                                                    maxStr = jsonObject.getString("max");
                                                }
                                                try {
                                                    double min = Double.parseDouble(minStr);
                                                    double max = Double.parseDouble(maxStr);
                                                    if (result < min || result > max) {
                                                    } else {
                                                        if (jsonObject.has("multiple")) {
                                                            String multipleStr = jsonObject.getString("multiple");
                                                            double multiple = Double.parseDouble(multipleStr);

                                                            String checkStr = "" + multiple * result;
                                                            String[] txtArr = checkStr.split("\\.");
                                                            if (txtArr.length != 2 || Double.parseDouble(txtArr[1]) == 0) {
                                                                value = StringUtilsDawn.hideString0(result + "");
                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    return;
                                                }

                                            }
                                        }

                                        if (!StringUtilsDawn.isEmptyOrNull(value)) {
                                            jsonObject.put("value", value);
                                        }
                                        item.data = jsonObject.toString();

                                        h.mTvValue.setText(value);
                                    } catch (JSONException | NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }

                    }

                }

                // 不显示
                if (jsonObject.has("flag") && jsonObject.getString("flag").equals("1")) {
                    // flag "1" hides the row whatever its type.
                    h.mLlView.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return v;
        }

        public class ViewHolder {
            public View rootView;
            public TextView mTvKey;
            public TextView mTvValue;
            public TextView mTvAdd;
            public TextView mTvReduce;
            public ImageView mIvArrow;
            public ImageView mIvEdit;
            public LinearLayout mLlView;
            public RelativeLayout mLayoutValue;
            public LinearLayout mLl;
            public LinearLayout mLineTop;
            public View mLineBottom;
            public EditText mEtValue;
            public TextView mTvUnit;
            public Switch mSwitchSet;
            public CheckBox mRbChoose;
            public NoScrollListView mLvSetChild;
            public RelativeLayout mRlTime;
            public TextView mTvStartTime;
            public TextView mTvEndTime;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.mLlView = rootView.findViewById(R.id.ll_view);
                this.mTvKey = rootView.findViewById(R.id.tv_key);
                this.mTvValue = rootView.findViewById(R.id.tv_value);
                this.mTvAdd = rootView.findViewById(R.id.tv_add);
                this.mTvReduce = rootView.findViewById(R.id.tv_reduce);
                this.mEtValue = rootView.findViewById(R.id.et_value);
                this.mIvArrow = rootView.findViewById(R.id.iv_arrow);
                this.mIvEdit = rootView.findViewById(R.id.iv_edit);
                this.mLayoutValue = rootView.findViewById(R.id.layout_value);
                this.mLl = rootView.findViewById(R.id.ll);
                this.mSwitchSet = rootView.findViewById(R.id.switch_set);
                this.mTvUnit = rootView.findViewById(R.id.tv_unit);
                this.mLineTop = rootView.findViewById(R.id.line_top);
                this.mLineBottom = rootView.findViewById(R.id.line_bottom);
                this.mRbChoose = rootView.findViewById(R.id.cb_choose);
                this.mRlTime = rootView.findViewById(R.id.rl_time);
                this.mTvStartTime = rootView.findViewById(R.id.tv_start_time);
                this.mTvEndTime = rootView.findViewById(R.id.tv_end_time);
            }
        }
    }

    /**
     * Draws the entries of a list-type child set (dis_type 1): "1" hides the value, "2" is a
     * switch that writes "value", "9" shows two times, "8" a choice sheet, and other types with
     * editFlag "1" open the edit dialog. The handlers use the entry's parentPosition and its
     * position as the level-2 and level-3 indexes.
     */
    class Lv3ListAdapter extends ArrayListAdapter<EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean> {
        public Lv3ListAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LdAutoCardSettingEsActivity.this.getLayoutInflater().inflate(R.layout.item_energy_set_auto_lv_3_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean item = getList().get(position);

            holder.mLlView.setVisibility(View.VISIBLE);
         
            holder.mIvArrow.setVisibility(View.GONE);
            holder.mIvEdit.setVisibility(View.GONE);
            holder.mTvValue.setVisibility(View.VISIBLE);
            holder.mSwitchSet.setVisibility(View.GONE);

            holder.mLayoutValue.setVisibility(View.VISIBLE);
            holder.mRlTime.setVisibility(View.GONE);

            // Clears the click handler left by a recycled row; the switch listener is not cleared,
            // and switchCanEdit_3 keeps it from writing during binding.
            holder.mLayoutValue.setOnClickListener(null);


            // 初始赋值时开关监听会被触发，先屏蔽开关编辑，500毫秒后才解除
            if (position == 0) {
                // Row 0 starts a rebind, so level-3 switch writes are blocked for 500 ms.
                switchCanEdit_3 = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchCanEdit_3 = true;
                    }
                }, 500);
            }
            try {
                JSONObject jsonObject = new JSONObject(item.data);
                holder.mTvKey.setText("");
                if (jsonObject.has("name")) {
                    String name = jsonObject.getString("name");
                    holder.mTvKey.setText(name);
                }

                holder.mTvValue.setHint("");
                holder.mTvValue.setText("");

                String value = "";
                if (jsonObject.has("value")) {
                    value = jsonObject.getString("value");
                } else {
                    if (jsonObject.has("content")) {
                        value = jsonObject.getString("content");
                    }
                }
                try {
                    holder.mTvValue.setText(StringUtilsDawn.hideString0(value));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.mTvValue.setText(value);
                }


                holder.mTvUnit.setText("");
                if (jsonObject.has("unit")) {
                    String unit = jsonObject.getString("unit");
                    holder.mTvUnit .setText(unit);
                }


                if (jsonObject.has("type")) {
                    String type = jsonObject.getString("type");
                    if (type.equals("1")) {//1.只读
                        holder.mLayoutValue.setVisibility(View.GONE);
                    } else if (type.equals("2")) {//2.开关
                        holder.mTvValue.setVisibility(View.GONE);
                        String switchValue="";
                        if (jsonObject.has("value")){
                            switchValue = jsonObject.getString("value");
                        }else if (jsonObject.has("content")){
                            switchValue = jsonObject.getString("content");
                        }

                        // Values other than "0" and "1" leave the switch hidden.
                        if(switchValue.equals("0")){
                            holder.mSwitchSet.setChecked(false);
                            holder.mSwitchSet.setVisibility(View.VISIBLE);
                        }else if(switchValue.equals("1")){
                            holder.mSwitchSet.setChecked(true);
                            holder.mSwitchSet.setVisibility(View.VISIBLE);
                        }
                        // Only editFlag "1" attaches a listener; any other editFlag makes the
                        // switch unclickable.
                        if (jsonObject.has("editFlag")) {
                            String editFlag = jsonObject.getString("editFlag");
                            if (editFlag.equals("1")) {//是否可以编辑,0:不可编辑;1正常可编辑
                                holder.mSwitchSet.setClickable(true);
                                holder.mSwitchSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (switchCanEdit_3) {
                                            try {
                                                if (isChecked) {
                                                    jsonObject.put("value", "1");
                                                } else {
                                                    jsonObject.put("value", "0");
                                                }
                                                // position indexes childSetList, the list this
                                                // adapter shows when Lv2Adapter set both from the
                                                // same child set.
                                                mEnergySetBasicData.get(mSelectLv1Position)
                                                        .itemList.get(item.parentPosition)
                                                        .childSetList.get(position).data=jsonObject.toString();

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }else {
                                holder.mSwitchSet.setClickable(false);
                            }
                        }
                    } else if (type.equals("9")) {//时间
                         holder.mTvValue.setVisibility(View.GONE);
                        holder.mRlTime.setVisibility(View.VISIBLE);

                        String startTime="";
                        String endTime="";
                        // Times on the bean win; otherwise they come from content "start,end" and
                        // are cached on the bean for the picker and the save.
                        if (!StringUtilsDawn.isEmptyOrNull(item.startTime)){
                            startTime = item.startTime;
                        }else {
                            if (jsonObject.has("content")) {
                                startTime = jsonObject.getString("content").split(",")[0];
                                item.startTime=startTime;
                            }
                        }

                        if (!StringUtilsDawn.isEmptyOrNull(item.endTime)){
                            endTime = item.endTime;
                        }else {
                            if (jsonObject.has("content")) {
                                endTime = jsonObject.getString("content").split(",")[1];
                                item.endTime=endTime;
                            }
                        }
                        holder.mTvStartTime.setText(startTime);
                        holder.mTvEndTime.setText(endTime);

                        holder.mTvStartTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectLv2Position=item.parentPosition;
                                mSelectLv3Position=position;
                                mIsStartTime=true;
                                initTimePicker3();
                            }
                        });

                        holder.mTvEndTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectLv2Position=item.parentPosition;
                                mSelectLv3Position=position;
                                mIsStartTime=false;
                                initTimePicker3();
                            }
                        });

                    } else if (type.equals("8")) {//下拉框
                        holder.mTvValue.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
                        holder.mIvArrow.setVisibility(View.VISIBLE);
                        if (jsonObject.has("name")) {
                            String name = jsonObject.getString("name");
                            holder.mTvKey.setText(name);
                        }
                        if (jsonObject.has("content")&&jsonObject.has("checkValue")) {
                            int checkValue = Integer.parseInt(jsonObject.getString("checkValue"));
                            String content =  jsonObject.getString("content");
                            String[] contents = content.split(",");
                            // A checkValue beyond the options leaves the hint showing.
                            if(contents!=null&&contents.length>0&&contents.length>checkValue){
                                String subValue=contents[checkValue];
                                holder.mTvValue.setText(subValue);
                            }
                        }

                        holder.mLayoutValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectLv2Position=item.parentPosition;
                                mSelectLv3Position=position;

                                initLv3ArrSelectSheet();
                            }
                        });
                    } else if (jsonObject.has("editFlag") && jsonObject.getString("editFlag").equals("1")) {//是否可以编辑,0:不可编辑;1正常可编辑
                        // Reached only for types other than "1", "2", "9" and "8"; the dialog
                        // writes into childSetList.
                        holder.mLayoutValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectLv2Position=item.parentPosition;
                                mSelectLv3Position=position;
                                showEditDialog(item.data,2);
                            }
                        });

                    }
                }
                //flag为1时隐藏该项
                if (jsonObject.has("flag") && jsonObject.getString("flag").equals("1")) {
                    holder.mLlView.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return convertView;
        }

        public class ViewHolder {
            public NoScrollListView mLvSetChild;
            public View rootView;
            public LinearLayout mLlView;
            public TextView mTvKey;
            public TextView mTvValue;
            public ImageView mIvArrow;
            public EditText mEtValue;
            public ImageView mIvEdit;
            public RelativeLayout mLayoutValue;
            public LinearLayout mLl;
            public Switch mSwitchSet;
            public TextView mTvUnit;
            public RelativeLayout mRlTime;
            public TextView mTvStartTime;
            public TextView mTvEndTime;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.mLlView = (LinearLayout) rootView.findViewById(R.id.ll_view);
                this.mTvKey = (TextView) rootView.findViewById(R.id.tv_key);
                this.mTvValue = (TextView) rootView.findViewById(R.id.tv_value);
                this.mEtValue = (EditText) rootView.findViewById(R.id.et_value);
                this.mIvArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
                this.mIvEdit = (ImageView) rootView.findViewById(R.id.iv_edit);
                this.mLayoutValue = (RelativeLayout) rootView.findViewById(R.id.layout_value);
                this.mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                this.mSwitchSet = (Switch) rootView.findViewById(R.id.switch_set);
                this.mTvUnit = (TextView) rootView.findViewById(R.id.tv_unit);
                this.mRlTime = (RelativeLayout) rootView.findViewById(R.id.rl_time);
                this.mTvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
                this.mTvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);

            }
        }
    }

    /**
     * One row per top-level group. Only the group that is both selected and has its checkbox
     * ticked is expanded, with a fresh Lv2Adapter over a copy of its rows; the others are
     * collapsed and unticked.
     */
    class Lv1Adapter extends ArrayListAdapter<EnergySetAutoCardListModel.DataBean> {

        public Lv1Adapter(Context mContext) {
            super(mContext);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holer holer;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_energy_setting_auto_lv_1, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            // A lone group is selected without a tap; it opens once its checkbox is also ticked.
            if (position == 0 && getList().size() == 1) {
                mSelectLv1Position = position;
            }
            final Holer finalHoler = holer;
            EnergySetAutoCardListModel.DataBean dataBean = mEnergySetBasicData.get(position);
            holer.mTvState.setText("" + dataBean.name);

            if (mSelectLv1Position == position && holer.mCbDetail.isChecked()) {
                holer.mLlDetail.setVisibility(View.VISIBLE);
                // The list is copied, not the beans, so edits through the level-2 rows still reach
                // the tree.
                Lv2Adapter lv2Adapter = new Lv2Adapter(mContext);
                holer.mChildListView.setAdapter(lv2Adapter);

                List<EnergySetAutoCardListModel.DataBean.ItemListBean> arrList = new ArrayList<>();
                arrList.addAll(dataBean.itemList);
                lv2Adapter.setList(arrList);
            } else {
                holer.mCbDetail.setChecked(false);
                holer.mLlDetail.setVisibility(View.GONE);
            }

            holer.mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the expanded group collapses it by setting -1 and clearing its
                    // checkbox. Tapping another group selects it, ticks its checkbox and redraws
                    // all rows.
                    if (mSelectLv1Position == position && finalHoler.mCbDetail.isChecked()) {
                        mSelectLv1Position = -1;
                        finalHoler.mCbDetail.setChecked(false);

                        notifyDataSetChanged();
                    } else {
                        mSelectLv1Position = position;
                        finalHoler.mCbDetail.setChecked(true);

                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        public class Holer {
            public View rootView;
            public TextView mTvState;
            public CheckBox mCbDetail;
            public RelativeLayout mRlItem;
            public NoScrollListView mChildListView;
            public LinearLayout mLlDetail;

            public Holer(View rootView) {
                this.rootView = rootView;
                this.mTvState = (TextView) rootView.findViewById(R.id.tv_state);
                this.mCbDetail = (CheckBox) rootView.findViewById(R.id.cb_detail);
                this.mRlItem = (RelativeLayout) rootView.findViewById(R.id.rl_item);
                this.mChildListView = (NoScrollListView) rootView.findViewById(R.id.child_list_view);
                this.mLlDetail = (LinearLayout) rootView.findViewById(R.id.ll_detail);
            }
        }
    }

    /**
     * Draws the rows of the expanded group. type_id 5 rows select a child set and embed its
     * entries through Lv3ListAdapter or Lv3CardAdapter by dis_type; type_id 9 rows show two times
     * and type_id 8 a choice; others follow "type": "1" read-only, "2" switch, and any other type
     * with editFlag "1" the edit dialog.
     */
    class Lv2Adapter extends ArrayListAdapter<EnergySetAutoCardListModel.DataBean.ItemListBean> {

        /**
         * dis_type of the child set just bound: 1 draws a list, 2 cards.
         */
        private int dis_type;

        public Lv2Adapter(Context mContext) {
            super(mContext);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            if (convertView == null) {
                view = getLayoutInflater().inflate(R.layout.item_energy_set_auto_lv_2, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }


            // Row 0 starts a rebind, so level-2 switch writes are blocked for 500 ms.
            if (position == 0) {
                switchCanEdit_2 = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchCanEdit_2 = true;
                    }
                }, 500);
            }

            final EnergySetAutoCardListModel.DataBean.ItemListBean itemListBean = getList().get(position);

            holder.mLlView.setVisibility(View.VISIBLE);
            holder.mLvSetChild.setVisibility(View.GONE);
            holder.mIvArrow.setVisibility(View.GONE);
            holder.mIvEdit.setVisibility(View.GONE);
            holder.mTvValue.setVisibility(View.VISIBLE);

            holder.mSwitchSet.setVisibility(View.GONE);

            holder.mLayoutValue.setVisibility(View.VISIBLE);
            holder.mRlTime.setVisibility(View.GONE);

            // Clears the click handler of a recycled row before this row sets its own.
            holder.mLayoutValue.setOnClickListener(null);


            try {
                final JSONObject jsonObject = new JSONObject(itemListBean.data);

                holder.mTvKey.setText("");
                if (jsonObject.has("name")) {
                    String name = jsonObject.getString("name");
                    holder.mTvKey.setText(name);
                }
                holder.mTvValue.setHint("");
                holder.mTvValue.setText("");
                String value = "";
                if (jsonObject.has("value")) {
                    value = jsonObject.getString("value");
                } else if (jsonObject.has("content")) {
                    value = jsonObject.getString("content");
                }

                final String finalValue = value;
                try {
                    holder.mTvValue.setText(StringUtilsDawn.hideString0(finalValue));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.mTvValue.setText(finalValue);
                }
                holder.mTvUnit.setText("");

                if (jsonObject.has("unit")) {
                    holder.mTvUnit.setText(jsonObject.getString("unit"));
                }

                if (itemListBean.type_id == 5) {
                    holder.mTvValue.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
                    holder.mIvArrow.setVisibility(View.VISIBLE);

                    // Every entry of every child set gets this row's index as parentPosition,
                    // which the level-3 handlers use to find the row, plus its cardIndex from the
                    // JSON.
                    if (mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).itemList != null && mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).itemList.size() > 0) {
                        /**
                         * 设置 上级位置和 关联卡卡序
                         */
                        for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean itemListBean1 : mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).itemList) {
                            for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean cardItem : itemListBean1.itemList) {
                                cardItem.parentPosition = position;

                                JSONObject cardItemJsonObject = new JSONObject(cardItem.data);
                                if (cardItemJsonObject.has("cardIndex")) {
                                    cardItem.cardIndex = cardItemJsonObject.getString("cardIndex");
                                }
                            }
                        }
                    }

                    // While childSetName is empty, the set comes from checkValue, with an index
                    // past the sets falling back to 0 (checkValue 5 with 3 sets gives set 0); the
                    // choice is stored on the bean so later bindings use it.
                    if (StringUtilsDawn.isEmptyOrNull("" + itemListBean.childSetName) && itemListBean.itemList != null && itemListBean.itemList.size() > 0 && jsonObject.has("checkValue")) {
                        holder.mLvSetChild.setVisibility(View.VISIBLE);
                        try {
                            int checkValue = Integer.parseInt(jsonObject.getString("checkValue"));
                            if (checkValue >= itemListBean.itemList.size()) {
                                checkValue = 0;
                            }

                            mSelectChildSetItem = itemListBean.itemList.get(checkValue);
                            dis_type = mSelectChildSetItem.dis_type;

                            mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).selectChildSetItem = itemListBean.itemList.get(checkValue);
                            mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).childSetName = itemListBean.itemList.get(checkValue).name;
                            mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).childSetList = itemListBean.itemList.get(checkValue).itemList;

                            holder.mTvValue.setText(mSelectChildSetItem.name);

                            if (dis_type == 1) {
                                Lv3ListAdapter lv3ListAdapter = new Lv3ListAdapter(mContext);
                                lv3ListAdapter.setList(mSelectChildSetItem.itemList);

                                holder.mLvSetChild.setAdapter(lv3ListAdapter);
                            } else if (dis_type == 2) {
                                Lv3CardAdapter lv3CardAdapter = new Lv3CardAdapter(mContext);
                                lv3CardAdapter.setList(mSelectChildSetItem.itemList);

                                holder.mLvSetChild.setAdapter(lv3CardAdapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (itemListBean.childSetList != null) {
                        // Later bindings redraw from the selection stored on the bean.
                        holder.mLvSetChild.setVisibility(View.VISIBLE);
                        mSelectChildSetItem = itemListBean.selectChildSetItem;
                        dis_type = mSelectChildSetItem.dis_type;
                        holder.mTvValue.setText(mSelectChildSetItem.name);

                        // An empty entry list attaches no level-3 adapter.
                        if (itemListBean.childSetList.size() > 0) {
                            if (dis_type == 1) {
                                Lv3ListAdapter lv3ListAdapter = new Lv3ListAdapter(mContext);
                                lv3ListAdapter.setList(mSelectChildSetItem.itemList);

                                holder.mLvSetChild.setAdapter(lv3ListAdapter);
                            } else if (dis_type == 2) {
                                Lv3CardAdapter lv3CardAdapter = new Lv3CardAdapter(mContext);
                                lv3CardAdapter.setList(mSelectChildSetItem.itemList);

                                holder.mLvSetChild.setAdapter(lv3CardAdapter);
                            }
                        }
                    }

                    // A tap records the row and opens the child-set sheet.
                    holder.mLayoutValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSelectLv2Position = position;

                            initChileSetListSelectSheet();
                        }
                    });

                } else if (itemListBean.type_id == 9) {
                    holder.mTvValue.setVisibility(View.GONE);
                    holder.mRlTime.setVisibility(View.VISIBLE);

                    String startTime = "";
                    // Times on the bean win; otherwise they come from content "start,end" and are
                    // cached on the bean for the picker and the save.
                    if (!StringUtilsDawn.isEmptyOrNull(itemListBean.startTime)) {
                        startTime = itemListBean.startTime;
                    } else if (jsonObject.has("content")) {
                        String s = jsonObject.getString("content");
                        String[] split = s.split(",");
                        startTime = split[0];
                        itemListBean.startTime = startTime;
                    }
                    String endTime = "";
                    if (!StringUtilsDawn.isEmptyOrNull(itemListBean.endTime)) {
                        endTime = itemListBean.endTime;
                    } else if (jsonObject.has("content")) {
                        String s = jsonObject.getString("content");
                        String[] split = s.split(",");
                        endTime = split[1];
                        itemListBean.endTime = endTime;
                    }

                    holder.mTvStartTime.setText(startTime);
                    holder.mTvEndTime.setText(endTime);

                    holder.mTvStartTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSelectLv2Position = position;
                            mIsStartTime = true;

                            initTimePicker2();
                        }
                    });
                    holder.mTvEndTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSelectLv2Position = position;
                            mIsStartTime = false;

                            initTimePicker2();
                        }
                    });
                } else if (itemListBean.type_id == 8) {
                    holder.mTvValue.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
                    holder.mIvArrow.setVisibility(View.VISIBLE);
                    if (jsonObject.has("name")) {
                        String name = jsonObject.getString("name");
                        holder.mTvKey.setText(name);
                    }
                    if (jsonObject.has("content") && jsonObject.has("checkValue")) {
                        int checkValue = Integer.parseInt(jsonObject.getString("checkValue"));
                        String contentStr = jsonObject.getString("content");
                        String[] contentArr = contentStr.split(",");
                        // A checkValue beyond the options leaves the hint showing.
                        if (contentArr != null && contentArr.length > 0 && contentArr.length > checkValue) {
                            holder.mTvValue.setText(contentArr[checkValue]);
                        }
                    }
                    holder.mLayoutValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSelectLv2Position = position;
                            initLv2ArrSelectSheet();
                        }
                    });
                } else {
                    if (jsonObject.has("type")) {
                        String type = jsonObject.getString("type");
                        if (type.equals("1")) {//展示类型
                            holder.mLayoutValue.setVisibility(View.GONE);
                        } else if (type.equals("2")) {//开关
                            holder.mTvValue.setVisibility(View.GONE);
                            String switchStatus = "";
                            if (jsonObject.has("value")) {
                                switchStatus = jsonObject.getString("value");
                            } else if (jsonObject.has("content")) {
                                switchStatus = jsonObject.getString("content");
                            }
                            if (switchStatus.equals("0")) {
                                holder.mSwitchSet.setChecked(false);

                                holder.mSwitchSet.setVisibility(View.VISIBLE);
                            } else if (switchStatus.equals("1")) {
                                holder.mSwitchSet.setChecked(true);

                                holder.mSwitchSet.setVisibility(View.VISIBLE);
                            }

                            if (jsonObject.has("editFlag")) {
                                if (jsonObject.getString("editFlag").equals("1")) {
                                    holder.mSwitchSet.setClickable(true);
                                    // Changes are written as "value" into the row bean through
                                    // mSelectLv1Position; saveConfigDataFormat later turns it into
                                    // content.
                                    holder.mSwitchSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            if (switchCanEdit_2) {
                                                try {
                                                    if (isChecked) {
                                                        jsonObject.put("value", "1");
                                                    } else {
                                                        jsonObject.put("value", "0");
                                                    }
                                                    mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).data = jsonObject.toString();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    holder.mSwitchSet.setClickable(false);
                                }
                            }


                        } else {//默认类型
                            if (jsonObject.has("editFlag") && jsonObject.getString("editFlag").equals("1")) {
                                holder.mLayoutValue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mSelectLv2Position = position;

                                        showEditDialog(itemListBean.data, 1);
                                    }
                                });
                            }
                        }
                    }
                }

                // flag "1" hides the row, except for selector rows.
                if (itemListBean.type_id != 5 && jsonObject.has("flag") && jsonObject.getString("flag").equals("1")) {
                    holder.mLlView.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return view;
        }

        public class ViewHolder {
            public View rootView;
            public TextView mTvKey;
            public TextView mTvValue;
            public EditText mEtValue;
            public ImageView mIvArrow;
            public ImageView mIvEdit;
            public RelativeLayout mLayoutValue;
            public LinearLayout mLl;
            public NoScrollListView mLvSetChild;
            public Switch mSwitchSet;
            public TextView mTvUnit;
            public LinearLayout mLlView;
            public RelativeLayout mRlTime;
            public TextView mTvStartTime;
            public TextView mTvEndTime;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.mLlView = (LinearLayout) rootView.findViewById(R.id.ll_view);
                this.mTvKey = (TextView) rootView.findViewById(R.id.tv_key);
                this.mTvValue = (TextView) rootView.findViewById(R.id.tv_value);
                this.mEtValue = (EditText) rootView.findViewById(R.id.et_value);
                this.mIvArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
                this.mIvEdit = (ImageView) rootView.findViewById(R.id.iv_edit);
                this.mLayoutValue = (RelativeLayout) rootView.findViewById(R.id.layout_value);
                this.mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                mLvSetChild = (NoScrollListView) rootView.findViewById(R.id.lv_set_child);
                mSwitchSet = (Switch) rootView.findViewById(R.id.switch_set);
                mTvUnit = (TextView) rootView.findViewById(R.id.tv_unit);
                mRlTime = (RelativeLayout) rootView.findViewById(R.id.rl_time);
                mTvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
                mTvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);
            }
        }


    }

    /**
     * Timeout for the pending fetch or save: onTick polls the stored package state once per
     * interval and handles completion, and onFinish reports failure when none was seen.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        /**
         * Also called by hand when the loading dialog is cancelled. After a success it only closes
         * the loading dialog; otherwise a failed fetch opens showFailDialog and a failed save
         * shows a toast.
         */
        @Override
        public void onFinish() {
            dismissLoadingDialog();
            if (!isGetStatusSucc) {
                if (mTypeChoose == 1) {
                    showFailDialog("");
                } else if (mTypeChoose == 0) {
                    ToastUtils.showMessage(mContext, "ld_config_put_fail");
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d("onTick === " + millisUntilFinished / 1000);
            LogUtils.d("UserAPI.getPackageNowIndex(mContext) === " + UserAPI.getPackageNowIndex(mContext));
            LogUtils.d("UserAPI.getPackageTotal(mContext) === " + UserAPI.getPackageTotal(mContext));
            LogUtils.d("UserAPI.getProtobufCode(mContext) === " + UserAPI.getProtobufCode(mContext));
            LogUtils.d("ClientConstants.TAG_AppDevConfigFetchReq === 41479");

            // 41479 / 33287: config fetched; 41480 / 33288: config written
            if (!isGetStatusSucc && UserAPI.getPackageNowIndex(mContext) == UserAPI.getPackageTotal(mContext) && (UserAPI.getProtobufCode(mContext) == 41479 || UserAPI.getProtobufCode(mContext) == 33287)) {
                // A finished fetch: the stored index equals the total under a fetch code. The
                // timer is cancelled and the flag set before the handling below, so it runs once.
                dismissLoadingDialog();
                mTimer.cancel();
                isGetStatusSucc = true;

                // mRuleMapList tells fetchConfig which ids to read and how; a null or empty result
                // is treated as a failed read.
                mLastList = fetchConfig(mRuleMapList);
                if (mLastList != null && mLastList.size() > 0) {
                    getStatueFromNet(mLastList);
                } else {
                    showFailDialog("");
                }

            } else if (!isGetStatusSucc && UserAPI.getPackageNowIndex(mContext) == UserAPI.getPackageTotal(mContext) && (UserAPI.getProtobufCode(mContext) == 41480 || UserAPI.getProtobufCode(mContext) == 33288)) {
                // A finished write: the flag stops further handling, and the page closes after the
                // success toast.
                dismissLoadingDialog();
                mTimer.cancel();
                isGetStatusSucc = true;
                ToastUtils.showMessage(mContext, "ld_config_put_succ");
                finish();
            }
        }
    }
}
