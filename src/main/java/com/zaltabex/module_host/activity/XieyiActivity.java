/*
 * Shows the terms screen, which has three entries: privacy policy, user agreement and purchase
 * agreement. Each entry opens PrivacyWebActivity with the matching protocol type. The purchase
 * entry is only shown when SwitchKeyUtils reports that payment is enabled.
 */
package com.zaltabex.module_host.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.module_host.databinding.ActivityXieyiBinding;

@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
public class XieyiActivity extends BaseActivity {
    ActivityXieyiBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityXieyiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myActionBar.setTitle("条款协议");
        // The action bar's left icon closes the screen.
        binding.myActionBar.setLeftIconClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer value) {
                finish();
            }
        });
        // GONE, rather than INVISIBLE, also removes the purchase entry's space from the layout
        // when payment is off.
        if (SwitchKeyUtils.getPayStatus()) {
            binding.stBuy.setVisibility(View.VISIBLE);
        } else {
            binding.stBuy.setVisibility(View.GONE);
        }

        binding.stPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row passes only a protocol type; PrivacyWebActivity decides what to load
                // for it.
                PrivacyWebActivity.start(XieyiActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        });
        binding.stUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyWebActivity.start(XieyiActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
            }
        });
        binding.stBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyWebActivity.start(XieyiActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });
    }
}
