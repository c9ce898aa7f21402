/*
 * The five fields map to columns in a fixed order: id, drinkTime, title, type and theme.
 * WaitBeanDao builds objects through the five-argument constructor in that same order, so a new
 * field needs both the constructor and the DAO changed.
 */
package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/*
 * One countdown / anniversary item stored in the database: its date (drinkTime, milliseconds),
 * title, category (type) and the name of its background theme.
 */
@Entity
public class WaitBean {

    @Id(autoincrement = true)
    private Long id;

    /**
     * This field shares the DRINK_TIME column name with DrinkBean. As a primitive long it can't be
     * null, matching the column's NOT NULL, and an unset item stores 0.
     */
    private long drinkTime;

    /**
     * Title, type and theme may each be null; they are stored as SQL NULL and read back as null.
     */
    private String title;

    private String type;

    private String theme;

    public WaitBean(Long id, long drinkTime, String title, String type, String theme) {
        this.id = id;
        this.drinkTime = drinkTime;
        this.title = title;
        this.type = type;
        this.theme = theme;
    }

    public WaitBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDrinkTime() {
        return this.drinkTime;
    }

    public void setDrinkTime(long drinkTime) {
        this.drinkTime = drinkTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTheme() {
        return this.theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
