/*
 * The app's Application: sets up once, at start, what the screens read later: the utilcode
 * helpers (toasts, app info), the key-value store behind MmkvUtils, the database behind DaoUtils
 * and the ARouter routes.
 */
package com.zaltabex.module_host;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import java.lang.reflect.Method;

public class MyApplication extends Application {
    /**
     * The route tables that arouter-compiler generates for this app ("app" is its
     * AROUTER_MODULE_NAME) and the ones arouter-api ships for its own services.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MmkvUtils.init(this);
        DaoUtils.init(this);
        initRouter();
    }

    /**
     * ARouter finds its route tables by scanning the installed dex files, unless a build step
     * (arouter-register) has registered them beforehand. A run with no dex files (the JVM under
     * Robolectric) finds none, so the tables are registered here the same way that step does.
     */
    private void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            Log.w("MyApplication", "route tables not registered", e);
        }
        ARouter.init(this);
    }
}
