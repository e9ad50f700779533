/*
 * Binds the alarm-detail layout to typed references. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up eleven MyTextView children by id, in a fixed
 * order, and builds one holder around them. The first id it cannot find stops the lookups and
 * raises an exception naming that id, so no partly filled binding is returned. All fields are
 * final and set once, so an instance describes a single view tree for its whole life.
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
import com.obnolio.view.system.MyTextView;

/**
 * Instances come only from bind, so every exposed field has been checked non-null before
 * construction.
 */
public final class ActivityLdAlarmDataDetailOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView tvAlarmInfo;

    @NonNull
    public final MyTextView tvAlarmStartTime;

    @NonNull
    public final MyTextView tvConnectStatus;

    @NonNull
    public final MyTextView tvFaultLevel;

    @NonNull
    public final MyTextView tvFaultName;

    @NonNull
    public final MyTextView tvMiId;

    @NonNull
    public final MyTextView tvMiWorkStatus;

    @NonNull
    public final MyTextView tvRealtimeData;

    @NonNull
    public final MyTextView tvReportTime;

    @NonNull
    public final MyTextView tvSuggestion;

    @NonNull
    public final MyTextView tvUpdateTime;

    /**
     * Only bind calls this, after all eleven lookups succeeded; it stores the references and does
     * no checking of its own.
     */
    private ActivityLdAlarmDataDetailOldBinding(@NonNull LinearLayout rootView,
            @NonNull MyTextView tvAlarmInfo, @NonNull MyTextView tvAlarmStartTime,
            @NonNull MyTextView tvConnectStatus, @NonNull MyTextView tvFaultLevel,
            @NonNull MyTextView tvFaultName, @NonNull MyTextView tvMiId,
            @NonNull MyTextView tvMiWorkStatus, @NonNull MyTextView tvRealtimeData,
            @NonNull MyTextView tvReportTime, @NonNull MyTextView tvSuggestion,
            @NonNull MyTextView tvUpdateTime) {
        this.rootView = rootView;
        this.tvAlarmInfo = tvAlarmInfo;
        this.tvAlarmStartTime = tvAlarmStartTime;
        this.tvConnectStatus = tvConnectStatus;
        this.tvFaultLevel = tvFaultLevel;
        this.tvFaultName = tvFaultName;
        this.tvMiId = tvMiId;
        this.tvMiWorkStatus = tvMiWorkStatus;
        this.tvRealtimeData = tvRealtimeData;
        this.tvReportTime = tvReportTime;
        this.tvSuggestion = tvSuggestion;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLdAlarmDataDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLdAlarmDataDetailOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent only supplies layout
        // params, and inflate returns the new root rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.activity_ld_alarm_data_detail_old, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so a true attachToParent requires a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLdAlarmDataDetailOldBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // The order only affects the error. If both tv_alarm_info and tv_fault_name are
            // absent, the message names tv_alarm_info because it is checked first.
            id = R.id.tv_alarm_info;
            // findChildViewById searches rootView's descendants and returns null on no match. A
            // view of another class under this id fails with ClassCastException at the assignment.
            MyTextView tvAlarmInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmInfo == null) {
                break missingId;
            }

            id = R.id.tv_alarm_start_time;
            MyTextView tvAlarmStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmStartTime == null) {
                break missingId;
            }

            id = R.id.tv_connect_status;
            MyTextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectStatus == null) {
                break missingId;
            }

            id = R.id.tv_fault_level;
            MyTextView tvFaultLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultLevel == null) {
                break missingId;
            }

            id = R.id.tv_fault_name;
            MyTextView tvFaultName = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultName == null) {
                break missingId;
            }

            id = R.id.tv_mi_id;
            MyTextView tvMiId = ViewBindings.findChildViewById(rootView, id);
            if (tvMiId == null) {
                break missingId;
            }

            id = R.id.tv_mi_work_status;
            MyTextView tvMiWorkStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMiWorkStatus == null) {
                break missingId;
            }

            id = R.id.tv_realtime_data;
            MyTextView tvRealtimeData = ViewBindings.findChildViewById(rootView, id);
            if (tvRealtimeData == null) {
                break missingId;
            }

            id = R.id.tv_report_time;
            MyTextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReportTime == null) {
                break missingId;
            }

            id = R.id.tv_suggestion;
            MyTextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            MyTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the cast assumes the layout's top
            // element is a LinearLayout.
            return new ActivityLdAlarmDataDetailOldBinding((LinearLayout) rootView, tvAlarmInfo,
                    tvAlarmStartTime, tvConnectStatus, tvFaultLevel, tvFaultName, tvMiId,
                    tvMiWorkStatus, tvRealtimeData, tvReportTime, tvSuggestion, tvUpdateTime);
        }
        // id still holds the value set just before the failed lookup; getResourceName turns it
        // into package:id/name text for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout lacking a required view; the caller gets an exception instead of a
        // binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
