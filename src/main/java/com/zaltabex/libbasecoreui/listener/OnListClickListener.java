/*
 * Item click callback of a list: the clicked position and the item at it.
 */
package com.zaltabex.libbasecoreui.listener;

public interface OnListClickListener<T> {
    void itemClick(int position, T entity);
}
