/*
 * Lets the user assign a station's microinverters, identified by serial number, to phases A, B and
 * C, and then saves that split to the server. On start, initView reads the intent and, for a
 * positive station id, fetches the device list and then the stored split, filling a to-do list and
 * three phase lists. Each list is kept twice: as an ArrayList field and as the data of its
 * RecyclerView adapter, and every move updates both. Tapping to-do rows builds a selection that
 * one of three radio buttons moves into a phase; each phase has a panel that slides in to show its
 * devices and lets them be sent back. Saving is allowed only when nothing is left unassigned, and
 * after a confirm dialog it posts a station config and then the split, in that order.
 */
package com.obnolio.activity.power;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.gson.Gson;
import com.obnolio.R;
import com.obnolio.adapter.BalancePhaseDoneAdapter;
import com.obnolio.adapter.BalancePhaseTodoAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BalanceMicroSelectBean;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.MicroListBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BalanceSetActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife in onCreate; none of them can be used before ButterKnife.bind has
     * run.
     */
    @BindView(R.id.bt_save)
    Button mBtSave;
    @BindView(R.id.rv_todo)
    RecyclerView mRvTodo;
    @BindView(R.id.tv_count_a)
    TextView mTvCountA;
    @BindView(R.id.rv_a)
    RecyclerView mRvA;
    @BindView(R.id.tv_count_b)
    TextView mTvCountB;
    @BindView(R.id.rv_b)
    RecyclerView mRvB;
    @BindView(R.id.tv_count_c)
    TextView mTvCountC;
    @BindView(R.id.rv_c)
    RecyclerView mRvC;
    /**
     * Checked at start, and checked again whenever devices are moved into the matching phase.
     */
    @BindView(R.id.rb_phase_a)
    CheckBox mRbPhaseA;
    @BindView(R.id.ll_primary)
    LinearLayout mLlPrimary;
    @BindView(R.id.rb_phase_b)
    CheckBox mRbPhaseB;
    @BindView(R.id.rb_phase_c)
    CheckBox mRbPhaseC;
    /**
     * Phase targets for the current selection; changeRadioButtonCheckState enables them only while
     * at least one to-do row is selected.
     */
    @BindView(R.id.rb_set_phase_a)
    RadioButton mRbSetPhaseA;
    @BindView(R.id.rb_set_phase_b)
    RadioButton mRbSetPhaseB;
    @BindView(R.id.rb_set_phase_c)
    RadioButton mRbSetPhaseC;
    /**
     * Sliding panels listing each phase's devices; the back key and the tv_save buttons slide a
     * visible panel out.
     */
    @BindView(R.id.rl_list_a)
    RelativeLayout mRlListA;
    @BindView(R.id.rl_list_b)
    RelativeLayout mRlListB;
    @BindView(R.id.rl_list_c)
    RelativeLayout mRlListC;
    /**
     * 站点ID
     */
    private int mStationId = -1;
    /**
     * 是否逆流
     */
    private boolean mIsReflux = false;
    /**
     * 1、待分配到相位集合
     */
    private final ArrayList<String> mMicroTodoList = new ArrayList<>();
    /**
     * 1、待分配到相位集合选择
     */
    private final ArrayList<String> mMicroTodoCheckList = new ArrayList<>();
    /**
     * Server device id to serial number, filled from the device list and used to turn the stored
     * split's ids into serial numbers.
     */
    private final Map<Integer, String> mMicroIdSnMap = new HashMap<>();
    /**
     * Reverse of mMicroIdSnMap, used when saving to turn each phase's serial numbers back into
     * device ids.
     */
    private final Map<String, Integer> mMicroSnIdMap = new HashMap<>();
    /**
     * 2、一相位集合
     */
    private final ArrayList<String> mMicroPhaseAList = new ArrayList<>();
    /**
     * 3、二相位集合
     */
    private final ArrayList<String> mMicroPhaseBList = new ArrayList<>();
    /**
     * 4、三相位集合
     */
    private final ArrayList<String> mMicroPhaseCList = new ArrayList<>();
    /**
     * 1、待分配到相位适配器
     */
    private BalancePhaseTodoAdapter mAdapterTodo;
    /**
     * 2、一相位适配器
     */
    private BalancePhaseDoneAdapter mAdapterA;
    /**
     * 3、二相位适配器
     */
    private BalancePhaseDoneAdapter mAdapterB;
    /**
     * 4、三相位适配器
     */
    private BalancePhaseDoneAdapter mAdapterC;
    /**
     * Shared by all three panels, so at most one show and one hide animation object ever exist.
     */
    private TranslateAnimation translateAniShow;
    private TranslateAnimation translateAniHide;
    private boolean mIsEs = false;

    /**
     * 页面初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife binds fields, and initView uses
        // those bound views.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_balance_set);
        ButterKnife.bind(this);
        setTitleName("electricalPhaseSetting");
        backActivity();
        initView();
        // Animations are built after initView; the network callbacks started there never touch
        // them, and only clicks and the back key do.
        translateAnimation();
    }

    /**
     * 初始化所有View
     */
    private void initView() {
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        // Without a station_id extra, or with a value of zero or less, no request is made and
        // every list stays empty.
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
            if (mStationId > 0) {
                //请求微逆列表
                getMicroSelectByPageFromNet();
            }
        }
        // If the extra is absent, mIsReflux stays false; it later picks the config value sent and
        // whether the phase-state event is posted.
        if (getIntent().hasExtra("is_reflux")) {
            mIsReflux = getIntent().getBooleanExtra("is_reflux", false);
        }

        mRbPhaseA.setChecked(true);
        mRbPhaseB.setChecked(true);
        mRbPhaseC.setChecked(true);

        // Nothing is selected yet, so the phase targets start disabled.
        changeRadioButtonCheckState(false);
        //1、待分配到相位
        mRvTodo.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterTodo = new BalancePhaseTodoAdapter();
        // Tapping a to-do row flips the radio button inside it and records the row's serial number
        // in mMicroTodoCheckList, so the selection is tracked by value and not by position.
        mAdapterTodo.setOnItemClickListener((adapter, view, position) -> {
            RadioButton radioButton = (RadioButton) adapter.getViewByPosition(mRvTodo, position, R.id.delete_iv);
            radioButton.setChecked(!radioButton.isChecked());
            if (radioButton.isChecked()) {
                mMicroTodoCheckList.add(adapter.getItem(position).toString());
                changeRadioButtonCheckState(true);
            } else {
                // ArrayList.remove(Object) drops the first equal serial number; once the selection
                // is empty, the phase targets are disabled again.
                mMicroTodoCheckList.remove(adapter.getItem(position).toString());
                if (mMicroTodoCheckList.size() == 0) {
                    changeRadioButtonCheckState(false);
                }
            }
        });
        mRvTodo.setAdapter(mAdapterTodo);
        //2、一相位
        mRvA.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterA = new BalancePhaseDoneAdapter();
        // Deleting a row in phase A moves its serial number to the end of the to-do list and
        // adapter, unselected, and refreshes A's count; B and C below do the same for their own
        // lists.
        mAdapterA.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_iv) {
                // The item is read from the adapter before adapter.remove(position) shifts
                // positions; the field list is then cleared by value.
                String item = mAdapterA.getItem(position);
                mMicroTodoList.add(item);
                mAdapterTodo.addData(item);
                mMicroPhaseAList.remove(item);
                mAdapterA.remove(position);
                mTvCountA.setText("" + mMicroPhaseAList.size());
            }
        });
        mRvA.setAdapter(mAdapterA);
        //3、二相位
        mRvB.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterB = new BalancePhaseDoneAdapter();
        mAdapterB.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_iv) {
                String item = mAdapterB.getItem(position);
                mMicroTodoList.add(item);
                mAdapterTodo.addData(item);
                mMicroPhaseBList.remove(item);
                mAdapterB.remove(position);
                mTvCountB.setText("" + mMicroPhaseBList.size());
            }
        });
        mRvB.setAdapter(mAdapterB);
        //4、三相位
        mRvC.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterC = new BalancePhaseDoneAdapter();
        mAdapterC.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_iv) {
                String item = mAdapterC.getItem(position);
                mMicroTodoList.add(item);
                mAdapterTodo.addData(item);
                mMicroPhaseCList.remove(item);
                mAdapterC.remove(position);
                mTvCountC.setText("" + mMicroPhaseCList.size());
            }
        });
        mRvC.setAdapter(mAdapterC);
    }

    /**
     * 改变相位状态
     */
    private void changeRadioButtonCheckState(boolean isCheckStatus) {
        mRbSetPhaseA.setEnabled(isCheckStatus);
        mRbSetPhaseB.setEnabled(isCheckStatus);
        mRbSetPhaseC.setEnabled(isCheckStatus);
        mRbSetPhaseA.setClickable(isCheckStatus);
        mRbSetPhaseB.setClickable(isCheckStatus);
        mRbSetPhaseC.setClickable(isCheckStatus);
    }

    /**
     * 监听Back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mRlListA.getVisibility() == View.VISIBLE) {
                mRlListA.startAnimation(translateAniHide);
                // The listener replaces any earlier one on the shared hide animation; the panel is
                // set GONE only when the slide ends, so it stays drawn while moving out.
                translateAniHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mRlListA.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
            } else if (mRlListB.getVisibility() == View.VISIBLE) {
                mRlListB.startAnimation(translateAniHide);
                translateAniHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mRlListB.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
            } else if (mRlListC.getVisibility() == View.VISIBLE) {
                mRlListC.startAnimation(translateAniHide);
                translateAniHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mRlListC.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_save_a, R.id.tv_save_b, R.id.tv_save_c, R.id.rb_set_phase_a, R.id.rb_set_phase_b,
            R.id.rb_set_phase_c, R.id.ll_count_a, R.id.ll_count_b, R.id.ll_count_c, R.id.bt_save})
    public void onClick(View v) {
        switch (v.getId()) {
            //保存待分配到A相位
            case R.id.rb_set_phase_a:
                changeRadioButtonCheckState(false);
                //1、待分配到相位(删除选择项)
                mMicroTodoList.removeAll(mMicroTodoCheckList);
                // The to-do adapter is rebuilt from the list instead of being edited row by row,
                // because the removed rows can sit at scattered positions.
                mAdapterTodo.clear();
                mAdapterTodo.addData(mMicroTodoList);
                //2、一相位(添加选择项)
                mMicroPhaseAList.addAll(mMicroTodoCheckList);
                mAdapterA.addData(mMicroTodoCheckList);
                mMicroTodoCheckList.clear();
                //3、显示列表
                mRbPhaseA.setChecked(true);
                //4、展示微逆A相位总数
                mTvCountA.setText("" + mMicroPhaseAList.size());
                break;
            //保存待分配到B相位
            case R.id.rb_set_phase_b:
                changeRadioButtonCheckState(false);
                //1、待分配(删除选择项)
                mMicroTodoList.removeAll(mMicroTodoCheckList);
                mAdapterTodo.clear();
                mAdapterTodo.addData(mMicroTodoList);
                //2、二相位(添加选择项)
                mMicroPhaseBList.addAll(mMicroTodoCheckList);
                mAdapterB.addData(mMicroTodoCheckList);
                mMicroTodoCheckList.clear();
                //3、显示列表
                mRbPhaseB.setChecked(true);
                //4、展示微逆B相位总数
                mTvCountB.setText("" + mMicroPhaseBList.size());
                break;
            //保存待分配到C相位
            case R.id.rb_set_phase_c:
                changeRadioButtonCheckState(false);
                //1、待分配到相位(删除选择项)
                mMicroTodoList.removeAll(mMicroTodoCheckList);
                mAdapterTodo.clear();
                mAdapterTodo.addData(mMicroTodoList);
                //2、三相位(添加选择项)
                mMicroPhaseCList.addAll(mMicroTodoCheckList);
                mAdapterC.addData(mMicroTodoCheckList);
                mMicroTodoCheckList.clear();
                //3、显示列表
                mRbPhaseC.setChecked(true);
                //4、展示微逆C相位总数
                mTvCountC.setText("" + mMicroPhaseCList.size());
                break;
            //点击A相位
            case R.id.ll_count_a:
                if (mRlListA.getVisibility() == View.VISIBLE) {
                    return;
                }
                // The show animation starts at a full panel height below its place, so setting
                // VISIBLE right after makes the panel slide up into view.
                mRlListA.startAnimation(translateAniShow);
                mRlListA.setVisibility(View.VISIBLE);
                break;
            //点击B相位
            case R.id.ll_count_b:
                if (mRlListB.getVisibility() == View.VISIBLE) {
                    return;
                }
                mRlListB.startAnimation(translateAniShow);
                mRlListB.setVisibility(View.VISIBLE);
                break;
            //点击C相位
            case R.id.ll_count_c:
                if (mRlListC.getVisibility() == View.VISIBLE) {
                    return;
                }
                mRlListC.startAnimation(translateAniShow);
                mRlListC.setVisibility(View.VISIBLE);
                break;
            //返回A相位
            case R.id.tv_save_a:
                if (mRlListA.getVisibility() == View.VISIBLE) {
                    mRlListA.startAnimation(translateAniHide);
                    translateAniHide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mRlListA.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                }
                break;
            //返回B相位
            case R.id.tv_save_b:
                if (mRlListB.getVisibility() == View.VISIBLE) {
                    mRlListB.startAnimation(translateAniHide);
                    translateAniHide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mRlListB.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                }
                break;
            //返回C相位
            case R.id.tv_save_c:
                if (mRlListC.getVisibility() == View.VISIBLE) {
                    mRlListC.startAnimation(translateAniHide);
                    translateAniHide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mRlListC.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                }
                break;
            //保存电压相位
            case R.id.bt_save:
                if (mMicroTodoList != null && mMicroTodoList.size() != 0) {
                    //1、待分成相位未完成
                    showToast("balanceNotFinished");
                    return;
                }
                //1、二次确认
                CustomDialog dialog = new CustomDialog(mContext).builder();
                dialog.setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                        .setMsg1Text(LanguageUtils.getStringFromCache("ModifyAntiCurrentSave"), false)
                        .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (v12, v1) -> {
                            dialog.dismiss();
                            stationRefluxConfigToNet();
                        })
                        .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (v13, v2) ->
                                dialog.dismiss()).setCanceledOnTouchOutside(true).show();
                break;
            default:
                break;
        }
    }

    /**
     * initiate all the animation
     */
    private void translateAnimation() {
        // Offsets are fractions of the panel's own height: show moves Y from 1.0 to 0.0 (from
        // below into place), and hide moves it from 0.0 to 1.0, each over 200 ms.
        translateAniShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAniShow.setRepeatMode(Animation.REVERSE);
        translateAniShow.setDuration(200);
        translateAniHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateAniHide.setRepeatMode(Animation.REVERSE);
        translateAniHide.setDuration(200);
    }

    /**
     * 一、请求微逆列表
     */
    private void getMicroSelectByPageFromNet() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        // No request is sent for an activity that is closing; the callbacks run the same check
        // before they touch any views.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/micro/select_by_page",
                HttpHelper.getInstance().getDeviceList(mStationId, 1, 600),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String responseString, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(responseString);
                        dismissLoadingDialog();
                        // Responses are parsed with fastjson: first the envelope, then its data
                        // string into the specific bean.
                        BaseDataResponse resStatus = JSON.parseObject(responseString, BaseDataResponse.class);
                        if (resStatus.isSuccess()) {
                            MicroListBean microBean = JSON.parseObject(resStatus.data, MicroListBean.class);
                            // Devices are appended in server order; a repeated serial number or id
                            // overwrites its earlier entry in the maps.
                            for (MicroListBean.ListBean microListBean : microBean.list) {
                                mMicroTodoList.add(microListBean.sn);
                                mMicroIdSnMap.put(microListBean.id, microListBean.sn);
                                mMicroSnIdMap.put(microListBean.sn, microListBean.id);
                            }
                            //获取三相设置信息
                            getBalanceMicroSelectFromNet();
                        } else {
                            // A failure shows the server's message when present, and the fixed
                            // network text key otherwise.
                            if (!TextUtils.isEmpty(resStatus.message)) {
                                showToast(resStatus.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 二、获取三相电压设置信息
     */
    private void getBalanceMicroSelectFromNet() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/micro_split_phase/select_by_station",
                HttpHelper.getInstance().getStationInfoParams(mStationId),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String responseString, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(responseString);
                        dismissLoadingDialog();
                        BaseDataResponse resStatus = JSON.parseObject(responseString, BaseDataResponse.class);
                        if (resStatus.isSuccess()) {
                            BalanceMicroSelectBean balanceBean = JSON.parseObject(resStatus.data,
                                    BalanceMicroSelectBean.class);
                            //1、待分配到相位Adapter
                            for (BalanceMicroSelectBean.SplitPhaseListBean iterator : balanceBean.split_phase_list) {
                                //2、更新A相位微逆列表
                                if (iterator.type.equalsIgnoreCase("A")) {
                                    for (Integer integer : iterator.mi_list) {
                                        // The serial number comes from the map built in the first
                                        // request, and remove drops its first match from the to-do
                                        // list.
                                        String SN = mMicroIdSnMap.get(integer);
                                        mMicroTodoList.remove(SN);
                                        mMicroPhaseAList.add(SN);
                                    }
                                    // The whole phase list is added to the adapter after the loop,
                                    // so the adapter matches the list.
                                    mAdapterA.addData(mMicroPhaseAList);
                                }
                                //3、更新B相位微逆列表
                                else if (iterator.type.equalsIgnoreCase("B")) {
                                    for (Integer integer : iterator.mi_list) {
                                        String SN = mMicroIdSnMap.get(integer);
                                        mMicroTodoList.remove(SN);
                                        mMicroPhaseBList.add(SN);
                                    }
                                    mAdapterB.addData(mMicroPhaseBList);
                                }
                                //4、更新C相位微逆列表
                                else if (iterator.type.equalsIgnoreCase("C")) {
                                    for (Integer integer : iterator.mi_list) {
                                        String SN = mMicroIdSnMap.get(integer);
                                        mMicroTodoList.remove(SN);
                                        mMicroPhaseCList.add(SN);
                                    }
                                    mAdapterC.addData(mMicroPhaseCList);
                                }
                            }
                            // The to-do adapter is filled only here, after assigned serial numbers
                            // were removed, so it shows just the unassigned devices.
                            mAdapterTodo.addData(mMicroTodoList);
                            //同步更新相位总数
                            mTvCountA.setText("" + mMicroPhaseAList.size());
                            mTvCountB.setText("" + mMicroPhaseBList.size());
                            mTvCountC.setText("" + mMicroPhaseCList.size());
                        } else {
                            if (!TextUtils.isEmpty(resStatus.message)) {
                                showToast(resStatus.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 三、逆流配置
     */
    private void stationRefluxConfigToNet() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/station_config",
                HttpHelper.getInstance().stationRefluxConfigParams(mStationId,
                        mIsReflux ? 2 : 1),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String responseString, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(responseString);
                        BaseDataResponse resStatus = JSON.parseObject(responseString, BaseDataResponse.class);
                        if (resStatus.isSuccess()) {
                            saveBalancePhaseConfigToNet();
                        } else {
                            if (!TextUtils.isEmpty(resStatus.message)) {
                                dismissLoadingDialog();
                                showToast(resStatus.message);
                            } else {
                                dismissLoadingDialog();
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 四、相位分配配置
     */
    private void saveBalancePhaseConfigToNet() {
        // The loading dialog opened by the previous step is still showing, so it is dismissed
        // before returning.
        if (!NetworkUtils.isNetAvailable(this)) {
            dismissLoadingDialog();
            showToast("hud_network_out");
            return;
        }
        BalanceMicroSelectBean balanceBean = new BalanceMicroSelectBean();
        balanceBean.sid = mStationId;
        balanceBean.split_phase_list = new ArrayList<>();
        BalanceMicroSelectBean.SplitPhaseListBean aBean = new BalanceMicroSelectBean.SplitPhaseListBean();
        aBean.type = "A";
        BalanceMicroSelectBean.SplitPhaseListBean bBean = new BalanceMicroSelectBean.SplitPhaseListBean();
        bBean.type = "B";
        BalanceMicroSelectBean.SplitPhaseListBean cBean = new BalanceMicroSelectBean.SplitPhaseListBean();
        cBean.type = "C";
        //1、一相位微逆列表
        aBean.mi_list = new ArrayList<>();
        // Example: A holding [X, Z] with X mapped to 7 and Z to 9 gives mi_list [7, 9], in the
        // panel's order.
        for (String date : mMicroPhaseAList) {
            aBean.mi_list.add(mMicroSnIdMap.get(date));
        }
        balanceBean.split_phase_list.add(aBean);
        //2、二相位微逆列表
        bBean.mi_list = new ArrayList<>();
        for (String date : mMicroPhaseBList) {
            bBean.mi_list.add(mMicroSnIdMap.get(date));
        }
        balanceBean.split_phase_list.add(bBean);
        //3、三相位微逆列表
        cBean.mi_list = new ArrayList<>();
        for (String date : mMicroPhaseCList) {
            cBean.mi_list.add(mMicroSnIdMap.get(date));
        }
        balanceBean.split_phase_list.add(cBean);
        // The body is serialized with Gson, while responses are parsed with fastjson.
        String param = new Gson().toJson(balanceBean);

        showLoadingDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/micro_split_phase/create",
                param, new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String responseString, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(responseString);
                        dismissLoadingDialog();
                        BaseDataResponse resStatus = JSON.parseObject(responseString, BaseDataResponse.class);
                        // On success the EventBus events go out before finish; the phase-state
                        // event is posted only when mIsReflux is false, and the settings-changed
                        // event is always posted.
                        if (resStatus.isSuccess()) {
                            //非逆流时通知刷新相位状态
                            if (!mIsReflux) {
                                EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_PHASE_STATE_OPEN));
                            }
                            //通知相位设置已修改
                            EventBus.getDefault().post(new MessageEvent(MessageType.ZW_REFLUX_OR_BALANCE_PHASE_SET));
                            // The activity closes only after a successful save; on failure it
                            // stays open with all lists unchanged, so the user can try again.
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(resStatus.message)) {
                                showToast(resStatus.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }
}
