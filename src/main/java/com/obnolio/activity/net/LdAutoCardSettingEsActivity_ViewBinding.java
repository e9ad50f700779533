/*
 * ButterKnife binder that wires both right-hand header images to the activity's onViewClicked
 * through DebouncingOnClickListener. It keeps the two views in fields so that unbind can detach
 * their listeners and release them. findRequiredView throws if either id is absent from the
 * layout.
 */
package com.obnolio.activity.net;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * 自动配卡界面
 */
public class LdAutoCardSettingEsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind call throws IllegalStateException.
     */
    private LdAutoCardSettingEsActivity target;

    /**
     * The view found for default_right_image, kept so unbind can remove its listener.
     */
    private View view7f090143;
    /**
     * The view found for default_right_image2, kept so unbind can remove its listener.
     */
    private View view7f090144;

    public LdAutoCardSettingEsActivity_ViewBinding(LdAutoCardSettingEsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LdAutoCardSettingEsActivity_ViewBinding(final LdAutoCardSettingEsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
        view7f090143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.default_right_image2, "method 'onViewClicked'");
        view7f090144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LdAutoCardSettingEsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners stops the views from calling back into the activity after unbind.
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
    }
}
