package com.obnolio.activity.net;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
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
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.NoScrollListView;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class LdAutoCardSettingEsActivity extends BaseActivity {
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData;
    private boolean mIsStartTime;
    private int mSelectLv2Position;
    private int mSelectLv3Position;
    private int mSelectLv1Position;
    private boolean switchCanEdit_3;
    private final Handler handler;


    /**
     * Binds third-level setting rows. Each item's data is a JSON string, and its "type" picks the
     * row form: "1" read-only, "2" switch, "9" start/end time, "8" drop-down, or otherwise a
     * dialog edit when "editFlag" is "1".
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

            // Rows are recycled, so every visibility a previous row may have changed is reset here
            // before this item's type decides what shows.
            holder.mLlView.setVisibility(View.VISIBLE);
         
            holder.mIvArrow.setVisibility(View.GONE);
            holder.mIvEdit.setVisibility(View.GONE);
            holder.mTvValue.setVisibility(View.VISIBLE);
            holder.mSwitchSet.setVisibility(View.GONE);

            holder.mLayoutValue.setVisibility(View.VISIBLE);
            holder.mRlTime.setVisibility(View.GONE);

            // Drops the click handler left by a recycled row, so only the types below that set one
            // respond to taps.
            holder.mLayoutValue.setOnClickListener(null);


            // 初始赋值时开关监听会被触发，先屏蔽开关编辑，500毫秒后才解除
            if (position == 0) {
                switchCanEdit_3 = false;
                // The gate is one field shared by the whole list and is reset only when row 0
                // binds, so rebinding row 0 blocks every switch for 500 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchCanEdit_3 = true;
                    }
                }, 500);
            }
            try {
                JSONObject jsonObject = new JSONObject(item.data);
                // Cleared first so a missing "name" does not leave the recycled row's label.
                holder.mTvKey.setText("");
                if (jsonObject.has("name")) {
                    String name = jsonObject.getString("name");
                    holder.mTvKey.setText(name);
                }

                holder.mTvValue.setHint("");
                holder.mTvValue.setText("");

                // "value" wins over "content"; if neither key exists the row shows empty text.
                String value = "";
                if (jsonObject.has("value")) {
                    value = jsonObject.getString("value");
                } else {
                    if (jsonObject.has("content")) {
                        value = jsonObject.getString("content");
                    }
                }
                try {
                    // Any failure in hideString0 falls back to showing the raw value.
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

                        // Any value other than "0" or "1" leaves the switch hidden from the reset
                        // above.
                        if(switchValue.equals("0")){
                            holder.mSwitchSet.setChecked(false);
                            holder.mSwitchSet.setVisibility(View.VISIBLE);
                        }else if(switchValue.equals("1")){
                            holder.mSwitchSet.setChecked(true);
                            holder.mSwitchSet.setVisibility(View.VISIBLE);
                        }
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
                                                    // The change is always written as "value", even when
                                                    // the row was read from "content"; since "value" is
                                                    // read first, the next bind shows the new state.
                                                    jsonObject.put("value", "1");
                                                } else {
                                                    jsonObject.put("value", "0");
                                                }
                                                // Writes back along the level-1 selection, the
                                                // item's parentPosition and this row's position in
                                                // childSetList, replacing the stored JSON string.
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
                        // A time already cached on the item wins over "content", so a picked time
                        // survives rebinding. "content" holds "start,end"; for example
                        // "08:00,17:00" gives start "08:00" and end "17:00", and each part is then
                        // cached on the item.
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
                                // Records which row and which end of the range was tapped; these
                                // fields are set before initTimePicker3 runs.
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
                            // checkValue is a zero-based index into the comma-separated content;
                            // for example "Off,On,Auto" with checkValue "2" shows "Auto". An index
                            // past the end leaves the text empty so the hint shows.
                            int checkValue = Integer.parseInt(jsonObject.getString("checkValue"));
                            String content =  jsonObject.getString("content");
                            String[] contents = content.split(",");
                            if(contents!=null&&contents.length>0&&contents.length>checkValue){
                                String subValue=contents[checkValue];
                                holder.mTvValue.setText(subValue);
                            }
                        }

                        holder.mLayoutValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the row indices are recorded before the selection sheet
                                // opens.
                                mSelectLv2Position=item.parentPosition;
                                mSelectLv3Position=position;

                                initLv3ArrSelectSheet();
                            }
                        });
                    } else if (jsonObject.has("editFlag") && jsonObject.getString("editFlag").equals("1")) {//是否可以编辑,0:不可编辑;1正常可编辑
                        // Other types open the edit dialog with the raw JSON and mode 2, but only
                        // when editFlag is "1"; without it the row takes no taps.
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
                // On a JSON error the row keeps whatever was set before the failing call.
                e.printStackTrace();
            }

            return convertView;
        }

        /**
         * Holds the looked-up child views so recycled rows skip findViewById.
         */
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

}
