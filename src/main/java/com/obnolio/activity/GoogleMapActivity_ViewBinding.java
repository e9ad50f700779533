/*
 * Binds GoogleMapActivity's annotated fields and click handler. The constructor looks up two
 * ListViews and an EditText by id, each of which must exist, and attaches debounced click
 * listeners to three views that all forward to onViewClicked. unbind clears these references and
 * may run only once.
 */
package com.obnolio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolio.R;

public class GoogleMapActivity_ViewBinding implements Unbinder {
  private GoogleMapActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f090288;

  private View view7f0904db;

  private View view7f090145;

  @UiThread
  public GoogleMapActivity_ViewBinding(GoogleMapActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoogleMapActivity_ViewBinding(final GoogleMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted name is used in the
    // error message.
    target.mLvPoi = Utils.findRequiredViewAsType(source, R.id.lv_poi, "field 'mLvPoi'", ListView.class);
    target.mLvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'mLvSearch'", ListView.class);
    target.mSearchField = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_my_location, "method 'onViewClicked'");
    view7f090288 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    view7f0904db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_right_text, "method 'onViewClicked'");
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleMapActivity target = this.target;
    // A second call throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvPoi = null;
    target.mLvSearch = null;
    target.mSearchField = null;

    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
  }
}
