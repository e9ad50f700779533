/*
 * Binds the item_layout_hor_item layout, whose only view is a MyTextView that serves as both root
 * and itemTv, so bind needs no child lookups. inflate creates that view and passes it to bind,
 * which checks it for null and casts it.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemLayoutHorItemBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView itemTv;

  /**
   * rootView and itemTv receive the same object, so changes through either field act on one view.
   */
  private ItemLayoutHorItemBinding(@NonNull MyTextView rootView, @NonNull MyTextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_hor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHorItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, because casting null succeeds in
    // Java, and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than MyTextView throws ClassCastException here.
    MyTextView itemTv = (MyTextView) rootView;

    return new ItemLayoutHorItemBinding((MyTextView) rootView, itemTv);
  }
}
