/*
 * Serves as a menu for editing one station. onCreate reads the "station_id" and "is_es" extras and
 * a stored station-unactivated flag, and initView hides the rows that do not apply. Each remaining
 * row opens its own editor screen, and every screen gets the same station id and "is_es" flag.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.activity.owner.StationBindOwnerActivity;
import com.obnolio.activity.owner.StationInfoActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.NetworkUtils;

import okhttp3.Call;

public class PowerStationEditActivity extends BaseActivity {

    @BindView(R.id.station_setting_ll)
    LinearLayout mStationSettingLl;
    @BindView(R.id.layout_design_ll)
    LinearLayout mLayoutDesignLl;
    @BindView(R.id.install_map_ll)
    LinearLayout mInstallMapLl;
    @BindView(R.id.owner_info_ll)
    LinearLayout mOwnerInfoLl;
    @BindView(R.id.station_device_ll)
    LinearLayout mStationDeviceLl;

    /**
     * Read from stored user data rather than the intent; when true, the device row is hidden.
     */
    private boolean mIsStationUnactivated;
    private int mStationId;

    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_power_station_edit_layout);
        ButterKnife.bind(this);
        setTitleName("Power_editor");
        backActivity();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        mIsStationUnactivated = UserAPI2.getIsStationUnactivated(mContext);
        // Defaults to -1 when the extra is absent, and that value is passed on unchanged to every
        // editor opened here.
        mStationId = getIntent().getIntExtra("station_id", -1);
        initView();
    }

    /**
     * Three independent checks that only ever hide rows. For example, a DIY user with "is_es" set
     * loses the owner, layout-design and install-map rows, but keeps station info and devices
     * unless the station is unactivated.
     */
    private void initView() {
        if (UserAPI2.getIsDiy(mContext)) {
            mOwnerInfoLl.setVisibility(View.GONE);
        }
        if (mIsStationUnactivated) {
            mStationDeviceLl.setVisibility(View.GONE);
        }
        if (mIsEs) {
            mLayoutDesignLl.setVisibility(View.GONE);
            mInstallMapLl.setVisibility(View.GONE);
        }
    }

    /**
     * Every branch builds an intent carrying the same two extras and differs only in the target
     * screen. A new row needs both its id in the annotation list and a matching case here.
     */
    @OnClick({R.id.station_info_ll, R.id.station_setting_ll, R.id.owner_info_ll, R.id.station_device_ll, R.id.layout_design_ll, R.id.install_map_ll})
    public void onViewClicked(View view) {
        // A view id without a case leaves intent null and starts nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.station_info_ll:
                intent = new Intent(mContext, StationInfoActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
                break;
            case R.id.station_setting_ll:
                intent = new Intent(mContext, PowerStationSetActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
                break;
            case R.id.owner_info_ll:
                intent = new Intent(mContext, StationBindOwnerActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
                break;
            case R.id.station_device_ll:
                intent = new Intent(mContext, DeviceBindActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
                break;
            case R.id.layout_design_ll:
                intent = new Intent(mContext, LayoutDesignActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
                break;
            case R.id.install_map_ll:
                intent = new Intent(mContext, InstallMapActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
                break;
        }
    }

    private void getStationInfo() {
        if (!NetworkUtils.isNetAvailable(this)) {
            //network out
            showToast("hud_network_out");
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/pvm/api/0/station/find",
                    HttpHelper.getInstance().getStationInfoParams(mStationId),
                    new HttpUtils.IStringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            if (!isFinishing() && !isDestroyed()) {
                                JLog.json(response);
                                BaseDataResponse responseBean = JSON.parseObject(response, BaseDataResponse.class);
                                if (responseBean.isSuccess()) {
                                    StationInfoBean bean = JSON.parseObject(responseBean.data, StationInfoBean.class);
                                    if (null == bean) {
                                        return;
                                    }
                                    if (bean.getIsReflux() || bean.getIsBalance()) {
                                        mStationSettingLl.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(responseBean.message)) {
                                        showToast(responseBean.message);
                                    } else {
                                        //network out
                                        showToast("hud_network_out");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!isFinishing() && !isDestroyed()) {
                                //network out
                                showToast("hud_network_out");
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}
