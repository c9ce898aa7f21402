/*
 * The VIP gate of the paid tools and the VIP rules of the user store it rests on.
 */
package com.zaltabex.libbasecoreui;

import android.content.Intent;

import com.google.gson.Gson;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test signs a user in through UserInfoUtils with a chosen VIP type and expiry, then reads
 * the gate or the store back.
 */
@RunWith(RobolectricTestRunner.class)
public class VipGateTest {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void routerOnThisApplication() throws Exception {
        // Sets the router's static context to the Robolectric application by reflection, so the
        // screens the gate opens are started from it and show up in getNextStartedActivity.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * The expiry is now plus expireIn, so a negative expireIn signs in a user whose VIP has
     * already ended.
     */
    private static void signIn(int vipType, long expireIn) {
        UserInfoEntity entity = new Gson().fromJson("{\"token\":\"t\",\"userInfo\":{\"user_name\":\"a\",\"phone\":\"1\","
                + "\"vip_info\":{\"vip_type\":" + vipType + ",\"vip_expire_time\":" + (System.currentTimeMillis() + expireIn) + "}}}",
                UserInfoEntity.class);
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
    }

    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null means nothing was started, so assertEquals(null, ...) checks that the gate opened
        // no screen.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void gateLetsVipThroughAndRoutesOthers() {
        // With no user signed in, the gate refuses and routes to the login screen.
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true));
        assertEquals(LoginActivity.class.getName(), nextStarted());

        signIn(0, 0);
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true));
        assertEquals(OpenVipActivity.class.getName(), nextStarted());
        // With false as the second argument the gate still refuses but opens nothing.
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false));
        assertEquals(null, nextStarted());

        // VIP type 1 with three days left passes and starts no screen.
        signIn(1, 3 * DAY);
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true));
        assertEquals(null, nextStarted());
    }

    @Test
    public void vipNameAndDaysFollowTypeAndExpiry() {
        // Two days and one second left shows as "3天", so a started day counts as a whole one.
        signIn(3, 2 * DAY + 1000);
        assertEquals("年度会员", UserInfoUtils.getInstance().getVipNameByType());
        assertEquals("3天", UserInfoUtils.getInstance().getShowVipDaysByType());

        // An expired type 3 is no longer VIP, and its name and days fall back to 普通用户 and 0天
        // rather than a negative count.
        signIn(3, -1000);
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertEquals("普通用户", UserInfoUtils.getInstance().getVipNameByType());
        assertEquals("0天", UserInfoUtils.getInstance().getShowVipDaysByType());

        // VIP_FOREVER stays VIP even though its expiry is in the past.
        signIn(UserInfoUtils.VIP_FOREVER, -1000);
        assertTrue(UserInfoUtils.getInstance().isVip());
        assertTrue(UserInfoUtils.getInstance().isForeverVip());
        assertEquals("永久会员", UserInfoUtils.getInstance().getVipNameByType());
        assertEquals("永久", UserInfoUtils.getInstance().getShowVipDaysByType());
    }
}
