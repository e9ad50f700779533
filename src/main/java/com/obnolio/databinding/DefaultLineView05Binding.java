/*
 * Wraps the default_line_view_0_5 layout, which exposes no child views, so the holder carries only
 * its LinearLayout root. inflate builds the layout and passes it to bind. bind checks the root for
 * null and casts it, without any child lookups.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obnolio.R;

public final class DefaultLineView05Binding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Private; instances come only from bind.
   */
  private DefaultLineView05Binding(@androidx.annotation.NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DefaultLineView05Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DefaultLineView05Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned, and parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.default_line_view_0_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DefaultLineView05Binding bind(@androidx.annotation.NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DefaultLineView05Binding((LinearLayout) rootView);
  }
}
