/*
 * Holds typed references to the item_device_bind_sec_list layout: a RecyclerView, a nested
 * LinearLayout and two text views under a LinearLayout root. Both inflate methods inflate that
 * layout and pass its root to bind, and bind can be given an existing view directly. bind searches
 * for recyclerView, repeater_id_ll, repeater_id_tv and tv_device_type_name in that order; the
 * first one not found stops the search and is named in the thrown NullPointerException, while
 * success yields a binding with no null references.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemDeviceBindSecListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A LinearLayout inside the root, reached by the id repeater_id_ll; it is a separate view from
     * rootView.
     */
    @NonNull
    public final LinearLayout repeaterIdLl;

    @NonNull
    public final MyTextView repeaterIdTv;

    @NonNull
    public final MyTextView tvDeviceTypeName;

    private ItemDeviceBindSecListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout repeaterIdLl,
            @NonNull MyTextView repeaterIdTv, @NonNull MyTextView tvDeviceTypeName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.repeaterIdLl = repeaterIdLl;
        this.repeaterIdTv = repeaterIdTv;
        this.tvDeviceTypeName = tvDeviceTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBindSecListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBindSecListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for layout params; attachToRoot stays false so attachment happens
        // once, through addView, and only when attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.item_device_bind_sec_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBindSecListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.repeater_id_ll;
            LinearLayout repeaterIdLl = ViewBindings.findChildViewById(rootView, id);
            if (repeaterIdLl == null) {
                break missingId;
            }

            // Example: when recyclerView and repeater_id_ll are found but repeater_id_tv is
            // absent, id still holds R.id.repeater_id_tv at the break, so the message names it and
            // tv_device_type_name is skipped.
            id = R.id.repeater_id_tv;
            MyTextView repeaterIdTv = ViewBindings.findChildViewById(rootView, id);
            if (repeaterIdTv == null) {
                break missingId;
            }

            id = R.id.tv_device_type_name;
            MyTextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTypeName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ItemDeviceBindSecListBinding((LinearLayout) rootView, recyclerView,
                    repeaterIdLl, repeaterIdTv, tvDeviceTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
