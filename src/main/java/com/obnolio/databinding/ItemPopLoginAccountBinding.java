/*
 * Wraps the item_pop_login_account layout, whose only view is a MyTextView root exposed both as
 * the root and as accountTv. No child lookup is done, so bind cannot fail on a missing ID; it only
 * checks for null and casts.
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

public final class ItemPopLoginAccountBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView accountTv;

  private ItemPopLoginAccountBinding(@NonNull MyTextView rootView, @NonNull MyTextView accountTv) {
    this.rootView = rootView;
    this.accountTv = accountTv;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopLoginAccountBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, because there is no lookup step that would
    // reject a null root; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // accountTv and rootView are the same object. A root that is not a MyTextView throws
    // ClassCastException here.
    MyTextView accountTv = (MyTextView) rootView;

    return new ItemPopLoginAccountBinding((MyTextView) rootView, accountTv);
  }
}
