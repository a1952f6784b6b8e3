/*
 * Each subclass names its screen, its player and its n-th button, and openScreen builds a fresh
 * screen before every test. The tests drive taps, phone call states, Back, Up and destroy, and
 * read player states from Robolectric's shadow player.
 */
package com.renrivo.ninniler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.core.app.NavUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What melodiler and sesler share: calls pause and resume playback, Back and Up stop it, and old
 * players and the call listener are let go.
 */
public abstract class oynaticiTest {

    /**
     * Set by openScreen; subclasses read it in player() and button().
     */
    protected Activity activity;
    /**
     * Kept so that a test can destroy the screen it opened.
     */
    private ActivityController<? extends Activity> controller;

    protected abstract Class<? extends Activity> screen();

    protected abstract MediaPlayer player();

    /** The n-th button of the screen, from 1. */
    protected abstract View button(int n);

    @Before
    public void openScreen() {
        // Every source opens in the shadow player as 60000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        controller = Robolectric.buildActivity(screen()).setup();
        activity = controller.get();
    }

    /**
     * getIdentifier returns 0 when no resource has that name and type.
     */
    protected int resource(String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    /**
     * Returns the resource id the button's background was created from, for example
     * R.drawable.mldy6.
     */
    protected static int drawable(View button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private void call(int state) {
        // The shadow telephony manager passes the new call state to the listener the screen
        // registered.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setCallState(state);
    }

    @Test
    public void switchingAndClosingReleasePlayersAndClosingUnregistersTheCallListener() {
        button(1).performClick();
        MediaPlayer first = player();
        // Button 1 plays and then pauses; tapping button 2 next must release the first player, so
        // it reaches END.
        button(1).performClick();
        button(2).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
        // LISTEN_NONE means the screen removed its call listener when it was destroyed.
        assertEquals(PhoneStateListener.LISTEN_NONE,
                shadowOf(activity.getSystemService(TelephonyManager.class)).getEventFlags());
    }

    @Test
    public void callPausesPlaybackAndItsEndResumesIt() {
        button(3).performClick();
        call(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player().isPlaying());
        call(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player().isPlaying());
    }

    @Test
    public void callEndResumesNothingThatTheCallDidNotPause() {
        // A call that comes while nothing plays must not start playback when it ends.
        call(TelephonyManager.CALL_STATE_RINGING);
        call(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player().isPlaying());

        // Playback is started and then paused by hand, so the end of a later call must leave it
        // paused.
        button(3).performClick();
        button(3).performClick();
        call(TelephonyManager.CALL_STATE_OFFHOOK);
        call(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player().isPlaying());
    }

    @Test
    public void backAndUpStopPlayback() {
        button(4).performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player()).getState());

        // Builds a fresh screen, because the first one is finishing.
        openScreen();
        button(4).performClick();
        // android.R.id.home is the Up item; it must also stop playback, and the screen's declared
        // parent must be anasayfa.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player()).getState());
        assertEquals(anasayfa.class.getName(), NavUtils.getParentActivityName(activity));
    }
}
