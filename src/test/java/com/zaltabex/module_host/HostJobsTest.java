/*
 * module_host's jobs through their screens, from the launcher: the countdown items (add, detail,
 * theme change through the preview, edit, delete, filter), Home's counter, the drink log and the
 * date calculator. The gated entries are opened as a lifetime VIP user.
 */
package com.zaltabex.module_host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.db.DrinkBean;
import com.zaltabex.lib_data.entity.db.WaitBean;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_host.activity.ChangeThemeActivity;
import com.zaltabex.module_host.activity.DateCalActivity;
import com.zaltabex.module_host.activity.DrinkHomeActivity;
import com.zaltabex.module_host.activity.DrinkNewActivity;
import com.zaltabex.module_host.activity.PreThemeActivity;
import com.zaltabex.module_host.activity.ThemeActivity;
import com.zaltabex.module_host.activity.WaitDetailActivity;
import com.zaltabex.module_host.activity.WaitEditActivity;
import com.zaltabex.module_host.activity.WaitNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test drives real activities built by Robolectric: views are clicked, next turns the last
 * started intent into a running activity, and the main looper is idled after each step so posted
 * work and dialogs settle before the asserts.
 */
@RunWith(RobolectricTestRunner.class)
public class HostJobsTest {
    /**
     * Kept so tests can pause, resume or destroy MainActivity.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void startAsVip() throws Exception {
        // Sets QuickClickUtils' static lastClickTime to -500 by reflection before every test, so
        // each test starts from the same click-timing state.
        java.lang.reflect.Field last = com.zaltabex.libbasecoreui.utils.QuickClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, -500L);
        UserInfoUtils.getInstance().saveUserInfoEntity(new Gson().fromJson(
                "{\"token\":\"t\",\"userInfo\":{\"user_name\":\"a\",\"phone\":\"1\",\"vip_info\":{\"vip_type\":4}}}",
                UserInfoEntity.class));
    }

    @After
    public void restoreTimeZone() {
        // setDefault(null) restores the JVM's default zone, so inNewYork does not carry over into
        // later tests.
        TimeZone.setDefault(null);
    }

    /** A time zone that springs forward on 2026-03-08. */
    private static void inNewYork() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    private void startMain() {
        // setup takes the activity through create, start and resume; idle then runs what those
        // steps posted.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        idle();
    }

