/*
 * Binds the activity_about_us_layout layout, a LinearLayout root, to eight child views: one
 * ImageView, two nested LinearLayouts and five MyTextView. inflate creates the tree and defers to
 * bind. bind finds every child by id in a fixed order and either returns a fully filled binding or
 * throws naming the missing id. Every field is final and set once, so a caller holds references to
 * exactly the views that existed when bind ran.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityAboutUsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final MyTextView tvAboutUs;

  @NonNull
  public final MyTextView tvLicense;

  @NonNull
  public final MyTextView tvPrivacy;

  @NonNull
  public final MyTextView tvVersion;

  @NonNull
  public final MyTextView tvVersionPre;

  /**
   * There are no null checks here because bind reaches this call only after each of the eight
   * lookups returned a view.
   */
  private ActivityAboutUsLayoutBinding(LinearLayout rootView, ImageView ivVersion,
      LinearLayout llHelp, LinearLayout llVersion, MyTextView tvAboutUs, MyTextView tvLicense,
      MyTextView tvPrivacy, MyTextView tvVersion, MyTextView tvVersionPre) {
    this.rootView = rootView;
    this.ivVersion = ivVersion;
    this.llHelp = llHelp;
    this.llVersion = llVersion;
    this.tvAboutUs = tvAboutUs;
    this.tvLicense = tvLicense;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
    this.tvVersionPre = tvVersionPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and the caller must place
    // it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first in lookup order is reported. With ll_help and
    // tv_privacy both missing, the break happens at ll_help and the six later ids are skipped.
    missingId: {
      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      MyTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_license;
      MyTextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      MyTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MyTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_pre;
      MyTextView tvVersionPre = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionPre == null) {
        break missingId;
      }

      return new ActivityAboutUsLayoutBinding((LinearLayout) rootView, ivVersion, llHelp,
          llVersion, tvAboutUs, tvLicense, tvPrivacy, tvVersion, tvVersionPre);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message reads
    // as a resource reference rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
