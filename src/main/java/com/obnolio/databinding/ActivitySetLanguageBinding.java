/*
 * Gives typed access to the views of the activity_set_language layout: a LinearLayout root and
 * sixteen MyRadioButton children. Both inflate overloads build the view tree and hand it to bind,
 * and callers that already hold an inflated tree can call bind directly. bind resolves every child
 * by id in a fixed order and constructs the binding only once all sixteen are found, so every
 * public field of any returned instance is non-null. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyRadioButton;

public final class ActivitySetLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot, the ViewBinding contract method; its LinearLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each radio button field holds the child whose id matches its name in bind, for example rbAr
   * from R.id.rb_ar and rbRua from R.id.rb_rua.
   */
  @NonNull
  public final MyRadioButton rbAr;

  @NonNull
  public final MyRadioButton rbCs;

  @NonNull
  public final MyRadioButton rbDe;

  @NonNull
  public final MyRadioButton rbEn;

  @NonNull
  public final MyRadioButton rbEs;

  @NonNull
  public final MyRadioButton rbFr;

  @NonNull
  public final MyRadioButton rbHu;

  @NonNull
  public final MyRadioButton rbIt;

  @NonNull
  public final MyRadioButton rbNl;

  @NonNull
  public final MyRadioButton rbPl;

  @NonNull
  public final MyRadioButton rbPt;

  @NonNull
  public final MyRadioButton rbRu;

  @NonNull
  public final MyRadioButton rbRua;

  @NonNull
  public final MyRadioButton rbTh;

  @NonNull
  public final MyRadioButton rbTr;

  @NonNull
  public final MyRadioButton rbZh;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivitySetLanguageBinding(@NonNull LinearLayout rootView, @NonNull MyRadioButton rbAr,
      @NonNull MyRadioButton rbCs, @NonNull MyRadioButton rbDe, @NonNull MyRadioButton rbEn,
      @NonNull MyRadioButton rbEs, @NonNull MyRadioButton rbFr, @NonNull MyRadioButton rbHu,
      @NonNull MyRadioButton rbIt, @NonNull MyRadioButton rbNl, @NonNull MyRadioButton rbPl,
      @NonNull MyRadioButton rbPt, @NonNull MyRadioButton rbRu, @NonNull MyRadioButton rbRua,
      @NonNull MyRadioButton rbTh, @NonNull MyRadioButton rbTr, @NonNull MyRadioButton rbZh) {
    this.rootView = rootView;
    this.rbAr = rbAr;
    this.rbCs = rbCs;
    this.rbDe = rbDe;
    this.rbEn = rbEn;
    this.rbEs = rbEs;
    this.rbFr = rbFr;
    this.rbHu = rbHu;
    this.rbIt = rbIt;
    this.rbNl = rbNl;
    this.rbPl = rbPl;
    this.rbPt = rbPt;
    this.rbRu = rbRu;
    this.rbRua = rbRua;
    this.rbTh = rbTh;
    this.rbTr = rbTr;
    this.rbZh = rbZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false for attachment lets the inflater derive layout params from
    // the parent without adding the view. Inflating with attachment on would return the parent
    // rather than the root, so attaching is done by hand below and bind gets the inflated root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_set_language, parent, false);
    // A true flag with a null parent fails with NullPointerException here, so a parent is needed
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLanguageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, matching the constructor's parameters; if both
      // rb_cs and rb_zh were absent, only rb_cs would be reported.
      id = R.id.rb_ar;
      // findChildViewById only searches beneath rootView, so a root that is not a ViewGroup yields
      // null and fails at this first id.
      MyRadioButton rbAr = ViewBindings.findChildViewById(rootView, id);
      if (rbAr == null) {
        break missingId;
      }

      id = R.id.rb_cs;
      MyRadioButton rbCs = ViewBindings.findChildViewById(rootView, id);
      if (rbCs == null) {
        break missingId;
      }

      id = R.id.rb_de;
      MyRadioButton rbDe = ViewBindings.findChildViewById(rootView, id);
      if (rbDe == null) {
        break missingId;
      }

      id = R.id.rb_en;
      MyRadioButton rbEn = ViewBindings.findChildViewById(rootView, id);
      if (rbEn == null) {
        break missingId;
      }

      id = R.id.rb_es;
      MyRadioButton rbEs = ViewBindings.findChildViewById(rootView, id);
      if (rbEs == null) {
        break missingId;
      }

      id = R.id.rb_fr;
      MyRadioButton rbFr = ViewBindings.findChildViewById(rootView, id);
      if (rbFr == null) {
        break missingId;
      }

      id = R.id.rb_hu;
      MyRadioButton rbHu = ViewBindings.findChildViewById(rootView, id);
      if (rbHu == null) {
        break missingId;
      }

      id = R.id.rb_it;
      MyRadioButton rbIt = ViewBindings.findChildViewById(rootView, id);
      if (rbIt == null) {
        break missingId;
      }

      id = R.id.rb_nl;
      MyRadioButton rbNl = ViewBindings.findChildViewById(rootView, id);
      if (rbNl == null) {
        break missingId;
      }

      id = R.id.rb_pl;
      MyRadioButton rbPl = ViewBindings.findChildViewById(rootView, id);
      if (rbPl == null) {
        break missingId;
      }

      id = R.id.rb_pt;
      MyRadioButton rbPt = ViewBindings.findChildViewById(rootView, id);
      if (rbPt == null) {
        break missingId;
      }

      id = R.id.rb_ru;
      MyRadioButton rbRu = ViewBindings.findChildViewById(rootView, id);
      if (rbRu == null) {
        break missingId;
      }

      id = R.id.rb_rua;
      MyRadioButton rbRua = ViewBindings.findChildViewById(rootView, id);
      if (rbRua == null) {
        break missingId;
      }

      id = R.id.rb_th;
      MyRadioButton rbTh = ViewBindings.findChildViewById(rootView, id);
      if (rbTh == null) {
        break missingId;
      }

      id = R.id.rb_tr;
      MyRadioButton rbTr = ViewBindings.findChildViewById(rootView, id);
      if (rbTr == null) {
        break missingId;
      }

      id = R.id.rb_zh;
      MyRadioButton rbZh = ViewBindings.findChildViewById(rootView, id);
      if (rbZh == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast still throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ActivitySetLanguageBinding((LinearLayout) rootView, rbAr, rbCs, rbDe, rbEn, rbEs,
          rbFr, rbHu, rbIt, rbNl, rbPl, rbPt, rbRu, rbRua, rbTh, rbTr, rbZh);
    }
    // getResourceName gives the full package:type/entry form, so a missing rb_cs produces a
    // message ending in ":id/rb_cs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
