/*
 * Inflates or wraps the admin menu layout, looks up seven required text views once and keeps them
 * in final fields, so callers need no repeated findViewById. Both inflate overloads end in bind,
 * which either returns a fully filled instance or throws, naming the first id it could not find.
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

public final class ActivityAdminMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvHelper;

  @NonNull
  public final MyTextView tvNetwork30;

  @NonNull
  public final MyTextView tvNetworkConfigDetail;

  @NonNull
  public final MyTextView tvPbTest;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTestSvHv;

  @NonNull
  public final MyTextView tvUploadImg;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAdminMenuBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvHelper,
      @NonNull MyTextView tvNetwork30, @NonNull MyTextView tvNetworkConfigDetail,
      @NonNull MyTextView tvPbTest, @NonNull TextView tvTest, @NonNull TextView tvTestSvHv,
      @NonNull MyTextView tvUploadImg) {
    this.rootView = rootView;
    this.tvHelper = tvHelper;
    this.tvNetwork30 = tvNetwork30;
    this.tvNetworkConfigDetail = tvNetworkConfigDetail;
    this.tvPbTest = tvPbTest;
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
  public static ActivityAdminMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root, inflated without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than the parent,
    // which is what bind needs. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_admin_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminMenuBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skips the return and reaches the throw. Lookups run
    // in alphabetical order of id name, so only the first missing view is reported.
    missingId: {
      id = R.id.tv_helper;
      MyTextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_network_3_0;
      MyTextView tvNetwork30 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork30 == null) {
        break missingId;
      }

      id = R.id.tv_network_config_detail;
      MyTextView tvNetworkConfigDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkConfigDetail == null) {
        break missingId;
      }

      id = R.id.tv_pb_test;
      MyTextView tvPbTest = ViewBindings.findChildViewById(rootView, id);
      if (tvPbTest == null) {
        break missingId;
      }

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

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdminMenuBinding((LinearLayout) rootView, tvHelper, tvNetwork30,
          tvNetworkConfigDetail, tvPbTest, tvTest, tvTestSvHv, tvUploadImg);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
