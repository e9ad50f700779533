/*
 * Binds the code text, the time text and the time row of an AlarmSheetAdapter item to the matching
 * fields. Each lookup fails with an error naming the field if its view is missing or of another
 * type. unbind nulls all three fields after clearing the target, so a second unbind call throws
 * IllegalStateException instead of running again.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

/**
 * 告警多个告警码下，点击查看全部时，底部弹出框的列表
 */
public class AlarmSheetAdapter_ViewBinding implements Unbinder {
  private AlarmSheetAdapter target;

  public AlarmSheetAdapter_ViewBinding(AlarmSheetAdapter target, View source) {
    this.target = target;

    target.codeTv = Utils.findRequiredViewAsType(source, R.id.alarm_code_tv, "field 'codeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.occurents_time_tv, "field 'timeTv'", TextView.class);
    target.mLlTime = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlarmSheetAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeTv = null;
    target.timeTv = null;
    target.mLlTime = null;
  }
}
