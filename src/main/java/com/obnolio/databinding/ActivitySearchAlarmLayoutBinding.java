/*
 * Wraps the activity_search_alarm_layout layout: a LinearLayout root with four required children,
 * typed as a MyClearEditText, a RecyclerView, a library SmartRefreshLayout and an ImageView. Both
 * inflate overloads end in bind, which finds each child by ID and builds the instance only when
 * all four exist. Callers then work with the views through the public fields.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public final class ActivitySearchAlarmLayoutBinding implements ViewBinding {
  /**
   * This is the object passed to bind, not a copy; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the spelling of its ID alaem_et, so a search for the ID finds this field too.
   */
  @NonNull
  public final MyClearEditText alaemEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIv;

  /**
   * Private, so instances come only from bind, with every argument already non-null.
   */
  private ActivitySearchAlarmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyClearEditText alaemEt, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView searchIv) {
    this.rootView = rootView;
    this.alaemEt = alaemEt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchIv = searchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_search_alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAlarmLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If alaem_et and search_iv were both absent, only
      // alaem_et would be reported.
      id = R.id.alaem_et;
      MyClearEditText alaemEt = ViewBindings.findChildViewById(rootView, id);
      if (alaemEt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // If the view under refreshLayout is not a SmartRefreshLayout, this assignment throws
      // ClassCastException instead of breaking to the report.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all four
      // children were found.
      return new ActivitySearchAlarmLayoutBinding((LinearLayout) rootView, alaemEt, recyclerView,
          refreshLayout, searchIv);
    }
    // id holds the last constant tried, so the message names the missing view in full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
