/*
 * Wraps the view tree of the activity_energy_detail_coordinatorlayout layout in an object whose
 * public final fields point straight at its named child views. Both inflate methods end in bind,
 * and callers can also pass an already inflated root to bind directly. bind looks up each required
 * child by id in a fixed order and calls the private constructor only once every one is found, so
 * a finished instance never holds a null view. If a lookup fails, no instance is built and bind
 * throws an exception naming the first missing id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class ActivityEnergyDetailCoordinatorlayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout before storing it here,
   * so the layout's root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four of the child fields are CheckBox, seven are ImageView, one is RelativeLayout and five are
   * TextView; each is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final CheckBox ivTuopuDianchi;

  @NonNull
  public final ImageView ivTuopuDianchiDot;

  @NonNull
  public final CheckBox ivTuopuDianwang;

  @NonNull
  public final ImageView ivTuopuDianwangDot;

  @NonNull
  public final CheckBox ivTuopuTaiyangneng;

  @NonNull
  public final ImageView ivTuopuTaiyangnengDot;

  @NonNull
  public final CheckBox ivTuopuYongdian;

  @NonNull
  public final ImageView ivTuopuYongdianDot;

  @NonNull
  public final ImageView ivTuopuZhuanhuanqi;

  @NonNull
  public final ImageView ivTuopuZhuanhuanqi2dianchiDot;

  @NonNull
  public final ImageView ivTuopuZhuanhuanqi2dianwangDot;

  /**
   * Bound to R.id.rl_tuopu, a RelativeLayout nested below the root and distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rlTuopu;

  @NonNull
  public final TextView tvTuopuDianchiProgressNum;

  @NonNull
  public final TextView tvTuopuDianchiValue;

  @NonNull
  public final TextView tvTuopuDianwangValue;

  @NonNull
  public final TextView tvTuopuTaiyangnengValue;

  @NonNull
  public final TextView tvTuopuYongdianValue;

  /**
   * Private, so bind is the only way to build an instance, and bind passes its arguments in
   * exactly this order; adding a view means changing a field, a parameter, an assignment and a
   * lookup in bind together.
   */
  private ActivityEnergyDetailCoordinatorlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ivTuopuDianchi, @NonNull ImageView ivTuopuDianchiDot,
      @NonNull CheckBox ivTuopuDianwang, @NonNull ImageView ivTuopuDianwangDot,
      @NonNull CheckBox ivTuopuTaiyangneng, @NonNull ImageView ivTuopuTaiyangnengDot,
      @NonNull CheckBox ivTuopuYongdian, @NonNull ImageView ivTuopuYongdianDot,
      @NonNull ImageView ivTuopuZhuanhuanqi, @NonNull ImageView ivTuopuZhuanhuanqi2dianchiDot,
      @NonNull ImageView ivTuopuZhuanhuanqi2dianwangDot, @NonNull RelativeLayout rlTuopu,
      @NonNull TextView tvTuopuDianchiProgressNum, @NonNull TextView tvTuopuDianchiValue,
      @NonNull TextView tvTuopuDianwangValue, @NonNull TextView tvTuopuTaiyangnengValue,
      @NonNull TextView tvTuopuYongdianValue) {
    this.rootView = rootView;
    this.ivTuopuDianchi = ivTuopuDianchi;
    this.ivTuopuDianchiDot = ivTuopuDianchiDot;
    this.ivTuopuDianwang = ivTuopuDianwang;
    this.ivTuopuDianwangDot = ivTuopuDianwangDot;
    this.ivTuopuTaiyangneng = ivTuopuTaiyangneng;
    this.ivTuopuTaiyangnengDot = ivTuopuTaiyangnengDot;
    this.ivTuopuYongdian = ivTuopuYongdian;
    this.ivTuopuYongdianDot = ivTuopuYongdianDot;
    this.ivTuopuZhuanhuanqi = ivTuopuZhuanhuanqi;
    this.ivTuopuZhuanhuanqi2dianchiDot = ivTuopuZhuanhuanqi2dianchiDot;
    this.ivTuopuZhuanhuanqi2dianwangDot = ivTuopuZhuanhuanqi2dianwangDot;
    this.rlTuopu = rlTuopu;
    this.tvTuopuDianchiProgressNum = tvTuopuDianchiProgressNum;
    this.tvTuopuDianchiValue = tvTuopuDianchiValue;
    this.tvTuopuDianwangValue = tvTuopuDianwangValue;
    this.tvTuopuTaiyangnengValue = tvTuopuTaiyangnengValue;
    this.tvTuopuYongdianValue = tvTuopuYongdianValue;
  }

  /**
   * Returns the RelativeLayout that bind received, typed more narrowly than the View declared by
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyDetailCoordinatorlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyDetailCoordinatorlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent, but leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_energy_detail_coordinatorlayout, parent, false);
    // addView is reached only when attachToParent is true, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyDetailCoordinatorlayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findChildViewById returns null when no view below rootView has this id; a view that has
      // the id but a different class fails with a ClassCastException at this typed assignment
      // instead of reaching the break.
      id = R.id.iv_tuopu_dianchi;
      CheckBox ivTuopuDianchi = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuDianchi == null) {
        break missingId;
      }

      // Example: if iv_tuopu_dianchi is found but this view is not, id holds
      // R.id.iv_tuopu_dianchi_dot when the break runs, and the message ends with that name. Later
      // ids are never looked up, so only the first missing view is reported.
      id = R.id.iv_tuopu_dianchi_dot;
      ImageView ivTuopuDianchiDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuDianchiDot == null) {
        break missingId;
      }

      id = R.id.iv_tuopu_dianwang;
      CheckBox ivTuopuDianwang = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuDianwang == null) {
        break missingId;
      }

      id = R.id.iv_tuopu_dianwang_dot;
      ImageView ivTuopuDianwangDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuDianwangDot == null) {
        break missingId;
      }

      id = R.id.iv_tuopu_taiyangneng;
      CheckBox ivTuopuTaiyangneng = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuTaiyangneng == null) {
        break missingId;
      }

      id = R.id.iv_tuopu_taiyangneng_dot;
      ImageView ivTuopuTaiyangnengDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuTaiyangnengDot == null) {
        break missingId;
      }

      id = R.id.iv_tuopu_yongdian;
      CheckBox ivTuopuYongdian = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuYongdian == null) {
        break missingId;
      }

      id = R.id.iv_tuopu_yongdian_dot;
      ImageView ivTuopuYongdianDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuYongdianDot == null) {
        break missingId;
      }

      id = R.id.iv_tuopu_zhuanhuanqi;
      ImageView ivTuopuZhuanhuanqi = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuZhuanhuanqi == null) {
        break missingId;
      }

      id = R.id.iv_tuopu_zhuanhuanqi2dianchi_dot;
      ImageView ivTuopuZhuanhuanqi2dianchiDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuZhuanhuanqi2dianchiDot == null) {
        break missingId;
      }

      id = R.id.iv_tuopu_zhuanhuanqi2dianwang_dot;
      ImageView ivTuopuZhuanhuanqi2dianwangDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTuopuZhuanhuanqi2dianwangDot == null) {
        break missingId;
      }

      id = R.id.rl_tuopu;
      RelativeLayout rlTuopu = ViewBindings.findChildViewById(rootView, id);
      if (rlTuopu == null) {
        break missingId;
      }

      id = R.id.tv_tuopu_dianchi_progress_num;
      TextView tvTuopuDianchiProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTuopuDianchiProgressNum == null) {
        break missingId;
      }

      id = R.id.tv_tuopu_dianchi_value;
      TextView tvTuopuDianchiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTuopuDianchiValue == null) {
        break missingId;
      }

      id = R.id.tv_tuopu_dianwang_value;
      TextView tvTuopuDianwangValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTuopuDianwangValue == null) {
        break missingId;
      }

      id = R.id.tv_tuopu_taiyangneng_value;
      TextView tvTuopuTaiyangnengValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTuopuTaiyangnengValue == null) {
        break missingId;
      }

      id = R.id.tv_tuopu_yongdian_value;
      TextView tvTuopuYongdianValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTuopuYongdianValue == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; if the root is not a RelativeLayout,
      // this cast throws a ClassCastException.
      return new ActivityEnergyDetailCoordinatorlayoutBinding((RelativeLayout) rootView,
          ivTuopuDianchi, ivTuopuDianchiDot, ivTuopuDianwang, ivTuopuDianwangDot,
          ivTuopuTaiyangneng, ivTuopuTaiyangnengDot, ivTuopuYongdian, ivTuopuYongdianDot,
          ivTuopuZhuanhuanqi, ivTuopuZhuanhuanqi2dianchiDot, ivTuopuZhuanhuanqi2dianwangDot,
          rlTuopu, tvTuopuDianchiProgressNum, tvTuopuDianchiValue, tvTuopuDianwangValue,
          tvTuopuTaiyangnengValue, tvTuopuYongdianValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
