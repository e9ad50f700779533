/*
 * Wraps the activity_rsd_test layout: a LinearLayout root holding twenty-five required child
 * views. These are nine Buttons, two LinearLayouts, a RecyclerView, a SwitchButton, three
 * Switches, eight MyTextViews and one TextView. inflate builds the tree and hands it to bind. bind
 * checks the children one by one and passes them all, in a fixed order, to the private
 * constructor. The object exists only when every lookup succeeded. After that, callers use the
 * public fields and getRoot to wire up and show the screen.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class ActivityRsdTestBinding implements ViewBinding {
  /**
   * Holds the object passed to bind; getRoot hands it out, so callers reach the whole tree through
   * this one reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine Button fields, like all fields here, follow the same order as the constructor
   * parameters and the lookups in bind. Keeping these three lists aligned makes it easy to check
   * the positional constructor call.
   */
  @NonNull
  public final Button btCmd;

  @NonNull
  public final Button btFileData;

  @NonNull
  public final Button btHb;

  @NonNull
  public final Button btInfoData;

  @NonNull
  public final Button btRead;

  @NonNull
  public final Button btRealData;

  @NonNull
  public final Button btState;

  @NonNull
  public final Button btTodo3;

  @NonNull
  public final Button btWrite;

  /**
   * llDtuSn and llTest are children found by ID, separate from the LinearLayout root; a
   * LinearLayout field does not mean the root.
   */
  @NonNull
  public final LinearLayout llDtuSn;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the three framework Switch fields below, this is a library SwitchButton. The type
   * declared here must match the element in the layout file. If it does not, the assignment from
   * the generic findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton sbGwSet;

  @NonNull
  public final Switch swtConfig;

  @NonNull
  public final Switch swtConfigDebug;

  @NonNull
  public final Switch swtLogDebug;

  @NonNull
  public final MyTextView tvCommunicationManage;

  @NonNull
  public final MyTextView tvCurKw;

  @NonNull
  public final MyTextView tvDtuSn;

  @NonNull
  public final MyTextView tvHt1PlusManage;

  @NonNull
  public final MyTextView tvInvManage;

  /**
   * tvLog is a plain TextView while the other tv fields are MyTextView. Its declared type must
   * match the layout element for the same reason as the switch fields.
   */
  @NonNull
  public final TextView tvLog;

  @NonNull
  public final MyTextView tvNetworkConfig;

  @NonNull
  public final MyTextView tvRsdManage;

  @NonNull
  public final MyTextView tvTodayKwh;

  /**
   * Takes twenty-six parameters with the root first. Many share a type, so the compiler cannot
   * catch two Buttons or two MyTextViews passed in swapped order. Only the matching order in bind
   * keeps each field bound to the right view.
   */
  private ActivityRsdTestBinding(@NonNull LinearLayout rootView, @NonNull Button btCmd,
      @NonNull Button btFileData, @NonNull Button btHb, @NonNull Button btInfoData,
      @NonNull Button btRead, @NonNull Button btRealData, @NonNull Button btState,
      @NonNull Button btTodo3, @NonNull Button btWrite, @NonNull LinearLayout llDtuSn,
      @NonNull LinearLayout llTest, @NonNull RecyclerView recyclerView,
      @NonNull SwitchButton sbGwSet, @NonNull Switch swtConfig, @NonNull Switch swtConfigDebug,
      @NonNull Switch swtLogDebug, @NonNull MyTextView tvCommunicationManage,
      @NonNull MyTextView tvCurKw, @NonNull MyTextView tvDtuSn, @NonNull MyTextView tvHt1PlusManage,
      @NonNull MyTextView tvInvManage, @NonNull TextView tvLog,
      @NonNull MyTextView tvNetworkConfig, @NonNull MyTextView tvRsdManage,
      @NonNull MyTextView tvTodayKwh) {
    // Every assignment copies a reference already checked in bind, so no field here can be null
    // after construction.
    this.rootView = rootView;
    this.btCmd = btCmd;
    this.btFileData = btFileData;
    this.btHb = btHb;
    this.btInfoData = btInfoData;
    this.btRead = btRead;
    this.btRealData = btRealData;
    this.btState = btState;
    this.btTodo3 = btTodo3;
    this.btWrite = btWrite;
    this.llDtuSn = llDtuSn;
    this.llTest = llTest;
    this.recyclerView = recyclerView;
    this.sbGwSet = sbGwSet;
    this.swtConfig = swtConfig;
    this.swtConfigDebug = swtConfigDebug;
    this.swtLogDebug = swtLogDebug;
    this.tvCommunicationManage = tvCommunicationManage;
    this.tvCurKw = tvCurKw;
    this.tvDtuSn = tvDtuSn;
    this.tvHt1PlusManage = tvHt1PlusManage;
    this.tvInvManage = tvInvManage;
    this.tvLog = tvLog;
    this.tvNetworkConfig = tvNetworkConfig;
    this.tvRsdManage = tvRsdManage;
    this.tvTodayKwh = tvTodayKwh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRsdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML are not applied until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRsdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done by hand below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_rsd_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a missing child fails the same
    // way in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityRsdTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when any check breaks out, id names exactly the
      // view that was not found and not one checked earlier.
      id = R.id.bt_cmd;
      Button btCmd = ViewBindings.findChildViewById(rootView, id);
      if (btCmd == null) {
        break missingId;
      }

      id = R.id.bt_file_data;
      Button btFileData = ViewBindings.findChildViewById(rootView, id);
      if (btFileData == null) {
        break missingId;
      }

      id = R.id.bt_hb;
      Button btHb = ViewBindings.findChildViewById(rootView, id);
      if (btHb == null) {
        break missingId;
      }

      id = R.id.bt_info_data;
      Button btInfoData = ViewBindings.findChildViewById(rootView, id);
      if (btInfoData == null) {
        break missingId;
      }

      id = R.id.bt_read;
      Button btRead = ViewBindings.findChildViewById(rootView, id);
      if (btRead == null) {
        break missingId;
      }

      id = R.id.bt_real_data;
      Button btRealData = ViewBindings.findChildViewById(rootView, id);
      if (btRealData == null) {
        break missingId;
      }

      id = R.id.bt_state;
      Button btState = ViewBindings.findChildViewById(rootView, id);
      if (btState == null) {
        break missingId;
      }

      id = R.id.bt_todo_3;
      Button btTodo3 = ViewBindings.findChildViewById(rootView, id);
      if (btTodo3 == null) {
        break missingId;
      }

      id = R.id.bt_write;
      Button btWrite = ViewBindings.findChildViewById(rootView, id);
      if (btWrite == null) {
        break missingId;
      }

      id = R.id.ll_dtu_sn;
      LinearLayout llDtuSn = ViewBindings.findChildViewById(rootView, id);
      if (llDtuSn == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it. R.id constants are shared
      // across the whole app, so other layouts can use the same recyclerView ID.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A found view of the wrong class does not break to the report below; it throws
      // ClassCastException at this assignment.
      id = R.id.sb_gw_set;
      SwitchButton sbGwSet = ViewBindings.findChildViewById(rootView, id);
      if (sbGwSet == null) {
        break missingId;
      }

      id = R.id.swt_config;
      Switch swtConfig = ViewBindings.findChildViewById(rootView, id);
      if (swtConfig == null) {
        break missingId;
      }

      id = R.id.swt_config_debug;
      Switch swtConfigDebug = ViewBindings.findChildViewById(rootView, id);
      if (swtConfigDebug == null) {
        break missingId;
      }

      id = R.id.swt_log_debug;
      Switch swtLogDebug = ViewBindings.findChildViewById(rootView, id);
      if (swtLogDebug == null) {
        break missingId;
      }

      id = R.id.tv_communication_manage;
      MyTextView tvCommunicationManage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationManage == null) {
        break missingId;
      }

      id = R.id.tv_cur_kw;
      MyTextView tvCurKw = ViewBindings.findChildViewById(rootView, id);
      if (tvCurKw == null) {
        break missingId;
      }

      id = R.id.tv_dtu_sn;
      MyTextView tvDtuSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuSn == null) {
        break missingId;
      }

      id = R.id.tv_ht1_plus_manage;
      MyTextView tvHt1PlusManage = ViewBindings.findChildViewById(rootView, id);
      if (tvHt1PlusManage == null) {
        break missingId;
      }

      id = R.id.tv_inv_manage;
      MyTextView tvInvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvInvManage == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_network_config;
      MyTextView tvNetworkConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkConfig == null) {
        break missingId;
      }

      id = R.id.tv_rsd_manage;
      MyTextView tvRsdManage = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdManage == null) {
        break missingId;
      }

      // The last of the twenty-five checks; only if it passes does the code reach the constructor.
      id = R.id.tv_today_kwh;
      MyTextView tvTodayKwh = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayKwh == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, and only after all
      // twenty-five children were found.
      return new ActivityRsdTestBinding((LinearLayout) rootView, btCmd, btFileData, btHb,
          btInfoData, btRead, btRealData, btState, btTodo3, btWrite, llDtuSn, llTest, recyclerView,
          sbGwSet, swtConfig, swtConfigDebug, swtLogDebug, tvCommunicationManage, tvCurKw, tvDtuSn,
          tvHt1PlusManage, tvInvManage, tvLog, tvNetworkConfig, tvRsdManage, tvTodayKwh);
    }
    // getResourceName turns the int in id into its package:type/entry name. For example, if tv_log
    // were absent, the message would end with that full name for R.id.tv_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
