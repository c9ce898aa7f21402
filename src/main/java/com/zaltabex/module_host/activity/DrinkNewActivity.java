/*
 * Builds one drink record from two wheel pickers and saves it. A year-month-day wheel supplies the
 * day and an hours-minutes wheel supplies the time; both start at the current moment. On finish,
 * each wheel's text is parsed with the pattern yyyy-MM-dd HH:mm. The day part of the first and the
 * HH:mm part of the second are joined into one string, whose epoch milliseconds become the
 * DrinkBean's drink time before the insert.
 */
package com.zaltabex.module_host.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DrinkBean;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityDrinkNewlBinding;
import com.lvfq.pickerview.TimePickerView;
import com.lvfq.pickerview.view.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DrinkNewActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDrinkNewlBinding binding;

    /**
     * Date wheel bound to binding.timepicker; only its day part is used when saving.
     */
    private WheelTime dateWheel;
    /**
     * Time wheel inside the included pick layout; only its hour and minute are used when saving.
     */
    private WheelTime timeWheel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrinkNewlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this, "#00000000");

        initView();
        initListener();
    }


    private void initView() {
        //初始化时间选择控件
        dateWheel = new WheelTime(binding.timepicker, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int curentYear = calendar.get(Calendar.YEAR);
        // 控制时间范围
        dateWheel.setStartYear(curentYear - 1);
        dateWheel.setEndYear(curentYear + 1);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // month is Calendar's zero-based month, passed on unchanged.
        dateWheel.setPicker(curentYear, month, day, hour, minute);
        dateWheel.setCyclic(false);

        //初始化时间选择控件
        timeWheel = new WheelTime(binding.pick.timepicker2, TimePickerView.Type.HOURS_MINS);
        // These reads reuse the same calendar as above, so the time wheel starts at the same
        // moment as the date wheel.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        curentYear = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        timeWheel.setPicker(curentYear, month, day, hour, minute);
        timeWheel.setCyclic(false);
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }else if (view.getId() == R.id.tv_finish) {
            String dateText = dateWheel.getTime();
            String day = "";
            try {
                // The wheel's text is parsed with the full date-time pattern and then reformatted
                // to yyyy-MM-dd, keeping only the day.
                long longDate = transferStringDateToLong("yyyy-MM-dd HH:mm", dateText);
                day = getTime(new Date(longDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String timeText = timeWheel.getTime();
            try {
                long longDate = transferStringDateToLong("yyyy-MM-dd HH:mm", timeText);
                String hourMinute = getMinuteTime(new Date(longDate));
                // Example: a day part D from the first wheel and 14:30 from the second give "D
                // 14:30", parsed in the default time zone. If the first parse failed, day is
                // still empty, so the joined string starts with a space, fails to parse, and the
                // catch below skips the insert.
                long date = transferStringDateToLong("yyyy-MM-dd HH:mm", day+" "+hourMinute);
                DrinkBean bean =new DrinkBean();
                bean.setDrinkTime(date);
                boolean result = DaoUtils.getDrinkManager().insertData(bean);
                // The screen stays open when the insert reports failure.
                if(result){
                    ToastUtils.showShort("保存成功");
                    finish();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Throws ParseException when date does not match pattern; callers unbox the returned Long.
     */
    private static  Long transferStringDateToLong(String pattern,String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date parse = format.parse(date);
        return parse.getTime();
    }

    /**
     * 获取时间
     * @param date date
     * @return
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 获取时间
     * @param date date
     * @return
     */
    public static String getMinuteTime(Date date) {
        // 24-hour HH:mm, matching the time part of the pattern the joined string is parsed with.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

}
