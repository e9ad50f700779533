/*
 * Binds EquipDataBean rows for one device type at a time, using state set through setters and read
 * on every bind. Each bind builds the serial label, hides rows that fail the status filter, and
 * picks a status icon from warn_data. It then hides every action view and shows the status icon
 * only for the current type, some types requiring an auth rule. Setter changes appear only when
 * rows are bound again.
 */
package com.obnolio.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.base.AuthContext;
import com.obnolio.bean.EquipDataBean;
import com.obnolio.enume.EDeviceType;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.Utils;

public class EquipListAdapter extends BaseQuickAdapter<EquipDataBean, BaseViewHolder> {

    @BindView(R.id.tv_station_id)
    TextView tvStationId;
    @BindView(R.id.tv_station_type)
    TextView tvStationType;
    @BindView(R.id.iv_station_net_status)
    ImageView ivStationNetStatus;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.restart_rl)
    RelativeLayout restartRl;
    @BindView(R.id.turn_on_rl)
    RelativeLayout turnOnRl;
    @BindView(R.id.turn_off_rl)
    RelativeLayout turnOffRl;
    @BindView(R.id.replace_rl)
    RelativeLayout replaceRl;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.iv_replace_log)
    ImageView mIvReplaceLog;

    /**
     * Compared against EDeviceType keys to choose the label format and the icon rule.
     */
    private short mType;
    /**
     * Filter value: 1 keeps connected rows without warnings, 2 keeps disconnected rows without
     * warnings, and 3 keeps rows with warnings; any other value keeps every row.
     */
    private int mStatus;
    private boolean mIsEs = false;
    private boolean mIsMulty = false;

    public EquipListAdapter() {
        super(R.layout.item_equip_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, EquipDataBean item) {
        ButterKnife.bind(this, holder.getConvertView());

        // Reset on every bind because rows are recycled. The icon is shown only when replace_num
        // is above 0 and mAuthArr contains the replace-record rule.
        mIvReplaceLog.setVisibility(View.GONE);
        if(item.replace_num > 0 && Utils.containsRule(AuthContext.equipment_replace_record_ACC,SaleClientApplication.mAuthArr)){
            mIvReplaceLog.setVisibility(View.VISIBLE);
        }

        String sn = "";
        // Meter labels get a side suffix from location: 1 is load, 2 is grid and 4 is PV, and
        // other values get none. sn "M1" with location 2 gives "M1  -  " plus the grid text. An
        // empty sn still gets the suffix.
        if (mType == EDeviceType.DEV_METER.getKey()) {
            if (!TextUtils.isEmpty(item.sn)) {
                sn = item.sn;
            }
            if (item.location == 1) {
                sn += "  -  " + LanguageUtils.getStringFromCache("The_load_side");
            } else if (item.location == 2) {
                sn += "  -  " + LanguageUtils.getStringFromCache("The_grid_side");
            } else if (item.location == 4) {
                sn += "  -  " + LanguageUtils.getStringFromCache("The_pv_side");
            }
            tvStationId.setText(sn);
        }else if(mType == EDeviceType.DEV_INV.getKey() && mIsMulty && item.inv_role == 0){
            if (!TextUtils.isEmpty(item.sn)) {
                sn = item.sn + " (M)";
            }
            tvStationId.setText(sn);
        } else {
            if (!TextUtils.isEmpty(item.sn)) {
                sn = item.sn;
            }
            tvStationId.setText(sn);
        }


        // Visible by default on each bind; only the filter below hides it. A row whose warn_data
        // is null is never filtered out and keeps its recycled icon image.
        mContainer.setVisibility(View.VISIBLE);
        if (item.warn_data != null) {

            // Example for status 1: connect true and warn false stays visible, while connect false
            // or any warning hides the row.
            if (mStatus == 1 && (!item.warn_data.connect || item.warn_data.warn)) {
                mContainer.setVisibility(View.GONE);
            }
            if (mStatus == 2 && (item.warn_data.connect || item.warn_data.warn)) {
                mContainer.setVisibility(View.GONE);
            }
            if (mStatus == 3 && !item.warn_data.warn) {
                mContainer.setVisibility(View.GONE);
            }

            // Offline takes priority over a warning, and a warning over the normal icon.
            if (!item.warn_data.connect) {
                ivStationNetStatus.setImageResource(R.mipmap.gj_lx);
            } else if (item.warn_data.warn) {
                ivStationNetStatus.setImageResource(R.mipmap.gj_wngj);
            } else {
                ivStationNetStatus.setImageResource(R.mipmap.gj_zcq);
            }
        }
        // INVISIBLE keeps the icon's space in the layout. Delete, restart, turn-on, turn-off and
        // replace end up GONE on every bind, because nothing later in this method shows them.
        ivStationNetStatus.setVisibility(View.INVISIBLE);
        ivDelete.setVisibility(View.GONE);
        restartRl.setVisibility(View.GONE);
        turnOnRl.setVisibility(View.GONE);
        turnOffRl.setVisibility(View.GONE);
        replaceRl.setVisibility(View.GONE);

        // Micro, repeater and DTU rows show the icon only when their alarm rule is in mAuthArr.
        // Meter, inverter and RSD rows always show it, and other types leave it invisible.
        if (mType == EDeviceType.DEV_MICRO.getKey()) {
            if(Utils.containsRule(AuthContext.mi_alarm_ACC,SaleClientApplication.mAuthArr)){
                ivStationNetStatus.setVisibility(View.VISIBLE);
            }
        }else if (mType == EDeviceType.DEV_REPEATER.getKey()) {
            if(Utils.containsRule(AuthContext.re_alarm_ACC,SaleClientApplication.mAuthArr)){
                ivStationNetStatus.setVisibility(View.VISIBLE);
            }
        }else if (mType == EDeviceType.DEV_DTU.getKey()) {
            // Both mIsEs branches check the same dtu_alarm rule, so the icon is decided by that
            // rule alone.
            if (mIsEs) {
                if(Utils.containsRule(AuthContext.dtu_alarm_ACC,SaleClientApplication.mAuthArr)){
                    ivStationNetStatus.setVisibility(View.VISIBLE);
                }
            } else {
                if(Utils.containsRule(AuthContext.dtu_alarm_ACC,SaleClientApplication.mAuthArr)){
                    ivStationNetStatus.setVisibility(View.VISIBLE);
                }
            }

        }else if (mType == EDeviceType.DEV_METER.getKey()) {
            ivStationNetStatus.setVisibility(View.VISIBLE);
        }else if (mType == EDeviceType.DEV_INV.getKey()) {
            ivStationNetStatus.setVisibility(View.VISIBLE);
        }else if (mType == EDeviceType.DEV_RSD.getKey()) {
            ivStationNetStatus.setVisibility(View.VISIBLE);
        }

        // All six action views are registered for child-click callbacks, including those hidden
        // above; the host tells them apart by view id.
        holder.addOnClickListener(R.id.iv_delete);
        holder.addOnClickListener(R.id.iv_replace_log);
        holder.addOnClickListener(R.id.restart_rl);
        holder.addOnClickListener(R.id.turn_on_rl);
        holder.addOnClickListener(R.id.turn_off_rl);
        holder.addOnClickListener(R.id.replace_rl);
    }

    /**
     * Setters only store the value; rows already on screen keep their old state until they are
     * bound again.
     */
    public void setStatus(int status) {
        mStatus = status;
    }

    public void setType(short type) {
        mType = type;
    }

    public void setIsEs(boolean isEs) {
        mIsEs = isEs;
    }
    public void setIsMulty(boolean isMulty) {
        mIsMulty = isMulty;
    }
}
