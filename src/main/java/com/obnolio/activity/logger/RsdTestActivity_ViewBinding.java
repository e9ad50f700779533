/*
 * Connects RsdTestActivity to its layout through ButterKnife. The two-argument constructor sets
 * twenty-two activity fields from views found under source and attaches a listener to fifteen
 * views, all of which call the single target.onClick. Thirteen of those fifteen views also fill an
 * activity field, while default_title_back only takes clicks. swt_config is a Switch that also
 * routes clicks to onClick, and mSbGwSet is only stored. A missing id or a view of the wrong type
 * throws during construction. unbind nulls every field and detaches every listener, and it must be
 * called at most once.
 */
package com.obnolio.activity.logger;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;

/**
 * Binds RsdTestActivity's views and routes its buttons to onClick, in ButterKnife's generated form.
 */
public class RsdTestActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind sees the null and throws.
   */
  private RsdTestActivity target;
  /**
   * Each of these fifteen references exists only so that unbind can remove the listener from the
   * matching view.
   */
  private View defaultTitleBackView;
  private View btHbView;
  private View tvRsdManageView;
  private View swtConfigView;
  private View tvCommunicationManageView;
  private View tvNetworkConfigView;
  private View tvInvManageView;
  private View tvHt1PlusManageView;
  private View btRealDataView;
  private View btInfoDataView;
  private View btStateView;
  private View btCmdView;
  private View btReadView;
  private View btWriteView;
  private View btFileDataView;

  /**
   * Uses the window's decor view as the search root, so default_title_back in the title bar is
   * also found.
   */
  public RsdTestActivity_ViewBinding(RsdTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views are looked up in the listed order, and the first missing or mistyped view stops
   * construction with an exception.
   */
  public RsdTestActivity_ViewBinding(final RsdTestActivity target, View source) {
    this.target = target;

    View view;
    // The current-power and today-energy text views are only stored; no listener is attached to
    // them.
    target.mTvCurKw = Utils.findRequiredViewAsType(source, R.id.tv_cur_kw, "field 'mTvCurKw'", TextView.class);
    target.mTvTodayKwh = Utils.findRequiredViewAsType(source, R.id.tv_today_kwh, "field 'mTvTodayKwh'", TextView.class);
    target.mLlDtuSn = Utils.findRequiredViewAsType(source, R.id.ll_dtu_sn, "field 'mLlDtuSn'", LinearLayout.class);
    target.mTvDtuSn = Utils.findRequiredViewAsType(source, R.id.tv_dtu_sn, "field 'mTvDtuSn'", TextView.class);
    // mSbGwSet is stored but gets no click listener here, so whatever reacts to its changes is set
    // up elsewhere in the activity.
    target.mSbGwSet = Utils.findRequiredViewAsType(source, R.id.sb_gw_set, "field 'mSbGwSet'", SwitchButton.class);
    // findRequiredView throws IllegalStateException naming this field and method if
    // tv_communication_manage is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_communication_manage, "field 'mTvCommunicationManage' and method 'onClick'");
    // castView checks that the view is a TextView before assigning it.
    target.mTvCommunicationManage = Utils.castView(view, R.id.tv_communication_manage, "field 'mTvCommunicationManage'", TextView.class);
    tvCommunicationManageView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has handled the previous one, across every view bound this way, so rapid taps run onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_network_config, tv_rsd_manage, tv_inv_manage and tv_ht1_plus_manage below each fill a
    // field and also route clicks to onClick, so the handler must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_network_config, "field 'mTvNetworkConfig' and method 'onClick'");
    target.mTvNetworkConfig = Utils.castView(view, R.id.tv_network_config, "field 'mTvNetworkConfig'", TextView.class);
    tvNetworkConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rsd_manage, "field 'mTvRsdManage' and method 'onClick'");
    target.mTvRsdManage = Utils.castView(view, R.id.tv_rsd_manage, "field 'mTvRsdManage'", TextView.class);
    tvRsdManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inv_manage, "field 'mTvInvManage' and method 'onClick'");
    target.mTvInvManage = Utils.castView(view, R.id.tv_inv_manage, "field 'mTvInvManage'", TextView.class);
    tvInvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ht1_plus_manage, "field 'mTvHt1PlusManage' and method 'onClick'");
    target.mTvHt1PlusManage = Utils.castView(view, R.id.tv_ht1_plus_manage, "field 'mTvHt1PlusManage'", TextView.class);
    tvHt1PlusManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // swt_config is a Switch that sends clicks to onClick, so the activity sees its taps through
    // onClick as well as reading its state through the field.
    view = Utils.findRequiredView(source, R.id.swt_config, "field 'mSwtConfig' and method 'onClick'");
    target.mSwtConfig = Utils.castView(view, R.id.swt_config, "field 'mSwtConfig'", Switch.class);
    swtConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // swt_config_debug, by contrast, is only stored and does not call onClick.
    target.mSwtConfigDebug = Utils.findRequiredViewAsType(source, R.id.swt_config_debug, "field 'mSwtConfigDebug'", Switch.class);
    // The RecyclerView and the ll_test container are stored only; any adapter or listener for them
    // is set up by the activity itself.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'mLlTest'", LinearLayout.class);
    // bt_hb starts the run of buttons that are each stored as a field and routed to onClick.
    view = Utils.findRequiredView(source, R.id.bt_hb, "field 'mBtHb' and method 'onClick'");
    target.mBtHb = Utils.castView(view, R.id.bt_hb, "field 'mBtHb'", Button.class);
    btHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every button from here on shares the same onClick, so the id of the view passed in decides
    // what runs.
    view = Utils.findRequiredView(source, R.id.bt_cmd, "field 'mBtCmd' and method 'onClick'");
    target.mBtCmd = Utils.castView(view, R.id.bt_cmd, "field 'mBtCmd'", Button.class);
    btCmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_read, "field 'mBtRead' and method 'onClick'");
    target.mBtRead = Utils.castView(view, R.id.bt_read, "field 'mBtRead'", Button.class);
    btReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_write, "field 'mBtWrite' and method 'onClick'");
    target.mBtWrite = Utils.castView(view, R.id.bt_write, "field 'mBtWrite'", Button.class);
    btWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_file_data, "field 'mBtFileData' and method 'onClick'");
    target.mBtFileData = Utils.castView(view, R.id.bt_file_data, "field 'mBtFileData'", Button.class);
    btFileDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bt_real_data, bt_info_data and bt_state are bound last among the buttons; the order does not
    // affect behavior.
    view = Utils.findRequiredView(source, R.id.bt_real_data, "field 'mBtRealData' and method 'onClick'");
    target.mBtRealData = Utils.castView(view, R.id.bt_real_data, "field 'mBtRealData'", Button.class);
    btRealDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_info_data, "field 'mBtInfoData' and method 'onClick'");
    target.mBtInfoData = Utils.castView(view, R.id.bt_info_data, "field 'mBtInfoData'", Button.class);
    btInfoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_state, "field 'mBtState' and method 'onClick'");
    target.mBtState = Utils.castView(view, R.id.bt_state, "field 'mBtState'", Button.class);
    btStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // default_title_back has no activity field, so a click reaches the activity only as p0 in
    // onClick.
    view = Utils.findRequiredView(source, R.id.default_title_back, "method 'onClick'");
    defaultTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RsdTestActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field, so a call made again while this one runs also fails the check.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after unbind.
    target.mTvCurKw = null;
    target.mTvTodayKwh = null;
    target.mLlDtuSn = null;
    target.mTvDtuSn = null;
    // mSbGwSet is nulled here even though it never had a listener from this class.
    target.mSbGwSet = null;
    target.mTvCommunicationManage = null;
    target.mTvNetworkConfig = null;
    target.mTvRsdManage = null;
    target.mTvInvManage = null;
    target.mTvHt1PlusManage = null;
    // mSwtConfig is nulled here, and its listener is removed separately through swtConfigView.
    target.mSwtConfig = null;
    target.mSwtConfigDebug = null;
    target.mRecyclerView = null;
    target.mLlTest = null;
    target.mBtHb = null;
    target.mBtCmd = null;
    target.mBtRead = null;
    target.mBtWrite = null;
    target.mBtFileData = null;
    target.mBtRealData = null;
    target.mBtInfoData = null;
    target.mBtState = null;

    // Listener removal goes through the separately kept references, so it works even though the
    // activity fields above are already null.
    defaultTitleBackView.setOnClickListener(null);
    defaultTitleBackView = null;
    btHbView.setOnClickListener(null);
    btHbView = null;
    tvRsdManageView.setOnClickListener(null);
    tvRsdManageView = null;
    // Detaching this listener means later taps on the Switch no longer call onClick.
    swtConfigView.setOnClickListener(null);
    swtConfigView = null;
    tvCommunicationManageView.setOnClickListener(null);
    tvCommunicationManageView = null;
    tvNetworkConfigView.setOnClickListener(null);
    tvNetworkConfigView = null;
    tvInvManageView.setOnClickListener(null);
    tvInvManageView = null;
    tvHt1PlusManageView.setOnClickListener(null);
    tvHt1PlusManageView = null;
    btRealDataView.setOnClickListener(null);
    btRealDataView = null;
    btInfoDataView.setOnClickListener(null);
    btInfoDataView = null;
    btStateView.setOnClickListener(null);
    btStateView = null;
    btCmdView.setOnClickListener(null);
    btCmdView = null;
    btReadView.setOnClickListener(null);
    btReadView = null;
    btWriteView.setOnClickListener(null);
    btWriteView = null;
    // With the last listener detached, no bound view refers to the activity through this binding
    // any more.
    btFileDataView.setOnClickListener(null);
    btFileDataView = null;
  }
}
