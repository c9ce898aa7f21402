/*
 * Base fragment with shared helpers for a user screen: a blocking progress dialog, toasts, logout,
 * a two-step account-deletion confirmation and an export of the logged-in user's profile summary
 * to a text file. The export starts in applyPermission, which checks or requests storage
 * permissions, then calls downloadUserinfo. downloadUserinfo writes the file between two mHandler
 * messages: message 1 shows a "saving" prompt, and message 2, sent one second later, dismisses it
 * and toasts savedMessage. savedMessage and promptDialog are set by downloadUserinfo and read by
 * the handler, so they must be assigned before those messages are handled. The deletion dialogs
 * share commonTipsDialog, which is dismissed before each new dialog is built.
 */
package com.zaltabex.module_user.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.ThirdLoginInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.module_user.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;

public class UserinfoBaseFragment extends Fragment {

    /**
     * Rebuilt on every downloadUserinfo call and used only by mHandler, so the handler relies on
     * it being set first.
     */
    private PromptDialog promptDialog;
    /**
     * Single progress dialog; hideLoadingDialog nulls it so the next show builds a fresh one.
     */
    private CustomProgressDialog loadingDialog;
    private RxPermissions rxPermissions;
    private Disposable dispose;
    /**
     * Text toasted by handler message 2; downloadUserinfo overwrites it with the message for
     * whichever storage path it used.
     */
    private String savedMessage = "您的个人信息已经保存在手机存储里。";
    private CommonTipsDialog commonTipsDialog;

    public UserinfoBaseFragment() {
    }

    /**
     * Reuses an existing dialog and builds a non-cancelable one only when none exists; the
     * isShowing check avoids showing it twice.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(getActivity());
            loadingDialog.setCancelable(false);

        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Always dismisses and rebuilds so the new message is displayed rather than a stale dialog's
     * text.
     */
    public void showLoadingDialog(String message) {
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(getActivity(), message);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * iscancel goes only to the constructor; setCancelable(false) is still applied on the next
     * line.
     */
    public void showLoadingDialog(String message, boolean iscancel) {
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(getActivity(), message, iscancel);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog exists, so it can be called unconditionally.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }



    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

    public void finishActivity(Activity activity){
        activity.finish();
    }

    //下载用户个人信息
    public void downloadUserinfo(Activity activity) {
        promptDialog = new PromptDialog(activity);

        // Queued rather than handled inline, so the loading prompt appears when the handler
        // processes message 1.
        mHandler.sendEmptyMessage(1);

        // Reads the cached user entity with no null check, so a logged-in user with loaded info is
        // assumed.
        String username = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name();
        String userId = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id() + "";

        // Four labelled lines, each ending in a newline: nickname, user ID, VIP level name, VIP
        // days left.
        String str = "昵称：" + username + "\n" + "用户ID：" + userId + "\n" +"vip等级：" + UserInfoUtils.getInstance().getVipNameByType() + "\n"
                +"vip剩余天数："+ UserInfoUtils.getInstance().getShowVipDaysByType() + "\n";

        // Above Q (API 29), that is API 30 and up, the copy goes to the public Download folder;
        // older versions write to FileUtils.getFilepath().
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            savedMessage = "您的个人信息已经保存在手机存储里的Download文件夹。";
            FileUtils.saveTxt2Public(activity, "个人信息副本.txt", str, "Download");
        } else {
            savedMessage = "您的个人信息已经保存在手机存储里。";
            FileUtils.writeTxtToFile(str, FileUtils.getFilepath());
        }

        // The file has already been written synchronously, so after 1000 ms message 2 only closes
        // the prompt and shows the result toast.
        mHandler.sendEmptyMessageDelayed(2, 1000);

    }

