/*
 * Binds the activity_ld_es_inv_list layout: a RecyclerView, a SmartRefreshLayout, one plain
 * TextView and four MyTextView views. Each inflate path ends in bind, which resolves the seven ids
 * in a fixed order and calls the private constructor only when all are found. The binding holds
 * final references and no other state, so the same instance stays tied to one inflated tree.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityLdEsInvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A mismatch between this type and the element declared with id refreshLayout surfaces as a
   * ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyTextView tvBmsCfg;

  /**
   * Plain TextView, unlike the MyTextView fields around it, so MyTextView-specific methods are not
   * reachable through it without a cast.
   */
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final MyTextView tvNext;

  @NonNull
  public final MyTextView tvSearchAgain;

  @NonNull
  public final MyTextView tvSn;

  private ActivityLdEsInvListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MyTextView tvBmsCfg, @NonNull TextView tvIndex, @NonNull MyTextView tvNext,
      @NonNull MyTextView tvSearchAgain, @NonNull MyTextView tvSn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBmsCfg = tvBmsCfg;
    this.tvIndex = tvIndex;
    this.tvNext = tvNext;
    this.tvSearchAgain = tvSearchAgain;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdEsInvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the root's layout_ attributes are ignored because no parent is
    // given to the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEsInvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters without the
    // inflater adding the view; the check below adds it only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ld_es_inv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsInvListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The id names here mix camelCase and snake_case, so each lookup must use the exact name the
      // layout declares.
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

      id = R.id.tv_bms_cfg;
      MyTextView tvBmsCfg = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsCfg == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_next;
      MyTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_search_again;
      MyTextView tvSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAgain == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      MyTextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned a view; the cast requires the root to be a
      // LinearLayout.
      return new ActivityLdEsInvListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tvBmsCfg, tvIndex, tvNext, tvSearchAgain, tvSn);
    }
    // id is the one from the lookup that broke out, and getResourceName turns it into a readable
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
