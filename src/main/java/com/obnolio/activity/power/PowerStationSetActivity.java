/*
 * Loads one station's settings from the server, shows them in editable fields and switches, and
 * posts them back when confirm is tapped. onCreate reads the station id, the storage flag and the
 * add-wizard flag, then starts two independent requests: one for the station info, which fills the
 * form through showStationInfo, and one for the currency codes, which only fills moneyList for the
 * picker. Saving needs the station info first, because mLayoutShow stays null until it arrives and
 * saveSetting fetches it instead of posting. Registering with EventBus in onCreate and
 * unregistering in onDestroy bracket the screen's life, so the reflux and balance screens can turn
 * their switches on here.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.MoneyCodeBean;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.view.MyClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import okhttp3.Call;

/**
 * 电站设置: currency and prices, what the owner may see and change, and the entries to the
 * anti-reflux and phase-balance settings. Confirm saves; in the add wizard (isAdd) it ends the
 * wizard at the home screen and the previous step goes back to the install map.
 * Reads station_id, is_es and isAdd.
 */
public class PowerStationSetActivity extends BaseActivity {

    @BindView(R.id.et_station_name)
    TextView etStationName;
    @BindView(R.id.et_money_unit)
    TextView etMoneyUnit;
    @BindView(R.id.et_electrovalence)
    MyClearEditText etElectrovalence;
    @BindView(R.id.switch_btn)
    SwitchButton mSbZw;
    @BindView(R.id.switch_btn2)
    SwitchButton mSbLayoutShow2Owner;
    @BindView(R.id.pre_step_tv)
    TextView preStepTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.tv_station_name_pre)
    TextView tvStationNamePre;
    @BindView(R.id.sb_owner_edit_station)
    SwitchButton mSbOwnerEditStation;
    @BindView(R.id.ll_owner_edit_station)
    LinearLayout mLlOwnerEditStation;
    @BindView(R.id.tv_choose_type)
    TextView mTvChooseType;
    @BindView(R.id.ll_set_layout_default_show)
    LinearLayout mLlSetLayoutDefaultShow;
    @BindView(R.id.sb_reflux_set)
    SwitchButton mSbRefluxSet;
    @BindView(R.id.ll_reflux_set)
    LinearLayout mLlRefluxSet;
    @BindView(R.id.sb_balance_set)
    SwitchButton mSbBalanceSet;
    @BindView(R.id.ll_balance_set)
    LinearLayout mLlBalanceSet;
    @BindView(R.id.view_line_reflux_balance)
    View mViewLineRefluxBalance;
    @BindView(R.id.ll_owner_hide)
    LinearLayout mLlOwnerHide;
    @BindView(R.id.ll_open_layout)
    LinearLayout mLlOpenLayout;
    @BindView(R.id.tv_unit_price_title_sale)
    TextView mTvUnitPriceTitleSale;
    @BindView(R.id.tv_unit_price_title_buy)
    TextView mTvUnitPriceTitleBuy;
    @BindView(R.id.et_electrovalence_buy)
    MyClearEditText mEtElectrovalenceBuy;
    @BindView(R.id.ll_unit_price_title_buy)
    LinearLayout mLlUnitPriceTitleBuy;
    @BindView(R.id.ll_zw)
    LinearLayout mLlZw;
    /**
     * Stays -1 when the intent has no station_id, and -1 is then sent as is in every request and
     * forwarded to the child screens.
     */
    private int mStationId = -1;
    /**
     * Never read here except to forward it unchanged to the reflux, balance and install-map
     * screens.
     */
    private boolean mIsEs = false;
    /**
     * Chooses the confirm label, whether the previous-step button shows, and whether a successful
     * save restarts at the home screen or simply closes.
     */
    private boolean isAdd = false;
    /**
     * Null until the currency request succeeds; the picker ignores taps until then, and a failed
     * request leaves it as it was.
     */
    private List<MoneyCodeBean> moneyList;
    /**
     * Sent back unchanged; this screen does not edit it. Null until the station info arrives, empty
     * when the station has none.
     */
    private String mLayoutShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_power_station_set_layout);
        // Must follow setContentView, because the bound fields are looked up in the layout just
        // set and stay null before this call.
        ButterKnife.bind(this);
        setTitleName("build_To_set_up");
        // Registered before any request starts, so a save reported by a child screen is never
        // missed while this screen is alive.
        EventBus.getDefault().register(this);
        backActivity();
        mStationId = getIntent().getIntExtra("station_id", -1);
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        // In the wizard the button ends the wizard and the way back to the install map is offered;
        // when editing, the button only saves.
        if (isAdd) {
            confirmTv.setText("station_complete");
            preStepTv.setVisibility(View.VISIBLE);
        } else {
            confirmTv.setText("build_save");
            preStepTv.setVisibility(View.GONE);
        }
        // The two requests run side by side and may finish in either order; neither reads the
        // other's result.
        getStationInfo();
        getMoneyCode();
    }

    /**
     * The anti-reflux and phase-balance screens report a save here; only the switch changes, so
     * the other edits on this screen stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case REFRSH_REFLUX_STATE_OPEN:
                mSbRefluxSet.setChecked(true);
                break;
            case REFRSH_PHASE_STATE_OPEN:
                mSbBalanceSet.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches taps by view id; each pair of ids is a row and its switch or icon, so either one
     * opens the same target.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.et_money_unit:
            case R.id.money_unit_iv:
                // The picker opens once the currency list has arrived.
                if (moneyList == null || moneyList.size() == 0) {
                    return;
                }
                // The picker entries keep the list order, so the index passed back by the dialog
                // maps straight to codes[index].
                String[] codes = new String[moneyList.size()];
                for (int i = 0; i < moneyList.size(); i++) {
                    codes[i] = moneyList.get(i).code;
                }
                BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), codes);
                dialog.show(getSupportFragmentManager(), "dialog");
                // Only the label changes; saveSetting reads the chosen code back from
                // etMoneyUnit's text.
                dialog.setListener(index -> etMoneyUnit.setText(codes[index]));
                break;
            case R.id.sb_reflux_set:
            case R.id.ll_reflux_set:
                // Tapping the switch or its row opens the anti-reflux screen for the same station;
                // the switch here turns on from the station info or from that screen's event.
                intent = new Intent(mContext, RefluxSetActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
                break;
            case R.id.sb_balance_set:
            case R.id.ll_balance_set:
                intent = new Intent(mContext, BalanceSetActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
                break;
            case R.id.tv_zw_tip:
                showTipDialog("networking");
                break;
            case R.id.pre_step_tv:
                // Restarts the install-map step as part of the wizard and finishes this screen, so
                // the two are not both kept on the back stack.
                intent = new Intent(mContext, InstallMapActivity.class);
                intent.putExtra("isAdd", true);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
                finish();
                break;
            case R.id.confirm_tv:
                saveSetting();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the station id to the find endpoint; on success with a non-null body the form is
     * filled, otherwise the server's message or a network toast shows. Runs at start and again
     * from saveSetting while the info is still missing.
     */
    private void getStationInfo() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/find", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the user has left; the views are then not touched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                // A success flag with data that parses to null changes nothing on screen and
                // leaves mLayoutShow null, so the next save attempt fetches again.
                if (resp.isSuccess()) {
                    StationInfoBean info = JSON.parseObject(resp.data, StationInfoBean.class);
                    if (info != null) {
                        showStationInfo(info);
                    }
                } else if (!TextUtils.isEmpty(resp.message)) {
                    showToast(resp.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    private void showStationInfo(StationInfoBean info) {
        etStationName.setText(info.name);
        // When the station has no currency, whatever the label already shows is kept.
        if (!TextUtils.isEmpty(info.money_unit)) {
            etMoneyUnit.setText(info.money_unit);
        }
        etElectrovalence.setText(String.valueOf(info.electricity_price));
        mEtElectrovalenceBuy.setText(String.valueOf(info.in_price));
        mSbRefluxSet.setChecked(info.getIsReflux());
        mSbBalanceSet.setChecked(info.getIsBalance());
        // A missing config or a missing layout_show both become empty, so after one successful
        // load mLayoutShow is non-null and saves can go through.
        mLayoutShow = info.config == null || info.config.layout_show == null ? "" : info.config.layout_show;
        if (info.config != null) {
            // Both owner flags count as on only when exactly 1; 0 or any other value shows the
            // switch off.
            mSbLayoutShow2Owner.setChecked(info.config.owner_is_show_layout == 1);
            mSbOwnerEditStation.setChecked(info.config.owner_is_modify_dev == 1);
            mTvChooseType.setText(info.config.layout_show);
        }
    }

    private void getMoneyCode() {
        // Offline it returns without a toast, unlike the other requests, and the currency picker
        // then stays inert.
        if (!NetworkUtils.isNetAvailable(this) || isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/dict/pub/0/dictionary/select_money_code", HttpHelper.getInstance().getMoneyCode(), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                if (resp.isSuccess()) {
                    moneyList = JSON.parseArray(resp.data, MoneyCodeBean.class);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    private void saveSetting() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Checked before the layout value is parsed, since that value comes only from the station
        // info.
        if (mLayoutShow == null) {
            // The station info has not arrived yet; load it before saving.
            getStationInfo();
            return;
        }
        int layoutShow = 0;
        try {
            // An empty or non-numeric value falls back to 0: "2" posts 2, "" posts 0.
            layoutShow = Integer.parseInt(mLayoutShow);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Dismissed in both callbacks, except when the activity is already finishing or destroyed.
        showLoadingDialog();
        // Currency and both prices go as the text typed, and each owner switch as 1 when on or 0
        // when off.
        String json = HttpHelper.getInstance().saveSetting(mStationId, etMoneyUnit.getText().toString(),
                etElectrovalence.getText().toString(), mEtElectrovalenceBuy.getText().toString(),
                mSbLayoutShow2Owner.isChecked() ? 1 : 0, mSbOwnerEditStation.isChecked() ? 1 : 0,
                layoutShow);
        HttpUtils.doPost(this, "/pvm/api/0/station/setting_profit_param", json, new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                if (resp.isSuccess()) {
                    // In the wizard a successful save clears the task and opens the home screen
                    // fresh, so none of the add steps remain beneath it; when editing, the screen
                    // just closes.
                    if (isAdd) {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                    finish();
                } else if (!TextUtils.isEmpty(resp.message)) {
                    showToast(resp.message);
                } else {
                    showToast("hud_network_out");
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
