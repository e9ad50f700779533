/*
 * Binds the network configuration screen to its activity. Layouts, a list, three switches, a log
 * text view and a save button go to the activity's fields. Eleven views (save, the config switch,
 * a title-bar image and eight action buttons) send clicks to a single onClick, which must tell
 * them apart by the view it receives. Of the switches, only mSwtConfig gets a listener; the two
 * debug switches are bound as fields only. The constructor does all the lookups, and unbind clears
 * the fields and listeners once.
 */
package com.obnolio.activity.net;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class LdGwNetworkCfgActivity_ViewBinding implements Unbinder {
  private LdGwNetworkCfgActivity target;

  /**
   * Each View field below holds a click source so that unbind can detach it. Apart from save and
   * the config switch, these views are not stored on the activity.
   */
  private View btSaveView;

  private View swtConfigView;

  private View defaultRightImageView;

  private View btHbView;

  private View btReadView;

  private View btWriteView;

  private View btStateView;

  private View btRealDataView;

  private View btInfoDataView;

  private View btFileDataView;

  private View btCmdView;

  public LdGwNetworkCfgActivity_ViewBinding(LdGwNetworkCfgActivity target) {
    // The ids are searched under the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LdGwNetworkCfgActivity_ViewBinding(final LdGwNetworkCfgActivity target, View source) {
    this.target = target;

    View view;
    // This throws IllegalStateException if the id is missing or if the view is not a LinearLayout.
    target.mLlTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'mLlTest'", LinearLayout.class);
    target.mLlCfgDebug = Utils.findRequiredViewAsType(source, R.id.ll_cfg_debug, "field 'mLlCfgDebug'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    btSaveView = view;
    // After one click passes, a DebouncingOnClickListener ignores further debounced clicks until a
    // runnable posted to the view enables them again. A quick double tap therefore reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The switch reports taps through onClick, not through a checked-change listener. A call to
    // setChecked from code does not reach onClick.
    view = Utils.findRequiredView(source, R.id.swt_config, "field 'mSwtConfig' and method 'onClick'");
    target.mSwtConfig = Utils.castView(view, R.id.swt_config, "field 'mSwtConfig'", Switch.class);
    swtConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This switch has no listener; the activity reads its state from the field.
    target.mSwtConfigDebug = Utils.findRequiredViewAsType(source, R.id.swt_config_debug, "field 'mSwtConfigDebug'", Switch.class);
    target.mSwtLogDebug = Utils.findRequiredViewAsType(source, R.id.swt_log_debug, "field 'mSwtLogDebug'", Switch.class);
    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
    // Only the click is bound; no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onClick'");
    defaultRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The eight action buttons below all follow the same pattern: look up, remember for unbind,
    // and forward to onClick.
    view = Utils.findRequiredView(source, R.id.bt_hb, "method 'onClick'");
    btHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_read, "method 'onClick'");
    btReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_write, "method 'onClick'");
    btWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_state, "method 'onClick'");
    btStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_real_data, "method 'onClick'");
    btRealDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_info_data, "method 'onClick'");
    btInfoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_file_data, "method 'onClick'");
    btFileDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cmd, "method 'onClick'");
    btCmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LdGwNetworkCfgActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled so the activity stops holding views from its old layout.
    target.mLlTest = null;
    target.mLlCfgDebug = null;
    target.mBtSave = null;
    target.mRecyclerView = null;
    target.mSwtConfig = null;
    target.mSwtConfigDebug = null;
    target.mSwtLogDebug = null;
    target.mTvLog = null;

    // Each listener captures target, so every listener is removed before its view reference is
    // dropped.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    swtConfigView.setOnClickListener(null);
    swtConfigView = null;
    defaultRightImageView.setOnClickListener(null);
    defaultRightImageView = null;
    btHbView.setOnClickListener(null);
    btHbView = null;
    btReadView.setOnClickListener(null);
    btReadView = null;
    btWriteView.setOnClickListener(null);
    btWriteView = null;
    btStateView.setOnClickListener(null);
    btStateView = null;
    btRealDataView.setOnClickListener(null);
    btRealDataView = null;
    btInfoDataView.setOnClickListener(null);
    btInfoDataView = null;
    btFileDataView.setOnClickListener(null);
    btFileDataView = null;
    btCmdView.setOnClickListener(null);
    btCmdView = null;
  }
}
