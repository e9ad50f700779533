/*
 * Gives callers typed access to the item_ld_es_bms_cfg layout: a root LinearLayout plus eleven
 * descendants found by id. Both inflate overloads create that layout and pass its root to bind.
 * bind resolves every id once and either builds the binding or throws. A returned instance
 * therefore has all twelve public fields set, and callers read them directly without further
 * lookups.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.system.DrawableTextView;

public final class ItemLdEsBmsCfgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etContent;

  /**
   * Same object as the root, not a separate child. bind fills it by casting the root view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch stContent;

  @NonNull
  public final TextView tvContentChild;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvErrTip;

  @NonNull
  public final DrawableTextView tvName;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked are
   * non-null.
   */
  private ItemLdEsBmsCfgBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etContent,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyclerView, @NonNull Switch stContent,
      @NonNull TextView tvContentChild, @NonNull TextView tvDebug, @NonNull TextView tvErrTip,
      @NonNull DrawableTextView tvName, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llParent = llParent;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.stContent = stContent;
    this.tvContentChild = tvContentChild;
    this.tvDebug = tvDebug;
    this.tvErrTip = tvErrTip;
    this.tvName = tvName;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvUnit = tvUnit;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which bind has already cast, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_* attributes from the XML are ignored.
   */
  @NonNull
  public static ItemLdEsBmsCfgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdEsBmsCfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. The inflater then returns the row root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_ld_es_bms_cfg, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdEsBmsCfgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block, so after any break it still holds the id whose
    // lookup just failed, and the throw below names it.
    missingId: {
      id = R.id.et_content;
      // findChildViewById returns null when no view under the root carries this id, which sends
      // control straight to the error path.
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even if every id is present.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.st_content;
      Switch stContent = ViewBindings.findChildViewById(rootView, id);
      if (stContent == null) {
        break missingId;
      }

      id = R.id.tv_content_child;
      TextView tvContentChild = ViewBindings.findChildViewById(rootView, id);
      if (tvContentChild == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_err_tip;
      TextView tvErrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DrawableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is passed twice, once as
      // rootView and once as llParent.
      return new ItemLdEsBmsCfgBinding((LinearLayout) rootView, etContent, llParent, llTime,
          recyclerView, stContent, tvContentChild, tvDebug, tvErrTip, tvName, tvTime1, tvTime2,
          tvUnit);
    }
    // Turns the failed id into its full resource name. For example, if tv_debug is absent, the
    // first five lookups pass, id is R.id.tv_debug, and the message ends in ':id/tv_debug'. Only
    // the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
