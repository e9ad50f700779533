/*
 * ButterKnife binder for RsdHomeActivity. It assigns the two label fields, then finds each of the
 * three clickable views once, uses it both for its field and for a debounced click listener that
 * calls onClick, and keeps its own reference to it. unbind nulls the activity fields and uses
 * those kept references to detach the listeners.
 */
package com.obnolio.activity.logger;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class RsdHomeActivity_ViewBinding implements Unbinder {
  private RsdHomeActivity target;

  /**
   * These references are kept so unbind can remove the listeners even after the activity's fields
   * have been nulled.
   */
  private View viewRsdManage;
  private View viewInvManage;
  private View viewHt1PlusManage;

  public RsdHomeActivity_ViewBinding(RsdHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RsdHomeActivity_ViewBinding(final RsdHomeActivity target, View source) {
    this.target = target;

    target.mTvCurKw = Utils.findRequiredViewAsType(source, R.id.tv_cur_kw, "field 'mTvCurKw'", TextView.class);
    target.mTvTodayKwh = Utils.findRequiredViewAsType(source, R.id.tv_today_kwh, "field 'mTvTodayKwh'", TextView.class);
    View view;
    // One required lookup serves both the field and the listener. The description names both, so a
    // missing id reports where it was needed.
    view = Utils.findRequiredView(source, R.id.tv_rsd_manage, "field 'mTvRsdManage' and method 'onClick'");
    target.mTvRsdManage = Utils.castView(view, R.id.tv_rsd_manage, "field 'mTvRsdManage'", TextView.class);
    viewRsdManage = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inv_manage, "field 'mTvInvManage' and method 'onClick'");
    target.mTvInvManage = Utils.castView(view, R.id.tv_inv_manage, "field 'mTvInvManage'", TextView.class);
    viewInvManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ht1_plus_manage, "field 'mTvHt1PlusManage' and method 'onClick'");
    target.mTvHt1PlusManage = Utils.castView(view, R.id.tv_ht1_plus_manage, "field 'mTvHt1PlusManage'", TextView.class);
    viewHt1PlusManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RsdHomeActivity target = this.target;
    // A second unbind throws, because the fields and listeners have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurKw = null;
    target.mTvTodayKwh = null;
    target.mTvRsdManage = null;
    target.mTvInvManage = null;
    target.mTvHt1PlusManage = null;

    // Each listener captures the activity, so detaching it stops the view from holding the
    // activity after unbind.
    viewRsdManage.setOnClickListener(null);
    viewRsdManage = null;
    viewInvManage.setOnClickListener(null);
    viewInvManage = null;
    viewHt1PlusManage.setOnClickListener(null);
    viewHt1PlusManage = null;
  }
}
