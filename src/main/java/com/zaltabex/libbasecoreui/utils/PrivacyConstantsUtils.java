/*
 * The protocol pages the app can show: privacy policy, user agreement and purchase agreement.
 */
package com.zaltabex.libbasecoreui.utils;

public class PrivacyConstantsUtils {
    public enum ProtocolType {
        PRIVACY,
        USER_PROTOCOL,
        BUY_PROTOCOL
    }
}
