/*
 * Stores a per-user history of search words, each with a password passed through KeyStoreUtils, in
 * one SQLite table on a database the caller opens and closes. Passwords are encrypted on insert
 * and decrypted on read, so a row is matched on its password by decrypting in Java, not by
 * comparing in SQL. Lookups return a user's newest five rows. Recording an existing user, word and
 * password deletes the matching rows and inserts a new one with a higher id.
 */
package com.obnolio.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.obnolio.utils.KeyStoreUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchRecordDB {

    private SQLiteDatabase myDatabase;

    private static final String TABLE_NAME = "search_record";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_ID_DATA_TYPE = "integer PRIMARY KEY AUTOINCREMENT";

    private static final String COLUMN_QUERY_KEY = "word";
    private static final String COLUMN_QUERY_KEY_DATA_TYPE = "varchar";

    private static final String COLUMN_ACTIVE_USER = "userId";
    private static final String COLUMN_ACTIVE_USER_DATA_TYPE = "varchar";

    private static final String COLUMN_QUERY_PASSWROD = "passerod";
    private static final String COLUMN_QUERY_PASSWROD_DATA_TYPE = "varchar";


    public SearchRecordDB(SQLiteDatabase mD)
    {
        myDatabase = mD;
    }

    public static String getCreateTableString()
    {
        HashMap<String, String> tableAttributesHashMap = new HashMap<String, String>();
        tableAttributesHashMap.put(COLUMN_ID, COLUMN_ID_DATA_TYPE);
        tableAttributesHashMap.put(COLUMN_QUERY_KEY, COLUMN_QUERY_KEY_DATA_TYPE);
        tableAttributesHashMap.put(COLUMN_ACTIVE_USER, COLUMN_ACTIVE_USER_DATA_TYPE);
        // The password column is declared varchar and holds whatever string KeyStoreUtils.encrypt
        // returns.
        tableAttributesHashMap.put(COLUMN_QUERY_PASSWROD, COLUMN_QUERY_PASSWROD_DATA_TYPE);
        String tableCreateSql = SqlHelper.formCreateTableSqlString(TABLE_NAME, tableAttributesHashMap);
        return tableCreateSql;
    }


    public List<SearchKeyBean> findByActiveUserId(String userId) {
        List<SearchKeyBean> data = new ArrayList<SearchKeyBean>();
        Cursor c = myDatabase.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE "
                        + COLUMN_ACTIVE_USER + "=? order by " +
                        COLUMN_ID + " desc LIMIT 5",
                new String[] { userId });
        if (c != null) {
            while (c.moveToNext()) {
                int id = c.getInt(c.getColumnIndex(COLUMN_ID));
                String query_key = c.getString(c.getColumnIndex(COLUMN_QUERY_KEY));
                String user = c.getString(c.getColumnIndex(COLUMN_ACTIVE_USER));
                // Each row is decrypted as it is read, so callers receive plain passwords in
                // SearchKeyBean.password.
                String password = KeyStoreUtils.decrypt(c.getString(c.getColumnIndex(COLUMN_QUERY_PASSWROD)));
                SearchKeyBean data_bean = new SearchKeyBean();
                data_bean.searId = id;
                data_bean.activeUser = user;
                data_bean.word = query_key;
                data_bean.password = password;
                data.add(data_bean);
            }
            c.close();
        }
        return data;
    }

    public boolean findRecordExist(String userId, String key,String password) {
        boolean flag = false;
        // The SQL narrows the rows to this user and word; the password check happens in the loop
        // below.
        Cursor c = myDatabase.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE "
                        + COLUMN_ACTIVE_USER + "=? AND " + COLUMN_QUERY_KEY + "=? ",
                new String[] { userId, key });

        if (c != null) {
            // 密码加密保存，同一密码每次密文不同：逐条解密比对
            while (!flag && c.moveToNext()) {
                // Stops at the first row whose decrypted value equals password; TextUtils.equals
                // also treats two nulls as equal.
                flag = TextUtils.equals(password, KeyStoreUtils.decrypt(c.getString(c.getColumnIndex(COLUMN_QUERY_PASSWROD))));
            }
            c.close();
        }
        return flag;
    }


    public long insertSearchRecord(String userId, String key,String password) {
        // Only user and word are checked for emptiness. The result is 0 for those cases or for a
        // constraint failure, and otherwise the new row id.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(key)) {
            return 0l;
        }
        // 设置要插入的值
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_ACTIVE_USER, userId);
        cv.put(COLUMN_QUERY_KEY, key);
        cv.put(COLUMN_QUERY_PASSWROD, KeyStoreUtils.encrypt(password));
        // 执行插入操作
        try {
            return myDatabase.insertOrThrow(TABLE_NAME, null, cv);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        return 0l;
    }


    public long updateSearchRecord(String userId, String key,String password) {
        // 库中是密文：先按解密后的密码找出要删的那些密文
        List<String> stored = new ArrayList<String>();
        Cursor c = myDatabase.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE "
                        + COLUMN_ACTIVE_USER + "=? AND " + COLUMN_QUERY_KEY + "=? ",
                new String[] { userId, key });
        // The cursor is read to the end and closed before any delete runs.
        while (c.moveToNext()) {
            String value = c.getString(c.getColumnIndex(COLUMN_QUERY_PASSWROD));
            if (TextUtils.equals(password, KeyStoreUtils.decrypt(value))) {
                stored.add(value);
            }
        }
        c.close();
        for (String value : stored) {
            // Deleting by the exact stored ciphertext removes only rows whose password matched;
            // rows with the same user and word but a different password stay. Example: with rows
            // (u, k, enc(a)) and (u, k, enc(b)) and password a, only the enc(b) row is left before
            // the reinsert.
            myDatabase.delete(TABLE_NAME, COLUMN_ACTIVE_USER + "=? AND " + COLUMN_QUERY_KEY +
                    "=? AND " + COLUMN_QUERY_PASSWROD + "=?",
                    new String[] { userId, key,value });
        }
        // The replacement row gets a fresh ciphertext and the next id, which moves it to the top
        // of the list.
        return insertSearchRecord(userId, key,password);
    }

    /*清除指定用户下所有搜索记录*/
    public int clearSearchRecord(String userId) {
        // Deletes every row for the user regardless of word or password and returns the number
        // removed.
        int count = myDatabase.delete(TABLE_NAME, COLUMN_ACTIVE_USER + "=?",
                new String[] { userId });
        return count;
    }


}
