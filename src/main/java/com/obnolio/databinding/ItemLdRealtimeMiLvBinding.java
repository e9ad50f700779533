/*
 * Inflates the item_ld_realtime_mi_lv layout and binds its LinearLayout root plus nine views found
 * by ID: a NoScrollGridView, a nested LinearLayout, four text views and a plain View. inflate
 * builds the tree from the layout resource and passes the root to bind. bind checks each lookup in
 * a fixed order and reaches the private constructor only when none is missing, so every field of a
 * returned binding is set. The root is exposed both through getRoot and through the public ll
 * field.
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
import com.obnolio.view.NoScrollGridView;
import com.obnolio.view.system.MyTextView;

public final class ItemLdRealtimeMiLvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvMi;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final MyTextView tvKey1;

  @NonNull
  public final MyTextView tvKey2;

  @NonNull
  public final TextView tvMiddle2;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final View vLine;

  private ItemLdRealtimeMiLvBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvMi, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull MyTextView tvKey1, @NonNull MyTextView tvKey2, @NonNull TextView tvMiddle2,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull View vLine) {
    this.rootView = rootView;
    this.gvMi = gvMi;
    this.ll = ll;
    this.ll1 = ll1;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvMiddle2 = tvMiddle2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdRealtimeMiLvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdRealtimeMiLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent, which is
    // what bind expects. The root is then added with addView, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ld_realtime_mi_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdRealtimeMiLvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.gv_mi;
      // Lookups run in this order and stop at the first missing view, so only that view is
      // reported even if several are absent.
      NoScrollGridView gvMi = ViewBindings.findChildViewById(rootView, id);
      if (gvMi == null) {
        break missingId;
      }

      // The cast comes after the gv_mi lookup, so a root that is not a LinearLayout throws
      // ClassCastException here only if gv_mi was found first.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_key_1;
      MyTextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_key_2;
      MyTextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_middle_2;
      TextView tvMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle2 == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView and ll are the same object, so the root is stored twice.
      return new ItemLdRealtimeMiLvBinding((LinearLayout) rootView, gvMi, ll, ll1, tvKey1, tvKey2,
          tvMiddle2, tvValue1, tvValue2, vLine);
    }
    // Example: if tv_value_1 is absent, id was last set to R.id.tv_value_1, so the exception names
    // that ID, and tv_value_2 and v_line are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
