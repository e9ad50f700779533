/*
 * Holds typed references to the two required text views of the item_self_inspection layout,
 * together with its LinearLayout root. An instance comes either from inflate, which builds the
 * view tree and hands its root to bind, or from bind applied to a view inflated elsewhere. bind
 * looks up both ids in order and throws on the first one it cannot find.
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

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ItemSelfInspectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView idTv;

    @NonNull
    public final MyTextView idTv2;

    /**
     * Private, so each instance comes from bind after both children were found and the root was
     * cast to LinearLayout.
     */
    private ItemSelfInspectionBinding(@NonNull LinearLayout rootView, @NonNull MyTextView idTv,
            @NonNull MyTextView idTv2) {
        this.rootView = rootView;
        this.idTv = idTv;
        this.idTv2 = idTv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelfInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfInspectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout parameters without attaching. Attaching, if
        // asked, is a separate addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_self_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfInspectionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.id_tv;
            MyTextView idTv = ViewBindings.findChildViewById(rootView, id);
            if (idTv == null) {
                break missingId;
            }

            id = R.id.id_tv2;
            MyTextView idTv2 = ViewBindings.findChildViewById(rootView, id);
            if (idTv2 == null) {
                break missingId;
            }

            return new ItemSelfInspectionBinding((LinearLayout) rootView, idTv, idTv2);
        }
        // For example, if id_tv exists but id_tv2 does not, id still holds the id_tv2 id here, and
        // the message ends with a name of the form package:id/id_tv2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
