/*
 * Checks each menu button's intent by its target class name; Robolectric records started
 * activities without launching them, so one menu serves both clicks.
 */
package com.weldevex.games.MemoryGameImg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachMenuButtonStartsItsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        menu.findViewById(R.id.jeux18).performClick();
        // getNextStartedActivity consumes the recorded intent, so the second read sees only the
        // robot button's.
        Intent solo = shadowOf(menu).getNextStartedActivity();
        assertEquals(Jeux_18.class.getName(), solo.getComponent().getClassName());

        menu.findViewById(R.id.jeuxrobot).performClick();
        Intent robot = shadowOf(menu).getNextStartedActivity();
        assertEquals(Nivo_jeux_robot.class.getName(), robot.getComponent().getClassName());
    }
}
