/*
 * Runs the account-deletion form: the user supplies a phone number and a verification code, and
 * submission is enabled only while both fields are non-blank. The send-code and submit taps go to
 * the UserViewModel, whose verificationCodeTime LiveData drives the send-code button's countdown.
 * The activity passes itself to those calls and implements BaseCallBackListener to show a loading
 * dialog and report failures. On success it clears the stored login and posts DELETE_USER through
 * EventBus before closing.
 */
package com.zaltabex.module_user.activity.delete;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityDeleteAccountBinding;
import com.zaltabex.module_user.model.UserViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/USER_DELETE_ACCOUNT")
public class DeleteAccountActivity extends UserViewModelBaseActivity implements BaseCallBackListener<String>, View.OnClickListener {

    ActivityDeleteAccountBinding binding;

    /**
     * True when the matching field is non-blank after trimming; changeButtonStatus enables
     * submission only when both are true.
     */
    private boolean phoneIsInputComplete = false;
    private boolean codeIsInputComplete = false;
    /**
     * Created once with the activity and also returned from setBaseViewModel, so the base class
     * and this screen work with the same instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        // The phone is filled in before setTextChangeListener attaches the watchers, so
        // afterTextChanged never runs for it and the flag has to be set by hand; otherwise a
        // prefilled phone would not count as entered.
        if (UserInfoUtils.getInstance().isLogin()) {
            String phone = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone();
            if (!TextUtils.isEmpty(phone)) {
                binding.etInputPhone.setText(phone);
                phoneIsInputComplete = true;
            }
        }
        setTextChangeListener();
        binding.btnComplete.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.btnSendCode.setOnClickListener(this);

        // Each emitted value is shown as seconds and keeps the button disabled, e.g. 5 shows "5s";
        // only the value 0 re-enables it and puts the send-code label back.
        userViewModel.verificationCodeTime.observe(this, seconds -> {
            binding.btnSendCode.setText(seconds + "s");
            binding.btnSendCode.setEnabled(false);
            if (seconds == 0) {
                binding.btnSendCode.setEnabled(true);
                binding.btnSendCode.setText("获取验证码");
            }
        });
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
                // Whitespace-only input counts as empty because of the trim, which matches the
                // trimmed values sent in onClick.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    codeIsInputComplete = false;
                } else {
                    codeIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
    }

    @Override
    public void onSuccess(String t) {
        // The stored login is cleared before DELETE_USER is posted, so the event goes out after
        // the local logout step.
        ToastUtils.showShort("账户注销成功！");
        UserInfoUtils.getInstance().clearLoginInfo();
        EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER, null));
        hideLoadingDialog();
        finish();
    }

    @Override
    public void onFailed(String error) {
        // The dialog is hidden on failure too, and the screen stays open so the user can retry
        // with the same inputs.
        ToastUtils.showShort(error);
        hideLoadingDialog();
    }

    @Override
    public void onHandlerStart() {
        showLoadingDialog("账户注销中...");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnComplete) {
            //注销账号
            if (userViewModel != null) {
                // The token and user id come from the stored login, while phone and code come from
                // the fields, trimmed the same way as in the non-blank checks.
                userViewModel.deleteAccount(this,
                        UserInfoUtils.getInstance().getUserInfoEntity().getToken(),
                        UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id(),
                        binding.etInputPhone.getText().toString().trim(),
                        binding.etInputCode.getText().toString().trim()
                );
            }
        } else if (v.getId() == R.id.ivClose) {
            finish();
        } else if (v.getId() == R.id.btnSendCode) {
            //验证码发送
            if (userViewModel != null) {
                // The code is requested for the phone as currently typed, which may differ from
                // the prefilled number.
                userViewModel.getVerificationCode(this, binding.etInputPhone.getText().toString().trim());
            }
        }
    }

    /**
     * 检查输入并且修改按钮状态
     */
    private void changeButtonStatus() {
        // Only the enabled state differs between the branches; the background resource is the same
        // either way.
        if (phoneIsInputComplete && codeIsInputComplete) {
            binding.btnComplete.setBackgroundResource(R.drawable.red_soild_bg);
            binding.btnComplete.setEnabled(true);
        } else {
            binding.btnComplete.setBackgroundResource(R.drawable.red_soild_bg);
            binding.btnComplete.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
