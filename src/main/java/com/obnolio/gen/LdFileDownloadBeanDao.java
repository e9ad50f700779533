/*
 * Maps LdFileDownloadBean objects to rows of one SQLite table with 33 columns, for the greenDAO
 * base class to use when it inserts, loads, refreshes and updates. Properties gives each field a
 * column index and name, and createTable lays the columns out in that order. The bindValues
 * methods write an entity into statement parameters 1 to 33, and readKey and readEntity read
 * cursor columns offset + 0 to offset + 32. Every one of these depends on that single column
 * order, so adding, removing or moving a column means changing all of them together. The row key
 * is _id, which sits at index 4, not index 0.
 */
package com.obnolio.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obnolio.bean.LdFileDownloadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LD_FILE_DOWNLOAD_BEAN".
*/
public class LdFileDownloadBeanDao extends AbstractDao<LdFileDownloadBean, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "LD_FILE_DOWNLOAD_BEAN";

    /**
     * Properties of entity LdFileDownloadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in the shared order, the same index
         * readEntity adds to offset and one less than the parameter number bindValues uses.
         */
        public final static Property CreateAt = new Property(0, long.class, "createAt", false, "CREATE_AT");
        public final static Property CreateBy = new Property(1, int.class, "createBy", false, "CREATE_BY");
        public final static Property CreateName = new Property(2, String.class, "createName", false, "CREATE_NAME");
        public final static Property DevType = new Property(3, int.class, "devType", false, "DEV_TYPE");
        /**
         * Id is the only property flagged as primary key, and it maps to the _id column. Because
         * it is a boxed Long, a new entity can hold null until an insert assigns the row id.
         */
        public final static Property Id = new Property(4, Long.class, "id", true, "_id");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property PatchType = new Property(6, int.class, "patchType", false, "PATCH_TYPE");
        public final static Property PatchVer = new Property(7, String.class, "patchVer", false, "PATCH_VER");
        public final static Property Path = new Property(8, String.class, "path", false, "PATH");
        public final static Property Size = new Property(9, int.class, "size", false, "SIZE");
        public final static Property SnFour = new Property(10, String.class, "snFour", false, "SN_FOUR");
        public final static Property VerType = new Property(11, int.class, "verType", false, "VER_TYPE");
        public final static Property Machine = new Property(12, String.class, "machine", false, "MACHINE");
        /**
         * The reserve block holds five each of int, double, Long and String. The int and double
         * columns are primitives and NOT NULL, while the Long and String columns can be NULL.
         */
        public final static Property Reserve_int_1 = new Property(13, int.class, "reserve_int_1", false, "RESERVE_INT_1");
        public final static Property Reserve_int_2 = new Property(14, int.class, "reserve_int_2", false, "RESERVE_INT_2");
        public final static Property Reserve_int_3 = new Property(15, int.class, "reserve_int_3", false, "RESERVE_INT_3");
        public final static Property Reserve_int_4 = new Property(16, int.class, "reserve_int_4", false, "RESERVE_INT_4");
        public final static Property Reserve_int_5 = new Property(17, int.class, "reserve_int_5", false, "RESERVE_INT_5");
        public final static Property Reserve_double_1 = new Property(18, double.class, "reserve_double_1", false, "RESERVE_DOUBLE_1");
        public final static Property Reserve_double_2 = new Property(19, double.class, "reserve_double_2", false, "RESERVE_DOUBLE_2");
        public final static Property Reserve_double_3 = new Property(20, double.class, "reserve_double_3", false, "RESERVE_DOUBLE_3");
        public final static Property Reserve_double_4 = new Property(21, double.class, "reserve_double_4", false, "RESERVE_DOUBLE_4");
        public final static Property Reserve_double_5 = new Property(22, double.class, "reserve_double_5", false, "RESERVE_DOUBLE_5");
        public final static Property Reserve_long_1 = new Property(23, Long.class, "reserve_long_1", false, "RESERVE_LONG_1");
        public final static Property Reserve_long_2 = new Property(24, Long.class, "reserve_long_2", false, "RESERVE_LONG_2");
        public final static Property Reserve_long_3 = new Property(25, Long.class, "reserve_long_3", false, "RESERVE_LONG_3");
        public final static Property Reserve_long_4 = new Property(26, Long.class, "reserve_long_4", false, "RESERVE_LONG_4");
        public final static Property Reserve_long_5 = new Property(27, Long.class, "reserve_long_5", false, "RESERVE_LONG_5");
        public final static Property Reserve_str_1 = new Property(28, String.class, "reserve_str_1", false, "RESERVE_STR_1");
        public final static Property Reserve_str_2 = new Property(29, String.class, "reserve_str_2", false, "RESERVE_STR_2");
        public final static Property Reserve_str_3 = new Property(30, String.class, "reserve_str_3", false, "RESERVE_STR_3");
        public final static Property Reserve_str_4 = new Property(31, String.class, "reserve_str_4", false, "RESERVE_STR_4");
        public final static Property Reserve_str_5 = new Property(32, String.class, "reserve_str_5", false, "RESERVE_STR_5");
    }


    /**
     * Builds the DAO from a config alone, with no session; the two-argument form is the one
     * DaoSession calls.
     */
    public LdFileDownloadBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session to the base class, which keeps it for this DAO's later operations.
     */
    public LdFileDownloadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields become NOT NULL columns and boxed or String fields become nullable
        // columns. _id is declared INTEGER PRIMARY KEY, so it aliases SQLite's rowid, and a row
        // inserted with a NULL id receives the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"LD_FILE_DOWNLOAD_BEAN\" (" + //
                "\"CREATE_AT\" INTEGER NOT NULL ," + // 0: createAt
                "\"CREATE_BY\" INTEGER NOT NULL ," + // 1: createBy
                "\"CREATE_NAME\" TEXT," + // 2: createName
                "\"DEV_TYPE\" INTEGER NOT NULL ," + // 3: devType
                "\"_id\" INTEGER PRIMARY KEY ," + // 4: id
                "\"NAME\" TEXT," + // 5: name
                "\"PATCH_TYPE\" INTEGER NOT NULL ," + // 6: patchType
                "\"PATCH_VER\" TEXT," + // 7: patchVer
                "\"PATH\" TEXT," + // 8: path
                "\"SIZE\" INTEGER NOT NULL ," + // 9: size
                "\"SN_FOUR\" TEXT," + // 10: snFour
                "\"VER_TYPE\" INTEGER NOT NULL ," + // 11: verType
                "\"MACHINE\" TEXT," + // 12: machine
                "\"RESERVE_INT_1\" INTEGER NOT NULL ," + // 13: reserve_int_1
                "\"RESERVE_INT_2\" INTEGER NOT NULL ," + // 14: reserve_int_2
                "\"RESERVE_INT_3\" INTEGER NOT NULL ," + // 15: reserve_int_3
                "\"RESERVE_INT_4\" INTEGER NOT NULL ," + // 16: reserve_int_4
                "\"RESERVE_INT_5\" INTEGER NOT NULL ," + // 17: reserve_int_5
                "\"RESERVE_DOUBLE_1\" REAL NOT NULL ," + // 18: reserve_double_1
                "\"RESERVE_DOUBLE_2\" REAL NOT NULL ," + // 19: reserve_double_2
                "\"RESERVE_DOUBLE_3\" REAL NOT NULL ," + // 20: reserve_double_3
                "\"RESERVE_DOUBLE_4\" REAL NOT NULL ," + // 21: reserve_double_4
                "\"RESERVE_DOUBLE_5\" REAL NOT NULL ," + // 22: reserve_double_5
                "\"RESERVE_LONG_1\" INTEGER," + // 23: reserve_long_1
                "\"RESERVE_LONG_2\" INTEGER," + // 24: reserve_long_2
                "\"RESERVE_LONG_3\" INTEGER," + // 25: reserve_long_3
                "\"RESERVE_LONG_4\" INTEGER," + // 26: reserve_long_4
                "\"RESERVE_LONG_5\" INTEGER," + // 27: reserve_long_5
                "\"RESERVE_STR_1\" TEXT," + // 28: reserve_str_1
                "\"RESERVE_STR_2\" TEXT," + // 29: reserve_str_2
                "\"RESERVE_STR_3\" TEXT," + // 30: reserve_str_3
                "\"RESERVE_STR_4\" TEXT," + // 31: reserve_str_4
                "\"RESERVE_STR_5\" TEXT);"); // 32: reserve_str_5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does nothing. With false, the
        // statement fails when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LD_FILE_DOWNLOAD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LdFileDownloadBean entity) {
        // The statement may be reused for several entities. A null field leaves its parameter
        // unbound, so without this clear the previous entity's value would stay in that slot and
        // be written again.
        stmt.clearBindings();
        // Parameter numbers are 1-based, one more than the property index. For example, createAt
        // at index 0 binds to 1, _id at index 4 binds to 5, and reserve_str_5 at index 32 binds to
        // 33.
        stmt.bindLong(1, entity.getCreateAt());
        stmt.bindLong(2, entity.getCreateBy());
 
        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(3, createName);
        }
        stmt.bindLong(4, entity.getDevType());
 
        // A null id leaves parameter 5 as NULL, which lets SQLite pick the rowid on insert. A set
        // id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(5, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getPatchType());
 
        String patchVer = entity.getPatchVer();
        if (patchVer != null) {
            stmt.bindString(8, patchVer);
        }
 
        String Path = entity.getPath();
        if (Path != null) {
            stmt.bindString(9, Path);
        }
        stmt.bindLong(10, entity.getSize());
 
        String snFour = entity.getSnFour();
        if (snFour != null) {
            stmt.bindString(11, snFour);
        }
        stmt.bindLong(12, entity.getVerType());
 
        String machine = entity.getMachine();
        if (machine != null) {
            stmt.bindString(13, machine);
        }
        // The int and double reserves are primitives, so they are always bound, matching their NOT
        // NULL columns. An unset primitive field is stored as 0 or 0.0.
        stmt.bindLong(14, entity.getReserve_int_1());
        stmt.bindLong(15, entity.getReserve_int_2());
        stmt.bindLong(16, entity.getReserve_int_3());
        stmt.bindLong(17, entity.getReserve_int_4());
        stmt.bindLong(18, entity.getReserve_int_5());
        // bindDouble writes the five REAL columns, parameters 19 to 23.
        stmt.bindDouble(19, entity.getReserve_double_1());
        stmt.bindDouble(20, entity.getReserve_double_2());
        stmt.bindDouble(21, entity.getReserve_double_3());
        stmt.bindDouble(22, entity.getReserve_double_4());
        stmt.bindDouble(23, entity.getReserve_double_5());
 
        // Each nullable Long or String reserve is bound only when present; otherwise it stays NULL
        // after clearBindings.
        Long reserve_long_1 = entity.getReserve_long_1();
        if (reserve_long_1 != null) {
            stmt.bindLong(24, reserve_long_1);
        }
 
        Long reserve_long_2 = entity.getReserve_long_2();
        if (reserve_long_2 != null) {
            stmt.bindLong(25, reserve_long_2);
        }
 
        Long reserve_long_3 = entity.getReserve_long_3();
        if (reserve_long_3 != null) {
            stmt.bindLong(26, reserve_long_3);
        }
 
        Long reserve_long_4 = entity.getReserve_long_4();
        if (reserve_long_4 != null) {
            stmt.bindLong(27, reserve_long_4);
        }
 
        Long reserve_long_5 = entity.getReserve_long_5();
        if (reserve_long_5 != null) {
            stmt.bindLong(28, reserve_long_5);
        }
 
        String reserve_str_1 = entity.getReserve_str_1();
        if (reserve_str_1 != null) {
            stmt.bindString(29, reserve_str_1);
        }
 
        String reserve_str_2 = entity.getReserve_str_2();
        if (reserve_str_2 != null) {
            stmt.bindString(30, reserve_str_2);
        }
 
        String reserve_str_3 = entity.getReserve_str_3();
        if (reserve_str_3 != null) {
            stmt.bindString(31, reserve_str_3);
        }
 
        String reserve_str_4 = entity.getReserve_str_4();
        if (reserve_str_4 != null) {
            stmt.bindString(32, reserve_str_4);
        }
 
        String reserve_str_5 = entity.getReserve_str_5();
        if (reserve_str_5 != null) {
            stmt.bindString(33, reserve_str_5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LdFileDownloadBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCreateAt());
        stmt.bindLong(2, entity.getCreateBy());
 
        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(3, createName);
        }
        stmt.bindLong(4, entity.getDevType());
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(5, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getPatchType());
 
        String patchVer = entity.getPatchVer();
        if (patchVer != null) {
            stmt.bindString(8, patchVer);
        }
 
        String Path = entity.getPath();
        if (Path != null) {
            stmt.bindString(9, Path);
        }
        stmt.bindLong(10, entity.getSize());
 
        String snFour = entity.getSnFour();
        if (snFour != null) {
            stmt.bindString(11, snFour);
        }
        stmt.bindLong(12, entity.getVerType());
 
        String machine = entity.getMachine();
        if (machine != null) {
            stmt.bindString(13, machine);
        }
        stmt.bindLong(14, entity.getReserve_int_1());
        stmt.bindLong(15, entity.getReserve_int_2());
        stmt.bindLong(16, entity.getReserve_int_3());
        stmt.bindLong(17, entity.getReserve_int_4());
        stmt.bindLong(18, entity.getReserve_int_5());
        stmt.bindDouble(19, entity.getReserve_double_1());
        stmt.bindDouble(20, entity.getReserve_double_2());
        stmt.bindDouble(21, entity.getReserve_double_3());
        stmt.bindDouble(22, entity.getReserve_double_4());
        stmt.bindDouble(23, entity.getReserve_double_5());
 
        Long reserve_long_1 = entity.getReserve_long_1();
        if (reserve_long_1 != null) {
            stmt.bindLong(24, reserve_long_1);
        }
 
        Long reserve_long_2 = entity.getReserve_long_2();
        if (reserve_long_2 != null) {
            stmt.bindLong(25, reserve_long_2);
        }
 
        Long reserve_long_3 = entity.getReserve_long_3();
        if (reserve_long_3 != null) {
            stmt.bindLong(26, reserve_long_3);
        }
 
        Long reserve_long_4 = entity.getReserve_long_4();
        if (reserve_long_4 != null) {
            stmt.bindLong(27, reserve_long_4);
        }
 
        Long reserve_long_5 = entity.getReserve_long_5();
        if (reserve_long_5 != null) {
            stmt.bindLong(28, reserve_long_5);
        }
 
        String reserve_str_1 = entity.getReserve_str_1();
        if (reserve_str_1 != null) {
            stmt.bindString(29, reserve_str_1);
        }
 
        String reserve_str_2 = entity.getReserve_str_2();
        if (reserve_str_2 != null) {
            stmt.bindString(30, reserve_str_2);
        }
 
        String reserve_str_3 = entity.getReserve_str_3();
        if (reserve_str_3 != null) {
            stmt.bindString(31, reserve_str_3);
        }
 
        String reserve_str_4 = entity.getReserve_str_4();
        if (reserve_str_4 != null) {
            stmt.bindString(32, reserve_str_4);
        }
 
        String reserve_str_5 = entity.getReserve_str_5();
        if (reserve_str_5 != null) {
            stmt.bindString(33, reserve_str_5);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. It is nonzero when the
        // row carries other columns first. With offset 0 the key comes from column 4 (_id), and a
        // NULL there gives a null key.
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }    

    @Override
    public LdFileDownloadBean readEntity(Cursor cursor, int offset) {
        // Passes all 33 values to the all-field constructor in property order, so that
        // constructor's parameter order must match. NOT NULL columns are read directly. Nullable
        // ones are checked with isNull first, so a NULL reserve_long_1 yields null, not the 0 that
        // getLong would return.
        LdFileDownloadBean entity = new LdFileDownloadBean( //
            cursor.getLong(offset + 0), // createAt
            cursor.getInt(offset + 1), // createBy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createName
            cursor.getInt(offset + 3), // devType
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.getInt(offset + 6), // patchType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // patchVer
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // path
            cursor.getInt(offset + 9), // size
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // snFour
            cursor.getInt(offset + 11), // verType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // machine
            cursor.getInt(offset + 13), // reserve_int_1
            cursor.getInt(offset + 14), // reserve_int_2
            cursor.getInt(offset + 15), // reserve_int_3
            cursor.getInt(offset + 16), // reserve_int_4
            cursor.getInt(offset + 17), // reserve_int_5
            cursor.getDouble(offset + 18), // reserve_double_1
            cursor.getDouble(offset + 19), // reserve_double_2
            cursor.getDouble(offset + 20), // reserve_double_3
            cursor.getDouble(offset + 21), // reserve_double_4
            cursor.getDouble(offset + 22), // reserve_double_5
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // reserve_long_1
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // reserve_long_2
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // reserve_long_3
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // reserve_long_4
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // reserve_long_5
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // reserve_str_1
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // reserve_str_2
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // reserve_str_3
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // reserve_str_4
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // reserve_str_5
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LdFileDownloadBean entity, int offset) {
        // Overwrites every field of an existing object rather than building a new one, so callers
        // holding that instance see the row's current values. Null handling is the same as in the
        // constructing version.
        entity.setCreateAt(cursor.getLong(offset + 0));
        entity.setCreateBy(cursor.getInt(offset + 1));
        entity.setCreateName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevType(cursor.getInt(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPatchType(cursor.getInt(offset + 6));
        entity.setPatchVer(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSize(cursor.getInt(offset + 9));
        entity.setSnFour(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVerType(cursor.getInt(offset + 11));
        entity.setMachine(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReserve_int_1(cursor.getInt(offset + 13));
        entity.setReserve_int_2(cursor.getInt(offset + 14));
        entity.setReserve_int_3(cursor.getInt(offset + 15));
        entity.setReserve_int_4(cursor.getInt(offset + 16));
        entity.setReserve_int_5(cursor.getInt(offset + 17));
        entity.setReserve_double_1(cursor.getDouble(offset + 18));
        entity.setReserve_double_2(cursor.getDouble(offset + 19));
        entity.setReserve_double_3(cursor.getDouble(offset + 20));
        entity.setReserve_double_4(cursor.getDouble(offset + 21));
        entity.setReserve_double_5(cursor.getDouble(offset + 22));
        entity.setReserve_long_1(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setReserve_long_2(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setReserve_long_3(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setReserve_long_4(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setReserve_long_5(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setReserve_str_1(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setReserve_str_2(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setReserve_str_3(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setReserve_str_4(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setReserve_str_5(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LdFileDownloadBean entity, long rowId) {
        // Called after an insert. It stores SQLite's new row id in the entity and returns it as
        // the key. For example, an entity inserted with a null id that receives rowId 7 ends with
        // getId() equal to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LdFileDownloadBean entity) {
        // Returns null for a null entity instead of throwing, and returns null for an entity that
        // has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(LdFileDownloadBean entity) {
        // Unlike getKey, this needs a non-null entity. It is true only once an id is set, for
        // example by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that rows of this entity may be changed through
        // update calls.
        return true;
    }
    
}
