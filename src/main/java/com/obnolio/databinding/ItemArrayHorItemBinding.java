/*
 * Binds item_array_hor_item, a layout whose top view is itself a MyTextView, so there are no
 * children to look up. bind casts the root and stores it twice, as rootView and as itemTv, so both
 * fields refer to the same view.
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

public final class ItemArrayHorItemBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final MyTextView itemTv;

  private ItemArrayHorItemBinding(@NonNull MyTextView rootView, @NonNull MyTextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrayHorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrayHorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_array_hor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrayHorItemBinding bind(@NonNull View rootView) {
    // Checks the one input explicitly, because no child lookup runs here that would otherwise stop
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the layout's root is a MyTextView.
    MyTextView self = (MyTextView) rootView;

    return new ItemArrayHorItemBinding((MyTextView) rootView, self);
  }
}
