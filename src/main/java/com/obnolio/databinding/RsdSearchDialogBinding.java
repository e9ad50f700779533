/*
 * Binds the rsd_search_dialog layout, rooted at a LinearLayout, to typed references for four
 * required children: ivDialog, ok, tvCount and tvDialog. Callers reach bind either directly on an
 * inflated root or through inflate. They get back either a complete instance or a
 * NullPointerException naming the first missing id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class RsdSearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MyTextView tvDialog;

  private RsdSearchDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialog,
      @NonNull MyTextView ok, @NonNull TextView tvCount, @NonNull MyTextView tvDialog) {
    this.rootView = rootView;
    this.ivDialog = ivDialog;
    this.ok = ok;
    this.tvCount = tvCount;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as given to bind, typed as LinearLayout so the call site needs no
    // cast.
    return rootView;
  }

  @NonNull
  public static RsdSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsdSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rsd_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsdSearchDialogBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept in 'id'.
    int id;
    missingId: {
      id = R.id.iv_dialog;
      // The lookups run in the order ivDialog, ok, tvCount, tvDialog. If several are missing, only
      // the earliest in that order is reported.
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      MyTextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a root of another class passes the lookups but fails this
      // cast with a ClassCastException.
      return new RsdSearchDialogBinding((LinearLayout) rootView, ivDialog, ok, tvCount, tvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
