/*
 * Binds the dialog layout, a RelativeLayout root holding four MyTextView fields named canle, ok,
 * tvDialog and tvDialogTitle. inflate produces the tree and bind resolves the four ids in
 * declaration order. A missing id stops binding with a NullPointerException naming it, so callers
 * get either a complete binding or none.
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

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView canle;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final MyTextView tvDialog;

  @NonNull
  public final MyTextView tvDialogTitle;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView canle,
      @NonNull MyTextView ok, @NonNull MyTextView tvDialog, @NonNull MyTextView tvDialogTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.ok = ok;
    this.tvDialog = tvDialog;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so that bind sees the layout root. parent, if given, only
    // supplies layout params until the explicit addView.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.canle;
      MyTextView canle = ViewBindings.findChildViewById(rootView, id);
      if (canle == null) {
        break missingId;
      }

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      MyTextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogBinding((RelativeLayout) rootView, canle, ok, tvDialog, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a layout
    // lacking tv_dialog yields a message ending in id/tv_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
