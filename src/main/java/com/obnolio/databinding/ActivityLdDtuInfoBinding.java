/*
 * Binds the device-info layout: four MyButton controls, one plain TextView and nine MyTextView
 * fields alongside the LinearLayout root. inflate produces the tree and hands it to bind. bind
 * resolves all fourteen ids in a fixed sequence, buttons first, and builds the holder only when
 * each one is present. Otherwise it throws with the name of the first absent id. The holder keeps
 * no state beyond these references, and each bind call returns a new instance.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyTextView;

/**
 * Every public field is non-null by construction, because bind throws before building an instance
 * with any view missing.
 */
public final class ActivityLdDtuInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so another
     * top-level type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyButton btDtuModelUpdate;

    @NonNull
    public final MyButton btRestoreSettings;

    @NonNull
    public final MyButton btRs485PortSet;

    @NonNull
    public final MyButton btSub1G;

    /**
     * The only field typed as a plain TextView; bind casts the found view to TextView, so that id
     * may hold any TextView subclass.
     */
    @NonNull
    public final TextView tvDtuId;

    @NonNull
    public final MyTextView tvHardwareVersion;

    @NonNull
    public final MyTextView tvHardwareVersion4G;

    @NonNull
    public final MyTextView tvHardwareVersionRf;

    @NonNull
    public final MyTextView tvHardwareVersionRfMame;

    @NonNull
    public final MyTextView tvModel;

    @NonNull
    public final MyTextView tvSoftVersion;

    @NonNull
    public final MyTextView tvSoftVersionRf;

    @NonNull
    public final MyTextView tvSoftVersionRfName;

    @NonNull
    public final MyTextView tvWorkStatus;

    /**
     * Only bind calls this, after all fourteen lookups succeed; the constructor just stores the
     * references.
     */
    private ActivityLdDtuInfoBinding(@NonNull LinearLayout rootView,
            @NonNull MyButton btDtuModelUpdate, @NonNull MyButton btRestoreSettings,
            @NonNull MyButton btRs485PortSet, @NonNull MyButton btSub1G, @NonNull TextView tvDtuId,
            @NonNull MyTextView tvHardwareVersion, @NonNull MyTextView tvHardwareVersion4G,
            @NonNull MyTextView tvHardwareVersionRf, @NonNull MyTextView tvHardwareVersionRfMame,
            @NonNull MyTextView tvModel, @NonNull MyTextView tvSoftVersion,
            @NonNull MyTextView tvSoftVersionRf, @NonNull MyTextView tvSoftVersionRfName,
            @NonNull MyTextView tvWorkStatus) {
        this.rootView = rootView;
        this.btDtuModelUpdate = btDtuModelUpdate;
        this.btRestoreSettings = btRestoreSettings;
        this.btRs485PortSet = btRs485PortSet;
        this.btSub1G = btSub1G;
        this.tvDtuId = tvDtuId;
        this.tvHardwareVersion = tvHardwareVersion;
        this.tvHardwareVersion4G = tvHardwareVersion4G;
        this.tvHardwareVersionRf = tvHardwareVersionRf;
        this.tvHardwareVersionRfMame = tvHardwareVersionRfMame;
        this.tvModel = tvModel;
        this.tvSoftVersion = tvSoftVersion;
        this.tvSoftVersionRf = tvSoftVersionRf;
        this.tvSoftVersionRfName = tvSoftVersionRfName;
        this.tvWorkStatus = tvWorkStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the object passed to bind, for setContentView or for adding to a container.
        return rootView;
    }

    @NonNull
    public static ActivityLdDtuInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLdDtuInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root instead of the parent; a given
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_ld_dtu_info, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLdDtuInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // The sequence decides which id the error names. With bt_dtu_model_update and
            // tv_work_status both absent, the message names bt_dtu_model_update because it is
            // checked first.
            id = R.id.bt_dtu_model_update;
            MyButton btDtuModelUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btDtuModelUpdate == null) {
                break missingId;
            }

            id = R.id.bt_restore_settings;
            MyButton btRestoreSettings = ViewBindings.findChildViewById(rootView, id);
            if (btRestoreSettings == null) {
                break missingId;
            }

            id = R.id.bt_rs485_port_set;
            MyButton btRs485PortSet = ViewBindings.findChildViewById(rootView, id);
            if (btRs485PortSet == null) {
                break missingId;
            }

            // The resource id keeps its mixed case, bt_Sub_1G, while the field is btSub1G; the id
            // name is what must match the layout.
            id = R.id.bt_Sub_1G;
            MyButton btSub1G = ViewBindings.findChildViewById(rootView, id);
            if (btSub1G == null) {
                break missingId;
            }

            id = R.id.tv_dtu_id;
            // Looked up as TextView rather than MyTextView, matching the field's declared type.
            TextView tvDtuId = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuId == null) {
                break missingId;
            }

            id = R.id.tv_hardware_version;
            MyTextView tvHardwareVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvHardwareVersion == null) {
                break missingId;
            }

            // A view of a different class under this id fails with ClassCastException at this
            // assignment instead of returning null.
            id = R.id.tv_hardware_version_4G;
            MyTextView tvHardwareVersion4G = ViewBindings.findChildViewById(rootView, id);
            if (tvHardwareVersion4G == null) {
                break missingId;
            }

            id = R.id.tv_hardware_version_rf;
            MyTextView tvHardwareVersionRf = ViewBindings.findChildViewById(rootView, id);
            if (tvHardwareVersionRf == null) {
                break missingId;
            }

            id = R.id.tv_hardware_version_rf_mame;
            MyTextView tvHardwareVersionRfMame = ViewBindings.findChildViewById(rootView, id);
            if (tvHardwareVersionRfMame == null) {
                break missingId;
            }

            id = R.id.tv_model;
            MyTextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_soft_version;
            MyTextView tvSoftVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvSoftVersion == null) {
                break missingId;
            }

            id = R.id.tv_soft_version_rf;
            MyTextView tvSoftVersionRf = ViewBindings.findChildViewById(rootView, id);
            if (tvSoftVersionRf == null) {
                break missingId;
            }

            id = R.id.tv_soft_version_rf_name;
            MyTextView tvSoftVersionRfName = ViewBindings.findChildViewById(rootView, id);
            if (tvSoftVersionRfName == null) {
                break missingId;
            }

            id = R.id.tv_work_status;
            MyTextView tvWorkStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkStatus == null) {
                break missingId;
            }

            // Reached only after every lookup found its view; the root cast assumes a LinearLayout
            // top element.
            return new ActivityLdDtuInfoBinding((LinearLayout) rootView, btDtuModelUpdate,
                    btRestoreSettings, btRs485PortSet, btSub1G, tvDtuId, tvHardwareVersion,
                    tvHardwareVersion4G, tvHardwareVersionRf, tvHardwareVersionRfMame, tvModel,
                    tvSoftVersion, tvSoftVersionRf, tvSoftVersionRfName, tvWorkStatus);
        }
        // id still holds the id whose lookup failed; getResourceName turns it into package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding, so callers never see a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
