/*
 * Binds the R.layout.item_equipment_replace_record row, exposing its four text views as final
 * fields. inflate builds the row and hands it to bind, which resolves each view by ID. The binding
 * is only constructed when all four exist; otherwise bind throws, naming the first absent ID.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class ItemEquipmentReplaceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewSn;

  @NonNull
  public final TextView tvOldSn;

  @NonNull
  public final TextView tvReplaceTime;

  @NonNull
  public final TextView tvReplaceUser;

  private ItemEquipmentReplaceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewSn, @NonNull TextView tvOldSn, @NonNull TextView tvReplaceTime,
      @NonNull TextView tvReplaceUser) {
    this.rootView = rootView;
    this.tvNewSn = tvNewSn;
    this.tvOldSn = tvOldSn;
    this.tvReplaceTime = tvReplaceTime;
    this.tvReplaceUser = tvReplaceUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentReplaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentReplaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the inflater returns the row rather than the parent. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_equipment_replace_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentReplaceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one. For example, a row lacking only
    // tv_replace_time breaks there and reports that ID, and tv_replace_user is never searched.
    missingId: {
      id = R.id.tv_new_sn;
      TextView tvNewSn = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSn == null) {
        break missingId;
      }

      id = R.id.tv_old_sn;
      TextView tvOldSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOldSn == null) {
        break missingId;
      }

      id = R.id.tv_replace_time;
      TextView tvReplaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceTime == null) {
        break missingId;
      }

      id = R.id.tv_replace_user;
      TextView tvReplaceUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceUser == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemEquipmentReplaceRecordBinding((LinearLayout) rootView, tvNewSn, tvOldSn,
          tvReplaceTime, tvReplaceUser);
    }
    // Reached only through a break, so id holds the missing view's ID; getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
