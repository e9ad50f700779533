package com.obnolio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnolio.SaleClientApplication;

/**
 * How this start of the app relates to the last one: 1 first start after install, 2 first start
 * after an update (another version code), 3 a start of the same version. The mode is fixed when
 * the object is made; markOpenApp records the running version for the next start.
 */
public class StoredData {

    public static final int LAUNCH_FIRST_INSTALL = 1;
    public static final int LAUNCH_FIRST_AFTER_UPDATE = 2;
    public static final int LAUNCH_NORMAL = 3;

    private static final String PRE_NAME = "StoredData";
    private static final String KEY_VERSION_CODE = "openVersionCode";

    private static StoredData mThis;

    private final SharedPreferences mPreferences;
    private final int mLaunchMode;

    private StoredData(Context context) {
        mPreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        int lastVersion = mPreferences.getInt(KEY_VERSION_CODE, -1);
        if (lastVersion == -1) {
            mLaunchMode = LAUNCH_FIRST_INSTALL;
        } else if (lastVersion != PackageUtils.getVersionCode()) {
            mLaunchMode = LAUNCH_FIRST_AFTER_UPDATE;
        } else {
            mLaunchMode = LAUNCH_NORMAL;
        }
    }

    public static synchronized StoredData getThis() {
        if (mThis == null) {
            mThis = new StoredData(SaleClientApplication.getContext());
        }
        return mThis;
    }

    public int getLaunchMode() {
        return mLaunchMode;
    }

    public void markOpenApp() {
        mPreferences.edit().putInt(KEY_VERSION_CODE, PackageUtils.getVersionCode()).apply();
    }
}
