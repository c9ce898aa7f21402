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

import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.model.UserViewModel;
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

/**
 * Drives module_user through the host: from MainActivity's Mine tab to LoginActivity, with login
 * gated on the agreement box, then the name on Mine, UserInfoActivity's fields, profile export and
 * logout. It also covers account deletion with an SMS code read back from the log, and
 * UserViewModel's direct refusals. Shared helpers tap views, idle the main looper and read the
 * latest toast. Each test starts with ARouter pointed at its own Application and the click guard
 * reset, and every login goes through AccountServer, whose accounts and codes the assertions
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlowTest {

    /** ARouter initialises once per JVM; each test has its own Application, so point it there. */
    @org.junit.Before
    public void routerOnThisApplication() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so set takes null as its receiver; this has to run before any tap
        // in the test.
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        // The fast-click guard keeps its last time across tests, while each test's clock restarts.
        java.lang.reflect.Field last = com.zaltabex.libbasecoreui.utils.QuickClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A negative stored time puts the last recorded click before this test's clock start.
        last.set(null, -500L);
    }

    /**
     * Runs the tasks already due on the paused main looper without moving its clock; delayed posts
     * need idleMainLooper with a duration instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** utilcode's ToastUtils shows its text in a custom toast view. */
    private static String lastToast() {
        // Idles first so a toast posted by a click has been shown before the latest one is
        // fetched; returns null when no toast was shown.
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast without a custom view carries its text directly; otherwise the text sits in the
        // first TextView of the custom view.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return findText(toast.getView());
    }

    /**
     * Searches depth-first and returns the first TextView's text, even when that text is empty;
     * returns null only when the tree holds no TextView.
     */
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

    /**
     * Taps Mine and then the account row while signed out; that tap must start LoginActivity.
     * getNextStartedActivity takes the intent off the queue, and the intent is reused to build the
     * activity so its extras reach it.
     */
    private static LoginActivity openLoginFromMine(MainActivity main) {
        main.findViewById(com.zaltabex.module_host.R.id.rb_mine).performClick();
        idle();
        main.findViewById(com.zaltabex.module_host.R.id.rl_info).performClick();
        idle();
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * Fills both fields, then moves the clock a second ahead so this tap does not share a time
     * with the previous one. It taps login and runs what that queued; the outcome is read
     * afterwards from UserInfoUtils or the toast.
     */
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

        // The first attempt is made with the agreement box unticked, so the refusal toast shows
        // and no login is stored.
        login(login, "13800001234", "secret1");
        assertEquals("请先阅读并同意相关协议", lastToast());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Ticks the agreement box a clock second after the last tap; the same phone and password
        // then sign in, and LoginActivity finishes.
        login.findViewById(R.id.checkView).performClick();
        login(login, "13800001234", "secret1");
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertTrue(login.isFinishing());

        // The name is read after MainActivity is paused and resumed. It is 用户 plus the phone's
        // last four digits, so 13800001234 gives 用户1234.
        mainController.pause().resume();
        assertEquals("用户1234", main.<TextView>findViewById(com.zaltabex.module_host.R.id.tv_name).getText().toString());

        Activity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        idle();
        assertEquals("用户1234", info.<TextView>findViewById(R.id.tv_nicename2).getText().toString());
        // A fresh account shows the plain-user level and 0天 of VIP.
        assertEquals("普通用户", info.<TextView>findViewById(R.id.tv_viplevel).getText().toString());
        assertEquals("0天", info.<TextView>findViewById(R.id.tv_vipdays).getText().toString());
        info.findViewById(R.id.tv_logout).performClick();
        // Logout is checked after 1.5 seconds of clock, so work the tap posted with a delay has
        // run.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertTrue(info.isFinishing());

        mainController.pause().resume();
        // After logout, the name row falls back to the signed-out text.
        assertEquals("未登录", main.<TextView>findViewById(com.zaltabex.module_host.R.id.tv_name).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.checkView).performClick();
        // The test expects the first login with an unused number to fix its password: after the
        // session is cleared, other2 is refused and first1 is accepted again.
        login(login, "13900005678", "first1");
        assertTrue(UserInfoUtils.getInstance().isLogin());
        UserInfoUtils.getInstance().clearLoginInfo();

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(again, "13900005678", "other2");
        assertFalse(UserInfoUtils.getInstance().isLogin());
        login(again, "13900005678", "first1");
        assertTrue(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void oneKeyAndWeChatLoginReportUnavailable() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.checkView).performClick();
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        login.findViewById(R.id.btnOneKeyLogin).performClick();
        // Each third-party entry only toasts ThirdPartyLogin's unavailable message, and neither
        // entry signs anyone in.
        assertEquals(standin.ThirdPartyLogin.ONE_KEY_UNAVAILABLE, lastToast());
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        login.findViewById(R.id.tvWxLogin).performClick();
        assertEquals(standin.ThirdPartyLogin.WECHAT_UNAVAILABLE, lastToast());
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void userInfoExportsProfileCopy() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The user is saved straight from AccountServer.login, skipping the login screen.
        UserInfoUtils.getInstance().saveUserInfoEntity(new standin.AccountServer(app).login("13600002222", "pw2222"));
        // Both storage permissions are granted before the tap, because the export writes to shared
        // Downloads.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.ByteArrayOutputStream copy = new java.io.ByteArrayOutputStream();
        // Writes to Downloads item 1 are captured in copy; 1 is the id this test expects the
        // export's insert to receive.
        shadowOf(app.getContentResolver()).registerOutputStream(
                android.net.Uri.withAppendedPath(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, "1"), copy);

        Activity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        idle();
        info.findViewById(R.id.tv_fuben).performClick();
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);

        int id = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id();
        // The export has four lines, each ending in a newline: nickname, the stored user id, level
        // and remaining days. For user id 7, the second line would be 用户ID：7.
        assertEquals("昵称：用户2222\n用户ID：" + id + "\nvip等级：普通用户\nvip剩余天数：0天\n", copy.toString("UTF-8"));
        assertEquals("您的个人信息已经保存在手机存储里的Download文件夹。", lastToast());
    }

    @Test
    public void deleteAccountNeedsTheSentCode() {
        Activity info = signInAndOpenUserInfo("13500003333");
        info.findViewById(R.id.tv_zhuxiao).performClick();
        idle();
        // Confirming the dialog must start DeleteAccountActivity, with the signed-in phone
        // prefilled.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.base_tv_confirm).performClick();
        idle();
        Intent next = shadowOf(info.getApplication()).getNextStartedActivity();
        assertEquals(com.zaltabex.module_user.activity.delete.DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
        Activity delete = Robolectric.buildActivity(com.zaltabex.module_user.activity.delete.DeleteAccountActivity.class, next).setup().get();
        assertEquals("13500003333", delete.<EditText>findViewById(R.id.etInputPhone).getText().toString());

        TextView send = delete.findViewById(R.id.btnSendCode);
        send.performClick();
        idle();
        // Sending starts a countdown: the button shows 60s and is disabled, then shows 59s one
        // clock second later.
        assertEquals("60s", send.getText().toString());
        assertFalse(send.isEnabled());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("59s", send.getText().toString());

        java.util.List<org.robolectric.shadows.ShadowLog.LogItem> sms = org.robolectric.shadows.ShadowLog.getLogsForTag("AccountServer");
        String message = sms.get(sms.size() - 1).msg;
        // The sent code is the last six characters of the newest AccountServer log line. The wrong
        // code is 000000, or 111111 when the real code is 000000, so it always differs from the
        // real one.
        String code = message.substring(message.length() - 6);
        delete.<EditText>findViewById(R.id.etInputCode).setText(code.equals("000000") ? "111111" : "000000");
        delete.findViewById(R.id.btnComplete).performClick();
        // A wrong code leaves the account signed in.
        assertEquals("验证码错误", lastToast());
        assertTrue(UserInfoUtils.getInstance().isLogin());

        delete.<EditText>findViewById(R.id.etInputCode).setText(code);
        delete.findViewById(R.id.btnComplete).performClick();
        idle();
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertTrue(delete.isFinishing());
        // Once the account is deleted, the number counts as unregistered, so a code request for it
        // is refused.
        UserViewModel model = new UserViewModel();
        model.getVerificationCode(delete, "13500003333");
        assertEquals("该手机号未注册", model.toastMessage.getValue());
    }

    /**
     * Ticks the agreement, then signs in with pw followed by the phone, for example pw13500003333.
     */
    private static Activity signInAndOpenUserInfo(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.checkView).performClick();
        login(login, phone, "pw" + phone);
        assertTrue(UserInfoUtils.getInstance().isLogin());
        Activity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        idle();
        return info;
    }

    @Test
    public void viewModelRefusals() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserViewModel model = new UserViewModel();
        // toastMessage holds only the latest refusal: an empty phone, then an empty password, then
        // an empty phone for a code request.
        model.loginByPhone(activity, "", "", "secret");
        assertEquals("请输入手机号", model.toastMessage.getValue());
        model.loginByPhone(activity, "", "13400004444", "");
        assertEquals("请输入密码", model.toastMessage.getValue());
        model.getVerificationCode(activity, "");
        assertEquals("请输入手机号", model.toastMessage.getValue());
        // A refused code request leaves verificationCodeTime unset, so no countdown starts.
        assertEquals(null, model.verificationCodeTime.getValue());

        // A successful login stores the user whose token and id the delete calls below use.
        model.loginByPhone(activity, "", "13400004444", "pw4444");
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
        // Wraps the activity as a Context so that one object can be handed to deleteAccount as its
        // listener; error keeps the last failure and is cleared on success.
        class Listener extends android.content.ContextWrapper implements com.zaltabex.libbasecoreui.listener.BaseCallBackListener<String> {
            String error;
            Listener() { super(activity); }
            public void onSuccess(String t) { error = null; }
            public void onFailed(String e) { error = e; }
            public void onHandlerStart() { }
        }
        Listener listener = new Listener();
        // A phone other than the account's fails with the mismatch message; the account's own
        // phone with a code that was never sent fails on the code.
        model.deleteAccount(listener, user.getToken(), user.getUserInfo().getUser_id(), "13400009999", "123456");
        assertEquals("手机号与当前账号不符", listener.error);
        model.deleteAccount(listener, user.getToken(), user.getUserInfo().getUser_id(), "13400004444", "123456");
        assertEquals("验证码错误", listener.error);

        // Saving an unknown token as the current user makes updateUserInfo report the session as
        // expired.
        user.setToken("unknown");
        UserInfoUtils.getInstance().saveUserInfoEntity(user);
        model.updateUserInfo(activity, null);
        assertEquals("登录已失效，请重新登录", model.toastMessage.getValue());
    }
}
