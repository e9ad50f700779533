/*
 * Binds WebViewActivity's default_right_text view into mDefaultRightText using ButterKnife. unbind
 * clears that field and throws if it is called again.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // When no root is given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.mDefaultRightText = Utils.findRequiredViewAsType(source, R.id.default_right_text, "field 'mDefaultRightText'", TextView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDefaultRightText = null;
    }
}
