/*
 * Shows the VIP purchase screen: a looping banner, a horizontal list of goods loaded through
 * UserViewModel, a WeChat/Alipay payment choice and an open button that starts the subscription
 * check. The goods list and the item the user picks set currentGood, which drives the price text
 * and the auto-renew notice and is passed to every payment and refresh call. Payment results
 * arrive in three ways: Alipay result intents (at creation and in onNewIntent), EventBus events
 * and the view model's otherStatusData codes. A success from any path ends in handlerPaySuccess,
 * which refreshes user info after a one-second delay.
 */
package com.zaltabex.module_user.activity.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CommonUtils;
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.adapter.VipBannerImageAdapter;
import com.zaltabex.module_user.adapter.VipDescAdapter;
import com.zaltabex.module_user.adapter.VipPriceAdapter;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.dialog.SelectPayWaysDialog;
import com.zaltabex.module_user.dialog.SubscribeDialog;
import com.zaltabex.module_user.model.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usermodule/route/USER_OPEN_VIP_ACTIVITY")
public class OpenVipActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    private String token = "";
    ActivityOpenVipBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private List<GoodsEntity> goodsEntityList;
    private VipPriceAdapter vipPriceAdapter;
    private VipDescAdapter vipDescAdapter;
    private SelectPayWaysDialog selectPayWaysDialog;
    /**
     * Goods the payment calls act on; null until the goods list observer or a list tap sets it,
     * and onClick ignores every click while it is null.
     */
    private GoodsEntity currentGood;
    int funType = 0;
    int parameterFrom = 0;
    /**
     * Starts as "-1" but is overwritten with the WeChat channel in initData, so a purchase is
     * never started with "-1".
     */
    private String payChannel="-1";
    /**
     * Created directly by the activity and handed to the base class through setBaseViewModel, so
     * base and activity share one instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();
    private VipBannerImageAdapter vipBannerImageAdapter;

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBarWhite(this, "#000000");
        binding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needed for event() to receive payment events; onDestroy unregisters it to match.
        EventBus.getDefault().register(this);
        binding.myActionBar.setBackgroundColor(Color.parseColor("#000000"));
        binding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer entity) {
                PrivacyWebActivity.start(OpenVipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });

        // Observers are attached before initData requests the goods list, so the goods result and
        // status codes are observed from the start.
        registerObserver();

        initData();

        initBanner();

        //处理支付宝返回的数据
        if (userViewModel != null) {
            // Handles an Alipay subscription result carried by the launching intent; later ones
            // arrive through onNewIntent.
            userViewModel.handlerZfbSubscribeResult(getIntent(), OpenVipActivity.this, currentGood);
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyWebActivity.start(OpenVipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });
    }

    /**
     * Two local images rotate every 5000 ms; the lifecycle observer lets the banner follow this
     * activity's lifecycle.
     */
    private void initBanner() {
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.mipmap.huiyuan_banner_bg);
        imageList.add(R.mipmap.huiyuan_banner_bg2);
        vipBannerImageAdapter = new VipBannerImageAdapter(imageList);
        binding.bannerView.setAdapter(vipBannerImageAdapter)
                .addBannerLifecycleObserver(this)
                .setLoopTime(5000);
    }

    /**
     * 注释：切换商品价格后，提示文本也要变更
     */
    private void initSubscribeText() {
        // tvSubscribe is set to GONE and the WeChat row is made visible before the notice text is
        // rebuilt for the new currentGood.
        binding.tvSubscribe.setVisibility(View.GONE);
        binding.rlWxpay.setVisibility(View.VISIBLE);
        // With a renew price of 30 this gives "到期自动续费：30元，可随时取消。《订阅须知》".
        String content = "到期自动续费：" + currentGood.getRenew_price() + "元，可随时取消。《订阅须知》";
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The span below covers the last 6 characters, exactly 《订阅须知》; tapping it opens
        // SubscribeDialog, and it is drawn in the accent colour with no underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#DE6CEC"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                SubscribeDialog subscribeDialog = new SubscribeDialog(OpenVipActivity.this);
                subscribeDialog.show();
            }
        };
        // 末尾的《订阅须知》可点击
        builder.setSpan(clickableSpan, content.length() - 6, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvSubscribe.setText(builder);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        binding.tvSubscribe.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initData() {
        // Only a logged-in user gets the goods list; otherwise a toast is shown and the activity
        // finishes.
        if (UserInfoUtils.getInstance().isLogin()) {
            linearLayoutManager = new LinearLayoutManager(OpenVipActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.vipRecyclerView.setLayoutManager(linearLayoutManager);
            goodsEntityList = new ArrayList<>();
            // Adds 4 dp, converted to pixels, between the price cards.
            CustomItemDecoration customItemDecoration = new CustomItemDecoration(this, ConvertUtils.dp2px(4f));
            binding.vipRecyclerView.addItemDecoration(customItemDecoration);
            vipPriceAdapter = new VipPriceAdapter(OpenVipActivity.this, goodsEntityList);
            // A tap on a card makes it currentGood and updates the price label, for example "￥68"
            // for a price of 68, and the renew notice.
            vipPriceAdapter.setOnItemClick(new OnListClickListener<GoodsEntity>() {
                @Override
                public void itemClick(int position, GoodsEntity entity) {
                    currentGood = entity;
                    String content = "￥" + entity.getGoods_price();
                    binding.tvPayMoney.setText(content);
                    initSubscribeText();
                }
            });
            binding.vipRecyclerView.setAdapter(vipPriceAdapter);
            token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
            // Asks the view model for goods; the list comes back through the goodsList observer in
            // registerObserver.
            userViewModel.getGoodsList(OpenVipActivity.this);
        } else {
            ToastUtils.showShort("未登录");
            // finish() does not return from this method, so the click listeners below are still
            // attached.
            finish();
        }

        binding.ivBtnZfbPay.setOnClickListener(this);
        binding.ivBtnWXpay.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
        binding.rlWxpay.setOnClickListener(this);
        binding.tvOpen.setOnClickListener(this);
        /**
         * 注释：默认选中微信支付
         */
        payChannel = AppConfigInfo.PAY_CHANNEL_WECHAT;
        // Matches the default WeChat channel set just above.
        binding.cb2.setSelected(true);

    }

    @Override
    public void onClick(View view) {
        // Drops rapid repeat taps, then every click until a goods item exists.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (currentGood == null) {
            return;
        }
        // A channel is only switched when its app is installed; otherwise a toast is shown and the
        // previous selection and payChannel stay.
        if (view.getId() == R.id.rl_alipay) {
            if (!CommonUtils.checkAliPayInstalled(OpenVipActivity.this)) {
                showToast("请先安装支付宝客户端！");
                return;
            }
            binding.cb1.setSelected(true);
            binding.cb2.setSelected(false);
            this.payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;

        } else if (view.getId() == R.id.rl_wxpay) {
            if (!CommonUtils.isWeixinAvilible(OpenVipActivity.this)) {
                showToast("请先安装微信客户端！");
                return;
            }
            binding.cb1.setSelected(false);
            binding.cb2.setSelected(true);
            this.payChannel = AppConfigInfo.PAY_CHANNEL_WECHAT;

        } else if (view.getId() == R.id.tv_open) {
            // Starts the purchase with the currently selected goods and channel.
            checkUserIsSubscribeActive();
        }
    }

    /**
     * 这里处理支付宝返回的intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Receives the Alipay result intent when this activity is brought back, using the goods
        // selected at that time.
        super.onNewIntent(intent);
        if (userViewModel != null) {
            userViewModel.handlerZfbSubscribeResult(intent, OpenVipActivity.this, currentGood);
        }
    }


    //验证是否可以订阅
    private void checkUserIsSubscribeActive() {
        // Lifetime members are stopped here with a toast; everyone else goes to the view model's
        // subscription check.
        if (UserInfoUtils.getInstance().isForeverVip()) {  //永久会员
            ToastUtils.showLong("您已是永久会员，无须再开通！");
        } else {
            if (userViewModel != null) {
                userViewModel.checkIsSubscribeZfbActive(OpenVipActivity.this, currentGood, payChannel);
            }
        }
    }

    //公共的事件通道
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity message) {
        // Runs on the main thread because of ThreadMode.MAIN, so it can touch the loading dialog
        // directly.
        int code = message.getCode();
        //支付失败
        if (code == EventBusConstants.PAY_ERROR) {
            hideLoadingDialog();
        }
        //支付成功后，要请求用户最新数据
        if (code == EventBusConstants.PAY_SUCCESS) {
            handlerPaySuccess();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a loading dialog still open from handlerPaySuccess before the activity goes away.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    private void registerObserver() {
        userViewModel.goodsList.observe(OpenVipActivity.this, new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> goodsEntities) {
                goodsEntityList = goodsEntities;
                // The first goods item becomes the default selection, so the list is expected to
                // hold at least one item.
                currentGood = goodsEntityList.get(0);
                binding.tvPayMoney.setText("￥" + currentGood.getGoods_price());
                if (vipPriceAdapter != null) {
                    // Swaps the adapter's list for the new one; the adapter keeps its selected
                    // index.
                    vipPriceAdapter.refreshData(goodsEntityList);
                }
            }
        });

        userViewModel.otherStatusData.observe(OpenVipActivity.this, new Observer<OtherCodeData>() {
            @Override
            public void onChanged(OtherCodeData otherCodeData) {
                // Code 2 is a successful subscription and code 3 asks the banner to redraw; any
                // other code is ignored.
                int code = otherCodeData.getCode();
                switch (code) {
                    case 2://订阅成功状态码
                        handlerPaySuccess();
                        break;
                    case 3: //刷新轮播图
                        if (vipBannerImageAdapter != null) {
                            vipBannerImageAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        userViewModel.signStatus.observe(OpenVipActivity.this, new Observer<SignStatusEntity>() {
            @Override
            public void onChanged(SignStatusEntity signStatusEntity) {

            }
        });
    }

    //支付成功后刷新用户信息
    private void handlerPaySuccess() {
        // Loading stays visible until updateUserInfo is posted one second later on ivBtnWXpay's
        // handler; it is hidden on PAY_ERROR or in onDestroy.
        showLoadingDialog();
        //直接请求后台，查询用户最新状态
        binding.ivBtnWXpay.postDelayed(new Runnable() {
            @Override
            public void run() {
                userViewModel.updateUserInfo(OpenVipActivity.this, currentGood);
            }
        }, 1000);
    }
}
