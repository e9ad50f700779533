/*
 * Holds typed references to seven views of the item_command_status_list layout, six text views and
 * a nested LinearLayout under a LinearLayout root. Either inflate method inflates the layout and
 * forwards the root to bind, and bind can also be called on a view inflated elsewhere. bind checks
 * the ids one after another in the order alarm_code_tv, alarm_device_id_tv,
 * alarm_device_status_tv, ll_child, station_tv, time_tv, tv_suggestion, and stops at the first one
 * not found, so a layout lacking several of them reports only the earliest in that order.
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

public final class ItemCommandStatusListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alarmCodeTv;

    @NonNull
    public final TextView alarmDeviceIdTv;

    @NonNull
    public final MyTextView alarmDeviceStatusTv;

    /**
     * A LinearLayout inside the root, found by the id ll_child rather than being the root itself.
     */
    @NonNull
    public final LinearLayout llChild;

    @NonNull
    public final TextView stationTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final MyTextView tvSuggestion;

    private ItemCommandStatusListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alarmCodeTv, @NonNull TextView alarmDeviceIdTv,
            @NonNull MyTextView alarmDeviceStatusTv, @NonNull LinearLayout llChild,
            @NonNull TextView stationTv, @NonNull TextView timeTv,
            @NonNull MyTextView tvSuggestion) {
        this.rootView = rootView;
        this.alarmCodeTv = alarmCodeTv;
        this.alarmDeviceIdTv = alarmDeviceIdTv;
        this.alarmDeviceStatusTv = alarmDeviceStatusTv;
        this.llChild = llChild;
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
    public static ItemCommandStatusListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommandStatusListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is left to the explicit addView so the same
        // root is passed to bind either way.
        View root = inflater.inflate(R.layout.item_command_status_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommandStatusListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.alarm_code_tv;
            TextView alarmCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (alarmCodeTv == null) {
                break missingId;
            }

            id = R.id.alarm_device_id_tv;
            TextView alarmDeviceIdTv = ViewBindings.findChildViewById(rootView, id);
            if (alarmDeviceIdTv == null) {
                break missingId;
            }

            id = R.id.alarm_device_status_tv;
            MyTextView alarmDeviceStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (alarmDeviceStatusTv == null) {
                break missingId;
            }

            // Example: if alarm_code_tv, alarm_device_id_tv and alarm_device_status_tv are all
            // found but ll_child is not, id is R.id.ll_child at the break, the exception names
            // ll_child, and station_tv, time_tv and tv_suggestion are never looked up.
            id = R.id.ll_child;
            LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
            if (llChild == null) {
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

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ItemCommandStatusListBinding((LinearLayout) rootView, alarmCodeTv,
                    alarmDeviceIdTv, alarmDeviceStatusTv, llChild, stationTv, timeTv, tvSuggestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
