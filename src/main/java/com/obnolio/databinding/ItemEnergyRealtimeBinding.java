/*
 * Holds typed references to the item_energy_realtime layout: a RelativeLayout and two text views
 * found by id, plus the LinearLayout root itself. Both inflate methods inflate the layout and pass
 * its root to bind, which looks up layout_value, tv_key and tv_value in that order and throws a
 * NullPointerException naming the first id not found. ll is not searched for: it is the root view,
 * so the ll field and getRoot() refer to the same object.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemEnergyRealtimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layoutValue;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final MyTextView tvKey;

    @NonNull
    public final MyTextView tvValue;

    private ItemEnergyRealtimeBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutValue, @NonNull LinearLayout ll,
            @NonNull MyTextView tvKey, @NonNull MyTextView tvValue) {
        this.rootView = rootView;
        this.layoutValue = layoutValue;
        this.ll = ll;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnergyRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnergyRealtimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_energy_realtime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnergyRealtimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.layout_value;
            RelativeLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
            if (layoutValue == null) {
                break missingId;
            }

            // Taken from rootView by a cast rather than a lookup, so it needs no null check; a
            // root that is not a LinearLayout throws ClassCastException here, but only after
            // layout_value was found.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.tv_key;
            MyTextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_value;
            MyTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as ll.
            return new ItemEnergyRealtimeBinding((LinearLayout) rootView, layoutValue, ll, tvKey,
                    tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
