/*
 * Binds item_alarm_sheet_list: a LinearLayout root holding two TextViews and the LinearLayout
 * ll_time. inflate builds the layout detached, optionally adds it to parent, and then calls bind.
 * bind resolves alarm_code_tv, ll_time and occurents_time_tv in that order; any absent child stops
 * the lookups and raises a NullPointerException carrying its resource name.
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

public final class ItemAlarmSheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmCodeTv;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView occurentsTimeTv;

  private ItemAlarmSheetListBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmCodeTv,
      @NonNull LinearLayout llTime, @NonNull TextView occurentsTimeTv) {
    this.rootView = rootView;
    this.alarmCodeTv = alarmCodeTv;
    this.llTime = llTime;
    this.occurentsTimeTv = occurentsTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, which bind needs, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_alarm_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmSheetListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Order matters only for the error: if both ll_time and occurents_time_tv are missing, id ends
    // as R.id.ll_time and that name is reported.
    missingId: {
      id = R.id.alarm_code_tv;
      TextView alarmCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmCodeTv == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.occurents_time_tv;
      TextView occurentsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (occurentsTimeTv == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemAlarmSheetListBinding((LinearLayout) rootView, alarmCodeTv, llTime,
          occurentsTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
