/*
 * Shows one protocol page: privacy policy, user agreement or purchase agreement. The pages are
 * plain text the app ships in assets/protocol/ (stand-ins for the maker's hosted pages).
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Which page to show travels in the launching intent as the enum constant's name, and both the bar
 * title and the asset file are derived from that one constant.
 */
public class PrivacyWebActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "protocol_type";

    /**
     * The constant is sent by name() and read back with valueOf, so renaming an enum constant also
     * changes the asset file name that is looked up.
     */
    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(EXTRA_TYPE, type.name());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_privacy_web);
        // valueOf throws when the extra is absent or is not a constant name, so this screen has to
        // be started through start.
        PrivacyConstantsUtils.ProtocolType type =
                PrivacyConstantsUtils.ProtocolType.valueOf(getIntent().getStringExtra(EXTRA_TYPE));
        // The titles array is indexed by ordinal, so its entries must follow the enum order
        // PRIVACY, USER_PROTOCOL, BUY_PROTOCOL; reordering either side shows the wrong title.
        String[] titles = getResources().getStringArray(R.array.base_protocol_titles);
        ((MyActionBar) findViewById(R.id.base_action_bar)).setTitle(titles[type.ordinal()]);
        ((TextView) findViewById(R.id.base_tv_page)).setText(readPage(type));
    }

    private String readPage(PrivacyConstantsUtils.ProtocolType type) {
        // The file name is the lower-cased constant name; for example USER_PROTOCOL reads
        // protocol/user_protocol.txt.
        try (InputStream in = getAssets().open("protocol/" + type.name().toLowerCase() + ".txt")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at the end; the whole page is
            // collected before decoding as UTF-8, so a multi-byte character split across two
            // chunks still decodes correctly.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset shows the base_page_missing text in place of the page.
            return getString(R.string.base_page_missing);
        }
    }
}
