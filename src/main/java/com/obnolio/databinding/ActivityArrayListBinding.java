/*
 * Binds a layout that has a LinearLayout root, another LinearLayout, a RecyclerView and a
 * SmartRefreshLayout from an external library. inflate builds the tree and bind resolves the three
 * children by id, throwing if any is absent.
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

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public final class ActivityArrayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addArrayLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fields are set once here and never changed, so the binding stays tied to one view tree.
   */
  private ActivityArrayListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addArrayLl, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addArrayLl = addArrayLl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with false, then adds the root manually, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_array_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrayListBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in alphabetical order; the first null one exits the block with its id kept for
    // the error.
    missingId: {
      id = R.id.add_array_ll;
      LinearLayout addArrayLl = ViewBindings.findChildViewById(rootView, id);
      if (addArrayLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Succeeds only if the root really is a LinearLayout; a different root type fails at this
      // cast.
      return new ActivityArrayListBinding((LinearLayout) rootView, addArrayLl, recyclerView,
          refreshLayout);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
