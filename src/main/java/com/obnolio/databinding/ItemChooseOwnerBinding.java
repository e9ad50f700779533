/*
 * Holds typed references to the views of the item_choose_owner layout, a RelativeLayout root with
 * three text views. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks each child
 * up by id in a fixed order and either returns a binding with all three references set or throws,
 * so a returned binding never holds a null view.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemChooseOwnerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyTextView chooseTv;

    @NonNull
    public final TextView loginAccountTv;

    @NonNull
    public final MyTextView ownerNameTv;

    private ItemChooseOwnerBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView chooseTv,
            @NonNull TextView loginAccountTv, @NonNull MyTextView ownerNameTv) {
        this.rootView = rootView;
        this.chooseTv = chooseTv;
        this.loginAccountTv = loginAccountTv;
        this.ownerNameTv = ownerNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, and
        // attaching is done by the explicit addView below. When attachToParent is true, parent
        // must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_choose_owner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseOwnerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.choose_tv;
            MyTextView chooseTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseTv == null) {
                break missingId;
            }

            // Example: if choose_tv is found but login_account_tv is not, id still holds
            // R.id.login_account_tv at the break, the message names that id, and owner_name_tv is
            // never looked up.
            id = R.id.login_account_tv;
            TextView loginAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (loginAccountTv == null) {
                break missingId;
            }

            id = R.id.owner_name_tv;
            MyTextView ownerNameTv = ViewBindings.findChildViewById(rootView, id);
            if (ownerNameTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new ItemChooseOwnerBinding((RelativeLayout) rootView, chooseTv, loginAccountTv,
                    ownerNameTv);
        }
        // getResourceName turns the numeric id into its resource name for the message; this line
        // is reached only through a break, so id is always the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
