/*
 * Binds the activity_forget_psw_layout layout to typed fields. These are three MyClearEditText
 * fields for account, email and passwords, a fourth for the confirmed password, two MyCheckBox
 * views, and a plain EditText for the code field. The layout also supplies a LinearLayout
 * container, a send-code TextView, labels and a MyButton. inflate hands the new tree to bind. bind
 * resolves all twelve IDs in order and fails on the first that is absent, so a finished binding
 * always has every field set.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyCheckBox;
import com.obnolio.view.system.MyTextView;

public final class ActivityForgetPswLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyClearEditText accountEt;

    @NonNull
    public final MyButton btnFindNext;

    @NonNull
    public final MyCheckBox cbEye;

    @NonNull
    public final MyCheckBox cbEyeConfirm;

    @NonNull
    public final MyClearEditText emailEt;

    @NonNull
    public final MyClearEditText etConfirmNewPwd;

    @NonNull
    public final MyClearEditText etNewPwd;

    /**
     * latFind1 is a LinearLayout child distinct from the LinearLayout root. The root is held
     * privately and exposed through getRoot.
     */
    @NonNull
    public final LinearLayout latFind1;

    @NonNull
    public final TextView sendCodeBtn;

    @NonNull
    public final MyTextView tvEmail;

    @NonNull
    public final MyTextView tvLoginAccount;

    /**
     * vCodeEt uses the plain EditText type, unlike the other input fields, so the layout may use
     * any EditText subclass under this ID.
     */
    @NonNull
    public final EditText vCodeEt;

    /**
     * Private: bind is the only caller, after all twelve lookups have returned non-null views.
     */
    private ActivityForgetPswLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MyClearEditText accountEt, @NonNull MyButton btnFindNext,
            @NonNull MyCheckBox cbEye, @NonNull MyCheckBox cbEyeConfirm,
            @NonNull MyClearEditText emailEt, @NonNull MyClearEditText etConfirmNewPwd,
            @NonNull MyClearEditText etNewPwd, @NonNull LinearLayout latFind1,
            @NonNull TextView sendCodeBtn, @NonNull MyTextView tvEmail,
            @NonNull MyTextView tvLoginAccount, @NonNull EditText vCodeEt) {
        this.rootView = rootView;
        this.accountEt = accountEt;
        this.btnFindNext = btnFindNext;
        this.cbEye = cbEye;
        this.cbEyeConfirm = cbEyeConfirm;
        this.emailEt = emailEt;
        this.etConfirmNewPwd = etConfirmNewPwd;
        this.etNewPwd = etNewPwd;
        this.latFind1 = latFind1;
        this.sendCodeBtn = sendCodeBtn;
        this.tvEmail = tvEmail;
        this.tvLoginAccount = tvLoginAccount;
        this.vCodeEt = vCodeEt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPswLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPswLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false to inflate so that the return value is the layout root, not
        // the parent. With a non-null parent, it still receives that parent's layout params.
        // addView then attaches when asked; passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_forget_psw_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPswLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the ID of the first missing
        // view. Example: if lat_find_1 is absent, the eight earlier lookups succeed, the block
        // breaks at the eighth step, and the four later IDs are never checked.
        missingId: {
            id = R.id.account_et;
            MyClearEditText accountEt = ViewBindings.findChildViewById(rootView, id);
            if (accountEt == null) {
                break missingId;
            }

            id = R.id.btn_find_next;
            MyButton btnFindNext = ViewBindings.findChildViewById(rootView, id);
            if (btnFindNext == null) {
                break missingId;
            }

            id = R.id.cb_eye;
            MyCheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
            if (cbEye == null) {
                break missingId;
            }

            id = R.id.cb_eye_confirm;
            MyCheckBox cbEyeConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cbEyeConfirm == null) {
                break missingId;
            }

            id = R.id.email_et;
            MyClearEditText emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.et_confirm_new_pwd;
            MyClearEditText etConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmNewPwd == null) {
                break missingId;
            }

            id = R.id.et_new_pwd;
            MyClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (etNewPwd == null) {
                break missingId;
            }

            id = R.id.lat_find_1;
            LinearLayout latFind1 = ViewBindings.findChildViewById(rootView, id);
            if (latFind1 == null) {
                break missingId;
            }

            id = R.id.send_code_btn;
            TextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeBtn == null) {
                break missingId;
            }

            id = R.id.tv_email;
            MyTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_login_account;
            MyTextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginAccount == null) {
                break missingId;
            }

            // vCodeEt is searched last. It is reported only if all eleven earlier views were
            // found.
            id = R.id.v_code_et;
            EditText vCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (vCodeEt == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; otherwise
            // ClassCastException is thrown before any binding exists.
            return new ActivityForgetPswLayoutBinding((LinearLayout) rootView, accountEt,
                    btnFindNext, cbEye, cbEyeConfirm, emailEt, etConfirmNewPwd, etNewPwd,
                    latFind1, sendCodeBtn, tvEmail, tvLoginAccount, vCodeEt);
        }
        // The integer ID becomes a readable name like package:id/v_code_et for the message of the
        // NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
