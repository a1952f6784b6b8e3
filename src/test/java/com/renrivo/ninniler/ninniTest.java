/*
 * Uses n as a sample song screen: its own sound loops from the start, the button pauses and
 * resumes with matching text, Back stops playback, and destroy releases the player.
 */
package com.renrivo.ninniler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ninniTest {

    @Before
    public void mediaInfo() {
        // Lets the shadow player open any source, as 60000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void songPlaysItsOwnSoundPausesResumesStopsOnBackAndIsReleased() {
        ActivityController<n> controller = Robolectric.buildActivity(n.class).setup();
        n activity = controller.get();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
        // The player's source must be the raw sound that n returns from ses().
        assertEquals(R.raw.n, shadowOf(activity.mediaPlayer).getSourceResId());

        Button button = activity.findViewById(R.id.bdurdur);
        button.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        // The button's text follows the player, so it reads "Devam Et" while paused.
        assertEquals("Devam Et", button.getText().toString());
        button.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // STOPPED comes from onBackPressed; the player reaches END only after destroy calls
        // release().
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.mediaPlayer).getState());
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }
}
