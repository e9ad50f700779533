/*
 * Binds the item_station_sync_es_list layout, a LinearLayout root with three required TextView
 * children, to final fields that callers read. Both inflate overloads end in bind, which is also
 * the entry point for a view inflated elsewhere. bind fetches tv_dtu_id, tv_inv_sn_new and
 * tv_inv_sn_old in that order and throws if any is absent, so a returned instance never holds a
 * null field.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class ItemStationSyncEsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDtuId;

    @NonNull
    public final TextView tvInvSnNew;

    @NonNull
    public final TextView tvInvSnOld;

    private ItemStationSyncEsListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDtuId, @NonNull TextView tvInvSnNew,
            @NonNull TextView tvInvSnOld) {
        this.rootView = rootView;
        this.tvDtuId = tvDtuId;
        this.tvInvSnNew = tvInvSnNew;
        this.tvInvSnOld = tvInvSnOld;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStationSyncEsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is given, so the caller must add the root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStationSyncEsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters. If attachToParent is true and parent is
        // null, the addView call below throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_station_sync_es_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStationSyncEsListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_dtu_id;
            TextView tvDtuId = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuId == null) {
                break missingId;
            }

            id = R.id.tv_inv_sn_new;
            TextView tvInvSnNew = ViewBindings.findChildViewById(rootView, id);
            if (tvInvSnNew == null) {
                break missingId;
            }

            id = R.id.tv_inv_sn_old;
            TextView tvInvSnOld = ViewBindings.findChildViewById(rootView, id);
            if (tvInvSnOld == null) {
                break missingId;
            }

            return new ItemStationSyncEsListBinding((LinearLayout) rootView, tvDtuId, tvInvSnNew,
                    tvInvSnOld);
        }
        // Reached only after a break, with id holding the first missing view. getResourceName
        // turns it into a name of the form package:id/tv_inv_sn_old for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
