/*
 * Binds the home fragment's two title views, its log text and its kWh-today views found under the
 * given root. Clicks on both title views go to onViewClicked, and a long press on the meter-info
 * title goes to onMeterAddLongClick. There is no window-based constructor, so the caller must pass
 * the inflated root view. unbind reverses everything, once.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdHomeFragment_ViewBinding implements Unbinder {
  private LdHomeFragment target;

  private View tvTitleMeterInfoView;

  private View tvTitleAlarmListView;

  public LdHomeFragment_ViewBinding(final LdHomeFragment target, View source) {
    this.target = target;

    View view;
    // One view carries a field, a click handler and a long-click handler, and the description
    // names all three for the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_title_meter_info, "field 'mTvTitleMeterInfo', method 'onViewClicked', and method 'onMeterAddLongClick'");
    target.mTvTitleMeterInfo = Utils.castView(view, R.id.tv_title_meter_info, "field 'mTvTitleMeterInfo'", TextView.class);
    tvTitleMeterInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The boolean from onMeterAddLongClick goes back to Android. True consumes the press, so no
    // click follows; false lets onViewClicked run when the finger is released.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onMeterAddLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_alarm_list, "field 'mTvTitleAlarmList' and method 'onViewClicked'");
    target.mTvTitleAlarmList = Utils.castView(view, R.id.tv_title_alarm_list, "field 'mTvTitleAlarmList'", TextView.class);
    tvTitleAlarmListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are plain fields with no listeners.
    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
    target.mTvKwhToday = Utils.findRequiredViewAsType(source, R.id.tv_kwh_today, "field 'mTvKwhToday'", TextView.class);
    target.mLlKwhToday = Utils.findRequiredViewAsType(source, R.id.ll_kwh_today, "field 'mLlKwhToday'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LdHomeFragment target = this.target;
    // This refuses a second unbind, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleMeterInfo = null;
    target.mTvTitleAlarmList = null;
    target.mTvLog = null;
    target.mTvKwhToday = null;
    target.mLlKwhToday = null;

    // Both listeners on the meter-info title capture target, so both are removed.
    tvTitleMeterInfoView.setOnClickListener(null);
    tvTitleMeterInfoView.setOnLongClickListener(null);
    tvTitleMeterInfoView = null;
    tvTitleAlarmListView.setOnClickListener(null);
    tvTitleAlarmListView = null;
  }
}
