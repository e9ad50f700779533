/*
 * Gives typed access to the six LinearLayout sections of the station edit layout. Either inflate
 * method creates the tree from R.layout.activity_power_station_edit_layout and passes its root to
 * bind. Bind resolves each section by id and builds the binding only when all six are present.
 * Otherwise it throws with the resource name of the first id that is missing.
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

/**
 * getRoot returns the root, and the six public fields give direct access to the sections under it.
 */
public final class ActivityPowerStationEditLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout installMapLl;

    @NonNull
    public final LinearLayout layoutDesignLl;

    @NonNull
    public final LinearLayout ownerInfoLl;

    @NonNull
    public final LinearLayout stationDeviceLl;

    @NonNull
    public final LinearLayout stationInfoLl;

    @NonNull
    public final LinearLayout stationSettingLl;

    /**
     * Private, so only bind creates instances. All seven arguments share the LinearLayout type, so
     * a reordered argument list would compile and silently store the wrong sections.
     */
    private ActivityPowerStationEditLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout installMapLl, @NonNull LinearLayout layoutDesignLl,
            @NonNull LinearLayout ownerInfoLl, @NonNull LinearLayout stationDeviceLl,
            @NonNull LinearLayout stationInfoLl, @NonNull LinearLayout stationSettingLl) {
        this.rootView = rootView;
        this.installMapLl = installMapLl;
        this.layoutDesignLl = layoutDesignLl;
        this.ownerInfoLl = ownerInfoLl;
        this.stationDeviceLl = stationDeviceLl;
        this.stationInfoLl = stationInfoLl;
        this.stationSettingLl = stationSettingLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPowerStationEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
        // caller places the root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerStationEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the root afterwards makes bind receive the inflated root
        // itself rather than the parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_power_station_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerStationEditLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks the six ids in field order and stops at the first one that is absent.
            id = R.id.install_map_ll;
            LinearLayout installMapLl = ViewBindings.findChildViewById(rootView, id);
            if (installMapLl == null) {
                break missingId;
            }

            id = R.id.layout_design_ll;
            LinearLayout layoutDesignLl = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesignLl == null) {
                break missingId;
            }

            id = R.id.owner_info_ll;
            LinearLayout ownerInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (ownerInfoLl == null) {
                break missingId;
            }

            id = R.id.station_device_ll;
            LinearLayout stationDeviceLl = ViewBindings.findChildViewById(rootView, id);
            if (stationDeviceLl == null) {
                break missingId;
            }

            id = R.id.station_info_ll;
            LinearLayout stationInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (stationInfoLl == null) {
                break missingId;
            }

            id = R.id.station_setting_ll;
            LinearLayout stationSettingLl = ViewBindings.findChildViewById(rootView, id);
            if (stationSettingLl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout,
            // even when all six sections were found.
            return new ActivityPowerStationEditLayoutBinding((LinearLayout) rootView, installMapLl, layoutDesignLl,
                    ownerInfoLl, stationDeviceLl, stationInfoLl, stationSettingLl);
        }
        // Converts the numeric id into its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
