/*
 * The start: the launcher activity opens on Home, and the Tools radio button brings up Tools.
 */
package com.zaltabex.module_host;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Builds MainActivity through create, start and resume and checks it opens with the Home radio
 * button checked and the add icon visible. It then taps the Tools button and checks that the pager
 * moved to page index 1 with the first tool entry showing.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnHomeAndSwitchesToTools() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.<android.widget.RadioButton>findViewById(R.id.rb_home).isChecked());
        assertTrue(activity.findViewById(R.id.iv_add).isShown());

        activity.findViewById(R.id.rb_tools).performClick();
        // Runs the main-looper tasks the tap queued, so the page switch has happened before the
        // pager index is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewPager).getCurrentItem());
        assertTrue(activity.findViewById(R.id.tool1).isShown());
    }
}
