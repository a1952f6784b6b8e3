/*
 * Runs the shared player tests on melodiler, whose buttons have the ids melody1 to melody16, and
 * checks which melody and background each button shows.
 */
package com.renrivo.ninniler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class melodilerTest extends oynaticiTest {

    @Override
    protected Class<? extends Activity> screen() {
        return melodiler.class;
    }

    @Override
    protected MediaPlayer player() {
        return ((melodiler) activity).mediaPlayer;
    }

    @Override
    protected View button(int n) {
        // For example, n = 6 looks up the id melody6; a name with no resource gives 0.
        return activity.findViewById(resource("melody" + n, "id"));
    }

    @Test
    public void buttonPlaysItsOwnMelodyMarkedAndASecondTapPausesIt() {
        // Two taps on button 1 play it and then pause it. The tap on button 6 must then play its
        // melody on loop, mark only button 6 with mldyplay, and show an ad.
        button(1).performClick();
        button(1).performClick();
        button(6).performClick();
        assertTrue(player().isPlaying());
        assertTrue(player().isLooping());
        assertEquals(R.raw.melodysleepingbaby, shadowOf(player()).getSourceResId());
        for (int n = 1; n <= 16; n++) {
            assertEquals("melody" + n, n == 6 ? R.drawable.mldyplay : resource("mldy" + n, "drawable"), drawable(button(n)));
        }
        assertTrue(ShadowLog.getLogsForTag(InterstitialAd.TAG).get(0).msg.endsWith(" shown"));

        // A second tap on the playing button pauses it and restores its own mldy6 background.
        button(6).performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.mldy6, drawable(button(6)));
    }
}
