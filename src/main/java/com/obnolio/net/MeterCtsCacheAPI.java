/*
 * Stores and reads one cached string, key MeterCtsCache, in the preference file MeterCtsCache
 * through PreferenceUtils.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.PreferenceUtils;

public class MeterCtsCacheAPI {

    public static final String FILE = "MeterCtsCache";
    private static final String METER_CTS_CACHE = "MeterCtsCache";
    /**
     * ctx is ignored by both methods; the application context from SaleClientApplication is passed
     * instead.
     */
    public  static void putMeterCtsCache(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), METER_CTS_CACHE, value);
    }
    public  static String getMeterCtsCache(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), METER_CTS_CACHE);
    }

}
