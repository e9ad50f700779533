/*
 * Wraps the lifecycle_exception layout, a LinearLayout root with one required TextView, tv.
 * Callers get it through inflate, which builds the tree and forwards to bind, or through bind on
 * an existing view. bind either returns with tv set or throws, naming the missing id.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class LifecycleExceptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    private LifecycleExceptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LifecycleExceptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent, so the root's XML layout parameters
        // are not resolved and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LifecycleExceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lifecycle_exception, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LifecycleExceptionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; another root type throws ClassCastException
            // here.
            return new LifecycleExceptionBinding((LinearLayout) rootView, tv);
        }
        // getResourceName maps the id back to text such as package:id/tv for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
