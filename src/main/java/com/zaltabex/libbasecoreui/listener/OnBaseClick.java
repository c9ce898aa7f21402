/*
 * Click callback carrying one value, e.g. the clicked view's position or an entity.
 */
package com.zaltabex.libbasecoreui.listener;

public interface OnBaseClick<T> {
    void onClick(T entity);
}
