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

public class LdAutoCardSettingEsActivity extends BaseActivity {
    private ListView mLv1;
    private Lv1Adapter mLv1Adapter;
    private String mDtuSn;
    private String mDevSn;
    private static final Gson mGson = new Gson();
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData;                    //一级单位数据
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData_2;
    private List<Map<String, Object>> mRuleMapList;
    private TimeCount mTimer;
    private List<Map<String, Object>> mLastList;
    private static final int TYPE_SET = 1;
    private static final int TYPE_CHILD_SET = 2;
    private static long lastClickTime;
    private final int TYPE_SAVE_SET = 0;
    private final int TYPE_GET_SET = 1;

    private int mTypeChoose = -1;
    private final String mStatuesData = "";
    private boolean isGetStatusSucc = false;
    private ConstansModel.DataBean mConstants;//系统配置 超时时间
    private final int page = 1;
    private final boolean haveMore = true;
    private String mSetCode;
    private TextView tv_list_empty;
    private int mSelectLv1Position = -1;
    private int mSelectLv2Position;

    private AlertDialog mEditDialog;
    private AlertDialog mErrDialog;
    private TextView mDialogTvError;
    private EditText mTvOkEdit;
    private String mKey;
    private boolean mIsStartTime;

    private boolean switchCanEdit_2 = false;
    private boolean switchCanEdit_3 = false;
    private List<EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean> mChileSetList;
    private EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean mSelectChildSetItem;
    private int mSelectLv3Position;

