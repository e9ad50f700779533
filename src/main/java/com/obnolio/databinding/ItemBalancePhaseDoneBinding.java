/*
 * Binds item_balance_phase_done: a LinearLayout root with an ImageView delete_iv and a MyTextView
 * id_tv. inflate produces the tree and calls bind. bind finds both children in order and either
 * constructs the binding or throws NullPointerException naming the first missing id. Its shape
 * matches ItemAddEquipmentBinding, but it inflates a different layout resource.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemBalancePhaseDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final MyTextView idTv;

  private ItemBalancePhaseDoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIv,
      @NonNull MyTextView idTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.idTv = idTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalancePhaseDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalancePhaseDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_balance_phase_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalancePhaseDoneBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // With delete_iv absent, id stays R.id.delete_iv and id_tv is never searched for.
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.id_tv;
      MyTextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other class there throws ClassCastException at this
      // cast.
      return new ItemBalancePhaseDoneBinding((LinearLayout) rootView, deleteIv, idTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
