/*
 * Wraps the ten child views of activity_map_layout under a LinearLayout root, among them a search
 * field, two ListViews, three ImageViews and two RelativeLayout containers. Both inflate variants
 * inflate the layout and pass the root to bind. bind resolves each child by id in the same order
 * as the constructor's parameters. It either returns a binding with every field set or throws at
 * the first id it cannot find.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

/** A view binding class for the layout resource {@code R.layout.activity_map_layout}. */
public final class ActivityMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyClearEditText etSearch;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final RelativeLayout listRl;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvPoi;

  @NonNull
  public final ListView lvSearch;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final MyTextView tvAboardAddress;

  private ActivityMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyClearEditText etSearch, @NonNull ImageView ivMapType,
      @NonNull ImageView ivMyLocation, @NonNull RelativeLayout listRl,
      @NonNull LinearLayout llSearch, @NonNull ListView lvPoi, @NonNull ListView lvSearch,
      @NonNull RelativeLayout rlMap, @NonNull ImageView searchIv,
      @NonNull MyTextView tvAboardAddress) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMapType = ivMapType;
    this.ivMyLocation = ivMyLocation;
    this.listRl = listRl;
    this.llSearch = llSearch;
    this.lvPoi = lvPoi;
    this.lvSearch = lvSearch;
    this.rlMap = rlMap;
    this.searchIv = searchIv;
    this.tvAboardAddress = tvAboardAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the root is added with addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every check below sets id first, so on a break the exception reports exactly the lookup that
    // failed.
    missingId: {
      id = R.id.et_search;
      // The assignment casts the generic result. A view with this id of a type other than
      // MyClearEditText throws ClassCastException instead of reaching the null check.
      MyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_map_type;
      ImageView ivMapType = ViewBindings.findChildViewById(rootView, id);
      if (ivMapType == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.list_rl;
      RelativeLayout listRl = ViewBindings.findChildViewById(rootView, id);
      if (listRl == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv_poi;
      // Lookups search only the views under rootView, so a ListView with this id elsewhere in the
      // window does not count.
      ListView lvPoi = ViewBindings.findChildViewById(rootView, id);
      if (lvPoi == null) {
        break missingId;
      }

      id = R.id.lv_search;
      ListView lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tv_aboard_address;
      MyTextView tvAboardAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAboardAddress == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The root must be a LinearLayout for this cast.
      return new ActivityMapLayoutBinding((LinearLayout) rootView, etSearch, ivMapType,
          ivMyLocation, listRl, llSearch, lvPoi, lvSearch, rlMap, searchIv, tvAboardAddress);
    }
    // Example: with every view present except rl_map, seven lookups succeed and the eighth breaks.
    // search_iv and tv_aboard_address are never checked, and the message ends with rl_map's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
