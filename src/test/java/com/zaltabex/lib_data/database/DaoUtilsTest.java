/*
 * Runs the WaitBean and DrinkBean managers that DaoUtils hands out against the database it opens
 * on Robolectric's application. Each bean is inserted with a null id, and the test reads the
 * generated key back from the same bean, so it relies on insertData filling it in. Later lookups
 * and deletes use only that key: a delete gets a fresh bean that carries nothing but the id, which
 * shows that matching is by key alone. The update is then checked through a type filter that has
 * to match both rows.
 */
package com.zaltabex.lib_data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaltabex.lib_data.entity.db.DrinkBean;
import com.zaltabex.lib_data.entity.db.WaitBean;
import com.zaltabex.lib_data.entity.db.WaitBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/*
 * The managers' round trip through DaoUtils on the app's SQLite file: insert, query by id,
 * update, filter by type and delete, for both tables.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoUtilsTest {

    @Test
    public void managersStoreQueryUpdateAndDelete() {
        // init has to run before any manager is asked for.
        DaoUtils.init(RuntimeEnvironment.getApplication());
        CommonDaoManager<WaitBean> waits = DaoUtils.getWaitBeanManager();

        // A null id lets the database assign the key; the query by work.getId() below depends on
        // insertData writing it back into the bean.
        WaitBean birthday = new WaitBean(null, 1000L, "Mum", "生日", "theme1");
        WaitBean work = new WaitBean(null, 2000L, "Deadline", "工作", "theme2");
        assertTrue(waits.insertData(birthday));
        assertTrue(waits.insertData(work));

        List<WaitBean> found = waits.query(WaitBean.class, WaitBeanDao.Properties.Id.eq(work.getId()));
        assertEquals("Deadline", found.get(0).getTitle());

        // After this update both rows have type 生日, so the like filter, having no wildcards, acts
        // as an equality match and returns 2.
        work.setType("生日");
        work.setTitle("Dad");
        assertTrue(waits.updateData(work));
        assertEquals(2, waits.query(WaitBean.class, WaitBeanDao.Properties.Type.like("生日")).size());

        // A bean holding only the id is enough for delete.
        WaitBean onlyId = new WaitBean();
        onlyId.setId(birthday.getId());
        assertTrue(waits.delete(onlyId));
        List<WaitBean> left = waits.queryAll(WaitBean.class);
        assertEquals(1, left.size());
        // The row left is the updated one, now titled Dad.
        assertEquals("Dad", left.get(0).getTitle());

        CommonDaoManager<DrinkBean> drinks = DaoUtils.getDrinkManager();
        DrinkBean drink = new DrinkBean();
        drink.setDrinkTime(3000L);
        assertTrue(drinks.insertData(drink));
        // get(0) assumes the drink table holds only this row.
        assertEquals(3000L, drinks.queryAll(DrinkBean.class).get(0).getDrinkTime());
        DrinkBean drinkId = new DrinkBean();
        drinkId.setId(drink.getId());
        assertTrue(drinks.delete(drinkId));
        assertEquals(0, drinks.queryAll(DrinkBean.class).size());
    }
}
