/*
 * Binds an image-viewer activity to its layout. The constructor looks up the pager and its
 * indicator, which must exist, and the close control, which may be absent, and sends close clicks
 * to the activity's onViewClicked. unbind undoes all of this and may run only once.
 */
package com.obnolio.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.widget.ViewPagerIndicator;

public class ImageShowActivity_ViewBinding implements Unbinder {
    private ImageShowActivity target;

    /**
     * Kept only so unbind can detach the click listener. It stays null when the layout has no
     * close view.
     */
    private View viewIcClose;

    public ImageShowActivity_ViewBinding(ImageShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageShowActivity_ViewBinding(final ImageShowActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", ViewPagerIndicator.class);
        // Plain findViewById, unlike the required lookups above, so a layout without the close
        // control still binds.
        view = source.findViewById(R.id.ic_close);
        if (view != null) {
            viewIcClose = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        ImageShowActivity target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.viewPager = null;
        target.vpIndicator = null;

        if (viewIcClose != null) {
            viewIcClose.setOnClickListener(null);
            viewIcClose = null;
        }
    }
}
