/*
 * App-wide constants: the payment channel ids handed to the purchase calls and the key of the
 * one-key login SDK.
 */
package com.zaltabex.libbasecoreui.constants;

public class AppConfigInfo {
    /** WeChat Pay channel id. */
    public static final String PAY_CHANNEL_WECHAT = "wechat";
    /** Alipay channel id. */
    public static final String PAY_CHANNEL_ZFB = "alipay";
    /** Key of the one-key login SDK; empty here, where that SDK is a stand-in. */
    public static final String ALI_LOGIN_KEY = "";
}
