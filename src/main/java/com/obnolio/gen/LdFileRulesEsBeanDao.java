/*
 * Maps LdFileRulesEsBean objects to rows of a 31-column SQLite table through greenDAO's
 * AbstractDao, keyed by a Long stored in _id. createTable and dropTable manage the schema. On
 * writes, the base class calls one of the two bindValues methods to copy entity fields into
 * statement parameters. On reads, it calls readKey and either readEntity form to rebuild entities
 * from cursor rows. All of these rely on one shared column order: the Properties ordinal, the
 * column's position in CREATE TABLE, the bind index minus one and the cursor offset must agree.
 * After an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.obnolio.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obnolio.bean.LdFileRulesEsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LD_FILE_RULES_ES_BEAN".
 */
public class LdFileRulesEsBeanDao extends AbstractDao<LdFileRulesEsBean, Long> {

    /**
     * Table name handed to the base class. createTable and dropTable repeat the same name as a
     * literal instead of using this constant, so renaming the table means changing all three
     * places.
     */
    public static final String TABLENAME = "LD_FILE_RULES_ES_BEAN";

    /**
     * Properties of entity LdFileRulesEsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the column offset that readKey and readEntity read. Id is the
         * only property flagged as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SoftVer = new Property(1, String.class, "softVer", false, "SOFT_VER");
        public final static Property RangeUp = new Property(2, String.class, "rangeUp", false, "RANGE_UP");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property SnPrefix = new Property(4, String.class, "snPrefix", false, "SN_PREFIX");
        public final static Property RangeDown = new Property(5, String.class, "rangeDown", false, "RANGE_DOWN");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property HardVer = new Property(7, String.class, "hardVer", false, "HARD_VER");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property HighRankingCfg = new Property(9, String.class, "highRankingCfg", false, "HIGH_RANKING_CFG");
        public final static Property BaseCfg = new Property(10, String.class, "baseCfg", false, "BASE_CFG");
        /**
         * The five reserve_int properties use primitive int, matching the INTEGER NOT NULL columns
         * in createTable. bindValues binds them with no null check and readEntity reads them with
         * no isNull test, so a field holding zero is stored as 0, never as NULL.
         */
        public final static Property Reserve_int_1 = new Property(11, int.class, "reserve_int_1", false, "RESERVE_INT_1");
        public final static Property Reserve_int_2 = new Property(12, int.class, "reserve_int_2", false, "RESERVE_INT_2");
        public final static Property Reserve_int_3 = new Property(13, int.class, "reserve_int_3", false, "RESERVE_INT_3");
        public final static Property Reserve_int_4 = new Property(14, int.class, "reserve_int_4", false, "RESERVE_INT_4");
        public final static Property Reserve_int_5 = new Property(15, int.class, "reserve_int_5", false, "RESERVE_INT_5");
        /**
         * The reserve_double properties are primitive double over REAL NOT NULL columns and are
         * handled like the int group: always bound, and read without a null test.
         */
        public final static Property Reserve_double_1 = new Property(16, double.class, "reserve_double_1", false, "RESERVE_DOUBLE_1");
        public final static Property Reserve_double_2 = new Property(17, double.class, "reserve_double_2", false, "RESERVE_DOUBLE_2");
        public final static Property Reserve_double_3 = new Property(18, double.class, "reserve_double_3", false, "RESERVE_DOUBLE_3");
        public final static Property Reserve_double_4 = new Property(19, double.class, "reserve_double_4", false, "RESERVE_DOUBLE_4");
        public final static Property Reserve_double_5 = new Property(20, double.class, "reserve_double_5", false, "RESERVE_DOUBLE_5");
        /**
         * The reserve_long properties use boxed Long over nullable INTEGER columns. Unlike the int
         * group, a null field survives a round trip: it is stored as SQL NULL and comes back as
         * null.
         */
        public final static Property Reserve_long_1 = new Property(21, Long.class, "reserve_long_1", false, "RESERVE_LONG_1");
        public final static Property Reserve_long_2 = new Property(22, Long.class, "reserve_long_2", false, "RESERVE_LONG_2");
        public final static Property Reserve_long_3 = new Property(23, Long.class, "reserve_long_3", false, "RESERVE_LONG_3");
        public final static Property Reserve_long_4 = new Property(24, Long.class, "reserve_long_4", false, "RESERVE_LONG_4");
        public final static Property Reserve_long_5 = new Property(25, Long.class, "reserve_long_5", false, "RESERVE_LONG_5");
        public final static Property Reserve_str_1 = new Property(26, String.class, "reserve_str_1", false, "RESERVE_STR_1");
        public final static Property Reserve_str_2 = new Property(27, String.class, "reserve_str_2", false, "RESERVE_STR_2");
        public final static Property Reserve_str_3 = new Property(28, String.class, "reserve_str_3", false, "RESERVE_STR_3");
        public final static Property Reserve_str_4 = new Property(29, String.class, "reserve_str_4", false, "RESERVE_STR_4");
        public final static Property Reserve_str_5 = new Property(30, String.class, "reserve_str_5", false, "RESERVE_STR_5");
    }


    /**
     * Creates the DAO from a DaoConfig alone; no session is passed to the base class.
     */
    public LdFileRulesEsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Creates the DAO with a DaoConfig and a DaoSession, both handed straight to AbstractDao.
     */
    public LdFileRulesEsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses an optional guard. With ifNotExists true, the statement reads "CREATE TABLE IF
        // NOT EXISTS ...", so running it against an existing table changes nothing. With false,
        // SQLite rejects the statement if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the offsets that readEntity reads and must follow the
        // Properties ordinals. _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the
        // rowid, so an insert that leaves parameter 1 unbound gets a fresh row id. Only the ten
        // int and double reserve columns carry NOT NULL; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LD_FILE_RULES_ES_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SOFT_VER\" TEXT," + // 1: softVer
                "\"RANGE_UP\" TEXT," + // 2: rangeUp
                "\"CODE\" TEXT," + // 3: code
                "\"SN_PREFIX\" TEXT," + // 4: snPrefix
                "\"RANGE_DOWN\" TEXT," + // 5: rangeDown
                "\"NAME\" TEXT," + // 6: name
                "\"HARD_VER\" TEXT," + // 7: hardVer
                "\"TYPE\" TEXT," + // 8: type
                "\"HIGH_RANKING_CFG\" TEXT," + // 9: highRankingCfg
                "\"BASE_CFG\" TEXT," + // 10: baseCfg
                "\"RESERVE_INT_1\" INTEGER NOT NULL ," + // 11: reserve_int_1
                "\"RESERVE_INT_2\" INTEGER NOT NULL ," + // 12: reserve_int_2
                "\"RESERVE_INT_3\" INTEGER NOT NULL ," + // 13: reserve_int_3
                "\"RESERVE_INT_4\" INTEGER NOT NULL ," + // 14: reserve_int_4
                "\"RESERVE_INT_5\" INTEGER NOT NULL ," + // 15: reserve_int_5
                "\"RESERVE_DOUBLE_1\" REAL NOT NULL ," + // 16: reserve_double_1
                "\"RESERVE_DOUBLE_2\" REAL NOT NULL ," + // 17: reserve_double_2
                "\"RESERVE_DOUBLE_3\" REAL NOT NULL ," + // 18: reserve_double_3
                "\"RESERVE_DOUBLE_4\" REAL NOT NULL ," + // 19: reserve_double_4
                "\"RESERVE_DOUBLE_5\" REAL NOT NULL ," + // 20: reserve_double_5
                "\"RESERVE_LONG_1\" INTEGER," + // 21: reserve_long_1
                "\"RESERVE_LONG_2\" INTEGER," + // 22: reserve_long_2
                "\"RESERVE_LONG_3\" INTEGER," + // 23: reserve_long_3
                "\"RESERVE_LONG_4\" INTEGER," + // 24: reserve_long_4
                "\"RESERVE_LONG_5\" INTEGER," + // 25: reserve_long_5
                "\"RESERVE_STR_1\" TEXT," + // 26: reserve_str_1
                "\"RESERVE_STR_2\" TEXT," + // 27: reserve_str_2
                "\"RESERVE_STR_3\" TEXT," + // 28: reserve_str_3
                "\"RESERVE_STR_4\" TEXT," + // 29: reserve_str_4
                "\"RESERVE_STR_5\" TEXT);"); // 30: reserve_str_5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Adds IF EXISTS only when ifExists is true. Without it, dropping a table that is not
        // there is an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LD_FILE_RULES_ES_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a reusable greenDAO DatabaseStatement, with parameter n taking the
     * field whose Properties ordinal is n-1. It must match the SQLiteStatement overload below
     * index for index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LdFileRulesEsBean entity) {
        // Clearing first is required because null fields are skipped rather than bound. Without
        // it, a value left over from the previous entity bound through this statement would be
        // written in place of NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the rowid that updateKeyAfterInsert
        // then copies back. A non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The index is the ordinal plus one because statement parameters start at 1: softVer,
        // ordinal 1, binds to parameter 2, and baseCfg, ordinal 10, binds to 11.
        String softVer = entity.getSoftVer();
        if (softVer != null) {
            stmt.bindString(2, softVer);
        }
 
        String rangeUp = entity.getRangeUp();
        if (rangeUp != null) {
            stmt.bindString(3, rangeUp);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String snPrefix = entity.getSnPrefix();
        if (snPrefix != null) {
            stmt.bindString(5, snPrefix);
        }
 
        String rangeDown = entity.getRangeDown();
        if (rangeDown != null) {
            stmt.bindString(6, rangeDown);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String hardVer = entity.getHardVer();
        if (hardVer != null) {
            stmt.bindString(8, hardVer);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String highRankingCfg = entity.getHighRankingCfg();
        if (highRankingCfg != null) {
            stmt.bindString(10, highRankingCfg);
        }
 
        String baseCfg = entity.getBaseCfg();
        if (baseCfg != null) {
            stmt.bindString(11, baseCfg);
        }
        // The int and double groups are bound unconditionally, with ints widened to long by
        // bindLong. This is what keeps their NOT NULL columns satisfied.
        stmt.bindLong(12, entity.getReserve_int_1());
        stmt.bindLong(13, entity.getReserve_int_2());
        stmt.bindLong(14, entity.getReserve_int_3());
        stmt.bindLong(15, entity.getReserve_int_4());
        stmt.bindLong(16, entity.getReserve_int_5());
        stmt.bindDouble(17, entity.getReserve_double_1());
        stmt.bindDouble(18, entity.getReserve_double_2());
        stmt.bindDouble(19, entity.getReserve_double_3());
        stmt.bindDouble(20, entity.getReserve_double_4());
        stmt.bindDouble(21, entity.getReserve_double_5());
 
        // Nullable Long fields follow the same skip-when-null pattern as the strings, leaving
        // parameters 22 to 26 NULL for missing values.
        Long reserve_long_1 = entity.getReserve_long_1();
        if (reserve_long_1 != null) {
            stmt.bindLong(22, reserve_long_1);
        }
 
        Long reserve_long_2 = entity.getReserve_long_2();
        if (reserve_long_2 != null) {
            stmt.bindLong(23, reserve_long_2);
        }
 
        Long reserve_long_3 = entity.getReserve_long_3();
        if (reserve_long_3 != null) {
            stmt.bindLong(24, reserve_long_3);
        }
 
        Long reserve_long_4 = entity.getReserve_long_4();
        if (reserve_long_4 != null) {
            stmt.bindLong(25, reserve_long_4);
        }
 
        Long reserve_long_5 = entity.getReserve_long_5();
        if (reserve_long_5 != null) {
            stmt.bindLong(26, reserve_long_5);
        }
 
        // The five reserve strings take the last parameters, 27 to 31, ending at the table's 31st
        // column.
        String reserve_str_1 = entity.getReserve_str_1();
        if (reserve_str_1 != null) {
            stmt.bindString(27, reserve_str_1);
        }
 
        String reserve_str_2 = entity.getReserve_str_2();
        if (reserve_str_2 != null) {
            stmt.bindString(28, reserve_str_2);
        }
 
        String reserve_str_3 = entity.getReserve_str_3();
        if (reserve_str_3 != null) {
            stmt.bindString(29, reserve_str_3);
        }
 
        String reserve_str_4 = entity.getReserve_str_4();
        if (reserve_str_4 != null) {
            stmt.bindString(30, reserve_str_4);
        }
 
        String reserve_str_5 = entity.getReserve_str_5();
        if (reserve_str_5 != null) {
            stmt.bindString(31, reserve_str_5);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on a raw Android SQLiteStatement. Any
     * column that is added, removed or reordered has to be changed in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LdFileRulesEsBean entity) {
        // Cleared for the same reason as in the other overload: skipped nulls must not inherit
        // earlier bindings.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String softVer = entity.getSoftVer();
        if (softVer != null) {
            stmt.bindString(2, softVer);
        }
 
        String rangeUp = entity.getRangeUp();
        if (rangeUp != null) {
            stmt.bindString(3, rangeUp);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String snPrefix = entity.getSnPrefix();
        if (snPrefix != null) {
            stmt.bindString(5, snPrefix);
        }
 
        String rangeDown = entity.getRangeDown();
        if (rangeDown != null) {
            stmt.bindString(6, rangeDown);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String hardVer = entity.getHardVer();
        if (hardVer != null) {
            stmt.bindString(8, hardVer);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String highRankingCfg = entity.getHighRankingCfg();
        if (highRankingCfg != null) {
            stmt.bindString(10, highRankingCfg);
        }
 
        String baseCfg = entity.getBaseCfg();
        if (baseCfg != null) {
            stmt.bindString(11, baseCfg);
        }
        // Unconditional binds for the NOT NULL int and double columns, parameters 12 to 21.
        stmt.bindLong(12, entity.getReserve_int_1());
        stmt.bindLong(13, entity.getReserve_int_2());
        stmt.bindLong(14, entity.getReserve_int_3());
        stmt.bindLong(15, entity.getReserve_int_4());
        stmt.bindLong(16, entity.getReserve_int_5());
        stmt.bindDouble(17, entity.getReserve_double_1());
        stmt.bindDouble(18, entity.getReserve_double_2());
        stmt.bindDouble(19, entity.getReserve_double_3());
        stmt.bindDouble(20, entity.getReserve_double_4());
        stmt.bindDouble(21, entity.getReserve_double_5());
 
        Long reserve_long_1 = entity.getReserve_long_1();
        if (reserve_long_1 != null) {
            stmt.bindLong(22, reserve_long_1);
        }
 
        Long reserve_long_2 = entity.getReserve_long_2();
        if (reserve_long_2 != null) {
            stmt.bindLong(23, reserve_long_2);
        }
 
        Long reserve_long_3 = entity.getReserve_long_3();
        if (reserve_long_3 != null) {
            stmt.bindLong(24, reserve_long_3);
        }
 
        Long reserve_long_4 = entity.getReserve_long_4();
        if (reserve_long_4 != null) {
            stmt.bindLong(25, reserve_long_4);
        }
 
        Long reserve_long_5 = entity.getReserve_long_5();
        if (reserve_long_5 != null) {
            stmt.bindLong(26, reserve_long_5);
        }
 
        String reserve_str_1 = entity.getReserve_str_1();
        if (reserve_str_1 != null) {
            stmt.bindString(27, reserve_str_1);
        }
 
        String reserve_str_2 = entity.getReserve_str_2();
        if (reserve_str_2 != null) {
            stmt.bindString(28, reserve_str_2);
        }
 
        String reserve_str_3 = entity.getReserve_str_3();
        if (reserve_str_3 != null) {
            stmt.bindString(29, reserve_str_3);
        }
 
        String reserve_str_4 = entity.getReserve_str_4();
        if (reserve_str_4 != null) {
            stmt.bindString(30, reserve_str_4);
        }
 
        String reserve_str_5 = entity.getReserve_str_5();
        if (reserve_str_5 != null) {
            stmt.bindString(31, reserve_str_5);
        }
    }

    /**
     * Reads only the key column. offset is the index in the cursor row where this table's columns
     * start, so with offset 0 the key is column 0. A NULL _id yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LdFileRulesEsBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, passing columns offset+0 to
        // offset+30 in Properties order, so the argument order must match that constructor
        // exactly. Nullable columns go through isNull so that SQL NULL becomes Java null, while
        // the int and double columns are read directly.
        LdFileRulesEsBean entity = new LdFileRulesEsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // softVer
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rangeUp
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // snPrefix
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rangeDown
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hardVer
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // highRankingCfg
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // baseCfg
            cursor.getInt(offset + 11), // reserve_int_1
            cursor.getInt(offset + 12), // reserve_int_2
            cursor.getInt(offset + 13), // reserve_int_3
            cursor.getInt(offset + 14), // reserve_int_4
            cursor.getInt(offset + 15), // reserve_int_5
            cursor.getDouble(offset + 16), // reserve_double_1
            cursor.getDouble(offset + 17), // reserve_double_2
            cursor.getDouble(offset + 18), // reserve_double_3
            cursor.getDouble(offset + 19), // reserve_double_4
            cursor.getDouble(offset + 20), // reserve_double_5
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // reserve_long_1
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // reserve_long_2
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // reserve_long_3
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // reserve_long_4
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // reserve_long_5
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // reserve_str_1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // reserve_str_2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // reserve_str_3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // reserve_str_4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // reserve_str_5
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row at the given offset. It overwrites every field,
     * including the id, so nothing from the entity's previous state survives.
     */
    @Override
    public void readEntity(Cursor cursor, LdFileRulesEsBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSoftVer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRangeUp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSnPrefix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRangeDown(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHardVer(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHighRankingCfg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBaseCfg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // As in the constructor form, the int and double columns are read with no isNull check,
        // since their columns are declared NOT NULL.
        entity.setReserve_int_1(cursor.getInt(offset + 11));
        entity.setReserve_int_2(cursor.getInt(offset + 12));
        entity.setReserve_int_3(cursor.getInt(offset + 13));
        entity.setReserve_int_4(cursor.getInt(offset + 14));
        entity.setReserve_int_5(cursor.getInt(offset + 15));
        entity.setReserve_double_1(cursor.getDouble(offset + 16));
        entity.setReserve_double_2(cursor.getDouble(offset + 17));
        entity.setReserve_double_3(cursor.getDouble(offset + 18));
        entity.setReserve_double_4(cursor.getDouble(offset + 19));
        entity.setReserve_double_5(cursor.getDouble(offset + 20));
        // Nullable Long and String columns are tested with isNull first, so NULL maps back to null
        // rather than to 0 or an empty value.
        entity.setReserve_long_1(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setReserve_long_2(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setReserve_long_3(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setReserve_long_4(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setReserve_long_5(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setReserve_str_1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setReserve_str_2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setReserve_str_3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setReserve_str_4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setReserve_str_5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /**
     * Receives the row id SQLite produced for the insert, stores it as the entity's id and returns
     * it as the key. For example, an insert that produced row 5 leaves getId() returning 5, and
     * the method returns 5.
     */
    @Override
    protected final Long updateKeyAfterInsert(LdFileRulesEsBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id as its key, and returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(LdFileRulesEsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already has a key; an entity with a null id answers false. Unlike
     * getKey, it does not check the entity itself for null, so a null argument throws
     * NullPointerException.
     */
    @Override    
    public boolean hasKey(LdFileRulesEsBean entity) {
        return entity.getId() != null;
    }

    /**
     * Fixed at true regardless of the entity, so the base class treats entities of this table as
     * updateable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
