/*
 * Binds the activity_es_real_data_list layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up two RecyclerViews and a SmartRefreshLayout by ID and
 * wraps them, with the LinearLayout root, in one immutable object. Instances come only from bind,
 * so a binding never exists with a view missing; a missing ID throws instead.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public final class ActivityEsRealDataListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewArray;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityEsRealDataListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewArray,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewArray = recyclerViewArray;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // getRoot returns LinearLayout rather than View, which Java's covariant return types
        // allow.
        return rootView;
    }

    @NonNull
    public static ActivityEsRealDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEsRealDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params. It
        // also returns the layout root, not the parent, which is the view bind must search.
        // Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_es_real_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEsRealDataListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. The first null breaks out of the block
        // with id naming that view, so later lookups never run.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_array;
            RecyclerView recyclerViewArray = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewArray == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new ActivityEsRealDataListBinding((LinearLayout) rootView, recyclerView,
                    recyclerViewArray, refreshLayout);
        }
        // getResourceName turns the int ID into a name such as package:id/refreshLayout, so the
        // message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