    /**
     * The view's postDelayed provides a one-second pause with the loading dialog shown before
     * login data is cleared.
     */
    public void logout(TextView mTv_logout) {
        showLoadingDialog("正在退出登录...");
        mTv_logout.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserInfoUtils.getInstance().clearLoginInfo();
                hideLoadingDialog();
                // The LOGIN_OUT event is posted before the host activity finishes, so subscribers
                // learn of the logout first.
                EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT, null));
                getActivity().finish();
            }
        }, 1 * 1000);
    }

    //注销账号
    public void zhuxiao(UserViewModel userViewModel) {
        // Returns silently when nobody is logged in.
        if (!UserInfoUtils.getInstance().isLogin()) return;

        showDeleteUserTipsDialog(userViewModel);
    }

    private void showDeleteUserTipsDialog(UserViewModel userViewModel) {
        // Dismisses any earlier tips dialog so commonTipsDialog never refers to more than one
        // dialog.
        hideCommTipDialog();
        String s = "1、账号注销不是退出登录，注销后不可恢复。\n" +
                "2、当您选择注销账号时，您的所有私有数据包括会员权限将清除，不可恢复。\n" +
                "3、因您注销账号造成的会员权益及其他损失，由用户个人承担。";
        commonTipsDialog = new CommonTipsDialog(getActivity(), s);
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();

                // Phone-number accounts go straight to the delete-account route; other accounts
                // need at least one third-party login entry.
                if (UserInfoUtils.getInstance().isPhoneNum()) {
                    //直接注销
                    ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT").navigation();
                } else {
                    //查看是否绑定微信
                    List<ThirdLoginInfoEntity> loginList = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getLogin_list();
                    // A null or empty login list ends in a toast and no deletion.
                    if (loginList != null && loginList.size() > 0) {
                        //注销微信登录的手机号注册的账号
                        showWxLogOutDialog(userViewModel);
                    } else {
                        showToast("账号异常，请联系客服进行注销！");

                    }
                }
            }
        });
        commonTipsDialog.show();
    }

    private void showWxLogOutDialog(UserViewModel userViewModel) {
        hideCommTipDialog();
        String s = "因您正在注销微信登录账号信息，需要再次验证您的微信身份信息，验证成功后将清除微信登录账号数据";
        // Second confirmation step with explicit cancel and WeChat-verify button labels.
        commonTipsDialog = new CommonTipsDialog(getActivity(), s,"取消","微信验证");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();

                // Casts the host to AppCompatActivity, so this flow requires such a host.
                userViewModel.verificationWxToLogOut((AppCompatActivity) getActivity());

            }
        });
        commonTipsDialog.show();
    }

    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

    /**
     * what 1 shows the saving prompt, and what 2 dismisses it and shows savedMessage as a long
     * toast; any other value is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    promptDialog.showLoading("保存中...");
                    break;
                case 2:
                    promptDialog.dismiss();
                    ToastUtils.showLong(savedMessage);
                    break;
            }
        }
    };

    public void applyPermission(Activity activity) {
        // Bound to this fragment, so permission requests are issued through it.
        rxPermissions = new RxPermissions(this);
        // Below API 23, permissions are granted at install time, so the download runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If either storage permission is missing, the request path is taken.
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //没有授予权限
                long permissionTime = MmkvUtils.mmkv.decodeLong("permissionTime");
                // 被拒绝后 48 小时内不再请求
                if (System.currentTimeMillis() - permissionTime > 172800000L) {
                    // Reached only when more than 172800000 ms (48 × 3600 × 1000) have passed
                    // since the last stored denial; with a denial at time T, requests resume after
                    // T plus 48 hours.
                    dispose = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // RxPermissions emits true only when every requested permission
                                // was granted.
                                if (granted) {
                                    downloadUserinfo(activity);
                                } else {
                                    showToast("授予存储权限后才能下载");
                                    // Stores the denial time, which starts the 48-hour back-off.
                                    MmkvUtils.mmkv.encode("permissionTime", System.currentTimeMillis());
                                }

                            });
                } else {
                    // Within the back-off window no system dialog is shown, only this hint.
                    ToastUtils.showShort("请在手机设置中开启 手机存储 权限");
                }

            } else {
                //已授予权限
                downloadUserinfo(activity);
            }
        } else {
            downloadUserinfo(activity);
        }
    }
}
