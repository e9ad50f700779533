/*
 * Looks up UploadImgActivityDebug's views by id and sends taps on the previous-step, confirm and
 * title-bar save views to its onViewClicked, which tells them apart by view id. Each clickable
 * view is kept in a field so unbind can detach its listener; unbind clears every bound field and
 * may run only once.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class UploadImgActivityDebug_ViewBinding implements Unbinder {
    private UploadImgActivityDebug target;

    private View viewDefaultRightImage;
    private View viewPreStepTv;
    private View viewConfirmTv;

    /**
     * Uses the window's decor view as the root for the lookups, so setContentView must already
     * have run.
     */
    public UploadImgActivityDebug_ViewBinding(UploadImgActivityDebug target) {
        this(target, target.getWindow().getDecorView());
    }

    public UploadImgActivityDebug_ViewBinding(final UploadImgActivityDebug target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        // Both the field and the click handler need this view, so it is looked up once and then
        // cast; findRequiredView throws with this description if the id is missing.
        view = Utils.findRequiredView(source, R.id.pre_step_tv, "field 'preStepTv' and method 'onViewClicked'");
        target.preStepTv = Utils.castView(view, R.id.pre_step_tv, "field 'preStepTv'", TextView.class);
        viewPreStepTv = view;
        // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a
        // double tap produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        viewConfirmTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
        target.mEtImgMaxSize = Utils.findRequiredViewAsType(source, R.id.et_img_max_size, "field 'mEtImgMaxSize'", EditText.class);
        // The save icon has no field on the activity, only the click handler, so only the
        // listener's view is stored.
        view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
        viewDefaultRightImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UploadImgActivityDebug target = this.target;
        // Because target is nulled after the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.preStepTv = null;
        target.confirmTv = null;
        target.mLlTip = null;
        target.mEtImgMaxSize = null;

        viewPreStepTv.setOnClickListener(null);
        viewPreStepTv = null;
        viewConfirmTv.setOnClickListener(null);
        viewConfirmTv = null;
        viewDefaultRightImage.setOnClickListener(null);
        viewDefaultRightImage = null;
    }
}
