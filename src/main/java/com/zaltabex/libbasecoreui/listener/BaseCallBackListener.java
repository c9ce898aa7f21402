/*
 * Callback of an asynchronous request: onHandlerStart when it starts, then onSuccess with the
 * result or onFailed with an error message.
 */
package com.zaltabex.libbasecoreui.listener;

public interface BaseCallBackListener<T> {
    void onHandlerStart();

    void onSuccess(T t);

    void onFailed(String error);
}
