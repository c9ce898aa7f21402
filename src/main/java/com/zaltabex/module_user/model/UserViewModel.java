/*
 * The user module's view model: sign-in (phone and password, one-key, WeChat), the goods list and
 * subscriptions, user-info refresh and account deletion, through the account server and billing
 * service (stand-ins in stubs/standin). The signed-in user is kept through UserInfoUtils; a
 * sign-in posts REGISTER_SUCCESS, an unpaid subscription PAY_ERROR.
 */
package com.zaltabex.module_user.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import standin.AccountServer;
import standin.BillingService;
import standin.ThirdPartyLogin;

/**
 * Results go out only through setValue on the LiveData fields and toastMessage, so each public
 * method has to be called on the main thread.
 */
public class UserViewModel extends BaseViewModel {
    /**
     * Length of the resend countdown: countDown posts 60, 59 and so on down to 0 to
     * verificationCodeTime, one step per second.
     */
    private static final int CODE_SECONDS = 60;

    public final MutableLiveData<String> oneKeyLoginAuthSuccess = new MutableLiveData<>();
    public final MutableLiveData<List<GoodsEntity>> goodsList = new MutableLiveData<>();
    public final MutableLiveData<OtherCodeData> otherStatusData = new MutableLiveData<>();
    public final MutableLiveData<SignStatusEntity> signStatus = new MutableLiveData<>();
    public final MutableLiveData<UserInfoEntity> userInfoGetSuccess = new MutableLiveData<>();
    public final MutableLiveData<Integer> verificationCodeTime = new MutableLiveData<>();

    /**
     * Main-looper handler that carries the countdown ticks; onCleared empties it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BillingService billing = new BillingService();

    public void loginByPhone(Activity activity, String type, String phone, String password) {
        // The phone is checked first, so with both fields empty only the phone prompt shows;
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(phone)) {
            toastMessage.setValue("请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            toastMessage.setValue("请输入密码");
        } else {
            try {
                // On ServerException the server's message is shown and nothing is saved or posted.
                loginSuccess(new AccountServer(activity).login(phone, password), type);
            } catch (AccountServer.ServerException e) {
                toastMessage.setValue(e.getMessage());
            }
        }
    }

    /** Exchanges a one-key login token for a sign-in; the carrier service isn't available here. */
    public void loginByAccessToken(Activity activity, String token, String type) {
        toastMessage.setValue(ThirdPartyLogin.ONE_KEY_UNAVAILABLE);
    }

    public void wxLogin(Activity activity, String type) {
        if (!ThirdPartyLogin.weChatAvailable()) {
            toastMessage.setValue(ThirdPartyLogin.WECHAT_UNAVAILABLE);
        }
    }

    public void initOneKeyLogin(Application application, String key, boolean debug) {
    }

    public void checkOneKeyLoginEnv() {
        if (!ThirdPartyLogin.oneKeyAvailable()) {
            toastMessage.setValue(ThirdPartyLogin.ONE_KEY_UNAVAILABLE);
        }
    }

    public void destroyOneKeyLogin() {
    }

    public void getGoodsList(Activity activity) {
        goodsList.setValue(new AccountServer(activity).goods());
    }

