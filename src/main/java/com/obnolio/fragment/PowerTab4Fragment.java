/*
 * Shows a station's tools tab: a row of entries that each open a station screen for the id this
 * fragment was created with. Some entries are hidden when SaleClientApplication.mAuthArr lacks the
 * matching AuthContext rule. The logic map row starts hidden and is shown only after a successful
 * station lookup POST, which also stores the parsed StationInfoBean in AppCacheUtils. The fragment
 * is registered with EventBus from onCreateView until onDestroyView, and a
 * REFRSH_POWER_TAB_4_POWER_ADJUST event repeats the lookup under the same conditions as the first
 * one. Network callbacks check that the host activity is still alive before they touch any view.
 */
package com.obnolio.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.obnolio.activity.power.EquipListActivity;
import com.obnolio.activity.power.IncomeConversionActivity;
import com.obnolio.activity.power.PowerControlActivity;
import com.obnolio.activity.power.PowerStationDetailActivity;
import com.obnolio.activity.power.PowerStationEditActivity;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.bean.SystemSettingbean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;

import java.util.Collection;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PowerTab4Fragment extends BaseFragment {


    /**
     * The view fields below are assigned by PowerTab4Fragment_ViewBinding when onCreateView calls
     * ButterKnife.bind, so they are null before that call.
     */
    @BindView(R.id.equip_list_tv)
    TextView equipListTv;
    @BindView(R.id.logic_map_tv)
    TextView logicMapTv;
    @BindView(R.id.electrovalence_tv)
    TextView electrovalenceTv;
    @BindView(R.id.tv_station_edit)
    TextView mTvStationEdit;
    @BindView(R.id.ll_station_edit)
    LinearLayout mLlStationEdit;
    @BindView(R.id.ll_logic_map)
    LinearLayout mLlLogicMap;

    /**
     * Set by newInstance and restored from the fragment arguments when the view is created. Sent
     * as the "station_id" extra to every screen opened from this tab.
     */
    private int mStationId;
    /**
     * Holds the last StationInfoBean parsed from a successful lookup; the same object is also
     * placed in AppCacheUtils.mStationInfo.
     */
    private StationInfoBean mStationInfo;
    /**
     * Holds the country codes from the first system-setting entry; once it is non-empty,
     * getSupportCountry answers from it without a network call.
     */
    private Collection<String> mCountryList;

    /**
     * The id is written both to the field and to the arguments, because a recreated fragment loses
     * the field but keeps its arguments, which onCreateView reads back.
     */
    public static PowerTab4Fragment newInstance(int stationId) {
        PowerTab4Fragment fragment = new PowerTab4Fragment();
        fragment.mStationId = stationId;
        Bundle args = new Bundle();
        args.putInt("station_id", stationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_power_tab4, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Falls back to the current field value when the key is absent, so an id set only
            // through the field survives.
            mStationId = getArguments().getInt("station_id", mStationId);
        }

        // Pairs with the unregister in onRelease. EventBus throws if the same subscriber registers
        // twice, so every onCreateView must be followed by onDestroyView before the next
        // onCreateView.
        EventBus.getDefault().register(this);

        if (!Utils.containsRule(AuthContext.equipmentList_ACC, SaleClientApplication.mAuthArr)) {
            equipListTv.setVisibility(View.GONE);
        }

        // The row stays hidden unless getStationInfo succeeds. An RSD station, an unactivated
        // station, or a user without the communication rule never starts the lookup, so for them
        // the row stays hidden.
        mLlLogicMap.setVisibility(View.GONE);
        if (UserAPI2.getIsRsdStation(mContext) || UserAPI2.getIsStationUnactivated(mContext)) {
            mLlLogicMap.setVisibility(View.GONE);
        } else {
            if (Utils.containsRule(AuthContext.CommunicationRelationship_ACC, SaleClientApplication.mAuthArr)) {
                getStationInfo();
            }
        }

        if (!Utils.containsRule(AuthContext.unitPrice_ACC, SaleClientApplication.mAuthArr)) {
            electrovalenceTv.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Runs on the main thread, so the lookup it starts may update views. It uses the same three
     * conditions as onCreateView, which keeps hidden rows from being revealed by a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_POWER_TAB_4_POWER_ADJUST:
                if (!UserAPI2.getIsRsdStation(mContext) && !UserAPI2.getIsStationUnactivated(mContext)
                        && Utils.containsRule(AuthContext.CommunicationRelationship_ACC, SaleClientApplication.mAuthArr)) {
                    getStationInfo();
                }
                break;

            default:
                break;
        }
    }

    /**
     * A single handler serves all five ids, and each branch sends mStationId as the "station_id"
     * extra.
     */
    @OnClick({R.id.station_detail_tv, R.id.equip_list_tv, R.id.logic_map_tv, R.id.electrovalence_tv, R.id.tv_station_edit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.station_detail_tv:
                intent = new Intent(mContext, PowerStationDetailActivity.class);
                intent.putExtra("station_id", mStationId);
                startActivity(intent);
                break;
            case R.id.equip_list_tv:
                intent = new Intent(mContext, EquipListActivity.class);
                intent.putExtra("station_id", mStationId);
                startActivity(intent);
                break;
            case R.id.logic_map_tv:
                intent = new Intent(mContext, PowerControlActivity.class);
                intent.putExtra("station_id", mStationId);
                startActivity(intent);
                break;
            case R.id.electrovalence_tv:
                intent = new Intent(mContext, IncomeConversionActivity.class);
                intent.putExtra("station_id", mStationId);
                startActivity(intent);
                break;
            case R.id.tv_station_edit:
                intent = new Intent(mContext, PowerStationEditActivity.class);
                intent.putExtra("station_id", mStationId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    private void addInfo() {
    }

    /**
     * 电站详情信息
     */
    private void getStationInfo() {

        // Clearing the cache before the network checks means readers of AppCacheUtils.mStationInfo
        // see null, not a previous station's data, until this lookup succeeds.
        AppCacheUtils.mStationInfo = null;
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        if (getActivity() == null || getActivity().isFinishing()||getActivity().isDestroyed()){
            return;
        }

        // The request parameters are built from mStationId. The callback below handles both
        // outcomes.
        HttpUtils.doPost(this, "/pvm/api/0/station/find", HttpHelper.getInstance().getStationInfoParams(mStationId),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The response can arrive after the activity has started finishing.
                        // Returning here avoids touching views that are being torn down.
                        if (getActivity() == null || getActivity().isFinishing()||getActivity().isDestroyed()){
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();

                        // Only a successful response is parsed into StationInfoBean and makes the
                        // logic map row visible. A failure shows the server message, or the
                        // "hud_network_out" toast when that message is empty.
                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseResponse.isSuccess()) {
                            mStationInfo = JSON.parseObject(baseResponse.data, StationInfoBean.class);
                            AppCacheUtils.mStationInfo = mStationInfo;
                            addInfo();

                            mLlLogicMap.setVisibility(View.VISIBLE);

                        } else {
                            // Prompt
                            if (!TextUtils.isEmpty(baseResponse.message)) {
                                showToast(baseResponse.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null || getActivity().isFinishing()||getActivity().isDestroyed()){
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 获取支持国家字典表
     */
    private void getSupportCountry(final String countryCode) {
        if (CollectionUtils.isNotEmpty(mCountryList)) {
            doDecideCountryIsSupport(countryCode);
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        if (getActivity() == null || getActivity().isFinishing()||getActivity().isDestroyed()){
            return;
        }

        HttpUtils.doPost(this, "/dict/pub/0/dictionary/select_system_setting", HttpHelper.getInstance().getDiyUserRegisterSupportCountryParam(),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null || getActivity().isFinishing()||getActivity().isDestroyed()){
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();

                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseResponse.isSuccess()) {
                            if (StringUtilsDawn.isNotEmptyOrNull(baseResponse.data)) {
                                List<SystemSettingbean> systemSettingbeanList = JSON.parseArray(baseResponse.data, SystemSettingbean.class);
                                if (CollectionUtils.isNotEmpty(systemSettingbeanList)) {
                                    // Only the first setting entry is read; any later entries are
                                    // ignored.
                                    SystemSettingbean systemSettingbean = systemSettingbeanList.get(0);
                                    if (systemSettingbean.rule != null) {
                                        if (CollectionUtils.isNotEmpty(systemSettingbean.rule.country)) {

                                            mCountryList = systemSettingbean.rule.country;
                                            // 国家是否满足
                                            doDecideCountryIsSupport(countryCode);

                                        }
                                    }
                                }
                            }
                        } else {
                            // Prompt
                            if (!TextUtils.isEmpty(baseResponse.message)) {
                                showToast(baseResponse.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null || getActivity().isFinishing()||getActivity().isDestroyed()){
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 国家是否支持
     */
    private void doDecideCountryIsSupport(String countryCode) {
        if (CollectionUtils.isNotEmpty(mCountryList) && mCountryList.contains(countryCode.toUpperCase())) {
            getActivity().runOnUiThread(() -> mLlLogicMap.setVisibility(View.VISIBLE));
        }
    }

    /**
     * onRelease must run here, because the next onCreateView for a recreated view registers with
     * EventBus again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onRelease();
    }

    private void onRelease() {
        EventBus.getDefault().unregister(this);

    }

}
