/*
 * Attaches click listeners to the activity's two right-image views and back view, all calling
 * onViewClicked with the clicked view. It sets no fields on the activity. unbind removes the three
 * listeners and may run only once.
 */
package com.obnolio.activity.net;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class MipcaCaptureActivity_ViewBinding implements Unbinder {
  private MipcaCaptureActivity target;

  private View rightImageView;
  private View rightImage2View;
  private View backView;

  public MipcaCaptureActivity_ViewBinding(MipcaCaptureActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MipcaCaptureActivity_ViewBinding(final MipcaCaptureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and names the handler in the error message.
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
    rightImageView = view;
    // Debouncing drops repeat clicks until a posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_image2, "method 'onViewClicked'");
    rightImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    rightImage2View.setOnClickListener(null);
    rightImage2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
