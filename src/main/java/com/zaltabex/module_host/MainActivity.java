/*
 * The launcher screen: a NoScrollViewPager holding the Home, Tools and Mine pages, switched by the
 * radio buttons of the bottom bar. It opens on Home.
 */
package com.zaltabex.module_host;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.fragment.HomeFragment;
import com.zaltabex.module_host.fragment.MineFragment;
import com.zaltabex.module_host.fragment.ToolsFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Page positions 0, 1 and 2 are Home, Tools and Mine, and the radio button ids map onto those
 * positions, so adding a page means changing the list and the listener together.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final List<Fragment> pages = Arrays.asList(HomeFragment.newInstance(),
                ToolsFragment.newInstance(), MineFragment.newInstance());
        // A limit equal to the page count keeps all three fragments alive while switching, so a
        // tab change does not recreate a page.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the other pages stay started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_home) {
                    // The false argument switches pages without the slide animation.
                    binding.viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_tools) {
                    binding.viewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_mine) {
                    binding.viewPager.setCurrentItem(2, false);
                }
            }
        });
        // Checking Home fires the listener, which selects position 0; this has to come after
        // setOnCheckedChangeListener, or the listener would not run for the first tab.
        binding.rbHome.setChecked(true);
    }
}
