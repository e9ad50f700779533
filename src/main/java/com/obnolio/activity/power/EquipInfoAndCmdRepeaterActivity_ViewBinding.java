package com.obnolio.activity.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class EquipInfoAndCmdRepeaterActivity_ViewBinding implements Unbinder {
  private EquipInfoAndCmdRepeaterActivity target;

  /**
   * These private copies of the four clickable views let unbind remove the listeners after the
   * activity's fields are already null.
   */
  private View tvDeviceZw;

  private View tvDeviceReplace;

  private View tvDeviceDelete;

  private View llReplaceLog;

  public EquipInfoAndCmdRepeaterActivity_ViewBinding(EquipInfoAndCmdRepeaterActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EquipInfoAndCmdRepeaterActivity_ViewBinding(final EquipInfoAndCmdRepeaterActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the required lookup throw
    // IllegalStateException with the quoted field name, so a layout without these ids fails here.
    target.mTvStationBelong = Utils.findRequiredViewAsType(source, R.id.tv_station_belong, "field 'mTvStationBelong'", TextView.class);
    target.mTvVersionHw = Utils.findRequiredViewAsType(source, R.id.tv_version_hw, "field 'mTvVersionHw'", TextView.class);
    target.mTvVersionSw = Utils.findRequiredViewAsType(source, R.id.tv_version_sw, "field 'mTvVersionSw'", TextView.class);
    target.mTvTimeCreat = Utils.findRequiredViewAsType(source, R.id.tv_time_creat, "field 'mTvTimeCreat'", TextView.class);
    target.mTvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_time_update, "field 'mTvTimeUpdate'", TextView.class);
    target.mTvMiNum = Utils.findRequiredViewAsType(source, R.id.tv_mi_num, "field 'mTvMiNum'", TextView.class);
    View view;
    // The view is fetched once as a plain View, then castView checks that it is a TextView. That
    // check throws with the field's name when the class differs, and the same View instance is
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_device_zw, "field 'mTvDeviceZw' and method 'onClick'");
    target.mTvDeviceZw = Utils.castView(view, R.id.tv_device_zw, "field 'mTvDeviceZw'", TextView.class);
    tvDeviceZw = view;
    // The debounced listener ignores further clicks until its re-enable step, posted to the main
    // thread, has run. All four listeners call the same onClick with the clicked view, so the
    // activity must branch on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDeviceCmdTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_cmd_title, "field 'mTvDeviceCmdTitle'", TextView.class);
    target.mLlDeviceCmd = Utils.findRequiredViewAsType(source, R.id.ll_device_cmd, "field 'mLlDeviceCmd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_device_replace, "field 'mTvDeviceReplace' and method 'onClick'");
    target.mTvDeviceReplace = Utils.castView(view, R.id.tv_device_replace, "field 'mTvDeviceReplace'", TextView.class);
    tvDeviceReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_delete, "field 'mTvDeviceDelete' and method 'onClick'");
    target.mTvDeviceDelete = Utils.castView(view, R.id.tv_device_delete, "field 'mTvDeviceDelete'", TextView.class);
    tvDeviceDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are fields only. Only their container, ll_replace_log, takes clicks.
    target.mTvReplaceLog = Utils.findRequiredViewAsType(source, R.id.tv_replace_log, "field 'mTvReplaceLog'", TextView.class);
    target.mIvReplaceLog = Utils.findRequiredViewAsType(source, R.id.iv_replace_log, "field 'mIvReplaceLog'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_replace_log, "field 'mLlReplaceLog' and method 'onClick'");
    target.mLlReplaceLog = Utils.castView(view, R.id.ll_replace_log, "field 'mLlReplaceLog'", LinearLayout.class);
    llReplaceLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipInfoAndCmdRepeaterActivity target = this.target;
    // this.target is null only after an earlier unbind, so a repeat call throws here without
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 14 activity fields lets the view tree be collected even if the activity object
    // outlives it.
    target.mTvStationBelong = null;
    target.mTvVersionHw = null;
    target.mTvVersionSw = null;
    target.mTvTimeCreat = null;
    target.mTvTimeUpdate = null;
    target.mTvMiNum = null;
    target.mTvDeviceZw = null;
    target.mTvDeviceCmdTitle = null;
    target.mLlDeviceCmd = null;
    target.mTvDeviceReplace = null;
    target.mTvDeviceDelete = null;
    target.mTvReplaceLog = null;
    target.mIvReplaceLog = null;
    target.mLlReplaceLog = null;

    // Each listener captures target, so removing all four keeps the views from holding the
    // activity. The private references are then dropped too.
    tvDeviceZw.setOnClickListener(null);
    tvDeviceZw = null;
    tvDeviceReplace.setOnClickListener(null);
    tvDeviceReplace = null;
    tvDeviceDelete.setOnClickListener(null);
    tvDeviceDelete = null;
    llReplaceLog.setOnClickListener(null);
    llReplaceLog = null;
  }
}
