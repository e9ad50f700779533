/*
 * Persists user data through PreferenceUtils, all in one preference file named UserInfo2: a user
 * info string, seven boolean flags and three integer limits for QR test image uploads. Every
 * method ignores its ctx argument and passes the application context from SaleClientApplication.
 * Strings and integers go through putString/getString and putInt/getInt. Each boolean is written
 * with putBoolean and read with getBooleanDefaultTrue.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.PreferenceUtils;

public class UserAPI2 {


    public static final String FILE = "UserInfo2";
    /**
     * The stored value is an opaque string to this class; callers decide its format.
     */
    public static final String USERINFO = "userinfo2";
    public static void putUserInfo(Context ctx, String value) {
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), USERINFO, value);
    }
    public static String getUserInfo(Context ctx) {
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), USERINFO);
    }



    /**
     * Each flag key is a distinct string in the same file, so renaming one stops reading values
     * saved under the old text.
     */
    public static final String IS_ADMIN = "isAdmin";
    public static void putIsAdmin(Context ctx, boolean value) {
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), IS_ADMIN, value);
    }
    public static boolean getIsAdmin(Context ctx) {
        // For a key never written, the result comes from the default handling inside
        // getBooleanDefaultTrue, not from anything in this class.
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), IS_ADMIN);
    }


    public static final String IS_DIY = "IsDiy";
    public static void putIsDiy(Context ctx, boolean value) {
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), IS_DIY, value);
    }
    public static boolean getIsDiy(Context ctx) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), IS_DIY);
    }


    /**
     * The key text is IsDemoAccout and must stay exactly that to read values already stored.
     */
    public static final String IS_DEMO_ACCOUT = "IsDemoAccout";
    public static void putIsDemoAccount(Context ctx, boolean value) {
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), IS_DEMO_ACCOUT, value);
    }
    public static boolean getIsDemoAccount(Context ctx) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), IS_DEMO_ACCOUT);
    }

    public static final String IS_RSD_STATION = "IsRsdStation";
    public static void putIsRsdStation(Context ctx, boolean value) {
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), IS_RSD_STATION, value);
    }
    public static boolean getIsRsdStation(Context ctx) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), IS_RSD_STATION);
    }


    public static final String IS_STATION_UNACTIVATED = "IsStationUnactivated";
    public static void putIsStationUnactivated(Context ctx, boolean value) {
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), IS_STATION_UNACTIVATED, value);
    }
    public static boolean getIsStationUnactivated(Context ctx) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), IS_STATION_UNACTIVATED);
    }


    public static final String IS_LD_ADD_DEVICE = "IsLdAddDevice";
    public static void putIsLdAddDevice(Context ctx, boolean value) {
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), IS_LD_ADD_DEVICE, value);
    }
    public static boolean getIsLdAddDevice(Context ctx) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), IS_LD_ADD_DEVICE);
    }

    /**
     * The three QR image limits use private keys, so they can be reached only through these
     * methods.
     */
    private static final String QR_TEST_IMG_UPLOAD_MAX_WIDTH = "QrTestImgUploadMaxWidth";
    public static void putQrTestImgUploadMaxWidth(Context ctx, int maxWidth) {
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), QR_TEST_IMG_UPLOAD_MAX_WIDTH, maxWidth);
    }

    public static int getQrTestImgUploadMaxWidth(Context ctx) {
        return PreferenceUtils.getInt(FILE, SaleClientApplication.getContext(), QR_TEST_IMG_UPLOAD_MAX_WIDTH);
    }


    private static final String QR_TEST_IMG_UPLOAD_MAX_HEIGHT = "QrTestImgUploadMaxHeight";
    public static void putQrTestImgUploadMaxHeight(Context ctx, int maxHeight) {
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), QR_TEST_IMG_UPLOAD_MAX_HEIGHT, maxHeight);
    }

    public static int getQrTestImgUploadMaxHeight(Context ctx) {
        return PreferenceUtils.getInt(FILE, SaleClientApplication.getContext(), QR_TEST_IMG_UPLOAD_MAX_HEIGHT);
    }


    private static final String QR_TEST_IMG_UPLOAD_MAX_SIZE = "QrTestImgUploadMaxSize";
    /**
     * The value is stored under QR_TEST_IMG_UPLOAD_MAX_SIZE whatever the parameter is called.
     */
    public static void putQrTestImgUploadMaxSize(Context ctx, int maxHeight) {
        PreferenceUtils.putInt(FILE, SaleClientApplication.getContext(), QR_TEST_IMG_UPLOAD_MAX_SIZE, maxHeight);
    }

    public static int getQrTestImgUploadMaxSize(Context ctx) {
        return PreferenceUtils.getInt(FILE, SaleClientApplication.getContext(), QR_TEST_IMG_UPLOAD_MAX_SIZE);
    }

    public static final String IS_EXCEPTION_CATCH = "IsExceptionCatch";
    public static void putIsExceptionCatch(Context ctx, boolean value) {
        PreferenceUtils.putBoolean(FILE, SaleClientApplication.getContext(), IS_EXCEPTION_CATCH, value);
    }
    /**
     * Pairs with putIsExceptionCatch through IS_EXCEPTION_CATCH; the read goes through
     * getBooleanDefaultTrue like the other flags.
     */
    public static boolean getIsExceptionCatchDefaultTrue(Context ctx) {
        return PreferenceUtils.getBooleanDefaultTrue(FILE, SaleClientApplication.getContext(), IS_EXCEPTION_CATCH);
    }
}
