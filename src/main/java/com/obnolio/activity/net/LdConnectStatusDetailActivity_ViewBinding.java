/*
 * Links the title bar back view, found in the activity's decor view, to
 * LdConnectStatusDetailActivity.onViewClicked, and removes that link in unbind.
 */
package com.obnolio.activity.net;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdConnectStatusDetailActivity_ViewBinding implements Unbinder {
  private LdConnectStatusDetailActivity target;

  private View defaultTitleBackView;

  public LdConnectStatusDetailActivity_ViewBinding(LdConnectStatusDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LdConnectStatusDetailActivity_ViewBinding(final LdConnectStatusDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view; the text names the bound method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
    defaultTitleBackView = view;
    // Debouncing drops a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    defaultTitleBackView.setOnClickListener(null);
    defaultTitleBackView = null;
  }
}
