/*
 * Opens the launcher screen and checks that each of its four buttons starts the expected screen
 * class.
 */
package com.renrivo.ninniler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class anasayfaTest {

    @Test
    public void eachButtonStartsItsScreen() {
        Activity activity = Robolectric.buildActivity(anasayfa.class).setup().get();
        // Buttons and expected screens are paired by index; getNextStartedActivity removes each
        // intent from the queue, so every click is checked on its own.
        int[] buttons = {R.id.bninniler, R.id.beskininniler, R.id.bmelodiler, R.id.bsesler};
        Class<?>[] screens = {ninniler.class, ninniler_eski.class, melodiler.class, sesler.class};
        for (int n = 0; n < buttons.length; n++) {
            activity.findViewById(buttons[n]).performClick();
            assertEquals(screens[n].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
