/*
 * Wraps the activity_ld_es_zw layout, rooted in a LinearLayout, so its RecyclerView,
 * SmartRefreshLayout and two MyTextView views can be reached as typed final fields. inflate builds
 * the tree and delegates to bind. bind looks up the four views by ID and, only when all are found,
 * calls the private constructor, which simply stores them.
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
import com.obnolio.view.system.MyTextView;

public final class ActivityLdEsZwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * findChildViewById is generic, so a view with this ID but of a different class would fail with
   * a ClassCastException on assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyTextView tvJw;

  @NonNull
  public final MyTextView tvZw;

  private ActivityLdEsZwBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MyTextView tvJw, @NonNull MyTextView tvZw) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvJw = tvJw;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEsZwBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch that uses parent is not taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEsZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // returning the root itself. Attaching afterwards keeps that root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_ld_es_zw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsZwBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // If refreshLayout is absent, the message names refreshLayout even when tv_jw and tv_zw are
      // also absent, because the checks stop at the first miss.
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

      id = R.id.tv_jw;
      MyTextView tvJw = ViewBindings.findChildViewById(rootView, id);
      if (tvJw == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      MyTextView tvZw = ViewBindings.findChildViewById(rootView, id);
      if (tvZw == null) {
        break missingId;
      }

      return new ActivityLdEsZwBinding((LinearLayout) rootView, recyclerView, refreshLayout, tvJw,
          tvZw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
