/*
 * Renders one power-station row per StationPageVO in the item_power_station layout. Each convert
 * call first binds the row's views into this adapter's shared fields with ButterKnife, so those
 * fields point at whichever row was bound last and are only meaningful inside convert. It then
 * fills the picture, name, date, capacity and address, and picks the status icons from item.status
 * and item.warn_data. After that it hides the edit icon when the editor rule is missing, shows the
 * favourite icon for status 40 and up unless in DIY mode, and registers four child views for the
 * adapter's child-click callbacks.
 */
package com.obnolio.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.base.AppConstant;
import com.obnolio.base.AuthContext;
import com.obnolio.bean.StationPageVO;
import com.obnolio.enume.EStationType;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;

public class PowerStationAdapter extends BaseQuickAdapter<StationPageVO, BaseViewHolder> {


    @BindView(R.id.iv_station)
    ImageView ivStation;
    @BindView(R.id.iv_station_net_status)
    ImageView ivStationNetStatus;
    @BindView(R.id.iv_station_status)
    ImageView ivStationStatus;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_station_time)
    TextView tvStationTime;
    @BindView(R.id.tv_total_kW)
    TextView tvTotalKW;
    @BindView(R.id.tv_modify)
    ImageView tvModify;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_zw)
    ImageView tv_gd;
    @BindView(R.id.iv_station_collect)
    ImageView mIvStationCollect;

    public PowerStationAdapter() {
        super(R.layout.item_power_station);
    }


    @Override
    protected void convert(BaseViewHolder helper, StationPageVO item) {
        // Rebinding on every call is required because the view fields are shared by all rows;
        // without it this item would be written into the previously bound row's views.
        ButterKnife.bind(this, helper.getConvertView());


        // With a picture path, the image URL is the fixed prefix, then the path, then the fixed
        // size suffix, loaded by AppConstant.showImageXY. Otherwise the default mipmap is set so a
        // reused row never keeps another station's picture.
        if (StringUtilsDawn.isNotEmptyOrNull(item.pic_path)) {
            String imgUrl = "https://static.vendor.example/cfs/" + item.pic_path + "!160c160";
            AppConstant.showImageXY(mContext, imgUrl, ivStation);
        } else {
            ivStation.setImageResource(R.mipmap.power_station_default);
        }

        tvStationName.setText(TextUtils.isEmpty(item.name) ? "" : item.name);
        if (item.real_data != null) {
            // Only the text before the first space is kept and tz_name is appended in parentheses,
            // e.g. "d t" with tz_name "UTC+8" shows "d(UTC+8)". A missing time stays "--" with no
            // zone.
            String strTime = TextUtils.isEmpty(item.real_data.last_data_time) ? "--" : item.real_data.last_data_time;
            if (!strTime.equalsIgnoreCase("--")) {
                String[] ss = strTime.split(" ");
                if (ss.length > 0) {
                    strTime = ss[0]+"("+item.tz_name+")";
                }
            }
            tvStationTime.setText(strTime);
        } else {
            tvStationTime.setText("--");
        }

        tvTotalKW.setText(TextUtils.isEmpty(item.capacitor) ? "" : item.capacitor);
        tvAddress.setText(TextUtils.isEmpty(item.address) ? "" : item.address);

        // Hidden first so a reused row never keeps it visible; only the status 40-and-up branch
        // with classify equal to TYPE_POWER's key shows it again.
        tv_gd.setVisibility(View.GONE);

        // Order matters: 21 is tested before the "below 40" range. Status 21 gets the unactivated
        // icon with edit visible, another value such as 30 gets the building icon with edit
        // hidden, and 40 or more is judged by warn_data.
        if (item.status == 21) {

//            待建站电站
            ivStationNetStatus.setImageResource(R.mipmap.gj_build_status_unactivated);
            ivStationStatus.setVisibility(View.GONE);
            tvModify.setVisibility(View.VISIBLE);
            tv_gd.setVisibility(View.GONE);
        } else if (item.status < 40) {
//            在建电站

            ivStationNetStatus.setImageResource(R.mipmap.gj_jsz);
            ivStationStatus.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);

            tv_gd.setVisibility(View.GONE);
        } else {

            // Edit is shown for every status of 40 and up here, but the editor-rule check further
            // down can still hide it.
            tvModify.setVisibility(View.VISIBLE);

            if (item.classify == EStationType.TYPE_POWER.getKey()) {
                tv_gd.setVisibility(View.VISIBLE);
            } else if (item.classify == EStationType.TYPE_ES.getKey()) {

            }

            // The two icons are chosen by separate chains. Offline takes precedence over unstable,
            // and both hide the status icon, though its image is still set below. The status image
            // priority is g_warn, then l3_warn, then s_uid, then normal.
            if (item.warn_data != null) {
                if (item.warn_data.s_uoff) {
//                离线
                    ivStationNetStatus.setImageResource(R.mipmap.gj_lx);
                    ivStationStatus.setVisibility(View.GONE);
                } else if (item.warn_data.s_ustable) {
//                电网不稳定
                    ivStationNetStatus.setImageResource(R.mipmap.gj_dwbwd);
                    ivStationStatus.setVisibility(View.GONE);
                } else {
//            正常运行
                    ivStationNetStatus.setImageResource(R.mipmap.gj_zcq);
                    ivStationStatus.setVisibility(View.VISIBLE);
                }

                if (item.warn_data.g_warn) {
//                电网异常
                    ivStationStatus.setImageResource(R.mipmap.gj_dwyc);
                } else if (item.warn_data.l3_warn) {
//                维护告警
                    ivStationStatus.setImageResource(R.mipmap.gj_wngj);
                } else if (item.warn_data.s_uid) {
//                ID不匹配
                    ivStationStatus.setImageResource(R.mipmap.gj_idbpp);
                } else {
//                正常
                    ivStationStatus.setImageResource(R.mipmap.gj_zch);
                }
            } else {
                // Without warn data an active station is shown with the offline icon and no status
                // icon.
                ivStationNetStatus.setImageResource(R.mipmap.gj_lx);
                ivStationStatus.setVisibility(View.GONE);
            }
        }

        // Runs after all status branches, so a missing editor rule in mAuthArr overrides any
        // VISIBLE set above.
        if (!Utils.containsRule(AuthContext.editor_ACC, SaleClientApplication.mAuthArr)) {
            tvModify.setVisibility(View.GONE);
        }

        // Hidden first, then shown only for status 40 and up. is_stars equal to 1 selects
        // collect_yes, and any other value selects collect_no.
        mIvStationCollect.setVisibility(View.GONE);
        if (item.status >= 40) {
            mIvStationCollect.setVisibility(View.VISIBLE);
            if (item.is_stars == 1) {
                mIvStationCollect.setBackground(mContext.getResources().getDrawable(R.mipmap.collect_yes));
            } else {
                mIvStationCollect.setBackground(mContext.getResources().getDrawable(R.mipmap.collect_no));
            }
        }

        // Checked last so DIY mode hides the favourite icon whatever the status rule decided.
        if (UserAPI2.getIsDiy(mContext)) {
            mIvStationCollect.setVisibility(View.GONE);
        }

        // Registered on every bind so the adapter's child-click listener receives these ids; tv_zw
        // is the view held in the field tv_gd.
        helper.addOnClickListener(R.id.tv_modify);
        helper.addOnClickListener(R.id.iv_station);
        helper.addOnClickListener(R.id.tv_zw);
        helper.addOnClickListener(R.id.iv_station_collect);
    }
}
