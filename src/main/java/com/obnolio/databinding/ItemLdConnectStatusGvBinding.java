/*
 * Inflates the item_ld_connect_status_gv layout, rooted at a LinearLayout, and binds an ImageView
 * and a TextView found by id, plus ll, which is the root itself. inflate builds the tree and
 * passes it to bind, which checks the two children in order and throws a NullPointerException
 * naming the first absent id.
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

public final class ItemLdConnectStatusGvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConnectStatus;

  /**
   * Holds the same LinearLayout object as rootView, so ll and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvSn;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ItemLdConnectStatusGvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConnectStatus, @NonNull LinearLayout ll, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.ivConnectStatus = ivConnectStatus;
    this.ll = ll;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdConnectStatusGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdConnectStatusGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_ld_connect_status_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdConnectStatusGvBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_connect_status;
      // Checked first, so if both iv_connect_status and tv_sn are absent the message names
      // iv_connect_status.
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      // ll needs no lookup, since it is the root cast to LinearLayout; id is left unchanged here,
      // and the tv_sn step assigns id before its own check, so a later miss still reports tv_sn.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Both the root and ll come from the same cast, so a root of another type fails with
      // ClassCastException at the earlier cast.
      return new ItemLdConnectStatusGvBinding((LinearLayout) rootView, ivConnectStatus, ll, tvSn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
