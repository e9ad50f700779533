/*
 * Binds the fragment_ld_equip_list_2 layout: a NonScrollListView and four MyTextView fields under
 * a LinearLayout root. inflate inflates the layout and passes the root to bind. bind resolves the
 * five children by id in declaration order and only then constructs the binding, so no instance
 * exists with an unset field. A lookup that returns null ends the search, and bind throws with
 * that view's resource name.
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
import com.obnolio.view.NonScrollListView;
import com.obnolio.view.system.MyTextView;

public final class FragmentLdEquipList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollListView lv;

  @NonNull
  public final MyTextView tvAddEquip;

  @NonNull
  public final MyTextView tvSendDtu;

  @NonNull
  public final MyTextView tvTjsb;

  @NonNull
  public final MyTextView tvZj;

  /**
   * Four parameters share the type MyTextView, so their order must match the arguments passed in
   * bind; a swap would compile and silently bind the wrong views.
   */
  private FragmentLdEquipList2Binding(@NonNull LinearLayout rootView, @NonNull NonScrollListView lv,
      @NonNull MyTextView tvAddEquip, @NonNull MyTextView tvSendDtu, @NonNull MyTextView tvTjsb,
      @NonNull MyTextView tvZj) {
    this.rootView = rootView;
    this.lv = lv;
    this.tvAddEquip = tvAddEquip;
    this.tvSendDtu = tvSendDtu;
    this.tvTjsb = tvTjsb;
    this.tvZj = tvZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdEquipList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdEquipList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ld_equip_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdEquipList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // lv is searched first, so if both it and tv_zj are absent, only R.id.lv is named in the
      // exception.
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

      id = R.id.tv_send_dtu;
      MyTextView tvSendDtu = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDtu == null) {
        break missingId;
      }

      id = R.id.tv_tjsb;
      MyTextView tvTjsb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjsb == null) {
        break missingId;
      }

      id = R.id.tv_zj;
      MyTextView tvZj = ViewBindings.findChildViewById(rootView, id);
      if (tvZj == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentLdEquipList2Binding((LinearLayout) rootView, lv, tvAddEquip, tvSendDtu,
          tvTjsb, tvZj);
    }
    // Example: with every view present except tv_send_dtu, id last held R.id.tv_send_dtu. The
    // message then reads "Missing required view with ID: " followed by its resource name.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
