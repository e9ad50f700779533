/*
 * Binds five required views of the self-test report activity and connects two of them, the
 * save-data and start buttons, to the activity's single onClick(View). The clickable views are
 * also held here, so unbind can remove their listeners after nulling the activity's fields. A
 * second unbind throws IllegalStateException.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEsSelfTestReportActivity_ViewBinding implements Unbinder {
  private LdEsSelfTestReportActivity target;

  /**
   * Kept so that unbind can detach the click listener even after the target's fields are nulled.
   */
  private View saveDataView;

  private View startButView;

  public LdEsSelfTestReportActivity_ViewBinding(LdEsSelfTestReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LdEsSelfTestReportActivity_ViewBinding(final LdEsSelfTestReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.TV_MI_ID = Utils.findRequiredViewAsType(source, R.id.TV_MI_ID, "field 'TV_MI_ID'", TextView.class);
    target.TV_IPS_S = Utils.findRequiredViewAsType(source, R.id.TV_IPS_S, "field 'TV_IPS_S'", TextView.class);
    // findRequiredView fails if the id is missing, and castView then checks the type; both errors
    // name the field and method given here.
    view = Utils.findRequiredView(source, R.id.tv_saveData, "field 'tv_saveData' and method 'onClick'");
    target.tv_saveData = Utils.castView(view, R.id.tv_saveData, "field 'tv_saveData'", TextView.class);
    saveDataView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to onClick,
    // which has to tell the buttons apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.startBut, "field 'startBut' and method 'onClick'");
    target.startBut = Utils.castView(view, R.id.startBut, "field 'startBut'", TextView.class);
    startButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    LdEsSelfTestReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TV_MI_ID = null;
    target.TV_IPS_S = null;
    target.tv_saveData = null;
    target.startBut = null;
    target.mTvVersion = null;

    // Listeners are removed so that the views no longer hold a reference to the target activity.
    saveDataView.setOnClickListener(null);
    saveDataView = null;
    startButView.setOnClickListener(null);
    startButView = null;
  }
}
