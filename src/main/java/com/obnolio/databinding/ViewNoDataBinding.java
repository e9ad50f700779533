/*
 * Binds the view_no_data layout, whose root is a RelativeLayout rather than the LinearLayout used
 * by the other bindings. The root must contain a MyTextView with ID view_no_data. inflate builds
 * the tree and delegates to bind, which resolves that one child or throws a NullPointerException
 * naming its resource.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView viewNoData;

  private ViewNoDataBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView viewNoData) {
    this.rootView = rootView;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed, and addView below does it on request. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.view_no_data;
      MyTextView viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so a tree of another root type throws a
      // ClassCastException here.
      return new ViewNoDataBinding((RelativeLayout) rootView, viewNoData);
    }
    // This is reached only when the single view_no_data lookup returned null, so id is
    // R.id.view_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
