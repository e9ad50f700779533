/*
 * Binds the activity_ess_setting layout to typed fields. These are a confirm text view, a plain
 * divider View, and two groups of text views and SwitchButtons keyed by export-only and
 * import-only IDs. Both inflate overloads end in bind, which must find every ID under the root
 * before the private constructor runs. Callers can therefore read any field without null checks; a
 * layout missing one of these IDs throws on inflate.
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

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityEssSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView confirmTv;

    /**
     * Declared as plain View, so bind accepts a view of any class carrying this ID.
     */
    @NonNull
    public final View essExportOnlyModeDesLine;

    @NonNull
    public final MyTextView essExportOnlyModeDesTv;

    @NonNull
    public final SwitchButton essExportOnlyModeSb;

    @NonNull
    public final MyTextView essExportOnlyModeTv;

    @NonNull
    public final MyTextView essImportOnlyModeDesTv;

    @NonNull
    public final SwitchButton essImportOnlyModeSb;

    @NonNull
    public final MyTextView essImportOnlyModeTv;

    /**
     * Private, so every instance passes through bind and holds eight views that were all found.
     */
    private ActivityEssSettingBinding(@NonNull LinearLayout rootView,
            @NonNull MyTextView confirmTv, @NonNull View essExportOnlyModeDesLine,
            @NonNull MyTextView essExportOnlyModeDesTv, @NonNull SwitchButton essExportOnlyModeSb,
            @NonNull MyTextView essExportOnlyModeTv, @NonNull MyTextView essImportOnlyModeDesTv,
            @NonNull SwitchButton essImportOnlyModeSb, @NonNull MyTextView essImportOnlyModeTv) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.essExportOnlyModeDesLine = essExportOnlyModeDesLine;
        this.essExportOnlyModeDesTv = essExportOnlyModeDesTv;
        this.essExportOnlyModeSb = essExportOnlyModeSb;
        this.essExportOnlyModeTv = essExportOnlyModeTv;
        this.essImportOnlyModeDesTv = essImportOnlyModeDesTv;
        this.essImportOnlyModeSb = essImportOnlyModeSb;
        this.essImportOnlyModeTv = essImportOnlyModeTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEssSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEssSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attach set to false, and addView is called separately. This keeps root
        // as the layout's top view for bind. With true, inflate would return the parent and bind
        // would search the wrong tree. Callers that pass true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_ess_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEssSettingBinding bind(@NonNull View rootView) {
        int id;
        // This labeled block replaces eight nested ifs. Any null lookup jumps past the return to
        // the throw below, with id still holding the ID just tried.
        missingId: {
            // Lookups run in field order. If both ess_export_only_mode_sb and
            // ess_import_only_mode_tv were absent, id stops at ess_export_only_mode_sb, and only
            // that name is reported.
            id = R.id.confirm_tv;
            MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.ess_export_only_mode_des_line;
            View essExportOnlyModeDesLine = ViewBindings.findChildViewById(rootView, id);
            if (essExportOnlyModeDesLine == null) {
                break missingId;
            }

            id = R.id.ess_export_only_mode_des_tv;
            MyTextView essExportOnlyModeDesTv = ViewBindings.findChildViewById(rootView, id);
            if (essExportOnlyModeDesTv == null) {
                break missingId;
            }

            id = R.id.ess_export_only_mode_sb;
            SwitchButton essExportOnlyModeSb = ViewBindings.findChildViewById(rootView, id);
            if (essExportOnlyModeSb == null) {
                break missingId;
            }

            id = R.id.ess_export_only_mode_tv;
            MyTextView essExportOnlyModeTv = ViewBindings.findChildViewById(rootView, id);
            if (essExportOnlyModeTv == null) {
                break missingId;
            }

            id = R.id.ess_import_only_mode_des_tv;
            MyTextView essImportOnlyModeDesTv = ViewBindings.findChildViewById(rootView, id);
            if (essImportOnlyModeDesTv == null) {
                break missingId;
            }

            id = R.id.ess_import_only_mode_sb;
            SwitchButton essImportOnlyModeSb = ViewBindings.findChildViewById(rootView, id);
            if (essImportOnlyModeSb == null) {
                break missingId;
            }

            id = R.id.ess_import_only_mode_tv;
            MyTextView essImportOnlyModeTv = ViewBindings.findChildViewById(rootView, id);
            if (essImportOnlyModeTv == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other type throws
            // ClassCastException here.
            return new ActivityEssSettingBinding((LinearLayout) rootView, confirmTv,
                    essExportOnlyModeDesLine, essExportOnlyModeDesTv, essExportOnlyModeSb,
                    essExportOnlyModeTv, essImportOnlyModeDesTv, essImportOnlyModeSb,
                    essImportOnlyModeTv);
        }
        // The exception is a NullPointerException whose message carries the resource name, such as
        // package:id/confirm_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
