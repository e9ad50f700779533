/*
 * Renders a flat list of device configuration items in a RecyclerView, and writes each user edit
 * back into the bound item's fields (content, change, mark). Each row uses one layout, and convert
 * shows only the widgets that fit the item's type: a nested list, an enum label, a bold title, a
 * switch, a start/end time pair, or a numeric text field. A SUB_ARRAY or ENUM_SUB row builds a
 * nested instance of this same adapter. That nested instance shares mIdsMap and shows the sub-list
 * whose id the row's change holds, so nesting can repeat. setIdsMap and setIsShowDesc must be
 * called before rows are bound, because convert reads both and neither setter refreshes the list.
 */
package com.obnolio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.enume.EItemDataType;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single layout serves every item type, and the view fields below are rebound to the current row
 * on each convert call.
 */
public class LdEsBmsCfgAdapter extends BaseQuickAdapter<ConfigBasicBean.SetListBean.ListBean, BaseViewHolder> {

    /**
     * These fields point at the views of whichever row convert bound last, so they are only valid
     * inside that convert call; listeners capture item rather than these fields.
     */
    @BindView(R.id.et_content)
    ClearEditText mEtContent;
    @BindView(R.id.st_content)
    Switch mStContent;
    @BindView(R.id.tv_content_child)
    TextView mTvContentChild;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_debug)
    TextView mTvDebug;
    @BindView(R.id.tv_err_tip)
    TextView mTvErrTip;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;

    /**
     * Keys are sub-list ids as strings, for example change 3 becomes "3". Each value supplies the
     * display name and the child rows; the same map object is handed to every nested adapter.
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap<>();
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap<>();
    /**
     * Replaced with a fresh nested adapter each time a SUB_ARRAY or ENUM_SUB row is bound.
     */
    private LdEsBmsCfgAdapter mAdapter;
    /**
     * Last bound row view; showPickerView uses its window token to hide the soft keyboard.
     */
    private View convertView;

    public LdEsBmsCfgAdapter() {
        super(R.layout.item_ld_es_bms_cfg);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // Marking the holder non-recyclable keeps it out of the reuse pool, so the listeners and
        // text watchers that convert adds are not stacked onto a view later shown for another
        // item.
        holder.setIsRecyclable(false);
        super.onBindViewHolder(holder, positions);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBasicBean.SetListBean.ListBean item) {

        // Binding against this adapter instance points every @BindView field at the current row;
        // it must run before any field is touched.
        ButterKnife.bind(this, helper.getConvertView());
        convertView = helper.getConvertView();

        helper.setIsRecyclable(false);

        if (mIsShowDesc) {
            mTvDebug.setVisibility(View.VISIBLE);
        } else {
            mTvDebug.setVisibility(View.GONE);
        }
        mTvDebug.setTextColor(mContext.getResources().getColor(R.color.black66));
        // The text child, edit field and nested list start hidden, and each type branch below
        // re-shows only what it needs.
        mTvContentChild.setVisibility(View.GONE);
        mEtContent.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        // For these types, item.change holds the selected sub-list id; its name goes into
        // mTvContentChild and its child rows go into the nested RecyclerView.
        if (item.type == EItemDataType.SUB_ARRAY.getKey() || item.type == EItemDataType.ENUM_SUB.getKey()) {   //从机列表 和 枚举换行
            mTvContentChild.setVisibility(View.VISIBLE);
            String key = "" + item.change;
            if (mIdsMap.containsKey(key)) {
                ConfigBasicBean.SubListBean subListBean = mIdsMap.get(key);
                if (mIsShowDesc) {
                    // With descriptions on, id and name are joined with no separator.
                    mTvContentChild.setText(subListBean.id + subListBean.name);
                } else {
                    mTvContentChild.setText(subListBean.name);
                }
            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The nested adapter is the same class and receives the shared id map, so a child row
            // of SUB_ARRAY type can open a further level.
            mAdapter = new LdEsBmsCfgAdapter();
            mAdapter.setIdsMap(mIdsMap);
            // This handler only fires for child rows whose edit is non-zero, since only those
            // register tv_content_child at the end of convert. It edits the child item and
            // refreshes only the nested adapter.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                //拿到被点击的item
                final LdEsBmsCfgAdapter mAdapter = (LdEsBmsCfgAdapter) adapter;
                final ConfigBasicBean.SetListBean.ListBean item1 = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_content_child:
                        //1.拿到选中的哪一项 2.开启弹窗弹出选中项
                        if (item1.type == EItemDataType.MARK_SHORT.getKey()) {
                            BottomDialog markDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"),
                                    new String[]{LanguageUtils.getStringFromCache("a_62"), LanguageUtils.getStringFromCache("a_63")});
                            markDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialog");
                            markDialog.setListener(which -> {
                                if (which == 0) {
                                    item1.mark = 0;
                                    mAdapter.notifyDataSetChanged();
                                } else if (which == 1) {
                                    item1.mark = 1;
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                        } else if (StringUtilsDawn.isNotEmptyOrNull(item1.content)) {
                            ArrayList<String> keys = new ArrayList<>();
                            ArrayList<String> values = new ArrayList<>();
                            ArrayList<String> items = new ArrayList<>();
                            if (item1.type == EItemDataType.SUB_ARRAY.getKey() || item1.type == EItemDataType.ENUM_SUB.getKey()) {//枚举换行
                                String s = item1.content;
                                // The JSON values are ids into mIdsMap. Only ids found in the map
                                // go into keys, values and items, so the dialog index lines up.
                                JSONObject jsonObject = JSONObject.parseObject(s);
                                Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
                                for (Map.Entry<String, Object> entry : entrySet) {
                                    // toString makes a numeric JSON value such as 7 match the
                                    // string key "7".
                                    String key1 = entry.getValue().toString();
                                    if (mIdsMap.containsKey(key1)) {
                                        keys.add(key1);
                                        values.add(mIdsMap.get(key1).name);
                                        items.add(key1 + " " + mIdsMap.get(key1).name);
                                    }
                                }
                            } else if (item1.type == EItemDataType.ENUM_ITEM.getKey()) {
                                // Content is comma-separated key:value pairs, for example "1: On,
                                // 2:Off" becomes "1:On,2:Off", giving keys [1, 2] and values [On,
                                // Off]. Pieces without exactly one colon are dropped, and spaces
                                // inside labels are removed as well.
                                String enumContent = item1.content;
                                //这里需要去掉所有空格
                                enumContent = enumContent.replace(" ", "");
                                String[] split = enumContent.split(",");
                                for (String s : split) {
                                    String[] split1 = s.split(":");
                                    if (split1.length == 2) {
                                        keys.add(split1[0]);
                                        values.add(split1[1]);
                                        items.add(split1[0] + " " + split1[1]);
                                    }
                                }
                            }
                            String[] itemsS;
                            // keys, values and items grow together, so the dialog index chosen in
                            // either display mode points at the same entry in keys.
                            if (mIsShowDesc) {
                                itemsS = items.toArray(new String[items.size()]);
                            } else {
                                itemsS = values.toArray(new String[values.size()]);
                            }
                            BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), itemsS);
                            bottomDialog.setListener(index -> {
                                if (item1.type == EItemDataType.SUB_ARRAY.getKey() || item1.type == EItemDataType.ENUM_SUB.getKey()) {//枚举换行
                                    // The chosen key becomes the new change; Integer.parseInt
                                    // throws on a key that is not a whole number.
                                    item1.change = Integer.parseInt(keys.get(index));
                                    mAdapter.notifyDataSetChanged();
                                } else if (item1.type == EItemDataType.ENUM_ITEM.getKey()) {
                                    item1.change = Integer.parseInt(keys.get(index));
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                            bottomDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialog");
                        }
                        break;
                }
            });
            // The adapter is attached before data is added, so the addData below appears in the
            // visible list.
            mRecyclerView.setAdapter(mAdapter);

            //按照id添加列表
            if (mIdsMap.containsKey("" + item.change)) {
                mRecyclerView.setVisibility(View.VISIBLE);
                // The description flag is passed on only here, so a nested adapter without a
                // matching id keeps its default false.
                mAdapter.setIsShowDesc(mIsShowDesc);
                List<ConfigBasicBean.SetListBean.ListBean> list = mIdsMap.get("" + item.change).list;
                mAdapter.addData(list);
            }

        } else if (item.type == EItemDataType.ENUM_ITEM.getKey()) {
            mTvContentChild.setVisibility(View.VISIBLE);

            // The same key:value parsing as in the dialog. The label for item.change is shown, and
            // with no match the text is left unset.
            if (StringUtilsDawn.isNotEmptyOrNull(item.content)) {
                HashMap<String, String> hashMap = new HashMap<>();
                String enumContent = item.content;
                //这里需要去掉所有空格
                enumContent = enumContent.replace(" ", "");
                String[] split = enumContent.split(",");
                for (String s : split) {
                    String[] split1 = s.split(":");
                    if (split1.length == 2) {
                        hashMap.put(split1[0], split1[1]);
                    }
                }
                if (hashMap.containsKey("" + item.change)) {
                    mTvContentChild.setText(hashMap.get("" + item.change));
                }
            }

        } else if (item.type == EItemDataType.TITLE.getKey()) {
            mEtContent.setVisibility(View.GONE);
            mTvContentChild.setVisibility(View.GONE);
            // Title rows show only the name in bold, with no input widget.
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (item.type == EItemDataType.SWITCH.getKey()) {
            mEtContent.setVisibility(View.GONE);
            mTvContentChild.setVisibility(View.GONE);
            mStContent.setVisibility(View.VISIBLE);

            // The checked state is set before the listener is attached, so this initial setChecked
            // does not write back; afterwards the switch stores "1" or "0" in content.
            mStContent.setChecked("1".equals(item.content));
            if (item.edit != 0) {
                mStContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.content = isChecked ? "1" : "0";
                    }
                });
            } else {
                mStContent.setEnabled(false);
            }
        } else if (item.type == EItemDataType.TIME.getKey()) {
            mEtContent.setVisibility(View.GONE);
            mTvContentChild.setVisibility(View.GONE);
            mStContent.setVisibility(View.GONE);
            mLlTime.setVisibility(View.VISIBLE);

            // Content is "start,end", for example "08:00,17:30" fills both fields; any other shape
            // leaves both texts unset.
            String[] split = item.content.split(",");
            if (split.length == 2) {
                mTvTime1.setText(split[0]);
                mTvTime2.setText(split[1]);
            }

            // The watcher is added after the picker opens, so only the picker's setText triggers
            // it. It writes the new start time back and removes itself via post, outside the
            // text-change callback. For example, content "08:00,17:30" with 09:15 picked becomes
            // "09:15,17:30"; content without exactly one comma is left unchanged.
            mTvTime1.setOnClickListener(v -> {
                showPickerView((TextView) v, false);
                ((TextView) v).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        v.post(() -> ((TextView) v).removeTextChangedListener(this));
                        String[] split1 = item.content.split(",");
                        if (split1.length == 2) {
                            item.content = s.toString() + "," + split1[1];
                        }
                        // notifyDataSetChanged rebinds every row of this adapter from the updated
                        // content.
                        notifyDataSetChanged();
                    }
                });
            });
            // This is the mirror of the start-time handler: with 18:00 picked, "08:00,17:30"
            // becomes "08:00,18:00".
            mTvTime2.setOnClickListener(v -> {
                showPickerView((TextView) v, false);
                ((TextView) v).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        v.post(() -> ((TextView) v).removeTextChangedListener(this));
                        String[] split1 = item.content.split(",");
                        if (split1.length == 2) {
                            item.content = split1[0] + "," + s.toString();
                        }
                        notifyDataSetChanged();
                    }
                });
            });
        } else {
            // This is the default numeric field. The unit line is hidden only when unit, min and
            // max are all empty; for unit "V", min 10 and max 60 it reads "V(10~60)".
            mEtContent.setVisibility(View.VISIBLE);
            if (StringUtilsDawn.isEmptyOrNull(item.unit) && StringUtilsDawn.isEmptyOrNull(item.getMin()) && StringUtilsDawn.isEmptyOrNull(item.getMax())) {
                mTvUnit.setVisibility(View.GONE);
            } else {
                mTvUnit.setVisibility(View.VISIBLE);
            }
            try {
                if (StringUtilsDawn.isEmptyOrNull(item.unit)) {
                    mTvUnit.setText("(" + item.getMin() + "~" + item.getMax() + ")");
                } else {
                    mTvUnit.setText(item.unit + "(" + item.getMin() + "~" + item.getMax() + ")");
                }
                // Content is parsed as a double and formatted by formatDouble00Hide0. If parsing
                // throws, for example on null or non-numeric content, the catch shows the raw
                // content instead.
                mEtContent.setText(StringUtilsDawn.formatDouble00Hide0(Double.parseDouble(item.content)));
            } catch (Exception e) {
                e.printStackTrace();
                mEtContent.setText(item.content);
            }
            // MARK_SHORT rows show both the number field and a mark selector. The selector's label
            // is a_62 when mark is 0 and a_63 for any other value.
            if (item.type == EItemDataType.MARK_SHORT.getKey()) {
                mEtContent.setVisibility(View.VISIBLE);
                mTvContentChild.setVisibility(View.VISIBLE);
                mTvContentChild.setText(LanguageUtils.getStringFromCache("a_62"));
                if (!"0".equals("" + item.mark)) {
                    mTvContentChild.setText(LanguageUtils.getStringFromCache("a_63"));
                }
                // This top-level selector updates the label and mark in place without calling
                // notifyDataSetChanged.
                mTvContentChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"),
                                new String[]{LanguageUtils.getStringFromCache("a_62"), LanguageUtils.getStringFromCache("a_63")});
                        bottomDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialog");
                        bottomDialog.setListener(which -> {
                            if (which == 0) {
                                ((TextView) v).setText(LanguageUtils.getStringFromCache("a_62"));
                                item.mark = 0;
                            } else if (which == 1) {
                                ((TextView) v).setText(LanguageUtils.getStringFromCache("a_63"));
                                item.mark = 1;
                            }
                        });
                    }
                });
            }
            // The watcher is attached after the initial setText, so the formatted display value
            // does not overwrite item.content; after that, every edit is stored as the raw typed
            // string.
            if (item.edit != 0) {
                mEtContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.content = s.toString();
                    }
                });
            } else {
                mEtContent.setEnabled(false);
            }

        }
        if (mIsShowDesc) {
            // With descriptions on, the name is prefixed with the 1-based position, so position 0
            // shows "(1) name".
            mTvName.setText("(" + (helper.getPosition() + 1) + ") " + item.name);
        } else {
            mTvName.setText(item.name);
        }

        // The hint appears only when both bounds are non-null.
        if (item.getMin() != null && item.getMax() != null) {
            mEtContent.setHint(item.getMin() + " ~ " + item.getMax());
        }
        // The debug text is always filled; its visibility was set at the top of convert.
        mTvDebug.setText("(" + (helper.getPosition() + 1) + ") " + item.toString());

        mEtContent.setTextColor(mContext.getResources().getColor(R.color.black66));
        // Both branches set every affected color and background, so a row that leaves the error
        // state is fully restored.
        if (item.dj_error) {//错误
            mTvName.setTextColor(mContext.getResources().getColor(R.color.must_mark_red));
            mTvUnit.setTextColor(mContext.getResources().getColor(R.color.must_mark_red));

            mEtContent.setBackground(mContext.getResources().getDrawable(R.drawable.shape_edit_text_err_bg));
        } else {
            mTvName.setTextColor(mContext.getResources().getColor(R.color.black66));
            mTvUnit.setTextColor(mContext.getResources().getColor(R.color.black66));
            mEtContent.setBackground(mContext.getResources().getDrawable(R.drawable.selector_bt_white_enable));

        }

        // When remarks is non-empty, tapping the name opens a dialog showing the remarks with a
        // single confirm button.
        if (StringUtilsDawn.isNotEmptyOrNull(item.remarks)) {
            mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CustomDialog(mContext).builder()
                            .setTitleText(LanguageUtils.getStringFromCache("instructions"))
                            .setMsg1Text(item.remarks, true)
                            .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (v1, i) -> {
                                v1.dismiss();
                            }).setNegativeButton(null, null)
                            .setCanceledOnTouchOutside(true)
                            .setCancelable(true)
                            .show();
                }
            });
        } else {
            mTvName.setCompoundDrawables(null, null, null, null);
        }

        // Only editable rows report tv_content_child clicks; in a nested adapter these clicks
        // reach the dialog handler registered by the parent row.
        if (item.edit != 0) {
            helper.addOnClickListener(R.id.tv_content_child);
        }
    }

    /**
     * 设置ids数据
     *
     * @param mIdsMap
     */
    public void setIdsMap(HashMap<String, ConfigBasicBean.SubListBean> mIdsMap) {
        // Stores the caller's map reference, so later changes to that map are seen by this adapter
        // and by its nested adapters.
        this.mIdsMap = mIdsMap;
    }

    public void setStcIdsMap(HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap) {
        this.mStcIdsMap = mStcIdsMap;
    }

    /**
     * Read on every bind and not reset by the setter; after changing it, callers need to refresh
     * the list themselves.
     */
    private boolean mIsShowDesc = false;

    public void setIsShowDesc(boolean mIsShowDesc) {
        this.mIsShowDesc = mIsShowDesc;
    }

    /**
     * Hides the keyboard, then shows a wheel picker that writes the chosen time into tv as
     * "HH:mm", or as "MM-dd" when isDate is true. The setType flags follow the library's year,
     * month, day, hour, minute, second order, so isDate false shows only hours and minutes. The
     * last setOutSideCancelable call, with true, is the one that takes effect.
     */
    private void showPickerView(TextView tv, final boolean isDate) {//弹出时间选择器

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(convertView.getWindowToken(), 0);

        pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvSelectedDate = DateUtil.dateToCalendar(date);
                if (isDate) {
                    tv.setText(DateUtil.date2Str(date, "MM-dd"));
                } else {
                    tv.setText(DateUtil.date2Str(date, "HH:mm"));
                }
            }
        }).setType(new boolean[]{false, isDate, isDate, !isDate, !isDate, false})
                .setCancelText(LanguageUtils.getStringFromCache("mine_alert_cancel"))//取消按钮文字
                .setSubmitText(LanguageUtils.getStringFromCache("mine_alert_sure"))//确认按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setSubmitColor(mContext.getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setOutSideCancelable(false)
                .isCyclic(false)//是否循环滚动
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(1.6f)
                .setDividerColor(0x33000000)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .build();
        pickerView.show();
    }

    /**
     * Holds the most recently built picker; each showPickerView call replaces it.
     */
    private TimePickerView pickerView;
    private Calendar endDate;
    private Calendar startDate;
    private Calendar pvSelectedDate;
}
