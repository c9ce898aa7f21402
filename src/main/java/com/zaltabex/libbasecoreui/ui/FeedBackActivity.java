/*
 * The feedback form: the text and an optional contact are kept in the app's feedback file
 * (files/feedback.txt); empty text is refused.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Collects one feedback entry per submit and appends it to feedback.txt under getFilesDir(); the
 * screen closes only after the write succeeds.
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_feedback);
        EditText content = findViewById(R.id.base_et_feedback);
        EditText contact = findViewById(R.id.base_et_contact);
        findViewById(R.id.base_btn_submit).setOnClickListener(v -> {
            // Trimming first means input of only spaces or newlines counts as empty, so the toast
            // shows and nothing is written.
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, R.string.base_feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // One record per line: the feedback text, a tab, then the trimmed contact, which may
            // be empty; for example "slow start" with contact "1234" gives "slow start\t1234\n".
            String line = text + "\t" + contact.getText().toString().trim() + "\n";
            // The true argument opens the file in append mode, so earlier entries stay;
            // try-with-resources closes the stream whether the write succeeds or throws.
            try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), "feedback.txt"), true)) {
                out.write(line.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Toast.makeText(this, R.string.base_feedback_failed, Toast.LENGTH_SHORT).show();
                // Returning here leaves the screen open with the typed text still in the fields.
                return;
            }
            Toast.makeText(this, R.string.base_feedback_done, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
