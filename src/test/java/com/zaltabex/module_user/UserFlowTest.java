/*
 * module_user's jobs from Mine's account row: login behind the agreement box, user info and
 * logout, and the view model's refusals.
 */
package com.zaltabex.module_user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_user.activity.UserInfoActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserFlowTest {

    /** ARouter initialises once per JVM; each test has its own Application, so point it there. */
    @org.junit.Before
    public void routerOnThisApplication() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        // The fast-click guard keeps its last time across tests, while each test's clock restarts.
        java.lang.reflect.Field last = com.zaltabex.libbasecoreui.utils.QuickClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, -500L);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** utilcode's ToastUtils shows its text in a custom toast view. */
    private static String lastToast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return findText(toast.getView());
    }

    private static String findText(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static LoginActivity openLoginFromMine(MainActivity main) {
        main.findViewById(com.zaltabex.module_host.R.id.rb_mine).performClick();
        idle();
        main.findViewById(com.zaltabex.module_host.R.id.rl_info).performClick();
        idle();
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static void login(LoginActivity login, String phone, String password) {
        login.<EditText>findViewById(R.id.etInputPhone).setText(phone);
        login.<EditText>findViewById(R.id.etInputPassword).setText(password);
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        login.findViewById(R.id.btnLogin).performClick();
        idle();
    }

    @Test
    public void loginNeedsAgreementThenShowsNameOnMineAndLogsOut() {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        LoginActivity login = openLoginFromMine(main);

        login(login, "13800001234", "secret1");
        assertEquals("请先阅读并同意相关协议", lastToast());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        login.findViewById(R.id.checkView).performClick();
        login(login, "13800001234", "secret1");
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertTrue(login.isFinishing());

        mainController.pause().resume();
        assertEquals("用户1234", main.<TextView>findViewById(com.zaltabex.module_host.R.id.tv_name).getText().toString());

        Activity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        idle();
        assertEquals("用户1234", info.<TextView>findViewById(R.id.tv_nicename2).getText().toString());
        assertEquals("普通用户", info.<TextView>findViewById(R.id.tv_viplevel).getText().toString());
        assertEquals("0天", info.<TextView>findViewById(R.id.tv_vipdays).getText().toString());
        info.findViewById(R.id.tv_logout).performClick();
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertTrue(info.isFinishing());

        mainController.pause().resume();
        assertEquals("未登录", main.<TextView>findViewById(com.zaltabex.module_host.R.id.tv_name).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.checkView).performClick();
        login(login, "13900005678", "first1");
        assertTrue(UserInfoUtils.getInstance().isLogin());
        UserInfoUtils.getInstance().clearLoginInfo();

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(again, "13900005678", "other2");
        assertFalse(UserInfoUtils.getInstance().isLogin());
        login(again, "13900005678", "first1");
        assertTrue(UserInfoUtils.getInstance().isLogin());
    }
}
