/*
 * A station settings tab for an energy storage station, built as a column of text rows where each
 * row opens its own settings screen with the station id and is_es=true. onCreateView decides which
 * rows are visible from the permission rules in SaleClientApplication.mAuthArr and from the
 * unactivated flag. It then starts up to two POST requests: one loads the station record, which
 * adds an ESS subtitle and reveals the ESS row for some countries, and one loads the user setting,
 * which adds BMS and dry contact subtitles. Views must be bound before any of this runs, and the
 * fragment is registered on EventBus so a refresh event can repeat the user setting request.
 */
package com.obnolio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.EsAdvanceCfgActivity;
import com.obnolio.activity.EsBmsSmartControlActivity;
import com.obnolio.activity.EsDryContactSettingsActivity;
import com.obnolio.activity.EsEssSettingActivity;
import com.obnolio.activity.power.EquipListEsActivity;
import com.obnolio.activity.power.IncomeConversionActivity;
import com.obnolio.activity.power.LogicListActivity;
import com.obnolio.activity.power.PowerStationDetailActivity;
import com.obnolio.activity.power.PowerStationEditActivity;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.EsBmsAndRelayBean;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PowerEsTab4Fragment extends BaseFragment{
    @BindView(R.id.equip_list_tv)
    TextView equipListTv;
    @BindView(R.id.electrovalence_tv)
    TextView electrovalenceTv;
    @BindView(R.id.tv_advanced_config)
    TextView mTvAdvancedConfig;
    @BindView(R.id.tv_experts_configuration)
    TextView mTvExpertsConfiguration;
    @BindView(R.id.tv_station_edit)
    TextView mTvStationEdit;
    @BindView(R.id.tv_bms_control)
    TextView mTvBmsControl;
    @BindView(R.id.tv_dry_contact_settings)
    TextView mTvDryContactSettings;
    @BindView(R.id.tv_ess)
    TextView mTvEss;
    /**
     * The divider views are made visible together with the row they belong to, so a hidden row
     * leaves no stray line.
     */
    @BindView(R.id.line_experts_configuration)
    View mLineExpertsConfiguration;
    @BindView(R.id.line_dry_contact_settings)
    View mLineDryContactSettings;
    @BindView(R.id.line_ess)
    View mLineEss;
    /**
     * mLlEs is made visible when the BMS or dry contact row is shown. mLlEs2 is made visible for
     * the advanced, expert or ESS row.
     */
    @BindView(R.id.ll_es)
    LinearLayout mLlEs;
    @BindView(R.id.ll_es_2)
    LinearLayout mLlEs2;
    @BindView(R.id.logic_map_tv)
    TextView logicMapTv;
    @BindView(R.id.ll_logic_map)
    LinearLayout mLlLogicMap;
    @BindView(R.id.ll_station_edit)
    LinearLayout mLlStationEdit;
    /**
     * This flag is read only in onCreateView. When true, none of the inverter rows is revealed and
     * no request is sent.
     */
    private boolean mIsStationUnactivated;
    /**
     * Null until a successful station response with a parent city arrives, and rebuilt on each
     * such response.
     */
    private Collection<String> mCountryList;
    /**
     * Sent as the station_id extra by every row except ESS. Also used as the key of the station
     * record request.
     */
    private int mStationId;
    /**
     * The last station record parsed from the server, or null before it arrives. The ESS click
     * reads its config.fcs.
     */
    private StationInfoBean mStationInfo;

    /**
     * Both values are set on the new instance and kept in its arguments. mStationId goes into every
     * launched screen, and a true isStationUnactivated hides all inverter setting rows.
     */
    public static PowerEsTab4Fragment newInstance(int stationId, boolean isStationUnactivated) {
        // The fields are set for immediate use and also copied into the arguments Bundle. The
        // framework recreates fragments through the no-argument constructor, so only the Bundle
        // survives that.
        PowerEsTab4Fragment fragment = new PowerEsTab4Fragment();
        fragment.mStationId = stationId;
        fragment.mIsStationUnactivated = isStationUnactivated;
        Bundle args = new Bundle();
        args.putInt("station_id", stationId);
        args.putBoolean("is_station_unactivated", isStationUnactivated);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first, because initView and the visibility checks below dereference
        // the bound views.
        View view = inflater.inflate(R.layout.fragment_power_tab4, container, false);
        ButterKnife.bind(this, view);
        // After recreation the fields hold 0 and false, so the Bundle restores them. The current
        // field values serve only as fallbacks when a key is absent.
        Bundle args = getArguments();
        if (args != null) {
            mStationId = args.getInt("station_id", mStationId);
            mIsStationUnactivated = args.getBoolean("is_station_unactivated", mIsStationUnactivated);
        }
        // Registration lets onMessageEvent receive refresh events. The teardown methods unregister
        // the fragment again.
        EventBus.getDefault().register(this);
        initView();
        initTest();

        // A row is hidden only when its rule is missing. Otherwise it keeps the visibility it has
        // in the layout.
        if (!Utils.containsRule(AuthContext.equipmentList_ACC, SaleClientApplication.mAuthArr)) {
            equipListTv.setVisibility(View.GONE);
        }

        if (!Utils.containsRule(AuthContext.unitPrice_ACC, SaleClientApplication.mAuthArr)) {
            electrovalenceTv.setVisibility(View.GONE);
        }

        // The logic map row is hidden for every station on this tab, without any permission check.
        mLlLogicMap.setVisibility(View.GONE);

        if (!mIsStationUnactivated) {
            // smartControl records whether the BMS row or the dry contact row was revealed. The
            // user setting response only relabels those two rows, so it is fetched only in that
            // case.
            boolean smartControl = false;
            if (Utils.containsRule(AuthContext.inv_Intelligent_battery_control_ACC, SaleClientApplication.mAuthArr)) {
                mLlEs.setVisibility(View.VISIBLE);
                mTvBmsControl.setVisibility(View.VISIBLE);
                smartControl = true;
            }

            if (Utils.containsRule(AuthContext.inv_Dry_contact_Settings_ACC, SaleClientApplication.mAuthArr)) {
                mLlEs.setVisibility(View.VISIBLE);
                mTvDryContactSettings.setVisibility(View.VISIBLE);
                mLineDryContactSettings.setVisibility(View.VISIBLE);
                smartControl = true;
            }

            if (Utils.containsRule(AuthContext.inv_Advanced_ACC, SaleClientApplication.mAuthArr)) {
                mLlEs2.setVisibility(View.VISIBLE);
                mTvAdvancedConfig.setVisibility(View.VISIBLE);
            }

            if (Utils.containsRule(AuthContext.inv_Experts_ACC, SaleClientApplication.mAuthArr)) {
                mLlEs2.setVisibility(View.VISIBLE);
                mTvExpertsConfiguration.setVisibility(View.VISIBLE);
                mLineExpertsConfiguration.setVisibility(View.VISIBLE);
            }

            // The ESS row is not shown here, because it depends on the station's country.
            // getStationInfo reveals it after the response arrives.
            if (Utils.containsRule(AuthContext.inv_Ess_ACC, SaleClientApplication.mAuthArr)) {
                getStationInfo();
            }

            if (smartControl) {
                getUserSettingFromNet();
            }
        }
        return view;
    }

    /**
     * Delivered on the main thread, so the request and the later view updates start from the UI
     * thread. Any message type other than REFRSH_POWER_TAB_4_UESR_SETTING is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_POWER_TAB_4_UESR_SETTING:
                getUserSettingFromNet();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the plain localized titles. addInfo and addUserSettingData may later replace these with
     * a title plus a subtitle.
     */
    private void initView() {
        mTvBmsControl.setText(LanguageUtils.getStringFromCache("bms_smart_control"));
        mTvDryContactSettings.setText(LanguageUtils.getStringFromCache("es_dry_contact_settings"));
        mTvEss.setText(LanguageUtils.getStringFromCache("a_88"));
    }

    /**
     * One handler serves every row. Each case builds an explicit Intent whose extras the target
     * screen reads.
     */
    @OnClick({R.id.station_detail_tv, R.id.tv_experts_configuration, R.id.equip_list_tv, R.id.electrovalence_tv, R.id.tv_station_edit, R.id.tv_bms_control, R.id.tv_dry_contact_settings, R.id.tv_ess,R.id.logic_map_tv,
                    R.id.tv_advanced_config,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bms_control:
                Intent intent = new Intent(mContext, EsBmsSmartControlActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", true);
                startActivity(intent);
                break;
            case R.id.electrovalence_tv:
                Intent intents = new Intent(mContext, IncomeConversionActivity.class);
                intents.putExtra("station_id", mStationId);
                intents.putExtra("is_es", true);
                startActivity(intents);
                break;
            case R.id.equip_list_tv:
                intent = new Intent(mContext, EquipListEsActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", true);
                startActivity(intent);
                break;
            case R.id.logic_map_tv:
                intent = new Intent(mContext, LogicListActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", true);
                startActivity(intent);
                break;
            case R.id.station_detail_tv:
                intent = new Intent(mContext, PowerStationDetailActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", true);
                startActivity(intent);
                break;
            // Expert and advanced configuration open the same activity and differ only in
            // cfg_type: 2 here and 1 for the advanced row.
            case R.id.tv_experts_configuration:
                intent = new Intent(mContext, EsAdvanceCfgActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", true);
                intent.putExtra("cfg_type", 2);
                startActivity(intent);
                break;
            case R.id.tv_advanced_config:
                intent = new Intent(mContext, EsAdvanceCfgActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", true);
                intent.putExtra("cfg_type", 1);
                startActivity(intent);
                break;
            case R.id.tv_station_edit:
                intent = new Intent(mContext, PowerStationEditActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", true);
                startActivity(intent);
                break;
            // This intent has no station_id. fcs is added only once a station record with a config
            // has been parsed, so a click before the response arrives starts the screen without
            // it.
            case R.id.tv_ess:
                intent = new Intent(mContext, EsEssSettingActivity.class);
                intent.putExtra("is_es", true);
                if (mStationInfo != null && mStationInfo.config != null) {
                    intent.putExtra("fcs", mStationInfo.config.fcs);
                }
                startActivity(intent);
                break;
            case R.id.tv_dry_contact_settings:
                intent = new Intent(mContext, EsDryContactSettingsActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", true);
                startActivity(intent);
                break;
            default:
        }
    }


    /**
     * Loads the station record, caches it, labels the ESS row and decides whether the ESS row is
     * shown. Every callback checks that the activity is still alive before touching views, because
     * the response can arrive after the user has left.
     */
    private void getStationInfo() {
        // The shared cache is cleared first, so other screens never read a previous station's
        // record while this request runs or after it fails.
        AppCacheUtils.mStationInfo = null;
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // The request is sent only while the hosting activity is alive. Otherwise nothing
            // happens and the cache stays null.
            HttpUtils.doPost(this, "/pvm/api/0/station/find", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
                public void onResponse(String response, int id) {
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        JLog.json(response);
                        // Closes any loading dialog, including the one getUserSettingFromNet opens
                        // when onCreateView starts both requests together. Whichever response
                        // arrives first dismisses it.
                        dismissLoadingDialog();
                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseResponse.isSuccess()) {
                            // The parsed record is stored on the fragment for the ESS click and in
                            // AppCacheUtils for other screens, then used to set the subtitle.
                            mStationInfo = JSON.parseObject(baseResponse.data, StationInfoBean.class);
                            AppCacheUtils.mStationInfo = mStationInfo;
                            addInfo();

                            // ESS settings are only offered for stations in the US, Canada and Mexico
                            if (mStationInfo!=null&& CollectionUtils.isNotEmpty(mStationInfo.parent_city)) {
                                // Only the first parent_city entry decides support. Example:
                                // country_code "us" is uppercased to "US", found in the list, and
                                // the ESS row appears.
                                String countryCode = mStationInfo.parent_city.get(0).country_code;
                                mCountryList = new ArrayList<>();
                                mCountryList.add("US");
                                mCountryList.add("CA");
                                mCountryList.add("MX");
                                doDecideCountryIsSupport(countryCode);
                            }
                        } else if (!TextUtils.isEmpty(baseResponse.message)) {
                            showToast(baseResponse.message);
                        } else {
                            showToast("hud_network_out");
                        }
                    }
                }

                public void onError(Call call, Exception e, int id) {
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Maps config.fcs to a subtitle key: 2 gives "a_89" and 3 gives "a_91". For 1 or any other
     * value, mode stays null and the ESS title keeps its plain text from initView.
     */
    private void addInfo() {
        if (mStationInfo != null && mStationInfo.config != null) {
            String mode = null;
            switch (mStationInfo.config.fcs) {
                case 1:
                    break;
                case 2:
                    mode = "a_89";
                    break;
                case 3:
                    mode = "a_91";
                    break;
            }
            if (StringUtilsDawn.isNotEmptyOrNull(mode)) {
                // Renders the title, a line break, and the mode text in a smaller grey (#728394)
                // font. The subtitle text is looked up from the same language cache as the title.
                mTvEss.setText(Html.fromHtml(LanguageUtils.getStringFromCache("a_88") + "<br/><small>" + "<font color='" + "#728394" + "'>" + LanguageUtils.getStringFromCache(mode) + "</font></small>"));
            }
        }

    }

    /**
     * Reveals mLlEs2, the ESS row and its divider when the uppercased code is in mCountryList. The
     * change is posted with runOnUiThread so the views are updated on the UI thread.
     */
    private void doDecideCountryIsSupport(String countryCode) {
        if (CollectionUtils.isNotEmpty(mCountryList)) {
            if (mCountryList.contains(countryCode.toUpperCase())) {
                getActivity().runOnUiThread(() -> {
                    mLlEs2.setVisibility(View.VISIBLE);
                    mTvEss.setVisibility(View.VISIBLE);
                    mLineEss.setVisibility(View.VISIBLE);
                });
            }
        }
    }

    /**
     * Fetches the BMS and relay modes and writes them as subtitles under the two rows. The request
     * key comes from UserAPI.getPowerStationId(mContext), not from mStationId.
     */
    private void getUserSettingFromNet() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        // The dialog is shown before the activity check. If the activity is already finishing, no
        // request is made, so no callback dismisses it.
        showLoadingDialog();
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            HttpUtils.doPost(this, "/pvm/api/0/station/setting/get_user_setting", HttpHelper.getInstance().getUserSettingParams(UserAPI.getPowerStationId(mContext)), new HttpUtils.IStringCallback() {
                public void onResponse(String response, int id) {
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);

                        if (baseResponse.isSuccess()) {
                            // A success with empty data updates nothing, and both rows keep their
                            // plain titles.
                            if(StringUtilsDawn.isNotEmptyOrNull(baseResponse.data)){
                                EsBmsAndRelayBean bean = JSON.parseObject(baseResponse.data, EsBmsAndRelayBean.class);
                                addUserSettingData(bean);
                            }

                        } else if (!TextUtils.isEmpty(baseResponse.message)) {
                            // The failure branches also dismiss the dialog and then toast the
                            // server message or the generic network key, matching getStationInfo.
                            dismissLoadingDialog();
                            showToast(baseResponse.message);
                        } else {
                            dismissLoadingDialog();
                            showToast("hud_network_out");
                        }
                    }
                }

                public void onError(Call call, Exception e, int id) {
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Both switches follow the same pattern: a known code becomes a language key shown as a grey
     * subtitle, and an unknown code leaves the row text unchanged. Example: relayMode 2 gives
     * "Load_control" under the dry contact title, and bmsMode 5 gives
     * "es_bms_mode_forced_charging" under the BMS title.
     */
    private void addUserSettingData(EsBmsAndRelayBean bean) {
        // relay mode1: Earth fault alarm 2 load control  3 Diesel_generator_mode
        String mode = null;
        switch (bean.relayMode) {
            case 1:
                mode = "Earth_fault_alarm";
                break;
            case 2:
                mode = "Load_control";
                break;
            case 3:
                mode = "Diesel_generator_mode";
                break;
        }
        if (StringUtilsDawn.isNotEmptyOrNull(mode)) {
            mTvDryContactSettings.setText(Html.fromHtml(LanguageUtils.getStringFromCache("es_dry_contact_settings") + "<br/><small>" + "<font color='" + "#728394" + "'>" + LanguageUtils.getStringFromCache(mode) + "</font></small>"));
        }

        // mode is reset here, so an unknown bmsMode does not reuse the relay label left over from
        // the first switch.
        mode=null;
        switch (bean.bmsMode) {
            case 1:
                mode = "es_bms_mode_self_use";
                break;
            case 2:
               mode = "es_bms_mode_economic";
                break;
            case 3:
                mode = "es_bms_mode_backup_power";
                break;
            case 4:
                mode = "es_bms_mode_pure_off_grid";
                break;
            case 5:
                mode = "es_bms_mode_forced_charging";
                break;
            case 6:
                mode = "es_bms_mode_forced_discharge";
                break;
        }
        if(StringUtilsDawn.isNotEmptyOrNull(mode)){
            mTvBmsControl.setText(Html.fromHtml(LanguageUtils.getStringFromCache("bms_smart_control") + "<br/><small>" + "<font color='" + "#728394" + "'>" + LanguageUtils.getStringFromCache(mode) + "</font></small>"));
        }

    }


    /**
     * Unregistering stops the bus from holding a reference to this fragment after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Also unregisters when the view is torn down, because handling a refresh event ends by
     * writing to the bound rows.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    private void initTest() {
    }
}
