/*
 * Binds the view_item_repeater layout and exposes seven children of its LinearLayout root: three
 * LinearLayouts, a MyTextView, two ImageViews and a MyClearEditText. inflate builds the tree and
 * delegates to bind. bind resolves the children by ID in a fixed order and gives up at the first
 * absent one, throwing a NullPointerException with that ID's resource name. The binding only holds
 * references: microContainer and the other containers are returned as found, with nothing added to
 * them here.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.system.MyTextView;

public final class ViewItemRepeaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMicro;

  @NonNull
  public final MyTextView inputRepeaterTipTv;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final LinearLayout microContainer;

  @NonNull
  public final ImageView repeaterDeleteIv;

  @NonNull
  public final MyClearEditText repeaterEt;

  @NonNull
  public final ImageView repeaterScanIv;

  private ViewItemRepeaterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addMicro,
      @NonNull MyTextView inputRepeaterTipTv, @NonNull LinearLayout itemContent,
      @NonNull LinearLayout microContainer, @NonNull ImageView repeaterDeleteIv,
      @NonNull MyClearEditText repeaterEt, @NonNull ImageView repeaterScanIv) {
    this.rootView = rootView;
    this.addMicro = addMicro;
    this.inputRepeaterTipTv = inputRepeaterTipTv;
    this.itemContent = itemContent;
    this.microContainer = microContainer;
    this.repeaterDeleteIv = repeaterDeleteIv;
    this.repeaterEt = repeaterEt;
    this.repeaterScanIv = repeaterScanIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches because false is passed, and attaching is done by addView below
    // when requested. A null parent is therefore allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.view_item_repeater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRepeaterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Order of lookup is add_micro, input_repeater_tip_tv, item_content, micro_container,
      // repeater_delete_iv, repeater_et, then repeater_scan_iv. Only the first missing ID in this
      // order reaches the message.
      id = R.id.add_micro;
      // The generic return is cast to LinearLayout at this assignment. If add_micro is some other
      // view class, a ClassCastException is thrown instead of the missing-ID error.
      LinearLayout addMicro = ViewBindings.findChildViewById(rootView, id);
      if (addMicro == null) {
        break missingId;
      }

      id = R.id.input_repeater_tip_tv;
      MyTextView inputRepeaterTipTv = ViewBindings.findChildViewById(rootView, id);
      if (inputRepeaterTipTv == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.micro_container;
      LinearLayout microContainer = ViewBindings.findChildViewById(rootView, id);
      if (microContainer == null) {
        break missingId;
      }

      id = R.id.repeater_delete_iv;
      ImageView repeaterDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (repeaterDeleteIv == null) {
        break missingId;
      }

      id = R.id.repeater_et;
      MyClearEditText repeaterEt = ViewBindings.findChildViewById(rootView, id);
      if (repeaterEt == null) {
        break missingId;
      }

      id = R.id.repeater_scan_iv;
      ImageView repeaterScanIv = ViewBindings.findChildViewById(rootView, id);
      if (repeaterScanIv == null) {
        break missingId;
      }

      // All seven lookups must succeed to get here. The root itself must also be a LinearLayout.
      return new ViewItemRepeaterBinding((LinearLayout) rootView, addMicro, inputRepeaterTipTv,
          itemContent, microContainer, repeaterDeleteIv, repeaterEt, repeaterScanIv);
    }
    // id still names the lookup that broke out. For example, it is R.id.micro_container when the
    // first three children exist but micro_container does not, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
