/*
 * Reads this app's version code from the package manager, using the context that the application
 * class holds.
 */
package com.obnolio.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obnolio.SaleClientApplication;

public class PackageUtils {

    /**
     * Version code of this app; 0 when the package cannot be read.
     */
    public static int getVersionCode() {
        Context context = SaleClientApplication.getContext();
        try {
            // Flag 0 asks for no extra package details, because only the version code is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
