/*
 * Holds typed references to the child views of the network_status_dialog_v_3 layout, whose root is
 * a RelativeLayout. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or they call bind on a root that is already inflated. bind looks up each required
 * child by id in a fixed order. It then either builds the instance through the private constructor
 * or throws on the first id it cannot find. Every field is final, so an instance keeps the same
 * views for its whole life.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyButton;
import com.obnolio.view.system.MyDrawableTextView;
import com.obnolio.view.system.MyTextView;

public final class NetworkStatusDialogV3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to RelativeLayout,
   * so a root of any other class fails with a ClassCastException before it reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the child that bind found under the matching R.id. Every one was
   * checked against null before construction, so callers can use them without null checks.
   */
  @NonNull
  public final MyButton btComplete;

  @NonNull
  public final MyButton btOk;

  @NonNull
  public final ImageView defaultTitleBack;

  @NonNull
  public final ImageView ivDtu2Middle;

  @NonNull
  public final ImageView ivMiddle2Server;

  /**
   * These line fields are bound as plain View, so any view class under their ids is accepted.
   */
  @NonNull
  public final View lineDtu2Middle;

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

  @NonNull
  public final LinearLayout llStep;

  /**
   * bind requires both the horizontal RelativeLayout and the vertical CardView, so the layout must
   * define both ids.
   */
  @NonNull
  public final RelativeLayout networkStepHorizontalRl;

  @NonNull
  public final CardView networkStepVerticalCv;

  /**
   * The step error views have different types. Steps 1 and 2 bind as TextView, while steps 3 and 4
   * bind as MyTextView. The views under the later two ids must therefore be MyTextView instances,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView step1ErrorTv;

  @NonNull
  public final ImageView step1Iv;

  @NonNull
  public final MyTextView step1Tv;

  @NonNull
  public final TextView step2ErrorTv;

  @NonNull
  public final ImageView step2Iv;

  @NonNull
  public final MyTextView step2Tv;

  @NonNull
  public final MyTextView step3ErrorTv;

  @NonNull
  public final ImageView step3Iv;

  @NonNull
  public final MyTextView step3Tv;

  @NonNull
  public final MyTextView step4ErrorTv;

  @NonNull
  public final ImageView step4Iv;

  @NonNull
  public final MyTextView step4Tv;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final MyDrawableTextView tvDtu;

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
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check. The constructor only stores references and does no lookup of its own.
   */
  private NetworkStatusDialogV3Binding(@NonNull RelativeLayout rootView, @NonNull MyButton btComplete,
      @NonNull MyButton btOk, @NonNull ImageView defaultTitleBack, @NonNull ImageView ivDtu2Middle,
      @NonNull ImageView ivMiddle2Server, @NonNull View lineDtu2Middle,
      @NonNull View lineDtu2MiddleBroken, @NonNull View lineMiddle2Server,
      @NonNull View lineMiddle2ServerBroken, @NonNull LinearLayout llBt,
      @NonNull LinearLayout llNetworkInfo, @NonNull LinearLayout llStep,
      @NonNull RelativeLayout networkStepHorizontalRl, @NonNull CardView networkStepVerticalCv,
      @NonNull TextView step1ErrorTv, @NonNull ImageView step1Iv, @NonNull MyTextView step1Tv,
      @NonNull TextView step2ErrorTv, @NonNull ImageView step2Iv, @NonNull MyTextView step2Tv,
      @NonNull MyTextView step3ErrorTv, @NonNull ImageView step3Iv, @NonNull MyTextView step3Tv,
      @NonNull MyTextView step4ErrorTv, @NonNull ImageView step4Iv, @NonNull MyTextView step4Tv,
      @NonNull TextView tvCountDown, @NonNull MyDrawableTextView tvDtu,
      @NonNull MyDrawableTextView tvMiddleGprs, @NonNull MyDrawableTextView tvMiddleRouter,
      @NonNull TextView tvNetworkInfo, @NonNull MyDrawableTextView tvServer,
      @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.btOk = btOk;
    this.defaultTitleBack = defaultTitleBack;
    this.ivDtu2Middle = ivDtu2Middle;
    this.ivMiddle2Server = ivMiddle2Server;
    this.lineDtu2Middle = lineDtu2Middle;
    this.lineDtu2MiddleBroken = lineDtu2MiddleBroken;
    this.lineMiddle2Server = lineMiddle2Server;
    this.lineMiddle2ServerBroken = lineMiddle2ServerBroken;
    this.llBt = llBt;
    this.llNetworkInfo = llNetworkInfo;
    this.llStep = llStep;
    this.networkStepHorizontalRl = networkStepHorizontalRl;
    this.networkStepVerticalCv = networkStepVerticalCv;
    this.step1ErrorTv = step1ErrorTv;
    this.step1Iv = step1Iv;
    this.step1Tv = step1Tv;
    this.step2ErrorTv = step2ErrorTv;
    this.step2Iv = step2Iv;
    this.step2Tv = step2Tv;
    this.step3ErrorTv = step3ErrorTv;
    this.step3Iv = step3Iv;
    this.step3Tv = step3Tv;
    this.step4ErrorTv = step4ErrorTv;
    this.step4Iv = step4Iv;
    this.step4Tv = step4Tv;
    this.tvCountDown = tvCountDown;
    this.tvDtu = tvDtu;
    this.tvMiddleGprs = tvMiddleGprs;
    this.tvMiddleRouter = tvMiddleRouter;
    this.tvNetworkInfo = tvNetworkInfo;
    this.tvServer = tvServer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStatusDialogV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStatusDialogV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params for the root from it. Attaching is left to
    // addView below, so the call returns root rather than the parent.
    View root = inflater.inflate(R.layout.network_status_dialog_v_3, parent, false);
    // parent must not be null when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static NetworkStatusDialogV3Binding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept in 'id'.
    int id;
    // Example: if bt_complete is present and bt_ok is absent, the second check breaks out with id
    // still equal to R.id.bt_ok. The exception then names bt_ok, even if later children are
    // missing too.
    missingId: {
      id = R.id.bt_complete;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none carries the id. If rootView is not a ViewGroup, every lookup returns null, so
      // this first check already fails. The result is cast to the declared variable type, so a
      // view of the wrong class fails here with a ClassCastException instead of breaking out.
      MyButton btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      MyButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.default_title_back;
      ImageView defaultTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (defaultTitleBack == null) {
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

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.network_step_horizontal_rl;
      RelativeLayout networkStepHorizontalRl = ViewBindings.findChildViewById(rootView, id);
      if (networkStepHorizontalRl == null) {
        break missingId;
      }

      id = R.id.network_step_vertical_cv;
      CardView networkStepVerticalCv = ViewBindings.findChildViewById(rootView, id);
      if (networkStepVerticalCv == null) {
        break missingId;
      }

      id = R.id.step_1_error_tv;
      TextView step1ErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (step1ErrorTv == null) {
        break missingId;
      }

      id = R.id.step_1_iv;
      ImageView step1Iv = ViewBindings.findChildViewById(rootView, id);
      if (step1Iv == null) {
        break missingId;
      }

      id = R.id.step_1_tv;
      MyTextView step1Tv = ViewBindings.findChildViewById(rootView, id);
      if (step1Tv == null) {
        break missingId;
      }

      id = R.id.step_2_error_tv;
      TextView step2ErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (step2ErrorTv == null) {
        break missingId;
      }

      id = R.id.step_2_iv;
      ImageView step2Iv = ViewBindings.findChildViewById(rootView, id);
      if (step2Iv == null) {
        break missingId;
      }

      id = R.id.step_2_tv;
      MyTextView step2Tv = ViewBindings.findChildViewById(rootView, id);
      if (step2Tv == null) {
        break missingId;
      }

      id = R.id.step_3_error_tv;
      MyTextView step3ErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (step3ErrorTv == null) {
        break missingId;
      }

      id = R.id.step_3_iv;
      ImageView step3Iv = ViewBindings.findChildViewById(rootView, id);
      if (step3Iv == null) {
        break missingId;
      }

      id = R.id.step_3_tv;
      MyTextView step3Tv = ViewBindings.findChildViewById(rootView, id);
      if (step3Tv == null) {
        break missingId;
      }

      id = R.id.step_4_error_tv;
      MyTextView step4ErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (step4ErrorTv == null) {
        break missingId;
      }

      id = R.id.step_4_iv;
      ImageView step4Iv = ViewBindings.findChildViewById(rootView, id);
      if (step4Iv == null) {
        break missingId;
      }

      id = R.id.step_4_tv;
      MyTextView step4Tv = ViewBindings.findChildViewById(rootView, id);
      if (step4Tv == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_dtu;
      MyDrawableTextView tvDtu = ViewBindings.findChildViewById(rootView, id);
      if (tvDtu == null) {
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

      // Reached only when every lookup returned non-null. The cast of rootView comes last, so a
      // wrong root class is reported only after all children were found.
      return new NetworkStatusDialogV3Binding((RelativeLayout) rootView, btComplete, btOk,
          defaultTitleBack, ivDtu2Middle, ivMiddle2Server, lineDtu2Middle, lineDtu2MiddleBroken,
          lineMiddle2Server, lineMiddle2ServerBroken, llBt, llNetworkInfo, llStep,
          networkStepHorizontalRl, networkStepVerticalCv, step1ErrorTv, step1Iv, step1Tv,
          step2ErrorTv, step2Iv, step2Tv, step3ErrorTv, step3Iv, step3Tv, step4ErrorTv, step4Iv,
          step4Tv, tvCountDown, tvDtu, tvMiddleGprs, tvMiddleRouter, tvNetworkInfo, tvServer, tvTitle);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, such
    // as one ending in id/bt_ok, so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate get either a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
