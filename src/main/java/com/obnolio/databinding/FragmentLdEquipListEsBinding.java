/*
 * Gives typed access to the views of the fragment_ld_equip_list_es layout. inflate builds the
 * layout from resources and passes its root to bind, while callers that already hold an inflated
 * tree call bind directly. bind resolves all eleven required children in a fixed order and
 * constructs the object only when each one is found; otherwise it throws, naming the first absent
 * id. Once built, the instance just holds these final references.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.NonScrollListView;
import com.obnolio.view.system.MyTextView;

public final class FragmentLdEquipListEsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDtu;

    @NonNull
    public final LinearLayout llInv;

    @NonNull
    public final NonScrollListView lv;

    @NonNull
    public final MyTextView tvAddEquip;

    @NonNull
    public final MyTextView tvDtu;

    /**
     * Declared as ImageView. bind assigns the generic lookup result to this type, so a view of
     * another class at tv_dtu_operation fails with ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final ImageView tvDtuOperation;

    @NonNull
    public final MyTextView tvDtuSn;

    @NonNull
    public final ImageView tvInvOperation;

    @NonNull
    public final MyTextView tvInvSn;

    @NonNull
    public final MyTextView tvNum;

    @NonNull
    public final MyTextView tvSendDtu;

    private FragmentLdEquipListEsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDtu,
            @NonNull LinearLayout llInv, @NonNull NonScrollListView lv, @NonNull MyTextView tvAddEquip,
            @NonNull MyTextView tvDtu, @NonNull ImageView tvDtuOperation, @NonNull MyTextView tvDtuSn,
            @NonNull ImageView tvInvOperation, @NonNull MyTextView tvInvSn, @NonNull MyTextView tvNum,
            @NonNull MyTextView tvSendDtu) {
        this.rootView = rootView;
        this.llDtu = llDtu;
        this.llInv = llInv;
        this.lv = lv;
        this.tvAddEquip = tvAddEquip;
        this.tvDtu = tvDtu;
        this.tvDtuOperation = tvDtuOperation;
        this.tvDtuSn = tvDtuSn;
        this.tvInvOperation = tvInvOperation;
        this.tvInvSn = tvInvSn;
        this.tvNum = tvNum;
        this.tvSendDtu = tvSendDtu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLdEquipListEsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no container to build layout
        // params from, so whoever later adds getRoot to a parent has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLdEquipListEsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. parent, if given, only shapes the root's
        // layout params. Attaching is done by hand below, so bind sees the same root in both
        // cases.
        View root = inflater.inflate(R.layout.fragment_ld_equip_list_es, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches only the views below rootView, never rootView itself, and finds
     * nothing when rootView is not a ViewGroup. In that case the very first lookup already breaks
     * out.
     */
    @NonNull
    public static FragmentLdEquipListEsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Trace: if ll_dtu is present but both ll_inv and tv_num are absent, id is left at
            // R.id.ll_inv when the block is exited. The message names ll_inv, and the nine ids
            // after it are never searched.
            id = R.id.ll_dtu;
            LinearLayout llDtu = ViewBindings.findChildViewById(rootView, id);
            if (llDtu == null) {
                break missingId;
            }

            id = R.id.ll_inv;
            LinearLayout llInv = ViewBindings.findChildViewById(rootView, id);
            if (llInv == null) {
                break missingId;
            }

            id = R.id.lv;
            NonScrollListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.tv_add_equip;
            MyTextView tvAddEquip = ViewBindings.findChildViewById(rootView, id);
            if (tvAddEquip == null) {
                break missingId;
            }

            id = R.id.tv_dtu;
            MyTextView tvDtu = ViewBindings.findChildViewById(rootView, id);
            if (tvDtu == null) {
                break missingId;
            }

            id = R.id.tv_dtu_operation;
            ImageView tvDtuOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuOperation == null) {
                break missingId;
            }

            id = R.id.tv_dtu_sn;
            MyTextView tvDtuSn = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuSn == null) {
                break missingId;
            }

            id = R.id.tv_inv_operation;
            ImageView tvInvOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvInvOperation == null) {
                break missingId;
            }

            id = R.id.tv_inv_sn;
            MyTextView tvInvSn = ViewBindings.findChildViewById(rootView, id);
            if (tvInvSn == null) {
                break missingId;
            }

            id = R.id.tv_num;
            MyTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_send_dtu;
            MyTextView tvSendDtu = ViewBindings.findChildViewById(rootView, id);
            if (tvSendDtu == null) {
                break missingId;
            }

            // The root itself is cast, not looked up. A layout whose top view is not a
            // LinearLayout throws ClassCastException here.
            return new FragmentLdEquipListEsBinding((LinearLayout) rootView, llDtu, llInv, lv, tvAddEquip, tvDtu,
                    tvDtuOperation, tvDtuSn, tvInvOperation, tvInvSn, tvNum, tvSendDtu);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
