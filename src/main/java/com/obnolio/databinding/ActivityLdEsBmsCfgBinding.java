/*
 * Wraps the activity_ld_es_bms_cfg layout in a typed holder, so callers reach its buttons,
 * switches, recycler views and log text without repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind. Bind resolves every child id and passes the results
 * to the private constructor, and it can also be called directly on a tree inflated elsewhere. All
 * fields are final and set once, so a binding describes one view tree for its whole life and keeps
 * no other state.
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

import com.obnolio.R;
import com.obnolio.view.system.MyButton;

/**
 * Instances come only from bind, since the constructor is private, and every field is non-null
 * because bind refuses to build a binding while any listed view is absent.
 */
public final class ActivityLdEsBmsCfgBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Typed as MyButton, unlike the other buttons, so the element with id bt_save must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyButton btSave;

  @NonNull
  public final Button btState;

  @NonNull
  public final Button btTodo3;

  @NonNull
  public final Button btWrite;

  @NonNull
  public final LinearLayout llCfgDebug;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewArray;

  @NonNull
  public final Switch swtConfig;

  @NonNull
  public final Switch swtConfigDebug;

  @NonNull
  public final Switch swtLogDebug;

  @NonNull
  public final TextView tvLog;

  private ActivityLdEsBmsCfgBinding(@NonNull LinearLayout rootView, @NonNull Button btCmd,
      @NonNull Button btFileData, @NonNull Button btHb, @NonNull Button btInfoData,
      @NonNull Button btRead, @NonNull Button btRealData, @NonNull MyButton btSave,
      @NonNull Button btState, @NonNull Button btTodo3, @NonNull Button btWrite,
      @NonNull LinearLayout llCfgDebug, @NonNull LinearLayout llTest,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewArray,
      @NonNull Switch swtConfig, @NonNull Switch swtConfigDebug, @NonNull Switch swtLogDebug,
      @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.btCmd = btCmd;
    this.btFileData = btFileData;
    this.btHb = btHb;
    this.btInfoData = btInfoData;
    this.btRead = btRead;
    this.btRealData = btRealData;
    this.btSave = btSave;
    this.btState = btState;
    this.btTodo3 = btTodo3;
    this.btWrite = btWrite;
    this.llCfgDebug = llCfgDebug;
    this.llTest = llTest;
    this.recyclerView = recyclerView;
    this.recyclerViewArray = recyclerViewArray;
    this.swtConfig = swtConfig;
    this.swtConfigDebug = swtConfigDebug;
    this.swtLogDebug = swtLogDebug;
    this.tvLog = tvLog;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than the ViewBinding
   * contract's View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityLdEsBmsCfgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdEsBmsCfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // inflater returns the inflated root itself rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_ld_es_bms_cfg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdEsBmsCfgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Ids are checked in the same fixed order as the constructor's parameters; if several are
      // absent, only the first in this order is named in the error.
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

      id = R.id.bt_save;
      MyButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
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

      id = R.id.ll_cfg_debug;
      LinearLayout llCfgDebug = ViewBindings.findChildViewById(rootView, id);
      if (llCfgDebug == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_array;
      RecyclerView recyclerViewArray = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArray == null) {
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

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if the root passed to bind is not a
      // LinearLayout, this cast throws ClassCastException instead of the missing-view error.
      return new ActivityLdEsBmsCfgBinding((LinearLayout) rootView, btCmd, btFileData, btHb,
          btInfoData, btRead, btRealData, btSave, btState, btTodo3, btWrite, llCfgDebug, llTest,
          recyclerView, recyclerViewArray, swtConfig, swtConfigDebug, swtLogDebug, tvLog);
    }
    // Only reached through a break, so id still holds the id whose lookup failed; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
