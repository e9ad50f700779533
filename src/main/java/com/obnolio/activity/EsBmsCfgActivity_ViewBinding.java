/*
 * Connects EsBmsCfgActivity to its layout through ButterKnife. The two-argument constructor fills
 * eight activity fields from views under source and sends clicks from eleven views to the single
 * target.onClick. mLlTest and mBtSave are both stored in fields and clickable. Any missing id or
 * wrong view type throws during construction, so the layout must contain every id used here.
 * unbind reverses all of this and may run only once.
 */
package com.obnolio.activity;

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

/**
 * Binds EsBmsCfgActivity's layout views to its fields and routes clicks from 11 views to onClick. unbind undoes both.
 */
public class EsBmsCfgActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind checks this value and throws.
   */
  private EsBmsCfgActivity target;

  /**
   * Listener views are kept separately from the activity's fields so that unbind can detach each
   * one.
   */
  private View viewDefaultRightImage;

  private View viewBtSave;

  private View viewBtRead;

  private View viewBtWrite;

  private View viewBtTest;

  private View viewLlTest;

  private View viewBtShare;

  private View viewBtExport;

  private View viewBtImport;

  private View viewBtTestImport;

  private View viewBtTestSave;

  /**
   * Searches from the decor view, so ids anywhere in the window, including the title bar's
   * default_right_image, are found.
   */
  public EsBmsCfgActivity_ViewBinding(EsBmsCfgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EsBmsCfgActivity_ViewBinding(final EsBmsCfgActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent or the
    // view is not of the given class.
    target.mSwtConfig = Utils.findRequiredViewAsType(source, R.id.swt_config, "field 'mSwtConfig'", Switch.class);
    target.mSwtConfigDebug = Utils.findRequiredViewAsType(source, R.id.swt_config_debug, "field 'mSwtConfigDebug'", Switch.class);
    target.mSwtLogDebug = Utils.findRequiredViewAsType(source, R.id.swt_log_debug, "field 'mSwtLogDebug'", Switch.class);
    target.mLlCfgDebug = Utils.findRequiredViewAsType(source, R.id.ll_cfg_debug, "field 'mLlCfgDebug'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // ll_test is a LinearLayout that both fills mLlTest and receives clicks, so onClick can be
    // called for a container as well as for buttons.
    view = Utils.findRequiredView(source, R.id.ll_test, "field 'mLlTest' and method 'onClick'");
    target.mLlTest = Utils.castView(view, R.id.ll_test, "field 'mLlTest'", LinearLayout.class);
    viewLlTest = view;
    // All listeners funnel into one onClick, so the activity must switch on the view id;
    // ButterKnife's debouncing drops a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
    // bt_save is both stored as mBtSave and clickable, so the activity can change its state and
    // also react to taps.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // default_right_image gets a listener only; onClick sees it as p0.
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onClick'");
    viewDefaultRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_read, "method 'onClick'");
    viewBtRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_write, "method 'onClick'");
    viewBtWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The test, share, export and import buttons below follow the same listener-only pattern.
    view = Utils.findRequiredView(source, R.id.bt_test, "method 'onClick'");
    viewBtTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "method 'onClick'");
    viewBtShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_export, "method 'onClick'");
    viewBtExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_import, "method 'onClick'");
    viewBtImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_import, "method 'onClick'");
    viewBtTestImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_save, "method 'onClick'");
    viewBtTestSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EsBmsCfgActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field set in the constructor, in any order, frees the views for collection.
    target.mSwtConfig = null;
    target.mSwtConfigDebug = null;
    target.mSwtLogDebug = null;
    target.mLlCfgDebug = null;
    target.mRecyclerView = null;
    target.mLlTest = null;
    target.mTvLog = null;
    target.mBtSave = null;

    // Listeners are removed in a different order from the one in which they were set; the order
    // does not matter because each view is handled on its own.
    viewDefaultRightImage.setOnClickListener(null);
    viewDefaultRightImage = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
    viewBtRead.setOnClickListener(null);
    viewBtRead = null;
    viewBtWrite.setOnClickListener(null);
    viewBtWrite = null;
    viewBtTest.setOnClickListener(null);
    viewBtTest = null;
    // ll_test appears both here and among the field resets, because it was bound both ways.
    viewLlTest.setOnClickListener(null);
    viewLlTest = null;
    viewBtShare.setOnClickListener(null);
    viewBtShare = null;
    viewBtExport.setOnClickListener(null);
    viewBtExport = null;
    viewBtImport.setOnClickListener(null);
    viewBtImport = null;
    viewBtTestImport.setOnClickListener(null);
    viewBtTestImport = null;
    // After the last reset the binding holds no views, and the activity holds none through these
    // fields.
    viewBtTestSave.setOnClickListener(null);
    viewBtTestSave = null;
  }
}
