/*
 * Connects LayoutDesignActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, stores the typed views in the activity's fields and gives the clickable
 * ones debounced listeners that forward to onViewClicked or onClick. It also keeps its own
 * references to the clicked views so that unbind can detach their listeners later. unbind clears
 * the activity's fields and those listeners and can run only once.
 */
package com.obnolio.activity.power;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;
import com.obnolio.view.SeatTableDesign;

public class LayoutDesignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw instead of clearing twice.
   */
  private LayoutDesignActivity target;

  /**
   * These View fields exist only so unbind can remove the click listeners; the typed references
   * live in the activity.
   */
  private View preStepTvView;

  private View confirmTvView;

  private View layoutTypeTvView;

  private View tvRowAddView;

  private View tvColumnAddView;

  private View tvArrayEditView;

  private View tvClearArrayLayoutView;

  private View defaultRightImageView;

  /**
   * Binds against the window's decor view, so setContentView must already have run, or the
   * required lookups fail and throw.
   */
  public LayoutDesignActivity_ViewBinding(LayoutDesignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LayoutDesignActivity_ViewBinding(final LayoutDesignActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the quoted text names the field in the error message if the id
    // is absent or the view has another type.
    target.seatView = Utils.findRequiredViewAsType(source, R.id.seatView, "field 'seatView'", SeatTableDesign.class);
    view = Utils.findRequiredView(source, R.id.pre_step_tv, "field 'preStepTv' and method 'onViewClicked'");
    target.preStepTv = Utils.castView(view, R.id.pre_step_tv, "field 'preStepTv'", TextView.class);
    preStepTvView = view;
    // Debouncing drops a click that arrives before the previous one has been re-enabled on the
    // main thread, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups like this one get no listener and need no View field of their own.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_tv, "field 'layoutTypeTv' and method 'onViewClicked'");
    target.layoutTypeTv = Utils.castView(view, R.id.layout_type_tv, "field 'layoutTypeTv'", TextView.class);
    layoutTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row, column, array edit and clear buttons forward to onClick, while the others forward
    // to onViewClicked; both get the clicked view, so the activity must tell buttons apart by id.
    view = Utils.findRequiredView(source, R.id.tv_row_add, "field 'mTvRowAdd' and method 'onClick'");
    target.mTvRowAdd = Utils.castView(view, R.id.tv_row_add, "field 'mTvRowAdd'", TextView.class);
    tvRowAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column_add, "field 'mTvColumnAdd' and method 'onClick'");
    target.mTvColumnAdd = Utils.castView(view, R.id.tv_column_add, "field 'mTvColumnAdd'", TextView.class);
    tvColumnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerViewArray = Utils.findRequiredViewAsType(source, R.id.recycler_view_array, "field 'mRecyclerViewArray'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_array_edit, "field 'mTvArrayEdit' and method 'onClick'");
    target.mTvArrayEdit = Utils.castView(view, R.id.tv_array_edit, "field 'mTvArrayEdit'", TextView.class);
    tvArrayEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_array_layout, "field 'mTvClearArrayLayout' and method 'onClick'");
    target.mTvClearArrayLayout = Utils.castView(view, R.id.tv_clear_array_layout, "field 'mTvClearArrayLayout'", TextView.class);
    tvClearArrayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view only gets a click listener and no activity field, so the activity never holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.default_right_image, "method 'onViewClicked'");
    defaultRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a repeated call fails at the check
    // rather than touching fields that are already cleared.
    LayoutDesignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected with the layout even if the binding object is
    // still referenced.
    target.seatView = null;
    target.preStepTv = null;
    target.confirmTv = null;
    target.mRecyclerView = null;
    target.layoutTypeTv = null;
    target.mTvRowAdd = null;
    target.mTvColumnAdd = null;
    target.mRecyclerViewArray = null;
    target.mTvArrayEdit = null;
    target.mTvClearArrayLayout = null;

    // Removing each listener stops the views from routing clicks to an activity whose fields are
    // already null.
    preStepTvView.setOnClickListener(null);
    preStepTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    layoutTypeTvView.setOnClickListener(null);
    layoutTypeTvView = null;
    tvRowAddView.setOnClickListener(null);
    tvRowAddView = null;
    tvColumnAddView.setOnClickListener(null);
    tvColumnAddView = null;
    tvArrayEditView.setOnClickListener(null);
    tvArrayEditView = null;
    tvClearArrayLayoutView.setOnClickListener(null);
    tvClearArrayLayoutView = null;
    defaultRightImageView.setOnClickListener(null);
    defaultRightImageView = null;
  }
}
