/*
 * Creates the two search-history tables in one SQLite database through the platform's open-helper
 * callbacks. Both statements use CREATE TABLE IF NOT EXISTS, so onCreate and onUpgrade run the
 * same SQL and only add tables that are missing, leaving stored rows in place.
 */
package com.obnolio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fuqianguoji.library.jlog.JLog;
import com.obnolio.utils.LogUtils;

public class DBHelper extends SQLiteOpenHelper {
    private final String TAG = "DBHelper";
    private SQLiteDatabase mDB = null;

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (null == mDB) {
            mDB = db;
        }
        // A failed statement is caught and logged, not thrown, so it does not abort opening the
        // database.
        try {
            db.execSQL(SearchRecordDB.getCreateTableString());
            db.execSQL(SearchPowerRecordDB.getCreateTableString());
        } catch (Exception e) {
            LogUtils.d(TAG, "db existed");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        JLog.i(TAG,"---- 升级版本 ------" + newVersion);
        // Each table has its own try block, so a failure on the first does not skip creating the
        // second.
        try {
            db.execSQL(SearchRecordDB.getCreateTableString());
        } catch (Exception e) {

        }
        try {
            db.execSQL(SearchPowerRecordDB.getCreateTableString());
        } catch (Exception e) {

        }

    }

}
