/*
 * Wraps the activity_rsd_qr_type_choose layout: a LinearLayout root with five required child
 * views, typed as two RelativeLayouts, two MyDrawableTextViews and one TextView. Both inflate
 * overloads end in bind. bind looks up every child by resource ID and passes them to the private
 * constructor, so an instance exists only if all five were found. Callers either inflate a new
 * tree or bind one that already exists, then read the public fields directly and show the root
 * from getRoot.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyDrawableTextView;

public final class ActivityRsdQrTypeChooseBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, so getRoot returns the whole tree and not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlIntputCamera;

  @NonNull
  public final RelativeLayout rlIntputPhoto;

  @NonNull
  public final MyDrawableTextView tempTvTitle;

  @NonNull
  public final MyDrawableTextView tempTvTitle2;

  @NonNull
  public final TextView tvCameraDemo;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null; every field is assigned once here and never changes.
   */
  private ActivityRsdQrTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlIntputCamera, @NonNull RelativeLayout rlIntputPhoto,
      @NonNull MyDrawableTextView tempTvTitle, @NonNull MyDrawableTextView tempTvTitle2,
      @NonNull TextView tvCameraDemo) {
    this.rootView = rootView;
    this.rlIntputCamera = rlIntputCamera;
    this.rlIntputPhoto = rlIntputPhoto;
    this.tempTvTitle = tempTvTitle;
    this.tempTvTitle2 = tempTvTitle2;
    this.tvCameraDemo = tvCameraDemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRsdQrTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout parameters from, and the
    // root gets them only when something later adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRsdQrTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent is passed only so the root gets suitable
    // layout parameters, and addView below attaches it. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_rsd_qr_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRsdQrTypeChooseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if several views are absent,
      // only the first is reported. For example, if both rl_intput_camera and rl_intput_photo are
      // gone, only rl_intput_camera is named.
      id = R.id.rl_intput_camera;
      RelativeLayout rlIntputCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlIntputCamera == null) {
        break missingId;
      }

      id = R.id.rl_intput_photo;
      RelativeLayout rlIntputPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlIntputPhoto == null) {
        break missingId;
      }

      id = R.id.temp_tv_title;
      MyDrawableTextView tempTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempTvTitle == null) {
        break missingId;
      }

      id = R.id.temp_tv_title_2;
      MyDrawableTextView tempTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tempTvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_camera_demo;
      TextView tvCameraDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDemo == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, and it throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new ActivityRsdQrTypeChooseBinding((LinearLayout) rootView, rlIntputCamera,
          rlIntputPhoto, tempTvTitle, tempTvTitle2, tvCameraDemo);
    }
    // id still holds the constant tried last, so if rl_intput_photo is missing, getResourceName
    // turns R.id.rl_intput_photo into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
