/*
 * The logged-in user: the UserInfoEntity the account server returned, kept as JSON in the app's
 * key-value store, and the login and VIP rules read from it.
 */
package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

public class UserInfoUtils {
    private static final String KEY_USER_INFO = "user_info_entity";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** vip_type values: 0 none, then month, quarter, year and lifetime membership. */
    public static final int VIP_NONE = 0;
    public static final int VIP_FOREVER = 4;
    private static final String[] VIP_NAMES = {"普通用户", "月度会员", "季度会员", "年度会员", "永久会员"};

    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private final Gson gson = new Gson();

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public UserInfoEntity getUserInfoEntity() {
        String json = MmkvUtils.mmkv.decodeString(KEY_USER_INFO);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfoEntity.class);
    }

    public void saveUserInfoEntity(UserInfoEntity entity) {
        MmkvUtils.mmkv.encode(KEY_USER_INFO, gson.toJson(entity));
    }

    public void clearLoginInfo() {
        MmkvUtils.mmkv.removeValueForKey(KEY_USER_INFO);
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity != null && !TextUtils.isEmpty(entity.getToken()) && entity.getUserInfo() != null;
    }

    /** A user signed in with a phone number (not only through a third-party login). */
    public boolean isPhoneNum() {
        return isLogin() && !TextUtils.isEmpty(getUserInfoEntity().getUserInfo().getPhone());
    }

    public boolean isForeverVip() {
        return vipType() == VIP_FOREVER;
    }

    /** A lifetime member, or one whose membership has not yet expired. */
    public boolean isVip() {
        int type = vipType();
        return type == VIP_FOREVER || (type != VIP_NONE && daysLeft() > 0);
    }

    public String getVipNameByType() {
        int type = isVip() ? vipType() : VIP_NONE;
        return type >= 0 && type < VIP_NAMES.length ? VIP_NAMES[type] : VIP_NAMES[1];
    }

    public String getShowVipDaysByType() {
        if (isForeverVip()) {
            return "永久";
        }
        return (isVip() ? daysLeft() : 0) + "天";
    }

    private UserInfoEntity.VipInfo vipInfo() {
        if (!isLogin()) {
            return null;
        }
        return getUserInfoEntity().getUserInfo().getVip_info();
    }

    private int vipType() {
        UserInfoEntity.VipInfo info = vipInfo();
        return info == null ? VIP_NONE : info.getVip_type();
    }

    /** Whole or part days until the membership ends, rounded up; 0 once it has ended. */
    private long daysLeft() {
        UserInfoEntity.VipInfo info = vipInfo();
        long left = info == null ? 0 : info.getVip_expire_time() - System.currentTimeMillis();
        return left <= 0 ? 0 : (left + DAY_MILLIS - 1) / DAY_MILLIS;
    }
}
