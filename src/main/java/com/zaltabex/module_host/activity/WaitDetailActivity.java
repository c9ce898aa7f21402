/*
 * Shows one stored countdown item, looked up by the long "id" extra, and offers theme change, edit
 * and delete from a bottom popup. onCreate only reads the id and wires the buttons. onResume
 * reloads the row and redraws every time, so changes made in ChangeThemeActivity or
 * WaitEditActivity, both started with the same id, show on return. initView formats the stored
 * drinkTime as a date plus weekday and maps the type and theme names to drawables. It then chooses
 * between a finished state and an in-progress countdown by comparing that time with now. Delete
 * goes through a confirm dialog and closes the screen on success.
 */
package com.zaltabex.module_host.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.codingending.popuplayout.PopupLayout;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.WaitBean;
import com.zaltabex.lib_data.entity.db.WaitBeanDao;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityWaitDetailBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WaitDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityWaitDetailBinding binding;
    private CommonTipsDialog commonTipsDialog;
    /**
     * Reloaded in every onResume and null until the first one.
     */
    private WaitBean bean;
    /**
     * Row key from the intent, which is 0 when the extra is missing. It is passed unchanged to the
     * theme and edit screens and used for delete.
     */
    private long eventId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaitDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this,"#00000000");
        eventId = getIntent().getLongExtra("id",0);
        initListener();
    }

    private void initData() {

        // Takes the first match for the id; if no row has that id, get(0) throws.
        List<WaitBean> list =  DaoUtils.getWaitBeanManager().query(WaitBean.class, WaitBeanDao.Properties.Id.eq(eventId));
        bean = list.get(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
        initView();
    }

    private void initView() {
        binding.tvTitle.setText(bean.getTitle());
        String week = weekByDate(bean.getDrinkTime());
        String time = getTime(new Date(bean.getDrinkTime()));
        binding.tvTime.setText(time+" "+week);
        String type = bean.getType();
        binding.tvType.setText(type);
        // -1 is the sentinel for an unknown type or theme, in which case the layout's own
        // background stays.
        if(getTypeBg(type) != -1){
            binding.tvType.setBackgroundResource(getTypeBg(type));
        }
        if(getThemeId(bean.getTheme()) != -1){
            binding.llBg.setBackgroundResource(getThemeId(bean.getTheme()));
        }

        // A time strictly after drinkTime counts as finished; at or before it, the countdown
        // branch runs.
        if(System.currentTimeMillis() > bean.getDrinkTime()){
            binding.tvOver.setVisibility(View.VISIBLE);
            binding.llIng.setVisibility(View.GONE);
            binding.tvStatus.setText("已完成");
            binding.tvStatus.setTextColor(Color.parseColor("#0BB23E"));

        }else{
            binding.tvOver.setVisibility(View.GONE);
            binding.llIng.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("进行中");
            binding.tvStatus.setTextColor(Color.parseColor("#E9671C"));
            try {
                // Counts whole calendar days from today to the target date. For example, now 20:00
                // today and a target of 09:00 tomorrow gives 1, and a target later today gives 0.
                // A ParseException leaves tvDays with its previous text.
                int days = daysBetween(new Date(),new Date(bean.getDrinkTime()));
                binding.tvDays.setText(days+"");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Maps five known type names to label drawables and returns -1 for any other name; type must
     * be non-null because equals is called on it.
     */
    private int getTypeBg(String type) {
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
        }
        return -1;
    }
    /**
     * Same pattern for the eight non-default theme names from ThemeActivity; "默认" and unknown
     * names give -1.
     */
    private int getThemeId(String theme) {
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
        }
        return -1;
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_edit){
            showEditDialog();
        }else if(v.getId() == R.id.iv_back){
            finish();
        }
    }
    /**
     * Truncates both dates to midnight by formatting to yyyy-MM-dd and parsing back in the default
     * time zone, so time of day is ignored. The millisecond gap is then divided by 86,400,000 and
     * rounded, as a daylight-saving change moves the midnights an hour off whole days, and the
     * result is negative when bdate is earlier.
     */
    public static int daysBetween(Date smdate, Date bdate) throws ParseException
    {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        smdate=sdf.parse(sdf.format(smdate));
        bdate=sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        long between_days=Math.round((time2-time1)/(1000*3600*24.0));

        // Converts the long through its decimal string, so a gap beyond int range would throw
        // NumberFormatException.
        return Integer.parseInt(String.valueOf(between_days));
    }

    public static String weekByDate(long date) {
        String week = "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        // Calendar numbers days from SUNDAY (1) to SATURDAY (7). Any other value would return an
        // empty string.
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

    private String getTime(Date date) {
        // Formats as year年month月day日 with two-digit month and day, in the default locale and time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }
    /**
     * Inflates a fresh bottom sheet on every tap, and each of its three actions dismisses the
     * popup after starting its work. Theme and edit start other screens with the same id, and
     * onResume reloads the row when the user returns.
     */
    private void showEditDialog() {
        View bottom_view = LayoutInflater.from(this).inflate(R.layout.bottom_edit, null, false);
        PopupLayout popupLayout = PopupLayout.init(this, bottom_view);
        popupLayout.show();
        TextView tv_theme = bottom_view.findViewById(R.id.tv_theme);
        TextView tv_edit = bottom_view.findViewById(R.id.tv_edit);
        TextView tv_delete = bottom_view.findViewById(R.id.tv_delete);
        tv_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WaitDetailActivity.this,ChangeThemeActivity.class);
                intent.putExtra("id",eventId);
                startActivity(intent);
                popupLayout.dismiss();
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WaitDetailActivity.this,WaitEditActivity.class);
                intent.putExtra("id",eventId);
                startActivity(intent);
                popupLayout.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
                popupLayout.dismiss();
            }
        });
    }

    /**
     * Nulls the field after dismissing, so a second call does nothing.
     */
    private void hideCommTipDialog(){
        if(commonTipsDialog != null){
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }
    private void showDeleteDialog() {
        commonTipsDialog = new CommonTipsDialog(this, "删除后不可恢复哦，您确定删除吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
                // Builds a WaitBean carrying only the id and hands it to the manager's delete.
                // Only on a true result does the screen toast and close; otherwise it stays open
                // with the dialog already dismissed.
                WaitBean bean = new WaitBean();
                bean.setId(eventId);
                boolean delete = DaoUtils.getWaitBeanManager().delete(bean);
                if(delete){
                    ToastUtils.showShort("删除成功");
                    finish();
                }
            }
        });
        commonTipsDialog.show();
    }
}
