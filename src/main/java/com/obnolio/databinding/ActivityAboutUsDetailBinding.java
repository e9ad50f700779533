/*
 * Binds the activity_about_us_detail layout. A LinearLayout root holds seven children, six
 * MyTextView and one ImageView, and each is exposed as a public final field. Both inflate methods
 * build the view tree and hand it to bind. bind looks up each child by id and constructs the
 * binding only if all seven exist; otherwise it throws with the name of the first id it could not
 * find. After that, the fields and getRoot are read directly and nothing is looked up again.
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

public final class ActivityAboutUsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView addressTv;

  @NonNull
  public final MyTextView companyInfoTv;

  @NonNull
  public final MyTextView companyNameTv;

  @NonNull
  public final MyTextView emailTv;

  @NonNull
  public final MyTextView faxTv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MyTextView phoneTv;

  /**
   * Six parameters share the MyTextView type, so the argument order in bind must match this list
   * exactly. A swap would still compile but would put text into the wrong view.
   */
  private ActivityAboutUsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView addressTv, @NonNull MyTextView companyInfoTv,
      @NonNull MyTextView companyNameTv, @NonNull MyTextView emailTv, @NonNull MyTextView faxTv,
      @NonNull ImageView ivLogo, @NonNull MyTextView phoneTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.companyInfoTv = companyInfoTv;
    this.companyNameTv = companyNameTv;
    this.emailTv = emailTv;
    this.faxTv = faxTv;
    this.ivLogo = ivLogo;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is done by hand below,
    // so passing attachToParent as true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_about_us_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the missing view.
    // Lookups run in id-name order: if both email_tv and fax_tv are absent, id is R.id.email_tv
    // when the break happens and fax_tv is never checked.
    missingId: {
      id = R.id.address_tv;
      MyTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.company_info_tv;
      MyTextView companyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTv == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      MyTextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      MyTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.fax_tv;
      MyTextView faxTv = ViewBindings.findChildViewById(rootView, id);
      if (faxTv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      MyTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityAboutUsDetailBinding((LinearLayout) rootView, addressTv, companyInfoTv,
          companyNameTv, emailTv, faxTv, ivLogo, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
