/*
 * Binds the views of the activity_no_account layout: a caller uses either inflate method, which
 * ends in bind, or calls bind on an existing root. bind looks up five required child views by id
 * and throws, naming the first one missing. Otherwise it builds an object holding final references
 * to them and to the LinearLayout root.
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
import com.obnolio.view.system.MyButton;

public final class ActivityNoAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llToolkit;

  /**
   * tv3 is a plain TextView while tvHelper and tvRegister are MyButton fields, so the layout must
   * use those classes, or the lookups in bind fail with ClassCastException.
   */
  @NonNull
  public final TextView tv3;

  @NonNull
  public final MyButton tvHelper;

  @NonNull
  public final MyButton tvRegister;

  private ActivityNoAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegister, @NonNull LinearLayout llToolkit, @NonNull TextView tv3,
      @NonNull MyButton tvHelper, @NonNull MyButton tvRegister) {
    this.rootView = rootView;
    this.llRegister = llRegister;
    this.llToolkit = llToolkit;
    this.tv3 = tv3;
    this.tvHelper = tvHelper;
    this.tvRegister = tvRegister;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_account, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added only after
    // inflation, so the returned binding wraps the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first null, so whenever ll_register is absent the exception names it,
      // whatever the state of the other four.
      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.ll_toolkit;
      LinearLayout llToolkit = ViewBindings.findChildViewById(rootView, id);
      if (llToolkit == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      MyButton tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_register;
      MyButton tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the view passed to bind has another
      // class, even when all five children were found.
      return new ActivityNoAccountBinding((LinearLayout) rootView, llRegister, llToolkit, tv3,
          tvHelper, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