    /** Checks the subscription state, then starts the subscription on the chosen channel. */
    public void checkIsSubscribeZfbActive(Activity activity, GoodsEntity goods, String payChannel) {
        // Precondition: a user is signed in, since the stored entity's token is read without a
        // null check.
        String token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
        // loading stays true on both outcomes here; updateUserInfo is where it goes back to false.
        loading.setValue(true);
        // signStatus is reset to a fresh entity before the billing check.
        signStatus.setValue(new SignStatusEntity());
        // subscribe runs only when isSigned is false, so a goods already signed for goes straight
        // to the success branch.
        if (billing.isSigned(token, goods.getId()) || billing.subscribe(token, goods.getId(), payChannel)) {
            // Success is reported as OtherCodeData with code 2 on otherStatusData.
            otherStatusData.setValue(new OtherCodeData(2));
        } else {
            toastMessage.setValue("支付未完成");
            // Besides the toast, PAY_ERROR goes out on EventBus with a null payload.
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR, null));
        }
    }

    /** Handles the intent Alipay returns with after a signing; a plain start carries none. */
    public void handlerZfbSubscribeResult(Intent intent, Activity activity, GoodsEntity goods) {
        // An intent without data, or no goods, posts nothing at all.
        if (intent == null || intent.getData() == null || goods == null) {
            return;
        }
        String token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
        // The outcome comes from asking billing again, not from the intent's contents; the
        // intent's data only decides whether to ask.
        int code = billing.isSigned(token, goods.getId()) ? EventBusConstants.PAY_SUCCESS : EventBusConstants.PAY_ERROR;
        EventBus.getDefault().post(new EventEntity(code, null));
    }

    /** Refreshes the user after a payment. */
    public void updateUserInfo(Activity activity, GoodsEntity goods) {
        // refresh catches its own errors, so loading is cleared even when the refresh failed.
        refresh(activity, UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        loading.setValue(false);
    }

    public void getUserInfo(Fragment fragment, String token) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        refresh(fragment.requireContext(), token);
    }

    public void getVerificationCode(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            toastMessage.setValue("请输入手机号");
            return;
        }
        try {
            new AccountServer(activity).sendDeleteCode(phone);
        } catch (AccountServer.ServerException e) {
            toastMessage.setValue(e.getMessage());
            // Returning here keeps the success toast and the countdown for a code that was
            // actually sent.
            return;
        }
        toastMessage.setValue("验证码已发送");
        countDown(CODE_SECONDS);
    }

    public void deleteAccount(BaseCallBackListener<String> listener, String token, int userId, String phone, String code) {
        // onHandlerStart always comes first; after it, one of onSuccess or onFailed follows,
        // unless the cast below fails.
        listener.onHandlerStart();
        try {
            // The listener is cast to Context, so it must be one (such as the calling activity);
            // otherwise a ClassCastException escapes after onHandlerStart.
            new AccountServer((Context) listener).deleteAccount(token, userId, phone, code);
            // onSuccess receives the phone number that was used.
            listener.onSuccess(phone);
        } catch (AccountServer.ServerException e) {
            listener.onFailed(e.getMessage());
        }
    }

    /** Deleting a WeChat account needs WeChat to confirm the user again; not available here. */
    public void verificationWxToLogOut(AppCompatActivity activity) {
        toastMessage.setValue(ThirdPartyLogin.WECHAT_UNAVAILABLE);
    }

    /**
     * Posts seconds, then schedules itself a second later with seconds - 1; starting from 60 this
     * posts 61 values, 60 down to 0, and stops after 0.
     */
    private void countDown(int seconds) {
        verificationCodeTime.setValue(seconds);
        if (seconds > 0) {
            handler.postDelayed(() -> countDown(seconds - 1), 1000);
        }
    }

    private void refresh(Context context, String token) {
        try {
            UserInfoEntity entity = new AccountServer(context).userInfo(token);
            // The entity is saved before userInfoGetSuccess fires, so observers that read
            // UserInfoUtils see the new data.
            UserInfoUtils.getInstance().saveUserInfoEntity(entity);
            userInfoGetSuccess.setValue(entity);
        } catch (AccountServer.ServerException e) {
            toastMessage.setValue(e.getMessage());
        }
    }

    private void loginSuccess(UserInfoEntity entity, String type) {
        // Saved before the event is posted; type rides along as the event's payload.
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
        toastMessage.setValue("登录成功");
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS, type));
    }

    @Override
    protected void onCleared() {
        // A null token removes every pending countdown tick, so nothing is posted after the model
        // is cleared.
        handler.removeCallbacksAndMessages(null);
    }
}
