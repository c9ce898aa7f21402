/*
 * Binds the VIP purchase layout to typed fields: a Banner, a RecyclerView, a custom action bar and
 * the payment rows and labels. The inflate overloads inflate the layout and funnel into bind,
 * which can also take a root inflated elsewhere. bind looks up fifteen views in a fixed order and
 * stops at the first one it cannot find. The constructor is reached only when all are present, so
 * the public fields are never null once a binding exists.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;
import com.youth.banner.Banner;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Root of the layout. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView cb1;

  @NonNull
  public final ImageView cb2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnWXpay;

  @NonNull
  public final ImageView ivBtnZfbPay;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final RecyclerView vipRecyclerView;

  /**
   * Private, so every instance comes out of bind after each view was found.
   */
  private ActivityOpenVipBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull ImageView cb1, @NonNull ImageView cb2, @NonNull ImageView ivBack,
      @NonNull ImageView ivBtnWXpay, @NonNull ImageView ivBtnZfbPay,
      @NonNull MyActionBar myActionBar, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlWxpay, @NonNull TextView tvNotice, @NonNull TextView tvOpen,
      @NonNull TextView tvPayMoney, @NonNull TextView tvSubscribe, @NonNull TextView tvYuan,
      @NonNull RecyclerView vipRecyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.ivBack = ivBack;
    this.ivBtnWXpay = ivBtnWXpay;
    this.ivBtnZfbPay = ivBtnZfbPay;
    this.myActionBar = myActionBar;
    this.rlAlipay = rlAlipay;
    this.rlWxpay = rlWxpay;
    this.tvNotice = tvNotice;
    this.tvOpen = tvOpen;
    this.tvPayMoney = tvPayMoney;
    this.tvSubscribe = tvSubscribe;
    this.tvYuan = tvYuan;
    this.vipRecyclerView = vipRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and the parent only
    // provides layout params. Adding to the parent is done by hand just below.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    // Precondition: a true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a missing id throws after the root has already joined the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each break leaves the labeled block with the failing
    // id still stored here.
    int id;
    missingId: {
      id = R.id.bannerView;
      // The assignment casts the result to Banner. A view of another class under this id throws
      // ClassCastException rather than taking the null path.
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cb1;
      ImageView cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      ImageView cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBtnWXpay;
      ImageView ivBtnWXpay = rootView.findViewById(id);
      if (ivBtnWXpay == null) {
        break missingId;
      }

      id = R.id.ivBtnZfbPay;
      ImageView ivBtnZfbPay = rootView.findViewById(id);
      if (ivBtnZfbPay == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wxpay;
      RelativeLayout rlWxpay = rootView.findViewById(id);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = rootView.findViewById(id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is checked only after all fifteen lookups pass.
      return new ActivityOpenVipBinding((LinearLayout) rootView, bannerView, cb1, cb2, ivBack,
          ivBtnWXpay, ivBtnZfbPay, myActionBar, rlAlipay, rlWxpay, tvNotice, tvOpen, tvPayMoney,
          tvSubscribe, tvYuan, vipRecyclerView);
    }
    // Example: if cb1 is found but cb2 is not, the block exits with id equal to R.id.cb2. The
    // message then reads Missing required view with ID: followed by that id's full name in the
    // form package:id/cb2. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
