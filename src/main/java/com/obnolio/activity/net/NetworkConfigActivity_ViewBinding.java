/*
 * Finds two required text views and stores them in the activity's tvPwd and tvApnPwd fields. It
 * sends clicks on the back and right-image views to onViewClicked through debounced listeners.
 * unbind nulls both fields, removes both listeners, and throws if it is called again.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class NetworkConfigActivity_ViewBinding implements Unbinder {
  private NetworkConfigActivity target;

  private View backView;
  private View rightImageView;

  public NetworkConfigActivity_ViewBinding(NetworkConfigActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkConfigActivity_ViewBinding(final NetworkConfigActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or is not a TextView.
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.tvApnPwd = Utils.findRequiredViewAsType(source, R.id.tv_apn_pwd, "field 'tvApnPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
    backView = view;
    // Both clickable views share onViewClicked and pass themselves in, so the handler can tell
    // which one was tapped.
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
  }

  @Override
  public void unbind() {
    NetworkConfigActivity target = this.target;
    // Repeat calls fail here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields keeps the activity from holding views after unbind.
    target.tvPwd = null;
    target.tvApnPwd = null;

    backView.setOnClickListener(null);
    backView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
  }
}
