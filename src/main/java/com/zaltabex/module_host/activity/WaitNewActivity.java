/*
 * Collects one new pending item and stores it as a WaitBean through DaoUtils. The item has a typed
 * name, a date picked from a year-month-day picker, a category chosen in a bottom popup list, and
 * a theme that arrives as an EventBus event. The fields selectTime, eventType and theme hold these
 * choices between callbacks until saveData reads them. The activity registers on the default
 * EventBus in onCreate and unregisters in onDestroy, so updateView can only run between those two
 * calls.
 */
package com.zaltabex.module_host.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.codingending.popuplayout.PopupLayout;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.WaitBean;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.WaitTypeAdapter;
import com.zaltabex.module_host.bean.EventbusBean;
import com.zaltabex.module_host.bean.WaitTypeBean;
import com.zaltabex.module_host.databinding.ActivityAddNewWaitBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WaitNewActivity extends BaseActivity implements View.OnClickListener{

    /**
     * View binding inflated in onCreate; every handler reaches its views through it, so it must
     * exist before initListener runs.
     */
    private ActivityAddNewWaitBinding binding;
    /**
     * Starts empty, and saveData treats empty as "no category chosen"; only the popup's OK button
     * fills it.
     */
    private String eventType="";
    private TimePickerView pvTime;
    /**
     * Epoch milliseconds of the chosen date; it starts at creation time, the picker listener
     * replaces it, and saveData stores it as the item's drink time.
     */
    private long selectTime;
    /**
     * Starts as the default label "默认" and is replaced by whatever value updateView receives.
     */
    private String theme;
    /**
     * The same list instance is handed to typeAdapter, so select flags flipped in the popup click
     * handler are exactly what typeAdapter.getTitle reads.
     */
    private List<WaitTypeBean> typeList;
    private WaitTypeAdapter typeAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityAddNewWaitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before any theme event can arrive; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);//注册
        // The picker shows only year, month and day, does not wrap around at the ends of its
        // wheels, and can be cancelled.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        // The initial selection is "now", so the label shows today's date and weekday, for example
        // a Monday renders as the date followed by "星期一".
        selectTime=System.currentTimeMillis();
        String text=getTime(new Date())+" "+weekByDate(System.currentTimeMillis());
        binding.tvRq.setText(text);
        theme="默认";
        binding.tvTheme.setText("默认");
        // The first category starts flagged as selected, but eventType stays empty until OK is
        // pressed, so saveData still asks for a category.
        typeList=creatType();
        typeAdapter=new WaitTypeAdapter(typeList);
        // Must come after pvTime is built, because initListener attaches the time-select listener
        // to it.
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
                // Keeps the picked date in milliseconds and redraws the label the same way
                // onCreate did.
                selectTime=date.getTime();
                String text=getTime(date)+" "+weekByDate(date.getTime());
                binding.tvRq.setText(text);
            }
        });
    }

    /**
     * Builds a new formatter on each call in the default locale and time zone; the pattern gives a
     * zero-padded year, month and day joined by 年, 月 and 日.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_back){
            finish();
        }else if(v.getId()==R.id.tv_finish){
            saveData();
        }else if(v.getId()==R.id.ll_theme){
            // The chosen theme does not come back as an activity result; it arrives through the
            // EventBus subscriber updateView.
            startActivity(new Intent(this,ThemeActivity.class));
        }else if(v.getId()==R.id.ll_type){
            showDialog();
        }else if(v.getId()==R.id.ll_rq){
            //日历
            // Only opens the picker; the result is handled by the listener set in initListener.
            pvTime.show();
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK in the default time zone (1 is Sunday through 7 is Saturday) to a
     * Chinese weekday name, e.g. 2 gives "星期一"; any other value would return the empty string.
     */
    public static String weekByDate(long time) {
        String Week = "";

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));

        int wek = c.get(Calendar.DAY_OF_WEEK);
        switch (wek) {
            case Calendar.MONDAY:
                Week += "星期一";
                break;
            case Calendar.TUESDAY:
                Week += "星期二";
                break;
            case Calendar.WEDNESDAY:
                Week += "星期三";
                break;
            case Calendar.THURSDAY:
                Week += "星期四";
                break;
            case Calendar.FRIDAY:
                Week += "星期五";
                break;
            case Calendar.SATURDAY:
                Week += "星期六";
                break;
            case Calendar.SUNDAY:
                Week += "星期日";
                break;
        }
        return Week;
    }

    private void saveData() {
        String title=binding.etName.getText().toString().trim();
        // An empty or whitespace-only name stops the save with a toast.
        if(TextUtils.isEmpty(title)){
            ToastUtils.showShort("请输入事项名称");
            return;
        }
        if(TextUtils.isEmpty(eventType)){
            ToastUtils.showShort("请选择事项分类");
            return;
        }
        WaitBean bean=new WaitBean();
        bean.setDrinkTime(selectTime);
        bean.setTitle(title);
        bean.setType(eventType);
        bean.setTheme(theme);
        // insertData reports success as a boolean; on false no event is posted, no toast is shown
        // and the screen stays open.
        if(DaoUtils.getWaitBeanManager().insertData(bean)){
            //发送EventBus事件
            EventBus.getDefault().post(new EventbusBean());
            ToastUtils.showShort("新建成功");
            finish();
        }
    }

    //模拟类型数据
    private List<WaitTypeBean> creatType(){
        // Five fixed categories with their icons; only the first starts selected.
        List<WaitTypeBean> list=new ArrayList<>();
        list.add(new WaitTypeBean("爱情", R.mipmap.icon_aq,true));
        list.add(new WaitTypeBean("生日", R.mipmap.icon_sr,false));
        list.add(new WaitTypeBean("娱乐",R.mipmap.icon_yl,false));
        list.add(new WaitTypeBean("节日",R.mipmap.icon_jieri,false));
        list.add(new WaitTypeBean("工作",R.mipmap.icon_gz,false));
        return list;
    }
    //选择具体事项分类
    private void showDialog() {
        // Each opening inflates a new view and popup but reuses the one typeAdapter, so the
        // selection made last time is still shown.
        View view= LayoutInflater.from(this).inflate(R.layout.bottom_select,null,false);
        PopupLayout popupLayout= PopupLayout.init(this, view);
        popupLayout.show();
        RecyclerView rvType=view.findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvType.setAdapter(typeAdapter);
        // Setting the listener on each opening replaces the one from the previous opening.
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps at most one category selected. For example, with item 0 selected, tapping
                // item 2 clears all flags and selects 2; tapping 2 again clears everything.
                if(typeList.get(position).isSelect()){
                    //已选择
                    for(int i=0;i<typeList.size();i++){
                        typeList.get(i).setSelect(false);
                    }
                }else {
                    for(int i=0;i<typeList.size();i++){
                        typeList.get(i).setSelect(false);
                    }
                    typeList.get(position).setSelect(true);
                }
                // Hands back the same list so setList and notifyDataSetChanged redraw the check
                // marks.
                typeAdapter.updateList(typeList);

            }
        });
        TextView tvOk=view.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getTitle returns "" when nothing is selected, so the popup stays open with a
                // toast.
                if(TextUtils.isEmpty(typeAdapter.getTitle())){
                    ToastUtils.showShort("请选择事项分类");
                }else {
                    popupLayout.dismiss();
                    // This is the only place eventType is set, and it happens only when OK is
                    // pressed with a selection.
                    eventType=typeAdapter.getTitle();
                    binding.tvType.setText(eventType);
                }


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);//取消注册
    }
    //使用EventBus进行事件的传递
    @Subscribe
    public void updateView(EventbusBean eventbusBean) {
        // Runs for every EventbusBean posted on the default bus while registered, copying its
        // value into both the label and the saved theme.
        binding.tvTheme.setText(eventbusBean.value);
        theme=eventbusBean.value;
    }
}
