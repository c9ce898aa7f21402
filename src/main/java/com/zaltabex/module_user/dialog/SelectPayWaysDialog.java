/*
 * Lets the user pick the payment channel (WeChat or Alipay) and hands it to the listener.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.module_user.R;

/**
 * Each of the two entries reports its channel constant to onSelect and then closes the dialog;
 * closing it any other way calls onSelect with nothing.
 */
public class SelectPayWaysDialog extends Dialog {

    public SelectPayWaysDialog(Context context, OnBaseClick<String> onSelect) {
        super(context);
        setContentView(R.layout.user_dialog_pay_ways);
        // onSelect runs before dismiss, so the listener gets the choice while the dialog is still
        // showing.
        findViewById(R.id.user_tv_pay_wechat).setOnClickListener(v -> {
            onSelect.onClick(AppConfigInfo.PAY_CHANNEL_WECHAT);
            dismiss();
        });
        findViewById(R.id.user_tv_pay_alipay).setOnClickListener(v -> {
            onSelect.onClick(AppConfigInfo.PAY_CHANNEL_ZFB);
            dismiss();
        });
    }
}
