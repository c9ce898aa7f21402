/*
 * DrinkBeanDao reads rows back through the two-argument constructor, so adding a field means
 * changing that constructor and the DAO together.
 */
package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/*
 * One drink record stored in the database: the time it was taken (drinkTime, milliseconds).
 */
@Entity
public class DrinkBean {

    /**
     * The id is null until the row is inserted; the DAO then writes SQLite's new row id here.
     */
    @Id(autoincrement = true)
    private Long id;

    private long drinkTime;

    public DrinkBean(Long id, long drinkTime) {
        this.id = id;
        this.drinkTime = drinkTime;
    }

    public DrinkBean() {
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
}
