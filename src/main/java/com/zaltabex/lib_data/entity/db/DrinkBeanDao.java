/*
 * The class translates between DrinkBean objects and two-column rows (_id, DRINK_TIME). Position 0
 * is always the key and position 1 the time, in the Properties, in the bind indexes and in the
 * cursor offsets alike. AbstractDao calls bindValues before inserts and updates, readEntity when a
 * query returns rows, and updateKeyAfterInsert once an insert yields a row id.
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
 * DAO for table "DRINK_BEAN", in the form greenDAO's generator gives it.
 */
public class DrinkBeanDao extends AbstractDao<DrinkBean, Long> {

    public static final String TABLENAME = "DRINK_BEAN";

    /**
     * Properties of entity DrinkBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first number must match the column position used in readEntity (offset
         * plus that number) and bindValues (that number plus one); the last argument is the SQL
         * column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DrinkTime = new Property(1, long.class, "drinkTime", false, "DRINK_TIME");
    }


    public DrinkBeanDao(DaoConfig config) {
        super(config);
    }

    public DrinkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "DRINK_BEAN"
        // (...), which does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRINK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DRINK_TIME\" INTEGER NOT NULL );"); // 1: drinkTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRINK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DrinkBean entity) {
        // Clearing first matters because statements are reused: an unbound _id then goes in as
        // NULL, so SQLite assigns the next row id instead of keeping the previous entity's key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDrinkTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DrinkBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDrinkTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DrinkBean readEntity(Cursor cursor, int offset) {
        DrinkBean entity = new DrinkBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1) // drinkTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DrinkBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDrinkTime(cursor.getLong(offset + 1));
     }

    /**
     * The row id SQLite returned is written back into the entity. A bean inserted with a null id
     * then holds, say, 7, and can later be updated or deleted by that key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DrinkBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DrinkBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DrinkBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
