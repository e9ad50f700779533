/*
 * Binds an activity's password and access-point setup views to its fields with ButterKnife
 * lookups, and sends clicks on the next button to the activity's onViewClicked. The activity's
 * layout must already be set when the constructor runs, because each lookup is required and throws
 * if its id is missing. unbind clears every bound field and the button's listener, and works only
 * once; a second call throws.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class LdDtuApSetGwPbActivity_ViewBinding implements Unbinder {
    private LdDtuApSetGwPbActivity target;

    /**
     * Kept apart from target.btnFindNext so unbind can still detach the listener after that field
     * has been nulled.
     */
    private View btnFindNextView;

    public LdDtuApSetGwPbActivity_ViewBinding(LdDtuApSetGwPbActivity target) {
        // Searches from the window's decor view, so views anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public LdDtuApSetGwPbActivity_ViewBinding(final LdDtuApSetGwPbActivity target, View source) {
        this.target = target;

        target.etOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'etOldPsw'", MyClearEditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", MyClearEditText.class);
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", MyClearEditText.class);
        target.tvOriginalPassword = Utils.findRequiredViewAsType(source, R.id.tv_original_password, "field 'tvOriginalPassword'", TextView.class);
        View view;
        // One lookup feeds both the field and the click binding, and the description names both so
        // a missing id reports each use.
        view = Utils.findRequiredView(source, R.id.btn_find_next, "field 'btnFindNext' and method 'onViewClicked'");
        target.btnFindNext = Utils.castView(view, R.id.btn_find_next, "field 'btnFindNext'", Button.class);
        btnFindNextView = view;
        // The debouncing listener ignores a click that arrives before the previous one has
        // finished posting, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
        target.mCbEyeConfirm = Utils.findRequiredViewAsType(source, R.id.cb_eye_confirm, "field 'mCbEyeConfirm'", CheckBox.class);
        target.mCbEyeNew = Utils.findRequiredViewAsType(source, R.id.cb_eye_new, "field 'mCbEyeNew'", CheckBox.class);
        target.mStOpenApPwd = Utils.findRequiredViewAsType(source, R.id.st_open_ap_pwd, "field 'mStOpenApPwd'", Switch.class);
        target.mLlApSet = Utils.findRequiredViewAsType(source, R.id.ll_ap_set, "field 'mLlApSet'", LinearLayout.class);
        target.mLlOldPwd = Utils.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'mLlOldPwd'", LinearLayout.class);
        // Bound as a plain View, so no type cast is checked.
        target.mLineOld2New = Utils.findRequiredView(source, R.id.line_old_2_new, "field 'mLineOld2New'");
    }

    @Override
    public void unbind() {
        LdDtuApSetGwPbActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind hits the check above.
        this.target = null;

        target.etOldPsw = null;
        target.etNewPwd = null;
        target.etConfirmPwd = null;
        target.tvOriginalPassword = null;
        target.btnFindNext = null;
        target.mCbEye = null;
        target.mCbEyeConfirm = null;
        target.mCbEyeNew = null;
        target.mStOpenApPwd = null;
        target.mLlApSet = null;
        target.mLlOldPwd = null;
        target.mLineOld2New = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        btnFindNextView.setOnClickListener(null);
        btnFindNextView = null;
    }
}
