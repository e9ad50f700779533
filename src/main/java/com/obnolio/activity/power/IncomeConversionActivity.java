/*
 * Shows a station's electricity income: the user enters a price per unit and a currency, and the
 * screen multiplies that price by the station's energy counts for today, this month and in total.
 * onCreate reads the is_es flag. That flag switches between a generation layout with one price and
 * a layout with separate sold and bought prices. It then chains three requests: station energy
 * data, then station info (currency and saved prices), then the currency list for the picker. Two
 * text watchers recompute the amounts on every edit from the energy strings and mUnit that those
 * requests fill in. Keyboard hides, currency picks and the save button all post the current values
 * through saveSetting.
 */
package com.obnolio.activity.power;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.MoneyCodeBean;
import com.obnolio.bean.StationDataBean;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.MySoftKeyBoardListener;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.obnolio.view.MyClearEditText;

import java.util.List;

import okhttp3.Call;

public class IncomeConversionActivity extends BaseActivity {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so they are null before
     * that call and must not be used earlier.
     */
    @BindView(R.id.et_money_unit)
    TextView moneyUnitTv;
    @BindView(R.id.et_electrovalence)
    MyClearEditText etElectrovalence;
    @BindView(R.id.tv_td_income)
    TextView tvTdIncome;
    @BindView(R.id.tv_month_income)
    TextView mTvMonthIncome;
    @BindView(R.id.tv_his_income)
    TextView tvHisIncome;
    @BindView(R.id.tv_td_income_tip)
    TextView tvTdIncomeTip;
    @BindView(R.id.tv_month_income_tip)
    TextView mTvMonthIncomeTip;
    @BindView(R.id.tv_his_income_tip)
    TextView tvHisIncomeTip;
    @BindView(R.id.td_kwh_tv)
    TextView tdKwhTv;
    @BindView(R.id.month_kwh_tv)
    TextView mMonthKwhTv;
    @BindView(R.id.his_kwh_tv)
    TextView hisKwhTv;
    /**
     * Bound to the same id that onViewClicked handles as the save button.
     */
    @BindView(R.id.pre_step_save)
    TextView tvHisIncomeTip2;
    @BindView(R.id.tv_unit_price_title_buy)
    TextView mTvUnitPriceTitleBuy;
    @BindView(R.id.tv_unit_price_title_sale)
    TextView mTvUnitPriceTitleSale;
    @BindView(R.id.tv_td_buy)
    TextView mTvTdBuy;
    @BindView(R.id.tv_month_buy)
    TextView mTvMonthBuy;
    @BindView(R.id.tv_his_buy)
    TextView mTvHisBuy;
    @BindView(R.id.tv_td_buy_tip)
    TextView mTvTdBuyTip;
    @BindView(R.id.tv_month_buy_tip)
    TextView mTvMonthBuyTip;
    @BindView(R.id.tv_his_buy_tip)
    TextView mTvHisBuyTip;
    @BindView(R.id.et_electrovalence_buy)
    MyClearEditText mEtElectrovalenceBuy;
    @BindView(R.id.ll_unit_price_title_buy)
    LinearLayout mLlUnitPriceTitleBuy;
    @BindView(R.id.ll_power)
    LinearLayout mLlPower;
    @BindView(R.id.tv_income_title)
    TextView mTvIncomeTitle;
    @BindView(R.id.ll_cast)
    LinearLayout mLlCast;

    /**
     * Currency options from getMoneyCode. This stays null until that request succeeds, and the
     * currency picker does nothing while it is null or empty.
     */
    private List<MoneyCodeBean> moneyList;
    /**
     * Currency symbol placed before every computed amount. It is set from the station info or a
     * picker choice and is empty until then.
     */
    private String mUnit = "";
    /**
     * Last price parsed by either watcher. Both watchers write it, so it holds the value of
     * whichever field changed most recently.
     */
    private double mPrice = 0;

    /**
     * Energy counts as strings from getStationData for the generation layout. They stay null until
     * that response arrives. Parsing a null throws, and the watcher's catch then leaves the
     * amounts as they were.
     */
    public String todayEq;
    public String monthEq;
    public String totalEq;

    /**
     * ES-layout counts for the bought-price rows, copied from mb_in_eq.
     */
    public String todayEqOut;
    public String monthEqOut;
    public String totalEqOut;

