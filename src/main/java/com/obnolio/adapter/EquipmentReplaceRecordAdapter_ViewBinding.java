/*
 * Binds the four TextViews of a replace-record row into an EquipmentReplaceRecordAdapter and
 * clears them again on unbind.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EquipmentReplaceRecordAdapter_ViewBinding implements Unbinder {
  private EquipmentReplaceRecordAdapter target;

  public EquipmentReplaceRecordAdapter_ViewBinding(EquipmentReplaceRecordAdapter target,
      View source) {
    this.target = target;

    // If an id is missing or the view there is not a TextView, ButterKnife throws
    // IllegalStateException naming the field from the quoted string.
    target.mTvNewSn = Utils.findRequiredViewAsType(source, R.id.tv_new_sn, "field 'mTvNewSn'", TextView.class);
    target.mTvOldSn = Utils.findRequiredViewAsType(source, R.id.tv_old_sn, "field 'mTvOldSn'", TextView.class);
    target.mTvReplaceUser = Utils.findRequiredViewAsType(source, R.id.tv_replace_user, "field 'mTvReplaceUser'", TextView.class);
    target.mTvReplaceTime = Utils.findRequiredViewAsType(source, R.id.tv_replace_time, "field 'mTvReplaceTime'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentReplaceRecordAdapter target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNewSn = null;
    target.mTvOldSn = null;
    target.mTvReplaceUser = null;
    target.mTvReplaceTime = null;
  }
}
