/*
 * The user-info screen: hosts UserinfoFragment12.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.fragment.UserinfoFragment12;

@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
public class UserInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container is built in code and given a fixed id from resources, so the transaction
        // can target it and the fragment manager can find it again after recreation.
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.user_info_container);
        setContentView(container);
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.user_info_container, new UserinfoFragment12()).commitNow();
        }
    }
}
