/*
 * Connects TestPbActivity to its layout. The constructor finds et_in, tv_out and tv_format under
 * the given root and stores them in the activity's fields. It also routes clicks on tv_format and
 * tv_copy to the activity's onClick through debouncing listeners. unbind undoes all of this and
 * may run only once.
 */
package com.obnolio.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;

public class TestPbActivity_ViewBinding implements Unbinder {
    private TestPbActivity target;

    private View tvFormatView;
    private View tvCopyView;

    public TestPbActivity_ViewBinding(TestPbActivity target) {
        // Without an explicit root, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TestPbActivity_ViewBinding(final TestPbActivity target, View source) {
        this.target = target;

        target.mEtIn = Utils.findRequiredViewAsType(source, R.id.et_in, "field 'mEtIn'", MyClearEditText.class);
        target.mTvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'mTvOut'", MyClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_format, "field 'mTvFormat' and method 'onClick'");
        target.mTvFormat = Utils.castView(view, R.id.tv_format, "field 'mTvFormat'", TextView.class);
        tvFormatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tv_copy has no field; only its view is kept so that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TestPbActivity target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtIn = null;
        target.mTvOut = null;
        target.mTvFormat = null;

        // Listeners are removed so the views no longer hold a reference back to the activity.
        tvFormatView.setOnClickListener(null);
        tvFormatView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
    }
}
