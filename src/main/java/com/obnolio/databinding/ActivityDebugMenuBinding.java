/*
 * Binds activity_debug_menu, a LinearLayout root holding four text views, two of them MyTextView
 * and two plain TextView. inflate creates the view tree and passes its root to bind. bind resolves
 * the four ids in order and either constructs the binding or throws a NullPointerException naming
 * the first absent id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityDebugMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvNetworkConfigDetail;

  @NonNull
  public final TextView tvTest;

  /**
   * If the view with tv_test_sv_hv is not a TextView, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView tvTestSvHv;

  @NonNull
  public final MyTextView tvUploadImg;

  private ActivityDebugMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvNetworkConfigDetail, @NonNull TextView tvTest,
      @NonNull TextView tvTestSvHv, @NonNull MyTextView tvUploadImg) {
    this.rootView = rootView;
    this.tvNetworkConfigDetail = tvNetworkConfigDetail;
    this.tvTest = tvTest;
    this.tvTestSvHv = tvTestSvHv;
    this.tvUploadImg = tvUploadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the manual attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_network_config_detail;
      MyTextView tvNetworkConfigDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkConfigDetail == null) {
        break missingId;
      }

      // tv_test is looked up only after tv_network_config_detail is found; this order decides
      // which id a failure reports.
      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test_sv_hv;
      TextView tvTestSvHv = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSvHv == null) {
        break missingId;
      }

      id = R.id.tv_upload_img;
      MyTextView tvUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImg == null) {
        break missingId;
      }

      return new ActivityDebugMenuBinding((LinearLayout) rootView, tvNetworkConfigDetail, tvTest,
          tvTestSvHv, tvUploadImg);
    }
    // Builds a message such as "Missing required view with ID: <package>:id/tv_upload_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
