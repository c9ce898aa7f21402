/*
 * Carries a single public, mutable string; the empty constructor leaves it null.
 */
package com.zaltabex.module_host.bean;

public class EventbusBean {
    public String value;

    public EventbusBean() {

    }

    public EventbusBean(String value) {
        this.value = value;
    }
}
