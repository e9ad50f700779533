/*
 * Binds the activity's three title-bar views, the back button and two right-side images, and sends
 * each one's clicks to onViewClicked through a debouncing listener. unbind detaches those
 * listeners and drops every reference. A second call to unbind throws IllegalStateException.
 */
package com.obnolio.activity.net;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LDEquipmentMain2Activity_ViewBinding implements Unbinder {
    private LDEquipmentMain2Activity target;

    private View titleBackView;
    private View rightImageView;
    private View rightImage2View;

    public LDEquipmentMain2Activity_ViewBinding(LDEquipmentMain2Activity target) {
       // Uses the window's decor view as the search root, so the views are looked up across the
       // whole window.
       this(target, target.getWindow().getDecorView());
    }

    public LDEquipmentMain2Activity_ViewBinding(LDEquipmentMain2Activity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source. The string names the bound
        // method, for the error message.
        titleBackView = Utils.findRequiredView(source, R.id.default_title_back, "method 'onViewClicked'");
        titleBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        rightImageView = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
        rightImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        rightImage2View = Utils.findRequiredView(source, R.id.default_right_image2, "method 'onViewClicked'");
        rightImage2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: it becomes null here, so any later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
        rightImageView.setOnClickListener(null);
        rightImageView = null;
        rightImage2View.setOnClickListener(null);
        rightImage2View = null;
    }
}
