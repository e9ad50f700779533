/*
 * Binds activity_choose_owner_layout, a LinearLayout root with a search field, a refreshable list
 * and confirm and cancel texts. inflate builds the view tree, and bind resolves six descendants in
 * field order. bind stops at the first null and raises a NullPointerException with that view's
 * resource name. Only when all six exist does bind cast the root to LinearLayout and build the
 * binding.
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
import com.obnolio.view.system.MyTextView;

public final class ActivityChooseOwnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyClearEditText etWord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final MyTextView tvCancel;

  /**
   * Private; its only caller is bind, which passes views it has just checked for null.
   */
  private ActivityChooseOwnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView confirmTv, @NonNull MyClearEditText etWord,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView searchIv, @NonNull MyTextView tvCancel) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.etWord = etWord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchIv = searchIv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for putting getRoot()
    // on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; the attach step that follows uses
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_owner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOwnerLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_word;
      MyClearEditText etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      // The recycler and the refresh layout are found separately; bind does not check that one is
      // nested inside the other.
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

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MyTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order; confirmTv and tvCancel are both
      // MyTextView, so swapping them would compile and silently bind the wrong views.
      return new ActivityChooseOwnerLayoutBinding((LinearLayout) rootView, confirmTv, etWord,
          recyclerView, refreshLayout, searchIv, tvCancel);
    }
    // When the search icon is missing, for example, the message reads "Missing required view with
    // ID: <package>:id/search_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
