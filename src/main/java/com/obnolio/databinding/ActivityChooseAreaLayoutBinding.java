/*
 * Binds activity_choose_area_layout, a LinearLayout root with a MyClearEditText keyword field and
 * a RecyclerView. inflate creates the view tree and forwards its root to bind. bind checks
 * et_keyword first and recyclerView second, and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public final class ActivityChooseAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyClearEditText etKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChooseAreaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyClearEditText etKeyword, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, giving a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done just below, so the method
    // still returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_choose_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAreaLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_keyword;
      MyClearEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      // Reached only if et_keyword was found, so when both views are missing the error names
      // et_keyword.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityChooseAreaLayoutBinding((LinearLayout) rootView, etKeyword, recyclerView);
    }
    // getResourceName turns the stored id into text such as "<package>:id/recyclerView" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
