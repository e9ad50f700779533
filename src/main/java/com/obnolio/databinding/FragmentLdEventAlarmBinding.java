/*
 * Gives typed access to the fragment_ld_event_alarm layout: an event list, a RadioGroup with four
 * radio buttons, a pull-to-refresh scroll container and a plain View. inflate creates the tree and
 * hands its root to bind. bind looks up all eight children and builds the object only if none is
 * missing. The root must be a RelativeLayout, which is the type bind casts it to.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obnolio.R;
import com.obnolio.view.NoScrollListView;
import com.obnolio.view.system.MyRadioButton;

public final class FragmentLdEventAlarmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoScrollListView lvEventAlarm;

    @NonNull
    public final MyRadioButton rbAll;

    @NonNull
    public final MyRadioButton rbFault;

    @NonNull
    public final MyRadioButton rbNormal;

    @NonNull
    public final MyRadioButton rbOutline;

    /**
     * The buttons are found by searching the root's whole subtree, not rg. Each button field is
     * therefore filled whether or not that button sits inside this group.
     */
    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final PullToRefreshScrollView sv;

    /**
     * Typed as plain View, so any view class at view_line satisfies bind.
     */
    @NonNull
    public final View viewLine;

    private FragmentLdEventAlarmBinding(@NonNull RelativeLayout rootView, @NonNull NoScrollListView lvEventAlarm,
            @NonNull MyRadioButton rbAll, @NonNull MyRadioButton rbFault, @NonNull MyRadioButton rbNormal,
            @NonNull MyRadioButton rbOutline, @NonNull RadioGroup rg, @NonNull PullToRefreshScrollView sv,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.lvEventAlarm = lvEventAlarm;
        this.rbAll = rbAll;
        this.rbFault = rbFault;
        this.rbNormal = rbNormal;
        this.rbOutline = rbOutline;
        this.rg = rg;
        this.sv = sv;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLdEventAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLdEventAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView below, so the inflater only uses parent for layout
        // params.
        View root = inflater.inflate(R.layout.fragment_ld_event_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLdEventAlarmBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Trace: with rb_fault missing, lv_event_alarm and rb_all are found and id stays at
            // R.id.rb_fault. rb_normal through view_line are never searched, so only rb_fault
            // appears in the message.
            id = R.id.lv_event_alarm;
            NoScrollListView lvEventAlarm = ViewBindings.findChildViewById(rootView, id);
            if (lvEventAlarm == null) {
                break missingId;
            }

            id = R.id.rb_all;
            MyRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.rb_fault;
            MyRadioButton rbFault = ViewBindings.findChildViewById(rootView, id);
            if (rbFault == null) {
                break missingId;
            }

            id = R.id.rb_normal;
            MyRadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
            if (rbNormal == null) {
                break missingId;
            }

            id = R.id.rb_outline;
            MyRadioButton rbOutline = ViewBindings.findChildViewById(rootView, id);
            if (rbOutline == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.sv;
            PullToRefreshScrollView sv = ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, not the
            // missing-view error.
            return new FragmentLdEventAlarmBinding((RelativeLayout) rootView, lvEventAlarm, rbAll, rbFault, rbNormal,
                    rbOutline, rg, sv, viewLine);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
