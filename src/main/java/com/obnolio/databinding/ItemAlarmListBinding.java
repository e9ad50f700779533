/*
 * Holds typed references to seven child views of item_alarm_list: five TextViews, the LinearLayout
 * alarm_data_ll and the MyTextView tv_suggestion. inflate builds the tree from
 * R.layout.item_alarm_list, and bind looks up all seven children by id in declaration order. A
 * binding is produced only when every lookup succeeds. The binding keeps no state beyond these
 * final references and the root.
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
import com.obnolio.view.system.MyTextView;

public final class ItemAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmCodeTv;

  @NonNull
  public final LinearLayout alarmDataLl;

  @NonNull
  public final TextView alarmDataTv;

  @NonNull
  public final TextView alarmDeviceIdTv;

  @NonNull
  public final TextView stationTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final MyTextView tvSuggestion;

  /**
   * Takes views that bind has already found non-null; with the constructor private, bind is the
   * only way to create an instance, and inflate reaches it through bind as well.
   */
  private ItemAlarmListBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmCodeTv,
      @NonNull LinearLayout alarmDataLl, @NonNull TextView alarmDataTv,
      @NonNull TextView alarmDeviceIdTv, @NonNull TextView stationTv, @NonNull TextView timeTv,
      @NonNull MyTextView tvSuggestion) {
    this.rootView = rootView;
    this.alarmCodeTv = alarmCodeTv;
    this.alarmDataLl = alarmDataLl;
    this.alarmDataTv = alarmDataTv;
    this.alarmDeviceIdTv = alarmDeviceIdTv;
    this.stationTv = stationTv;
    this.timeTv = timeTv;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent; parent still supplies
    // layout params, and attaching happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in field order, and when several children are missing only the first is
    // reported; e.g. with alarm_code_tv and time_tv both absent, the message names alarm_code_tv.
    missingId: {
      id = R.id.alarm_code_tv;
      TextView alarmCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmCodeTv == null) {
        break missingId;
      }

      id = R.id.alarm_data_ll;
      LinearLayout alarmDataLl = ViewBindings.findChildViewById(rootView, id);
      if (alarmDataLl == null) {
        break missingId;
      }

      id = R.id.alarm_data_tv;
      TextView alarmDataTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmDataTv == null) {
        break missingId;
      }

      id = R.id.alarm_device_id_tv;
      TextView alarmDeviceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmDeviceIdTv == null) {
        break missingId;
      }

      id = R.id.station_tv;
      TextView stationTv = ViewBindings.findChildViewById(rootView, id);
      if (stationTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      MyTextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // All seven children were found; the root cast throws ClassCastException unless the layout's
      // top view is a LinearLayout.
      return new ItemAlarmListBinding((LinearLayout) rootView, alarmCodeTv, alarmDataLl,
          alarmDataTv, alarmDeviceIdTv, stationTv, timeTv, tvSuggestion);
    }
    // Reached only through a break. It converts the failed id into its resource name so the
    // NullPointerException message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
