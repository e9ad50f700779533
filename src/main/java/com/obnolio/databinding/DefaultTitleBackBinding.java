/*
 * Wraps the default_title_back layout so callers reach its title bar views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind resolves the required children by id in a
 * fixed order and builds the binding only when all of them are present. The root is a
 * RelativeLayout that also serves as titleRl, so getRoot and titleRl return the same object.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class DefaultTitleBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView defaultRightImage;

  @NonNull
  public final ImageView defaultRightImage2;

  @NonNull
  public final MyTextView defaultRightText;

  @NonNull
  public final MyTextView defaultRightText2;

  @NonNull
  public final ImageView defaultTitleBack;

  /**
   * This is the root view itself, so bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Only bind calls this, and only after every lookup has found its view.
   */
  private DefaultTitleBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView defaultRightImage,
      @NonNull ImageView defaultRightImage2, @NonNull MyTextView defaultRightText,
      @NonNull MyTextView defaultRightText2, @NonNull ImageView defaultTitleBack,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.defaultRightImage = defaultRightImage;
    this.defaultRightImage2 = defaultRightImage2;
    this.defaultRightText = defaultRightText;
    this.defaultRightText2 = defaultRightText2;
    this.defaultTitleBack = defaultTitleBack;
    this.titleRl = titleRl;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the layout's root, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // needs rather than parent. parent still supplies layout params, and attaching needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.default_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultTitleBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.default_right_image;
      ImageView defaultRightImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultRightImage == null) {
        break missingId;
      }

      id = R.id.default_right_image2;
      ImageView defaultRightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (defaultRightImage2 == null) {
        break missingId;
      }

      id = R.id.default_right_text;
      MyTextView defaultRightText = ViewBindings.findChildViewById(rootView, id);
      if (defaultRightText == null) {
        break missingId;
      }

      id = R.id.default_right_text2;
      MyTextView defaultRightText2 = ViewBindings.findChildViewById(rootView, id);
      if (defaultRightText2 == null) {
        break missingId;
      }

      id = R.id.default_title_back;
      ImageView defaultTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (defaultTitleBack == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is cast instead. A
      // root that is not a RelativeLayout throws ClassCastException here, before tv_title_name is
      // checked.
      RelativeLayout titleRl = (RelativeLayout) rootView;

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new DefaultTitleBackBinding((RelativeLayout) rootView, defaultRightImage,
          defaultRightImage2, defaultRightText, defaultRightText2, defaultTitleBack, titleRl,
          tvTitleName);
    }
    // Reached only through a break, so id names the first absent view. For example, a layout
    // without default_right_text2 reports that id after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
