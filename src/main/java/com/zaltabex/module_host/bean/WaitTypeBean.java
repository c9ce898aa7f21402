/*
 * One category of the type popup: its title, the resource id of its icon, and whether it is
 * selected.
 */
package com.zaltabex.module_host.bean;

public class WaitTypeBean {
    private String title;
    private int icon;
    private boolean select;

    public WaitTypeBean(String title, int icon, boolean select) {
        this.title = title;
        this.icon = icon;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
