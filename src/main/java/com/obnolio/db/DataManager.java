/*
 * Gives the rest of the app static entry points for reading, recording and clearing per-user
 * search history in two tables: one whose rows carry a password and one with only the search word.
 * Every method builds a DBHelper for the same file and version, opens a writable database, wraps
 * it in SearchRecordDB or SearchPowerRecordDB, does one operation and closes it. All methods hold
 * the DataManager class lock, so within the process only one open-use-close cycle runs at a time.
 * An empty userId is stored and looked up as "default", so searches without a user share one
 * history.
 */
package com.obnolio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fuqianguoji.library.jlog.JLog;

import java.util.List;

public class DataManager {

    public static final String DataBaseName = "FineExDatabase.db";
    /**
     * Passed to every DBHelper; raising it makes SQLiteOpenHelper call onUpgrade on the next open.
     */
    public static final int DataBaseVersion = 2;

    private static String TAG = "DataManager";

    /**
     * 查询搜索记录
     */
    public static synchronized List<SearchKeyBean> findSearchRecord(Context context, String
            userId) {
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        synchronized (DataManager.class) {
            List<SearchKeyBean> keyList;
            // Opening through the helper runs onCreate or onUpgrade first when needed, so the
            // tables exist before the query.
            DBHelper helper = new DBHelper(context, DataBaseName, null, DataBaseVersion);
            SQLiteDatabase db = helper.getWritableDatabase();
            SearchRecordDB recordDB = new SearchRecordDB(db);
            // Returns at most five rows, newest id first.
            keyList = recordDB.findByActiveUserId(userId);
            db.close();
            return keyList;
        }
    }

    public static synchronized void insertSearchRecord(Context context, String userId, String key, String password) {
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        // An empty search word is not recorded at all, unlike an empty userId, which falls back to
        // "default".
        if (TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (DataManager.class) {
            DBHelper helper = new DBHelper(context, DataBaseName, null, DataBaseVersion);
            SQLiteDatabase db = helper.getWritableDatabase();
            SearchRecordDB recordDB = new SearchRecordDB(db);
            // A repeated word and password for the same user is deleted and inserted again, giving
            // it a new, higher id. It then moves to the top of the newest-first list instead of
            // appearing twice.
            if (recordDB.findRecordExist(userId, key, password)) {
                long count = recordDB.updateSearchRecord(userId, key, password);
                JLog.i(TAG, "----- 更新数据返回 ----" + count);
            } else {
                long count = recordDB.insertSearchRecord(userId, key, password);
                JLog.i(TAG, "----- 插入数据返回 ----" + count);
            }
            db.close();
        }
    }

    public static synchronized void clearSearchRecord(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        synchronized (DataManager.class) {
            DBHelper helper = new DBHelper(context, DataBaseName, null, DataBaseVersion);
            SQLiteDatabase db = helper.getWritableDatabase();
            SearchRecordDB recordDB = new SearchRecordDB(db);
            // Removes every row for this user; the count is the number of rows deleted, 0 if there
            // were none.
            int count = recordDB.clearSearchRecord(userId);
            JLog.i(TAG, "----- 清除搜索记录 ----" + count);
            db.close();
        }
    }


    /******************
     *  电站搜索记录
     ********************/
    public static synchronized List<SearchKeyBean> findSearchPowerRecord(Context context, String
            userId) {
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        synchronized (DataManager.class) {
            List<SearchKeyBean> keyList;
            DBHelper helper = new DBHelper(context, DataBaseName, null, DataBaseVersion);
            SQLiteDatabase db = helper.getWritableDatabase();
            SearchPowerRecordDB recordDB = new SearchPowerRecordDB(db);
            // Returns at most ten rows here, newest first.
            keyList = recordDB.findByActiveUserId(userId);
            db.close();
            return keyList;
        }
    }

    public static synchronized void clearSearchPowerRecord(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        synchronized (DataManager.class) {
            DBHelper helper = new DBHelper(context, DataBaseName, null, DataBaseVersion);
            SQLiteDatabase db = helper.getWritableDatabase();
            SearchPowerRecordDB recordDB = new SearchPowerRecordDB(db);
            int count = recordDB.clearSearchRecord(userId);
            JLog.i(TAG, "----- 清除搜索记录 ----" + count);
            db.close();
        }
    }

    public static synchronized void insertSearchPowerRecord(Context context, String userId, String key) {
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (DataManager.class) {
            DBHelper helper = new DBHelper(context, DataBaseName, null, DataBaseVersion);
            SQLiteDatabase db = helper.getWritableDatabase();
            SearchPowerRecordDB recordDB = new SearchPowerRecordDB(db);
            // Matching here is on user and word only; a repeat is moved to the top in the same
            // way.
            if (recordDB.findRecordExist(userId, key)) {
                long count = recordDB.updateSearchRecord(userId, key);
                JLog.i(TAG, "----- 更新数据返回 ----" + count);
            } else {
                long count = recordDB.insertSearchRecord(userId, key);
                JLog.i(TAG, "----- 插入数据返回 ----" + count);
            }
            db.close();
        }
    }

}
