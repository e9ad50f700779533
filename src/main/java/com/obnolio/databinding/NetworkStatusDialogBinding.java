/*
 * Gives typed access to the network_status_dialog layout: a LinearLayout root and eighteen
 * required children. These are two MyButton, two ImageView, four plain View, two LinearLayout, two
 * TextView, four MyDrawableTextView and two MyTextView fields. inflate builds the view tree and
 * delegates to bind, which resolves the children one by one in field order. It either returns an
 * instance with every field set or throws, naming the first id it could not find. The private
 * constructor only stores what bind found, and all fields are final, so a binding always refers to
 * one view tree.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyDrawableTextView;
import com.obnolio.view.system.MyTextView;

public final class NetworkStatusDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both buttons are required; a layout lacking either one makes bind throw rather than leave
     * the field null.
     */
    @NonNull
    public final MyButton btComplete;

    @NonNull
    public final MyButton btOk;

    @NonNull
    public final ImageView ivDtu2Middle;

    @NonNull
    public final ImageView ivMiddle2Server;

    /**
     * Typed as plain View, so the lookup accepts whatever view class the layout declares under
     * this id. Only View methods are available without a cast.
     */
    @NonNull
    public final View lineDtu2Middle;

    /**
     * Required like lineDtu2Middle; bind fails if either of the two is absent.
     */
    @NonNull
    public final View lineDtu2MiddleBroken;

    @NonNull
    public final View lineMiddle2Server;

    @NonNull
    public final View lineMiddle2ServerBroken;

    @NonNull
    public final LinearLayout llBt;

    @NonNull
    public final LinearLayout llNetworkInfo;

    /**
     * Plain TextView rather than MyTextView, unlike tvTitle and tvErrorSuggestion.
     */
    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final MyDrawableTextView tvDtu;

    @NonNull
    public final MyTextView tvErrorSuggestion;

    @NonNull
    public final MyDrawableTextView tvMiddleGprs;

    @NonNull
    public final MyDrawableTextView tvMiddleRouter;

    @NonNull
    public final TextView tvNetworkInfo;

    @NonNull
    public final MyDrawableTextView tvServer;

    @NonNull
    public final MyTextView tvTitle;

    /**
     * Private and called only from bind, which passes all eighteen children in the same order as
     * the fields. The argument order must match if children are added or reordered.
     */
    private NetworkStatusDialogBinding(@NonNull LinearLayout rootView, @NonNull MyButton btComplete,
            @NonNull MyButton btOk, @NonNull ImageView ivDtu2Middle,
            @NonNull ImageView ivMiddle2Server, @NonNull View lineDtu2Middle,
            @NonNull View lineDtu2MiddleBroken, @NonNull View lineMiddle2Server,
            @NonNull View lineMiddle2ServerBroken, @NonNull LinearLayout llBt,
            @NonNull LinearLayout llNetworkInfo, @NonNull TextView tvCountDown,
            @NonNull MyDrawableTextView tvDtu, @NonNull MyTextView tvErrorSuggestion,
            @NonNull MyDrawableTextView tvMiddleGprs, @NonNull MyDrawableTextView tvMiddleRouter,
            @NonNull TextView tvNetworkInfo, @NonNull MyDrawableTextView tvServer,
            @NonNull MyTextView tvTitle) {
        this.rootView = rootView;
        this.btComplete = btComplete;
        this.btOk = btOk;
        this.ivDtu2Middle = ivDtu2Middle;
        this.ivMiddle2Server = ivMiddle2Server;
        this.lineDtu2Middle = lineDtu2Middle;
        this.lineDtu2MiddleBroken = lineDtu2MiddleBroken;
        this.lineMiddle2Server = lineMiddle2Server;
        this.lineMiddle2ServerBroken = lineMiddle2ServerBroken;
        this.llBt = llBt;
        this.llNetworkInfo = llNetworkInfo;
        this.tvCountDown = tvCountDown;
        this.tvDtu = tvDtu;
        this.tvErrorSuggestion = tvErrorSuggestion;
        this.tvMiddleGprs = tvMiddleGprs;
        this.tvMiddleRouter = tvMiddleRouter;
        this.tvNetworkInfo = tvNetworkInfo;
        this.tvServer = tvServer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returned typed as LinearLayout; it is the same object that bind received and cast.
        return rootView;
    }

    @NonNull
    public static NetworkStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves parent null and attach false, so the root is detached and its XML layout
        // parameters go unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout parameters. If attachToParent is true, the addView
        // below adds the root and requires parent to be non-null.
        View root = inflater.inflate(R.layout.network_status_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkStatusDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow field order, from bt_complete to tv_title. With eighteen checks the
            // message reports only the first gap, so fixing it may reveal the next missing id on
            // the following run.
            id = R.id.bt_complete;
            MyButton btComplete = ViewBindings.findChildViewById(rootView, id);
            if (btComplete == null) {
                break missingId;
            }

            id = R.id.bt_ok;
            MyButton btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.iv_dtu_2_middle;
            ImageView ivDtu2Middle = ViewBindings.findChildViewById(rootView, id);
            if (ivDtu2Middle == null) {
                break missingId;
            }

            id = R.id.iv_middle_2_server;
            ImageView ivMiddle2Server = ViewBindings.findChildViewById(rootView, id);
            if (ivMiddle2Server == null) {
                break missingId;
            }

            id = R.id.line_dtu_2_middle;
            // findChildViewById searches below rootView, so these ids must sit on descendants, not
            // on the root itself.
            View lineDtu2Middle = ViewBindings.findChildViewById(rootView, id);
            if (lineDtu2Middle == null) {
                break missingId;
            }

            id = R.id.line_dtu_2_middle_broken;
            View lineDtu2MiddleBroken = ViewBindings.findChildViewById(rootView, id);
            if (lineDtu2MiddleBroken == null) {
                break missingId;
            }

            id = R.id.line_middle_2_server;
            View lineMiddle2Server = ViewBindings.findChildViewById(rootView, id);
            if (lineMiddle2Server == null) {
                break missingId;
            }

            id = R.id.line_middle_2_server_broken;
            View lineMiddle2ServerBroken = ViewBindings.findChildViewById(rootView, id);
            if (lineMiddle2ServerBroken == null) {
                break missingId;
            }

            id = R.id.ll_bt;
            LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
            if (llBt == null) {
                break missingId;
            }

            id = R.id.ll_network_info;
            LinearLayout llNetworkInfo = ViewBindings.findChildViewById(rootView, id);
            if (llNetworkInfo == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            // If the view under tv_dtu is of another class, the unchecked generic lookup makes
            // this assignment throw ClassCastException instead of the missing-view error.
            id = R.id.tv_dtu;
            MyDrawableTextView tvDtu = ViewBindings.findChildViewById(rootView, id);
            if (tvDtu == null) {
                break missingId;
            }

            id = R.id.tv_error_suggestion;
            MyTextView tvErrorSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorSuggestion == null) {
                break missingId;
            }

            id = R.id.tv_middle_gprs;
            MyDrawableTextView tvMiddleGprs = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleGprs == null) {
                break missingId;
            }

            id = R.id.tv_middle_router;
            MyDrawableTextView tvMiddleRouter = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleRouter == null) {
                break missingId;
            }

            id = R.id.tv_network_info;
            TextView tvNetworkInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkInfo == null) {
                break missingId;
            }

            id = R.id.tv_server;
            MyDrawableTextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout. Any other root type throws
            // ClassCastException here after all eighteen lookups pass.
            return new NetworkStatusDialogBinding((LinearLayout) rootView, btComplete, btOk,
                    ivDtu2Middle, ivMiddle2Server, lineDtu2Middle, lineDtu2MiddleBroken,
                    lineMiddle2Server, lineMiddle2ServerBroken, llBt, llNetworkInfo, tvCountDown,
                    tvDtu, tvErrorSuggestion, tvMiddleGprs, tvMiddleRouter, tvNetworkInfo,
                    tvServer, tvTitle);
        }
        // Reached only through a break. For example, if every view up to tv_server exists and
        // tv_title does not, id is the tv_title id and the message ends with a name of the form
        // package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
