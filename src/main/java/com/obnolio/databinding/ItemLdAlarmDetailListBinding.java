/*
 * Inflates the item_ld_alarm_detail_list layout, rooted at a LinearLayout, and binds six text
 * children to public final fields, one of them a MyTextView and the rest plain TextViews. inflate
 * creates the tree and passes it to bind, which searches for each child by id in field order and
 * constructs the binding only if every lookup succeeds. The first absent id is reported through a
 * NullPointerException whose message carries that id's resource name. getRoot hands back the
 * LinearLayout for the caller to place.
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
import com.obnolio.view.system.MyTextView;

public final class ItemLdAlarmDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed MyTextView, so the view at tv_suggestion must be that class or a subclass; a plain
   * TextView there fails with ClassCastException in bind.
   */
  @NonNull
  public final MyTextView tvSuggestion;

  @NonNull
  public final TextView tvWarnCode;

  @NonNull
  public final TextView tvWarnData1;

  @NonNull
  public final TextView tvWarnData2;

  @NonNull
  public final TextView tvWarnDataTitle1;

  @NonNull
  public final TextView tvWarnDataTitle2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemLdAlarmDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvSuggestion, @NonNull TextView tvWarnCode,
      @NonNull TextView tvWarnData1, @NonNull TextView tvWarnData2,
      @NonNull TextView tvWarnDataTitle1, @NonNull TextView tvWarnDataTitle2) {
    this.rootView = rootView;
    this.tvSuggestion = tvSuggestion;
    this.tvWarnCode = tvWarnCode;
    this.tvWarnData1 = tvWarnData1;
    this.tvWarnData2 = tvWarnData2;
    this.tvWarnDataTitle1 = tvWarnDataTitle1;
    this.tvWarnDataTitle2 = tvWarnDataTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdAlarmDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdAlarmDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_ld_alarm_detail_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdAlarmDetailListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_suggestion;
      // The generic result is cast to MyTextView at this assignment. Lookups follow field order,
      // so with tv_suggestion and tv_warn_data_2 both absent the exception names tv_suggestion.
      MyTextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_warn_code;
      TextView tvWarnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnCode == null) {
        break missingId;
      }

      id = R.id.tv_warn_data_1;
      TextView tvWarnData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnData1 == null) {
        break missingId;
      }

      id = R.id.tv_warn_data_2;
      TextView tvWarnData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnData2 == null) {
        break missingId;
      }

      id = R.id.tv_warn_data_title_1;
      TextView tvWarnDataTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDataTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_warn_data_title_2;
      TextView tvWarnDataTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDataTitle2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all six children were found.
      return new ItemLdAlarmDetailListBinding((LinearLayout) rootView, tvSuggestion, tvWarnCode,
          tvWarnData1, tvWarnData2, tvWarnDataTitle1, tvWarnDataTitle2);
    }
    // Converts the id to a name such as com.obnolio:id/tv_warn_code for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
