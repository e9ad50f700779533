/*
 * Binds the view_custom_dialog_layout tree and exposes four MyTextView children plus the root
 * LinearLayout. inflate builds the tree and delegates to bind, which finds the four children in a
 * fixed order and throws on the first one that is absent. The view field is never looked up: bind
 * assigns it the root itself, so view and getRoot() return the same object.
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
import com.obnolio.view.system.MyTextView;

public final class ViewCustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cancelTv;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyTextView msg1Tv;

  @NonNull
  public final MyTextView titleTv;

  @NonNull
  public final LinearLayout view;

  private ViewCustomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView cancelTv, @NonNull MyTextView confirmTv, @NonNull MyTextView msg1Tv,
      @NonNull MyTextView titleTv, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.msg1Tv = msg1Tv;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of lookup is cancel_tv, confirm_tv, msg1_tv, then title_tv. When several IDs are
      // missing, only the first absent one in this order is reported.
      id = R.id.cancel_tv;
      MyTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.msg1_tv;
      MyTextView msg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg1Tv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is reused instead of being searched for, so this entry can never be the missing
      // one. The cast does require the root to be a LinearLayout.
      LinearLayout view = (LinearLayout) rootView;

      return new ViewCustomDialogLayoutBinding((LinearLayout) rootView, cancelTv, confirmTv,
          msg1Tv, titleTv, view);
    }
    // Because id was last set just before the failed lookup, the message names exactly that view.
    // For example, it names msg1_tv if cancel_tv and confirm_tv were found but msg1_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
