/*
 * Ties the connection-status layout to typed fields: one ImageView and four MyTextView children
 * plus the LinearLayout root. inflate creates the tree from the layout resource and always routes
 * it through bind. bind checks each id in turn and either returns a complete holder or throws,
 * naming the first view it could not find. Fields are final and set once.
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

public final class ActivityLdConnectStatusBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivConnectStatus;

    @NonNull
    public final MyTextView tvAlarmStatus;

    @NonNull
    public final MyTextView tvRealData;

    @NonNull
    public final MyTextView tvSn;

    @NonNull
    public final MyTextView tvUpdateTime;

    /**
     * Called only by bind once all five views are found; it only stores them.
     */
    private ActivityLdConnectStatusBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivConnectStatus, @NonNull MyTextView tvAlarmStatus,
            @NonNull MyTextView tvRealData, @NonNull MyTextView tvSn,
            @NonNull MyTextView tvUpdateTime) {
        this.rootView = rootView;
        this.ivConnectStatus = ivConnectStatus;
        this.tvAlarmStatus = tvAlarmStatus;
        this.tvRealData = tvRealData;
        this.tvSn = tvSn;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLdConnectStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLdConnectStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root; attaching, if asked, happens
        // on the next line.
        View root = inflater.inflate(R.layout.activity_ld_connect_status, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLdConnectStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // The ImageView is looked up first, so a layout lacking it reports iv_connect_status
            // even if text views are missing too.
            id = R.id.iv_connect_status;
            ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatus == null) {
                break missingId;
            }

            id = R.id.tv_alarm_status;
            MyTextView tvAlarmStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmStatus == null) {
                break missingId;
            }

            id = R.id.tv_real_data;
            MyTextView tvRealData = ViewBindings.findChildViewById(rootView, id);
            if (tvRealData == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            MyTextView tvSn = ViewBindings.findChildViewById(rootView, id);
            if (tvSn == null) {
                break missingId;
            }

            // tv_update_time is also used by the alarm-detail layout. Each lookup searches only
            // under this rootView, so the shared id resolves to this layout's view.
            id = R.id.tv_update_time;
            MyTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed.
            return new ActivityLdConnectStatusBinding((LinearLayout) rootView, ivConnectStatus,
                    tvAlarmStatus, tvRealData, tvSn, tvUpdateTime);
        }
        // Resource name of the first missing id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
