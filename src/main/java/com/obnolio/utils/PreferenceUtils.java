/*
 * Static helpers read and write values in Android SharedPreferences, each opened in MODE_PRIVATE.
 * Login data (uid, user name, password, phone) lives in the file named by PRE_NAME. The short
 * overloads without a file name target that file, while the others take any file name. Each write
 * uses its own Editor and commit(), so the change is written before the call returns. The password
 * goes through KeyStoreUtils.encrypt when saved and KeyStoreUtils.decrypt when read, so getPwd can
 * only read back a value written through saveUserInfo.
 */
package com.obnolio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.obnolio.SaleClientApplication;

/**
 * SharedPerferences工具类
 *
 */
public class PreferenceUtils {

    /**
     * File name of the login store, used by checkLogin, saveUserInfo, clear() and the key-only
     * getString and putString.
     */
    private final static String PRE_NAME = "Preference";

    /**
     * Keys inside the PRE_NAME file; USER_PWD holds the value returned by KeyStoreUtils.encrypt,
     * not the plain password.
     */
    public static final String USER_NAME= "username";  //用户名
    public static final String USER_PWD= "password";  //用户密码
    public static final String USER_PHONE= "phone";
    public static final String USER_ID = "uid";
    //==========================================================================================================================


    public static boolean checkLogin() {
        // Logged in means a user name is stored in PRE_NAME, checked with
        // StringUtilsDawn.isEmptyOrNull. getString(name, key) gives null for a missing key, and
        // clear() removes the name, so after clear() this returns false.
        return !StringUtilsDawn.isEmptyOrNull(getString(PRE_NAME, USER_NAME));
    }

    public static void putString(String key, String value) {
        putString(PRE_NAME, key, value);
    }

    /**
     * All four fields share one Editor and one commit, so they are written together. The password
     * is stored only in encrypted form.
     */
    public static final void saveUserInfo(String uid ,String name, String password,String phone) {

        SharedPreferences sharedPref = getContext().getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPref.edit();
        editor.putString(USER_ID, uid);
        editor.putString(USER_NAME, name);
        editor.putString(USER_PWD, KeyStoreUtils.encrypt(password));
        editor.putString(USER_PHONE, phone);
        editor.commit();
    }

    /**
     * Reads the stored encrypted password and returns the result of KeyStoreUtils.decrypt on it.
     * If nothing was saved, decrypt receives null.
     */
    public static final String getPwd() {
        return KeyStoreUtils.decrypt(getString(USER_PWD));
    }

    public static final String getUserName() {
        return getString(USER_NAME);
    }

    public static final String getUserPhone() {
        return getString(USER_PHONE);
    }

    public static final String getUserId() {
        return getString(USER_ID);
    }

    /**
     * Replaces only the uid and leaves the name, password and phone as they were.
     */
    public static final void saveUserId(String uid) {
        putString(USER_ID, uid);
    }

    public static String getString(String key) {
        return getString(PRE_NAME, key);
    }

    public static void putString(String name, String key, String value) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Opens the file through the given context instead of getContext().
     */
    public static void putString(String name, Context context, String key, String value) {
        SharedPreferences sharedPref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null, not "", when the key is absent; the overload that takes a Context returns ""
     * instead.
     */
    public static String getString(String name, String key) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPref.getString(key, null);
    }

    public static void putInt(String name, String key, int value) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * This and the other Context overloads below open the file through getContext() and never read
     * the context argument. The exceptions are clear(name, context) and getString(name, context,
     * key), which use it.
     */
    public static void putInt(String name, Context context, String key, int value) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    public static int getInt(String name, String key) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPref.getInt(key, 0);
    }

    public static int getInt(String name, Context context, String key) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPref.getInt(key, 0);
    }

    /**
     * Supplies the Context for every overload that does not open its file through a context
     * argument.
     */
    public static final Context getContext() {
        return SaleClientApplication.getInstance();
    }

    public static void putBoolean(String name, Context context, String key, boolean value) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns true for a key that was never written.
     */
    public static boolean getBooleanDefaultTrue(String name, Context context, String key) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, true);
    }

    public static boolean getBooleanDefaultFalse(String name, Context context, String key) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, false);
    }

    /**
     * Same lookup as the two methods above, with the default chosen by the caller.
     */
    @Deprecated
    public static boolean getBoolean(String name, Context context, String key, boolean defaultValue) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, defaultValue);
    }

    public static void putFloat(String name, String key, float value) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        Editor editor = sharedPref.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static void putFloat(String name, Context context, String key, float value) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        Editor editor = sharedPref.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as 0f.
     */
    public static float getFloat(String name, String key) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPref.getFloat(key, 0f);
    }

    public static float getFloat(String name, Context context, String key) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPref.getFloat(key, 0f);
    }


    /**
     * Removes every key in the named file and commits the change; for PRE_NAME this drops the
     * login data.
     */
    public static void clear(String name) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        sharedPref.edit().clear().commit();
    }

    public static void clear() {
        clear(PreferenceUtils.PRE_NAME);
    }

    public static void clear(String name, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        sharedPref.edit().clear().commit();
    }

    /**
     * Returns "" for a missing key, unlike getString(name, key), which returns null.
     */
    public static String getString(String name, Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPref.getString(key, "");
    }
}
