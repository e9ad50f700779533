/*
 * Binds the activity_google_map_layout layout to typed fields. These are a search MyClearEditText,
 * two ImageViews, two ListViews, two RelativeLayouts, a LinearLayout search bar and an address
 * text view. inflate creates the tree and always routes through bind. bind checks the nine IDs in
 * a fixed order and builds the object only when all are present, so a usable binding never holds a
 * null field.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

public final class ActivityGoogleMapLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyClearEditText etSearch;

    @NonNull
    public final ImageView ivMyLocation;

    /**
     * listRl and rlMap are both RelativeLayouts. The separate IDs list_rl and rl_map, not the
     * types, keep them apart.
     */
    @NonNull
    public final RelativeLayout listRl;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * Two ListViews, bound from lv_poi and lv_search; swapping the IDs in the layout would
     * silently swap these fields.
     */
    @NonNull
    public final ListView lvPoi;

    @NonNull
    public final ListView lvSearch;

    @NonNull
    public final RelativeLayout rlMap;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final MyTextView tvAboardAddress;

    /**
     * Private constructor; the only path in is bind, after every lookup has succeeded.
     */
    private ActivityGoogleMapLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MyClearEditText etSearch, @NonNull ImageView ivMyLocation,
            @NonNull RelativeLayout listRl, @NonNull LinearLayout llSearch,
            @NonNull ListView lvPoi, @NonNull ListView lvSearch, @NonNull RelativeLayout rlMap,
            @NonNull ImageView searchIv, @NonNull MyTextView tvAboardAddress) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivMyLocation = ivMyLocation;
        this.listRl = listRl;
        this.llSearch = llSearch;
        this.lvPoi = lvPoi;
        this.lvSearch = lvSearch;
        this.rlMap = rlMap;
        this.searchIv = searchIv;
        this.tvAboardAddress = tvAboardAddress;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoogleMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoogleMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout root and still uses a non-null
        // parent for layout params. Attaching is done by addView, which needs a non-null parent
        // when the flag is true.
        View root = inflater.inflate(R.layout.activity_google_map_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoogleMapLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first. A null result breaks to the throw with id naming
        // the missing view, and the remaining lookups are skipped.
        missingId: {
            id = R.id.et_search;
            MyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_my_location;
            ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivMyLocation == null) {
                break missingId;
            }

            id = R.id.list_rl;
            RelativeLayout listRl = ViewBindings.findChildViewById(rootView, id);
            if (listRl == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.lv_poi;
            ListView lvPoi = ViewBindings.findChildViewById(rootView, id);
            if (lvPoi == null) {
                break missingId;
            }

            id = R.id.lv_search;
            ListView lvSearch = ViewBindings.findChildViewById(rootView, id);
            if (lvSearch == null) {
                break missingId;
            }

            id = R.id.rl_map;
            RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
            if (rlMap == null) {
                break missingId;
            }

            // Order matters only for error reporting. If search_iv and tv_aboard_address were both
            // absent, the message names search_iv.
            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.tv_aboard_address;
            MyTextView tvAboardAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAboardAddress == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the layout's top element has that type; otherwise
            // ClassCastException is thrown.
            return new ActivityGoogleMapLayoutBinding((LinearLayout) rootView, etSearch,
                    ivMyLocation, listRl, llSearch, lvPoi, lvSearch, rlMap, searchIv,
                    tvAboardAddress);
        }
        // getResourceName yields a name like package:id/et_search for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
