/*
 * Holds typed references to the two text views micros_id_tv and tv_device_type_name of the
 * item_device_bind_thr_list layout, whose root is a LinearLayout. The inflate methods build the
 * layout and forward its root to bind, which looks up the two ids in that order and either returns
 * a binding with both set or throws a NullPointerException naming the first id not found.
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

public final class ItemDeviceBindThrListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView microsIdTv;

    @NonNull
    public final MyTextView tvDeviceTypeName;

    private ItemDeviceBindThrListBinding(@NonNull LinearLayout rootView,
            @NonNull MyTextView microsIdTv, @NonNull MyTextView tvDeviceTypeName) {
        this.rootView = rootView;
        this.microsIdTv = microsIdTv;
        this.tvDeviceTypeName = tvDeviceTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBindThrListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBindThrListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView does so only on request, and a null parent
        // with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_device_bind_thr_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBindThrListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.micros_id_tv;
            MyTextView microsIdTv = ViewBindings.findChildViewById(rootView, id);
            if (microsIdTv == null) {
                break missingId;
            }

            // Looked up only after micros_id_tv was found; if both are absent, the message names
            // micros_id_tv alone.
            id = R.id.tv_device_type_name;
            MyTextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTypeName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemDeviceBindThrListBinding((LinearLayout) rootView, microsIdTv,
                    tvDeviceTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
