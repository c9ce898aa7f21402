package com.zaltabex.lib_data.constants;

/*
 * Codes carried by EventEntity on the app's EventBus: registration, payment result,
 * account deletion and logout.
 */
public class EventBusConstants {

    public static final int REGISTER_SUCCESS = 1001;

    public static final int PAY_ERROR = 1002;

    public static final int PAY_SUCCESS = 1003;

    public static final int DELETE_USER = 1004;

    public static final int LOGIN_OUT = 1005;
}
