package com.obnolio.activity.net;
import android.content.Context;
import android.os.CountDownTimer;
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
import com.obnolio.net.UserAPI;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.NoScrollListView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LdAutoCardSettingEsActivity extends BaseActivity {
    public static List<EnergySetAutoCardListModel.DataBean> mEnergySetBasicData;//嵌套LV的所有数据
    private List<Map<String, Object>> mLastList;//最后返回的结果

    private EnergySetAutoCardListModel.DataBean.ItemListBean.ItemListXBean mSelectChildSetItem;
    private int mSelectLv1Position;//嵌套LV中选中的那个的位置 0，1，2

    private TimeCount mTimer;

    private int mSelectLv2Position;//第一项选中的那个
    private boolean mIsStartTime;//是否为开始时间，显示时间选择器使用

    private List<Map<String, Object>> mRuleMapList;

    private boolean isGetStatusSucc = false;

    /**
     * Decides how a timeout is reported in TimeCount.onFinish. 1 shows the fail dialog, and 0
     * shows the put-fail toast.
     */
    private int mTypeChoose;//记录用


    private boolean switchCanEdit_2;//延时判断，更改多展示的开关默认状态

    private final Handler handler;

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
            // A single group is treated as already selected, so it can expand without a tap.
            if (position == 0 && getList().size() == 1) {
                mSelectLv1Position = position;
            }
            final Holer finalHoler = holer;
            EnergySetAutoCardListModel.DataBean dataBean = mEnergySetBasicData.get(position);
            holer.mTvState.setText("" + dataBean.name);

            // Details show only for the selected group while its checkbox is ticked. Every other
            // row has its checkbox cleared, so recycled rows never stay expanded.
            if (mSelectLv1Position == position && holer.mCbDetail.isChecked()) {
                holer.mLlDetail.setVisibility(View.VISIBLE);
                // A fresh child adapter and a copy of the item list are built on every bind of the
                // expanded row.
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
                    // Tapping the selected group collapses it by setting -1. Tapping another group
                    // selects it, ticks its checkbox and redraws all rows.
                    if (mSelectLv1Position == position) {
                        mSelectLv1Position = -1;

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

    class Lv2Adapter extends ArrayListAdapter<EnergySetAutoCardListModel.DataBean.ItemListBean> {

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


            // Binding position 0 starts a redraw of the rows. Switch changes are ignored from now
            // until 500 ms later. This covers setChecked calls during binding, including any
            // listener still attached to a recycled switch, so they cannot write into item data.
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

            // Rows are recycled, so every bind first resets visibility and click handlers to the
            // defaults. Each type then turns on only what it needs.
            holder.mLlView.setVisibility(View.VISIBLE);
            holder.mLvSetChild.setVisibility(View.GONE);
            holder.mIvArrow.setVisibility(View.GONE);
            holder.mIvEdit.setVisibility(View.GONE);
            holder.mTvValue.setVisibility(View.VISIBLE);

            holder.mSwitchSet.setVisibility(View.GONE);

            holder.mLayoutValue.setVisibility(View.VISIBLE);
            holder.mRlTime.setVisibility(View.GONE);

            holder.mLayoutValue.setOnClickListener(null);


            try {
                final JSONObject jsonObject = new JSONObject(itemListBean.data);

                // Cleared before filling, so a recycled row never shows the previous row's key,
                // value, hint or unit when this JSON lacks a field.
                holder.mTvKey.setText("");
                if (jsonObject.has("name")) {
                    String name = jsonObject.getString("name");
                    holder.mTvKey.setText(name);
                }
                holder.mTvValue.setHint("");
                holder.mTvValue.setText("");
                String value = "";
                // "value" takes priority over "content" when both are present.
                if (jsonObject.has("value")) {
                    value = jsonObject.getString("value");
                } else if (jsonObject.has("content")) {
                    value = jsonObject.getString("content");
                }

                final String finalValue = value;
                // hideString0 may throw on this input. In that case the raw value is shown
                // unchanged.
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

                    // Lv2 rows are only built for the expanded group, so indexing by
                    // mSelectLv1Position matches this adapter's list. Each card child gets its
                    // parent row position and its cardIndex copied out of its JSON data.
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

                    // First render of a type-5 row, when no child set has been chosen yet. The
                    // choice comes from checkValue and is cached on the shared item, so later
                    // binds take the childSetList branch instead.
                    if (StringUtilsDawn.isEmptyOrNull("" + itemListBean.childSetName) && itemListBean.itemList != null && itemListBean.itemList.size() > 0 && jsonObject.has("checkValue")) {
                        holder.mLvSetChild.setVisibility(View.VISIBLE);
                        try {
                            int checkValue = Integer.parseInt(jsonObject.getString("checkValue"));
                            // A checkValue past the end falls back to the first child set. For
                            // example, 3 sets with checkValue "5" gives index 0. A non-numeric or
                            // negative value throws, and the catch below leaves the row without a
                            // child list.
                            if (checkValue >= itemListBean.itemList.size()) {
                                checkValue = 0;
                            }

                            mSelectChildSetItem = itemListBean.itemList.get(checkValue);
                            dis_type = mSelectChildSetItem.dis_type;

                            // These three fields are always set together. The branch below relies
                            // on selectChildSetItem being present whenever childSetList is
                            // non-null.
                            mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).selectChildSetItem = itemListBean.itemList.get(checkValue);
                            mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).childSetName = itemListBean.itemList.get(checkValue).name;
                            mEnergySetBasicData.get(mSelectLv1Position).itemList.get(position).childSetList = itemListBean.itemList.get(checkValue).itemList;

                            holder.mTvValue.setText(mSelectChildSetItem.name);

                            // dis_type 1 shows the child items as a list and 2 as cards. Any other
                            // value sets no child adapter.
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
                        holder.mLvSetChild.setVisibility(View.VISIBLE);
                        mSelectChildSetItem = itemListBean.selectChildSetItem;
                        dis_type = mSelectChildSetItem.dis_type;
                        holder.mTvValue.setText(mSelectChildSetItem.name);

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

                    holder.mLayoutValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records which row the sheet, picker or dialog will edit. The same
                            // applies at the other click handlers below.
                            mSelectLv2Position = position;

                            initChileSetListSelectSheet();
                        }
                    });

                } else if (itemListBean.type_id == 9) {
                    holder.mTvValue.setVisibility(View.GONE);
                    holder.mRlTime.setVisibility(View.VISIBLE);

                    String startTime = "";
                    // Edited times are kept on the item and take priority over the server content.
                    // Content has the form "start,end", so for example "08:00,18:00" gives start
                    // "08:00" and end "18:00".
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
                        // Content is a comma list indexed by checkValue. For example, "A,B,C" with
                        // checkValue 1 shows "B". An out-of-range index leaves the value blank,
                        // and the hint shows instead.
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
                        // type "1" is display-only, so the value area is hidden. type "2" is a
                        // switch, and any other type is an editable text value.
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
                            // The switch is shown only for the values "0" or "1". Anything else
                            // leaves it hidden.
                            if (switchStatus.equals("0")) {
                                holder.mSwitchSet.setChecked(false);

                                holder.mSwitchSet.setVisibility(View.VISIBLE);
                            } else if (switchStatus.equals("1")) {
                                holder.mSwitchSet.setChecked(true);

                                holder.mSwitchSet.setVisibility(View.VISIBLE);
                            }

                            // Without editFlag the clickable state is not touched, so a recycled
                            // switch keeps whatever the previous row set.
                            if (jsonObject.has("editFlag")) {
                                if (jsonObject.getString("editFlag").equals("1")) {
                                    holder.mSwitchSet.setClickable(true);
                                    // The listener captures this bind's parsed JSON. Each accepted
                                    // toggle writes the updated string back into the selected
                                    // group's item, which is the model later read for submission.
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
                            // Only rows with editFlag "1" open the edit dialog. Others keep the
                            // null click listener set above.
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

                // flag "1" hides the whole row for every type except 5.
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
     * Polls the shared UserAPI packet state on every tick until the expected response is complete
     * or time runs out.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Time ran out. A failure is reported only if no complete response was seen during the
            // ticks.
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
                dismissLoadingDialog();
                mTimer.cancel();
                isGetStatusSucc = true;

                // The fetched config is matched against the rules. An empty or null result counts
                // as a failure.
                mLastList = fetchConfig(mRuleMapList);
                if (mLastList != null && mLastList.size() > 0) {
                    getStatueFromNet(mLastList);
                } else {
                    showFailDialog("");
                }

            } else if (!isGetStatusSucc && UserAPI.getPackageNowIndex(mContext) == UserAPI.getPackageTotal(mContext) && (UserAPI.getProtobufCode(mContext) == 41480 || UserAPI.getProtobufCode(mContext) == 33288)) {
                dismissLoadingDialog();
                mTimer.cancel();
                isGetStatusSucc = true;
                // Written successfully, so the screen closes.
                ToastUtils.showMessage(mContext, "ld_config_put_succ");
                finish();
            }
        }
    }
}
