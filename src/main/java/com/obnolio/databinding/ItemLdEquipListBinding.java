/*
 * Inflates the item_ld_equip_list layout, rooted at a LinearLayout, and binds an ImageView and two
 * MyTextView children found by id, plus ll, which is the root itself. inflate builds the tree and
 * passes it to bind, which checks the children in field order and throws a NullPointerException
 * naming the first absent id. ItemLdEquipList2Binding binds the same ids but types the text fields
 * as plain TextView, so only this binding needs MyTextView instances in its layout.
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

public final class ItemLdEquipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  /**
   * Holds the same LinearLayout object as rootView, so ll and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Typed MyTextView, so the views at tv_equip_tyep and tv_sn must be that class or a subclass; a
   * plain TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final MyTextView tvEquipTyep;

  @NonNull
  public final MyTextView tvSn;

  private ItemLdEquipListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOperation,
      @NonNull LinearLayout ll, @NonNull MyTextView tvEquipTyep, @NonNull MyTextView tvSn) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.ll = ll;
    this.tvEquipTyep = tvEquipTyep;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdEquipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdEquipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_ld_equip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdEquipListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      // ll is the root cast, not a lookup, so this step sets no id; the next step assigns id
      // before it checks, so a miss there still reports tv_equip_tyep.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_equip_tyep;
      // The generic lookup result is cast to MyTextView at this assignment, which is where a
      // wrongly typed view fails.
      MyTextView tvEquipTyep = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipTyep == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      MyTextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only after iv_operation, tv_equip_tyep and tv_sn were all found.
      return new ItemLdEquipListBinding((LinearLayout) rootView, ivOperation, ll, tvEquipTyep,
          tvSn);
    }
    // Turns the numeric id into its resource name so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
