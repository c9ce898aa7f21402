/*
 * Tools' first entry opens the widget home screen, which shows WidegetHomeFragment.
 */
package com.zenvatro.moduleotherwidget;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.module_host.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens MainActivity, switches to Tools and taps the first tool, then checks that the started
 * intent targets WidegetHomeActivity. It builds that activity from the intent and checks that the
 * fragment in its container is a WidegetHomeFragment whose view is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetHomeTest {
    @Test
    public void toolsFirstEntryShowsWidgetHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.zaltabex.module_host.R.id.rb_tools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.zaltabex.module_host.R.id.tool1).performClick();

        // The intent is taken from MainActivity's own shadow, which removes it from that
        // activity's queue of started intents.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WidegetHomeActivity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity widget = (AppCompatActivity) Robolectric.buildActivity(WidegetHomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentById returns null if nothing is attached to the container, and the cast
        // throws if a different fragment type is there; either case ends the test with an
        // exception.
        WidegetHomeFragment fragment = (WidegetHomeFragment) widget.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment.getView().isShown());
    }
}
