/*
 * Binds the activity_power_generat_array_layout layout: three MyTextView views, three
 * MyClearEditText fields and the LinearLayout root. inflate builds the view tree from the layout
 * resource and passes it to bind. bind resolves each child by id and builds the object through the
 * private constructor. Code that inflated the layout elsewhere can call bind directly with the
 * root view. A missing child makes bind throw rather than return a partial binding.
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
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

/**
 * Generated class from view activity_power_generat_array_layout.xml.
 */
public final class ActivityPowerGeneratArrayLayoutBinding implements ViewBinding {
  /**
   * The root of the generated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView confirmLevel;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView confirmTv;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyTextView confirmVertical;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyClearEditText etArrayName;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyClearEditText etAzimuth;

  /**
   * Generated field from views.
   */
  @NonNull
  public final MyClearEditText etTilt;

  /**
   * Called only from bind after all six lookups succeed, so all six public fields are non-null.
   */
  private ActivityPowerGeneratArrayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView confirmLevel, @NonNull MyTextView confirmTv,
      @NonNull MyTextView confirmVertical, @NonNull MyClearEditText etArrayName,
      @NonNull MyClearEditText etAzimuth, @NonNull MyClearEditText etTilt) {
    this.rootView = rootView;
    this.confirmLevel = confirmLevel;
    this.confirmTv = confirmTv;
    this.confirmVertical = confirmVertical;
    this.etArrayName = etArrayName;
    this.etAzimuth = etAzimuth;
    this.etTilt = etTilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerGeneratArrayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerGeneratArrayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps root as the layout's own root; attaching, if
    // asked, happens on the next lines. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_power_generat_array_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerGeneratArrayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go confirm_level, confirm_tv, confirm_vertical, et_array_name, et_azimuth, et_tilt,
    // each setting id first. Example: if et_azimuth is absent, the break leaves id at
    // R.id.et_azimuth and et_tilt is never searched.
    missingId: {
      id = R.id.confirm_level;
      MyTextView confirmLevel = ViewBindings.findChildViewById(rootView, id);
      if (confirmLevel == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.confirm_vertical;
      MyTextView confirmVertical = ViewBindings.findChildViewById(rootView, id);
      if (confirmVertical == null) {
        break missingId;
      }

      id = R.id.et_array_name;
      MyClearEditText etArrayName = ViewBindings.findChildViewById(rootView, id);
      if (etArrayName == null) {
        break missingId;
      }

      id = R.id.et_azimuth;
      MyClearEditText etAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (etAzimuth == null) {
        break missingId;
      }

      id = R.id.et_tilt;
      MyClearEditText etTilt = ViewBindings.findChildViewById(rootView, id);
      if (etTilt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element is another type throws
      // ClassCastException here.
      return new ActivityPowerGeneratArrayLayoutBinding((LinearLayout) rootView, confirmLevel,
          confirmTv, confirmVertical, etArrayName, etAzimuth, etTilt);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message. It throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
