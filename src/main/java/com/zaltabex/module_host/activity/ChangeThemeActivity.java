/*
 * Shows a grid of nine themes for one anniversary event and passes the chosen theme on. The event
 * id arrives as the intent extra "id". It is forwarded, with the tapped theme name, to
 * PreThemeActivity, which saves the theme and posts an EventbusBean carrying "edit_event". This
 * activity is subscribed to the default EventBus from onCreate to onDestroy and closes itself when
 * that event arrives. The finish button instead posts the adapter's theme name in an EventbusBean
 * and closes.
 */
package com.zaltabex.module_host.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.WaitThemeAdapter;
import com.zaltabex.module_host.bean.EventbusBean;
import com.zaltabex.module_host.bean.WaitThemeBean;
import com.zaltabex.module_host.databinding.ActivityChangeThemeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 更改主题
 * </pre>
 */
public class ChangeThemeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChangeThemeBinding binding;

    private List<WaitThemeBean> list;

    private WaitThemeAdapter themeAdapter;

    /**
     * Id of the event being themed, read from extra "id"; it is 0 when the extra is absent, and in
     * this class it is only forwarded to the preview.
     */
    private long eventId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        initListener();
        // This registration is undone in onDestroy; without that, the default bus would keep a
        // reference to the finished activity and keep delivering editEvent to it.
        EventBus.getDefault().register(this);
        list = creatThemeData();
        eventId = getIntent().getLongExtra("id",0);
        themeAdapter = new WaitThemeAdapter(this, list);
        binding.gvTheme.setAdapter(themeAdapter);
        binding.gvTheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ChangeThemeActivity.this, PreThemeActivity.class);
                intent.putExtra("id",eventId);
                // A tap opens a preview for that grid position rather than selecting in place; the
                // preview decides whether the theme is saved.
                intent.putExtra("theme",themeAdapter.getTheme(position));
                startActivity(intent);
            }
        });
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_finish) {
            // Posts whatever theme the adapter reports as current; editEvent below ignores this
            // event because its value is a theme name, not "edit_event".
            String theme = themeAdapter.getTheme();
            EventBus.getDefault().post(new EventbusBean(theme));
            finish();
        }
    }




    /**
     * @return 创建主题数据
     */
    private List<WaitThemeBean> creatThemeData() {
        // List order is grid order, so click position i reads entry i. The names match the keys
        // PreThemeActivity.getThemeId checks, except "默认", which has no mapping there.
        List<WaitThemeBean> list = new ArrayList<>();
        list.add(new WaitThemeBean("默认", R.mipmap.theme_default, false));
        list.add(new WaitThemeBean("屑金", R.mipmap.btn_xj2, false));
        list.add(new WaitThemeBean("星汉", R.mipmap.btn_xh, false));
        list.add(new WaitThemeBean("清汉", R.mipmap.btn_qh, false));
        list.add(new WaitThemeBean("九天", R.mipmap.btn_jt, false));
        list.add(new WaitThemeBean("绛河", R.mipmap.btn_jh, false));
        list.add(new WaitThemeBean("孤", R.mipmap.btn_g, false));
        list.add(new WaitThemeBean("银河", R.mipmap.btn_yh, false));
        list.add(new WaitThemeBean("银寂", R.mipmap.btn_yj, false));
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so finish is called there whichever thread posted. PreThemeActivity
     * posts "edit_event" after a successful save, so both screens close together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editEvent(EventbusBean event) {
        if ("edit_event".equals(event.value)) {
            finish();
        }
    }

}
