/*
 * Binds the map screen's layout to MapActivity. The constructor fills the two lists and the search
 * field and attaches a debounced click listener to five controls, each forwarding to
 * onViewClicked, which switches on the clicked view's id. Every lookup is required, so a layout
 * missing any of these ids fails when it is bound rather than later. unbind clears the fields,
 * detaches each listener and may run only once.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;

    /**
     * Each of these fields remembers a clicked control so unbind can remove its listener. The
     * anonymous listeners capture target, so while attached they keep the activity reachable from
     * its views.
     */
    private View viewIvMyLocation;

    private View viewSearchIv;

    private View viewDefaultRightText;

    private View viewTvTitleName;

    private View viewIvMapType;

    public MapActivity_ViewBinding(MapActivity target) {
        // Binds against the window's decor view, so lookups search the activity's whole view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;

        View view;
        target.mLvPoi = Utils.findRequiredViewAsType(source, R.id.lv_poi, "field 'mLvPoi'", ListView.class);
        target.mLvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'mLvSearch'", ListView.class);
        target.mSearchField = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchField'", EditText.class);
        // findRequiredView throws when the id is absent, and its message names the method that
        // needed the view.
        view = Utils.findRequiredView(source, R.id.iv_my_location, "method 'onViewClicked'");
        viewIvMyLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
        viewSearchIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.default_right_text, "method 'onViewClicked'");
        viewDefaultRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_name, "method 'onViewClicked'");
        viewTvTitleName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map_type, "method 'onViewClicked'");
        viewIvMapType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already cleared.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.mLvPoi = null;
        target.mLvSearch = null;
        target.mSearchField = null;

        // No null checks are needed because the constructor's required lookups guarantee that all
        // five views were found.
        viewIvMyLocation.setOnClickListener(null);
        viewIvMyLocation = null;
        viewSearchIv.setOnClickListener(null);
        viewSearchIv = null;
        viewDefaultRightText.setOnClickListener(null);
        viewDefaultRightText = null;
        viewTvTitleName.setOnClickListener(null);
        viewTvTitleName = null;
        viewIvMapType.setOnClickListener(null);
        viewIvMapType = null;
    }
}
