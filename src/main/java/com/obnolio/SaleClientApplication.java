/*
 * Keeps process-wide state that other code reads through static members. onCreate stores the
 * instance and the application context in statics and hands the context to HttpUtils, so
 * getInstance, getContext, getToken and setToken return usable values only after onCreate has run.
 * A lifecycle callback keeps mActivities in step with activities being created and destroyed,
 * which lets clearActivity finish all of them at once. mAuthArr is a static list of right strings
 * that addAuth fills. Each greenDAO session opens on first use on its own database file and is
 * then reused.
 */
package com.obnolio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.obnolio.base.AuthContext;
import com.obnolio.db.DaoMaster;
import com.obnolio.gen.DaoSession;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: app context, token holder, the user's rights list, the open activities and the
 * greenDAO sessions of the local toolkit's file caches.
 */
public class SaleClientApplication extends Application {

    /**
     * Null until onCreate runs, so getInstance called before that returns null.
     */
    private static SaleClientApplication instance;
    /**
     * Holds the application context rather than an activity, so keeping it in a static does not
     * keep any screen alive.
     */
    private static Context context;

    /**
     * Rights of the logged-in user (button and data paths from queryMyResTree).
     */
    public static List<String> mAuthArr = new ArrayList<>();

    /**
     * Activities in creation order; only the lifecycle callback registered in onCreate and
     * clearActivity change this list.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    /**
     * Each session stays null until its getter first runs, then the same object is returned for
     * the rest of the process.
     */
    private DaoSession mLdDtuFileDaoSession;
    private DaoSession mLdMiFileDaoSession;
    private DaoSession mLdDtuFileEsDaoSession;
    private DaoSession mLdInvFileEsDaoSession;
    private DaoSession mLdRulesFileEsDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // getToken and setToken pass this context to UserAPI, so calling them before this line
        // hands UserAPI a null context.
        context = getApplicationContext();
        // Handed over here so HttpUtils has a context before any activity can start a request.
        HttpUtils.setContext(context);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // ArrayList.remove uses equals, which Activity does not override, so this drops
                // that exact instance; an activity that is no longer listed leaves the list
                // unchanged.
                mActivities.remove(activity);
            }
        });
    }

    public static SaleClientApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static String getToken() {
        return UserAPI.getToken(context);
    }

    public static void setToken(String token) {
        UserAPI.putToken(context, token);
    }

    /**
     * Gives a newly fetched user every right in AuthContext; for a restricted account
     * queryMyResTree then replaces the list with its own.
     */
    public static void addAuth() {
        // Clearing first means that calling this twice does not leave duplicate rights.
        mAuthArr.clear();
        // getFields returns only public fields, and get(null) reads static values, so every public
        // field of AuthContext must be a static String; only IllegalAccessException is caught.
        for (Field field : AuthContext.class.getFields()) {
            try {
                mAuthArr.add((String) field.get(null));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finishes every open activity (after logging out).
     */
    public void clearActivity() {
        // The loop runs over a copy, so it stays valid even if onActivityDestroyed removes entries
        // while it runs.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Activities that are already finishing are skipped, so finish is not called on them a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied now rather than waiting for the destroy callbacks; their later
        // remove calls then find nothing and change nothing.
        mActivities.clear();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network, so the method returns false instead
        // of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * On a schema version change greenDAO's DevOpenHelper drops and recreates every table, so rows
     * cached in that file are lost.
     */
    private DaoSession openSession(String dbName) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, dbName);
        return new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * synchronized on the application, so two threads cannot both see null here and open the same
     * database file twice.
     */
    public synchronized DaoSession getLdDtuFileDaoSession() {
        if (mLdDtuFileDaoSession == null) {
            mLdDtuFileDaoSession = openSession("ld_dtu_file.db");
        }
        return mLdDtuFileDaoSession;
    }

    /**
     * Same lazy open-once rule as the other getters, on its own file.
     */
    public synchronized DaoSession getLdMiFileDaoSession() {
        if (mLdMiFileDaoSession == null) {
            mLdMiFileDaoSession = openSession("ld_mi_file.db");
        }
        return mLdMiFileDaoSession;
    }

    /**
     * Same lazy open-once rule, on the file ld_dtu_file_es.db.
     */
    public synchronized DaoSession getLdDtuFileEsDaoSession() {
        if (mLdDtuFileEsDaoSession == null) {
            mLdDtuFileEsDaoSession = openSession("ld_dtu_file_es.db");
        }
        return mLdDtuFileEsDaoSession;
    }

    /**
     * Same lazy open-once rule, on the file ld_inv_file_es.db.
     */
    public synchronized DaoSession getLdInvFileEsDaoSession() {
        if (mLdInvFileEsDaoSession == null) {
            mLdInvFileEsDaoSession = openSession("ld_inv_file_es.db");
        }
        return mLdInvFileEsDaoSession;
    }

    /**
     * Same lazy open-once rule, on the file ld_rules_file_es.db.
     */
    public synchronized DaoSession getLdRulesFileEsDaoSession() {
        if (mLdRulesFileEsDaoSession == null) {
            mLdRulesFileEsDaoSession = openSession("ld_rules_file_es.db");
        }
        return mLdRulesFileEsDaoSession;
    }
}
