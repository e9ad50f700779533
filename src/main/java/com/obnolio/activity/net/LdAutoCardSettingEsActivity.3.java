package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.EnergySetAutoCardListModel;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.MyDotLengthInputFilter;
import com.obnolio.utils.MyLengthInputFilter;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

public class LdAutoCardSettingEsActivity extends BaseActivity {

    private ListView mLv1;
    private int mTypeChoose;
    private int mSelectLv1Position;
    private int mSelectLv2Position;
    private int mSelectLv3Position;
    private boolean mIsStartTime;
    /**
     * All edits are written into the nested beans of this shared list, found through the
     * mSelectLv*Position fields. Those fields must point at valid entries before an edit dialog or
     * time picker opens.
     */
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData;
    /**
     * This is static, so the double-click window is shared by every instance of this activity.
     */
    private static long lastClickTime;

    private AlertDialog mErrDialog;
    private AlertDialog mEditDialog;
    private EditText mTvOkEdit;
    private TextView mDialogTvError;

    /**
     * Walks four levels of beans. On each fourth-level item it sets parentPosition, cardIndex and
     * type from its JSON. For third-level items with dis_type 2, it moves the switch cards into a
     * map keyed by cardIndex. Then it binds the adapter.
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
                                // A new map is built on every call, so running this again, as from
                                // the fail dialog's button, does not keep entries from an earlier
                                // pass.
                                HashMap<String, EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean> switchList_map = new HashMap<>();

                                for (int l = 0; l < lv3Bean.itemList.size(); l++) {
                                    EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean lv4Bean = lv3Bean.itemList.get(l);

                                    // This is set before the switch-card test, so cards moved into
                                    // the map also carry the index of their parent.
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
                                            switchList_map.put(object.getString("cardIndex"), lv4Bean);
                                            // Moving a switch card out of the list shifts the rest
                                            // left, so the index is stepped back to avoid skipping
                                            // the next card. With two switch cards sharing one
                                            // cardIndex, both leave the list but only the later
                                            // one stays in the map.
                                            lv3Bean.itemList.remove(l);
                                            // Pairs with the removal above. Drop one without the
                                            // other and either cards get skipped or the same slot
                                            // is read twice.
                                            l--;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The map is attached only for dis_type 2. Other third-level items
                                // end up with a null map.
                                if (lv3Bean.dis_type==2) {
                                    lv3Bean.switchList_map = switchList_map;
                                }
                            }
                        }
                    }
                }
            }
        }
        mLv1.setAdapter(mLv1Adapter);
        mLv1Adapter.setList(mEnergySetBasicData);
    }

    private Lv1Adapter mLv1Adapter;


    /**
     * 使用 Activity Of LD 的方式弹出错误对话框
     */
    public void showErrorDialog(String text) {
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
        // Confirming this dialog also finishes the activity. Cancel only closes it.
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.read_rule_fail_dialog, null);
        mErrDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog = (TextView) view.findViewById(R.id.tv_dialog);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        TextView canle = (TextView) view.findViewById(R.id.canle);
        TextView retry = (TextView) view.findViewById(R.id.retry);

        ok.setVisibility(View.VISIBLE);
        canle.setText("mine_alert_cancel");
        // A null or empty errMsgId shows the default read-failure key.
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

