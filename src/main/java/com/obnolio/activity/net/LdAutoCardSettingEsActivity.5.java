package com.obnolio.activity.net;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.EnergySetAutoCardListModel;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.NoScrollListView;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class LdAutoCardSettingEsActivity extends BaseActivity {

    private final Handler handler;

    /**
     * Shared static settings tree, indexed by level-1 position and then by parentPosition.
     * Checkbox handlers write into it directly.
     */
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData;

    private EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean mSelectChildSetItem;

    /**
     * These are set by row click handlers just before a picker, sheet or dialog opens, so its
     * result can find the target row.
     */
    private int mSelectLv1Position;
    private int mSelectLv2Position;
    private int mSelectLv3Position;

    //禁用多选框的点击响应
    private boolean switchCanEdit_3;

    /**
     * True when the open time picker edits the start time, false for the end time.
     */
    private boolean mIsStartTime;

    /**
     * Adapter for the third-level setting rows. Each item carries its settings as a JSON string in
     * item.data, and edits are written back into that string.
     */
    class Lv3CardAdapter extends ArrayListAdapter<EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean> {
        /**
         * "-1" means no card group has started yet in this pass. A row whose own cardIndex is "-1"
         * therefore does not start a group.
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

            // Convert views are recycled, so every optional part is reset to its default before
            // the type-specific code below shows what it needs.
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

            // Clears any click handler left from a previous binding. Only type "8" sets it again.
            h.mLayoutValue.setOnClickListener(null);

            if (position == 0) {
                mCardIndex = "-1";
                switchCanEdit_3 = false;
                // Rows are bound from position 0 in list order, so a bind of row 0 starts a new
                // pass. Checkbox writes stay blocked for 500 ms after it. During binding,
                // setChecked on a recycled row still fires the listener left from its last
                // binding, and without this block that call would write a stale state into the
                // shared data.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchCanEdit_3 = true;
                    }
                }, 500);
            }

            // Only the last row draws the bottom line that closes the list.
            if (position == getList().size() - 1) {
                h.mLineBottom.setVisibility(View.VISIBLE);
            }


            final JSONObject jsonObject;

            try {
                // item.data must be a JSON object. On a JSONException the rest of the row is
                // skipped and it keeps the reset state above.
                jsonObject = new JSONObject(item.data);
                h.mTvKey.setText("");
                if (jsonObject.has("name")) {
                    String name = jsonObject.getString("name");
                    h.mTvKey.setText(name);
                }
                h.mTvValue.setHint("");
                h.mTvValue.setText("");
                String value = "";
                // "value" takes precedence over "content" when both are present.
                if (jsonObject.has("value")) {
                    value = jsonObject.getString("value");
                } else if (jsonObject.has("content")) {
                    value = jsonObject.getString("content");
                }
                // If hideString0 fails, the raw value is shown instead.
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

                // Only the stepper type sets a background again.
                h.mTvValue.setBackground(null);

                if (jsonObject.has("cardIndex")) {
                    // 标识卡片组的开始
                    if (!jsonObject.getString("cardIndex").equals(mCardIndex)) {
                        mCardIndex = jsonObject.getString("cardIndex");
                        h.mLineTop.setVisibility(View.VISIBLE);
                        // The checkbox appears only when the selected child has a switch entry
                        // keyed by this card's cardIndex.
                        if (null != mSelectChildSetItem && null != mSelectChildSetItem.switchList_map && mSelectChildSetItem.switchList_map.containsKey(mCardIndex)) {
                            h.mRbChoose.setVisibility(View.VISIBLE);
                            EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean.ItemListXXBean check_item = mSelectChildSetItem.switchList_map.get(mCardIndex);
                            JSONObject check_json_object = new JSONObject(check_item.data);
                            String check_value = "";
                            if (check_json_object.has("content")) {
                                check_value = check_json_object.getString("content");
                            }
                            // Only "0" and "1" set the checkbox. Any other content leaves whatever
                            // checked state the recycled view last had.
                            if (check_value.equals("0")) {
                                h.mRbChoose.setChecked(false);
                            } else if (check_value.equals("1")) {
                                h.mRbChoose.setChecked(true);
                            }
                            LogUtils.i("item.data", item.data);
                            LogUtils.i("check_value ==========" + check_value);

                            h.mRbChoose.setClickable(true);
                            // The checkbox is clickable unless the switch entry has editFlag "0".
                            // A missing editFlag counts as editable.
                            if (check_json_object.has("editFlag") && check_json_object.getString("editFlag").equals("0")) {
                                h.mRbChoose.setClickable(false);
                            }

                            //多选
                            h.mRbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    // The target is looked up at click time through the shared
                                    // static list, using item.parentPosition, rather than through
                                    // mSelectChildSetItem. The new state goes back into that
                                    // switch entry's JSON as content "1" or "0".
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

                // Type codes used here are: "1" header row (value hidden, darker key), "2" hidden
                // row, "9" time range, "8" pick from list, "0" edit through a dialog, and "3"
                // stepper.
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

                        // content holds "start,end", so "08:00,17:00" gives start "08:00" and end
                        // "17:00". Times already stored on the item win over content, so a picked
                        // time survives rebinding.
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
                                // The picker callback reads these positions to find the row to
                                // update. mIsStartTime chooses which end of the range to edit.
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
                                // checkValue is a zero-based index into the comma-separated
                                // content. For example, content "A,B,C" with checkValue "1" shows
                                // "B". An index outside the array leaves the "please select" hint.
                                int checkValue = Integer.parseInt(selectObject.getString("checkValue"));
                                String content = selectObject.getString("content");
                                String[] arr = content.split(",");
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
                                // Positions are recorded before the sheet opens so its result goes
                                // back to this row.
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
                                // Positions are recorded before the dialog opens so the edit goes
                                // back to this row.
                                mSelectLv2Position = item.parentPosition;
                                mSelectLv3Position = position;
                                showEditDialog(item.data, 2);
                            }
                        });

                    } else if (type.equals("3")) {
                        // 步进数
                        h.mTvValue.setBackground(LdAutoCardSettingEsActivity.this.getDrawable(R.drawable.shape_edit_text_white_bg));
                        // The add and reduce buttons and the edit dialog are enabled only when
                        // editFlag is "1". Otherwise the stepper only displays its value.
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

                            h.mTvAdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Steps the value up by 1. With numType "0" there is no bound.
                                    // With numType "1" or "2" the new value is kept only when it
                                    // lies within [min, max], a "multiple" key exists, and
                                    // multiple * result has no fraction. For example, multiple 10
                                    // and result 2.5 give "25.0", which is accepted, while
                                    // multiple 1 gives "2.5", which is rejected. A rejected step
                                    // leaves the value unchanged.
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
                                                // Missing min or max leaves empty strings, so
                                                // parseDouble throws. The click then returns without
                                                // writing anything.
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
                                        // The step is written under "value", not "content", so
                                        // later binds and steps read it first. jsonObject is the
                                        // instance parsed when this row was bound, and each click
                                        // changes it in place.
                                        item.data = jsonObject.toString();

                                        h.mTvValue.setText(value);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            // Mirrors the add handler with a step of -1, under the same numType,
                            // range and multiple rules.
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
                                    } catch (JSONException e) {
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

}
