/*
 * Gives typed access to the item_upload_img_edit layout: a CardView root and three required
 * children, a CheckBox, an ImageView and a RelativeLayout. inflate creates the tree and hands it
 * to bind. bind resolves cb_check, iv_photo and view in that order and returns only when all three
 * exist, so every public field of a returned instance is set.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class ItemUploadImgEditBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot returns it without a cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final RelativeLayout view;

    private ItemUploadImgEditBinding(@NonNull CardView rootView, @NonNull CheckBox cbCheck,
            @NonNull ImageView ivPhoto, @NonNull RelativeLayout view) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.ivPhoto = ivPhoto;
        this.view = view;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadImgEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadImgEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attaching is done by the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_upload_img_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadImgEditBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // If cb_check and iv_photo are found but this id is not, the exception names view, in
            // the form package:id/view.
            id = R.id.view;
            RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a CardView. A root of another type throws
            // ClassCastException after all three lookups pass.
            return new ItemUploadImgEditBinding((CardView) rootView, cbCheck, ivPhoto, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
