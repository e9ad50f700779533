/*
 * Connects the inverter list adapter's three text view fields to the views with matching ids in a
 * row, and clears them on unbind. Each lookup is required, so a row lacking one of the ids fails
 * when bound.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsZwInvListAdapter_ViewBinding implements Unbinder {
  private LdEsZwInvListAdapter target;

  public LdEsZwInvListAdapter_ViewBinding(LdEsZwInvListAdapter target, View source) {
    this.target = target;

    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvBmsCfg = Utils.findRequiredViewAsType(source, R.id.tv_bms_cfg, "field 'mTvBmsCfg'", TextView.class);
  }

  @Override
  public void unbind() {
    LdEsZwInvListAdapter target = this.target;
    // A null target is the only sign that unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mTvSn = null;
    target.mTvBmsCfg = null;
  }
}
