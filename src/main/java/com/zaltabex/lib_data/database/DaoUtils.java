package com.zaltabex.lib_data.database;

import android.content.Context;

import com.zaltabex.lib_data.entity.db.DaoMaster;
import com.zaltabex.lib_data.entity.db.DaoSession;
import com.zaltabex.lib_data.entity.db.DrinkBean;
import com.zaltabex.lib_data.entity.db.WaitBean;

/*
 * Opens the app's SQLite database "lib_data.db" once (init, called by the Application) and hands
 * out the managers of its two tables: the countdown items (WaitBean) and the drink records
 * (DrinkBean).
 */
public class DaoUtils {

    private static final String DB_NAME = "lib_data.db";

    private static Context appContext;

    private static DaoSession daoSession;

    private static CommonDaoManager<WaitBean> waitBeanManager;

    private static CommonDaoManager<DrinkBean> drinkManager;

    public static void init(Context context) {
        // Once per application: a new Application (as each Robolectric test makes) opens its own file.
        if (daoSession != null && appContext == context.getApplicationContext()) {
            return;
        }
        appContext = context.getApplicationContext();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        waitBeanManager = new CommonDaoManager<>(daoSession);
        drinkManager = new CommonDaoManager<>(daoSession);
    }

    public static CommonDaoManager<WaitBean> getWaitBeanManager() {
        return waitBeanManager;
    }

    public static CommonDaoManager<DrinkBean> getDrinkManager() {
        return drinkManager;
    }
}
