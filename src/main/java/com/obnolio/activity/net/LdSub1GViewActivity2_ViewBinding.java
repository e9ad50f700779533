/*
 * Binds an activity's views from its layout into the activity's fields and sends their clicks to
 * the activity's handlers. The constructor looks up each view by id, stores the three text views
 * in the target, and keeps every clickable view so its listener can be removed later. The xdszfs
 * and gzxd text views and the send button call onClick, while the back and right-image views call
 * onViewClicked. unbind detaches everything and may run only once.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdSub1GViewActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings are already cleared.
   */
  private LdSub1GViewActivity2 target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. The activity has no field
   * for any of them.
   */
  private View xdszfsView;
  private View gzxdView;
  private View backView;
  private View rightImageView;
  private View sendToDtuView;

  public LdSub1GViewActivity2_ViewBinding(LdSub1GViewActivity2 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this binder is built.
    this(target, target.getWindow().getDecorView());
  }

  public LdSub1GViewActivity2_ViewBinding(final LdSub1GViewActivity2 target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not a TextView. The quoted
    // description becomes part of that error message.
    target.mTvGzpl = Utils.findRequiredViewAsType(source, R.id.gzpl, "field 'mTvGzpl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xdszfs, "field 'mTvXdszfs' and method 'onClick'");
    target.mTvXdszfs = Utils.castView(view, R.id.xdszfs, "field 'mTvXdszfs'", TextView.class);
    xdszfsView = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gzxd, "field 'mTvGzxd' and method 'onClick'");
    target.mTvGzxd = Utils.castView(view, R.id.gzxd, "field 'mTvGzxd'", TextView.class);
    gzxdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back and right-image views share one handler and pass the clicked view, so onViewClicked
    // has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The send button shares onClick with the two text views above.
    view = Utils.findRequiredView(source, R.id.bt_send_to_dtu, "method 'onClick'");
    sendToDtuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LdSub1GViewActivity2 target = this.target;
    // A second unbind fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbind.
    target.mTvGzpl = null;
    target.mTvXdszfs = null;
    target.mTvGzxd = null;

    // Removing each listener drops the anonymous class, which captures the target, before the
    // reference is cleared.
    xdszfsView.setOnClickListener(null);
    xdszfsView = null;
    gzxdView.setOnClickListener(null);
    gzxdView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    sendToDtuView.setOnClickListener(null);
    sendToDtuView = null;
  }
}
