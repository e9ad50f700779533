/*
 * Holds direct references to the views of the fragment_power_tab4 layout so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up seventeen child views by ID in a fixed order and passes them, with the root, to
 * the private constructor. A binding exists only once every required view was found; if any lookup
 * fails, bind throws instead of returning a partial object. All references are final, so a binding
 * stays tied to one view tree for its whole life.
 */
package com.obnolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolio.R;
import com.obnolio.view.system.MyTextView;

public final class FragmentPowerTab4Binding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * view it receives to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView electrovalenceTv;

  @NonNull
  public final MyTextView equipListTv;

  /**
   * The three line fields are typed as plain View, so through them only the base View API is
   * reachable without a cast.
   */
  @NonNull
  public final View lineDryContactSettings;

  @NonNull
  public final View lineEss;

  @NonNull
  public final View lineExpertsConfiguration;

  @NonNull
  public final LinearLayout llEs;

  @NonNull
  public final LinearLayout llEs2;

  @NonNull
  public final LinearLayout llLogicMap;

  @NonNull
  public final LinearLayout llStationEdit;

  @NonNull
  public final MyTextView logicMapTv;

  @NonNull
  public final MyTextView stationDetailTv;

  @NonNull
  public final MyTextView tvAdvancedConfig;

  /**
   * tvBmsControl, tvDryContactSettings and tvEss are plain TextView while the other text fields
   * are MyTextView. Changing a view's class in the layout means changing both its field type and
   * its local in bind.
   */
  @NonNull
  public final TextView tvBmsControl;

  @NonNull
  public final TextView tvDryContactSettings;

  @NonNull
  public final TextView tvEss;

  @NonNull
  public final MyTextView tvExpertsConfiguration;

  @NonNull
  public final MyTextView tvStationEdit;

  /**
   * bind is the only caller, and it calls this only after every lookup returned non-null, which is
   * what backs the NonNull marks on all fields.
   */
  private FragmentPowerTab4Binding(@NonNull LinearLayout rootView,
      @NonNull MyTextView electrovalenceTv, @NonNull MyTextView equipListTv,
      @NonNull View lineDryContactSettings, @NonNull View lineEss,
      @NonNull View lineExpertsConfiguration, @NonNull LinearLayout llEs,
      @NonNull LinearLayout llEs2, @NonNull LinearLayout llLogicMap,
      @NonNull LinearLayout llStationEdit, @NonNull MyTextView logicMapTv,
      @NonNull MyTextView stationDetailTv, @NonNull MyTextView tvAdvancedConfig,
      @NonNull TextView tvBmsControl, @NonNull TextView tvDryContactSettings, @NonNull TextView tvEss,
      @NonNull MyTextView tvExpertsConfiguration, @NonNull MyTextView tvStationEdit) {
    this.rootView = rootView;
    this.electrovalenceTv = electrovalenceTv;
    this.equipListTv = equipListTv;
    this.lineDryContactSettings = lineDryContactSettings;
    this.lineEss = lineEss;
    this.lineExpertsConfiguration = lineExpertsConfiguration;
    this.llEs = llEs;
    this.llEs2 = llEs2;
    this.llLogicMap = llLogicMap;
    this.llStationEdit = llStationEdit;
    this.logicMapTv = logicMapTv;
    this.stationDetailTv = stationDetailTv;
    this.tvAdvancedConfig = tvAdvancedConfig;
    this.tvBmsControl = tvBmsControl;
    this.tvDryContactSettings = tvDryContactSettings;
    this.tvEss = tvEss;
    this.tvExpertsConfiguration = tvExpertsConfiguration;
    this.tvStationEdit = tvStationEdit;
  }

  /**
   * Returns the root bind received, so this view and every field reference belong to the same
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPowerTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentPowerTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches by itself. parent still supplies
    // layout params for the root. Attaching is done separately below so that bind receives the
    // layout's own root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_power_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is held in a local inside the labeled block; reaching the return means all
   * seventeen were found.
   */
  @NonNull
  public static FragmentPowerTab4Binding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.electrovalence_tv;
      MyTextView electrovalenceTv = ViewBindings.findChildViewById(rootView, id);
      // A break skips every later lookup, so only the first missing view is reported.
      if (electrovalenceTv == null) {
        break missingId;
      }

      id = R.id.equip_list_tv;
      MyTextView equipListTv = ViewBindings.findChildViewById(rootView, id);
      // Example: if electrovalence_tv is found but equip_list_tv is not, control leaves the block
      // here with id equal to R.id.equip_list_tv, and that is the name in the exception message.
      if (equipListTv == null) {
        break missingId;
      }

      id = R.id.line_dry_contact_settings;
      View lineDryContactSettings = ViewBindings.findChildViewById(rootView, id);
      if (lineDryContactSettings == null) {
        break missingId;
      }

      id = R.id.line_ess;
      View lineEss = ViewBindings.findChildViewById(rootView, id);
      if (lineEss == null) {
        break missingId;
      }

      id = R.id.line_experts_configuration;
      View lineExpertsConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (lineExpertsConfiguration == null) {
        break missingId;
      }

      id = R.id.ll_es;
      LinearLayout llEs = ViewBindings.findChildViewById(rootView, id);
      if (llEs == null) {
        break missingId;
      }

      id = R.id.ll_es_2;
      LinearLayout llEs2 = ViewBindings.findChildViewById(rootView, id);
      if (llEs2 == null) {
        break missingId;
      }

      id = R.id.ll_logic_map;
      LinearLayout llLogicMap = ViewBindings.findChildViewById(rootView, id);
      if (llLogicMap == null) {
        break missingId;
      }

      id = R.id.ll_station_edit;
      LinearLayout llStationEdit = ViewBindings.findChildViewById(rootView, id);
      if (llStationEdit == null) {
        break missingId;
      }

      id = R.id.logic_map_tv;
      MyTextView logicMapTv = ViewBindings.findChildViewById(rootView, id);
      if (logicMapTv == null) {
        break missingId;
      }

      id = R.id.station_detail_tv;
      MyTextView stationDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailTv == null) {
        break missingId;
      }

      id = R.id.tv_advanced_config;
      MyTextView tvAdvancedConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedConfig == null) {
        break missingId;
      }

      id = R.id.tv_bms_control;
      TextView tvBmsControl = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsControl == null) {
        break missingId;
      }

      id = R.id.tv_dry_contact_settings;
      TextView tvDryContactSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvDryContactSettings == null) {
        break missingId;
      }

      id = R.id.tv_ess;
      TextView tvEss = ViewBindings.findChildViewById(rootView, id);
      if (tvEss == null) {
        break missingId;
      }

      id = R.id.tv_experts_configuration;
      MyTextView tvExpertsConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertsConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_station_edit;
      MyTextView tvStationEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvStationEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentPowerTab4Binding((LinearLayout) rootView, electrovalenceTv, equipListTv,
          lineDryContactSettings, lineEss, lineExpertsConfiguration, llEs, llEs2, llLogicMap,
          llStationEdit, logicMapTv, stationDetailTv, tvAdvancedConfig, tvBmsControl,
          tvDryContactSettings, tvEss, tvExpertsConfiguration, tvStationEdit);
    }
    // Reached only through a break. The local named missingId does not clash with the label of the
    // same name because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
