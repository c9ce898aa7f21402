/*
 * Stand-in for the one-key (carrier) login SDK and the WeChat SDK, which can't run here: both
 * report that the service is not available.
 */
package standin;

public class ThirdPartyLogin {
    public static final String ONE_KEY_UNAVAILABLE = "本机暂不支持一键登录，请使用手机号登录";
    public static final String WECHAT_UNAVAILABLE = "微信服务暂不可用";

    public static boolean oneKeyAvailable() {
        return false;
    }

    public static boolean weChatAvailable() {
        return false;
    }
}
