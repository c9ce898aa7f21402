/*
 * Shared ARouter navigation: the open-VIP screen of the user module.
 */
package com.zaltabex.libbasecoreui.utils;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteUtils {
    public static final String USER_OPEN_VIP = "/usermodule/route/USER_OPEN_VIP_ACTIVITY";

    public static void routeToOpenVip() {
        ARouter.getInstance().build(USER_OPEN_VIP).navigation();
    }
}
