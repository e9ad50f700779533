/*
 * Wires the views of the device info and command screen into fields of
 * LdEquipInfoAndCmdDtuActivity and sends taps on six of them to that activity's onClick. The
 * two-argument constructor does every lookup at once and fails fast if an id is absent or names
 * the wrong widget class. It also keeps a private reference to each clickable view. unbind()
 * undoes that work: it clears each field it set on the activity, detaches each listener and drops
 * its own references. It may run only once per binding.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdEquipInfoAndCmdDtuActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private LdEquipInfoAndCmdDtuActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * Otherwise the required lookups below find no matching id and throw.
     */
    public LdEquipInfoAndCmdDtuActivity_ViewBinding(LdEquipInfoAndCmdDtuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id, or a view of another class, ends binding with
     * an IllegalStateException whose message carries the quoted field or method description. The
     * layout and the activity's field types must therefore match these ids.
     */
    public LdEquipInfoAndCmdDtuActivity_ViewBinding(LdEquipInfoAndCmdDtuActivity target, View source) {
        this.target = target;

        // Looks up the view and casts it to TextView in one step. It is used for views that this
        // binding only assigns and never attaches a click handler to.
        target.mTvVersionHw = Utils.findRequiredViewAsType(source, R.id.tv_version_hw, "field 'mTvVersionHw'", TextView.class);
        target.mTvVersionSw = Utils.findRequiredViewAsType(source, R.id.tv_version_sw, "field 'mTvVersionSw'", TextView.class);
        target.mTvTimeCreat = Utils.findRequiredViewAsType(source, R.id.tv_time_creat, "field 'mTvTimeCreat'", TextView.class);
        target.mTvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'mTvTimeUpdate'", TextView.class);
        // One local is reused for each clickable view. It is first looked up untyped so that the
        // same instance can be cast into the activity's field and also receive a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.default_right_image, "field 'mDefaultRightImage' and method 'onClick'");
        target.mDefaultRightImage = Utils.castView(view, R.id.default_right_image, "field 'mDefaultRightImage'", ImageView.class);
        // Kept in this binding because unbind() still needs the view to remove its listener after
        // the activity's own field has been cleared.
        defaultRightImageView = view;
        // The debouncing listener drops a tap that arrives before the library re-enables clicks,
        // so a rapid double tap reaches onClick once. Its doClick passes the tapped view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares this one handler, so the view argument is the only
                // thing that tells them apart.
                target.onClick(v);
            }
        });
        target.mTvDtuBelone = Utils.findRequiredViewAsType(source, R.id.tv_dtu_belone, "field 'mTvDtuBelone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_device_turn_on, "field 'mTvDeviceTurnOn' and method 'onClick'");
        target.mTvDeviceTurnOn = Utils.castView(view, R.id.tv_device_turn_on, "field 'mTvDeviceTurnOn'", TextView.class);
        deviceTurnOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_turn_off, "field 'mTvDeviceTurnOff' and method 'onClick'");
        target.mTvDeviceTurnOff = Utils.castView(view, R.id.tv_device_turn_off, "field 'mTvDeviceTurnOff'", TextView.class);
        deviceTurnOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_restart, "field 'mTvDeviceRestart' and method 'onClick'");
        target.mTvDeviceRestart = Utils.castView(view, R.id.tv_device_restart, "field 'mTvDeviceRestart'", TextView.class);
        deviceRestartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_update, "field 'mTvDeviceUpdate' and method 'onClick'");
        target.mTvDeviceUpdate = Utils.castView(view, R.id.tv_device_update, "field 'mTvDeviceUpdate'", TextView.class);
        deviceUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvDeviceCmdTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_cmd_title, "field 'mTvDeviceCmdTitle'", TextView.class);
        target.mLlDeviceCmd = Utils.findRequiredViewAsType(source, R.id.ll_device_cmd, "field 'mLlDeviceCmd'", LinearLayout.class);
        target.mTvVersionHwRf = Utils.findRequiredViewAsType(source, R.id.tv_version_hw_rf, "field 'mTvVersionHwRf'", TextView.class);
        target.mTvVersionSwRf = Utils.findRequiredViewAsType(source, R.id.tv_version_sw_rf, "field 'mTvVersionSwRf'", TextView.class);
        target.mTvMiSn = Utils.findRequiredViewAsType(source, R.id.tv_mi_sn, "field 'mTvMiSn'", TextView.class);
        target.mTvVersionHwMi = Utils.findRequiredViewAsType(source, R.id.tv_version_hw_mi, "field 'mTvVersionHwMi'", TextView.class);
        target.mTvVersionSwMi = Utils.findRequiredViewAsType(source, R.id.tv_version_sw_mi, "field 'mTvVersionSwMi'", TextView.class);
        target.mTvVersionHwRfMi = Utils.findRequiredViewAsType(source, R.id.tv_version_hw_rf_mi, "field 'mTvVersionHwRfMi'", TextView.class);
        target.mTvVersionSwRfMi = Utils.findRequiredViewAsType(source, R.id.tv_version_sw_rf_mi, "field 'mTvVersionSwRfMi'", TextView.class);
        target.mTvGridProtectedFiles = Utils.findRequiredViewAsType(source, R.id.tv_grid_protected_files, "field 'mTvGridProtectedFiles'", TextView.class);
        target.mTvVersionGridProtectedFiles = Utils.findRequiredViewAsType(source, R.id.tv_version_grid_protected_files, "field 'mTvVersionGridProtectedFiles'", TextView.class);
        target.mTvVersionHwRfKey = Utils.findRequiredViewAsType(source, R.id.tv_version_hw_rf_key, "field 'mTvVersionHwRfKey'", TextView.class);
        target.mTvVersionSwRfKey = Utils.findRequiredViewAsType(source, R.id.tv_version_sw_rf_key, "field 'mTvVersionSwRfKey'", TextView.class);
        // This view gets a click handler but no field in the activity. It is stored only here and
        // is left untouched by the field clearing in unbind().
        view = Utils.findRequiredView(source, R.id.tv_power_adjust, "method 'onClick'");
        powerAdjustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before nulling the field, so the clearing below still
        // reaches the activity while any later call sees null.
        LdEquipInfoAndCmdDtuActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references into the view tree. Afterwards the
        // activity sees null in each of these fields.
        target.mTvVersionHw = null;
        target.mTvVersionSw = null;
        target.mTvTimeCreat = null;
        target.mTvTimeUpdate = null;
        target.mDefaultRightImage = null;
        target.mTvDtuBelone = null;
        target.mTvDeviceTurnOn = null;
        target.mTvDeviceTurnOff = null;
        target.mTvDeviceRestart = null;
        target.mTvDeviceUpdate = null;
        target.mTvDeviceCmdTitle = null;
        target.mLlDeviceCmd = null;
        target.mTvVersionHwRf = null;
        target.mTvVersionSwRf = null;
        target.mTvMiSn = null;
        target.mTvVersionHwMi = null;
        target.mTvVersionSwMi = null;
        target.mTvVersionHwRfMi = null;
        target.mTvVersionSwRfMi = null;
        target.mTvGridProtectedFiles = null;
        target.mTvVersionGridProtectedFiles = null;
        target.mTvVersionHwRfKey = null;
        target.mTvVersionSwRfKey = null;

        // The listeners capture the constructor's target parameter, not this.target, so nulling
        // the field above does not cut them off. Only clearing each listener removes the view's
        // path back to the activity.
        defaultRightImageView.setOnClickListener(null);
        defaultRightImageView = null;
        deviceTurnOnView.setOnClickListener(null);
        deviceTurnOnView = null;
        deviceTurnOffView.setOnClickListener(null);
        deviceTurnOffView = null;
        deviceRestartView.setOnClickListener(null);
        deviceRestartView = null;
        deviceUpdateView.setOnClickListener(null);
        deviceUpdateView = null;
        powerAdjustView.setOnClickListener(null);
        powerAdjustView = null;
    }

    /**
     * One entry per clickable view bound in the constructor, including powerAdjustView, which has
     * no matching activity field.
     */
    private View defaultRightImageView;
    private View deviceTurnOnView;
    private View deviceTurnOffView;
    private View deviceRestartView;
    private View deviceUpdateView;
    private View powerAdjustView;
}
