/*
 * Lists the stored drink records and controls access to the screen that adds new ones. onResume
 * reloads every DrinkBean from the database and rebuilds the adapter, so records added in
 * DrinkNewActivity appear on return. A long press opens a confirmation that deletes that record
 * and reloads the list. DrinkNewActivity opens when PublicFunction's check for position 1 passes,
 * or when an ad was started within the last three minutes, tracked by the epoch-millisecond value
 * stored in MMKV under "adTime". Otherwise a dialog offers an ad or membership.
 */
package com.zaltabex.module_host.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DrinkBean;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.DrinkAdapter;
import com.zaltabex.module_host.databinding.ActivityDrinkHomeBinding;
import com.sy.module_ad_switch_manager.AdSwitchManger;

import java.util.List;

public class DrinkHomeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDrinkHomeBinding binding;

    /**
     * Dialog offering an ad or membership; it is kept separate from commonTipsDialog, so hiding
     * the delete dialog does not touch it.
     */
    private CommonTipsDialog adDialog;

    private CommonTipsDialog commonTipsDialog;

    /**
     * Snapshot of the database rows shown by the adapter; the delete handler indexes into it, so
     * it is replaced along with the adapter contents after each change.
     */
    private List<DrinkBean> list;

    private DrinkAdapter drinkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrinkHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded here rather than in onCreate so the list is current whenever the screen returns
        // to the foreground; a fresh adapter is built each time.
        list = DaoUtils.getDrinkManager().queryAll(DrinkBean.class);
        drinkAdapter = new DrinkAdapter(list);
        LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.rvDrink.setLayoutManager(linearLayoutManager);
        //设置适配器
        binding.rvDrink.setAdapter(drinkAdapter);
        // The empty-state layout is attached only when the query returned no rows.
        if(list.size()==0){
            View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_drink, null, false);
            drinkAdapter.setEmptyView(view);
        }
        drinkAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                showDeleteDialog(position);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvNew.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }else if (view.getId() == R.id.tv_new) {
            //3分钟内只要看一次广告就好
            if (PublicFunction.checkCanUsedByPosition(1, false)) {
                Intent intent = new Intent(this, DrinkNewActivity.class);
                startActivity(intent);
            } else {
                //看广告逻辑
                long time = MmkvUtils.mmkv.decodeLong("adTime");
                // 3 * 60 * 1000 = 180,000 ms. If no ad time was ever stored, MMKV's decodeLong
                // returns 0, so the elapsed time is huge and the dialog appears. Within three
                // minutes of the last ad, the editor opens directly.
                if (System.currentTimeMillis() - time > 3 * 60 * 1000) {
                    showCommTipDialog();
                } else {
                    Intent intent = new Intent(this, DrinkNewActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 长按删除对话框
     * @param pos 位置
     */
    private void showDeleteDialog(int pos) {
        // A new dialog is built for each long press; the confirm listener captures pos and reads
        // it against list only when the user confirms.
        commonTipsDialog = new CommonTipsDialog(this, "确定要删除吗？");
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
                //删除
                DrinkBean bean = new DrinkBean();
                // The delete is given a fresh bean holding just the id of the row at pos.
                bean.setId(list.get(pos).getId());
                DaoUtils.getDrinkManager().delete(bean);
                // The list is re-queried rather than edited locally, so it keeps the database's
                // order and reflects what was actually removed; updateList then passes it to the
                // existing adapter.
                list = DaoUtils.getDrinkManager().queryAll(DrinkBean.class);
                drinkAdapter.updateList(list);
                if(list.size()==0){
                    View emptyView = LayoutInflater.from(DrinkHomeActivity.this).inflate(R.layout.layout_empty_drink, null, false);
                    drinkAdapter.setEmptyView(emptyView);
                }
            }
        });
        commonTipsDialog.show();
    }

    private void hideCommTipDialog() {
        // The null check and reset make repeated calls harmless; both the cancel and confirm paths
        // call this.
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

    private void showCommTipDialog() {
        adDialog = new CommonTipsDialog(this, "观看广告或者开通会员后才可以使用该功能哦", "观看广告", "开通会员");
        adDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button is the one labelled for watching an ad, so it starts showAd;
                // the positive one, labelled for membership, routes to login.
                showAd();
            }
        });
        adDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicFunction.routeToLogin(true);
            }
        });
        adDialog.show();
    }
    /**
     * 展示插屏广告
     */
    private void showAd() {
        //3分钟内只要看一次广告就好
        long time = MmkvUtils.mmkv.decodeLong("adTime");
        // Checks the same three-minute window again at the moment of the tap. When the window has
        // passed, an interstitial is requested and the current time is stored as adTime, so a tap
        // on tv_new within the next 180,000 ms goes straight to DrinkNewActivity. Otherwise the
        // editor opens at once.
        if (System.currentTimeMillis() - time > 3 * 60 * 1000) {
            AdSwitchManger.loadInteractionAd(true, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(), this, "SingFragment");
            MmkvUtils.mmkv.encode("adTime", System.currentTimeMillis());
        } else {
            Intent intent = new Intent(this, DrinkNewActivity.class);
            startActivity(intent);
        }
    }

}
