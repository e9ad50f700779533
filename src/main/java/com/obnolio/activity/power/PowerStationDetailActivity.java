/*
 * Shows the details of one power station. onCreate reads the "station_id" and "is_es" extras and,
 * for a positive id, posts a station lookup. A successful response is parsed into mStationInfo and
 * drawn field by field by initData. The stored mStationInfo later supplies coordinates and address
 * when the address row is tapped, opening a map screen. iconUrl, set while drawing, feeds a
 * full-width popup that is built once in onCreate and toggles an enlarged station picture. Request
 * callbacks touch views and the loading dialog only while the activity is neither finishing nor
 * destroyed.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.activity.AddressMapActivity;
import com.obnolio.base.AppConstant;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.bean.UserInfoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;

import okhttp3.Call;

public class PowerStationDetailActivity extends BaseActivity {

    /**
     * Title bar, used as the anchor for the enlarged-image popup so it drops down just below it.
     */
    @BindView(R.id.title_rl)
    RelativeLayout ddddd_view;
    @BindView(R.id.station_name_tv)
    TextView stationNameTv;
    @BindView(R.id.station_id_tv)
    TextView stationIdTv;
    @BindView(R.id.equip_capacitor_tv)
    TextView equipCapacitorTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.detail_address_tv)
    TextView detailAddressTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.login_account_tv)
    TextView loginAccountTv;
    @BindView(R.id.organize_tv)
    TextView organizeTv;
    @BindView(R.id.organize_info_tv)
    TextView organizeInfoTv;
    @BindView(R.id.organize_info_imag)
    ImageView organizeInfoImag;
    @BindView(R.id.time_zone_tv)
    TextView timeZoneTv;
    @BindView(R.id.install_time_tv)
    TextView installTimeTv;
    /**
     * Container for the station picture. It is hidden in onCreate, made visible only when the
     * station has a pic_path, and is also the tap target that enlarges the picture.
     */
    @BindView(R.id.icon_voew)
    LinearLayout iconVoew;
    @BindView(R.id.icon_imag)
    ImageView iconImag;

    /**
     * Label views whose text is assigned directly in onCreate, separate from the value views
     * filled by initData.
     */
    @BindView(R.id.tv_login_account)
    TextView tvLoginAccount;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_installed_capacity)
    TextView tvInstalledCapacity;
    @BindView(R.id.tv_station_name_pre)
    TextView tvStationNamePre;
    /**
     * Real-name row, hidden in initData for DIY users.
     */
    @BindView(R.id.ll_realname)
    LinearLayout mLlRealname;
    @BindView(R.id.bms_capacity_tv)
    TextView mBmsCapacityTv;
    /**
     * BMS capacity row, made visible only when the "is_es" extra is true; its value view is filled
     * in initData.
     */
    @BindView(R.id.ll_bms_capacity)
    LinearLayout mLlBmsCapacity;

    /**
     * Taken from the "station_id" extra; stays 0 when the extra is absent and becomes -1 when
     * getIntExtra finds no int. Only a positive value triggers the lookup.
     */
    private int mStationId;
    /**
     * Null until a successful lookup response; the address-row click does nothing while it is
     * null.
     */
    private StationInfoBean mStationInfo;
    /**
     * Relative picture path copied from pic_path. The thumbnail and the enlarged popup both append
     * it to the same base address.
     */
    private String iconUrl;
    /**
     * Popup and its image view are created once by initPopupWindow at the end of onCreate;
     * enlargeImages depends on both being set.
     */
    private PopupWindow mPopupWindow;
    private ImageView popImageView;
    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        // The layout must be set before ButterKnife.bind, and binding must happen before any bound
        // field below is used.
        setContentView(R.layout.activity_power_station_detail_layout);
        ButterKnife.bind(this);
        setTitleName("Plant_details");
        backActivity();
        tvLoginAccount.setText("mine_Login_account");
        tvRealname.setText("mine_info_realname");
        tvInstalledCapacity.setText("home_installed_capacity");
        tvStationNamePre.setText("build_Power_station_name");
        // Kept hidden until initData finds a non-empty picture path, so a station without a
        // picture shows no empty box.
        iconVoew.setVisibility(View.GONE);
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        if (getIntent().hasExtra("station_id")) {
            // With a non-positive id no request is sent, and the screen keeps only its static
            // labels.
            mStationId = getIntent().getIntExtra("station_id", -1);
            if (mStationId > 0) {
                getStationDetail();
            }
        }
        if (mIsEs) {
            mLlBmsCapacity.setVisibility(View.VISIBLE);
        }
        initPopupWindow();
    }

    /**
     * Fills every detail view from the bean; a null bean leaves the views unchanged. Most text
     * fields fall back to "" when empty, and the area and owner views are touched only when their
     * lists have entries.
     */
    private void initData(StationInfoBean stationInfo) {
        if (stationInfo == null) return;
        // bms_capacitor is parsed as a double. A null or non-numeric value throws, and the catch
        // lets the rest of the rendering continue while the BMS view keeps its old text.
        try {
            mBmsCapacityTv.setText(StringUtilsDawn.formatDouble0Hide0(Double.parseDouble(stationInfo.bms_capacitor)) + " kWh");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //station icon
        iconUrl = stationInfo.pic_path;
        // Any non-empty path makes the container visible and tappable, even when no thumbnail is
        // loaded below.
        if (!TextUtils.isEmpty(iconUrl)) {
            iconVoew.setVisibility(View.VISIBLE);
            // The substring may appear anywhere in the path. For example, "img/png/a" loads a
            // thumbnail, while "img/a.png" does not because it lacks "png/"; the container is
            // still shown and the popup still opens for it.
            if (iconUrl.indexOf("png/") != -1 || iconUrl.indexOf("jpg/") != -1
                    || iconUrl.indexOf("jpeg/") != -1 || iconUrl.indexOf("gif/") != -1) {
                // The thumbnail adds a "!160c160" suffix to the path; enlargeImages loads the same
                // path without it.
                String url = "https://static.solar-cdn.example/cfs/" + iconUrl + "!160c160";
                AppConstant.showImage(mContext, url, iconImag, false);
                iconImag.setVisibility(View.VISIBLE);
            }
        }
        //id
        stationIdTv.setText(String.valueOf(stationInfo.id));
        //station_name
        stationNameTv.setText(TextUtils.isEmpty(stationInfo.name) ? "" : stationInfo.name);
        //equip_capacitor
        equipCapacitorTv.setText(TextUtils.isEmpty(stationInfo.capacitor) ? "" : stationInfo.capacitor + "kW");
        //Area
        if (stationInfo.parent_city != null && stationInfo.parent_city.size() > 0) {
            String address = "";
            for (int i = 0; i < stationInfo.parent_city.size(); i++) {
                address += stationInfo.parent_city.get(i).city_name;
                if (i != stationInfo.parent_city.size() - 1) address += "/";
            }
            areaTv.setText(TextUtils.isEmpty(address) ? "" : address);
        }
        //detail_address
        detailAddressTv.setText(TextUtils.isEmpty(stationInfo.address) ? "" : stationInfo.address);
        // Owner names and login names are built in parallel and comma-joined in the same order.
        // Two owners give "N1,N2" and "u1,u2".
        if (stationInfo.owner_list != null && stationInfo.owner_list.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            StringBuffer userBuffer = new StringBuffer();
            for (int i = 0; i < stationInfo.owner_list.size(); i++) {
                StationInfoBean.Owner owner = stationInfo.owner_list.get(i);
                stringBuffer.append(owner.name);
                userBuffer.append(owner.user_name);
                if (i != stationInfo.owner_list.size() - 1) {
                    stringBuffer.append(",");
                    userBuffer.append(",");
                }
            }
            userNameTv.setText(stringBuffer);
            loginAccountTv.setText(userBuffer);
        }
        //DIY users: hide real name and show own login account
        if (UserAPI2.getIsDiy(mContext)) {
            mLlRealname.setVisibility(View.GONE);
            try {
                UserInfoBean info = JSON.parseObject(UserAPI2.getUserInfo(mContext), UserInfoBean.class);
                if (info != null) {
                    loginAccountTv.setText(TextUtils.isEmpty(info.user_name) ? "" : info.user_name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //organize
        organizeTv.setText(TextUtils.isEmpty(stationInfo.group.name) ? "" : stationInfo.group.name);
        //organize_phone
        organizeInfoTv.setText(TextUtils.isEmpty(stationInfo.group.phone) ? "" : stationInfo.group.phone);
        // The organization icon uses the same base address without a size suffix, and its view is
        // made visible only when an icon path exists.
        if (!TextUtils.isEmpty(stationInfo.group.icon)) {
            String url = "https://static.solar-cdn.example/cfs/" + stationInfo.group.icon;
            AppConstant.showImage(mContext, url, organizeInfoImag, false);
            organizeInfoImag.setVisibility(View.VISIBLE);
        }
        //time_zone
        timeZoneTv.setText(TextUtils.isEmpty(stationInfo.timezone.dis_name) ? "" : stationInfo.timezone.dis_name);
        //install_time
        installTimeTv.setText(TextUtils.isEmpty(stationInfo.create_at) ? "" : stationInfo.create_at);

    }

    /**
     * Handles taps on the address row and the icon container; both are routed here by the view
     * binding.
     */
    @OnClick({R.id.detail_address_ll, R.id.icon_voew})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.detail_address_ll:
                if (mStationInfo == null) break;
                intent = new Intent(mContext, AddressMapActivity.class);
                // If either coordinate fails to parse, the branch exits without starting the map,
                // so a half-filled intent is never launched.
                try {
                    intent.putExtra("lat", Double.parseDouble(mStationInfo.latitude));
                    intent.putExtra("lon", Double.parseDouble(mStationInfo.longitude));
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                // Concatenating with an empty string always passes a String extra, whatever the
                // field holds.
                intent.putExtra("address", "" + mStationInfo.address);
                startActivity(intent);
                break;
            case R.id.icon_voew:
                enlargeImages();
                break;
        }
    }

    /**
     * Toggles the popup: a second tap while it is showing dismisses it. Otherwise it loads the
     * full image, without the thumbnail suffix, into the popup and shows it below the title bar;
     * with no iconUrl nothing happens.
     */
    private void enlargeImages() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            if (TextUtils.isEmpty(iconUrl)) return;
            String url = "https://static.solar-cdn.example/cfs/" + iconUrl;
            AppConstant.showImage(mContext, url, popImageView, true);
            mPopupWindow.showAsDropDown(ddddd_view);
        }
    }

    /**
     * Sends the station lookup. With no network it only shows a toast and returns before the
     * loading dialog appears. Each callback dismisses the dialog shown here.
     */
    private void getStationDetail() {
        if (!NetworkUtils.isNetAvailable(this)) {
            //network out
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/pvm/api/0/station/find",
                    HttpHelper.getInstance().getStationInfoParams(mStationId),
                    new HttpUtils.IStringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            if (!isFinishing() && !isDestroyed()) {
                                JLog.json(response);
                                dismissLoadingDialog();
                                // The outer response is parsed first, and its data field is then
                                // parsed again into the station bean. mStationInfo is assigned
                                // before initData, so the address tap can use it once drawing is
                                // done.
                                BaseDataResponse responseBean = JSON.parseObject(response, BaseDataResponse.class);
                                if (responseBean.isSuccess()) {
                                    mStationInfo = JSON.parseObject(responseBean.data, StationInfoBean.class);
                                    initData(mStationInfo);
                                } else {
                                    // On failure the server's message is preferred; without one
                                    // the generic network-out text is shown.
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
                                dismissLoadingDialog();
                                //network out
                                showToast("hud_network_out");
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Builds the enlargement popup: full width, height wrapping its content, and focusable.
     * Tapping outside it or on its empty area dismisses it.
     */
    private void initPopupWindow() {
        View popView = getLayoutInflater().inflate(R.layout.pop_image_layout, null);
        View empty_view = popView.findViewById(R.id.empty_view);
        popImageView = popView.findViewById(R.id.image_view);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A non-null background is paired with outside-touchable so that outside taps dismiss the
        // popup on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        empty_view.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    private static final int REQUEST_PERMISSION_2 = 1002;
}
