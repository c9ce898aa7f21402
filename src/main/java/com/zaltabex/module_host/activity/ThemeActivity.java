/*
 * Shows a grid of preset themes, lets the user pick one, and hands the pick back over EventBus.
 * onCreate builds the fixed theme list, wraps it in a WaitThemeAdapter and sends grid taps to the
 * adapter's selectOne. The finish button reads the adapter's getTheme, posts it as an EventbusBean
 * and closes; back closes without posting. WaitEditActivity subscribes to that event and takes the
 * posted value as its theme.
 */
package com.zaltabex.module_host.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.WaitThemeAdapter;
import com.zaltabex.module_host.bean.EventbusBean;
import com.zaltabex.module_host.bean.WaitThemeBean;
import com.zaltabex.module_host.databinding.ActivityThemeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主题选择页面
 */
public class ThemeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityThemeBinding binding;
    private WaitThemeAdapter themeAdapter;
    private List<WaitThemeBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this,"#00000000");
        initListener();
        list = creatThemeData();
        themeAdapter = new WaitThemeAdapter(this,list);
        binding.gvTheme.setAdapter(themeAdapter);

        binding.gvTheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is left entirely to the adapter and the activity keeps no index of its
                // own, so getTheme on finish is the only source of the chosen name.
                themeAdapter.selectOne(position);
            }
        });
    }

    private void  initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){
            finish();
        }else if(v.getId() == R.id.tv_finish){
            String theme = themeAdapter.getTheme();
            EventBus.getDefault().post(new EventbusBean(theme));
            finish();
        }
    }
    /**
     * Nine fixed entries (name, preview image, initially selected), and only the first, "默认",
     * starts selected. Names should match those WaitDetailActivity.getThemeId maps to backgrounds.
     * "默认" has no mapping there, so it leaves the detail background as laid out.
     */
    private List<WaitThemeBean> creatThemeData() {
        List<WaitThemeBean> list = new ArrayList<>();
        list.add(new WaitThemeBean( "默认",R.mipmap.theme_default,true));
        list.add(new WaitThemeBean( "屑金",R.mipmap.btn_xj2,false));
        list.add(new WaitThemeBean( "星汉",R.mipmap.btn_xh,false));
        list.add(new WaitThemeBean( "清汉",R.mipmap.btn_qh,false));
        list.add(new WaitThemeBean( "九天",R.mipmap.btn_jt,false));
        list.add(new WaitThemeBean( "绛河",R.mipmap.btn_jh,false));
        list.add(new WaitThemeBean( "孤",R.mipmap.btn_g,false));
        list.add(new WaitThemeBean( "银河",R.mipmap.btn_yh,false));
        list.add(new WaitThemeBean( "银寂",R.mipmap.btn_yj,false));
        return list;
    }
}
