/*
 * Makes a click on the back control of the realtime-data detail screen call
 * LdRealdataDetailActivity.onViewClicked, and undoes that on unbind. No activity field is
 * assigned; only the listener and the view that carries it are tracked.
 */
package com.obnolio.activity.net;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdRealdataDetailActivity_ViewBinding implements Unbinder {
  private LdRealdataDetailActivity target;

  private View view7f090153;

  public LdRealdataDetailActivity_ViewBinding(LdRealdataDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LdRealdataDetailActivity_ViewBinding(final LdRealdataDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LdRealdataDetailActivity target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090153.setOnClickListener(null);
    view7f090153 = null;
  }
}
