/*
 * Gives typed access to the fragment_ld_home layout, whose root is a ScrollView, through 24 final
 * fields: three LinearLayouts, thirteen TextViews and eight MyTextViews. inflate creates the tree
 * from resources and hands its root to bind, while code that already holds the inflated tree calls
 * bind itself. bind looks up each child in a fixed order and constructs the object only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. The instance keeps
 * no state beyond these references, and getRoot returns the ScrollView.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class FragmentLdHomeBinding implements ViewBinding {
    /**
     * bind casts the root it was given to ScrollView. The child lookups search below that root,
     * never the root itself.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout llConnectStatus;

    @NonNull
    public final LinearLayout llKwhToday;

    @NonNull
    public final LinearLayout llWorkStatus;

    /**
     * Declared as TextView, so any TextView subclass at tv_connect_fail passes. The MyTextView
     * fields need that class or a subclass of it, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView tvConnectFail;

    @NonNull
    public final TextView tvConnectMiNum;

    @NonNull
    public final TextView tvConnectSucc;

    @NonNull
    public final TextView tvDtuId;

    @NonNull
    public final TextView tvDtuModel;

    @NonNull
    public final MyTextView tvDtuModelUpdate;

    @NonNull
    public final TextView tvKwhToday;

    /**
     * bind fills this from R.id.tv_last_connect_stauts. Renaming the field alone leaves that
     * lookup and the constructor parameter as they are.
     */
    @NonNull
    public final TextView tvLastConnectStauts;

    @NonNull
    public final TextView tvLastConnectTime;

    @NonNull
    public final MyTextView tvLastNetMode;

    @NonNull
    public final TextView tvLog;

    @NonNull
    public final TextView tvMiPowerTotal;

    /**
     * The six tvTitle fields are all MyTextView, and each is looked up on its own, so every one of
     * them must exist in the layout.
     */
    @NonNull
    public final MyTextView tvTitleAlarmList;

    @NonNull
    public final MyTextView tvTitleCloudCommunication;

    @NonNull
    public final MyTextView tvTitleDtuInfo;

    @NonNull
    public final MyTextView tvTitleMeterInfo;

    @NonNull
    public final MyTextView tvTitleMiStatus;

    @NonNull
    public final MyTextView tvTitlePowerTotal;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final TextView tvWorkException;

    @NonNull
    public final TextView tvWorkNormal;

    /**
     * Many parameters share the type TextView or MyTextView. Swapping two arguments at the call in
     * bind still compiles but wires the wrong views, so the call's order must match this list
     * exactly.
     */
    private FragmentLdHomeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llConnectStatus,
            @NonNull LinearLayout llKwhToday, @NonNull LinearLayout llWorkStatus, @NonNull TextView tvConnectFail,
            @NonNull TextView tvConnectMiNum, @NonNull TextView tvConnectSucc, @NonNull TextView tvDtuId,
            @NonNull TextView tvDtuModel, @NonNull MyTextView tvDtuModelUpdate, @NonNull TextView tvKwhToday,
            @NonNull TextView tvLastConnectStauts, @NonNull TextView tvLastConnectTime,
            @NonNull MyTextView tvLastNetMode, @NonNull TextView tvLog, @NonNull TextView tvMiPowerTotal,
            @NonNull MyTextView tvTitleAlarmList, @NonNull MyTextView tvTitleCloudCommunication,
            @NonNull MyTextView tvTitleDtuInfo, @NonNull MyTextView tvTitleMeterInfo,
            @NonNull MyTextView tvTitleMiStatus, @NonNull MyTextView tvTitlePowerTotal, @NonNull TextView tvUpdateTime,
            @NonNull TextView tvWorkException, @NonNull TextView tvWorkNormal) {
        // Plain assignments. The fields are final, so these references never change after
        // construction.
        this.rootView = rootView;
        this.llConnectStatus = llConnectStatus;
        this.llKwhToday = llKwhToday;
        this.llWorkStatus = llWorkStatus;
        this.tvConnectFail = tvConnectFail;
        this.tvConnectMiNum = tvConnectMiNum;
        this.tvConnectSucc = tvConnectSucc;
        this.tvDtuId = tvDtuId;
        this.tvDtuModel = tvDtuModel;
        this.tvDtuModelUpdate = tvDtuModelUpdate;
        this.tvKwhToday = tvKwhToday;
        this.tvLastConnectStauts = tvLastConnectStauts;
        this.tvLastConnectTime = tvLastConnectTime;
        this.tvLastNetMode = tvLastNetMode;
        this.tvLog = tvLog;
        this.tvMiPowerTotal = tvMiPowerTotal;
        this.tvTitleAlarmList = tvTitleAlarmList;
        this.tvTitleCloudCommunication = tvTitleCloudCommunication;
        this.tvTitleDtuInfo = tvTitleDtuInfo;
        this.tvTitleMeterInfo = tvTitleMeterInfo;
        this.tvTitleMiStatus = tvTitleMiStatus;
        this.tvTitlePowerTotal = tvTitlePowerTotal;
        this.tvUpdateTime = tvUpdateTime;
        this.tvWorkException = tvWorkException;
        this.tvWorkNormal = tvWorkNormal;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLdHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLdHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only shapes the root's layout params. The
        // attach below happens before bind, so a missing child throws after the root is already in
        // parent.
        View root = inflater.inflate(R.layout.fragment_ld_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is also public, so code that inflated fragment_ld_home by other means can bind the
        // resulting root.
        return bind(root);
    }

    /**
     * findChildViewById walks the children of rootView and returns nothing when rootView is not a
     * ViewGroup. A non-ViewGroup root therefore fails at the first id, ll_connect_status.
     */
    @NonNull
    public static FragmentLdHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Trace: if ll_connect_status through tv_dtu_model are found but tv_dtu_model_update
            // is missing, id is left at R.id.tv_dtu_model_update when the block is exited. The
            // fifteen ids after it are never searched.
            id = R.id.ll_connect_status;
            LinearLayout llConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (llConnectStatus == null) {
                break missingId;
            }

            id = R.id.ll_kwh_today;
            LinearLayout llKwhToday = ViewBindings.findChildViewById(rootView, id);
            if (llKwhToday == null) {
                break missingId;
            }

            id = R.id.ll_work_status;
            LinearLayout llWorkStatus = ViewBindings.findChildViewById(rootView, id);
            if (llWorkStatus == null) {
                break missingId;
            }

            id = R.id.tv_connect_fail;
            TextView tvConnectFail = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectFail == null) {
                break missingId;
            }

            id = R.id.tv_connect_mi_num;
            TextView tvConnectMiNum = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectMiNum == null) {
                break missingId;
            }

            id = R.id.tv_connect_succ;
            TextView tvConnectSucc = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectSucc == null) {
                break missingId;
            }

            id = R.id.tv_dtu_id;
            TextView tvDtuId = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuId == null) {
                break missingId;
            }

            id = R.id.tv_dtu_model;
            TextView tvDtuModel = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuModel == null) {
                break missingId;
            }

            id = R.id.tv_dtu_model_update;
            MyTextView tvDtuModelUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuModelUpdate == null) {
                break missingId;
            }

            id = R.id.tv_kwh_today;
            TextView tvKwhToday = ViewBindings.findChildViewById(rootView, id);
            if (tvKwhToday == null) {
                break missingId;
            }

            // Each lookup reassigns id just before searching, so id always names the lookup in
            // progress when a break fires.
            id = R.id.tv_last_connect_stauts;
            TextView tvLastConnectStauts = ViewBindings.findChildViewById(rootView, id);
            if (tvLastConnectStauts == null) {
                break missingId;
            }

            id = R.id.tv_last_connect_time;
            TextView tvLastConnectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastConnectTime == null) {
                break missingId;
            }

            id = R.id.tv_last_net_mode;
            MyTextView tvLastNetMode = ViewBindings.findChildViewById(rootView, id);
            if (tvLastNetMode == null) {
                break missingId;
            }

            id = R.id.tv_log;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            id = R.id.tv_mi_power_total;
            TextView tvMiPowerTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvMiPowerTotal == null) {
                break missingId;
            }

            id = R.id.tv_title_alarm_list;
            MyTextView tvTitleAlarmList = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAlarmList == null) {
                break missingId;
            }

            id = R.id.tv_title_cloud_communication;
            MyTextView tvTitleCloudCommunication = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCloudCommunication == null) {
                break missingId;
            }

            id = R.id.tv_title_dtu_info;
            MyTextView tvTitleDtuInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDtuInfo == null) {
                break missingId;
            }

            id = R.id.tv_title_meter_info;
            MyTextView tvTitleMeterInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMeterInfo == null) {
                break missingId;
            }

            id = R.id.tv_title_mi_status;
            MyTextView tvTitleMiStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMiStatus == null) {
                break missingId;
            }

            id = R.id.tv_title_power_total;
            MyTextView tvTitlePowerTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePowerTotal == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_work_exception;
            TextView tvWorkException = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkException == null) {
                break missingId;
            }

            id = R.id.tv_work_normal;
            TextView tvWorkNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkNormal == null) {
                break missingId;
            }

            // This is a cast of the root, not a lookup, so a top view other than ScrollView throws
            // ClassCastException here. The arguments follow the constructor's parameter list
            // exactly.
            return new FragmentLdHomeBinding((ScrollView) rootView, llConnectStatus, llKwhToday, llWorkStatus,
                    tvConnectFail, tvConnectMiNum, tvConnectSucc, tvDtuId, tvDtuModel, tvDtuModelUpdate, tvKwhToday,
                    tvLastConnectStauts, tvLastConnectTime, tvLastNetMode, tvLog, tvMiPowerTotal, tvTitleAlarmList,
                    tvTitleCloudCommunication, tvTitleDtuInfo, tvTitleMeterInfo, tvTitleMiStatus, tvTitlePowerTotal,
                    tvUpdateTime, tvWorkException, tvWorkNormal);
        }
        // Reached only through a break. getResourceName renders the stored int id as its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
