/*
 * Wraps an inflated view_power_type1 layout so callers get its named child views as typed,
 * non-null fields instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * the new root to bind, and bind can also be called on a tree the caller already has. bind
 * resolves every child before the private constructor runs, so a returned binding has each child
 * field filled. The root is a LinearLayout, and llView1 holds that same root object rather than a
 * child.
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
import com.obnolio.view.WaveLoadingView;
import com.obnolio.view.system.CropImageView;
import com.obnolio.view.system.MyTextView;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * Every field is final and the constructor is private, so bind is the only way to obtain an
 * instance.
 */
public final class ViewPowerType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capacitorTv;

  @NonNull
  public final TextView capacitorTvTitle;

  @NonNull
  public final PercentRelativeLayout captureContainer;

  @NonNull
  public final PercentRelativeLayout captureCropView;

  @NonNull
  public final TextView curKwTv;

  @NonNull
  public final CropImageView ivBg;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final MyTextView tvCurrentPower;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  private ViewPowerType1Binding(@NonNull LinearLayout rootView, @NonNull TextView capacitorTv,
      @NonNull TextView capacitorTvTitle, @NonNull PercentRelativeLayout captureContainer,
      @NonNull PercentRelativeLayout captureCropView, @NonNull TextView curKwTv,
      @NonNull CropImageView ivBg, @NonNull LinearLayout llView1, @NonNull MyTextView tvCurrentPower,
      @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.capacitorTv = capacitorTv;
    this.capacitorTvTitle = capacitorTvTitle;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.curKwTv = curKwTv;
    this.ivBg = ivBg;
    this.llView1 = llView1;
    this.tvCurrentPower = tvCurrentPower;
    this.waveLoadingView = waveLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because an attaching inflate would return parent instead of the
    // layout root, and bind needs the layout root; parent is still passed so the root can get
    // layout params from it.
    View root = inflater.inflate(R.layout.view_power_type1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it still holds the first missing id. For
    // example, if both capacitor views exist but capture_container does not, the block exits with
    // id equal to R.id.capture_container.
    missingId: {
      id = R.id.capacitor_tv;
      // The view type is taken from the variable, so a view of another class under this id fails
      // with a ClassCastException here instead of yielding null.
      TextView capacitorTv = ViewBindings.findChildViewById(rootView, id);
      if (capacitorTv == null) {
        break missingId;
      }

      id = R.id.capacitor_tv_title;
      TextView capacitorTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (capacitorTvTitle == null) {
        break missingId;
      }

      id = R.id.capture_container;
      PercentRelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      PercentRelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.cur_kw_tv;
      TextView curKwTv = ViewBindings.findChildViewById(rootView, id);
      if (curKwTv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      CropImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // There is no lookup here: a root that is not a LinearLayout throws a ClassCastException
      // before tv_current_power and waveLoadingView are checked.
      LinearLayout llView1 = (LinearLayout) rootView;

      id = R.id.tv_current_power;
      MyTextView tvCurrentPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPower == null) {
        break missingId;
      }

      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (waveLoadingView == null) {
        break missingId;
      }

      return new ViewPowerType1Binding((LinearLayout) rootView, capacitorTv, capacitorTvTitle,
          captureContainer, captureCropView, curKwTv, ivBg, llView1, tvCurrentPower, waveLoadingView
          );
    }
    // Reached only by a break. getResourceName turns the stored id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
