/*
 * One entry of the theme grid: the theme's name, the resource id of its preview image, and
 * whether it is the selected one.
 */
package com.zaltabex.module_host.bean;

public class WaitThemeBean {
    private String name;
    private int image;
    private boolean selected;

    public WaitThemeBean(String name, int image, boolean selected) {
        this.name = name;
        this.image = image;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
