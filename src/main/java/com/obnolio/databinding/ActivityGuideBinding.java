/*
 * Binds the activity_guide layout, a RelativeLayout root holding a MyTextView and a ViewPager.
 * inflate builds the tree and passes it to bind. bind requires both IDs before building the object
 * and throws otherwise.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyTextView tvNext;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private, so each instance comes from bind with both views found.
     */
    private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView tvNext,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tvNext = tvNext;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the call returns the layout root for bind. addView attaches
        // afterwards, and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        // tv_next is checked first. If both views were missing, the error names tv_next and the
        // viewpager lookup is skipped.
        missingId: {
            id = R.id.tv_next;
            MyTextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, unlike the LinearLayout roots of the other
            // bindings here; otherwise ClassCastException is thrown.
            return new ActivityGuideBinding((RelativeLayout) rootView, tvNext, viewpager);
        }
        // Converts the ID stored in id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
