/*
 * Binds the views of the station search layout, which has a keyword field, a history tag area, a
 * refreshable result list and an error view, to typed final fields. Both inflate methods load
 * R.layout.activity_power_station_search_layout and pass its root to bind. Bind resolves the nine
 * child ids in order and constructs the binding only if every one is found. If one is missing, it
 * throws with the resource name of the first absent id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.taggroup.TagGroup;
import com.obnolio.R;
import com.obnolio.view.ErrorView;
import com.obnolio.view.MyClearEditText;

public final class ActivityPowerStationSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Several fields use widget classes from other libraries or the app. The layout must declare
     * the same class for each id, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final MyClearEditText etKeyword;

    @NonNull
    public final TagGroup historyTag;

    @NonNull
    public final ImageView ivClearHistory;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout tagLl;

    @NonNull
    public final LinearLayout titleLl;

    /**
     * Private, so instances exist only after bind has found all nine views. The arguments must
     * stay in field order, because the two ImageView and two LinearLayout arguments could be
     * swapped without a compile error.
     */
    private ActivityPowerStationSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
            @NonNull ErrorView errorView, @NonNull MyClearEditText etKeyword, @NonNull TagGroup historyTag,
            @NonNull ImageView ivClearHistory, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout tagLl, @NonNull LinearLayout titleLl) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.errorView = errorView;
        this.etKeyword = etKeyword;
        this.historyTag = historyTag;
        this.ivClearHistory = ivClearHistory;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tagLl = tagLl;
        this.titleLl = titleLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPowerStationSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes get no container to produce LayoutParams
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerStationSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so bind receives the inflated root rather than the
        // parent. The parent is added to only when attachToParent is true, and in that case it
        // must not be null.
        View root = inflater.inflate(R.layout.activity_power_station_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerStationSearchLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup searches the views below rootView and yields null for an absent id,
            // which jumps to the error path with that id still in the id variable.
            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            MyClearEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.history_tag;
            TagGroup historyTag = ViewBindings.findChildViewById(rootView, id);
            if (historyTag == null) {
                break missingId;
            }

            id = R.id.iv_clear_history;
            ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivClearHistory == null) {
                break missingId;
            }

            // The ids recyclerView and refreshLayout are written in camelCase in the layout,
            // unlike the others. The constants here must keep that exact spelling.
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

            id = R.id.tag_ll;
            LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
            if (tagLl == null) {
                break missingId;
            }

            id = R.id.title_ll;
            LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            // Runs only when all nine lookups succeeded. The cast requires the root passed to bind
            // to be a LinearLayout.
            return new ActivityPowerStationSearchLayoutBinding((LinearLayout) rootView, closeBtn, errorView, etKeyword,
                    historyTag, ivClearHistory, recyclerView, refreshLayout, tagLl, titleLl);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view, such as one ending in id/close_btn if that view is the first one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
