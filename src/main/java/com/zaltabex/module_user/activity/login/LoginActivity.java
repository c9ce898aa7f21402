/*
 * Runs the login screen, offering phone-and-password, WeChat and one-key login plus routes to
 * registration and password recovery. An agreement flag stored in MMKV must be true before the
 * login, register, forgot-password, WeChat and one-key actions proceed, and the check view mirrors
 * it. One-key login is set up in onCreate, started by checkOneKeyLoginEnv, and completed when
 * oneKeyLoginAuthSuccess delivers a token for loginByAccessToken. onDestroy undoes the one-key
 * setup and the EventBus registration made in onCreate. A REGISTER_SUCCESS event closes the
 * screen.
 */
package com.zaltabex.module_user.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.TouchDelegate;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_statistics.UmEventUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityLoginBinding;
import com.zaltabex.module_user.model.UserViewModel;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用登录逻辑方法
 */
@Route(path = "/usermodule/route/USER_LOGIN")
public class LoginActivity extends UserViewModelBaseActivity implements View.OnClickListener {

    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";
    ActivityLoginBinding binding;

    /**
     * False means the password is masked; the toggle in onClick swaps the transformation method
     * and then flips this.
     */
    private boolean pwdIsShow = false;

    /**
     * The type value that makes a successful registration continue to the open-VIP route before
     * this screen closes.
     */
    private static final String NEED_TO_VIP = "needToVip";


    /**
     * Passed unchanged into each login call and compared with NEED_TO_VIP in event.
     */
    String type = "";
    int funType = 0;

