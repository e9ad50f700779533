/*
 * Gives typed access to the six required children of the item_station_array layout, whose root is
 * a RelativeLayout: one ImageView, one LinearLayout and four MyTextView fields. inflate builds the
 * view tree and passes its root to bind. bind resolves each child by id and either returns a fully
 * filled instance or throws, naming the first missing id. All fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemStationArrayBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as RelativeLayout, so callers need no cast to use it as one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final LinearLayout llArray;

    @NonNull
    public final MyTextView tvArrayName;

    @NonNull
    public final MyTextView tvCx;

    @NonNull
    public final MyTextView tvLayoutMode;

    @NonNull
    public final MyTextView tvQj;

    private ItemStationArrayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIv,
            @NonNull LinearLayout llArray, @NonNull MyTextView tvArrayName, @NonNull MyTextView tvCx,
            @NonNull MyTextView tvLayoutMode, @NonNull MyTextView tvQj) {
        this.rootView = rootView;
        this.deleteIv = deleteIv;
        this.llArray = llArray;
        this.tvArrayName = tvArrayName;
        this.tvCx = tvCx;
        this.tvLayoutMode = tvLayoutMode;
        this.tvQj = tvQj;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStationArrayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root sits in no hierarchy. Its XML layout
        // parameters are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStationArrayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_station_array, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStationArrayBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order. If both ll_array and tv_qj were absent, only ll_array
            // would be reported, since the block is left at the first null.
            id = R.id.delete_iv;
            ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.ll_array;
            LinearLayout llArray = ViewBindings.findChildViewById(rootView, id);
            if (llArray == null) {
                break missingId;
            }

            id = R.id.tv_array_name;
            MyTextView tvArrayName = ViewBindings.findChildViewById(rootView, id);
            if (tvArrayName == null) {
                break missingId;
            }

            id = R.id.tv_cx;
            MyTextView tvCx = ViewBindings.findChildViewById(rootView, id);
            if (tvCx == null) {
                break missingId;
            }

            id = R.id.tv_layout_mode;
            MyTextView tvLayoutMode = ViewBindings.findChildViewById(rootView, id);
            if (tvLayoutMode == null) {
                break missingId;
            }

            id = R.id.tv_qj;
            MyTextView tvQj = ViewBindings.findChildViewById(rootView, id);
            if (tvQj == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout. A root of another type that
            // still has all six children throws ClassCastException here instead of the
            // missing-view error.
            return new ItemStationArrayBinding((RelativeLayout) rootView, deleteIv, llArray,
                    tvArrayName, tvCx, tvLayoutMode, tvQj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
