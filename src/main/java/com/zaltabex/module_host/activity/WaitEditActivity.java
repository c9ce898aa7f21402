/*
 * Edits an existing countdown item. onCreate loads the row named by the "id" extra, fills the
 * title, date, theme and type fields from it, and keeps the editable values in selectTime, theme
 * and eventType. The date comes from a year-month-day picker and the type from a bottom popup over
 * a WaitTypeAdapter. The theme comes from ThemeActivity, whose EventBus post arrives in
 * updateView, and the activity stays registered on the default bus from onCreate to onDestroy.
 * saveData validates the input, copies the values onto the loaded bean, updates it, then posts an
 * EventbusBean and closes.
 */
package com.zaltabex.module_host.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.codingending.popuplayout.PopupLayout;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.WaitBean;
import com.zaltabex.lib_data.entity.db.WaitBeanDao;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.WaitTypeAdapter;
import com.zaltabex.module_host.bean.EventbusBean;
import com.zaltabex.module_host.bean.WaitTypeBean;
import com.zaltabex.module_host.databinding.ActivityWaitEditBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 待办编辑页面
 */
public class WaitEditActivity extends BaseActivity implements View.OnClickListener {
    private ActivityWaitEditBinding binding;
    private TimePickerView pvTime;
    private WaitTypeAdapter typeAdapter;
    private List<WaitTypeBean> typeList;
    /**
     * Current type name, taken from the row and replaced only when the type popup is confirmed.
     */
    private String eventType = "";
    /**
     * Theme name written on save, set first from the row and then from ThemeActivity's event.
     */
    private String theme;
    private long eventId;
    private WaitBean bean;
    /**
     * Epoch millis of the chosen date. It starts as the stored drinkTime and changes only when a
     * picker date is confirmed.
     */
    private long selectTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaitEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration lasts until onDestroy, so updateView runs for each EventbusBean posted on
        // the default bus in that span.
        EventBus.getDefault().register(this);
        eventId = getIntent().getLongExtra("id",0);
        List<WaitBean> list =  DaoUtils.getWaitBeanManager().query(WaitBean.class, WaitBeanDao.Properties.Id.eq(eventId));
        // As in the detail screen, an empty query result makes get(0) throw, so the id must name
        // an existing row.
        bean = list.get(0);

