/*
 * Base of the user module's screens: shows the toasts and the loading dialog that the screen's
 * view model (from setBaseViewModel) posts, and offers the same to the screen itself.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

public abstract class UserViewModelBaseActivity extends BaseActivity {
    private CustomProgressDialog loadingDialog;

    /**
     * Called once from onCreate right after super.onCreate, so a subclass must be able to return
     * its non-null view model at that point.
     */
    public abstract BaseViewModel setBaseViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseViewModel viewModel = setBaseViewModel();
        // Observing with this activity as owner ties both subscriptions to its lifecycle; a value
        // posted before the screen is started is delivered once it starts.
        viewModel.toastMessage.observe(this, this::showToast);
        viewModel.loading.observe(this, show -> {
            // loading must carry true or false, since unboxing a posted null here throws.
            if (show) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
            }
        });
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * The default dialog is created once and reused across calls.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
        }
        loadingDialog.show();
    }

    public void showLoadingDialog(String message) {
        // A call with a message always replaces the current dialog, because the message is set
        // only in the constructor.
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this, message);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            // Clearing the field after dismiss makes the next show create a fresh default dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
