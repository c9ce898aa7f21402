/*
 * Shows four tool entries and routes each tap by view id. The first two start their activities on
 * every tap. The third and fourth start DateCalActivity or the memo ARouter path only after
 * PublicFunction.checkCanUsedByPosition returns true. onCreateView creates the binding and
 * attaches this fragment as the single click listener.
 */
package com.zaltabex.module_host.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.activity.DateCalActivity;
import com.zaltabex.module_host.activity.DrinkHomeActivity;
import com.zaltabex.module_host.databinding.FragmentToolsBinding;
import com.zenvatro.moduleotherwidget.WidegetHomeActivity;

public class ToolsFragment extends Fragment implements View.OnClickListener {

    public ToolsFragment() {
        // Required empty public constructor
    }

    public static ToolsFragment newInstance() {
        ToolsFragment fragment = new ToolsFragment();

        return fragment;
    }

    private FragmentToolsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentToolsBinding.inflate(getLayoutInflater());
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        binding.tool1.setOnClickListener(this);
        binding.tool2.setOnClickListener(this);
        binding.tool3.setOnClickListener(this);
        binding.tool4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tool1) {
            // Ungated entry: the activity is started with the hosting activity as context, with no
            // check beforehand.
            startActivity(new Intent(getActivity(), WidegetHomeActivity.class));
        } else if (v.getId() == R.id.tool2) {
            startActivity(new Intent(getActivity(), DrinkHomeActivity.class));
        } else if (v.getId() == R.id.tool3) {
            // Both gated tools pass the same arguments (2, true) to the check; when it returns
            // false nothing is started from here.
            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                startActivity(new Intent(getActivity(), DateCalActivity.class));
            }
        } else if (v.getId() == R.id.tool4) {
            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                ARouter.getInstance().build("/memo/route/MEMO_ACTIVITY").navigation();
            }
        }
    }
}
