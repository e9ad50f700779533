/*
 * Binds the view_error layout, whose LinearLayout root must contain a MyButton with ID btn_click.
 * inflate creates the tree from the layout and delegates to bind. bind resolves that single child
 * and throws a NullPointerException naming btn_click when it is absent.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnClick;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull MyButton btnClick) {
    this.rootView = rootView;
    this.btnClick = btnClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, and addView below does it instead. A null
    // parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_click;
      // findChildViewById returns a generic type, so a view with this ID that is not a MyButton
      // fails with a ClassCastException at this assignment.
      MyButton btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewErrorBinding((LinearLayout) rootView, btnClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
