/*
 * Android screen that loads, edits and saves a station's reverse-flow ("reflux") control settings:
 * grid type, which meter locations are used with their serial numbers and CT ratings, and whether
 * a grid power limit is applied as one total value or as three per-phase values. onCreate reads
 * intent flags, builds the views, dialogs and listeners, and fetches the saved configuration when
 * a positive station id is passed. The checkbox, radio and switch listeners keep the visible rows
 * consistent through changeLlRefluxSetVisiable, clearRefluxSetData and
 * updateRefluxSetItemsVisiable. Saving validates the form, asks for confirmation, posts a station
 * config request, and only on its success posts the reflux configuration built from the current
 * widget state.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.google.gson.Gson;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.RefluxSetBean;
import com.obnolio.bean.RefluxSetSaveBean;
import com.obnolio.bean.Regularbean;
import com.obnolio.enume.ERefluxControlType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.Constant;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.MyDotLengthInputFilter;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 防逆流设置
 */

public class RefluxSetActivity extends BaseActivity {
    /**
     * Four grid-type radio buttons map to mGridType 1 to 4 in this order; their listeners uncheck
     * the other three by hand, so only one stays checked.
     */
    @BindView(R.id.rb_phase_1)
    RadioButton mRbPhase1;
    @BindView(R.id.rb_phase_3_230_400)
    RadioButton mRbPhase2;
    @BindView(R.id.rb_phase_lie)
    RadioButton mRbPhase3;
    @BindView(R.id.rb_phase_3_120_208)
    RadioButton mRbPhase4;
    /**
     * Meter location checkboxes; A is sent as location 1, B as location 2 and C as location 4, and
     * the same numbers are matched when loading.
     */
    @BindView(R.id.cb_meter_a)
    CheckBox mCbMeterA;
    @BindView(R.id.et_meter_a_sn)
    ClearEditText mEtMeterASn;
    @BindView(R.id.et_reflux_network_power_limit_a)
    ClearEditText mEtRefluxNetworkPowerLimitA;
    @BindView(R.id.cb_meter_b)
    CheckBox mCbMeterB;
    @BindView(R.id.et_meter_b_sn)
    ClearEditText mEtMeterBSn;
    @BindView(R.id.et_reflux_network_power_limit_b)
    ClearEditText mEtRefluxNetworkPowerLimitB;
    @BindView(R.id.cb_meter_c)
    CheckBox mCbMeterC;
    @BindView(R.id.et_meter_c_sn)
    ClearEditText mEtMeterCSn;
    @BindView(R.id.et_reflux_network_power_limit_c)
    ClearEditText mEtRefluxNetworkPowerLimitC;
    /**
     * Switch for the grid power limit; it is saved as is_control 1 or 0, and every change resets
     * the limit rows to the total-control state.
     */
    @BindView(R.id.st_network_power_limit)
    SwitchButton mStNetworkPowerLimit;
    @BindView(R.id.ll_grid_type)
    LinearLayout mLlGridType;
    @BindView(R.id.bt_save)
    Button mBtSave;
    @BindView(R.id.ll_reflux_set)
    LinearLayout mLlRefluxSet;
    @BindView(R.id.ll_edit_meter_a)
    LinearLayout mLlEditMeterA;
    @BindView(R.id.ll_edit_meter_b)
    LinearLayout mLlEditMeterB;
    @BindView(R.id.ll_edit_meter_c)
    LinearLayout mLlEditMeterC;
    /**
     * Companion checkboxes that the A, B and C meter listeners check or uncheck together with
     * their meter checkbox.
     */
    @BindView(R.id.cb_tuppu_tv_meter_a)
    CheckBox mCbTuppuTvMeterA;
    @BindView(R.id.cb_tuppu_tv_meter_b)
    CheckBox mCbTuppuTvMeterB;
    @BindView(R.id.cb_tuppu_tv_meter_c)
    CheckBox mCbTuppuTvMeterC;
    @BindView(R.id.cb_tuppu_iv_meter_a)
    CheckBox mCbTuppuIvMeterA;
    @BindView(R.id.cb_tuppu_iv_meter_b)
    CheckBox mCbTuppuIvMeterB;
    @BindView(R.id.cb_tuppu_iv_meter_c)
    CheckBox mCbTuppuIvMeterC;
    /**
     * Row and input for the single total limit value, shown in total-control mode.
     */
    @BindView(R.id.ll_network_power_limit_totol)
    LinearLayout mLlNetworkPowerLimitTotol;
    @BindView(R.id.et_network_power_limit_totol)
    ClearEditText mEtNetworkPowerLimitTotol;
    @BindView(R.id.iv_arrow_cb_down)
    ImageView mIvArrowCbDown;
    @BindView(R.id.ll_arraw_cb)
    LinearLayout mLlArrawCb;
    @BindView(R.id.iv_arrow_a_down)
    ImageView mIvArrowADown;
    /**
     * Row holding the total/single control choice; it is only made visible for grid type 2 on a
     * station not flagged station_mi_3, with the limit switch on.
     */
    @BindView(R.id.ll_reflux_limit_model)
    LinearLayout mLlRefluxLimitModel;
    @BindView(R.id.tv_limit_model)
    TextView mTvLimitModel;
    @BindView(R.id.ll_reflux_network_power_limit_a)
    LinearLayout mLlRefluxNetworkPowerLimitA;
    @BindView(R.id.ll_reflux_network_power_limit_b)
    LinearLayout mLlRefluxNetworkPowerLimitB;
    @BindView(R.id.ll_reflux_network_power_limit_c)
    LinearLayout mLlRefluxNetworkPowerLimitC;
    /**
     * CT rating selectors; for non-sub-brand screens they are shown only while the meter SN
     * supports CT, and they open the shared CT dialog.
     */
    @BindView(R.id.tv_meter_a_ct)
    TextView mTvMeterACt;
    @BindView(R.id.tv_meter_b_ct)
    TextView mTvMeterBCt;//es中小品牌的逆流用这个变量控制类型
    @BindView(R.id.tv_meter_b_ct_9_empty)
    TextView mTvMeterBCt9Empty;//es中小品牌的逆流用这个变量控制表格位置
    @BindView(R.id.tv_meter_c_ct)
    TextView mTvMeterCCt;
    @BindView(R.id.ll_meter_a_ct)
    RelativeLayout mLlMeterACt;
    @BindView(R.id.ll_meter_b_ct)
    RelativeLayout mLlMeterBCt;
    @BindView(R.id.ll_meter_c_ct)
    RelativeLayout mLlMeterCCt;
    @BindView(R.id.line_a_b)
    View mLineAB;
    @BindView(R.id.line_b_c)
    View mLineBC;
    @BindView(R.id.iv_load)
    ImageView mIvLoad;
    /**
     * mMeterCtDialog is shared by all three CT selectors, so its listener is replaced before each
     * show; mLimitModelDialog picks total (position 0) or single (position 1) control.
     */
    private BottomDialog mMeterCtDialog, mLimitModelDialog;
    /**
     * Stays 0 when no station_id extra is passed, in which case nothing is fetched from the
     * server.
     */
    private int mStationId;//从那个站传过来的
    /**
     * True means per-phase limits A, B and C are used; false means the single total value. It is
     * reset to false whenever the limit rows are cleared.
     */
    private boolean mControlTypeIsSingle = false;//控制类型是单控还是总控
    /**
     * 0 means no grid type chosen, which fails validation; 1 to 4 follow the checked radio button
     * and are sent as grid_type.
     */
    private int mGridType = 0;

