/*
 * Binds the item_select_img_way layout: a LinearLayout root holding a RelativeLayout and a
 * MyTextView. Both inflate overloads end in bind, which resolves the two children by ID and throws
 * with the missing ID's name if either is absent.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemSelectImgWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capitalization of its ID, PictureFromcamera, unlike the camelCase
   * fields elsewhere.
   */
  @NonNull
  public final RelativeLayout PictureFromcamera;

  @NonNull
  public final MyTextView selectWay;

  private ItemSelectImgWayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout PictureFromcamera, @NonNull MyTextView selectWay) {
    this.rootView = rootView;
    this.PictureFromcamera = PictureFromcamera;
    this.selectWay = selectWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImgWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImgWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater. attachToParent
    // true adds the view here and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_img_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImgWayBinding bind(@NonNull View rootView) {
    int id;
    // PictureFromcamera is checked first, so if both views are missing the message names
    // PictureFromcamera.
    missingId: {
      id = R.id.PictureFromcamera;
      RelativeLayout PictureFromcamera = ViewBindings.findChildViewById(rootView, id);
      if (PictureFromcamera == null) {
        break missingId;
      }

      id = R.id.selectWay;
      MyTextView selectWay = ViewBindings.findChildViewById(rootView, id);
      if (selectWay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSelectImgWayBinding((LinearLayout) rootView, PictureFromcamera, selectWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
