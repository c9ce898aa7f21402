/*
 * DaoMaster.newSession builds the session. It clones each table's shared DaoConfig, so the
 * identity scope (the cache that maps a key to the one in-memory object for that row) belongs to
 * this session alone. Both DAOs are then created on those clones and registered by entity class,
 * which is how a generic session call given a DrinkBean or a WaitBean finds its DAO.
 */
package com.zaltabex.lib_data.entity.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/*
 * The database session in greenDAO's generated form: holds one DAO per entity
 * (DrinkBean, WaitBean) and registers them for the session's generic insert/update/delete.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig drinkBeanDaoConfig;
    private final DaoConfig waitBeanDaoConfig;

    private final DrinkBeanDao drinkBeanDao;
    private final WaitBeanDao waitBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        drinkBeanDaoConfig = daoConfigMap.get(DrinkBeanDao.class).clone();
        drinkBeanDaoConfig.initIdentityScope(type);

        waitBeanDaoConfig = daoConfigMap.get(WaitBeanDao.class).clone();
        waitBeanDaoConfig.initIdentityScope(type);

        drinkBeanDao = new DrinkBeanDao(drinkBeanDaoConfig, this);
        waitBeanDao = new WaitBeanDao(waitBeanDaoConfig, this);

        registerDao(DrinkBean.class, drinkBeanDao);
        registerDao(WaitBean.class, waitBeanDao);
    }

    /**
     * This empties both identity scopes, so later loads build fresh objects from the database
     * instead of returning cached ones.
     */
    public void clear() {
        drinkBeanDaoConfig.clearIdentityScope();
        waitBeanDaoConfig.clearIdentityScope();
    }

    public DrinkBeanDao getDrinkBeanDao() {
        return drinkBeanDao;
    }

    public WaitBeanDao getWaitBeanDao() {
        return waitBeanDao;
    }

}
