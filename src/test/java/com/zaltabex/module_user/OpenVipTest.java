/*
 * Open VIP: the goods are listed, a card tap changes the price, and a subscription ends unpaid.
 */
package com.zaltabex.module_user;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signs a user in through AccountServer and opens OpenVipActivity, then checks that four goods are
 * listed with the first card's price shown. It taps the second card and checks that the price and
 * the renewal text change. Finally it taps open and checks that no dialog is left showing and the
 * user is still not VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenVipTest {
    @Test
    public void goodsCardTapAndUnpaidSubscription() throws Exception {
        // The login result is saved as the current user before the activity is built, so it is in
        // place when the screen sets up.
        UserInfoUtils.getInstance().saveUserInfoEntity(
                new standin.AccountServer(RuntimeEnvironment.getApplication()).login("13700001111", "pass11"));
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = vip.findViewById(R.id.vipRecyclerView);
        // Measuring and laying out the list makes the RecyclerView bind child views. With no
        // children, getChildAt(1) below would return null.
        list.measure(2000, 400);
        list.layout(0, 0, 2000, 400);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("￥12", vip.<TextView>findViewById(R.id.tvPayMoney).getText().toString());

        // Child 1 is the second card: the pay text goes from ￥12 to ￥30, and the renewal note
        // names 30.
        list.getChildAt(1).performClick();
        assertEquals("￥30", vip.<TextView>findViewById(R.id.tvPayMoney).getText().toString());
        assertEquals("到期自动续费：30元，可随时取消。《订阅须知》", vip.<TextView>findViewById(R.id.tvSubscribe).getText().toString());

        // The fast-click guard keeps its last time across tests, while each test's clock restarts.
        java.lang.reflect.Field last = com.zaltabex.libbasecoreui.utils.QuickClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so set takes null as its receiver; a negative stored time puts the
        // last recorded click before this test's clock start.
        last.set(null, -500L);
        vip.findViewById(R.id.tv_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(UserInfoUtils.getInstance().isVip());
    }
}