    private static void idle() {
        // Runs everything already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Class<T> cls) {
        // Fails with NullPointerException if no activity was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so its extras reach the new activity.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** utilcode's ToastUtils shows its text in a custom toast view. */
    private static String toast() {
        // Idles first so a toast posted by the click has been shown.
        idle();
        View view = ShadowToast.getLatestToast().getView();
        // views collects in tree order, so index 0 is the first TextView inside the toast.
        return views(view, TextView.class, new ArrayList<>()).get(0).getText().toString();
    }

    private static <V extends View> List<V> views(View root, Class<V> type, List<V> found) {
        // Pre-order walk: the root is added before its children, so the list follows the view tree
        // from the top.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static View dialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Makes sure the latest dialog is still open and is not one left over from an earlier
        // step.
        assertTrue(dialog.isShowing());
        // The decor view covers the whole window, so findViewById reaches every view of the
        // dialog.
        return dialog.getWindow().getDecorView();
    }

    /** Turns the picker's year, month and day wheels and presses 确定. */
    private static void pickDate(int year, int month, int day) {
        View root = dialog();
        // Depends on the three wheels appearing in year, month, day order; months are 1-based
        // here, as pickDate(2030, 6, 15) shows 06月.
        List<NumberPicker> wheels = views(root, NumberPicker.class, new ArrayList<>());
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        for (Button button : views(root, Button.class, new ArrayList<>())) {
            // contentEquals because getText returns a CharSequence.
            if ("确定".contentEquals(button.getText())) {
                button.performClick();
            }
        }
        idle();
    }

    private static void confirmTips() {
        dialog().findViewById(com.zaltabex.libbasecoreui.R.id.base_tv_confirm).performClick();
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays out at 1080 by 1920 so the RecyclerView creates its rows;
        // findViewByPosition returns null for a row that was never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static long at(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, so only the date and noon are set.
        calendar.clear();
        // Calendar months are 0-based, hence month - 1; noon keeps the date on the same day even
        // across a one-hour daylight-saving shift.
        calendar.set(year, month - 1, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    private static long seed(String title, String type, String theme, long time) {
        WaitBean bean = new WaitBean();
        bean.setTitle(title);
        bean.setType(type);
        bean.setTheme(theme);
        bean.setDrinkTime(time);
        assertTrue(DaoUtils.getWaitBeanManager().insertData(bean));
        // Returns the key the insert wrote into the bean.
        return bean.getId();
    }

    private static int createdFrom(Drawable drawable) {
        // The resource id the drawable was loaded from, so backgrounds can be compared with
        // R.drawable and R.mipmap ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    private RecyclerView homeList() {
        return main.findViewById(R.id.rv_wait);
    }

    /** The rows Home's list holds; with none, the adapter still counts its empty view. */
    private List<WaitBean> homeRows() {
        return ((com.zaltabex.module_host.adapter.WaitAdapter) homeList().getAdapter()).getData();
    }

    private WaitDetailActivity openDetail(int position) {
        row(homeList(), position).performClick();
        return next(WaitDetailActivity.class);
    }

    private static WaitBean stored(long id) {
        for (WaitBean bean : DaoUtils.getWaitBeanManager().queryAll(WaitBean.class)) {
            // Returns null once the item has been deleted.
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    @Test
    public void addItemRefusesEmptyNameAndNoCategoryThenSavesWithPickedTheme() {
        startMain();
        main.findViewById(R.id.iv_add).performClick();
        WaitNewActivity add = next(WaitNewActivity.class);

        // An empty name is refused first; once a name is set, a missing category is refused next,
        // and neither attempt stores a row.
        add.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入事项名称", toast());
        add.<EditText>findViewById(R.id.et_name).setText("纪念日");
        add.findViewById(R.id.tv_finish).performClick();
        assertEquals("请选择事项分类", toast());
        assertEquals(0, DaoUtils.getWaitBeanManager().queryAll(WaitBean.class).size());

        add.findViewById(R.id.ll_rq).performClick();
        // 2030-06-15 falls on a Saturday, hence 星期六.
        pickDate(2030, 6, 15);
        assertEquals("2030年06月15日 星期六", text(add, R.id.tv_rq));

        add.findViewById(R.id.ll_theme).performClick();
        ThemeActivity theme = next(ThemeActivity.class);
        GridView grid = theme.findViewById(R.id.gv_theme);
        // Picks grid position 2, which the asserts tie to the theme name 星汉.
        grid.performItemClick(null, 2, 2);
        theme.findViewById(R.id.tv_finish).performClick();
        idle();
        assertTrue(theme.isFinishing());
        assertEquals("星汉", text(add, R.id.tv_theme));

        add.findViewById(R.id.ll_type).performClick();
        // Pressing tv_ok without choosing accepts the category the dialog starts on, which is 爱情
        // here.
        dialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("爱情", text(add, R.id.tv_type));

        add.findViewById(R.id.tv_finish).performClick();
        idle();
        assertTrue(add.isFinishing());
        List<WaitBean> rows = DaoUtils.getWaitBeanManager().queryAll(WaitBean.class);
        assertEquals(1, rows.size());
        assertEquals("纪念日", rows.get(0).getTitle());
        assertEquals("爱情", rows.get(0).getType());
        assertEquals("星汉", rows.get(0).getTheme());
        // Only the date is compared, because the time of day is not set by the picker.
        assertEquals("20300615", new SimpleDateFormat("yyyyMMdd").format(rows.get(0).getDrinkTime()));
        assertEquals("纪念日", homeRows().get(0).getTitle());
    }

    @Test
    public void detailShowsDateCategoryThemeAndDaysLeftOrFinished() throws Exception {
        // The items' dates come from at(), which reads the default zone, so they are placed in New
        // York time.
        inNewYork();
        // openDetail(0) and openDetail(1) reach these two items in the order they were seeded.
        seed("纪念日", "爱情", "星汉", at(2030, 6, 15));
        seed("毕业", "工作", "默认", at(2020, 3, 1));
        startMain();

        WaitDetailActivity coming = openDetail(0);
        assertEquals("纪念日", text(coming, R.id.tv_title));
        assertEquals("2030年06月15日 星期六", text(coming, R.id.tv_time));
        assertEquals("爱情", text(coming, R.id.tv_type));
        assertEquals(R.drawable.lab3, createdFrom(coming.findViewById(R.id.tv_type).getBackground()));
        assertEquals(R.mipmap.img_03, createdFrom(coming.findViewById(R.id.ll_bg).getBackground()));
        assertEquals("进行中", text(coming, R.id.tv_status));
        // Expected days are computed from today's date, so the assert does not depend on when the
        // test runs.
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.of(2030, 6, 15));
        assertEquals(String.valueOf(days), text(coming, R.id.tv_days));

        WaitDetailActivity past = openDetail(1);
        assertEquals("2020年03月01日 星期日", text(past, R.id.tv_time));
        assertEquals(R.drawable.lab4, createdFrom(past.findViewById(R.id.tv_type).getBackground()));
        assertEquals("已完成", text(past, R.id.tv_status));
        assertEquals(View.VISIBLE, past.findViewById(R.id.tv_over).getVisibility());
        assertEquals(View.GONE, past.findViewById(R.id.ll_ing).getVisibility());
        // 2026-03-01 noon to 2026-03-09 noon in New York is 8 × 24 - 1 = 191 hours, because of the
        // spring-forward on 03-08, and daysBetween must still give 8.
        assertEquals(8, WaitDetailActivity.daysBetween(new java.util.Date(at(2026, 3, 1)), new java.util.Date(at(2026, 3, 9))));
    }

    @Test
    public void themeChangedThroughPreviewClosesBothThemeScreens() {
        long id = seed("纪念日", "爱情", "星汉", at(2030, 6, 15));
        startMain();
        // Built straight from an intent with the id extra rather than through Home, so the
        // controller is kept for the pause and resume below.
        ActivityController<WaitDetailActivity> detailController = Robolectric.buildActivity(WaitDetailActivity.class,
                new Intent(main, WaitDetailActivity.class).putExtra("id", id)).setup();
        WaitDetailActivity detail = detailController.get();

        detail.findViewById(R.id.iv_edit).performClick();
        dialog().findViewById(R.id.tv_theme).performClick();
        ChangeThemeActivity change = next(ChangeThemeActivity.class);
        // Position 7 is the theme stored as 银河, shown with img_07.
        change.<GridView>findViewById(R.id.gv_theme).performItemClick(null, 7, 7);
        PreThemeActivity preview = next(PreThemeActivity.class);
        assertEquals(R.mipmap.img_07, createdFrom(preview.findViewById(R.id.ll_bg).getBackground()));
        // The preview keeps the item's own category background, lab3 for 爱情.
        assertEquals(R.drawable.lab3, createdFrom(preview.findViewById(R.id.tv_type).getBackground()));

        preview.findViewById(R.id.tv_use).performClick();
        idle();
        assertTrue(preview.isFinishing());
        // Using the theme closes both the preview and the theme list.
        assertTrue(change.isFinishing());
        assertEquals("银河", stored(id).getTheme());
        // Pause and resume make the detail screen show the stored theme.
        detailController.pause().resume();
        assertEquals(R.mipmap.img_07, createdFrom(detail.findViewById(R.id.ll_bg).getBackground()));
    }

    @Test
    public void editChangesNameAndDateAndKeepsTheCategory() {
        long id = seed("纪念日", "工作", "星汉", at(2030, 6, 15));
        startMain();
        WaitDetailActivity detail = openDetail(0);
        detail.findViewById(R.id.iv_edit).performClick();
        dialog().findViewById(R.id.tv_edit).performClick();
        WaitEditActivity edit = next(WaitEditActivity.class);
        assertEquals("纪念日", edit.<EditText>findViewById(R.id.et_name).getText().toString());
        assertEquals("2030年06月15日 星期六", text(edit, R.id.tv_rq));

        edit.<EditText>findViewById(R.id.et_name).setText("结婚纪念日");
        edit.findViewById(R.id.ll_rq).performClick();
        pickDate(2031, 1, 2);
        assertEquals("2031年01月02日 星期四", text(edit, R.id.tv_rq));
        edit.findViewById(R.id.ll_type).performClick();
        // tv_ok accepts the current category, so 工作 is kept.
        dialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("工作", text(edit, R.id.tv_type));
        edit.findViewById(R.id.tv_finish).performClick();
        idle();

        assertTrue(edit.isFinishing());
        WaitBean bean = stored(id);
        assertEquals("结婚纪念日", bean.getTitle());
        assertEquals("20310102", new SimpleDateFormat("yyyyMMdd").format(bean.getDrinkTime()));
        assertEquals("星汉", bean.getTheme());
        assertEquals("工作", bean.getType());
    }

    @Test
    public void deleteFromDetailSheetAndByLongPressOnHome() {
        seed("纪念日", "爱情", "星汉", at(2030, 6, 15));
        seed("毕业", "工作", "默认", at(2020, 3, 1));
        startMain();

        WaitDetailActivity detail = openDetail(0);
        detail.findViewById(R.id.iv_edit).performClick();
        dialog().findViewById(R.id.tv_delete).performClick();
        // Deleting from the sheet asks for confirmation in a tips dialog first.
        confirmTips();
        assertTrue(detail.isFinishing());
        List<WaitBean> rows = DaoUtils.getWaitBeanManager().queryAll(WaitBean.class);
        assertEquals(1, rows.size());
        assertEquals("毕业", rows.get(0).getTitle());

        // Pause and resume make Home reload its rows from the database.
        mainController.pause().resume();
        assertEquals(1, homeRows().size());
        View item = row(homeList(), 0);
        // A long press is built by hand: a down event, then looper time past the long-press
        // timeout plus 100 ms, then an up event.
        long down = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        item.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        // The long press must not also open the detail screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        confirmTips();
        assertEquals(0, DaoUtils.getWaitBeanManager().queryAll(WaitBean.class).size());
        // Counts the adapter's data, not getItemCount, which also counts the empty view.
        assertEquals(0, homeRows().size());
    }

    @Test
    public void homeFiltersByCategory() {
        seed("纪念日", "爱情", "星汉", at(2030, 6, 15));
        seed("毕业", "工作", "默认", at(2020, 3, 1));
        startMain();
        assertEquals(2, homeRows().size());

        main.findViewById(R.id.tv_select).performClick();
        View popup = dialog();
        // Row 4 of the category list is the one that keeps only the 工作 item.
        row(popup.findViewById(R.id.rv_type), 4).performClick();
        popup.findViewById(R.id.tv_ok).performClick();
        idle();

        assertEquals(1, homeRows().size());
        assertEquals("毕业", ((TextView) row(homeList(), 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void homeCounterTicksFromFirstLaunch() throws Exception {
        // first_app is set 26 hours and 61 seconds back: 1 day, 2 hours, 1 minute and 1 second,
        // hence 01, 02 and 01 below.
        MmkvUtils.mmkv.encode("first_app", System.currentTimeMillis() - (26 * 60 * 60 * 1000L + 61000L));
        startMain();
        // The counter follows real elapsed time, so the test sleeps and then idles to run what was
        // posted.
        Thread.sleep(100);
        idle();
        assertEquals("01", text(main, R.id.tv_day));
        assertEquals("02", text(main, R.id.tv_hour));
        assertEquals("01", text(main, R.id.tv_minute));
        String second = text(main, R.id.tv_second);
        Thread.sleep(1100);
        idle();
        // After 1.1 seconds the seconds field must have changed.
        assertNotEquals(second, text(main, R.id.tv_second));

        TextView day = main.findViewById(R.id.tv_day);
        // After destroy, a marker text that stays unchanged through the next second shows the
        // counter stopped with the activity.
        mainController.pause().stop().destroy();
        idle();
        day.setText("-");
        Thread.sleep(1100);
        idle();
        assertEquals("-", day.getText().toString());
    }

    private static void addDrink(DrinkHomeActivity home, int day, int hour, int minute) {
        home.findViewById(R.id.tv_new).performClick();
        DrinkNewActivity add = next(DrinkNewActivity.class);
        // Every record is put in December 2026; only the day and the timepicker2 hour and minute
        // vary.
        add.<NumberPicker>findViewById(R.id.year).setValue(2026);
        add.<NumberPicker>findViewById(R.id.month).setValue(12);
        add.<NumberPicker>findViewById(R.id.day).setValue(day);
        View second = add.findViewById(R.id.timepicker2);
        second.<NumberPicker>findViewById(R.id.hour).setValue(hour);
        second.<NumberPicker>findViewById(R.id.min).setValue(minute);
        add.findViewById(R.id.tv_finish).performClick();
        idle();
        assertTrue(add.isFinishing());
    }

    @Test
    public void drinkLogAddsTwoRecordsAndDeletesOneByLongPress() {
        startMain();
        main.findViewById(R.id.rb_tools).performClick();
        idle();
        main.findViewById(R.id.tool2).performClick();
        ActivityController<DrinkHomeActivity> homeController = Robolectric.buildActivity(DrinkHomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        DrinkHomeActivity home = homeController.get();

        addDrink(home, 1, 8, 30);
        addDrink(home, 2, 21, 5);
        List<DrinkBean> rows = DaoUtils.getDrinkManager().queryAll(DrinkBean.class);
        assertEquals(2, rows.size());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Rows come back in insertion order, 08:30 first.
        assertEquals("2026-12-01 08:30", format.format(rows.get(0).getDrinkTime()));
        assertEquals("2026-12-02 21:05", format.format(rows.get(1).getDrinkTime()));

        // Pause and resume reload the list from the database.
        homeController.pause().resume();
        RecyclerView list = home.findViewById(R.id.rv_drink);
        assertEquals(2, list.getAdapter().getItemCount());
        // A long press on the first row, once confirmed, deletes the 08:30 record.
        row(list, 0).performLongClick();
        confirmTips();
        rows = DaoUtils.getDrinkManager().queryAll(DrinkBean.class);
        assertEquals(1, rows.size());
        assertEquals("2026-12-02 21:05", format.format(rows.get(0).getDrinkTime()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void dateCalculatorCountsDaysAndRefusesEndBeforeStart() {
        inNewYork();
        startMain();
        main.findViewById(R.id.rb_tools).performClick();
        idle();
        main.findViewById(R.id.tool3).performClick();
        DateCalActivity cal = next(DateCalActivity.class);

        cal.findViewById(R.id.ll_starttime).performClick();
        pickDate(2026, 1, 1);
        cal.findViewById(R.id.ll_endtime).performClick();
        pickDate(2026, 3, 1);
        assertEquals("2026-01-01", text(cal, R.id.tv_start));
        assertEquals("2026-03-01", text(cal, R.id.tv_end));
        // 2026 is not a leap year, so January 1 to March 1 is 31 + 28 = 59 days.
        assertEquals("59天", text(cal, R.id.tv_result));

        cal.findViewById(R.id.ll_endtime).performClick();
        pickDate(2025, 12, 1);
        assertEquals("结束时间不能小于开始时间", toast());
        // An end date before the start is refused with a toast and the previous result stays.
        assertEquals("59天", text(cal, R.id.tv_result));

        cal.findViewById(R.id.ll_endtime).performClick();
        pickDate(2026, 3, 9);
        // March 9 adds 8 days to 59, giving 67, even though the span crosses the spring-forward on
        // March 8 in New York.
        assertEquals("67天", text(cal, R.id.tv_result));
    }
}
