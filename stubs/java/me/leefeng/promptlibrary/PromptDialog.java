/*
 * Small replacement of PromptDialog (not served by Maven Central), the members called only: a
 * loading prompt with a message, and dismiss.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String message) {
        dismiss();
        TextView text = new TextView(activity);
        text.setPadding(48, 48, 48, 48);
        text.setText(message);
        dialog = new Dialog(activity);
        dialog.setContentView(text);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
