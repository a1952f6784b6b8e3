/*
 * Checks the song lists: a row starts the song screen at its position, the new list turns itself
 * off until it comes to the front again, and the old list takes a second tap at once.
 */
package com.renrivo.ninniler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ninnilerTest {

    /** Taps a row as a user does: a disabled list takes no tap. */
    private static String tapRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listview_songs);
        // The test fails instead of tapping a disabled list, so a list that stays off shows up as
        // a failed assertion.
        assertTrue("list takes taps", list.isEnabled());
        // The item id passed is the position; the method returns the class name of the screen the
        // tap started.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowOpensItsSongDisablesTheListAndShowsAnAd() {
        ninniler activity = Robolectric.buildActivity(ninniler.class).setup().get();
        assertEquals(d.class.getName(), tapRow(activity, 0));
        // Right after the tap the list no longer takes taps.
        assertFalse(((ListView) activity.findViewById(R.id.listview_songs)).isEnabled());
        assertTrue(ShadowLog.getLogsForTag(InterstitialAd.TAG).get(0).msg.endsWith(" shown"));
    }

    @Test
    public void listTakesTapsAgainAfterASong() {
        ActivityController<ninniler> controller = Robolectric.buildActivity(ninniler.class).setup();
        assertEquals(f.class.getName(), tapRow(controller.get(), 1));
        // Pause, stop and resume act out leaving for the song and coming back; after that the list
        // must take taps again.
        controller.pause().stop().resume();
        assertEquals(ninni32.class.getName(), tapRow(controller.get(), 15));
    }

    @Test
    public void oldListRowOpensItsSong() {
        ninniler_eski activity = Robolectric.buildActivity(ninniler_eski.class).setup().get();
        // Two taps with no lifecycle step in between: tapRow asserts that the list is enabled each
        // time, so the old list stays on after a row tap.
        assertEquals(ze.class.getName(), tapRow(activity, 28));
        assertEquals(i.class.getName(), tapRow(activity, 8));
    }
}
