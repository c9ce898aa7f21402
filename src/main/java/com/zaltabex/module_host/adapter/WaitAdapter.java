/*
 * Binds WaitBean records into the shared item_drink layout. Each row gets the date with its
 * weekday, a finished or in-progress status, and the title. The hour view is reused here to show
 * whole days left until the record's time, counted by calendar date through daysBetween.
 */
package com.zaltabex.module_host.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.lib_data.entity.db.WaitBean;
import com.zaltabex.module_host.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WaitAdapter extends BaseQuickAdapter<WaitBean, BaseViewHolder> {
    public WaitAdapter(@Nullable List<WaitBean> data) {
        super(R.layout.item_drink, data);
    }

    /**
     * Replaces the backing data and redraws all rows.
     */
    public void updateList(List<WaitBean> list) {
        setList(list);
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, WaitBean item) {
        long time=item.getDrinkTime();
        String week = weekByDate(time);
        String text=getTime(new Date(time));
        helper.setText(R.id.tv_time,text+" "+week);
        TextView tvStatus=helper.getView(R.id.tv_status);

        // A time strictly in the past shows "已完成" in green; a time now or later shows "进行中" in
        // orange.
        if(System.currentTimeMillis()>time){
            //已经完成了
            tvStatus.setText("已完成");
            tvStatus.setTextColor(Color.parseColor("#0ABF40"));
        }else {
            //进行中
            tvStatus.setText("进行中");
            tvStatus.setTextColor(Color.parseColor("#FF853E"));
        }

        // Times now or earlier show "0天" instead of a countdown.
        if(System.currentTimeMillis()-time>=0){
            //不显示天数了
            helper.setText(R.id.tv_hour,"0天");
        }else {
            try {
                //计算天数
                int day=daysBetween(new Date(), new Date(time));
                helper.setText(R.id.tv_hour,day+"天");
            } catch (ParseException e) {
                // On a parse failure only the stack trace is printed.
                e.printStackTrace();
            }
        }
        helper.setText(R.id.tv_title,item.getTitle());//标题
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    //根据日期获取星期几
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

    /**
     * Truncates both dates to local midnight by formatting and parsing them as yyyy-MM-dd, then
     * divides the millisecond gap by 86,400,000, rounded to whole days, since a daylight-saving
     * change moves the midnights an hour off. For example, midnights 3 days apart give 3 and an
     * earlier bdate gives a negative count. The long result is turned into an int through its
     * decimal string.
     */
    public static int daysBetween(Date smdate, Date bdate) throws ParseException {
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
}
