/*
 * Lets the user pick a start day and an end day with one shared year-month-day picker, then shows
 * the whole number of days between them. Both days start at the current time. onClick records in
 * selectType which side the next pick belongs to before showing the picker. The select listener
 * writes the picked date into that side's label and timestamp, then recalculates. daysBetween cuts
 * both timestamps to local midnight before dividing, so the time of day does not affect the count.
 */
package com.zaltabex.module_host.activity;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityDateCalBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <pre>
 *     desc   : 日期计算器
 * </pre>
 */
public class DateCalActivity extends BaseActivity implements View.OnClickListener {

    private ActivityDateCalBinding binding;

    private TimePickerView pvTime;

    /**
     * Read only by the picker listener: 1 routes the result to the start side, and any other
     * value, including the initial 0, routes it to the end side.
     */
    private int selectType;//1 代表选择开始时间 2代表选择结束时间

    /**
     * Epoch milliseconds of the chosen start; the order check compares it raw against endTime,
     * while the day count uses only its day.
     */
    private long startTime;

    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDateCalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        startTime = System.currentTimeMillis();
        endTime = System.currentTimeMillis();
        binding.tvStart.setText(getTime(new Date(startTime)));
        binding.tvEnd.setText(getTime(new Date(endTime)));
        // One picker serves both fields; its initial position is today, and it is not moved to the
        // value of the field being edited.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        initListener();
    }

    /**
     * 获取时间
     * @param date date
     * @return
     */
    public static String getTime(Date date) {
        // A new SimpleDateFormat is made on each call, because instances keep mutable state; it
        // uses the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void initListener() {
        binding.llStarttime.setOnClickListener(this);
        binding.llEndtime.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if(selectType == 1){
                    binding.tvStart.setText(getTime(date));
                    startTime = date.getTime();
                }else {
                    binding.tvEnd.setText(getTime(date));
                    endTime = date.getTime();
                }

                if(endTime!=System.currentTimeMillis()){
                    // The order check uses raw milliseconds while the count uses whole days; an
                    // invalid order shows a toast and leaves the previous result on screen.
                    if(endTime<startTime){
                        ToastUtils.showShort("结束时间不能小于开始时间");
                    }else {
                        int time = 0;
                        try {
                            time = daysBetween(new Date(startTime),new Date(endTime));
                            binding.tvResult.setText(time+"天");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_starttime) {
            selectType = 1;
            pvTime.show();
        } else if (view.getId() == R.id.ll_endtime) {
            selectType = 2;
            pvTime.show();
        } else if (view.getId() == R.id.iv_back) {
            finish();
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

        // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving local midnight.
        // Example: a start at 23:00 one day and an end at 01:00 the next give midnights 86,400,000
        // ms apart, so the result is 1, where the raw 2-hour gap would give 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        smdate = sdf.parse(sdf.format(smdate));
        bdate = sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        // 1000 * 3600 * 24 = 86,400,000 ms per day; the gap is rounded to whole days, since a
        // daylight-saving change makes the midnights an hour more or less than whole days apart.
        long between_days = Math.round((time2 - time1) / (1000 * 3600 * 24.0));
        // Converts the long to int through a string, so a count outside the int range throws
        // NumberFormatException instead of wrapping.
        return Integer.parseInt(String.valueOf(between_days));

    }
}
