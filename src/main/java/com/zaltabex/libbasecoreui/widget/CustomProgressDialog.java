/*
 * The loading dialog: a spinner with a message, not cancelable unless asked.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * The three constructors chain down to the last one, so by default the dialog shows the
 * base_loading text and neither back nor an outside touch dismisses it.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        this(context, context.getString(R.string.base_loading));
    }

    public CustomProgressDialog(Context context, String message) {
        this(context, message, false);
    }

    public CustomProgressDialog(Context context, String message, boolean cancelable) {
        super(context);
        setContentView(R.layout.base_dialog_progress);
        ((TextView) findViewById(R.id.base_tv_loading)).setText(message);
        // Both flags follow the same argument, so a cancelable dialog also closes on a touch
        // outside it.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }
}
