/*
 * Connects the activity's fields to views found under a source view, routes taps on the save
 * button to the activity's onClick, and undoes all of it in unbind.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EsBmsControlTimeSetActivity_ViewBinding implements Unbinder {
    private EsBmsControlTimeSetActivity target;

    private View vBtSave;

    public EsBmsControlTimeSetActivity_ViewBinding(EsBmsControlTimeSetActivity target) {
        // The default source is the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EsBmsControlTimeSetActivity_ViewBinding(EsBmsControlTimeSetActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
        vBtSave = view;
        // The debouncing listener ignores rapid repeat taps before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EsBmsControlTimeSetActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mBtSave = null;

        // Removing the listener drops the button's reference to the activity.
        vBtSave.setOnClickListener(null);
        vBtSave = null;
    }
}