    /**
     * Non-blank flags for the two inputs; changeButtonStatus enables login only when both are
     * true.
     */
    private boolean phoneIsInputComplete = false;
    private boolean passwordIsInputComplete = false;
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate, so a REGISTER_SUCCESS posted while the register screen is on top
        // still reaches event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initPrivacy();
        setTextChangeListener();
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        initClick();
        // One-key login is initialised before its observer is attached. The token from a
        // successful authorisation is exchanged for a login carrying the current type; an empty
        // token is ignored.
        userViewModel.initOneKeyLogin(getApplication(), AppConfigInfo.ALI_LOGIN_KEY, false);
        userViewModel.oneKeyLoginAuthSuccess.observe(this, token -> {
            if (!TextUtils.isEmpty(token)) {
                userViewModel.loginByAccessToken(LoginActivity.this, token, type);
            }
        });
        //获取应用图标
        Drawable appIcon = AppUtils.getAppIcon();
        // The app's own icon and name replace the layout defaults when available; a null icon or
        // empty name leaves the layout values in place.
        if (null != appIcon) {
            binding.ivIcon.setImageDrawable(appIcon);
        }
        //获取应用名称
        String appName = AppUtils.getAppName();
        if (!TextUtils.isEmpty(appName)){
            binding.tvName.setText(appName);
        }
    }

    private void initClick() {
        binding.btnLogin.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvWxLogin.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.btnOneKeyLogin.setOnClickListener(this);

        binding.checkView.setOnClickListener(this);
        // The check view is drawn from the stored flag, so an agreement given on an earlier visit
        // is already ticked.
        binding.checkView.setSelected(checkAgree());
        // Converts 150dp to pixels for the screen density, e.g. 300px at density 2, and adds that
        // much on every side of the check view's hit area.
        expendTouchArea(binding.checkView, ConvertUtils.dp2px(150));
    }

    private void initPrivacy() {

        String userProtocolText = "《用户协议》";
        String privacyText = "《隐私政策》";
        SpannableString spannableString = new SpannableString("已阅读并同意 " + userProtocolText + privacyText);
        //部分字体颜色设置
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(Color.parseColor("#0091FF"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);

            }
        };

        //部分字体颜色设置
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(Color.parseColor("#0091FF"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        };
        // The prefix is six characters plus a space, so the first link starts at index 7. Each
        // bracketed title is six characters long, giving spans 7 to 13 and 13 to 19 of the
        // 19-character string. Changing the prefix text also means changing the hard-coded 7.
        spannableString.setSpan(userProtocolSpan, 7, 7 + userProtocolText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 7 + userProtocolText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.setText(spannableString);
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the ClickableSpans receive no taps; the transparent highlight
        // set just before stops a tapped span from flashing a background.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setTextChangeListener() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before the emptiness check, so spaces alone do not enable login; this
                // matches the trimmed values that login sends.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    passwordIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
    }

    /**
     * 检查输入并且修改按钮状态
     */
    private void changeButtonStatus() {
        // Both inputs must be non-blank to enable login; the background is the same in both
        // branches, so only the enabled state changes.
        if (passwordIsInputComplete && phoneIsInputComplete) {
            binding.btnLogin.setBackgroundResource(R.drawable.yellow_soild_bg);
            binding.btnLogin.setEnabled(true);
        } else {
            binding.btnLogin.setBackgroundResource(R.drawable.yellow_soild_bg);
            binding.btnLogin.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The fast-click guard runs before anything else, so a rapid second tap on any view,
        // including close or the check view, is dropped.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        // Only these five actions need agreement. Close, the password toggle and the check view
        // itself stay usable, since otherwise the user could never tick the box.
        if (v.getId() == R.id.btnLogin
                || v.getId() == R.id.tvRegister
                || v.getId() == R.id.tvForgetPassword
                || v.getId() == R.id.tvWxLogin
                || v.getId() == R.id.btnOneKeyLogin) {
            if (!checkAgree()) {
                this.showToast("请先阅读并同意相关协议");
                return;
            }
        }

        if (v.getId() == R.id.btnLogin) {
            UmEventUtils.onEvent("login_count");
            login();
        } else if (v.getId() == R.id.ivClose) {
            finish();
        } else if (v.getId() == R.id.tvRegister) {
            ARouter.getInstance().build("/usermodule/route/USER_REGISTER").navigation();
        } else if (v.getId() == R.id.tvForgetPassword) {
            ARouter.getInstance().build("/usermodule/route/USER_FORGET_PASSWORD").navigation();
        } else if (v.getId() == R.id.tvWxLogin) {
            wxLogin();
        } else if (v.getId() == R.id.ivChangePwdStatus) {
            // PasswordTransformationMethod masks the text and HideReturnsTransformationMethod
            // shows it plainly; the icon is swapped to match before the flag is flipped.
            if (pwdIsShow) {
                //如果当前是显示
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            //点击切换显示模式
            pwdIsShow = !pwdIsShow;
            //View更新
            binding.etInputPassword.postInvalidate();
        } else if (v.getId() == R.id.btnOneKeyLogin) {
            //一键登录
            userViewModel.checkOneKeyLoginEnv();
        } else if (v.getId() == R.id.checkView) {
            // Writes the inverted stored value, then reads it back to set the selection, so the
            // view follows what was stored.
            saveAgreeStatus(!checkAgree());
            binding.checkView.setSelected(checkAgree());
        }
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        if (userViewModel != null) {
            userViewModel.wxLogin(LoginActivity.this, type);
        }
    }


    /**
     * 登录
     */
    private void login() {
        if (userViewModel != null) {
            userViewModel.loginByPhone(LoginActivity.this,
                    type,
                    binding.etInputPhone.getText().toString().trim(),
                    binding.etInputPassword.getText().toString().trim());

        }
    }


    /**
     * Delivered on the main thread. Any REGISTER_SUCCESS closes the screen, and the open-VIP route
     * is opened first only when type equals NEED_TO_VIP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        //注册成功刷新
        if (eventEntity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            if (!TextUtils.isEmpty(type) && NEED_TO_VIP.equals(type)) {
                RouteUtils.routeToOpenVip();
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK needs activity results forwarded to it to complete third-party
        // authorisation.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the one-key login set up in onCreate, then unregisters from EventBus, pairing
        // both with their setup.
        if (userViewModel != null) {
            userViewModel.destroyOneKeyLogin();
        }
        EventBus.getDefault().unregister(this);
    }

    public void saveAgreeStatus(boolean isAgree) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, isAgree);
    }

    public boolean checkAgree() {
        // Defaults to false, so a user who has never tapped the check view is treated as not
        // having agreed.
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    public void expendTouchArea(final View view, final int expendSize) {
        if (view != null) {
            // The parent is cast to View, so the view must already be attached to a View parent.
            // The work is posted so that getHitRect runs after layout, when the view's bounds are
            // real.
            final View parentView = (View) view.getParent();
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    //getHitRect 获取view在parent坐标系中的点击区域
                    view.getHitRect(rect);
                    // Grows the rectangle by expendSize on every side, e.g. a 40x40 view at
                    // (100,100) with 300px becomes (-200,-200) to (440,440) in parent coordinates.
                    rect.left -= expendSize;
                    rect.top -= expendSize;
                    rect.right += expendSize;
                    rect.bottom += expendSize;
                    //再把扩展后的矩形设置回去,所以view的点击区域会包括自身+添加的区域
                    parentView.setTouchDelegate(new TouchDelegate(rect, view));
                }
            });
        }
    }
}
