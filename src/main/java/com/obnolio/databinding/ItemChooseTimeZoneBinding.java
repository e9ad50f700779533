/*
 * Holds a typed reference to the single text view of the item_choose_time_zone layout, whose root
 * is a LinearLayout. Both inflate methods build the view tree and hand it to bind, which returns a
 * binding only when time_zone_tv is present and otherwise throws a NullPointerException naming
 * that id.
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

public final class ItemChooseTimeZoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView timeZoneTv;

    private ItemChooseTimeZoneBinding(@NonNull LinearLayout rootView,
            @NonNull MyTextView timeZoneTv) {
        this.rootView = rootView;
        this.timeZoneTv = timeZoneTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets it resolve layout params without
        // adding the view twice; addView below attaches only on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_choose_time_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseTimeZoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.time_zone_tv;
            MyTextView timeZoneTv = ViewBindings.findChildViewById(rootView, id);
            if (timeZoneTv == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when the bound view is not a
            // LinearLayout.
            return new ItemChooseTimeZoneBinding((LinearLayout) rootView, timeZoneTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
