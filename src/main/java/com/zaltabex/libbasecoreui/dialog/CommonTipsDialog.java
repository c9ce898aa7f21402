/*
 * A tips dialog: one message with a cancel and a confirm button. Each button runs the listener the
 * caller set; a button without a listener just closes the dialog.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

public class CommonTipsDialog {
    private final Dialog dialog;
    private final TextView cancel;
    private final TextView confirm;

    public CommonTipsDialog(Context context, String text) {
        // Passing null for both button texts keeps the texts the layout already gives the buttons.
        this(context, text, null, null);
    }

    public CommonTipsDialog(Context context, String text, String cancelText, String confirmText) {
        dialog = new Dialog(context);
        // The content view must be set before the findViewById calls below, or those calls would
        // find no views.
        dialog.setContentView(R.layout.base_dialog_common_tips);
        ((TextView) dialog.findViewById(R.id.base_tv_tips)).setText(text);
        cancel = dialog.findViewById(R.id.base_tv_cancel);
        confirm = dialog.findViewById(R.id.base_tv_confirm);
        if (cancelText != null) {
            cancel.setText(cancelText);
        }
        if (confirmText != null) {
            confirm.setText(confirmText);
        }
        // These default listeners only close the dialog. A listener set later replaces one of
        // them, so it must call dismiss itself if the dialog should close.
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> dismiss());
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirm.setOnClickListener(listener);
    }

    public void show() {
        dialog.show();
    }

    /**
     * The default button listeners also close the dialog through this method.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