    /**
     * Configuration loaded from the server; only read by addRefluxSetData.
     */
    private RefluxSetBean mRefluxSetBean;
    @Deprecated
    private final boolean mIsFirstStNetworkPowerLimitChange = true;//防逆流监测是否是第一次改变

    /**
     * Meter SN pattern taken from the cached "Regular" list under key meter_sn_regex; stays empty
     * if the cache has no such entry.
     */
    private String mRegexMeter = "";
    private boolean mIsStationMi3 = false;//是否是微储1代
    private boolean mIsSubBrand;//是否是小品牌

    //es专属
    private boolean mIsEs = false;
    /**
     * The three fixed CT type labels offered to sub-brand screens; their 1-based positions are the
     * type codes saved in mCt9TypeSelected.
     */
    private final String mCt9Str1 = "DDSU666 100A";
    private final String mCt9Str2 = "DTSU666 100A";
    private final String mCt9Str3 = "DTSU666 250A";
    /**
     * 0 means no CT type picked for a sub-brand meter B; 1, 2 or 3 select mCt9Str1, mCt9Str2 or
     * mCt9Str3 and are sent as the meter's type.
     */
    private int mCt9TypeSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_reflux_set);
        ButterKnife.bind(this);
        setTitleName("refluxSetting");
        backActivity();
        //是否是小品牌
        mIsSubBrand = getIntent().getBooleanExtra("is_sub_brand", false);
        initView();
        initDialog();
        initListener();
        //是否es
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
            if (mStationId > 0) {
                // The fetch fills the form through addRefluxSetData, which checks the radio
                // buttons and checkboxes so their listeners rebuild the dependent rows.
                getRefluxControlDataFromNet();//获取防逆流相关数据
            }
        }
        //是否为微储1代
        mIsStationMi3 = getIntent().getBooleanExtra("station_mi_3", false);
        if (mIsStationMi3) {
            mRbPhase2.setChecked(true);
        } else {
            mLlGridType.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies localized hints, the decimal input filter for the four limit fields, and loads the
     * meter SN regex.
     */
    private void initView() {
        // Sub-brand screens only configure meter B with a CT type picked from the fixed labels
        // instead of an SN, so A, C, their separator lines and the B SN input are hidden and the B
        // CT selector is shown.
        if (mIsSubBrand) {
            mCbMeterA.setVisibility(View.GONE);
            mCbMeterC.setVisibility(View.GONE);
            mLineAB.setVisibility(View.GONE);
            mLineBC.setVisibility(View.GONE);
            mEtMeterBSn.setVisibility(View.GONE);
            mTvMeterBCt.setVisibility(View.VISIBLE);
            mLlMeterBCt.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps this empty view's space, which holds the layout
            // position of the B row.
            mTvMeterBCt9Empty.setVisibility(View.INVISIBLE);
            mTvMeterBCt.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
        } else {
            mTvMeterBCt.setHint(LanguageUtils.getStringFromCache("CT_rated_current"));
        }
        mEtMeterASn.setHint(LanguageUtils.getStringFromCache("pInputMeterSn"));
        mEtMeterBSn.setHint(LanguageUtils.getStringFromCache("pInputMeterSn"));
        mEtMeterCSn.setHint(LanguageUtils.getStringFromCache("pInputMeterSn"));

        mTvMeterACt.setHint(LanguageUtils.getStringFromCache("CT_rated_current"));
        mTvMeterCCt.setHint(LanguageUtils.getStringFromCache("CT_rated_current"));

        mEtNetworkPowerLimitTotol.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtRefluxNetworkPowerLimitA.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtRefluxNetworkPowerLimitB.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtRefluxNetworkPowerLimitC.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));

        // One filter array is shared by the total and per-phase limit inputs so all four accept
        // the same format.
        InputFilter[] inputFilter = new InputFilter[]{new MyDotLengthInputFilter(1)};
        mEtNetworkPowerLimitTotol.setFilters(inputFilter);
        mEtRefluxNetworkPowerLimitA.setFilters(inputFilter);
        mEtRefluxNetworkPowerLimitB.setFilters(inputFilter);
        mEtRefluxNetworkPowerLimitC.setFilters(inputFilter);
        String regularString = mCache.getAsString("Regular");
        // fastjson returns null for a null or empty cached string, which the null check below
        // guards; the loop stops at the first matching key.
        List<Regularbean> list1 = JSON.parseArray(regularString, Regularbean.class);
        if (list1 != null && list1.size() > 0) {
            for (Regularbean regularbean : list1) {
                if (regularbean.key.equals("meter_sn_regex")) {
                    mRegexMeter = regularbean.regex;
                    break;
                }
            }
        }
    }

    /**
     * Sub-brand screens build their CT dialog each time it is opened (see showMeterCtDialog), so
     * only the regular shared CT dialog is created here.
     */
    private void initDialog() {
        if (!mIsSubBrand) {//不是小品牌
            initCtDialog();
        }
        String[] limitModelsArr = {LanguageUtils.getStringFromCache("totalControl"), LanguageUtils.getStringFromCache("singleControl")};
        mLimitModelDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), limitModelsArr);
        // Position 0 is total control and 1 is single control, matching the order of
        // limitModelsArr; the limit input rows are switched right after.
        mLimitModelDialog.setListener(position -> {
            mTvLimitModel.setText(limitModelsArr[position]);
            mControlTypeIsSingle = position == 1;//是否是单控

            changeLimitModeVisiable();
        });
    }

    /**
     * 初始化CT dialog
     */
    private void initCtDialog() {
        // Builds and immediately shows a dialog whose options depend on the grid type at the
        // moment of opening, so it is only reached through showMeterCtDialog.
        if (mIsSubBrand) {//小品牌es
            // Grid type 1 offers all three labels, so position p maps to type p + 1: picking the
            // first gives 1, the third gives 3.
            if (mRbPhase1.isChecked()) {//1套dialog
                String[] mCt9Types = new String[]{mCt9Str1, mCt9Str2, mCt9Str3};
                mMeterCtDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), mCt9Types);
                mMeterCtDialog.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int position) {
                        mTvMeterBCt.setText(mCt9Types[position]);
                        mCt9TypeSelected = position + 1;
                    }
                });
                mMeterCtDialog.show(getSupportFragmentManager(), "dialog");
            } else {//另一套dialog
                // Other grid types omit the first label, so position p maps to p + 2: the first
                // entry here is type 2 and the second is type 3, keeping each code tied to the
                // same label in both lists.
                String[] mCt9Types = new String[]{mCt9Str2, mCt9Str3};
                mMeterCtDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), mCt9Types);
                mMeterCtDialog.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int position) {
                        mTvMeterBCt.setText(mCt9Types[position]);
                        mCt9TypeSelected = position + 2;
                    }
                });
                mMeterCtDialog.show(getSupportFragmentManager(), "dialog");
            }
        } else {
            // Regular screens build the dialog once from the shared CT list; its click listener is
            // attached in showMeterCtDialog for whichever selector was tapped.
            mMeterCtDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), Constant.mMeterCtsArr);
        }
    }

    /**
     * Only swaps visibility between the total row and the three per-phase rows; the values already
     * typed in them are kept.
     */
    private void changeLimitModeVisiable() {
        if (mControlTypeIsSingle) {//是否是单控，隐藏总控的，下面abc的显示
            mLlNetworkPowerLimitTotol.setVisibility(View.GONE);
            mLlRefluxNetworkPowerLimitA.setVisibility(View.VISIBLE);
            mLlRefluxNetworkPowerLimitB.setVisibility(View.VISIBLE);
            mLlRefluxNetworkPowerLimitC.setVisibility(View.VISIBLE);
        } else {
            mLlNetworkPowerLimitTotol.setVisibility(View.VISIBLE);
            mLlRefluxNetworkPowerLimitA.setVisibility(View.GONE);
            mLlRefluxNetworkPowerLimitB.setVisibility(View.GONE);
            mLlRefluxNetworkPowerLimitC.setVisibility(View.GONE);
        }
    }

    /**
     * The shared dialog writes into the tapped TextView, so the listener is reattached on every
     * open; otherwise it would keep writing into the selector opened last.
     */
    private void showMeterCtDialog(TextView mTvMeterCt) {
        if (mIsSubBrand) {//小品牌按电网类型重建dialog
            initCtDialog();
        } else {
            mMeterCtDialog.setListener(position -> {
                mTvMeterCt.setText(Constant.mMeterCtsArr[position]);
            });
            mMeterCtDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    private void initListener() {
        // The mGridType guard skips work when the same type is checked again, which also stops the
        // cross-unchecking from re-entering this branch.
        mRbPhase1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && mGridType != 1) {
                mGridType = 1;
                mRbPhase2.setChecked(false);
                mRbPhase3.setChecked(false);
                mRbPhase4.setChecked(false);
                // Changing grid type resets the limit rows to hidden and then rebuilds them for
                // the new type, so a control mode chosen for grid type 2 does not carry over.
                clearRefluxSetData();
                updateRefluxSetItemsVisiable();
            }
        });

        mRbPhase2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && mGridType != 2) {
                // CT type 1 is only offered for grid type 1, so it is cleared when moving to types
                // 2, 3 or 4; for example, type 1 picked under grid type 1 becomes 0 with an empty
                // label after choosing grid type 3. Types 2 and 3 survive because both lists
                // contain them.
                if (mIsSubBrand && mCt9TypeSelected == 1) {
                    mCt9TypeSelected = 0;
                    mTvMeterBCt.setText("");
                }
                mGridType = 2;
                mRbPhase1.setChecked(false);
                mRbPhase3.setChecked(false);
                mRbPhase4.setChecked(false);
                clearRefluxSetData();
                updateRefluxSetItemsVisiable();

                // Shows the total/single control row when this type is chosen while the reflux
                // section is visible and the limit switch is on; updateRefluxSetItemsVisiable
                // above applies the same rule.
                if (!mIsStationMi3 && mGridType == 2) {
                    if (mLlRefluxSet.getVisibility() == View.VISIBLE) {
                        if (mStNetworkPowerLimit.isChecked()) {//防逆流打开了
                            mLlRefluxLimitModel.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }
        });

        mRbPhase3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && mGridType != 3) {
                if (mIsSubBrand && mCt9TypeSelected == 1) {
                    mCt9TypeSelected = 0;
                    mTvMeterBCt.setText("");
                }
                mGridType = 3;
                mRbPhase1.setChecked(false);
                mRbPhase2.setChecked(false);
                mRbPhase4.setChecked(false);
                clearRefluxSetData();
                updateRefluxSetItemsVisiable();
            }
        });

        mRbPhase4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && mGridType != 4) {
                if (mIsSubBrand && mCt9TypeSelected == 1) {
                    mCt9TypeSelected = 0;
                    mTvMeterBCt.setText("");
                }
                mGridType = 4;
                mRbPhase1.setChecked(false);
                mRbPhase2.setChecked(false);
                mRbPhase3.setChecked(false);
                clearRefluxSetData();
                updateRefluxSetItemsVisiable();
            }
        });

        // Meters A and B exclude each other: checking one disables the other's checkbox, and
        // unchecking it enables it again.
        mCbMeterA.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mLlEditMeterA.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Either A or B being checked shows the reflux section; this call also clears and
            // rebuilds the limit rows.
            changeLlRefluxSetVisiable();
            mCbMeterB.setEnabled(!isChecked);
            mCbTuppuTvMeterA.setChecked(isChecked);
            mCbTuppuIvMeterA.setChecked(isChecked);
        });

        mCbMeterB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mLlEditMeterB.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            changeLlRefluxSetVisiable();
            mCbMeterA.setEnabled(!isChecked);
            mCbTuppuTvMeterB.setChecked(isChecked);
            mCbTuppuIvMeterB.setChecked(isChecked);
        });

        // Meter C has no exclusion rule and alone does not show the reflux section.
        mCbMeterC.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mLlEditMeterC.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            changeLlRefluxSetVisiable();
            mCbTuppuTvMeterC.setChecked(isChecked);
            mCbTuppuIvMeterC.setChecked(isChecked);
        });

        // Each SN input updates its CT selector after every edit through changeTvMeterCt.
        mEtMeterASn.setTransformationMethod(Constant.mReplacementTransformationMethod);
        mEtMeterASn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeTvMeterCt(editable, mTvMeterACt, mLlMeterACt);
            }
        });

        mEtMeterBSn.setTransformationMethod(Constant.mReplacementTransformationMethod);
        mEtMeterBSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeTvMeterCt(editable, mTvMeterBCt, mLlMeterBCt);
            }
        });

        mEtMeterCSn.setTransformationMethod(Constant.mReplacementTransformationMethod);
        mEtMeterCSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeTvMeterCt(editable, mTvMeterCCt, mLlMeterCCt);
            }
        });

        // Any switch change drops back to total control: rows are hidden first, then the total row
        // and label are shown only if the switch is now on and the section is visible.
        mStNetworkPowerLimit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            clearRefluxSetData();

            updateRefluxSetItemsVisiable();
        });
    }

    /**
     * 改变ct现实的状态
     */
    private void changeTvMeterCt(Editable editable, TextView mTvMeterCt, RelativeLayout mLlMeterBCt) {
        // The SN is uppercased before Constant.isMeterSupportCt decides; when unsupported the
        // TextView is GONE while its container is only INVISIBLE, keeping the row's space.
        mTvMeterCt.setVisibility(Constant.isMeterSupportCt(editable.toString().toUpperCase()) ? View.VISIBLE : View.GONE);
        mLlMeterBCt.setVisibility(Constant.isMeterSupportCt(editable.toString().toUpperCase()) ? View.VISIBLE : View.INVISIBLE);
        // Clears a CT rating left from an earlier SN, since saving sends ct_gain whenever the CT
        // text is non-empty.
        if (!Constant.isMeterSupportCt(editable.toString().toUpperCase()) && !StringUtilsDawn.isEmptyOrNull(mTvMeterCt.getText().toString().trim())) {
            mTvMeterCt.setText("");
        }
    }

    //更新防逆流打开后的各个选项控件显示
    private void updateRefluxSetItemsVisiable() {

        // Does nothing when the section is hidden or the switch is off, leaving the rows as
        // clearRefluxSetData set them; callers always clear first.
        if (mLlRefluxSet.getVisibility() == View.VISIBLE && mStNetworkPowerLimit.isChecked()) {

            // The visible state rebuilt here is always total control, so the flag, the mode label
            // and the total row are set together to agree.
            mControlTypeIsSingle = false;
            if (!mIsStationMi3 && mGridType == 2) {
                if (mLlRefluxSet.getVisibility() == View.VISIBLE) {
                    if (mStNetworkPowerLimit.isChecked()) {//防逆流打开了
                        mLlRefluxLimitModel.setVisibility(View.VISIBLE);
                    }
                }
            }
            mTvLimitModel.setText(LanguageUtils.getStringFromCache("totalControl"));
            mLlNetworkPowerLimitTotol.setVisibility(View.VISIBLE);
        }
    }

    //选择的仪表改变后改变防逆流设置的界面
    private void changeLlRefluxSetVisiable() {
        // Meter C is not part of this check, so a form with only C checked keeps the reflux
        // section and the limit switch hidden.
        if (mCbMeterA.isChecked() || mCbMeterB.isChecked()) {
            mLlRefluxSet.setVisibility(View.VISIBLE);
        } else {
            mLlRefluxSet.setVisibility(View.GONE);
        }

        clearRefluxSetData();

        updateRefluxSetItemsVisiable();
    }

    /**
     * Resets the mode to total and hides the mode row and all four limit rows without clearing
     * their text; updateRefluxSetItemsVisiable is called after it to show what applies.
     */
    private void clearRefluxSetData() {
        mControlTypeIsSingle = false;
        mLlRefluxLimitModel.setVisibility(View.GONE);
        mLlNetworkPowerLimitTotol.setVisibility(View.GONE);
        mLlRefluxNetworkPowerLimitA.setVisibility(View.GONE);
        mLlRefluxNetworkPowerLimitB.setVisibility(View.GONE);
        mLlRefluxNetworkPowerLimitC.setVisibility(View.GONE);
    }

    /**
     * ButterKnife routes the save button, the three CT selectors and the control-mode selector to
     * this single handler.
     */
    @OnClick({R.id.bt_save, R.id.tv_meter_a_ct, R.id.tv_meter_b_ct, R.id.tv_meter_c_ct, R.id.tv_limit_model})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // Validation runs before the confirm dialog; confirming starts
                // stationRefluxConfigToNet, which chains into saveRefluxConfigToNet on success.
                if (checkSaveRefluxData()) {
                    CustomDialog customDialog = new CustomDialog(mContext).builder();
                    customDialog.setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                            .setMsg1Text(LanguageUtils.getStringFromCache("ModifyAntiCurrentSave"), false)
                            .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (v1, v2) -> {
                                customDialog.dismiss();
                                stationRefluxConfigToNet();
                            }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (v1, v2) -> {
                        customDialog.dismiss();
                    }).setCanceledOnTouchOutside(true).show();
                }
                break;
            case R.id.tv_meter_a_ct://a相ct
                showMeterCtDialog(mTvMeterACt);
                break;
            case R.id.tv_meter_b_ct://b相ct
                showMeterCtDialog(mTvMeterBCt);
                break;
            case R.id.tv_meter_c_ct://c相ct
                showMeterCtDialog(mTvMeterCCt);
                break;
            case R.id.tv_limit_model:
                mLimitModelDialog.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    /**
     * 获取电站防逆流配置
     */
    private void getRefluxControlDataFromNet() {
        // With no network only a toast is shown and the form stays empty.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        // Stops before sending when the activity is already closing; the loading dialog shown just
        // above is then not dismissed here.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/reflux_control/find_by_station", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String responseString, int id) {
                // The callbacks check the activity state first so they do not touch views or
                // dialogs of a finished activity.
                if (RefluxSetActivity.this.isFinishing() || RefluxSetActivity.this.isDestroyed()) {
                    return;
                }
                JLog.json(responseString);
                dismissLoadingDialog();
                BaseDataResponse baseDataResponse = JSON.parseObject(responseString, BaseDataResponse.class);
                // The payload is in baseDataResponse.data; a null bean leaves the form untouched,
                // and on failure the server message is shown, or the network toast when the
                // message is empty.
                if (baseDataResponse.isSuccess()) {
                    mRefluxSetBean = JSON.parseObject(baseDataResponse.data, RefluxSetBean.class);
                    if (mRefluxSetBean == null) {
                        return;
                    }
                    addRefluxSetData();
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        RefluxSetActivity.this.showToast(baseDataResponse.message);
                    } else {
                        RefluxSetActivity.this.showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (RefluxSetActivity.this.isFinishing() || RefluxSetActivity.this.isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                RefluxSetActivity.this.showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Fills the form by checking widgets, so their listeners run in turn: the grid radio clears
     * the limit rows, and checking A or B makes the reflux section visible before the limit switch
     * is read further down.
     */
    private void addRefluxSetData() {
        // A gridType outside 1 to 4 checks no radio and leaves mGridType at its earlier value.
        switch (mRefluxSetBean.gridType) {
            case 1:
                mRbPhase1.setChecked(true);
                break;
            case 2:
                mRbPhase2.setChecked(true);
                break;
            case 3:
                mRbPhase3.setChecked(true);
                break;
            case 4:
                mRbPhase4.setChecked(true);
                break;
        }


        // Only locations 1, 2 and 4 are recognised; other entries are skipped. The first SN and
        // first CT gain of each entry are used, and a CT gain is only shown if its text is in the
        // shared CT list.
        for (int i = 0; i < mRefluxSetBean.meterList.size(); i++) {
            RefluxSetBean.MeterListBean meterListBean = mRefluxSetBean.meterList.get(i);
            if (meterListBean.location == 1) {
                mCbMeterA.setChecked(true);
                if (meterListBean.meterId != null && meterListBean.meterId.size() > 0) {
                    mEtMeterASn.setText(meterListBean.meterId.get(0) + "");
                }
                if (meterListBean.ctGain != null && meterListBean.ctGain.size() > 0 && Arrays.asList(Constant.mMeterCtsArr)
                        .contains(meterListBean.ctGain.get(0) + "")) {
                    mTvMeterACt.setText(meterListBean.ctGain.get(0) + "");
                }
            } else if (meterListBean.location == 2) {
                mCbMeterB.setChecked(true);
                // The stored type is copied for every location-2 entry but is only turned into a
                // label on sub-brand screens; codes other than 1 to 3 leave the B CT label
                // unchanged.
                mCt9TypeSelected = meterListBean.type;
                if (mIsSubBrand) {//小品牌
                    switch (mCt9TypeSelected) {
                        case 1:
                            mTvMeterBCt.setText(mCt9Str1);
                            break;
                        case 2:
                            mTvMeterBCt.setText(mCt9Str2);
                            break;
                        case 3:
                            mTvMeterBCt.setText(mCt9Str3);
                            break;
                    }
                } else {//非小品牌
                    // Regular screens restore meter B from the SN and CT gain, like meters A and
                    // C.
                    if (meterListBean.meterId != null && meterListBean.meterId.size() > 0) {
                        mEtMeterBSn.setText(meterListBean.meterId.get(0) + "");
                    }
                    if (meterListBean.ctGain != null && meterListBean.ctGain.size() > 0 && Arrays.asList(Constant.mMeterCtsArr)
                            .contains(meterListBean.ctGain.get(0) + "")) {
                        mTvMeterBCt.setText(meterListBean.ctGain.get(0) + "");
                    }
                }
            } else if (meterListBean.location == 4) {
                mCbMeterC.setChecked(true);
                if (meterListBean.meterId != null && meterListBean.meterId.size() > 0) {
                    mEtMeterCSn.setText(meterListBean.meterId.get(0) + "");
                }
                if (meterListBean.ctGain != null && meterListBean.ctGain.size() > 0 && Arrays.asList(Constant.mMeterCtsArr)
                        .contains(meterListBean.ctGain.get(0) + "")) {
                    mTvMeterCCt.setText(meterListBean.ctGain.get(0) + "");
                }
            }
        }

        // The limit settings are only restored when A or B was found, since only then is the
        // reflux section visible.
        if (mLlRefluxSet.getVisibility() == View.VISIBLE) {
            mStNetworkPowerLimit.setChecked(mRefluxSetBean.isControl == 0 ? false : true);
            if (mStNetworkPowerLimit.isChecked()) {
                // Any control type other than the TYPE_Multi key is treated as single control, and
                // the mode is set after the switch so a reset from the switch listener cannot
                // overwrite it.
                mControlTypeIsSingle = mRefluxSetBean.controlType == ERefluxControlType.TYPE_Multi.getKey() ? false : true;
                if (mControlTypeIsSingle) {
                    mTvLimitModel.setText(LanguageUtils.getStringFromCache("singleControl"));
                } else {
                    mTvLimitModel.setText(LanguageUtils.getStringFromCache("totalControl"));
                }
                // Mirrors the grid-type-2 rule: the mode row is only offered for grid type 2 on
                // stations not flagged station_mi_3.
                if (!mIsStationMi3 && mGridType == 2) {
                    if (mStNetworkPowerLimit.isChecked()) {//防逆流打开了
                        mLlRefluxLimitModel.setVisibility(View.VISIBLE);
                    }
                }
                changeLimitModeVisiable();

                // Null values become empty text, and ".0" is removed from the text so a stored
                // value that prints as 5.0 shows as 5.
                if (mControlTypeIsSingle) {
                    mEtRefluxNetworkPowerLimitA.setText(String.valueOf(mRefluxSetBean.aValue == null ? "" : mRefluxSetBean.aValue).replace(".0", ""));
                    mEtRefluxNetworkPowerLimitB.setText(String.valueOf(mRefluxSetBean.bValue == null ? "" : mRefluxSetBean.bValue).replace(".0", ""));
                    mEtRefluxNetworkPowerLimitC.setText(String.valueOf(mRefluxSetBean.cValue == null ? "" : mRefluxSetBean.cValue).replace(".0", ""));
                } else {
                    mEtNetworkPowerLimitTotol.setText(String.valueOf(mRefluxSetBean.controlValue == null ? "" : mRefluxSetBean.controlValue).replace(".0", ""));
                }
            }
        }
    }

    //判断配置防逆流数据的条件符合否
    private boolean checkSaveRefluxData() {

        if (mGridType == 0) {
            showToast("pSelectGridType");
            return false;
        }

        if (!mCbMeterA.isChecked() && !mCbMeterB.isChecked() && !mCbMeterC.isChecked()) {
            showToast("pSelectMeterLocation");
            return false;
        }

        //小品牌没有仪表sn
        if (mIsSubBrand) {
            if (mCt9TypeSelected == 0) {
                showToast("pSelectMeterLocation");//请选择仪表位置
                return false;
            }
        } else {
            // SNs are trimmed and uppercased before the regex check, the same form they are saved
            // in.
            String sn_a = mEtMeterASn.getText().toString().trim().toUpperCase();
            if (mCbMeterA.isChecked()) {
                if (!Utils.isRegular(sn_a, mRegexMeter)) {
                    showToast("pErrorMeterSn");
                    return false;
                }
            }
            String sn_b = mEtMeterBSn.getText().toString().trim().toUpperCase();
            if (mCbMeterB.isChecked()) {
                if (!Utils.isRegular(sn_b, mRegexMeter)) {
                    showToast("pErrorMeterSn");
                    return false;
                } else {//b相输入的sn与已勾选的a相重复
                    // Duplicates are checked pairwise among checked meters (A with B, A with C, B
                    // with C) and ignore case.
                    if (mCbMeterA.isChecked() && sn_a.equalsIgnoreCase(sn_b)) {
                        showToast("Device_SN_is_recorded");
                        return false;
                    }
                }
            }
            String sn_c = mEtMeterCSn.getText().toString().trim().toUpperCase();
            if (mCbMeterC.isChecked()) {
                if (!Utils.isRegular(sn_c, mRegexMeter)) {
                    showToast("pErrorMeterSn");
                    return false;
                } else {//如果c相输入的sn是已经存在的
                    if (mCbMeterA.isChecked() && sn_a.equalsIgnoreCase(sn_c)) {
                        showToast("Device_SN_is_recorded");
                        return false;
                    }
                    if (mCbMeterB.isChecked() && sn_b.equalsIgnoreCase(sn_c)) {
                        showToast("Device_SN_is_recorded");
                        return false;
                    }
                }
            }
        }

        // Limit inputs are only required while their rows are visible, so total control needs only
        // the total value and single control needs all three phase values.
        if (mLlNetworkPowerLimitTotol.getVisibility() == View.VISIBLE && StringUtilsDawn.isEmptyOrNull(mEtNetworkPowerLimitTotol.getText().toString().trim())) {
            showToast("TheLimitCannotBeEmpty");//限制值不能为空
            return false;
        }

        if (mLlRefluxNetworkPowerLimitA.getVisibility() == View.VISIBLE && StringUtilsDawn.isEmptyOrNull(mEtRefluxNetworkPowerLimitA.getText().toString().trim())) {
            showToast("TheLimitCannotBeEmpty");//限制值不能为空
            return false;
        }

        if (mLlRefluxNetworkPowerLimitB.getVisibility() == View.VISIBLE && StringUtilsDawn.isEmptyOrNull(mEtRefluxNetworkPowerLimitB.getText().toString().trim())) {
            showToast("TheLimitCannotBeEmpty");//限制值不能为空
            return false;
        }

        if (mLlRefluxNetworkPowerLimitC.getVisibility() == View.VISIBLE && StringUtilsDawn.isEmptyOrNull(mEtRefluxNetworkPowerLimitC.getText().toString().trim())) {
            showToast("TheLimitCannotBeEmpty");//限制值不能为空
            return false;
        }

        return true;
    }

    /**
     * 配置电站防逆流设置
     */
    private void saveRefluxConfigToNet() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        RefluxSetSaveBean refluxSetSaveBean = new RefluxSetSaveBean();

        refluxSetSaveBean.sid = mStationId;
        refluxSetSaveBean.grid_type = mGridType;

        refluxSetSaveBean.meter_list = new ArrayList<>();
        // Each checked meter adds one entry with its uppercased SN, an optional CT gain parsed
        // from the CT text, and its location code (1, 2 or 4).
        if (mCbMeterA.isChecked()) {
            RefluxSetSaveBean.MeterListBean meterListBean = new RefluxSetSaveBean.MeterListBean();
            meterListBean.meter_id = new ArrayList<>();
            meterListBean.meter_id.add(mEtMeterASn.getText().toString().trim().toUpperCase());
            if (StringUtilsDawn.isNotEmptyOrNull(mTvMeterACt.getText().toString().trim())) {
                meterListBean.ct_gain = new ArrayList<>();
                meterListBean.ct_gain.add(Double.parseDouble(mTvMeterACt.getText().toString().trim()));
            }

            meterListBean.location = 1;
            refluxSetSaveBean.meter_list.add(meterListBean);
        }

        if (mCbMeterB.isChecked()) {
            RefluxSetSaveBean.MeterListBean meterListBean = new RefluxSetSaveBean.MeterListBean();

            // Sub-brand meter B is sent as location 2 with only the CT type code and no SN or CT
            // gain; a type of 0 makes this method return before posting.
            if (mIsSubBrand) {//小品牌
                if (mCt9TypeSelected != 0) {
                    meterListBean.location = 2;
                    meterListBean.type = mCt9TypeSelected;
                } else {
                    return;
                }
            } else {
                meterListBean.meter_id = new ArrayList<>();
                meterListBean.meter_id.add(mEtMeterBSn.getText().toString().trim().toUpperCase());

                if (StringUtilsDawn.isNotEmptyOrNull(mTvMeterBCt.getText().toString().trim())) {
                    meterListBean.ct_gain = new ArrayList<>();
                    meterListBean.ct_gain.add(Double.parseDouble(mTvMeterBCt.getText().toString().trim()));
                }
                meterListBean.location = 2;
            }
            refluxSetSaveBean.meter_list.add(meterListBean);
        }

        if (mCbMeterC.isChecked()) {
            RefluxSetSaveBean.MeterListBean meterListBean = new RefluxSetSaveBean.MeterListBean();
            meterListBean.meter_id = new ArrayList<>();
            meterListBean.meter_id.add(mEtMeterCSn.getText().toString().trim().toUpperCase());
            if (StringUtilsDawn.isNotEmptyOrNull(mTvMeterCCt.getText().toString().trim())) {
                meterListBean.ct_gain = new ArrayList<>();
                meterListBean.ct_gain.add(Double.parseDouble(mTvMeterCCt.getText().toString().trim()));
            }
            meterListBean.location = 4;
            refluxSetSaveBean.meter_list.add(meterListBean);
        }

        // The limit values are only sent when the switch is on, and only for the current mode:
        // three phase values for single control, or the total value.
        refluxSetSaveBean.is_control = mStNetworkPowerLimit.isChecked() ? 1 : 0;
        if (mStNetworkPowerLimit.isChecked()) {
            refluxSetSaveBean.control_type = (int) (mControlTypeIsSingle ? ERefluxControlType.TYPE_SINGLE : ERefluxControlType.TYPE_Multi).getKey();
            try {
                if (mControlTypeIsSingle) {
                    refluxSetSaveBean.a_value = Double.valueOf(mEtRefluxNetworkPowerLimitA.getText().toString().trim());
                    refluxSetSaveBean.b_value = Double.valueOf(mEtRefluxNetworkPowerLimitB.getText().toString().trim());
                    refluxSetSaveBean.c_value = Double.valueOf(mEtRefluxNetworkPowerLimitC.getText().toString().trim());
                } else {
                    refluxSetSaveBean.control_value = Double.valueOf(mEtNetworkPowerLimitTotol.getText().toString().trim());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        String postJsonString = new Gson().toJson(refluxSetSaveBean);
        showLoadingDialog();
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/reflux_control/config", postJsonString, new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String responseString, int id) {
                if (RefluxSetActivity.this.isFinishing() || RefluxSetActivity.this.isDestroyed()) {
                    return;
                }
                JLog.json(responseString);
                dismissLoadingDialog();
                BaseDataResponse baseDataResponse = JSON.parseObject(responseString, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    //EventBus发送消息 通知更新防逆流状态
                    EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_REFLUX_STATE_OPEN));
                    // Grid type 2 with single control asks the user to continue to
                    // BalanceSetActivity, passing the station id, the is_es flag and is_reflux
                    // true; the dialog has only a confirm button and is set not to be cancelable,
                    // so it ends with that screen being opened and this one finished.
                    if (mGridType == 2 && mControlTypeIsSingle) {//三相＋单控，则提示是否需要配置三相负载均衡参数
                        CustomDialog customDialogResavedReflux = new CustomDialog(mContext).builder();
                        customDialogResavedReflux
                                .setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                                .setMsg1Text(LanguageUtils.getStringFromCache("saveRefluxCompleteMessage"), false)
                                .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (v1, v2) -> {
                                    customDialogResavedReflux.dismiss();
                                    Intent intent = new Intent(mContext, BalanceSetActivity.class);
                                    intent.putExtra("station_id", mStationId);
                                    intent.putExtra("is_es", mIsEs);//是否是es
                                    intent.putExtra("is_reflux", true);//防逆流跳转过去的
                                    startActivity(intent);
                                    finish();
                                }).setNegativeButton(null, null).setCanceledOnTouchOutside(false).setCancelable(false).show();
                    } else {
                        // Other combinations post a second EventBus message and close the screen
                        // directly.
                        EventBus.getDefault().post(new MessageEvent(MessageType.ZW_REFLUX_OR_BALANCE_PHASE_SET));
                        finish();
                    }
                } else {
                    // On a failed save the form stays open with the server message, or the network
                    // toast when the message is empty.
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        RefluxSetActivity.this.showToast(baseDataResponse.message);
                    } else {
                        RefluxSetActivity.this.showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (RefluxSetActivity.this.isFinishing() || RefluxSetActivity.this.isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                RefluxSetActivity.this.showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * 提交电站配置，成功后保存防逆流设置
     */
    private void stationRefluxConfigToNet() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        showLoadingDialog();
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/station_config", HttpHelper.getInstance().stationRefluxConfigParams(mStationId, 2), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String responseString, int id) {
                if (RefluxSetActivity.this.isFinishing() || RefluxSetActivity.this.isDestroyed()) {
                    return;
                }
                JLog.json(responseString);
                BaseDataResponse baseDataResponse = JSON.parseObject(responseString, BaseDataResponse.class);
                // The loading dialog is not dismissed on success so it stays up through the second
                // request; each failure branch dismisses it before the toast.
                if (baseDataResponse.isSuccess()) {
                    saveRefluxConfigToNet();
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        RefluxSetActivity.this.dismissLoadingDialog();
                        RefluxSetActivity.this.showToast(baseDataResponse.message);
                    } else {
                        RefluxSetActivity.this.dismissLoadingDialog();
                        RefluxSetActivity.this.showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (RefluxSetActivity.this.isFinishing() || RefluxSetActivity.this.isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                RefluxSetActivity.this.showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

}
