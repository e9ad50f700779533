/*
 * Connects PowerStationDetailActivity's view fields and click handler. The constructor looks up
 * each required view by id in a source view, casts it, and stores it in the matching activity
 * field. It also attaches click listeners to the icon container and the address row that forward
 * to onViewClicked. unbind reverses all of this and may run only once per binding.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * Keeps the target and the two clickable views so unbind can detach their listeners later.
 */
public class PowerStationDetailActivity_ViewBinding implements Unbinder {
    private PowerStationDetailActivity target;

    private View iconVoewView;
    private View detailAddressLlView;

    /**
     * Uses the window's decor view as the lookup root, so ids are searched across the whole
     * activity content; setContentView must already have run.
     */
    public PowerStationDetailActivity_ViewBinding(PowerStationDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception if the id is missing or the view has another
     * type. The quoted description names the field in that message.
     */
    public PowerStationDetailActivity_ViewBinding(final PowerStationDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ddddd_view = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'ddddd_view'", RelativeLayout.class);
        target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'stationNameTv'", TextView.class);
        target.stationIdTv = Utils.findRequiredViewAsType(source, R.id.station_id_tv, "field 'stationIdTv'", TextView.class);
        target.equipCapacitorTv = Utils.findRequiredViewAsType(source, R.id.equip_capacitor_tv, "field 'equipCapacitorTv'", TextView.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
        target.detailAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'detailAddressTv'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.loginAccountTv = Utils.findRequiredViewAsType(source, R.id.login_account_tv, "field 'loginAccountTv'", TextView.class);
        target.organizeTv = Utils.findRequiredViewAsType(source, R.id.organize_tv, "field 'organizeTv'", TextView.class);
        target.organizeInfoTv = Utils.findRequiredViewAsType(source, R.id.organize_info_tv, "field 'organizeInfoTv'", TextView.class);
        target.organizeInfoImag = Utils.findRequiredViewAsType(source, R.id.organize_info_imag, "field 'organizeInfoImag'", ImageView.class);
        target.timeZoneTv = Utils.findRequiredViewAsType(source, R.id.time_zone_tv, "field 'timeZoneTv'", TextView.class);
        target.installTimeTv = Utils.findRequiredViewAsType(source, R.id.install_time_tv, "field 'installTimeTv'", TextView.class);
        // The icon container is looked up once and serves as both a field and a click source. It
        // is kept in iconVoewView so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.icon_voew, "field 'iconVoew' and method 'onViewClicked'");
        target.iconVoew = Utils.castView(view, R.id.icon_voew, "field 'iconVoew'", LinearLayout.class);
        iconVoewView = view;
        // The debouncing listener filters out rapid repeated clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iconImag = Utils.findRequiredViewAsType(source, R.id.icon_imag, "field 'iconImag'", ImageView.class);
        target.tvLoginAccount = Utils.findRequiredViewAsType(source, R.id.tv_login_account, "field 'tvLoginAccount'", TextView.class);
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvInstalledCapacity = Utils.findRequiredViewAsType(source, R.id.tv_installed_capacity, "field 'tvInstalledCapacity'", TextView.class);
        target.tvStationNamePre = Utils.findRequiredViewAsType(source, R.id.tv_station_name_pre, "field 'tvStationNamePre'", TextView.class);
        target.mLlRealname = Utils.findRequiredViewAsType(source, R.id.ll_realname, "field 'mLlRealname'", LinearLayout.class);
        target.mBmsCapacityTv = Utils.findRequiredViewAsType(source, R.id.bms_capacity_tv, "field 'mBmsCapacityTv'", TextView.class);
        target.mLlBmsCapacity = Utils.findRequiredViewAsType(source, R.id.ll_bms_capacity, "field 'mLlBmsCapacity'", LinearLayout.class);
        // The address row has no field in the activity; the reference is kept only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.detail_address_ll, "method 'onViewClicked'");
        detailAddressLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the binding. Because target is nulled first, a second call finds it null and throws.
     */
    @Override
    public void unbind() {
        PowerStationDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ddddd_view = null;
        target.stationNameTv = null;
        target.stationIdTv = null;
        target.equipCapacitorTv = null;
        target.areaTv = null;
        target.detailAddressTv = null;
        target.userNameTv = null;
        target.loginAccountTv = null;
        target.organizeTv = null;
        target.organizeInfoTv = null;
        target.organizeInfoImag = null;
        target.timeZoneTv = null;
        target.installTimeTv = null;
        target.iconVoew = null;
        target.iconImag = null;
        target.tvLoginAccount = null;
        target.tvRealname = null;
        target.tvInstalledCapacity = null;
        target.tvStationNamePre = null;
        target.mLlRealname = null;
        target.mBmsCapacityTv = null;
        target.mLlBmsCapacity = null;

        // Removing the listeners stops the views holding handlers that reference the activity
        // after unbinding.
        iconVoewView.setOnClickListener(null);
        iconVoewView = null;
        detailAddressLlView.setOnClickListener(null);
        detailAddressLlView = null;
    }
}
