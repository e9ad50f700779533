/*
 * Binds the activity_camerax_lite layout to typed view fields. inflate builds the view tree and
 * hands its root to bind, which finds nine children by id and passes them, with the root, to the
 * private constructor. The root must be a FrameLayout, and it fills both rootView and container,
 * so those two fields hold the same view. The first id that is not found ends bind with a
 * NullPointerException naming that id, and no binding object is created.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;

public final class ActivityCameraxLiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout llPhotos;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView qrCodeFocusZone;

  @NonNull
  public final TextView qrCodeResult;

  @NonNull
  public final LinearLayout qrCodeZone;

  @NonNull
  public final ImageView recordVideo;

  @NonNull
  public final TextView tvPhotoNum;

  private ActivityCameraxLiteBinding(@NonNull FrameLayout rootView, @NonNull ImageView capture,
      @NonNull FrameLayout container, @NonNull ImageView ivPhoto, @NonNull RelativeLayout llPhotos,
      @NonNull PreviewView previewView, @NonNull ImageView qrCodeFocusZone,
      @NonNull TextView qrCodeResult, @NonNull LinearLayout qrCodeZone,
      @NonNull ImageView recordVideo, @NonNull TextView tvPhotoNum) {
    this.rootView = rootView;
    this.capture = capture;
    this.container = container;
    this.ivPhoto = ivPhoto;
    this.llPhotos = llPhotos;
    this.previewView = previewView;
    this.qrCodeFocusZone = qrCodeFocusZone;
    this.qrCodeResult = qrCodeResult;
    this.qrCodeZone = qrCodeZone;
    this.recordVideo = recordVideo;
    this.tvPhotoNum = tvPhotoNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraxLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the caller has to place getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraxLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent; the
    // attach step below calls parent.addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camerax_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraxLiteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, the variable holds the id that
      // failed; with both capture and iv_photo absent, only capture is reported.
      id = R.id.capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a FrameLayout; this cast runs only
      // after capture has been found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_photos;
      RelativeLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qrCodeFocusZone;
      ImageView qrCodeFocusZone = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeFocusZone == null) {
        break missingId;
      }

      id = R.id.qrCodeResult;
      TextView qrCodeResult = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeResult == null) {
        break missingId;
      }

      id = R.id.qrCodeZone;
      LinearLayout qrCodeZone = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeZone == null) {
        break missingId;
      }

      id = R.id.recordVideo;
      ImageView recordVideo = ViewBindings.findChildViewById(rootView, id);
      if (recordVideo == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      return new ActivityCameraxLiteBinding((FrameLayout) rootView, capture, container, ivPhoto,
          llPhotos, previewView, qrCodeFocusZone, qrCodeResult, qrCodeZone, recordVideo,
          tvPhotoNum);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "<package>:id/previewView" when the preview is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
