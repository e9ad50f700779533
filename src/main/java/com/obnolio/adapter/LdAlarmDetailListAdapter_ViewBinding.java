/*
 * Connects the five TextViews of an alarm-detail row to the matching fields of
 * LdAlarmDetailListAdapter by resource id, and releases them on unbind.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdAlarmDetailListAdapter_ViewBinding implements Unbinder {
  private LdAlarmDetailListAdapter target;

  public LdAlarmDetailListAdapter_ViewBinding(LdAlarmDetailListAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, so a layout
    // change that drops one of these views breaks binding at once.
    target.mTvWarnCode = Utils.findRequiredViewAsType(source, R.id.tv_warn_code, "field 'mTvWarnCode'", TextView.class);
    target.mTvWarnDataTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_warn_data_title_1, "field 'mTvWarnDataTitle1'", TextView.class);
    target.mTvWarnData1 = Utils.findRequiredViewAsType(source, R.id.tv_warn_data_1, "field 'mTvWarnData1'", TextView.class);
    target.mTvWarnDataTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_warn_data_title_2, "field 'mTvWarnDataTitle2'", TextView.class);
    target.mTvWarnData2 = Utils.findRequiredViewAsType(source, R.id.tv_warn_data_2, "field 'mTvWarnData2'", TextView.class);
  }

  @Override
  public void unbind() {
    LdAlarmDetailListAdapter target = this.target;
    // Target is cleared before the fields, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWarnCode = null;
    target.mTvWarnDataTitle1 = null;
    target.mTvWarnData1 = null;
    target.mTvWarnDataTitle2 = null;
    target.mTvWarnData2 = null;
  }
}
