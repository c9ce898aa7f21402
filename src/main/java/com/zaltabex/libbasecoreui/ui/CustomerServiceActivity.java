/*
 * The customer service screen: how to reach the app's service, and a way on to the feedback form.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.Context;
import android.os.Bundle;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;

public class CustomerServiceActivity extends BaseActivity {

    public static void start(Context context) {
        JumpActivityUtils.goNormalActivity(context, CustomerServiceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_customer_service);
        findViewById(R.id.base_btn_feedback).setOnClickListener(
                v -> JumpActivityUtils.goNormalActivity(this, FeedBackActivity.class));
    }
}
