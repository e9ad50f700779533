/*
 * Binds the fragment_ld_communition layout: two LinearLayout containers and eight MyTextView
 * fields under a LinearLayout root. inflate creates the tree and hands it to bind, which resolves
 * the ten children one by one by id in a fixed order and passes them positionally to the private
 * constructor. All fields are final and non-null once built, so callers can use them without
 * checks. A layout lacking any of the ten ids cannot produce a binding, and bind throws naming the
 * first one it failed to find.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class FragmentLdCommunitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNetSet;

  @NonNull
  public final LinearLayout llNetTip;

  @NonNull
  public final MyTextView tvCurConnectStauts;

  @NonNull
  public final MyTextView tvLastConnectStauts;

  @NonNull
  public final MyTextView tvLastConnectTime;

  @NonNull
  public final MyTextView tvLastNetMode;

  @NonNull
  public final MyTextView tvNetCur;

  @NonNull
  public final MyTextView tvTipRed;

  @NonNull
  public final MyTextView tvTitleCloudCommunication;

  @NonNull
  public final MyTextView tvTitleMiStatus;

  /**
   * Parameters are positional and eight share the type MyTextView, so swapping two arguments here
   * or in bind would compile but bind the wrong views.
   */
  private FragmentLdCommunitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetSet, @NonNull LinearLayout llNetTip,
      @NonNull MyTextView tvCurConnectStauts, @NonNull MyTextView tvLastConnectStauts,
      @NonNull MyTextView tvLastConnectTime, @NonNull MyTextView tvLastNetMode,
      @NonNull MyTextView tvNetCur, @NonNull MyTextView tvTipRed,
      @NonNull MyTextView tvTitleCloudCommunication, @NonNull MyTextView tvTitleMiStatus) {
    this.rootView = rootView;
    this.llNetSet = llNetSet;
    this.llNetTip = llNetTip;
    this.tvCurConnectStauts = tvCurConnectStauts;
    this.tvLastConnectStauts = tvLastConnectStauts;
    this.tvLastConnectTime = tvLastConnectTime;
    this.tvLastNetMode = tvLastNetMode;
    this.tvNetCur = tvNetCur;
    this.tvTipRed = tvTipRed;
    this.tvTitleCloudCommunication = tvTitleCloudCommunication;
    this.tvTitleMiStatus = tvTitleMiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdCommunitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdCommunitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params. Attaching is left to the
    // explicit addView, so the same path serves both attached and detached use.
    View root = inflater.inflate(R.layout.fragment_ld_communition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdCommunitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order only affects the message. If both tv_net_cur and tv_tip_red are missing, id
    // still holds R.id.tv_net_cur when the block is left, so only that name is reported.
    missingId: {
      id = R.id.ll_net_set;
      LinearLayout llNetSet = ViewBindings.findChildViewById(rootView, id);
      if (llNetSet == null) {
        break missingId;
      }

      id = R.id.ll_net_tip;
      LinearLayout llNetTip = ViewBindings.findChildViewById(rootView, id);
      if (llNetTip == null) {
        break missingId;
      }

      // Each lookup writes id before searching, so on a break id names exactly the view that was
      // not found.
      id = R.id.tv_cur_connect_stauts;
      MyTextView tvCurConnectStauts = ViewBindings.findChildViewById(rootView, id);
      if (tvCurConnectStauts == null) {
        break missingId;
      }

      id = R.id.tv_last_connect_stauts;
      MyTextView tvLastConnectStauts = ViewBindings.findChildViewById(rootView, id);
      if (tvLastConnectStauts == null) {
        break missingId;
      }

      id = R.id.tv_last_connect_time;
      MyTextView tvLastConnectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastConnectTime == null) {
        break missingId;
      }

      id = R.id.tv_last_net_mode;
      MyTextView tvLastNetMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNetMode == null) {
        break missingId;
      }

      id = R.id.tv_net_cur;
      MyTextView tvNetCur = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCur == null) {
        break missingId;
      }

      id = R.id.tv_tip_red;
      MyTextView tvTipRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRed == null) {
        break missingId;
      }

      id = R.id.tv_title_cloud_communication;
      MyTextView tvTitleCloudCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCloudCommunication == null) {
        break missingId;
      }

      id = R.id.tv_title_mi_status;
      MyTextView tvTitleMiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // above.
      return new FragmentLdCommunitionBinding((LinearLayout) rootView, llNetSet, llNetTip,
          tvCurConnectStauts, tvLastConnectStauts, tvLastConnectTime, tvLastNetMode, tvNetCur,
          tvTipRed, tvTitleCloudCommunication, tvTitleMiStatus);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the exception
    // text shows which id is absent from the layout.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
