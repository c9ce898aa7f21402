/*
 * Binds DrinkBean records into item_drink rows. Each row shows the record's date with its Chinese
 * weekday, a finished or in-progress status found by comparing the record time with the current
 * clock, and the hour and minute.
 */
package com.zaltabex.module_host.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.lib_data.entity.db.DrinkBean;
import com.zaltabex.module_host.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DrinkAdapter extends BaseQuickAdapter<DrinkBean, BaseViewHolder> {
    public DrinkAdapter(@Nullable List<DrinkBean> data) {
        super(R.layout.item_drink, data);
    }

    /**
     * setList replaces the backing data; the explicit notifyDataSetChanged then redraws every row.
     */
    public void updateList(List<DrinkBean> list) {
        setList(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DrinkBean item) {
        // Record time in epoch milliseconds; all three text values are derived from it in the
        // default time zone.
        long time=item.getDrinkTime();
        String week = weekByDate(time);
        String text=getTime(new Date(time));

        String hm=getMinuteTime(new Date(time));

        helper.setText(R.id.tv_time,text+" "+week);
        TextView tvStatus=helper.getView(R.id.tv_status);

        // Strictly past times show "已完成" in green and all others "进行中" in orange, so a time equal
        // to now counts as in progress; the status is computed only when a row is bound.
        if(System.currentTimeMillis()>time){
            //已经完成了
            tvStatus.setText("已完成");
            tvStatus.setTextColor(Color.parseColor("#0ABF40"));
        }else {
            //进行中
            tvStatus.setText("进行中");
            tvStatus.setTextColor(Color.parseColor("#FF853E"));
        }

        helper.setText(R.id.tv_hour,hm);

    }

    /**
     * Date as zero-padded year年month月day日, using a new formatter per call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }
    /**
     * 24-hour time, e.g. 14:05.
     */
    private String getMinuteTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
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
}
