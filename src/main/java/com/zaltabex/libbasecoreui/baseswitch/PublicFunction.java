/*
 * The VIP gate of the paid tools. Only a VIP user passes, whatever the pay switch says; anyone
 * else is refused and, when asked to jump, sent to login (logged out) or to open VIP (logged in).
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;

public class PublicFunction {
    public static final String USER_LOGIN = "/usermodule/route/USER_LOGIN";

    /**
     * @param position which tool asks (all tools share one rule)
     * @param jump     whether a refused user is sent on to login or open VIP
     */
    public static boolean checkCanUsedByPosition(int position, boolean jump) {
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        routeToLogin(jump);
        return false;
    }

    /**
     * With jump true: a logged-out user goes to login, a logged-in one to open VIP.
     */
    public static void routeToLogin(boolean jump) {
        if (!jump) {
            return;
        }
        if (UserInfoUtils.getInstance().isLogin()) {
            RouteUtils.routeToOpenVip();
        } else {
            ARouter.getInstance().build(USER_LOGIN).navigation();
        }
    }
}