    boolean refrashDirect;
    private final boolean switchCanRefresh = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delayRefreshTime = 500L;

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
    private ActionSheetA mArrSelectSheet;
    private ActionSheetA mChildSetListActionSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_energy_setting_auto_card_list);
        ButterKnife.bind(this);
        initView();
        backActivity();
        mDtuSn = UserAPI.getLdDtuSnEs(mContext);
        mDevSn = UserAPI.getLdDevSnEs(mContext);
        mSetCode = UserAPI.getLdSetCode(mContext);
        // These are stored in GenerateData because putConfig reads the serials from there, not
        // from these fields.
        GenerateData.devConfig_dtuSn = mDtuSn;
        GenerateData.devConfig_devSn = mDevSn;
        // mSetCode "1" shows the basic configuration title and "2" the advanced one. Any other
        // value leaves the title unchanged.
        if (mSetCode.equals("1")) {//基础设置
            setTitleName("cn_The_basic_configuration");
        } else if (mSetCode.equals("2")) {//高级设置
            setTitleName("cn_Advanced_configuration");
        }

        String constants = UserAPI.getConstants(mContext);
        if (!StringUtilsDawn.isEmptyOrNull(constants)) {
            Gson gson = new Gson();
            mConstants = gson.fromJson(constants, ConstansModel.DataBean.class);
            // The default timeout is 30 s. commandTimeout is in seconds, so 45 becomes 45000 ms.
            // If it does not parse, the 30 s default stays.
            long timeoutMillis = 30000;

            try {
                if (mConstants.commandTimeout != null) {
                    timeoutMillis = Long.parseLong(mConstants.commandTimeout.toString()) * 1000L;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The timer ticks every second until the timeout. Saving starts it, and cancelling the
            // loading dialog calls its onFinish directly.
            mTimer = new TimeCount(timeoutMillis, 1000);

            initView();
            // 从服务器获取数据
            getBasicSetDataFromNet();
        } else {
            mTimer = new TimeCount(30000, 1000);
            initView();
            // 从服务器获取数据
            getBasicSetDataFromNet();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLv1Adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Each call creates new, empty static lists and binds them to a new adapter, so any data
     * loaded before a call is dropped from the list view.
     */
    private void initView() {
        // Cancelling the loading dialog ends the wait as if the timeout had expired. mTimer must
        // already exist by the time the dialog can be cancelled.
        getLoadingDialogView().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mTimer.onFinish();
            }
        });
        setRightImage(R.mipmap.title_bar_save);
        mLv1 = (ListView) findViewById(R.id.lv_1);
        mLv1Adapter = new Lv1Adapter(mContext);
        mEnergySetBasicData = new ArrayList<>();
        mEnergySetBasicData_2 = new ArrayList<>();
        mLv1.setAdapter(mLv1Adapter);
        mLv1Adapter.setList(mEnergySetBasicData);
    }

    /**
     * Shows the children of the selected level-2 item as a sheet. mSelectLv1Position and
     * mSelectLv2Position must point at an existing item. With no children, nothing is shown.
     */
    private void initChileSetListSelectSheet() {
        mChileSetList = mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).itemList;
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
        TextView tv = itemView.findViewById(R.id.selectWay);
        tv.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        mUITableView.addViewItem(new ViewItem(itemView));

        mUITableView.commit();
        mUITableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int row) {
                mChildSetListActionSheet.dismiss();
                // Row indexes match mChileSetList, and the extra last row is cancel, which changes
                // nothing.
                if (row != mChileSetList.size()) { //0-(size-1) 为列表 size 为取消
                    mSelectChildSetItem = mChileSetList.get(row);
                    try {
                        JSONObject jsonObject = new JSONObject(mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).data);

                        // The chosen row index and the child id go into the item's JSON data. The
                        // item also gets a reference to the child and that child's own list of
                        // settings, which level-3 edits then use.
                        jsonObject.put(key_checkValue, row);
                        jsonObject.put(key_subId, mSelectChildSetItem.id);

                        //更新总内容 顺便保存下子设置
                        mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).data = jsonObject.toString();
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
     * Shows the comma-separated choices in the item's content as a sheet. Only entries that have
     * both content and checkValue get a sheet.
     */
    private void initLv2ArrSelectSheet() {
        try {
            JSONObject jsonObject;
            String[] arr;

            jsonObject = new JSONObject(mEnergySetBasicData.get(mSelectLv1Position).itemList.get(mSelectLv2Position).data);
            if (jsonObject.has(key_content) && jsonObject.has(key_checkValue)) {
                // A non-numeric checkValue throws NumberFormatException, which the JSONException
                // handler below does not catch.
                Integer.parseInt(jsonObject.getString(key_checkValue));//选中的index须为数字
                String content = jsonObject.getString(key_content);
                // split never returns null, and empty content still gives one empty choice. Only
                // content made only of commas, such as ",,", gives zero choices and returns early.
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
                                // The stored checkValue is the chosen row's index into the split
                                // content, not its text.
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
     * Same as the level-2 sheet, but for entry mSelectLv3Position of the selected child's
     * settings.
     */
    private void initLv3ArrSelectSheet() {
        try {
            JSONObject jsonObject;
            String[] arr;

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
     * Only the save image has an action here. A click on default_return matches no case.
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
     * Converts the edited settings into data and cfg byte arrays and queues them as packages. It
     * then marks the pending operation as a save and starts the command timeout.
     */
    private void saveConfig() {
        showLoadingDialog();
        List<Map<String, Object>> list;
        list = saveConfigDataFormat();

        if (list != null && list.size() > 0) {
            //列表 包含小节点
            List<Map<String, Object>> completedList = completeConfigDawn(list);
            LogUtils.d("putConfig -> {}", JSON.toJSONString(completedList));
            ArrayList<byte[]> dataArray = hexData(completedList);
            // hexData returns data at index 0 and cfgData at index 1. Both are also kept in
            // GenerateData before sending.
            byte[] dataBytes = dataArray.get(0); // 第一个byte数组
            // 第二个配置byte数组
            byte[] configDataBytes = dataArray.get(1);
            GenerateData.devConfig_put_data_bytes = dataBytes;
            GenerateData.devConfig_put_cfg_data_bytes = configDataBytes;
            LogUtils.d("data.length() === " + dataBytes.length);
            LogUtils.d("cfgData.length() === " + configDataBytes.length);
            LogUtils.d("data === " + dataBytes);
            LogUtils.d("cfgData === " + configDataBytes);
            putConfig(dataBytes, configDataBytes);
            // The operation type and the status flag are set after putConfig has queued the
            // packages, so the reply handler sees a save that has not yet succeeded.
            mTypeChoose = TYPE_SAVE_SET;
            showLoadingDialog(true);
            isGetStatusSucc = false;
            mTimer.start();
            // The protobuf code depends on the stored last-is-power flag.
            if (UserAPI.getLastIsPower(mContext)) {
                UserAPI.putProtobufCode(mContext, 41480);
            } else {
                UserAPI.putProtobufCode(mContext, 33288);
            }
        }
    }


    /**
     * Splits data followed by cfgData into 1000-byte packages and queues one builder per package
     * in GenerateData.messageV3List. The DTU and device serials come from GenerateData, so
     * onCreate must set them before this runs.
     */
    private void putConfig(byte[] dataBytes, byte[] cfgDataBytes) {
        int dataLen = dataBytes.length;
        int cfgLen = cfgDataBytes.length;
        // The package count is the ceiling of the combined length over 1000. For example, 1500
        // data bytes plus 700 cfg bytes give 2200, which is 2 full packages plus a remainder, so
        // 3.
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
        // Data is written before cfgData, and the split logic below relies on that order. Every
        // byte with a stream offset below dataLen belongs to data.
        yushuByteBuf.writeBytes(dataBytes);
        yushuByteBuf.writeBytes(cfgDataBytes);
        // One scratch buffer is reused for every package. ByteString.copyFrom copies out of it
        // before the next read overwrites it.
        byte[] datas = new byte[1000];


        for (int i = 0; i < packageNub; i++) {
            DevConfig.DevConfigPutResDTO.Builder dto = DevConfig.DevConfigPutResDTO.newBuilder();
            // Every package carries the CRC of the whole data and of the whole cfgData, not of its
            // own slice. Time and tid are seconds since the epoch, narrowed to int.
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
            // The last package reads only what remains. In the 2200-byte example that is 200
            // bytes.
            int readableBytes = yushuByteBuf.readableBytes();
            if (readableBytes > 0) {
                if (readableBytes >= 1000) {
                    readableBytes = 1000;
                }
                yushuByteBuf.readBytes(datas, 0, readableBytes);
                // readerIndex is the offset just past this chunk. If it has not passed dataLen,
                // the whole chunk is data. With 1500 data bytes, package 0 ends at 1000 and is all
                // data.
                if (yushuByteBuf.readerIndex() <= dataLen) {
                    dto.setData(ByteString.copyFrom(datas));
                } else if ((yushuByteBuf.readerIndex() - dataLen) < readableBytes) {
                    // 本包同时包含 data 的结尾和 cfgData 的开头
                    int index = yushuByteBuf.readerIndex() - dataLen;
                    // index is the number of cfg bytes in this chunk and temp is the number of
                    // data bytes. Package 1 ends at 2000, so index is 500 and temp is 1000 - 500 =
                    // 500.
                    int temp = readableBytes - index;
                    dto.setData(ByteString.copyFrom(datas, 0, temp));
                    dto.setCfgData(ByteString.copyFrom(datas, temp, index));
                } else {
                    // The chunk lies wholly past dataLen. Package 2 ends at 2200, and 700 is not
                    // below 200, so its 200 bytes are all cfgData.
                    dto.setCfgData(ByteString.copyFrom(datas, 0, readableBytes));
                }
            }
            DevConfig.DevConfigPutResDTO builderBuild = dto.build();
            LogUtils.i(TAG, "【测试】： TAG_AppDevConfigPutRes_ES ");
            DeviceUtils.linePbObj(builderBuild);
            // The builder, not the built message, is kept in the list, in package order, so
            // position i holds packageNow i.
            arrayList.add(dto);
        }
        // The sending position restarts at package 0, and the total is stored for whatever walks
        // messageV3List.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, packageNub);

        GenerateData.messageV3List = arrayList;
    }
}
