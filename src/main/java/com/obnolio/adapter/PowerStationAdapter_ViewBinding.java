/*
 * Connects a PowerStationAdapter's ten view fields to the views of one row; it is the binding that
 * ButterKnife.bind uses for that adapter. The constructor looks up each id inside the given source
 * view and casts it to the field's type. unbind sets the same fields back to null and may run only
 * once per binding.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class PowerStationAdapter_ViewBinding implements Unbinder {
  private PowerStationAdapter target;

  public PowerStationAdapter_ViewBinding(PowerStationAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the source or the view has another
    // type; the quoted field name is used in that failure message.
    target.ivStation = Utils.findRequiredViewAsType(source, R.id.iv_station, "field 'ivStation'", ImageView.class);
    target.ivStationNetStatus = Utils.findRequiredViewAsType(source, R.id.iv_station_net_status, "field 'ivStationNetStatus'", ImageView.class);
    target.ivStationStatus = Utils.findRequiredViewAsType(source, R.id.iv_station_status, "field 'ivStationStatus'", ImageView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationTime = Utils.findRequiredViewAsType(source, R.id.tv_station_time, "field 'tvStationTime'", TextView.class);
    target.tvTotalKW = Utils.findRequiredViewAsType(source, R.id.tv_total_kW, "field 'tvTotalKW'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The view with id tv_zw is stored in the field named tv_gd, so both names refer to the same
    // icon.
    target.tv_gd = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tv_gd'", ImageView.class);
    target.mIvStationCollect = Utils.findRequiredViewAsType(source, R.id.iv_station_collect, "field 'mIvStationCollect'", ImageView.class);
  }

  @Override
  public void unbind() {
    PowerStationAdapter target = this.target;
    // The target is cleared right after this check, so a second unbind on the same binding throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStation = null;
    target.ivStationNetStatus = null;
    target.ivStationStatus = null;
    target.tvStationName = null;
    target.tvStationTime = null;
    target.tvTotalKW = null;
    target.tvModify = null;
    target.tvAddress = null;
    target.tv_gd = null;
    target.mIvStationCollect = null;
  }
}
