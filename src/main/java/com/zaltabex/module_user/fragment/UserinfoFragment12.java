/*
 * Personal-center screen built on UserinfoBaseFragment. It first fills nickname, VIP level, VIP
 * days and share id from the cached user data in UserInfoUtils. It then asks UserViewModel for
 * fresh data when a token exists, and re-renders through setUserInfo whenever userInfoGetSuccess
 * emits. VIP rows and the open-VIP button are shown or hidden from the pay switch and forever-VIP
 * status. Clicks are handed to the base class for logout, account deletion and the profile-copy
 * export.
 */
package com.zaltabex.module_user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.FragmentUserinfo12Binding;
import com.zaltabex.module_user.model.UserViewModel;

/**
 * 个人中心
 */
public class UserinfoFragment12 extends UserinfoBaseFragment implements View.OnClickListener {

    private FragmentUserinfo12Binding binding;
    /**
     * Passed to the base-class deletion flow, so WeChat verification runs on the same instance
     * whose LiveData is observed here.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentUserinfo12Binding.inflate(inflater, container, false);

        // initView dereferences binding, so it must run after inflation.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.ftop.left.setOnClickListener(this);
        binding.tvZhuxiao.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);

        binding.tvOpenVip.setOnClickListener(this);

        // First render comes from cached data so the screen is filled before any refresh arrives.
        binding.tvNicename2.setText(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name());
        binding.tvViplevel.setText (UserInfoUtils.getInstance().getVipNameByType());
        binding.tvVipdays.setText(UserInfoUtils.getInstance().getShowVipDaysByType());
        binding.tvVipcode2.setText(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getShare_id());

        initUserInfo();
        // Observed with the fragment's view as lifecycle owner; the emitted entity is ignored and
        // setUserInfo rereads UserInfoUtils.
        userViewModel.userInfoGetSuccess.observe(getViewLifecycleOwner(), new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                setUserInfo();
            }
        });

        binding.tvFuben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base class checks storage permissions before writing the profile copy.
                applyPermission(getActivity());
            }
        });

    }

    private void initUserInfo() {
        // With a token, fresh info is requested and its result arrives through userInfoGetSuccess;
        // without one, the cached data is rendered at once.
        if (!UserInfoUtils.getInstance().isLogin()) return;

        if (!TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfoEntity().getToken()))
            userViewModel.getUserInfo(this, UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        else
            setUserInfo();


    }

    private void setUserInfo() {
        // A user who is no longer logged in closes the screen, for example when a refresh runs
        // after logout or deletion.
        if (!UserInfoUtils.getInstance().isLogin()) {
            getActivity().finish();
            return;
        }

        // Guards against a missing entity before any field is read.
        if (UserInfoUtils.getInstance().getUserInfoEntity() == null) return;
        binding.tvNicename2.setText(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name());


        showVipLevel(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getVip_info().getVip_type());

        // With the pay switch off, both VIP rows are hidden; with it on, the open-VIP button is
        // hidden only for forever-VIP users.
        if (SwitchKeyUtils.getPayStatus()) {
            if (UserInfoUtils.getInstance().isForeverVip()){
                binding.tvOpenVip.setVisibility(View.GONE);
            }else {
                binding.tvOpenVip.setVisibility(View.VISIBLE);
            }
            binding.vipDayContainer.setVisibility(View.VISIBLE);
            binding.vipLevelContainer.setVisibility(View.VISIBLE);
        } else {
            binding.vipDayContainer.setVisibility(View.GONE);
            binding.vipLevelContainer.setVisibility(View.GONE);
        }


        binding.tvVipcode2.setText(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getShare_id());


    }

    /**
     * Both texts come from UserInfoUtils' current state, not from the argument.
     */
    public void showVipLevel(int vipType) {
        binding.tvViplevel.setText(UserInfoUtils.getInstance().getVipNameByType());
        binding.tvVipdays.setText(UserInfoUtils.getInstance().getShowVipDaysByType());
    }

    @Override
    public void onClick(View v) {

        // Separate ifs; each id matches at most one branch, and R.id.left is the back button of
        // the included top bar ftop.
        int id = v.getId();
        if (id== R.id.left) finishActivity(getActivity());
        if (id==R.id.tv_zhuxiao) zhuxiao(userViewModel);
        // The logout TextView is passed because its postDelayed drives the one-second logout
        // delay.
        if (id==R.id.tv_logout) logout(binding.tvLogout);
        if (id==R.id.iv_back) getActivity().finish();
        if (id==R.id.tvOpenVip) // 开通vip
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
    }
}
