/*
 * Holds typed references to the views of the activity_ld_alarm_data_detail_new layout: a
 * LinearLayout root with a bottom button row, a RecyclerView, a SmartRefreshLayout and five text
 * views. inflate builds the tree and passes it to bind. bind looks up all eight children in field
 * order and constructs the binding only if every one is found, so no public field is ever null.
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

public final class ActivityLdAlarmDataDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout must declare refreshLayout with the SmartRefreshLayout class, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyTextView tvConnectStatus;

  @NonNull
  public final MyTextView tvRealtimeData;

  /**
   * tvSn, tvUpdateTime and tvWorkStatus are plain TextView, while tvConnectStatus and
   * tvRealtimeData are MyTextView; each field's type must match its view's class in the layout.
   */
  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWorkStatus;

  /**
   * Private; bind is the only caller, after all eight lookups have succeeded.
   */
  private ActivityLdAlarmDataDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomButton, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyTextView tvConnectStatus,
      @NonNull MyTextView tvRealtimeData, @NonNull TextView tvSn, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvWorkStatus) {
    this.rootView = rootView;
    this.llBottomButton = llBottomButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvConnectStatus = tvConnectStatus;
    this.tvRealtimeData = tvRealtimeData;
    this.tvSn = tvSn;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWorkStatus = tvWorkStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdAlarmDataDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdAlarmDataDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root is returned, and parent only supplies layout
    // parameters. If attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_ld_alarm_data_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdAlarmDataDetailNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with ll_bottom_button and tv_sn
      // both absent, ll_bottom_button is named.
      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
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

      id = R.id.tv_connect_status;
      MyTextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_realtime_data;
      MyTextView tvRealtimeData = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeData == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      // rootView and llBottomButton are both LinearLayout, so swapping these two arguments would
      // compile. The cast also needs the layout root to be a LinearLayout.
      return new ActivityLdAlarmDataDetailNewBinding((LinearLayout) rootView, llBottomButton,
          recyclerView, refreshLayout, tvConnectStatus, tvRealtimeData, tvSn, tvUpdateTime,
          tvWorkStatus);
    }
    // Only a break reaches here, so id is the first child not found; getResourceName converts it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
