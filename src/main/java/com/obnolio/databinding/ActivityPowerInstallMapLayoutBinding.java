/*
 * Binds the activity_power_install_map_layout layout: two MyTextView views, an EditText, a
 * LinearLayout, a RecyclerView and the LinearLayout root. inflate builds the tree and passes it to
 * bind. bind finds each child by id, throws on the first one it cannot find, and otherwise builds
 * the object through the private constructor. getRoot returns the root view for use as content.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

/**
 * Generated class from view activity_power_install_map_layout.xml.
 */
public final class ActivityPowerInstallMapLayoutBinding implements ViewBinding {
  /**
   * The root of the generated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView confirmTv;

  /**
   * Generated field from views.
   */
  @NonNull
  public final EditText etImgMaxSize;

  /**
   * Generated field from views.
   */
  @NonNull
  public final LinearLayout llTip;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView preStepTv;

  /**
   * Generated field from views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind once all five lookups have returned views, so all five fields are
   * non-null.
   */
  private ActivityPowerInstallMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView confirmTv, @NonNull EditText etImgMaxSize, @NonNull LinearLayout llTip,
      @NonNull MyTextView preStepTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.etImgMaxSize = etImgMaxSize;
    this.llTip = llTip;
    this.preStepTv = preStepTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerInstallMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerInstallMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in every case, so the call returns the layout root that bind expects; parent
    // only shapes the layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_power_install_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerInstallMapLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the first missing id in order.
    // Example: if both ll_tip and recycler_view are absent, the message names ll_tip.
    missingId: {
      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_img_max_size;
      EditText etImgMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (etImgMaxSize == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.pre_step_tv;
      MyTextView preStepTv = ViewBindings.findChildViewById(rootView, id);
      if (preStepTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root element of any other type throws
      // ClassCastException at this line.
      return new ActivityPowerInstallMapLayoutBinding((LinearLayout) rootView, confirmTv,
          etImgMaxSize, llTip, preStepTv, recyclerView);
    }
    // getResourceName maps the last id tried to its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
