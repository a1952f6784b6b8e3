/*
 * Runs the shared player tests on sesler and checks which sound and background each of its nine
 * buttons shows.
 */
package com.renrivo.ninniler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class seslerTest extends oynaticiTest {

    /**
     * Name parts in button order: the id is "b" plus the name, the idle drawable is "ic" plus the
     * name, and the playing drawable is "pic" plus the name; button n uses THINGS[n - 1].
     */
    private static final String[] THINGS =
            {"mother", "bird", "rain", "fon", "ucak", "shower", "vacum", "washingm", "heartbeath"};

    @Override
    protected Class<? extends Activity> screen() {
        return sesler.class;
    }

    @Override
    protected MediaPlayer player() {
        return ((sesler) activity).mediaPlayer;
    }

    @Override
    protected View button(int n) {
        // For example, n = 7 gives "vacum", so the id looked up is bvacum.
        return activity.findViewById(resource("b" + THINGS[n - 1], "id"));
    }

    @Test
    public void buttonPlaysItsOwnSoundMarkedAndASecondTapPausesIt() {
        // Button 1 plays and then pauses; button 7 must then loop vacuumsound, and only button 7
        // may show its "pic" drawable.
        button(1).performClick();
        button(1).performClick();
        button(7).performClick();
        assertTrue(player().isPlaying());
        assertTrue(player().isLooping());
        assertEquals(R.raw.vacuumsound, shadowOf(player()).getSourceResId());
        for (int n = 1; n <= THINGS.length; n++) {
            assertEquals(THINGS[n - 1], resource((n == 7 ? "pic" : "ic") + THINGS[n - 1], "drawable"), drawable(button(n)));
        }

        // A second tap pauses the sound and restores icvacum.
        button(7).performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.icvacum, drawable(button(7)));
    }
}
