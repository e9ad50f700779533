/*
 * Looks up ten views by id inside the source view and stores them, cast to their widget types, in
 * the package-visible fields of an EquipListAdapter; unbind later nulls the same ten fields. The
 * constructor runs first, and unbind may run only once per binding instance.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EquipListAdapter_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the adapter; it is set to null after unbind, which is how a
   * second call is detected.
   */
  private EquipListAdapter target;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view has
   * another type, and the quoted string names the field in that message. Lookups run in order, so
   * a failure leaves earlier fields set and later ones untouched.
   */
  public EquipListAdapter_ViewBinding(EquipListAdapter target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.ivStationNetStatus = Utils.findRequiredViewAsType(source, R.id.iv_station_net_status, "field 'ivStationNetStatus'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvStationType = Utils.findRequiredViewAsType(source, R.id.tv_station_type, "field 'tvStationType'", TextView.class);
    target.tvStationId = Utils.findRequiredViewAsType(source, R.id.tv_station_id, "field 'tvStationId'", TextView.class);
    target.restartRl = Utils.findRequiredViewAsType(source, R.id.restart_rl, "field 'restartRl'", RelativeLayout.class);
    target.turnOnRl = Utils.findRequiredViewAsType(source, R.id.turn_on_rl, "field 'turnOnRl'", RelativeLayout.class);
    target.turnOffRl = Utils.findRequiredViewAsType(source, R.id.turn_off_rl, "field 'turnOffRl'", RelativeLayout.class);
    target.replaceRl = Utils.findRequiredViewAsType(source, R.id.replace_rl, "field 'replaceRl'", RelativeLayout.class);
    target.mIvReplaceLog = Utils.findRequiredViewAsType(source, R.id.iv_replace_log, "field 'mIvReplaceLog'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquipListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.ivStationNetStatus = null;
    target.ivDelete = null;
    target.tvStationType = null;
    target.tvStationId = null;
    target.restartRl = null;
    target.turnOnRl = null;
    target.turnOffRl = null;
    target.replaceRl = null;
    target.mIvReplaceLog = null;
  }
}
