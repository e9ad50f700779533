/*
 * Wires EsEssSettingActivity's three views by id from a root view into the activity's fields.
 * Clicks on each go to its onClick through DebouncingOnClickListener. The views are kept so unbind
 * can clear the fields and detach the listeners, and only one unbind is allowed.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;

public class EsEssSettingActivity_ViewBinding implements Unbinder {
    private EsEssSettingActivity target;

    private View exportOnlyModeView;
    private View importOnlyModeView;
    private View confirmView;

    public EsEssSettingActivity_ViewBinding(EsEssSettingActivity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView or
        // the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public EsEssSettingActivity_ViewBinding(EsEssSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.ess_export_only_mode_sb, "field 'mEssExportOnlyModeSb' and method 'onClick'");
        target.mEssExportOnlyModeSb = Utils.castView(view, R.id.ess_export_only_mode_sb, "field 'mEssExportOnlyModeSb'", SwitchButton.class);
        exportOnlyModeView = view;
        // All three listeners forward to the same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ess_import_only_mode_sb, "field 'mEssImportOnlyModeSb' and method 'onClick'");
        target.mEssImportOnlyModeSb = Utils.castView(view, R.id.ess_import_only_mode_sb, "field 'mEssImportOnlyModeSb'", SwitchButton.class);
        importOnlyModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onClick'");
        target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EsEssSettingActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEssExportOnlyModeSb = null;
        target.mEssImportOnlyModeSb = null;
        target.mConfirmTv = null;

        // Listeners are detached before the view references are dropped, so no click reaches the
        // activity after unbind.
        exportOnlyModeView.setOnClickListener(null);
        exportOnlyModeView = null;
        importOnlyModeView.setOnClickListener(null);
        importOnlyModeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
