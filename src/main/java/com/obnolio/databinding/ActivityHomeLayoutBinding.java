/*
 * Binds the activity_home_layout layout to typed fields. These are a LinearLayout root, a title
 * bar RelativeLayout with two ImageViews and two TextViews, a RecyclerView, and a
 * SmartRefreshLayout. inflate creates the tree and always finishes in bind. bind resolves the
 * seven IDs in order and constructs the object only when all exist, otherwise throwing with the
 * missing name.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;

public final class ActivityHomeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView defaultRightImage2;

    @NonNull
    public final ImageView defaultTitleBack;

    /**
     * recyclerView and refreshLayout use the same IDs as ActivityEsRealDataListBinding. Each
     * binding searches only under its own root, so the two layouts do not collide.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView tvStationCount;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Private: reached only from bind, after all seven lookups returned views.
     */
    private ActivityHomeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView defaultRightImage2, @NonNull ImageView defaultTitleBack,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout titleRl, @NonNull TextView tvStationCount,
            @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.defaultRightImage2 = defaultRightImage2;
        this.defaultTitleBack = defaultTitleBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleRl = titleRl;
        this.tvStationCount = tvStationCount;
        this.tvTitleName = tvTitleName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent; a non-null
        // parent still supplies layout params. addView attaches only when asked, and then the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it naming the first view not found.
        // Example: a layout missing only title_rl passes four lookups, breaks on the fifth, and
        // reports title_rl.
        missingId: {
            id = R.id.default_right_image2;
            ImageView defaultRightImage2 = ViewBindings.findChildViewById(rootView, id);
            if (defaultRightImage2 == null) {
                break missingId;
            }

            id = R.id.default_title_back;
            ImageView defaultTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (defaultTitleBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.tv_station_count;
            TextView tvStationCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStationCount == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout at the top of the layout; any other root type
            // throws ClassCastException here.
            return new ActivityHomeLayoutBinding((LinearLayout) rootView, defaultRightImage2,
                    defaultTitleBack, recyclerView, refreshLayout, titleRl, tvStationCount,
                    tvTitleName);
        }
        // getResourceName maps the stored int to a name like package:id/tv_title_name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