    /**
     * ES-layout counts for the sold-price rows, copied from mb_out_eq.
     */
    public String todayEqIn;
    public String monthEqIn;
    public String totalEqIn;
    private BottomDialog mDialog = null;
    private StationInfoBean mStationInfoBean;
    /**
     * Copied from the station config and sent back unchanged by saveSetting along with the prices.
     * They remain 0 if the info request has not succeeded.
     */
    private int layoutSwitch = 0;
    private int mOwnerIsModifyDev = 0;
    /**
     * Read once from the is_es extra, before initView, which uses it to pick the layout. Both
     * watchers also branch on it.
     */
    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_income_conversion_layout);
        // Binding must follow setContentView and come before initView, because initView uses the
        // bound views.
        ButterKnife.bind(this);
        setTitleName("auxiliary_Revenue_conversion");
        backActivity();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        initView();
        initListener();
        // Without a positive station_id extra no request is made. The energy strings then stay
        // null and mStationId stays 0, which is still what saveSetting posts.
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
            if (mStationId > 0) {
                getStationData();
            }
        }
    }

    /**
     * Posts a save whenever the listener reports the keyboard hidden for either price field, so a
     * typed price is stored without pressing save. Each hide sends all three current values, not
     * just the edited one.
     */
    private void initListener() {
        MySoftKeyBoardListener.setListener(this, etElectrovalence, new MySoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                saveSetting(moneyUnitTv.getText().toString(), etElectrovalence.getText().toString(), mEtElectrovalenceBuy.getText().toString());
            }
        });

        MySoftKeyBoardListener.setListener(this, mEtElectrovalenceBuy, new MySoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                saveSetting(moneyUnitTv.getText().toString(), etElectrovalence.getText().toString(), mEtElectrovalenceBuy.getText().toString());
            }
        });
    }

    /**
     * Sets the labels for the chosen layout and attaches the two price watchers. The ES branch
     * shows the bought-price row and the cost section, hides the power block and retitles the
     * income section.
     */
    private void initView() {

        if (mIsEs) {
            mTvUnitPriceTitleSale.setText(LanguageUtils.getStringFromCache("auxiliary_unit_price") + "(" + LanguageUtils.getStringFromCache("sold") + ")");
            mLlUnitPriceTitleBuy.setVisibility(View.VISIBLE);
            mTvUnitPriceTitleBuy.setText(LanguageUtils.getStringFromCache("auxiliary_unit_price") + "(" + LanguageUtils.getStringFromCache("buy") + ")");
            mLlPower.setVisibility(View.GONE);
            mTvIncomeTitle.setText(LanguageUtils.getStringFromCache("earnings"));
            mLlCast.setVisibility(View.VISIBLE);
        }

        if (!mIsEs) {
            // The generation layout starts each tip with a bold label and a grey "0 Wh" line.
            // getStationData replaces that line with the real count when it succeeds.
            tvTdIncomeTip.setText(Html.fromHtml("<b><tt>" + LanguageUtils.getStringFromCache("home_Todays_generation") + "</tt></b>" + "<br/><small><font color='#999999'>" + "0 " + "Wh" + "</font></small>"));
            mTvMonthIncomeTip.setText(Html.fromHtml("<b><tt>" + LanguageUtils.getStringFromCache("Monthly_generating_capacity") + "</tt></b>" + "<br/><small><font color='#999999'>" + "0 " + "Wh" + "</font></small>"));
            tvHisIncomeTip.setText(Html.fromHtml("<b><tt>" + LanguageUtils.getStringFromCache("Total_generating_capacity") + "</tt></b>" + "<br/><small><font color='#999999'>" + "0 " + "Wh" + "</font></small>"));
        } else {
            // ES tips carry only a label. getStationData does not add an energy line under them in
            // this mode.
            tvTdIncomeTip.setText(Html.fromHtml("<b><tt>" + LanguageUtils.getStringFromCache("auxiliary_Todays_income") + "</tt></b>"));
            mTvMonthIncomeTip.setText(Html.fromHtml("<b><tt>" + LanguageUtils.getStringFromCache("Monthly_income") + "</tt></b>"));
            tvHisIncomeTip.setText(Html.fromHtml("<b><tt>" + LanguageUtils.getStringFromCache("auxiliary_Total_revenue") + "</tt></b>"));
        }

        etElectrovalence.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        // Sale-price watcher (the only price field in the generation layout). It trims the input
        // in onTextChanged and recomputes the three income amounts in afterTextChanged.
        etElectrovalence.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Keeps at most one decimal point and four decimal places
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input resets the three amounts to a bare "0" without the currency symbol
                // and restores the smaller hint-sized text.
                if (TextUtils.isEmpty(s)) {
                    tvTdIncome.setText("0");
                    mTvMonthIncome.setText("0");
                    tvHisIncome.setText("0");
                    etElectrovalence.setTextSize(14f);
                } else {
                    // Entered text uses a larger, heavier font than the hint.
                    etElectrovalence.setTextSize(18f);
                    Typeface typeface;
                    typeface = Typeface.create("sans-serif-black", Typeface.NORMAL);
                    etElectrovalence.setTypeface(typeface);

                    // When Utils.counter reports more than one point, the text is cut to just
                    // after the first point. For example, "1.2." gives indexOf 1 and
                    // subSequence(0, 2), which is "1.".
                    int counter = Utils.counter(s.toString(),'.');
                    if (counter > 1) {
                        int pointNum = s.toString().indexOf('.');
                        // This setText runs this watcher again on the shorter text. That inner
                        // pass finds the text valid and sets nothing, so the recursion stops after
                        // one level.
                        etElectrovalence.setText(s.subSequence(0, pointNum + 1));
                    } else {
                        // With one point, digits after it are capped at four. For "12.34567",
                        // pointNum is 3 and endNum is 8 - 3 = 5, so the text becomes
                        // subSequence(0, 7), which is "12.3456".
                        if (counter == 1) {
                            int pointNum = s.toString().indexOf('.') + 1;
                            int endNum = s.toString().length() - pointNum;
                            if (endNum > 4) {
                                etElectrovalence.setText(s.subSequence(0,pointNum + 4));
                            }
                        }

                    }
                    // Moves the cursor to the end so typing continues after the last character.
                    // This runs whether or not anything was trimmed.
                    etElectrovalence.setSelection(etElectrovalence.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Empty text is left to onTextChanged, which has already reset the amounts.
                if (!TextUtils.isEmpty(s.toString())) {
                    // All three rows share one try. A parse failure on any count, or on the price,
                    // stops the rows after it as well.
                    try {
                        // Parsing throws for text such as "." alone. The catch then keeps the
                        // previous amounts.
                        mPrice = Double.parseDouble(s.toString());
                        // ES mode multiplies by the mb_out_eq counts. The generation layout uses
                        // the plain station counts.
                        if (mIsEs) {
                            if (Float.parseFloat(todayEqIn) >= 0) {
                                // Each amount is price times count divided by 1000. A price of 0.5
                                // with a count of "12000" gives 0.5 * 12 = 6.0, which is then
                                // formatted and prefixed with mUnit and a space. A negative count
                                // skips its row and leaves its old text.
                                String earning = StringUtilsDawn.formatUnitHide0KUpper(mPrice * (Float.parseFloat(todayEqIn) / 1000));
                                tvTdIncome.setText(mUnit + " " + earning);
                            }
                            if (Float.parseFloat(monthEqIn) >= 0) {
                                String earning = StringUtilsDawn.formatUnitHide0KUpper(mPrice * (Float.parseFloat(monthEqIn) / 1000));
                                mTvMonthIncome.setText(mUnit + " " + earning);
                            }
                            if (Float.parseFloat(totalEqIn) >= 0) {
                                String earning = StringUtilsDawn.formatUnitHide0KUpper(mPrice * (Float.parseFloat(totalEqIn) / 1000));
                                tvHisIncome.setText(mUnit + " " + earning);
                            }
                        } else {
                            if (Float.parseFloat(todayEq) >= 0) {
                                String earning = StringUtilsDawn.formatUnitHide0KUpper(mPrice * (Float.parseFloat(todayEq) / 1000));
                                tvTdIncome.setText(mUnit + " " + earning);
                            }
                            if (Float.parseFloat(monthEq) >= 0) {
                                String earning = StringUtilsDawn.formatUnitHide0KUpper(mPrice * (Float.parseFloat(monthEq) / 1000));
                                mTvMonthIncome.setText(mUnit + " " + earning);
                            }
                            if (Float.parseFloat(totalEq) >= 0) {
                                String earning = StringUtilsDawn.formatUnitHide0KUpper(mPrice * (Float.parseFloat(totalEq) / 1000));
                                tvHisIncome.setText(mUnit + " " + earning);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mEtElectrovalenceBuy.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        // Bought-price watcher, shown only in the ES layout. It applies the same trimming rules as
        // the sale field but drives the bought rows from the mb_in_eq counts.
        mEtElectrovalenceBuy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Keeps at most one decimal point and four decimal places
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the sale field, empty input resets the bought amounts with the currency
                // symbol. For example, an mUnit of "$" gives "$ 0".
                if (TextUtils.isEmpty(s)) {
                    mTvTdBuy.setText(mUnit + " " + 0);
                    mTvMonthBuy.setText(mUnit + " " + 0);
                    mTvHisBuy.setText(mUnit + " " + 0);
                    mEtElectrovalenceBuy.setTextSize(14f);
                } else {
                    mEtElectrovalenceBuy.setTextSize(18f);
                    Typeface typeface;
                    typeface = Typeface.create("sans-serif-black", Typeface.NORMAL);
                    mEtElectrovalenceBuy.setTypeface(typeface);

                    // Same one-point, four-decimal trimming as the sale watcher, with the same
                    // single level of re-entry through setText.
                    int counter = Utils.counter(s.toString(),'.');
                    if (counter > 1) {
                        int pointNum = s.toString().indexOf('.');
                        mEtElectrovalenceBuy.setText(s.subSequence(0, pointNum + 1));
                    } else {
                        if (counter == 1) {
                            int pointNum = s.toString().indexOf('.') + 1;
                            int endNum = s.toString().length() - pointNum;
                            if (endNum > 4) {
                                mEtElectrovalenceBuy.setText(s.subSequence(0,pointNum + 4));
                            }
                        }

                    }
                    mEtElectrovalenceBuy.setSelection(mEtElectrovalenceBuy.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // Overwrites the shared mPrice with the bought price.
                        mPrice = Double.parseDouble(s.toString());
                        // Same price-times-count-over-1000 rule, applied to the mb_in_eq strings.
                        // These are null outside ES mode, so parsing throws there and the catch
                        // leaves the rows untouched.
                        if (Float.parseFloat(todayEqOut) >= 0) {
                            String earning = StringUtilsDawn.formatUnitHide0KUpper(mPrice * (Float.parseFloat(todayEqOut) / 1000));
                            mTvTdBuy.setText(mUnit + " " + earning);
                        }
                        if (Float.parseFloat(monthEqOut) >= 0) {
                            String earning = StringUtilsDawn.formatUnitHide0KUpper(mPrice * (Float.parseFloat(monthEqOut) / 1000));
                            mTvMonthBuy.setText(mUnit + " " + earning);
                        }
                        if (Float.parseFloat(totalEqOut) >= 0) {
                            String earning = StringUtilsDawn.formatUnitHide0KUpper(mPrice * (Float.parseFloat(totalEqOut) / 1000));
                            mTvHisBuy.setText(mUnit + " " + earning);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Station id from the intent, used by every request and by the save.
     */
    private int mStationId;

    /**
     * Second step of the load chain, called only after getStationData has stored the energy
     * counts. It loads the station's currency, saved prices and config, then starts getMoneyCode.
     */
    private void getStationInfo() {
        if (!NetworkUtils.isNetAvailable(IncomeConversionActivity.this)) {
            showToast("hud_network_out");
            return;
        }

        showLoadingDialog();

        // The closing check runs before the request and again in each callback. A response that
        // arrives after the activity closed therefore does not touch its views or dialogs.
        if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
            return;
        }
        HttpUtils.doPost(IncomeConversionActivity.this, "/pvm/api/0/station/find", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                // A failed response shows the server message, or the generic network key when the
                // message is empty. It also ends the chain, so the currency list is not loaded.
                if (!resp.isSuccess()) {
                    if (!TextUtils.isEmpty(resp.message)) {
                        showToast(resp.message);
                    } else {
                        showToast("hud_network_out");
                    }
                    return;
                }
                mStationInfoBean = JSON.parseObject(resp.data, StationInfoBean.class);
                if (mStationInfoBean == null) {
                    return;
                }
                if (mStationInfoBean.config != null) {
                    // Kept so that saveSetting can send these config values back with each save.
                    layoutSwitch = mStationInfoBean.config.owner_is_show_layout;
                    mOwnerIsModifyDev = mStationInfoBean.config.owner_is_modify_dev;
                }
                if (mStationInfoBean.money_data != null) {
                    moneyUnitTv.setText(mStationInfoBean.money_data.code);
                    mUnit = mStationInfoBean.money_data.unit;
                }
                // Setting the price text fires the watchers, which can compute amounts now because
                // the counts were stored first. A price of 0 or less leaves the field empty so the
                // hint shows. formatDouble is passed 4, the same decimal cap the watchers enforce.
                etElectrovalence.setText(mStationInfoBean.electricity_price > 0 ? StringUtilsDawn.formatDouble(mStationInfoBean.electricity_price, 4, true) : "");
                mEtElectrovalenceBuy.setText(mStationInfoBean.in_price > 0 ? StringUtilsDawn.formatDouble(mStationInfoBean.in_price, 4, true) : "");
                // The currency list is fetched last. The picker stays inert until it arrives.
                getMoneyCode();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Loads the station's energy counts (generation, or bought and sold energy for ES stations).
     */
    private void getStationData() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        showLoadingDialog();

        if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
            return;
        }
        // First step of the load chain. Any non-null parsed body leads on to getStationInfo, even
        // when the ES sub-blocks are missing.
        HttpUtils.doPost(IncomeConversionActivity.this, "/pvm-data/api/0/station/data/count_station_real_data", HttpHelper.getInstance().putStationId(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();

                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                if (!resp.isSuccess()) {
                    if (!TextUtils.isEmpty(resp.message)) {
                        showToast(resp.message);
                    } else {
                        showToast("hud_network_out");
                    }
                    return;
                }

                StationDataBean realBean = JSON.parseObject(resp.data, StationDataBean.class);
                if (realBean == null) {
                    return;
                }

                // In ES mode, mb_in_eq fills the Out fields used by the bought watcher, and
                // mb_out_eq fills the In fields used by the sale watcher. A missing block leaves
                // its three strings null.
                if (mIsEs) {
                    if (realBean.reflux_station_data != null) {
                        if (realBean.reflux_station_data.mb_in_eq != null) {
                            StationDataBean.RefluxStationDataBean.MbInEqBean mb_in_eq = realBean.reflux_station_data.mb_in_eq;
                            todayEqOut = mb_in_eq.today_eq;
                            monthEqOut = mb_in_eq.month_eq;
                            totalEqOut = mb_in_eq.total_eq;
                        }

                        if (realBean.reflux_station_data.mb_out_eq != null) {
                            StationDataBean.RefluxStationDataBean.MbOutEqBean mb_out_eq = realBean.reflux_station_data.mb_out_eq;
                            todayEqIn = mb_out_eq.today_eq;
                            monthEqIn = mb_out_eq.month_eq;
                            totalEqIn = mb_out_eq.total_eq;
                        }
                    }
                } else {
                    // The plain counts are stored before the tips are rebuilt and before
                    // getStationInfo sets the prices. That order lets the watchers compute amounts
                    // once the prices arrive.
                    todayEq = realBean.today_eq;
                    monthEq = realBean.month_eq;
                    totalEq = realBean.total_eq;

                    if (!mIsEs) {
                        // Replaces the "0 Wh" placeholder with the count formatted by Utils.getW.
                        // An empty count gives a blank second line.
                        tvTdIncomeTip.setText(Html.fromHtml("<b><tt>" + LanguageUtils.getStringFromCache("home_Todays_generation") + "</tt></b>" + "<br/><small><font color='#999999'>" + (TextUtils.isEmpty(todayEq) ? "" : Utils.getW(todayEq, true)) + "</font></small>"));
                        mTvMonthIncomeTip.setText(Html.fromHtml("<b><tt>" + LanguageUtils.getStringFromCache("Monthly_generating_capacity") + "</tt></b>" + "<br/><small><font color='#999999'>" + (TextUtils.isEmpty(monthEq) ? "" : Utils.getW(monthEq, true)) + "</font></small>"));
                        tvHisIncomeTip.setText(Html.fromHtml("<b><tt>" + LanguageUtils.getStringFromCache("Total_generating_capacity") + "</tt></b>" + "<br/><small><font color='#999999'>" + (TextUtils.isEmpty(totalEq) ? "" : Utils.getW(totalEq, true)) + "</font></small>"));
                    }
                }
                // Called only after the counts are stored, so the prices that getStationInfo
                // writes into the fields produce amounts at once.
                getStationInfo();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Final step of the load chain. It loads the currency dictionary into moneyList. A failure
     * only shows a toast: the station's own currency stays on screen, but the picker cannot open.
     */
    private void getMoneyCode() {

        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        showLoadingDialog();

        if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
            return;
        }
        HttpUtils.doPost(IncomeConversionActivity.this, "/dict/pub/0/dictionary/select_money_code", HttpHelper.getInstance().getMoneyCode(), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();

                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);

                if (resp.isSuccess()) {
                    // Replaces any earlier list. The picker reads moneyList each time it opens.
                    moneyList = JSON.parseArray(resp.data, MoneyCodeBean.class);
                } else {
                    if (!TextUtils.isEmpty(resp.message)) {
                        showToast(resp.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    @Override
    protected boolean isHideKeyboard() {
        return true;
    }

    /**
     * The currency text and its icon both open the picker. The save id posts the current values at
     * once.
     */
    @OnClick({R.id.et_money_unit, R.id.pre_step_save, R.id.money_unit_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.money_unit_iv:
            case R.id.et_money_unit:
                // Without a loaded currency list there is nothing to pick, so the click is
                // ignored.
                if (moneyList == null || moneyList.size() == 0) {
                    return;
                }
                // Picker entries are the currency codes in moneyList order, so the chosen index
                // maps straight back into the list.
                String[] str = new String[moneyList.size()];
                for (int i = 0; i < moneyList.size(); i++) {
                    str[i] = moneyList.get(i).code;
                }
                mDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), str);
                mDialog.show(getSupportFragmentManager(), "dialog");

                mDialog.setListener(index -> {
                    // Indices outside the list are ignored, which keeps get() in range.
                    if (index < moneyList.size()) {
                        moneyUnitTv.setText(moneyList.get(index).code);
                        mUnit = moneyList.get(index).unit;
                        // Setting each field to its own text fires its watcher. The amounts are
                        // then recomputed with the new mUnit before the new currency is saved.
                        etElectrovalence.setText(etElectrovalence.getText().toString());
                        mEtElectrovalenceBuy.setText(mEtElectrovalenceBuy.getText().toString());
                        saveSetting(moneyUnitTv.getText().toString(), etElectrovalence.getText().toString(), mEtElectrovalenceBuy.getText().toString());
                    }
                });
                break;
            case R.id.pre_step_save:
                saveSetting(moneyUnitTv.getText().toString(), etElectrovalence.getText().toString(), mEtElectrovalenceBuy.getText().toString());
                break;
        }
    }

    /**
     * Posts the currency code, both raw price texts (which may be empty) and the stored config
     * values for mStationId. Errors only show a toast, and the fields keep what the user entered.
     */
    private void saveSetting(String moneyUnitTv, String elect, String buyElect) {
        if (!NetworkUtils.isNetAvailable(IncomeConversionActivity.this)) {
            showToast("hud_network_out");
            return;
        }

        if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
            return;
        }
        // layout_show comes from the config as a string and is parsed to an int. When there is no
        // station info, no config or no value, 1 is sent instead.
        int layout_show = mStationInfoBean != null && mStationInfoBean.config != null && StringUtilsDawn.isNotEmptyOrNull(mStationInfoBean.config.layout_show) ? Integer.parseInt(mStationInfoBean.config.layout_show) : 1;

        HttpUtils.doPost(IncomeConversionActivity.this, "/pvm/api/0/station/setting_profit_param", HttpHelper.getInstance().saveSetting(mStationId, moneyUnitTv, elect, buyElect, layoutSwitch, mOwnerIsModifyDev, layout_show), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed() || IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                // Only failures are reported. A successful save changes nothing on screen, because
                // the fields already show the saved values.
                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                if (!resp.isSuccess()) {
                    if (!TextUtils.isEmpty(resp.message)) {
                        showToast(resp.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed() || IncomeConversionActivity.this.isFinishing() || IncomeConversionActivity.this.isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }
}
