/*
 * Holds a direct reference to each view of the station detail layout, so callers can reach them
 * without separate lookups. Both inflate methods build the view tree from
 * R.layout.activity_power_station_detail_layout and pass its root to bind. Bind looks up all 24
 * child ids in turn and wraps the included title view in its own binding. Only after every lookup
 * succeeds does it call the private constructor. The references never change after construction,
 * and getRoot returns the LinearLayout the children were found under.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityPowerStationDetailLayoutBinding implements ViewBinding {
    /**
     * The exact view that bind received, cast to LinearLayout; getRoot hands it back so the caller
     * can display or attach it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field's declared type must match the class the layout uses for that id. Bind assigns
     * the generic lookup result to this type, so a different view class fails there with
     * ClassCastException.
     */
    @NonNull
    public final MyTextView areaTv;

    @NonNull
    public final TextView bmsCapacityTv;

    @NonNull
    public final LinearLayout detailAddressLl;

    @NonNull
    public final MyTextView detailAddressTv;

    @NonNull
    public final MyTextView equipCapacitorTv;

    @NonNull
    public final ImageView iconImag;

    @NonNull
    public final LinearLayout iconVoew;

    @NonNull
    public final MyTextView installTimeTv;

    @NonNull
    public final LinearLayout llBmsCapacity;

    @NonNull
    public final LinearLayout llRealname;

    @NonNull
    public final TextView loginAccountTv;

    @NonNull
    public final ImageView organizeInfoImag;

    @NonNull
    public final MyTextView organizeInfoTv;

    @NonNull
    public final MyTextView organizeTv;

    @NonNull
    public final MyTextView stationIdTv;

    @NonNull
    public final MyTextView stationNameTv;

    @NonNull
    public final MyTextView timeZoneTv;

    /**
     * Holds a nested binding for the included title layout, not a view. Bind builds it from the
     * view with id title_rl.
     */
    @NonNull
    public final DefaultTitleBackBinding titleRl;

    @NonNull
    public final MyTextView tvInstalledCapacity;

    @NonNull
    public final MyTextView tvLoginAccount;

    @NonNull
    public final MyTextView tvRealname;

    @NonNull
    public final MyTextView tvStationNamePre;

    @NonNull
    public final MyTextView tvTimeZone;

    @NonNull
    public final TextView userNameTv;

    /**
     * Private, so an instance can only come from bind after every lookup has passed. The arguments
     * follow the field order, and swapping two arguments of the same type would still compile but
     * would store views in the wrong fields.
     */
    private ActivityPowerStationDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyTextView areaTv,
            @NonNull TextView bmsCapacityTv, @NonNull LinearLayout detailAddressLl,
            @NonNull MyTextView detailAddressTv, @NonNull MyTextView equipCapacitorTv, @NonNull ImageView iconImag,
            @NonNull LinearLayout iconVoew, @NonNull MyTextView installTimeTv, @NonNull LinearLayout llBmsCapacity,
            @NonNull LinearLayout llRealname, @NonNull TextView loginAccountTv, @NonNull ImageView organizeInfoImag,
            @NonNull MyTextView organizeInfoTv, @NonNull MyTextView organizeTv, @NonNull MyTextView stationIdTv,
            @NonNull MyTextView stationNameTv, @NonNull MyTextView timeZoneTv,
            @NonNull DefaultTitleBackBinding titleRl, @NonNull MyTextView tvInstalledCapacity,
            @NonNull MyTextView tvLoginAccount, @NonNull MyTextView tvRealname, @NonNull MyTextView tvStationNamePre,
            @NonNull MyTextView tvTimeZone, @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.areaTv = areaTv;
        this.bmsCapacityTv = bmsCapacityTv;
        this.detailAddressLl = detailAddressLl;
        this.detailAddressTv = detailAddressTv;
        this.equipCapacitorTv = equipCapacitorTv;
        this.iconImag = iconImag;
        this.iconVoew = iconVoew;
        this.installTimeTv = installTimeTv;
        this.llBmsCapacity = llBmsCapacity;
        this.llRealname = llRealname;
        this.loginAccountTv = loginAccountTv;
        this.organizeInfoImag = organizeInfoImag;
        this.organizeInfoTv = organizeInfoTv;
        this.organizeTv = organizeTv;
        this.stationIdTv = stationIdTv;
        this.stationNameTv = stationNameTv;
        this.timeZoneTv = timeZoneTv;
        this.titleRl = titleRl;
        this.tvInstalledCapacity = tvInstalledCapacity;
        this.tvLoginAccount = tvLoginAccount;
        this.tvRealname = tvRealname;
        this.tvStationNamePre = tvStationNamePre;
        this.tvTimeZone = tvTimeZone;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes have no container to build LayoutParams
     * from until the caller attaches the root itself.
     */
    @NonNull
    public static ActivityPowerStationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerStationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false, so the returned value is the inflated root
        // rather than the parent, which is what bind needs. The parent, when given, still supplies
        // the LayoutParams.
        View root = inflater.inflate(R.layout.activity_power_station_detail_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a view that was inflated elsewhere, as long as it is a LinearLayout containing
     * every required id below it.
     */
    @NonNull
    public static ActivityPowerStationDetailLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null. If both area_tv and
            // user_name_tv were absent, only area_tv would appear in the exception message.
            id = R.id.area_tv;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when the id is not found.
            MyTextView areaTv = ViewBindings.findChildViewById(rootView, id);
            if (areaTv == null) {
                break missingId;
            }

            id = R.id.bms_capacity_tv;
            TextView bmsCapacityTv = ViewBindings.findChildViewById(rootView, id);
            if (bmsCapacityTv == null) {
                break missingId;
            }

            id = R.id.detail_address_ll;
            LinearLayout detailAddressLl = ViewBindings.findChildViewById(rootView, id);
            if (detailAddressLl == null) {
                break missingId;
            }

            id = R.id.detail_address_tv;
            MyTextView detailAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (detailAddressTv == null) {
                break missingId;
            }

            id = R.id.equip_capacitor_tv;
            MyTextView equipCapacitorTv = ViewBindings.findChildViewById(rootView, id);
            if (equipCapacitorTv == null) {
                break missingId;
            }

            id = R.id.icon_imag;
            ImageView iconImag = ViewBindings.findChildViewById(rootView, id);
            if (iconImag == null) {
                break missingId;
            }

            id = R.id.icon_voew;
            LinearLayout iconVoew = ViewBindings.findChildViewById(rootView, id);
            if (iconVoew == null) {
                break missingId;
            }

            id = R.id.install_time_tv;
            MyTextView installTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (installTimeTv == null) {
                break missingId;
            }

            id = R.id.ll_bms_capacity;
            LinearLayout llBmsCapacity = ViewBindings.findChildViewById(rootView, id);
            if (llBmsCapacity == null) {
                break missingId;
            }

            id = R.id.ll_realname;
            LinearLayout llRealname = ViewBindings.findChildViewById(rootView, id);
            if (llRealname == null) {
                break missingId;
            }

            id = R.id.login_account_tv;
            TextView loginAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (loginAccountTv == null) {
                break missingId;
            }

            id = R.id.organize_info_imag;
            ImageView organizeInfoImag = ViewBindings.findChildViewById(rootView, id);
            if (organizeInfoImag == null) {
                break missingId;
            }

            id = R.id.organize_info_tv;
            MyTextView organizeInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (organizeInfoTv == null) {
                break missingId;
            }

            id = R.id.organize_tv;
            MyTextView organizeTv = ViewBindings.findChildViewById(rootView, id);
            if (organizeTv == null) {
                break missingId;
            }

            id = R.id.station_id_tv;
            MyTextView stationIdTv = ViewBindings.findChildViewById(rootView, id);
            if (stationIdTv == null) {
                break missingId;
            }

            id = R.id.station_name_tv;
            MyTextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
            if (stationNameTv == null) {
                break missingId;
            }

            id = R.id.time_zone_tv;
            MyTextView timeZoneTv = ViewBindings.findChildViewById(rootView, id);
            if (timeZoneTv == null) {
                break missingId;
            }

            id = R.id.title_rl;
            // Fetched as a plain View because it is the root of an included layout; the views
            // inside it are resolved by that layout's own binding.
            View titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }
            // Built as soon as title_rl is found, in the middle of the lookup sequence, so it runs
            // before any later id is checked.
            DefaultTitleBackBinding binding_titleRl = DefaultTitleBackBinding.bind(titleRl);

            id = R.id.tv_installed_capacity;
            MyTextView tvInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvInstalledCapacity == null) {
                break missingId;
            }

            id = R.id.tv_login_account;
            MyTextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginAccount == null) {
                break missingId;
            }

            id = R.id.tv_realname;
            MyTextView tvRealname = ViewBindings.findChildViewById(rootView, id);
            if (tvRealname == null) {
                break missingId;
            }

            id = R.id.tv_station_name_pre;
            MyTextView tvStationNamePre = ViewBindings.findChildViewById(rootView, id);
            if (tvStationNamePre == null) {
                break missingId;
            }

            id = R.id.tv_time_zone;
            MyTextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeZone == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned a view. The cast still throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityPowerStationDetailLayoutBinding((LinearLayout) rootView, areaTv, bmsCapacityTv,
                    detailAddressLl, detailAddressTv, equipCapacitorTv, iconImag, iconVoew, installTimeTv, llBmsCapacity,
                    llRealname, loginAccountTv, organizeInfoImag, organizeInfoTv, organizeTv, stationIdTv,
                    stationNameTv, timeZoneTv, binding_titleRl, tvInstalledCapacity, tvLoginAccount, tvRealname,
                    tvStationNamePre, tvTimeZone, userNameTv);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, such as one
        // ending in id/area_tv, so the message names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller that wants to handle
        // this failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
