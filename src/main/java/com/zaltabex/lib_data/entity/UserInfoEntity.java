/*
 * Two holders nest here: UserInfo carries the profile and its bound third-party logins, and
 * VipInfo hangs off UserInfo, not off the outer object, so the VIP state is read as
 * getUserInfo().getVip_info(). No getter checks for null. An object that was never filled leaves
 * every reference field null, user_id at 0 and both VIP numbers at 0, which by the VipInfo comment
 * means no membership. The snake-case field names stand as they are; renaming one would change its
 * key under any field-name-based JSON mapping.
 */
package com.zaltabex.lib_data.entity;

import java.util.List;

/*
 * The logged-in user as the account server returns it: the session token and the user's
 * profile with its VIP state. Kept as JSON by UserInfoUtils.
 */
public class UserInfoEntity {

    private String token;

    /**
     * Nothing here guards a null userInfo, so callers that read the profile or VIP state through
     * it must check it first.
     */
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfo {

        private String user_name;

        private int user_id;

        private String phone;

        private String share_id;

        /**
         * This may be null or empty when no third-party login is bound; the setter stores the
         * caller's list itself, not a copy.
         */
        private List<ThirdLoginInfoEntity> login_list;

        private VipInfo vip_info;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getShare_id() {
            return share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public List<ThirdLoginInfoEntity> getLogin_list() {
            return login_list;
        }

        public void setLogin_list(List<ThirdLoginInfoEntity> login_list) {
            this.login_list = login_list;
        }

        public VipInfo getVip_info() {
            return vip_info;
        }

        public void setVip_info(VipInfo vip_info) {
            this.vip_info = vip_info;
        }
    }

    /*
     * vip_type: 0 none, otherwise the kind of membership bought; vip_expire_time: end of the
     * membership in milliseconds since the epoch (0 when none).
     */
    public static class VipInfo {

        private int vip_type;

        private long vip_expire_time;

        public int getVip_type() {
            return vip_type;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public long getVip_expire_time() {
            return vip_expire_time;
        }

        public void setVip_expire_time(long vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }
    }
}
