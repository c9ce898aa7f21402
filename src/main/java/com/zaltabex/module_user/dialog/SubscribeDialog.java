/*
 * The subscription notice: how automatic renewal works and how to cancel it.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zaltabex.module_user.R;

public class SubscribeDialog extends Dialog {

    public SubscribeDialog(Context context) {
        super(context);
        setContentView(R.layout.user_dialog_subscribe);
        findViewById(R.id.user_tv_subscribe_ok).setOnClickListener(v -> dismiss());
    }
}
