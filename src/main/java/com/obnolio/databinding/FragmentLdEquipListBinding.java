/*
 * Binds the fragment_ld_equip_list layout: a LinearLayout container, a NonScrollListView, one
 * ImageView and five MyTextView fields under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up the eight children by id in a fixed order. bind throws naming the first id
 * it cannot find, and otherwise passes the views in that same order to the private constructor.
 * Every field is final and set once, so a binding never changes which views it refers to.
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
import com.obnolio.view.NonScrollListView;
import com.obnolio.view.system.MyTextView;

public final class FragmentLdEquipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDtu;

  @NonNull
  public final NonScrollListView lv;

  @NonNull
  public final MyTextView tvAddEquip;

  @NonNull
  public final MyTextView tvDtu;

  /**
   * Despite the tv prefix this field is an ImageView, and the lookup in bind is typed to match;
   * code that treats it as a text view will not compile.
   */
  @NonNull
  public final ImageView tvDtuOperation;

  @NonNull
  public final MyTextView tvDtuSn;

  @NonNull
  public final MyTextView tvNum;

  @NonNull
  public final MyTextView tvSendDtu;

  private FragmentLdEquipListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDtu, @NonNull NonScrollListView lv,
      @NonNull MyTextView tvAddEquip, @NonNull MyTextView tvDtu,
      @NonNull ImageView tvDtuOperation, @NonNull MyTextView tvDtuSn, @NonNull MyTextView tvNum,
      @NonNull MyTextView tvSendDtu) {
    this.rootView = rootView;
    this.llDtu = llDtu;
    this.lv = lv;
    this.tvAddEquip = tvAddEquip;
    this.tvDtu = tvDtu;
    this.tvDtuOperation = tvDtuOperation;
    this.tvDtuSn = tvDtuSn;
    this.tvNum = tvNum;
    this.tvSendDtu = tvSendDtu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdEquipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not turned into layout params, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdEquipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ld_equip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdEquipListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_dtu;
      LinearLayout llDtu = ViewBindings.findChildViewById(rootView, id);
      if (llDtu == null) {
        break missingId;
      }

      id = R.id.lv;
      NonScrollListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_add_equip;
      MyTextView tvAddEquip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEquip == null) {
        break missingId;
      }

      id = R.id.tv_dtu;
      MyTextView tvDtu = ViewBindings.findChildViewById(rootView, id);
      if (tvDtu == null) {
        break missingId;
      }

      id = R.id.tv_dtu_operation;
      // findChildViewById is generic, so the declared type ImageView decides the cast; a view of
      // another type with this id fails here with a ClassCastException.
      ImageView tvDtuOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuOperation == null) {
        break missingId;
      }

      id = R.id.tv_dtu_sn;
      MyTextView tvDtuSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuSn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      MyTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send_dtu;
      MyTextView tvSendDtu = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDtu == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; tvDtuOperation sits between tvDtu
      // and tvDtuSn there as well.
      return new FragmentLdEquipListBinding((LinearLayout) rootView, llDtu, lv, tvAddEquip, tvDtu,
          tvDtuOperation, tvDtuSn, tvNum, tvSendDtu);
    }
    // Reached only through a break, so id holds the first of the eight ids that was not found.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
