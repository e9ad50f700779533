/*
 * Inflates the item_ld_equip_list_2 layout, rooted at a LinearLayout, and binds an ImageView and
 * two TextViews found by id, plus ll, which is the root itself. inflate creates the tree and
 * passes it to bind, which checks the children in field order and throws a NullPointerException
 * naming the first absent id. The same ids are bound in ItemLdEquipListBinding, but there the two
 * text fields are typed MyTextView, while here any TextView is accepted.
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

public final class ItemLdEquipList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  /**
   * Holds the same LinearLayout object as rootView, so ll and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvEquipTyep;

  @NonNull
  public final TextView tvSn;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ItemLdEquipList2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivOperation,
      @NonNull LinearLayout ll, @NonNull TextView tvEquipTyep, @NonNull TextView tvSn) {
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
  public static ItemLdEquipList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdEquipList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_ld_equip_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdEquipList2Binding bind(@NonNull View rootView) {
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
      // Typed TextView, so any TextView subclass at tv_equip_tyep passes.
      TextView tvEquipTyep = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipTyep == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only after iv_operation, tv_equip_tyep and tv_sn were all found.
      return new ItemLdEquipList2Binding((LinearLayout) rootView, ivOperation, ll, tvEquipTyep,
          tvSn);
    }
    // Turns the numeric id into its resource name so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
