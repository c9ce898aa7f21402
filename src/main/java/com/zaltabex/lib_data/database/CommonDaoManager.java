package com.zaltabex.lib_data.database;

import com.zaltabex.lib_data.entity.db.DaoSession;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.Arrays;
import java.util.List;

/*
 * Reads and writes one kind of database entity through the shared DaoSession: load all rows,
 * query with conditions, insert, update and delete; the writes report whether they succeeded.
 */
public class CommonDaoManager<T> {

    private final DaoSession daoSession;

    public CommonDaoManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public List<T> queryAll(Class<T> clazz) {
        return daoSession.loadAll(clazz);
    }

    public List<T> query(Class<T> clazz, WhereCondition... conditions) {
        return daoSession.queryBuilder(clazz).where(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length)).list();
    }

    public boolean insertData(T entity) {
        try {
            return daoSession.insert(entity) != -1;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateData(T entity) {
        try {
            daoSession.update(entity);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean delete(T entity) {
        try {
            daoSession.delete(entity);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
