/*
 * Shows a running day, hour, minute and second counter measured from a stored first-launch time,
 * and a list of WaitBean rows read from the database. A Timer posts to a Handler once a second;
 * the Handler reads the stored start time and passes the elapsed milliseconds to formatTime, which
 * writes the counter views. The list is reloaded in onResume, after a type filter is chosen in a
 * bottom popup, after a delete, and on an EventBus event. typeList and list are the state these
 * paths share, and click positions index into list.
 */
package com.zaltabex.module_host.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.codingending.popuplayout.PopupLayout;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.WaitBean;
import com.zaltabex.lib_data.entity.db.WaitBeanDao;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.activity.WaitDetailActivity;
import com.zaltabex.module_host.activity.WaitNewActivity;
import com.zaltabex.module_host.adapter.WaitAdapter;
import com.zaltabex.module_host.adapter.WaitTypeAdapter;
import com.zaltabex.module_host.bean.EventbusBean;
import com.zaltabex.module_host.bean.WaitTypeBean;
import com.zaltabex.module_host.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment implements View.OnClickListener {
    private FragmentHomeBinding binding;
    /**
     * Same list instance that typeAdapter is built with, so selection flags changed here are what
     * the adapter shows.
     */
    private List<WaitTypeBean> typeList;
    private WaitTypeAdapter typeAdapter;
    /**
     * Rows currently shown. It is reassigned by every query, and the item click and delete
     * handlers read it by adapter position.
     */
    private List<WaitBean> list;
    private WaitAdapter waitAdapter;
    private CommonTipsDialog commonTipsDialog;
    private Timer timer;
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        // typeList must exist before the adapter is built from it below.
        typeList=creatType();
        initView();
        typeAdapter = new WaitTypeAdapter(typeList);
        binding.tvSelect.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        return binding.getRoot();
    }

    private void initView(){
        // Fires immediately and then every 1000 ms on the Timer's own thread, until onDestroyView
        // cancels it. It only sends a message, so the view updates happen in the handler.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                Message msg = Message.obtain();
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }
    /**
     * Handles each timer tick on the looper of the thread that constructed the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A stored value of 0 is treated as no start time yet: the first tick saves the
            // current time and shows nothing, and later ticks show the time elapsed since then.
            long firstTime = MmkvUtils.mmkv.decodeLong("first_app");
            if (firstTime == 0) {
                firstTime = System.currentTimeMillis();
                MmkvUtils.mmkv.encode("first_app", firstTime);
            } else {
                long currentTime = System.currentTimeMillis();
                long time = (currentTime - firstTime);
                formatTime(time);
            }
        }
    };

    /**
     * Splits ms into days, hours, minutes and seconds by removing each larger unit in turn; the
     * Integer constants are unboxed and widened to long. For ms = 90061000: day = 1, the remainder
     * 3661000 gives hour = 1, then minute = 1 and second = 1. The views then read 01, 01, 01, 01
     * and the result is "01:01". Only minutes and seconds go into the returned string.
     */
    public String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        StringBuffer sb = new StringBuffer();
        // Values under 10 get a leading zero; a day count of 100 or more shows all its digits.
        if(day > 9){
            binding.tvDay.setText(day+"");
        }else {
            binding.tvDay.setText("0"+day);
        }
        if (hour > 9) {
            binding.tvHour.setText(hour+"");
        } else {
            binding.tvHour.setText("0" + hour);
        }
        // Zero takes the else branch, which gives the same "00" the padding would.
        if (minute > 0) {
            if (minute < 10) {
                sb.append("0" + minute + ":");
                binding.tvMinute.setText("0" + minute);
            } else {
                sb.append(minute + ":");
                binding.tvMinute.setText(minute + "");
            }
        } else {
            sb.append("00" + ":");
            binding.tvMinute.setText("00");
        }
        if (second > 0) {
            if (second < 10) {
                sb.append("0" + second);
                binding.tvSecond.setText("0" + second);
            } else {
                sb.append(second);
                binding.tvSecond.setText(second + "");
            }
        } else {
            sb.append("00");
            binding.tvSecond.setText("00");
        }
        return sb.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes rows added in WaitNewActivity appear on return, but
        // resets any type filter to all rows.
        initData();
    }

    private void initData() {
        list = DaoUtils.getWaitBeanManager().queryAll(WaitBean.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvWait.setLayoutManager(linearLayoutManager);
        // A new adapter is built on each call, so the listeners below are reattached each time.
        waitAdapter = new WaitAdapter(list);
        binding.rvWait.setAdapter(waitAdapter);
        // The empty view is only installed when the query returns no rows.
        if (list.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_drink, null, false);
            waitAdapter.setEmptyView(view);
        }
        waitAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteDialog(position);
                return true;
            }
        });
        waitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), WaitDetailActivity.class);
                // position indexes the list this adapter was built from; the row id goes to the
                // detail screen under the "id" extra.
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Five fixed categories, all unselected at start.
     */
    private List<WaitTypeBean> creatType() {
        List<WaitTypeBean> list = new ArrayList<>();
        list.add(new WaitTypeBean("爱情", R.mipmap.icon_aq, false));
        list.add(new WaitTypeBean("生日", R.mipmap.icon_sr, false));
        list.add(new WaitTypeBean("娱乐", R.mipmap.icon_yl, false));
        list.add(new WaitTypeBean("节日", R.mipmap.icon_jieri, false));
        list.add(new WaitTypeBean("工作", R.mipmap.icon_gz, false));
        return list;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_select) {
            showDialog();
        } else if (view.getId() == R.id.iv_add) {
            // WaitNewActivity opens only when this check with position 1 returns true.
            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                startActivity(new Intent(getActivity(), WaitNewActivity.class));
            }
        }

    }


    /**
     * The popup view is inflated anew on each call, but typeAdapter and typeList are reused, so
     * the last selection is still marked when the popup reopens.
     */
    private void showDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_select, null, false);
        final PopupLayout popup = PopupLayout
                .init(getActivity(),view);
        popup.show();
        RecyclerView rv_type = view.findViewById(R.id.rv_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_type.setLayoutManager(layoutManager);
        rv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Keeps at most one type selected: tapping the selected one clears all, and
                // tapping another clears all and selects it. With index 2 selected, tapping 2
                // leaves none and tapping 4 leaves only 4.
                if (typeList.get(position).isSelect()) {
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).setSelect(false);
                    }
                } else {
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).setSelect(false);
                    }
                    typeList.get(position).setSelect(true);
                }
                typeAdapter.updateList(typeList);
            }
        });
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // An empty title means no filter and loads every row; otherwise Type is matched
                // with like, and this code adds no wildcard.
                String title = typeAdapter.getTitle();
                if (TextUtils.isEmpty(title)) {
                    list = DaoUtils.getWaitBeanManager().queryAll(WaitBean.class);
                    waitAdapter.updateList(list);
                } else {
                    list = DaoUtils.getWaitBeanManager().query(WaitBean.class, WaitBeanDao.Properties.Type.like(title));
                    waitAdapter.updateList(list);
                }
                if (list.size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_drink, null, false);
                    waitAdapter.setEmptyView(view);
                }
            }
        });

    }

    /**
     * Runs on the main thread when an event arrives and reloads every row, ignoring any type
     * filter chosen in the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(EventbusBean event){
        list = DaoUtils.getWaitBeanManager().queryAll(WaitBean.class);
        waitAdapter.updateList(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showDeleteDialog(int position) {
        commonTipsDialog = new CommonTipsDialog(getActivity(), "删除后不可恢复哦，您确定删除吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommTipDialog();
                // The delete uses a bean carrying only the id of the row at position. The list is
                // then reloaded with the same filter rule as the popup, so the view stays
                // filtered.
                WaitBean wb = new WaitBean();
                wb.setId(list.get(position).getId());
                DaoUtils.getWaitBeanManager().delete(wb);
                String title = typeAdapter.getTitle();
                if (TextUtils.isEmpty(title)) {
                    list = DaoUtils.getWaitBeanManager().queryAll(WaitBean.class);
                    waitAdapter.updateList(list);
                } else {
                    list = DaoUtils.getWaitBeanManager().query(WaitBean.class, WaitBeanDao.Properties.Type.like(title));
                    waitAdapter.updateList(list);
                }
                if (list.size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_drink, null, false);
                    waitAdapter.setEmptyView(view);
                }
            }
        });
        commonTipsDialog.show();
    }

    private void hideCommTipDialog() {
        // Dismissing and clearing the field makes repeated calls do nothing.
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }
}
