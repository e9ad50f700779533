/*
 * Holds typed references to the item_device_bind_list layout: two text views, a nested
 * LinearLayout and a RecyclerView, all under a LinearLayout root. Callers inflate the layout with
 * either inflate overload, both ending in bind, or bind a view they already have. bind checks
 * dtu_id_tv, edit_tv, ll_dtu and recyclerView in that order, returning a fully filled binding or
 * throwing a NullPointerException that names the first id it could not find.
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

public final class ItemDeviceBindListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView dtuIdTv;

    @NonNull
    public final MyTextView editTv;

    @NonNull
    public final LinearLayout llDtu;

    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ItemDeviceBindListBinding(@NonNull LinearLayout rootView,
            @NonNull MyTextView dtuIdTv, @NonNull MyTextView editTv, @NonNull LinearLayout llDtu,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dtuIdTv = dtuIdTv;
        this.editTv = editTv;
        this.llDtu = llDtu;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBindListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attachment, so the caller must
        // add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBindListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_bind_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBindListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.dtu_id_tv;
            MyTextView dtuIdTv = ViewBindings.findChildViewById(rootView, id);
            if (dtuIdTv == null) {
                break missingId;
            }

            id = R.id.edit_tv;
            MyTextView editTv = ViewBindings.findChildViewById(rootView, id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.ll_dtu;
            LinearLayout llDtu = ViewBindings.findChildViewById(rootView, id);
            if (llDtu == null) {
                break missingId;
            }

            // If only this view is absent, the first three lookups succeed and the exception names
            // recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the bound view is not a LinearLayout.
            return new ItemDeviceBindListBinding((LinearLayout) rootView, dtuIdTv, editTv, llDtu,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
