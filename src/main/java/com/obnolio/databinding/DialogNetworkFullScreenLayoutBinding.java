/*
 * Binds the dialog_network_full_screen_layout views, including a CircleProgressView and a
 * RecyclerView, to final fields. Either inflate overload builds the tree from that layout and
 * passes the root to bind. bind looks up nine child views by id in declaration order. Only when
 * all nine are present does it call the private constructor, with the root cast to RelativeLayout.
 * The first lookup that returns null ends the search and raises a NullPointerException naming that
 * id, so a returned binding has every field set.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.CircleProgressView;
import com.obnolio.view.system.MyTextView;

public final class DialogNetworkFullScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final View drive;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final MyTextView ok;

  /**
   * Stored exactly as found; this class sets no adapter or layout manager on it, so callers must
   * do that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView timeTv;

  @NonNull
  public final MyTextView tvDialog;

  @NonNull
  public final MyTextView tvDialogErr;

  @NonNull
  public final MyTextView tvDialogTitle;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private DialogNetworkFullScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull View drive,
      @NonNull ImageView ivDialog, @NonNull MyTextView ok, @NonNull RecyclerView recyclerView,
      @NonNull MyTextView timeTv, @NonNull MyTextView tvDialog, @NonNull MyTextView tvDialogErr,
      @NonNull MyTextView tvDialogTitle) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.drive = drive;
    this.ivDialog = ivDialog;
    this.ok = ok;
    this.recyclerView = recyclerView;
    this.timeTv = timeTv;
    this.tvDialog = tvDialog;
    this.tvDialogErr = tvDialogErr;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have nothing to be built against, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the tree is added to parent at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_network_full_screen_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkFullScreenLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.drive;
      View drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // If this lookup fails, the four lookups after it are never run and the message names
      // recyclerView, even if those later views are also missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MyTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      MyTextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_err;
      MyTextView tvDialogErr = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogErr == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a RelativeLayout; a different root
      // makes it throw ClassCastException.
      return new DialogNetworkFullScreenLayoutBinding((RelativeLayout) rootView, circleProgress,
          drive, ivDialog, ok, recyclerView, timeTv, tvDialog, tvDialogErr, tvDialogTitle);
    }
    // Resolves the failed numeric id to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