        pvTime = new TimePickerView(this,TimePickerView.Type.YEAR_MONTH_DAY);
        // The picker opens on today's date, while selectTime keeps the stored date until a pick is
        // confirmed.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        selectTime = bean.getDrinkTime();
        String week = weekByDate(selectTime);
        String time = getTime(new Date(selectTime));
        binding.tvRq.setText(time+" "+week);
        theme = bean.getTheme();
        binding.tvTheme.setText(theme);
        eventType = bean.getType();
        binding.tvType.setText(eventType);
        binding.etName.setText(bean.getTitle());
        // The type list starts with the row's own type selected.
        typeList = creatType();
        for (WaitTypeBean item : typeList) {
            item.setSelect(item.getTitle().equals(eventType));
        }
        typeAdapter = new WaitTypeAdapter(typeList);
        initListener();
        MyStatusBarUtils.setStatusBar(this,"#00000000");
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.llRq.setOnClickListener(this);
        binding.llTheme.setOnClickListener(this);
        binding.llType.setOnClickListener(this);

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only this callback changes selectTime. The label shows the new date plus weekday
                // in the same format used at load.
                selectTime = date.getTime();
                String week = weekByDate(date.getTime());
                String time = getTime(date);
                binding.tvRq.setText(time+" "+week);
            }
        });
    }
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){
            finish();
        }else if(v.getId() == R.id.tv_finish){
            saveData();
        }else if(v.getId() == R.id.ll_theme){
            Intent intent = new Intent(this,ThemeActivity.class);
            startActivity(intent);
        }else if(v.getId() == R.id.ll_type){
            showDialog();
        }else if(v.getId() == R.id.ll_rq){
            pvTime.show();
        }
    }

    /**
     * Maps Calendar's DAY_OF_WEEK (Sunday = 1 through Saturday = 7) to a weekday name, the same
     * way WaitDetailActivity does.
     */
    public static String weekByDate(long date) {
        String week = "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        int weekIndex = cal.get(Calendar.DAY_OF_WEEK);
        switch (weekIndex) {
            case Calendar.SUNDAY:
                week = "星期日";
                break;
            case Calendar.MONDAY:
                week = "星期一";
                break;
            case Calendar.TUESDAY:
                week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                week = "星期三";
                break;
            case Calendar.THURSDAY:
                week = "星期四";
                break;
            case Calendar.FRIDAY:
                week = "星期五";
                break;
            case Calendar.SATURDAY:
                week = "星期六";
                break;
            default:
                break;
        }
        return week;
    }

    private void saveData() {
        String title = binding.etName.getText().toString().trim();

        // The title is trimmed first, so whitespace-only input is rejected. An empty eventType is
        // also rejected, and each rejection shows a toast and skips the save.
        if(TextUtils.isEmpty(title)){
            ToastUtils.showShort("请输入事项名称");
            return;
        }
        if(TextUtils.isEmpty(eventType)){
            ToastUtils.showShort("请选择事项分类");
            return;
        }
        // Overwrites the loaded bean in place and keeps its id, so updateData rewrites the
        // existing row.
        bean.setDrinkTime(selectTime);
        bean.setTitle(title);
        bean.setType(eventType);
        bean.setTheme(theme);

        boolean update = DaoUtils.getWaitBeanManager().updateData(bean);
        if(update){
            // Posted with no value after a successful update. On a false result nothing is posted
            // and the screen stays open.
            EventBus.getDefault().post(new EventbusBean());
            ToastUtils.showShort("更新成功");
            finish();
        }
    }

    private List<WaitTypeBean> creatType() {
        List<WaitTypeBean> list = new ArrayList<>();
        list.add(new WaitTypeBean( "爱情",R.mipmap.icon_aq,true));
        list.add(new WaitTypeBean( "生日",R.mipmap.icon_sr,false));
        list.add(new WaitTypeBean( "娱乐",R.mipmap.icon_yl,false));
        list.add(new WaitTypeBean( "节日",R.mipmap.icon_jieri,false));
        list.add(new WaitTypeBean( "工作",R.mipmap.icon_gz,false));
        return list;
    }

    /**
     * Inflates a new popup each time but reuses typeAdapter and typeList, so the selection carries
     * over between openings. Setting the item listener again replaces the earlier one.
     */
    private void showDialog() {
        View bottom_view = LayoutInflater.from(this).inflate(R.layout.bottom_select, null, false);
        PopupLayout popupLayout = PopupLayout.init(this, bottom_view);
        popupLayout.show();
        RecyclerView rv_type = bottom_view.findViewById(R.id.rv_type);
        rv_type.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Tapping the selected item clears every selection, and tapping another clears all
                // then selects it, so at most one item is selected. For example, with item 0
                // selected, tapping 2 leaves only 2, and tapping 2 again leaves none.
                boolean select = typeList.get(position).isSelect();

                if(select){
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).setSelect(false);
                    }
                }else{
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).setSelect(false);
                    }
                    typeList.get(position).setSelect(true);
                }
                typeAdapter.updateList(typeList);
            }
        });



        TextView tv_ok = bottom_view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title from the adapter keeps the popup open with a toast. Otherwise the
                // chosen name becomes eventType and the popup closes.
                if(TextUtils.isEmpty(typeAdapter.getTitle())){
                    ToastUtils.showShort("请选择事项分类");
                }else{
                    popupLayout.dismiss();
                    eventType = typeAdapter.getTitle();
                    binding.tvType.setText(eventType);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives each EventbusBean posted on the default bus while registered, on the posting thread
     * (EventBus's default mode). The value replaces both the theme label and the theme field that
     * saveData writes.
     */
    @Subscribe
    public void updateView(EventbusBean bean){
        binding.tvTheme.setText(bean.value);
        theme = bean.value;
    }
}
