/*
 * Gives typed access to the fragment_ld_realtime layout: a RelativeLayout root with one required
 * NonScrollListView. inflate builds the tree, and bind looks up the list, failing with the
 * list_view id name if it is absent.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.NonScrollListView;

public final class FragmentLdRealtimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child field. bind throws instead of constructing when it is missing.
     */
    @NonNull
    public final NonScrollListView listView;

    private FragmentLdRealtimeBinding(@NonNull RelativeLayout rootView, @NonNull NonScrollListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLdRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLdRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the addView below does, before bind runs.
        View root = inflater.inflate(R.layout.fragment_ld_realtime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLdRealtimeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // findChildViewById searches below the root only and finds nothing if the root is not
            // a ViewGroup. Such a root therefore ends in the missing-view error.
            id = R.id.list_view;
            NonScrollListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new FragmentLdRealtimeBinding((RelativeLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
