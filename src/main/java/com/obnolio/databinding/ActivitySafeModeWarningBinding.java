/*
 * Wraps the activity_safe_mode_warning layout, whose FrameLayout root is exposed both through
 * getRoot and as the container field, plus one required TextView named log. The inflate overloads
 * build the tree and hand it to bind, which checks for log before building the instance.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class ActivitySafeModeWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView log;

  /**
   * bind passes the same object as rootView and container, so changes made through either field
   * act on one view.
   */
  private ActivitySafeModeWarningBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView log) {
    this.rootView = rootView;
    this.container = container;
    this.log = log;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the code below does it by hand, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_safe_mode_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeModeWarningBinding bind(@NonNull View rootView) {
    // The root view doubles as the container; a missing child view reports its ID below.
    FrameLayout container = (FrameLayout) rootView;

    // The root was cast before this block, so a root that is not a FrameLayout fails with
    // ClassCastException before log is looked up.
    int id;
    missingId: {
      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      return new ActivitySafeModeWarningBinding((FrameLayout) rootView, container, log);
    }
    // Reached only when log is absent; the message carries the full resource name of R.id.log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
