/*
 * Holds typed references to the item_crash_log layout's editable content field and its two text
 * views, copy and title, under a LinearLayout root. The inflate methods produce the view tree and
 * pass it to bind, which looks up content, copy and title in that order and throws a
 * NullPointerException naming the first absent id, so a returned binding has all three set.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class ItemCrashLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EditText rather than TextView, so the lookup for content fails with
     * ClassCastException, not the missing-id error, if the view with that id has another type.
     */
    @NonNull
    public final EditText content;

    @NonNull
    public final TextView copy;

    @NonNull
    public final TextView title;

    private ItemCrashLogBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
            @NonNull TextView copy, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.copy = copy;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCrashLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; addView does it when asked, and throws if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_crash_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCrashLogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.content;
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemCrashLogBinding((LinearLayout) rootView, content, copy, title);
        }
        // The message is "Missing required view with ID: " followed by the resource name; for
        // example, with the copy view absent it names copy's resource, and title is not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
