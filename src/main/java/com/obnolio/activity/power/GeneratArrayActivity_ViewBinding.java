/*
 * Looks up the array form's three text fields and two layout buttons and assigns them to the
 * activity. It attaches one click listener to each of the four clickable views, and every listener
 * calls onViewClicked. Each clickable view is kept in a field, so unbind can remove its listener
 * and clear the activity's references.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class GeneratArrayActivity_ViewBinding implements Unbinder {
  private GeneratArrayActivity target;

  /**
   * These four fields exist only so unbind can remove the click listeners it set.
   */
  private View confirmVerticalView;

  private View confirmLevelView;

  private View confirmTvView;

  private View defaultTitleBackView;

  @UiThread
  public GeneratArrayActivity_ViewBinding(GeneratArrayActivity target) {
    // Uses the window's decor view as the root, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneratArrayActivity_ViewBinding(final GeneratArrayActivity target, View source) {
    this.target = target;

    View view;
    target.etArrayName = Utils.findRequiredViewAsType(source, R.id.et_array_name, "field 'etArrayName'", MyClearEditText.class);
    target.etAzimuth = Utils.findRequiredViewAsType(source, R.id.et_azimuth, "field 'etAzimuth'", MyClearEditText.class);
    target.etTilt = Utils.findRequiredViewAsType(source, R.id.et_tilt, "field 'etTilt'", MyClearEditText.class);
    // The view is found once and then serves as both the typed field and the click target.
    view = Utils.findRequiredView(source, R.id.confirm_vertical, "field 'verticalBut' and method 'onViewClicked'");
    target.verticalBut = Utils.castView(view, R.id.confirm_vertical, "field 'verticalBut'", TextView.class);
    confirmVerticalView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been processed, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_level, "field 'levelBut' and method 'onViewClicked'");
    target.levelBut = Utils.castView(view, R.id.confirm_level, "field 'levelBut'", TextView.class);
    confirmLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The confirm and back views get only a listener, because the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
    defaultTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneratArrayActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etArrayName = null;
    target.etAzimuth = null;
    target.etTilt = null;
    target.verticalBut = null;
    target.levelBut = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    confirmVerticalView.setOnClickListener(null);
    confirmVerticalView = null;
    confirmLevelView.setOnClickListener(null);
    confirmLevelView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    defaultTitleBackView.setOnClickListener(null);
    defaultTitleBackView = null;
  }
}
