/*
 * A status code a view model posts to its screen (e.g. 2: subscription succeeded, 3: redraw the
 * banner); the screen switches on getCode().
 */
package com.zaltabex.libbasecoreui.viewmodel.data;

public class OtherCodeData {
    private final int code;

    public OtherCodeData(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
