/*
 * Builds the personal-center screen: onCreateView inflates the binding and wires six rows to one
 * click handler, and onResume refreshes the account row from UserInfoUtils each time the fragment
 * returns to view. onClick dispatches by view id to a toast, to activities started directly, or to
 * ARouter paths. The binding field is only set in onCreateView, so the listeners and setUserInfo
 * depend on that having run first.
 */
package com.zaltabex.module_host.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.ui.FeedBackActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.FragmentMineBinding;

public class MineFragment extends Fragment implements View.OnClickListener {

    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and puts nothing in a Bundle, so it is equivalent to calling the public
     * constructor.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();

        return fragment;
    }

    private FragmentMineBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because onResume later updates its views; it is inflated without the
        // container, and the returned root is what the fragment shows.
        binding = FragmentMineBinding.inflate(getLayoutInflater());
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        binding.rlClean.setOnClickListener(this);
        binding.rlFeedback.setOnClickListener(this);
        binding.rlAbout.setOnClickListener(this);
        binding.rlKf.setOnClickListener(this);
        binding.rlYs.setOnClickListener(this);
        binding.rlInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_clean) {
            ToastUtils.showShort("清理完成");
        } else if (v.getId() == R.id.rl_about) {
            JumpActivityUtils.goAboutUsActivity(getActivity());
        } else if (v.getId() == R.id.rl_kf) {
            CustomerServiceActivity.start(getActivity());
        } else if (v.getId() == R.id.rl_feedback) {
            JumpActivityUtils.goNormalActivity(getActivity(), FeedBackActivity.class);
        } else if (v.getId() == R.id.rl_ys) {
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation();
        } else if (v.getId() == R.id.rl_info) {
            // Login state is read at click time, so the same row leads to the user-info route once
            // the user has logged in and to the login route otherwise.
            if (UserInfoUtils.getInstance().isLogin()) {
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreateView makes the row reflect a login or logout done
        // in another activity as soon as the user comes back.
        setUserInfo();
    }

    private void setUserInfo() {
        // The pay-status switch decides whether the account row appears at all; when it is off the
        // row is hidden and the name and VIP views are left untouched.
        if (SwitchKeyUtils.getPayStatus()) {
            binding.rlInfo.setVisibility(View.VISIBLE);
            if (UserInfoUtils.getInstance().isLogin()) {
                UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
                String userName = userInfoEntity.getUserInfo().getUser_name();
                binding.tvName.setText(userName);
                // The VIP icon is only shown for a logged-in VIP user; the non-VIP and logged-out
                // branches both hide it, so the icon does not linger after a logout.
                if (UserInfoUtils.getInstance().isVip()) {
                    binding.ivVip.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVip.setVisibility(View.GONE);
                }
                binding.tvLogin.setVisibility(View.GONE);
            } else {
                binding.ivVip.setVisibility(View.GONE);
                binding.tvName.setText("未登录");
                binding.tvLogin.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rlInfo.setVisibility(View.GONE);
        }
    }
}
