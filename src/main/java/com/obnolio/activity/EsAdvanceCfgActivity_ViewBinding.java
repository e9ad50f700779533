/*
 * Connects EsAdvanceCfgActivity to its layout through ButterKnife. The two-argument constructor
 * looks up every view under source and fails at once if an id is missing or has the wrong type. It
 * fills nine of the activity's fields and keeps its own reference to each clickable view. Every
 * click goes to the same target.onClick, so that method must tell the views apart by id. The
 * activity calls unbind once, after which its view fields are null again.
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
 * Binds EsAdvanceCfgActivity's layout views to its fields and routes clicks from 10 views to onClick. unbind undoes both.
 */
public class EsAdvanceCfgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EsAdvanceCfgActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener without looking it up
   * again, including views that the activity never stores in a field.
   */
  private View viewBtSave;

  private View viewBtRead;

  private View viewBtWrite;

  private View viewDefaultRightImage;

  private View viewBtnWriteOne;

  private View viewBtnNetwork;

  private View viewBtnRepair;

  private View viewBtnAutoplug;

  private View viewBtnDleb;

  private View viewV;

  /**
   * Uses the window's decor view as the root, so the lookup covers the whole window, title bar
   * included.
   */
  public EsAdvanceCfgActivity_ViewBinding(EsAdvanceCfgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EsAdvanceCfgActivity_ViewBinding(final EsAdvanceCfgActivity target, View source) {
    this.target = target;

    // A single local variable is reused for each clickable view in turn, before its reference is
    // copied into the matching field.
    View view;
    // If bt_save is missing, findRequiredView throws IllegalStateException, and the text passed
    // here names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    // castView throws if the view under bt_save is not a Button, so the layout and the field type
    // must agree.
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    viewBtSave = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has handled the previous one, across all views bound this way, so a double tap runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for views that only
    // need a field.
    target.mLlCfgDebug = Utils.findRequiredViewAsType(source, R.id.ll_cfg_debug, "field 'mLlCfgDebug'", LinearLayout.class);
    target.mSwtConfig = Utils.findRequiredViewAsType(source, R.id.swt_config, "field 'mSwtConfig'", Switch.class);
    target.mSwtConfigDebug = Utils.findRequiredViewAsType(source, R.id.swt_config_debug, "field 'mSwtConfigDebug'", Switch.class);
    target.mRecyclerViewArray = Utils.findRequiredViewAsType(source, R.id.recycler_view_array, "field 'mRecyclerViewArray'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwtLogDebug = Utils.findRequiredViewAsType(source, R.id.swt_log_debug, "field 'mSwtLogDebug'", Switch.class);
    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
    target.mLlTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'mLlTest'", LinearLayout.class);
    // bt_read gets a listener but no activity field, so the activity can reach it only through the
    // View passed to onClick.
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
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onClick'");
    viewDefaultRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_write_one, "method 'onClick'");
    viewBtnWriteOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_network, "method 'onClick'");
    viewBtnNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repair, "method 'onClick'");
    viewBtnRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_autoplug, "method 'onClick'");
    viewBtnAutoplug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dleb, "method 'onClick'");
    viewBtnDleb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Registered like the other views; onClick receives it as p0.
    view = Utils.findRequiredView(source, R.id.v, "method 'onClick'");
    viewV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EsAdvanceCfgActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a call made again while this one runs is also
    // rejected.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // lives on.
    target.mBtSave = null;
    target.mLlCfgDebug = null;
    target.mSwtConfig = null;
    target.mSwtConfigDebug = null;
    target.mRecyclerViewArray = null;
    target.mRecyclerView = null;
    target.mSwtLogDebug = null;
    target.mTvLog = null;
    target.mLlTest = null;

    // Removing each listener drops the anonymous class, and with it the last reference from that
    // view back to the activity.
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
    viewBtRead.setOnClickListener(null);
    viewBtRead = null;
    viewBtWrite.setOnClickListener(null);
    viewBtWrite = null;
    viewDefaultRightImage.setOnClickListener(null);
    viewDefaultRightImage = null;
    viewBtnWriteOne.setOnClickListener(null);
    viewBtnWriteOne = null;
    viewBtnNetwork.setOnClickListener(null);
    viewBtnNetwork = null;
    viewBtnRepair.setOnClickListener(null);
    viewBtnRepair = null;
    viewBtnAutoplug.setOnClickListener(null);
    viewBtnAutoplug = null;
    viewBtnDleb.setOnClickListener(null);
    viewBtnDleb = null;
    viewV.setOnClickListener(null);
    viewV = null;
  }
}