                // Retry repeats whichever step failed. Any other value of mTypeChoose just closes
                // the dialog.
                if (mTypeChoose==1){ // 重新读取
                    getDetailSetDataFromNet();
                } else if (mTypeChoose==0){ // 重新写入
                    saveConfig();
                }
            }
        });
        // Shows the data already held, without another read.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrDialog.dismiss();
                ToastUtils.clearDialog();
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
        // Repeated taps within one second are ignored, so only one edit dialog opens.
        if (isFastDoubleClick(1000)){
            return;
        }
        try {
            final JSONObject jsonObject = new JSONObject(data);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_energy_set_edit, null);
            mEditDialog = ToastUtils.showViewDialog(mContext, view);
            mEditDialog.setCanceledOnTouchOutside(true);
            // Dialog windows do not take focus by default. Clearing these flags lets the EditText
            // take focus and raise the soft keyboard.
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
            if (jsonObject.has("numType")){
                if (jsonObject.getString("numType").equals("0")){
                    mTvOkEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    if (jsonObject.has("point")){
                        try {
                            // If "point" is not an integer, no filter is set for numType "0".
                            int point = Integer.parseInt(jsonObject.getString("point"));
                            mTvOkEdit.setFilters(new InputFilter[]{new MyDotLengthInputFilter(point)});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (jsonObject.getString("numType").equals("1")
                        || jsonObject.getString("numType").equals("2")
                        ){
                    mTvOkEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    mTvOkEdit.setFilters(new InputFilter[]{new MyDotLengthInputFilter(100)});
                }
            }
            String content = "";
            if (jsonObject.has("value")){
                content = jsonObject.getString("value");
            } else if (jsonObject.has("content")){
                content = jsonObject.getString("content");
            }
            mTvOkEdit.setText(StringUtilsDawn.hideString0(content));
            mTvOkEdit.setSelection(StringUtilsDawn.hideString0(content).length());


            // This runs after the numType setup and replaces its input type and filters. An entry
            // with "length" is always edited as plain text.
            if (jsonObject.has("length")){
                try {
                    int length = Integer.parseInt(jsonObject.getString("length"));
                    mTvOkEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                    mTvOkEdit.setFilters(new InputFilter[]{new MyLengthInputFilter(length, mContext)});
                    // The cursor is placed at the end again because the new filters and input type
                    // are applied after the text was set.
                    mTvOkEdit.setSelection(StringUtilsDawn.hideString0(content).length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            final String finalMax_str;
            final String finalMin_str;
            tvHint.setText("");
            // This is empty when "unit" is missing or empty, so the hint becomes just "min~max".
            final String unit = jsonObject.has("unit") && !StringUtilsDawn.isEmptyOrNull(jsonObject.getString("unit"))
                    ? jsonObject.getString("unit") : "";
            String min_str = "";
            String max_str = "";
            // The range hint is shown only when both bounds are present.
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
                    // Clicking resets the message to the generic one, then refuses to save while
                    // any error is showing. The error only clears after the text is edited again,
                    // through the watcher below.
                    mDialogTvError.setText("add_Input_error_please_check");
                    if (mDialogTvError.getVisibility() == View.VISIBLE){
                        return;
                    }

                    try {
                        String value = mTvOkEdit.getText().toString().trim();
                        // The data string is parsed again on every click, so a rejected attempt
                        // leaves nothing behind in the object that gets saved.
                        final JSONObject jsonObject = new JSONObject(data);
                        // Empty input falls back to the "content" value. If there is no "content"
                        // either, the "value" key is removed below.
                        if (StringUtilsDawn.isEmptyOrNull(value)){
                            if (jsonObject.has("content")){
                                value = jsonObject.getString("content");
                            }
                        } else {
                            // has numType
                            if (jsonObject.has("numType")){
                                try {
                                    double coValue = Double.parseDouble(value);
                                    // If min or max was absent, both strings are still empty here.
                                    // The parse then throws, and any non-empty input for an entry
                                    // with numType shows the error.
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
                                                    // The double is turned into a string before it
                                                    // becomes a BigDecimal, so the product carries only
                                                    // the typed digits. For example, 1.25 × 10 gives
                                                    // 12.50, whose fraction "50" is non-zero and is
                                                    // rejected, while 1.2 × 10 gives 12.0 and is
                                                    // accepted.
                                                    BigDecimal mul1 = new BigDecimal(coValue + "");
                                                    BigDecimal mul2 = new BigDecimal(multiple);
                                                    BigDecimal multiply = mul1.multiply(mul2);
                                                    String s = String.valueOf(multiply);
                                                    String[] split = s.split("\\.");
                                                    // A product with no dot splits into one part and
                                                    // passes. With a dot, it passes only when the digits
                                                    // after it parse to zero.
                                                    if (split.length==2 && Double.parseDouble(split[1])!=0){
                                                        mDialogTvError.setVisibility(View.VISIBLE);
                                                        mDialogTvError.setText(LanguageUtils.getStringFromCache("auto_set_int_result_err") + jsonObject.getString("multiple"));
                                                        return;
                                                    } else {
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
                        // An empty result removes "value" instead of storing an empty string.
                        if (!StringUtilsDawn.isEmptyOrNull(value)){
                            jsonObject.put("value", value);
                        } else {
                            if (jsonObject.has("value")){
                                jsonObject.remove("value");
                            }
                        }
                        // Only setType 1 and 2 write back. Any other value still closes the dialog
                        // without changing the list.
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

            // The watcher is added after the prefilled text is set, so that text is not checked
            // until the first edit.
            mTvOkEdit.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count,  int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                // Every edit hides the error first. For type "0" it is shown again unless the
                // whole text matches, and empty text never matches the pattern below.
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
     * Only clicks accepted from this method move lastClickTime. A rejected click does not extend
     * the window. For example, with a window of 1000, after an accepted click at 10000 a click at
     * 10500 is rejected and one at 11000 is accepted. A zero or negative gap, as when the clock
     * moves back, is accepted.
     */
    public static boolean isFastDoubleClick(int milliSeconds) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < milliSeconds) {
            return true;
        }
        lastClickTime = time;
        return false;
    }



    private void initTimePicker2() {
        Date nowDate = new Date(System.currentTimeMillis());
        // The pattern ends with a space. Double.parseDouble ignores surrounding whitespace, so the
        // parse still works.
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
        // Calendar months start at zero, hence month - 1.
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
     * This does the same as initTimePicker2, but reads and writes the times of the child item at
     * mSelectLv3Position under selectChildSetItem.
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

}
