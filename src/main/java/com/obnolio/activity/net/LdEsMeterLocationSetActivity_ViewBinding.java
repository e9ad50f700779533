/*
 * Connects LdEsMeterLocationSetActivity's two input fields, two scan icons and two step buttons to
 * its fields, and routes every click to one activity onClick. Each ImageView and TextView that
 * takes clicks is stored both in the activity and in this object, so unbind() can null the
 * activity's fields and then strip the listeners. Binding must follow setContentView, and unbind()
 * may run only once.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class LdEsMeterLocationSetActivity_ViewBinding implements Unbinder {
  private LdEsMeterLocationSetActivity target;

  /**
   * Views given click listeners, kept here so unbind() can remove those listeners.
   */
  private View scanGridSideView;

  private View scanPvSideView;

  private View confirmTvView;

  private View preStepTvView;

  public LdEsMeterLocationSetActivity_ViewBinding(LdEsMeterLocationSetActivity target) {
    // Searches from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public LdEsMeterLocationSetActivity_ViewBinding(final LdEsMeterLocationSetActivity target,
      View source) {
    this.target = target;

    View view;
    // Requires the grid-side input to be a MyClearEditText; another widget type makes the cast
    // fail and binding throw.
    target.mEtGridSide = Utils.findRequiredViewAsType(source, R.id.et_grid_side, "field 'mEtGridSide'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_grid_side, "field 'mIvScanGridSide' and method 'onClick'");
    target.mIvScanGridSide = Utils.castView(view, R.id.iv_scan_grid_side, "field 'mIvScanGridSide'", ImageView.class);
    scanGridSideView = view;
    // The grid-side and PV-side scan icons share the same onClick, so the activity has to branch
    // on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The PV-side input, like the grid-side one, gets only a field and no listener.
    target.mEtPvSide = Utils.findRequiredViewAsType(source, R.id.et_pv_side, "field 'mEtPvSide'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_pv_side, "field 'mIvScanPvSide' and method 'onClick'");
    target.mIvScanPvSide = Utils.castView(view, R.id.iv_scan_pv_side, "field 'mIvScanPvSide'", ImageView.class);
    scanPvSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onClick'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    confirmTvView = view;
    // The confirm and previous-step buttons go through ButterKnife's debouncing listener, so
    // repeated fast taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_step_tv, "field 'mPreStepTv' and method 'onClick'");
    target.mPreStepTv = Utils.castView(view, R.id.pre_step_tv, "field 'mPreStepTv'", TextView.class);
    preStepTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LdEsMeterLocationSetActivity target = this.target;
    // Fails if the bindings were already cleared, which guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtGridSide = null;
    target.mIvScanGridSide = null;
    target.mEtPvSide = null;
    target.mIvScanPvSide = null;
    target.mConfirmTv = null;
    target.mPreStepTv = null;

    // Detaching listeners stops the anonymous listeners from keeping the activity reachable
    // through the views.
    scanGridSideView.setOnClickListener(null);
    scanGridSideView = null;
    scanPvSideView.setOnClickListener(null);
    scanPvSideView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    preStepTvView.setOnClickListener(null);
    preStepTvView = null;
  }
}
