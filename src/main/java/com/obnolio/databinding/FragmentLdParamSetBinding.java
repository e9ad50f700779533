/*
 * Gives typed access to the fragment_ld_param_set layout, whose root is a PullToRefreshScrollView:
 * a MyButton, three MyClearEditText fields and the root itself. inflate builds the tree and hands
 * its root to bind. bind looks up the four children in order and throws, naming the first one
 * missing. The root is exposed twice, through getRoot and through a public field.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyButton;

public final class FragmentLdParamSetBinding implements ViewBinding {
    @NonNull
    private final PullToRefreshScrollView rootView;

    @NonNull
    public final MyButton btSendToDtu;

    /**
     * bind only checks that this view exists; nothing here reads or validates its text.
     */
    @NonNull
    public final MyClearEditText etServerDomainName;

    @NonNull
    public final MyClearEditText etServerPort;

    @NonNull
    public final MyClearEditText etServerUploadInterval;

    /**
     * Holds the same object as rootView, obtained by casting the root rather than by a lookup.
     */
    @NonNull
    public final PullToRefreshScrollView pullToRefreshScrollView;

    private FragmentLdParamSetBinding(@NonNull PullToRefreshScrollView rootView, @NonNull MyButton btSendToDtu,
            @NonNull MyClearEditText etServerDomainName, @NonNull MyClearEditText etServerPort,
            @NonNull MyClearEditText etServerUploadInterval,
            @NonNull PullToRefreshScrollView pullToRefreshScrollView) {
        this.rootView = rootView;
        this.btSendToDtu = btSendToDtu;
        this.etServerDomainName = etServerDomainName;
        this.etServerPort = etServerPort;
        this.etServerUploadInterval = etServerUploadInterval;
        this.pullToRefreshScrollView = pullToRefreshScrollView;
    }

    @Override
    @NonNull
    public PullToRefreshScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLdParamSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLdParamSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by the addView below, so the inflater only uses parent for layout
        // params, and bind sees the same root either way.
        View root = inflater.inflate(R.layout.fragment_ld_param_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Trace: with bt_send_to_dtu present but et_server_port missing, id ends at
     * R.id.et_server_port, and et_server_upload_interval is never searched.
     */
    @NonNull
    public static FragmentLdParamSetBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.bt_send_to_dtu;
            MyButton btSendToDtu = ViewBindings.findChildViewById(rootView, id);
            if (btSendToDtu == null) {
                break missingId;
            }

            id = R.id.et_server_domain_name;
            MyClearEditText etServerDomainName = ViewBindings.findChildViewById(rootView, id);
            if (etServerDomainName == null) {
                break missingId;
            }

            id = R.id.et_server_port;
            MyClearEditText etServerPort = ViewBindings.findChildViewById(rootView, id);
            if (etServerPort == null) {
                break missingId;
            }

            id = R.id.et_server_upload_interval;
            MyClearEditText etServerUploadInterval = ViewBindings.findChildViewById(rootView, id);
            if (etServerUploadInterval == null) {
                break missingId;
            }

            // findChildViewById never matches the root itself, so this view comes from a cast. A
            // root of another class throws ClassCastException here, before the constructor runs.
            PullToRefreshScrollView pullToRefreshScrollView = (PullToRefreshScrollView) rootView;

            return new FragmentLdParamSetBinding((PullToRefreshScrollView) rootView, btSendToDtu, etServerDomainName,
                    etServerPort, etServerUploadInterval, pullToRefreshScrollView);
        }
        // getResourceName renders the stored id as its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
