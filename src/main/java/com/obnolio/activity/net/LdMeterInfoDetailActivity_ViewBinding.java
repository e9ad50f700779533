/*
 * Binds each view field of LdMeterInfoDetailActivity to its view by id, cast to the field's
 * declared type, and clears those fields again on unbind. The constructor does every lookup at
 * once, so it must run after the layout is set. unbind may be called only once per instance.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdMeterInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the binding as cleared.
   */
  private LdMeterInfoDetailActivity target;

  public LdMeterInfoDetailActivity_ViewBinding(LdMeterInfoDetailActivity target) {
    // With no root given, lookups start from the window's decor view, which contains the content
    // view set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LdMeterInfoDetailActivity_ViewBinding(LdMeterInfoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view is not of the given class. The quoted field name goes into that message.
    target.mTvMeterStatus = Utils.findRequiredViewAsType(source, R.id.tv_meter_status, "field 'mTvMeterStatus'", TextView.class);
    target.mTvMeterI = Utils.findRequiredViewAsType(source, R.id.tv_meter_i, "field 'mTvMeterI'", TextView.class);
    target.mTvMeterTime = Utils.findRequiredViewAsType(source, R.id.tv_meter_time, "field 'mTvMeterTime'", TextView.class);
    target.mTvPA = Utils.findRequiredViewAsType(source, R.id.tv_p_a, "field 'mTvPA'", TextView.class);
    target.mTvPB = Utils.findRequiredViewAsType(source, R.id.tv_p_b, "field 'mTvPB'", TextView.class);
    target.mTvPC = Utils.findRequiredViewAsType(source, R.id.tv_p_c, "field 'mTvPC'", TextView.class);
    target.mTvPTt = Utils.findRequiredViewAsType(source, R.id.tv_p_tt, "field 'mTvPTt'", TextView.class);
    target.mTvUA = Utils.findRequiredViewAsType(source, R.id.tv_u_a, "field 'mTvUA'", TextView.class);
    target.mTvUB = Utils.findRequiredViewAsType(source, R.id.tv_u_b, "field 'mTvUB'", TextView.class);
    target.mTvUC = Utils.findRequiredViewAsType(source, R.id.tv_u_c, "field 'mTvUC'", TextView.class);
    target.mTvUTt = Utils.findRequiredViewAsType(source, R.id.tv_u_tt, "field 'mTvUTt'", TextView.class);
    target.mTvIA = Utils.findRequiredViewAsType(source, R.id.tv_i_a, "field 'mTvIA'", TextView.class);
    target.mTvIB = Utils.findRequiredViewAsType(source, R.id.tv_i_b, "field 'mTvIB'", TextView.class);
    target.mTvIC = Utils.findRequiredViewAsType(source, R.id.tv_i_c, "field 'mTvIC'", TextView.class);
    target.mTvITt = Utils.findRequiredViewAsType(source, R.id.tv_i_tt, "field 'mTvITt'", TextView.class);
    target.mTvEpA = Utils.findRequiredViewAsType(source, R.id.tv_ep_a, "field 'mTvEpA'", TextView.class);
    target.mTvEpB = Utils.findRequiredViewAsType(source, R.id.tv_ep_b, "field 'mTvEpB'", TextView.class);
    target.mTvEpC = Utils.findRequiredViewAsType(source, R.id.tv_ep_c, "field 'mTvEpC'", TextView.class);
    target.mTvEpTt = Utils.findRequiredViewAsType(source, R.id.tv_ep_tt, "field 'mTvEpTt'", TextView.class);
    target.mTvEnA = Utils.findRequiredViewAsType(source, R.id.tv_en_a, "field 'mTvEnA'", TextView.class);
    target.mTvEnB = Utils.findRequiredViewAsType(source, R.id.tv_en_b, "field 'mTvEnB'", TextView.class);
    target.mTvEnC = Utils.findRequiredViewAsType(source, R.id.tv_en_c, "field 'mTvEnC'", TextView.class);
    target.mTvEnTt = Utils.findRequiredViewAsType(source, R.id.tv_en_tt, "field 'mTvEnTt'", TextView.class);
    target.mTvPfA = Utils.findRequiredViewAsType(source, R.id.tv_pf_a, "field 'mTvPfA'", TextView.class);
    target.mTvPfB = Utils.findRequiredViewAsType(source, R.id.tv_pf_b, "field 'mTvPfB'", TextView.class);
    target.mTvPfC = Utils.findRequiredViewAsType(source, R.id.tv_pf_c, "field 'mTvPfC'", TextView.class);
    target.mTvPfTt = Utils.findRequiredViewAsType(source, R.id.tv_pf_tt, "field 'mTvPfTt'", TextView.class);
    // The tab title row is the only LinearLayout; the other 27 lookups are all TextView.
    target.mLlTabTitle = Utils.findRequiredViewAsType(source, R.id.ll_tab_title, "field 'mLlTabTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LdMeterInfoDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below after this binding
    // drops its own reference.
    this.target = null;

    // After these assignments, any activity code that reads a bound field gets null, so nothing
    // should touch views once unbinding has run.
    target.mTvMeterStatus = null;
    target.mTvMeterI = null;
    target.mTvMeterTime = null;
    target.mTvPA = null;
    target.mTvPB = null;
    target.mTvPC = null;
    target.mTvPTt = null;
    target.mTvUA = null;
    target.mTvUB = null;
    target.mTvUC = null;
    target.mTvUTt = null;
    target.mTvIA = null;
    target.mTvIB = null;
    target.mTvIC = null;
    target.mTvITt = null;
    target.mTvEpA = null;
    target.mTvEpB = null;
    target.mTvEpC = null;
    target.mTvEpTt = null;
    target.mTvEnA = null;
    target.mTvEnB = null;
    target.mTvEnC = null;
    target.mTvEnTt = null;
    target.mTvPfA = null;
    target.mTvPfB = null;
    target.mTvPfC = null;
    target.mTvPfTt = null;
    target.mLlTabTitle = null;
  }
}
