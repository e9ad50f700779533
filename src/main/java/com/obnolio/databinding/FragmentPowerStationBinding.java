/*
 * Binds the fragment_power_station layout to twenty typed fields under a LinearLayout root. The
 * fields include an AppBarLayout, four CheckBoxes, a RecyclerView, a SmartRefreshLayout, and
 * several container and MyTextView pairs whose ids share a station_ prefix. inflate creates the
 * tree and calls bind. bind resolves all twenty children by id in a fixed order and builds the
 * holder, or throws a NullPointerException naming the first id it could not find. No holder is
 * ever returned with only some of its views bound.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class FragmentPowerStationBinding implements ViewBinding {
  /**
   * This is the LinearLayout that getRoot returns. It is the view bind was given, after a cast,
   * and is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox cbHomeTabCollect;

  @NonNull
  public final CheckBox cbStationStatus;

  @NonNull
  public final CheckBox cbStationType;

  @NonNull
  public final CheckBox cbSystemStationType;

  @NonNull
  public final LinearLayout llRbTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final LinearLayout stationCreateLl;

  @NonNull
  public final MyTextView stationCreateTv;

  @NonNull
  public final RelativeLayout stationStatusLl;

  @NonNull
  public final MyTextView stationStatusTv;

  @NonNull
  public final RelativeLayout stationSystemTypeLl;

  @NonNull
  public final MyTextView stationSystemTypeTv;

  @NonNull
  public final RelativeLayout stationTypeLl;

  @NonNull
  public final MyTextView stationTypeTv;

  @NonNull
  public final MyTextView tvListEmpty;

  /**
   * The declared types must match the element types in the layout. bind assigns each found view
   * straight to a typed variable, so a mismatch, such as a plain TextView where MyTextView is
   * expected, throws ClassCastException there.
   */
  @NonNull
  public final TextView tvStationCount;

  /**
   * Private and filled only by bind, so a holder exists only once all twenty views have been
   * found. The argument order here must match the call in bind.
   */
  private FragmentPowerStationBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbHomeTabCollect, @NonNull CheckBox cbStationStatus,
      @NonNull CheckBox cbStationType, @NonNull CheckBox cbSystemStationType,
      @NonNull LinearLayout llRbTop, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCollect, @NonNull LinearLayout stationCreateLl,
      @NonNull MyTextView stationCreateTv, @NonNull RelativeLayout stationStatusLl,
      @NonNull MyTextView stationStatusTv, @NonNull RelativeLayout stationSystemTypeLl,
      @NonNull MyTextView stationSystemTypeTv, @NonNull RelativeLayout stationTypeLl,
      @NonNull MyTextView stationTypeTv, @NonNull MyTextView tvListEmpty,
      @NonNull TextView tvStationCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cbHomeTabCollect = cbHomeTabCollect;
    this.cbStationStatus = cbStationStatus;
    this.cbStationType = cbStationType;
    this.cbSystemStationType = cbSystemStationType;
    this.llRbTop = llRbTop;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlCollect = rlCollect;
    this.stationCreateLl = stationCreateLl;
    this.stationCreateTv = stationCreateTv;
    this.stationStatusLl = stationStatusLl;
    this.stationStatusTv = stationStatusTv;
    this.stationSystemTypeLl = stationSystemTypeLl;
    this.stationSystemTypeTv = stationSystemTypeTv;
    this.stationTypeLl = stationTypeLl;
    this.stationTypeTv = stationTypeTv;
    this.tvListEmpty = tvListEmpty;
    this.tvStationCount = tvStationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerStationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so layout params declared on the layout's
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs.
    // The caller's flag is applied by addView below, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_power_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerStationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes id and then searches. A null result breaks out of the labeled
    // block, skipping the remaining lookups and the constructor, and the code after the block
    // reports whichever id was written last.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cb_home_tab_collect;
      CheckBox cbHomeTabCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbHomeTabCollect == null) {
        break missingId;
      }

      id = R.id.cb_station_status;
      CheckBox cbStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStationStatus == null) {
        break missingId;
      }

      id = R.id.cb_station_type;
      CheckBox cbStationType = ViewBindings.findChildViewById(rootView, id);
      if (cbStationType == null) {
        break missingId;
      }

      id = R.id.cb_system_station_type;
      CheckBox cbSystemStationType = ViewBindings.findChildViewById(rootView, id);
      if (cbSystemStationType == null) {
        break missingId;
      }

      id = R.id.ll_rb_top;
      LinearLayout llRbTop = ViewBindings.findChildViewById(rootView, id);
      if (llRbTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // For example, if appbar through ll_top are found but recyclerView is missing, id is
      // R.id.recyclerView when the break runs. The exception then names recyclerView, even if
      // later views such as refreshLayout are also missing.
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

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      // The container types follow the layout: station_create_ll is a LinearLayout while the other
      // station_*_ll ids are RelativeLayouts. Changing one element's tag in the XML means changing
      // its type here and in its field.
      id = R.id.station_create_ll;
      LinearLayout stationCreateLl = ViewBindings.findChildViewById(rootView, id);
      if (stationCreateLl == null) {
        break missingId;
      }

      id = R.id.station_create_tv;
      MyTextView stationCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (stationCreateTv == null) {
        break missingId;
      }

      id = R.id.station_status_ll;
      RelativeLayout stationStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (stationStatusLl == null) {
        break missingId;
      }

      id = R.id.station_status_tv;
      MyTextView stationStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (stationStatusTv == null) {
        break missingId;
      }

      id = R.id.station_system_type_ll;
      RelativeLayout stationSystemTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (stationSystemTypeLl == null) {
        break missingId;
      }

      id = R.id.station_system_type_tv;
      MyTextView stationSystemTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (stationSystemTypeTv == null) {
        break missingId;
      }

      id = R.id.station_type_ll;
      RelativeLayout stationTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (stationTypeLl == null) {
        break missingId;
      }

      id = R.id.station_type_tv;
      MyTextView stationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (stationTypeTv == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      MyTextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }

      id = R.id.tv_station_count;
      TextView tvStationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCount == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a LinearLayout, and the arguments
      // follow the constructor's parameter order exactly.
      return new FragmentPowerStationBinding((LinearLayout) rootView, appbar, cbHomeTabCollect,
          cbStationStatus, cbStationType, cbSystemStationType, llRbTop, llTop, recyclerView,
          refreshLayout, rlCollect, stationCreateLl, stationCreateTv, stationStatusLl,
          stationStatusTv, stationSystemTypeLl, stationSystemTypeTv, stationTypeLl, stationTypeTv,
          tvListEmpty, tvStationCount);
    }
    // getResourceName gives the full resource name for id, so the message reads like "Missing
    // required view with ID: <package>:id/tv_station_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
