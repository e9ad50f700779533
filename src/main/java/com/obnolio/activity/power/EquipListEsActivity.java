package com.obnolio.activity.power;

import com.obnolio.enume.EDeviceType;
import com.obnolio.http.HttpHelper;

/**
 * Devices of one energy-storage station: gateways, inverters, meters and batteries, one type at a
 * time, as EquipListActivity lists them; a row opens the matching info and command screen.
 */
public class EquipListEsActivity extends EquipListActivity {

    public EquipListEsActivity() {
        mTypes = new short[]{EDeviceType.DEV_DTU.getKey(), EDeviceType.DEV_INV.getKey(),
                EDeviceType.DEV_METER.getKey(), EDeviceType.DEV_BMS.getKey()};
        mListPaths = new String[]{HttpHelper.getInstance().STATION_DEVICE_LIST_DTU, HttpHelper.getInstance().STATION_DEVICE_LIST_INV,
                HttpHelper.getInstance().STATION_DEVICE_LIST_METER, HttpHelper.getInstance().STATION_DEVICE_LIST_BMS};
        mTypeKeys = new String[]{"DTU", "Energy_storage_inverter", "Electric_meter_information", "The_battery"};
        mInfoActivities = new Class<?>[]{EquipInfoAndCmdGwActivity.class, EquipInfoAndCmdInvActivity.class,
                EquipInfoAndCmdMeterEsActivity.class, EquipInfoAndCmdBmsActivity.class};
        mIsEs = true;
    }
}
