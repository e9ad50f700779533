/*
 * Caches one string under key MicroModelsCache in the preference file of the same name through
 * PreferenceUtils.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.PreferenceUtils;

public class MicroModelsCacheAPI {

    public static final String FILE = "MicroModelsCache";

    public static final String MICRO_MODELS_CACHE = "MicroModelsCache";
    /**
     * ctx is not used; both methods pass the application context from SaleClientApplication, so
     * any ctx, even null, is accepted.
     */
    public  static void putMicroModelsCache(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), MICRO_MODELS_CACHE, value);
    }
    public  static String getMicroModelsCache(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), MICRO_MODELS_CACHE);
    }

}
