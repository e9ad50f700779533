package com.obnolio.activity.net;

import com.obnolio.base.BaseActivity;
import com.obnolio.bean.EnergySetAutoCardListModel;
import com.obnolio.enume.EConfigItem;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LdAutoCardSettingEsActivity extends BaseActivity {

    private String mDevSn;
    private List<Map<String, Object>> mRuleMapList;
    private int mTypeChoose;

    private boolean isGetStatusSucc;
    private TimeCount mTimer;

    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData;
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData_2;

    /**
     * 存储配置
     */
    private List<Map<String, Object>> saveConfigDataFormat() {
        // Flattens both setting groups into one list of {"id", "data"} maps. An exception that
        // escapes the inner catches makes the whole result null, never a partial list.
        List<Map<String, Object>> listRule = new ArrayList<>();
        try {

            List<EnergySetAutoCardListModel.DataBean> copyData = new ArrayList<>();
            // This is a shallow copy of the static list, so elements are shared. Only new
            // JSONObjects are edited, never the item's own data string.
            copyData.addAll(mEnergySetBasicData);

            for (EnergySetAutoCardListModel.DataBean FChild : copyData) {
                if (FChild.itemList == null || FChild.itemList.size() <= 0) {
                    continue;
                }

                for (EnergySetAutoCardListModel.DataBean.ItemListBean SChild : FChild.itemList) {
                    // A JSONException here lies outside the inner try blocks, so one bad item
                    // string turns the whole call into null.
                    JSONObject jsonObject = new JSONObject(SChild.data);
                    // The "value" key is replaced by a "content" key that holds the hideString0
                    // form of the same text. Every entry in the first group gets this treatment.
                    if (jsonObject.has("value")) {
                        String showVal = StringUtilsDawn.hideString0(jsonObject.getString("value"));
                        jsonObject.put("content", showVal);
                        jsonObject.remove("value");
                    }

                    // A type 5 item adds its own entry first, then its switch-map entries. After
                    // those come either its childSetList entries or the entries of the itemList
                    // element chosen by checkValue.
                    if (SChild.type_id == 0x5) {
                        {
                            Map<String, Object> listChild = new HashMap<>();
                            listChild.put("id", SChild.id + "");
                            listChild.put("data", jsonObject.toString());
                            listRule.add(listChild);
                        }

                        try {
                            if (SChild.selectChildSetItem != null &&
                                    SChild.selectChildSetItem.switchList_map != null &&
                                    SChild.selectChildSetItem.switchList_map.size() > 0) {
                                // The output order of these entries follows the map's key
                                // iteration order.
                                for (String key : SChild.selectChildSetItem.switchList_map.keySet()) {
                                    EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean mItem = SChild.selectChildSetItem.switchList_map.get(key);
                                    {
                                        Map<String, Object> listChild = new HashMap<>();
                                        listChild.put("id", mItem.id + "");
                                        // Switch-map data is passed on raw, without the
                                        // value-to-content rewrite.
                                        listChild.put("data", mItem.data);
                                        listRule.add(listChild);
                                        LogUtils.i(listChild.toString());
                                    }
                                }
                            }

                            if (SChild.childSetList != null &&
                                    SChild.childSetList.size() > 0) {

                                for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean mXitem : SChild.childSetList) {
                                    JSONObject mJsonChildObj = new JSONObject(mXitem.data);
                                    if (mJsonChildObj.has("value")) {
                                        String showVal = StringUtilsDawn.hideString0(mJsonChildObj.getString("value"));
                                        mJsonChildObj.put("content", showVal);
                                        mJsonChildObj.remove("value");
                                    }

                                    // Type "9" needs both times set. The content then becomes
                                    // "start,end", so "08:00" and "12:00" give "08:00,12:00".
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

                                // checkValue is an index into itemList. A non-numeric or
                                // out-of-range value throws outside JSONException, so it reaches
                                // the outer catch and returns null.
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
            // Entries from the second group are collected separately so the two groups can be
            // ordered as a whole.
            List<Map<String, Object>> listS1Rule = new ArrayList<>();
            /*
             *  处理下设置2的数据
             *  */
            for (EnergySetAutoCardListModel.DataBean FChild_2 : mEnergySetBasicData_2) {

                for (EnergySetAutoCardListModel.DataBean.ItemListBean SChild_2 : FChild_2.itemList) {
                    {
                        // Every second-group item is added with its raw data before its type is
                        // checked.
                        Map<String, Object> listChild = new HashMap<>();
                        listChild.put("id", SChild_2.id + "");
                        listChild.put("data", SChild_2.data);
                        listS1Rule.add(listChild);
                    }
                    try {
                        JSONObject mJsonObject = new JSONObject(SChild_2.data);
                        if (!mJsonObject.has("type") ||
                                !mJsonObject.getString("type").equals(EConfigItem.ENUM_SUB.getKey() + "")) {
                            // For items that are not ENUM_SUB, only their own entry, added above,
                            // is kept.
                            continue;
                        }

                        if (SChild_2.itemList != null) {

                            for (EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean ItemListX_2 : SChild_2.itemList) {
                                // A failure in one sub-group is logged and the remaining
                                // sub-groups are still collected.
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
                listRule.addAll(listS1Rule);
            } else {
                // The first-group entries are appended after the second group, and listRule now
                // refers to the combined list.
                listS1Rule.addAll(listRule);
                listRule = listS1Rule;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The loading dialog is dismissed on both the success path and the null-return path.
            dismissLoadingDialog();
        }

        return listRule;
    }

    /*
     *  获得基本设置
     * */
    private void getBasicSetDataFromNet() {
        showLoadingDialog();
        // The detail request runs only when the cached rule list for this serial number is
        // non-empty. A null or empty result stops here.
        mRuleMapList = cacheRule(this.mDevSn, null);
        dismissLoadingDialog();

        if (this.mRuleMapList != null
                && this.mRuleMapList.size() > 0) {
            getDetailSetDataFromNet();
        }
    }


    private void getDetailSetDataFromNet() {
        // State is reset before each request so an earlier success flag is not carried over.
        mTypeChoose = 1;
        isGetStatusSucc = false;
        // The timer starts before the request is prepared, so the wait is counted from this point.
        mTimer.start();
        showLoadingDialog(true);

        // The protobuf code depends on the last stored power state.
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 41479);
        } else {
            UserAPI.putProtobufCode(mContext, 33287);
        }
        // The package index is reset to 0 and the total to -1 for the new exchange.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }

}
