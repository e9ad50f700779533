/*
 * Binds the dialog_circle_progress layout. inflate builds the view tree, optionally adds it to a
 * parent, then passes it to bind. bind finds the circle_progress and tv_cancle children and wraps
 * them, with the root, in an immutable holder. Callers get the root through getRoot and the two
 * children through the public final fields. If either child is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled object.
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
import com.obnolio.view.CircleProgressView;
import com.obnolio.view.system.MyTextView;

public final class DialogCircleProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final MyTextView tvCancle;

  private DialogCircleProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull MyTextView tvCancle) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_ attributes produce no LayoutParams, so whoever
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built from it. Attaching happens below, so
    // root stays the inflated layout rather than the parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_circle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleProgressBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its id and breaks out to report the missing view.
    int id;
    missingId: {
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, R.id.circle_progress);
      if (circleProgress == null) {
        id = R.id.circle_progress;
        break missingId;
      }

      MyTextView tvCancle = ViewBindings.findChildViewById(rootView, R.id.tv_cancle);
      if (tvCancle == null) {
        id = R.id.tv_cancle;
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException, not the missing-view message.
      return new DialogCircleProgressBinding((RelativeLayout) rootView, circleProgress, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
