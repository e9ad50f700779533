/*
 * Gives typed access to the five required views of the activity_ld_meter_add layout: a
 * MyClearEditText, a LinearLayout, a TextView and two MyTextView. The inflate methods load the
 * layout and pass its root to bind, which finds each id in turn and builds the binding only when
 * all five exist, so its fields are never null; otherwise it throws, naming the first absent id.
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
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

public final class ActivityLdMeterAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyClearEditText etMeterSn;

  @NonNull
  public final LinearLayout llMeterCt;

  @NonNull
  public final MyTextView tvBack;

  @NonNull
  public final TextView tvMeterCt;

  @NonNull
  public final MyTextView tvSave;

  /**
   * Private and unchecked, since bind is the only caller and has already ruled out nulls.
   */
  private ActivityLdMeterAddBinding(@NonNull LinearLayout rootView,
      @NonNull MyClearEditText etMeterSn, @NonNull LinearLayout llMeterCt,
      @NonNull MyTextView tvBack, @NonNull TextView tvMeterCt, @NonNull MyTextView tvSave) {
    this.rootView = rootView;
    this.etMeterSn = etMeterSn;
    this.llMeterCt = llMeterCt;
    this.tvBack = tvBack;
    this.tvMeterCt = tvMeterCt;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdMeterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdMeterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned and handed to bind;
    // attaching happens in the next lines.
    View root = inflater.inflate(R.layout.activity_ld_meter_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdMeterAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If et_meter_sn is absent, the break comes here with id still R.id.et_meter_sn, and none of
      // the four later ids is checked.
      id = R.id.et_meter_sn;
      MyClearEditText etMeterSn = ViewBindings.findChildViewById(rootView, id);
      if (etMeterSn == null) {
        break missingId;
      }

      id = R.id.ll_meter_ct;
      LinearLayout llMeterCt = ViewBindings.findChildViewById(rootView, id);
      if (llMeterCt == null) {
        break missingId;
      }

      id = R.id.tv_back;
      MyTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_meter_ct;
      TextView tvMeterCt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterCt == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MyTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView is cast to LinearLayout at this
      // point.
      return new ActivityLdMeterAddBinding((LinearLayout) rootView, etMeterSn, llMeterCt, tvBack,
          tvMeterCt, tvSave);
    }
    // getResourceName turns the id into its full name so the message can name the view, for
    // example id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
