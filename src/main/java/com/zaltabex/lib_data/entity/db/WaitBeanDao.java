/*
 * The class maps WaitBean objects to rows of WAIT_BEAN and back for AbstractDao. AbstractDao calls
 * bindValues for inserts and updates, readEntity for query results and updateKeyAfterInsert after
 * an insert. Column positions 0 to 4 are fixed across the table, the Properties, the bind indexes
 * and the cursor offsets, so a change to one must be made in all of them.
 */
package com.zaltabex.lib_data.entity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/*
 * DAO for table "WAIT_BEAN", in the form greenDAO's generator gives it.
 */
public class WaitBeanDao extends AbstractDao<WaitBean, Long> {

    public static final String TABLENAME = "WAIT_BEAN";

    /**
     * Properties of entity WaitBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first number equals the cursor offset used in readEntity and is one less
         * than the bind index used in bindValues. For example, Title is 2: it is read at offset +
         * 2 and bound at index 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DrinkTime = new Property(1, long.class, "drinkTime", false, "DRINK_TIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Theme = new Property(4, String.class, "theme", false, "THEME");
    }


    public WaitBeanDao(DaoConfig config) {
        super(config);
    }

    public WaitBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is an INTEGER PRIMARY KEY, so SQLite uses it as the row id, and
        // AUTOINCREMENT keeps the ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"WAIT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DRINK_TIME\" INTEGER NOT NULL ," + // 1: drinkTime
                "\"TITLE\" TEXT," + // 2: title
                "\"TYPE\" TEXT," + // 3: type
                "\"THEME\" TEXT);"); // 4: theme
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAIT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaitBean entity) {
        // Each bind starts from cleared parameters. A null title, type or theme therefore stays
        // unbound and is stored as NULL, rather than keeping the value from the last entity bound
        // to this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDrinkTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String theme = entity.getTheme();
        if (theme != null) {
            stmt.bindString(5, theme);
        }
    }

    /**
     * This method binds the same values as the DatabaseStatement version, for the platform's
     * SQLiteStatement; when a column is added, both methods must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WaitBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDrinkTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String theme = entity.getTheme();
        if (theme != null) {
            stmt.bindString(5, theme);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WaitBean readEntity(Cursor cursor, int offset) {
        // The offset lets this row's columns start anywhere in a wider cursor; with offset 3, for
        // example, the title is read from column 5.
        WaitBean entity = new WaitBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // drinkTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // theme
        );
        return entity;
    }

    /**
     * This overload refills an existing object in place instead of making a new one, with the same
     * column order as the constructor-based read.
     */
    @Override
    public void readEntity(Cursor cursor, WaitBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDrinkTime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTheme(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(WaitBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WaitBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaitBean entity) {
        // An entity without an id counts as not yet stored, so it has no key to be updated or
        // deleted by.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
