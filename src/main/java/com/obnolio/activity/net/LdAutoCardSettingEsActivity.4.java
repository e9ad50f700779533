package com.obnolio.activity.net;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnolio.SaleClientApplication;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.EnergySetAutoCardListModel;
import com.obnolio.bean.LdFileRulesEsBean;
import com.obnolio.enume.EConfigItem;
import com.obnolio.gen.DaoSession;
import com.obnolio.proto.utils.Distincts;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ObjectUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.util.CharsetUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class LdAutoCardSettingEsActivity extends BaseActivity {
    private String mSetCode; // 页面标识：1 - 基础配置、2 - 高级配置
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData = null;   // 当前页面的配置数据
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData_2 = null; // 另一页面的配置数据
    private static final Gson mGson = new Gson();

    private String getTime(Date date) {
        // "HH" is the 24-hour clock, so 5 pm formats as "17:00". A new formatter is made on each
        // call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Finds the single rule matching the sn and flattens its configs into a list of {id, data}
     * maps. When no usable rule exists, it shows an error dialog and returns null.
     */
    private ArrayList<Map<String, Object>> cacheRule(String sn, Integer type) {
        // 查询规则表
        DaoSession rulesFileEsDaoSession = SaleClientApplication.getInstance().getLdRulesFileEsDaoSession();
        // 取sn后8位
        int rangePosition = sn.length() - 8;
        // The last 8 characters are read as a decimal number, and the rest of the sn is the
        // prefix. An sn shorter than 8 characters, or a tail that is not numeric, shows an error
        // and returns null.
        if (rangePosition < 0) {
            showErrorDialog(LanguageUtils.getStringFromCache("err_config_rule_sn"));
            return null;
        }
        // 前缀
        String prefix = sn.substring(0, rangePosition);
        long snHex;
        try {
            // 转到10进制
            snHex = Long.parseLong(sn.substring(rangePosition));
        } catch (NumberFormatException e) {
            showErrorDialog(LanguageUtils.getStringFromCache("err_config_rule_sn"));
            return null;
        }
        List<LdFileRulesEsBean> resList = new ArrayList<>();
        List<LdFileRulesEsBean> dtsuList = rulesFileEsDaoSession.queryBuilder(LdFileRulesEsBean.class).list();
        for (LdFileRulesEsBean b : dtsuList) {
            // A rule matches when the sn prefix starts with the rule's prefix and the number lies
            // within rangeDown..rangeUp inclusive.
            if (prefix.startsWith("" + b.snPrefix) && snHex >= Long.parseLong(b.rangeDown) && snHex <= Long.parseLong(b.rangeUp)) {
                resList.add(b);
            }
        }
        // Exactly one rule must match; none or several is reported as an error and yields null.
        if (resList.size() == 0 || resList.size() > 1) {
            showErrorDialog(LanguageUtils.getStringFromCache(resList.isEmpty() ? "err_config_rule_not_found" : "err_config_rule_repeater"));
            return null;
        } else if (resList.size() == 1) {
            LogUtils.d("规则已找到 === " + resList.get(0).name);
        }
        String baseCfg = resList.get(0).getBaseCfg();
        String highRankingCfg = resList.get(0).getHighRankingCfg();
        // Page 1 requires the base configuration and page 2 the advanced one; the other page's
        // config may be empty.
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
            // The TypeToken carries the generic element type that erasure would otherwise lose, so
            // Gson builds DataBean objects rather than maps.
            Type typeOfSrc = new TypeToken<List<EnergySetAutoCardListModel.DataBean>>(){}.getType();
            ArrayList<EnergySetAutoCardListModel.DataBean> dataBeanList = mGson.fromJson(baseCfg, typeOfSrc);
            // The config belonging to the current page goes to mEnergySetBasicData and the other
            // one to mEnergySetBasicData_2. The advanced block below follows the same rule with
            // the codes swapped.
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
                    // The module item is recorded before its data is parsed, so a module whose
                    // data is not valid JSON still appears, only without children.
                    map_type.add(subMap);
                    // 模块项
                    try {
                        JSONObject configObj;
                        String configType;
                        configObj = new JSONObject(itemListBean.data);
                        // Only modules of type ENUM_SUB are expanded, and only their innermost
                        // items are added; the middle-level items themselves are not.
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
        return map_type;
    }


    /**
     * Reads each requested item from the device reply at the position recorded for its id and
     * decodes it by type; returns null if anything fails.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private List<Map<String, Object>> fetchConfig(List<Map<String, Object>> params) {
        try {
            ByteBuf dataCache = Unpooled.buffer().writeBytes(GenerateData.devConfig_result_data_bytes);
            ByteBuf cfgCache = Unpooled.buffer().writeBytes(GenerateData.devConfig_result_cfg_data_bytes);

            Map<Integer, Integer> postMap = new HashMap<>();
            // The table is a run of (id, position) int pairs, 8 bytes each. A length that is not a
            // multiple of 8 makes readInt throw, and the method returns null.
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
                // Items with no recorded position, or a position outside the data, are left out. A
                // value whose bytes run past the end still throws, and then the whole result is
                // null.
                if (position == null || position >= dataCache.writerIndex()) {
                    continue;
                }
                dataCache.readerIndex(position);
                // numType, when present, overrides type with an offset of 30; hexData maps types
                // the same way.
                int type = data.has("numType") ? (Integer.parseInt(data.getString("numType")) + 30) : Integer.parseInt(data.getString("type"));
                switch (EConfigItem.valueOf(type)) {
                    case TIME:
                        short slotBeg = dataCache.readShortLE();
                        short slotEnd = dataCache.readShortLE();
                        // Each short holds the hour in its high byte and the minute in its low
                        // byte, so 0x081E becomes "08:30"; hexData packs times the same way.
                        String slot1Beg = String.format("%02d:%02d", slotBeg >> 8, slotBeg & 0b11111111);
                        String slot1End = String.format("%02d:%02d", slotEnd >> 8, slotEnd & 0b11111111);
                        resData.put("content", slot1Beg + "," + slot1End);
                        break;
                    case TITLE:
                    case SWITCH:
                        resData.put("content", dataCache.readByte() + "");
                        break;
                    case ENUM_SUB:
                    case ENUM_ITEM:
                        resData.put("checkValue", dataCache.readShortLE());
                        break;
                    case INT:
                        float mulInt = Float.parseFloat(data.getString("multiple"));
                        // A multiple of 0 means the raw integer is returned. Otherwise the raw
                        // value is divided, so raw 2305 with multiple 10 gives 230.5.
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
                        int strLen = Integer.parseInt(data.getString("length"));
                        // The string occupies a fixed number of bytes, and ISO-8859-1 maps each
                        // byte to one char.
                        CharSequence str = dataCache.readCharSequence(strLen, CharsetUtil.ISO_8859_1);
                        resData.put("content", str.toString());
                        break;
                    default:
                        break;
                }
                // Item types not handled above still get an entry holding only the id.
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
     * Keeps only items with content and a position, and normalises each into {id, data, subId,
     * subType} with data as a map.
     */
    public List<Map<String, Object>> completeConfigDawn(List<Map<String, Object>> params) {
        // 过滤掉没有内容或没有位置的项
        List<Map<String, Object>> resList = new ArrayList<>();
        for (Map<String, Object> param: params) {
            try {
                JSONObject data = new JSONObject(param.get("data").toString());
                // Items lacking a non-empty content or position are dropped, and so are items
                // whose data fails to parse.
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
            // data may arrive as a JSON string or as a map already; strings are parsed so that
            // every result holds a map.
            if (param.get("data") instanceof String) {
                objectObject.put("data", JSON.parseObject(MapUtils.getString(param, "data", "{}")));
            } else {
                objectObject.put("data", param.get("data"));
            }
            Map<String, Object> data = (Map<String, Object>) objectObject.get("data");
            // Type 0 items get realLength set to the length of their content, or 0 when content is
            // absent.
            if (MapUtils.getInteger(data, "type", -1) == 0) {
                data.put("realLength", StringUtils.length(MapUtils.getString(data, "content")));
            }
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
        // module collects the subTypes already present in basicResult, and commonIds collects its
        // ids; es and dawn items that clash with either are dropped below.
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
         Map<Integer, Integer> dawnSubIdIsDataMap = new HashMap<>(); // subType对应的subId
         Map<Integer, Map<String, Object>> dawnIdIsDataMap = new HashMap<>(); // id对应的data
         dawnCfgList.stream().forEach(dataMap -> {
             Map dataObj = MapUtils.getMap(dataMap, "data");
             // putIfAbsent keeps the first ENUM_SUB selection seen for each subType.
             if (EConfigItem.ENUM_SUB.getKey() == MapUtils.getInteger(dataObj, "type")) {
                 dawnSubIdIsDataMap.putIfAbsent(MapUtils.getIntValue(dataObj, "subType"), MapUtils.getIntValue(dataObj, "subId"));
             }
             dawnIdIsDataMap.put(MapUtils.getIntValue(dataMap, "id"), dataMap);
         });
         // 最终用id对比
         List<Map<String, Object>> finalBasicCommonResult = basicCommonResult;
         // es items are appended after the entries basicResult already held, so those entries come
         // first when duplicates by id are removed below.
         finalBasicCommonResult.stream().forEach(dataMap -> {
             int subId = MapUtils.getIntValue(dataMap, "id");
             int subType = MapUtils.getIntValue(dataMap, "subType");
             if (subType != 0) {
                 // Within a module the option chosen in the dawn config takes priority: an es
                 // module item survives only if its subId matches that choice, and it then takes
                 // the content of the dawn item with the same id.
                 Integer subId2 = dawnSubIdIsDataMap.get(subType);
                 if (subId2 != null) {
                     if (subId2 == MapUtils.getInteger(dataMap, "subId")) { // 都有，对应的模块项加进去
                         Map<String, Object> basicData = JSON.parseObject(MapUtils.getString(dataMap, "data", "{}"));
                         Map dawnData = MapUtils.getMap(dawnIdIsDataMap.get(subId), "data");
                         // Content is copied from dawn only when both sides have the same type,
                         // and never for STRING items.
                         if (StringUtils.equals(MapUtils.getString(basicData, "type"), MapUtils.getString(dawnData, "type"))
                                 && MapUtils.getInteger(basicData, "type", -1) != EConfigItem.STRING.getKey()) { // string 不要
                             basicData.put("content", MapUtils.getString(dawnData, "content"));
                         }
                         dataMap.put("data", basicData);
                         // basicResult is the caller's list and is appended to here, so it must be
                         // mutable and the caller sees the additions.
                         basicResult.add(dataMap);
                     }
                 } else {
                     // Without a dawn choice for the module, the es config's own ENUM_SUB choice
                     // decides which module items are kept.
                     if (basicCfg.get(subType) == MapUtils.getIntValue(dataMap, "subId")) {
                         basicResult.add(dataMap);
                     }
                 }
             } else {
                 // Parent items are always kept; a dawn entry with the same id only supplies its
                 // content.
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
         // The list is sorted by position, with a missing position counting as 0, and entries
         // whose data has no position are then dropped.
         return resList;
    }

    /**
     * Serialises the items into a data block, each at its position, plus an id/position table;
     * returns the two as [data, table].
     */
    public ArrayList<byte[]> hexData(List<Map<String, Object>> paramList) {
        List<Map<String, Object>> cfgList = new ArrayList<>();
        int position = 0;
        int itemCount = 0;
        for (Map<String, Object> param : paramList) {
            Map<String, Object> paramData = (Map<String, Object>) param.get("data");
            int type = MapUtils.getIntValue(paramData, "type"); // 类型
            if (paramData.get("numType") != null) {
                type = MapUtils.getIntValue(paramData, "numType") + 30;
            }
            int pos = MapUtils.getIntValue(paramData, "position");
            // position holds the end of the previous item, so a smaller start means the two
            // overlap. This only shows a message, and the item is still written.
            if (itemCount > 0 && pos < position) { // 位置与上一项占用的区域重叠
                ToastUtils.showMessage(mContext, "es.config.rule.error" + " ===" + MapUtils.getString(paramData, "name", "") + pos + position);
            }
            // 计算当前项占用长度
            EConfigItem item = EConfigItem.valueOf(type);
            int length;
            switch (item) {
                case STRING:
                    // For strings the overlap check uses the configured length; every other type
                    // has a fixed length.
                    length = MapUtils.getIntValue(paramData, "length"); // 字符串类型的需要按照设置的长度计算
                    break;
                default:
                    length = item.getLength();
            }
            position = pos + length;
            paramData.put("id", param.get("id")); // 放入id，在下面找id的时候用
            cfgList.add(paramData);
            itemCount += 1;
        }
        // Exceeding 2048 bytes is reported but not stopped.
        if (position > 2048) {
            ToastUtils.showMessage(mContext, "es.config.length.greaterThan2k");
        }
        // 开始
        ByteBuf result = Unpooled.buffer(2048);
        // Each item adds an 8-byte record here: its id, then its position, both as big-endian
        // ints. fetchConfig reads the same pairs back into its id-to-position map.
        ByteBuf cfgData = Unpooled.buffer(2048 + 2048);
        for (Map<String, Object> map : cfgList) {
            position = MapUtils.getIntValue(map, "position");
            // Moving the writer index puts each item at its own position, and bytes skipped over
            // keep their allocated value. The writer index cannot pass the capacity of 2048, and a
            // position smaller than the previous item's overwrites bytes already written, so the
            // list is expected sorted by position.
            result.writerIndex(position);
            cfgData.writeInt(MapUtils.getIntValue(map, "id"));
            cfgData.writeInt(position);
            int numType = map.get("numType") == null ? MapUtils.getIntValue(map, "type") : MapUtils.getIntValue(map, "numType") + 30;
            switch (EConfigItem.valueOf(numType)) {
                case TIME: // 时段
                    String s = ObjectUtils.obj2str(map.get("content"));
                    if (StringUtils.isNotBlank(s)) {
                        short s1 = ObjectUtils.obj2short(TextUtils.substring(s, 0, 2), (short) 0);
                        short m1 = ObjectUtils.obj2short(TextUtils.substring(s, 3, 5), (short) 0);
                        short s2 = ObjectUtils.obj2short(TextUtils.substring(s, 6, 8), (short) 0);
                        short m2 = ObjectUtils.obj2short(TextUtils.substring(s, 9, 11), (short) 0);
                        // A time is packed with the hour in the high byte and the minute in the
                        // low byte, little-endian: "08:30,17:45" gives 0x081E, then 0x112D. The
                        // fields are cut at offsets 0, 3, 6 and 9, so the text must keep that
                        // layout; a blank content writes nothing.
                        result.writeShortLE((s1 << 8) + m1);
                        result.writeShortLE((s2 << 8) + m2);
                    }
                    break;
                case SWITCH:
                case TITLE: // 位占
                    // Only the content "0" writes 0; any other value, including none, writes 1.
                    result.writeByte("0".equals(ObjectUtils.obj2str(map.get("content"))) ? 0 : 1);
                    break;
                case ENUM_SUB:
                case ENUM_ITEM:
                    short value = ObjectUtils.obj2short(map.get("checkValue"), (short) 0);
                    result.writeShortLE(value);
                    break;
                case INT:
                    Float floatIntObj1 = ObjectUtils.obj2float(map.get("content"), 0F);
                    Integer floatIntObj2 = ObjectUtils.obj2int(map.get("multiple"), 1);
                    // Scaling is the inverse of fetchConfig: 230.5 with multiple 10 is written as
                    // 2305. A missing multiple counts as 1 and missing content as 0.
                    Float floatIntObj3 = floatIntObj1 * floatIntObj2;
                    result.writeIntLE(ObjectUtils.obj2int(floatIntObj3));
                    break;
                case SHORT:
                    Float floatObj1 = ObjectUtils.obj2float(map.get("content"), 0F);
                    Integer floatObj2 = ObjectUtils.obj2int(map.get("multiple"), 1);
                    Float floatObj3 = floatObj1 * floatObj2;
                    short shortObj = ObjectUtils.obj2short(floatObj3);
                    result.writeShortLE(shortObj);
                    break;
                case FLOAT:
                    result.writeFloatLE(Float.parseFloat(ObjectUtils.obj2str(map.get("content"))));
                    break;
                case STRING:
                    result.writeCharSequence(ObjectUtils.obj2str(map.get("content"), ""), CharsetUtil.ISO_8859_1);
                    break;
                default:
            }
        }
        ArrayList<byte[]> resList = new ArrayList<>();
        // Only bytes up to the final writer index are copied, which is the end of the last item
        // written. The data length therefore follows the last entry in list order.
        resList.add(ByteBufUtil.getBytes(result));
        resList.add(ByteBufUtil.getBytes(cfgData));
        return resList;
    }
}
