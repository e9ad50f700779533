/*
 * Finds LdMeterAddActivity's views by ID and stores them in its fields. Clicks on the CT, back and
 * save views are sent to the activity's onClick, and those three views are kept so unbind can
 * detach their listeners. The one-argument constructor searches from the window's decor view.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdMeterAddActivity_ViewBinding implements Unbinder {
  private LdMeterAddActivity target;

  private View tvMeterCtView;
  private View tvBackView;
  private View tvSaveView;

  public LdMeterAddActivity_ViewBinding(LdMeterAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LdMeterAddActivity_ViewBinding(final LdMeterAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the ID is missing or the view has
    // the wrong type.
    target.mEtMeterSn = Utils.findRequiredViewAsType(source, R.id.et_meter_sn, "field 'mEtMeterSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_meter_ct, "field 'mTvMeterCt' and method 'onClick'");
    target.mTvMeterCt = Utils.castView(view, R.id.tv_meter_ct, "field 'mTvMeterCt'", TextView.class);
    tvMeterCtView = view;
    // The debouncing listener lets a rapid double tap reach onClick only once, which matters for
    // save since each call starts a command sequence.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMeterCt = Utils.findRequiredViewAsType(source, R.id.ll_meter_ct, "field 'mLlMeterCt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LdMeterAddActivity target = this.target;
    // Unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at the released layout.
    target.mEtMeterSn = null;
    target.mTvMeterCt = null;
    target.mTvBack = null;
    target.mTvSave = null;
    target.mLlMeterCt = null;

    // Each kept view loses its click listener, so the activity can no longer be reached through
    // it.
    tvMeterCtView.setOnClickListener(null);
    tvMeterCtView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
