/*
 * Previews one anniversary event with a chosen theme and saves that theme when the user confirms.
 * The event id (extra "id") and theme name (extra "theme") come from ChangeThemeActivity. initData
 * loads the matching WaitBean before initView reads it, so that order in onCreate must hold. The
 * card shows the title, the date with its weekday, a type label, the themed background, and either
 * a finished state or the whole days remaining. Confirming stores the theme on the bean, updates
 * the database, and posts an EventbusBean with "edit_event" so the theme list closes too.
 */
package com.zaltabex.module_host.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.WaitBean;
import com.zaltabex.lib_data.entity.db.WaitBeanDao;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.bean.EventbusBean;
import com.zaltabex.module_host.databinding.ActivityPreThemeBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 纪念日预览
 * </pre>
 */
public class PreThemeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPreThemeBinding binding;

    private long eventId;

    private String theme;

    /**
     * Loaded once in initData; onClick changes and saves this same instance.
     */
    private WaitBean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListener();
        initData();
        initView();
        MyStatusBarUtils.setStatusBar(this, "#00000000");
    }

    private void initData() {
        theme = getIntent().getStringExtra("theme");
        eventId = getIntent().getLongExtra("id",0);
        // Takes the first row matching the id. An empty result makes get(0) throw, so an existing
        // event id must be passed; 0 is used when the extra is missing.
        bean = DaoUtils.getWaitBeanManager().query(WaitBean.class, WaitBeanDao.Properties.Id.eq(eventId)).get(0);
    }

    private void initView() {
        binding.tvTitle.setText(bean.getTitle());
        // getDrinkTime holds the event's epoch milliseconds; both the date label and the weekday
        // come from it in the default time zone.
        String week =  weekByDate(bean.getDrinkTime());
        String time = getTime(new Date(bean.getDrinkTime()));
        binding.tvTime.setText(time+" "+week);
        String type = bean.getType();
        binding.tvType.setText(type);
        binding.tvType.setBackgroundResource(getTypeBg(type));
        // Themes without a mapping, such as "默认", leave the layout's own background.
        if(getThemeId(theme)!=-1){
            binding.llBg.setBackgroundResource(getThemeId(theme));
        }

        // Compared to the exact millisecond, so an event at a later hour today still counts as in
        // progress.
        if(System.currentTimeMillis()>bean.getDrinkTime()){
            binding.tvOver.setVisibility(View.VISIBLE);
            binding.llIng.setVisibility(View.GONE);
            binding.tvStatus.setText("已完成");
            binding.tvStatus.setTextColor(Color.parseColor("#0BB23E"));
        }else {
            binding.tvOver.setVisibility(View.GONE);
            binding.llIng.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("进行中");
            binding.tvStatus.setTextColor(Color.parseColor("#E9671C"));
            try {
                // Both dates are cut to midnight, so an event later today shows 0 and one tomorrow
                // shows 1.
                int days = daysBetween(new Date(), new Date(bean.getDrinkTime()));
                binding.tvDays.setText(""+days);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private int getTypeBg(String type) {
        // Maps the five known type names to their label backgrounds; any other name gives -1.
        if(type.equals("节日")){
            return R.drawable.lab1;
        }else if(type.equals("生日")){
            return R.drawable.lab2;
        }else if(type.equals("爱情")){
            return R.drawable.lab3;
        }else if(type.equals("工作")){
            return R.drawable.lab4;
        }else if(type.equals("娱乐")){
            return R.drawable.lab5;
        }else {
            return -1;
        }
    }

    /**
     * 获取主题Id
     * @param theme theme
     * @return
     */
    private int getThemeId(String theme) {
        // Keys match the theme names ChangeThemeActivity builds; the image numbering does not
        // follow that list's order, for example "九天" maps to img_02.
        if(theme.equals("屑金")){
            return R.mipmap.img_01;
        }else if(theme.equals("星汉")){
            return R.mipmap.img_03;
        }else if(theme.equals("清汉")){
            return R.mipmap.img_04;
        }else if(theme.equals("九天")){
            return R.mipmap.img_02;
        }else if(theme.equals("绛河")){
            return R.mipmap.img_05;
        }else if(theme.equals("孤")){
            return R.mipmap.img_06;
        }else if(theme.equals("银河")){
            return R.mipmap.img_07;
        }else if(theme.equals("银寂")){
            return R.mipmap.img_08;
        }else {
            return -1;
        }
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvUse.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_use) {
            // The bean is changed in memory before the update; if the update reports failure, the
            // toast, event and finish are skipped and the screen stays open.
            bean.setTheme(theme);
            boolean result = DaoUtils.getWaitBeanManager().updateData(bean);
            if(result){
                ToastUtils.showShort("更换成功");
                // Posted before finish so ChangeThemeActivity, subscribed on the main thread,
                // closes as well, and the user returns past the theme list.
                EventBus.getDefault().post(new EventbusBean("edit_event"));
                finish();
            }
        }
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param smdate
     * @param bdate
     * @return
     * @throws ParseException
     */
    public static int daysBetween(java.util.Date smdate, java.util.Date bdate)
            throws ParseException {

        // Same midnight truncation as DateCalActivity.daysBetween: both dates are reformatted to
        // yyyy-MM-dd and parsed back, then the millisecond gap is divided by 86,400,000 and
        // rounded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        smdate = sdf.parse(sdf.format(smdate));
        bdate = sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        long between_days = Math.round((time2 - time1) / (1000 * 3600 * 24.0));
        return Integer.parseInt(String.valueOf(between_days));

    }

    /**
     * 根据日期取得星期几
     *
     * @param time date
     * @return data
     */
    public static String weekByDate(long time) {
        String weekDay = "";
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date date = new Date(time);
        cal.setTime(date);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7); each value maps to its Chinese weekday
        // name, and an unmatched value returns the empty string.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekDay = "星期日";
                break;
            case Calendar.MONDAY:
                weekDay = "星期一";
                break;
            case Calendar.TUESDAY:
                weekDay = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekDay = "星期三";
                break;
            case Calendar.THURSDAY:
                weekDay = "星期四";
                break;
            case Calendar.FRIDAY:
                weekDay = "星期五";
                break;
            case Calendar.SATURDAY:
                weekDay = "星期六";
                break;
            default:
                break;
        }
        return weekDay;
    }

    private String getTime(Date date) {
        // Display-only pattern; the day arithmetic uses yyyy-MM-dd instead.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

}
