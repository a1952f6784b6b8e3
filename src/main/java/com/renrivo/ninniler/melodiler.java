/*
 * Plays one looping lullaby at a time from sixteen buttons on a screen that also shows a banner ad
 * and an interstitial ad. Each button's listener toggles playback. When nothing is playing, it
 * releases the shared MediaPlayer, builds a new one from its own raw resource, and starts and
 * loops it. It then resets all sixteen icons through melodySifirla and marks itself as playing.
 * When something is playing, the press pauses it instead. A call-state listener registered in
 * onCreate pauses the shared player during a call and restarts it at idle through the ongoingCall
 * flag, and onDestroy unregisters that listener before releasing the player.
 */
package com.renrivo.ninniler;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The single mediaPlayer field is shared by all button listeners, the call listener and the back,
 * home and destroy handlers. Every path that replaces it releases the previous instance first.
 */
public class melodiler extends AppCompatActivity {
    private AdView mAdView;
    /**
     * One interstitial instance is reused for every show() call, and onAdClosed refills it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Buttons are looked up once in onCreate and reused by melodySifirla. Each one also shows
     * state through its background: its own mldyN icon when idle, and mldyplay once its melody has
     * been started.
     */
    private Button melody1, melody2, melody3, melody4, melody5, melody6, melody7, melody8, melody9, melody10, melody11, melody12, melody13, melody14, melody15, melody16;
    /**
     * Only the call listener checks this for null. The other users call it directly, so it must be
     * assigned before any button can be pressed, which onCreate does before wiring the listeners.
     */
    public MediaPlayer mediaPlayer;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * True only between a call pausing playback and the idle state that resumes it.
     */
    private boolean ongoingCall = false;
    String[] melodyTitles = {"Pillow Song","Pan'ın Labirenti","Uyku Zamanı Müziği","Fisher Price","Mozart'tan Ninni","Uyku Müziği","Rahatlatıcı Uyku Müziği"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melodiler);

        // The banner is requested once per activity creation, and nothing in this class reloads
        // it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is registered before the first player exists, which is why the call
        // callbacks test mediaPlayer for null.
        callStateListener();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The first interstitial is requested here. Later ones come from onAdClosed, so each
        // show() uses the ad loaded after the previous close.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                // Reloading right after a close gives the next show() from melody2, melody6, back
                // or home a fresh ad to display.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // This seeds the field with a prepared player so the listeners never see null. Start, then
        // stop, then reset leaves it idle and not playing, so the first button press always takes
        // the start branch.
        mediaPlayer = MediaPlayer.create(this,R.raw.melodypanslabyrinth);
        mediaPlayer.start();
        mediaPlayer.stop();
        mediaPlayer.reset();

        melody1 = findViewById(R.id.melody1);
        melody2 = findViewById(R.id.melody2);
        melody3 = findViewById(R.id.melody3);
        melody4 = findViewById(R.id.melody4);
        melody5 = findViewById(R.id.melody5);
        melody6 = findViewById(R.id.melody6);
        melody7 = findViewById(R.id.melody7);
        melody8 = findViewById(R.id.melody8);
        melody9 = findViewById(R.id.melody9);
        melody10= findViewById(R.id.melody10);
        melody11= findViewById(R.id.melody11);
        melody12= findViewById(R.id.melody12);
        melody13= findViewById(R.id.melody13);
        melody14= findViewById(R.id.melody14);
        melody15= findViewById(R.id.melody15);
        melody16= findViewById(R.id.melody16);


        // Every button listener follows this pattern. They differ only in their raw resource and
        // idle icon, and melody2 and melody6 also show an interstitial after starting.
        melody1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlaying is false both before anything was started and after a pause, so
                // pressing again does not resume. Example: pause melody1, press melody1 again, and
                // the player is rebuilt from melodypillowsong and starts from the beginning.
                if (!(mediaPlayer.isPlaying())){
                    // The old player is stopped, reset and released before the field is replaced;
                    // the new instance from create() is already prepared, so start() can follow at
                    // once.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melodypillowsong);
                    mediaPlayer.start();
                    // Looping is set on each new player, since create() returns a fresh instance.
                    // The sound then repeats until it is paused, stopped or released.
                    mediaPlayer.setLooping(true);
                    // All buttons are cleared to their idle icons before this one is marked.
                    // Swapping the two lines would overwrite mldyplay, so this order keeps the
                    // play icon on the most recently started button only.
                    melodySifirla();
                    // mldyplay is shared by every button. The per-button drawable mldyN is what
                    // the pause branch and melodySifirla restore.
                    melody1.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    // Any button pauses whatever is playing, and only the pressed button gets its
                    // idle icon back. Example: with melody1 playing, pressing melody3 pauses
                    // melody1 and sets melody3 to mldy3, while melody1 keeps mldyplay.
                    mediaPlayer.pause();
                    melody1.setBackgroundResource(R.drawable.mldy1);
                }
            }
        });

        melody2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melodypanslabyrinth);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody2.setBackgroundResource(R.drawable.mldyplay);
                    // The ad is shown after playback and icons are set up. This button and melody6
                    // are the only ones that call show().
                    mInterstitialAd.show();
                }
                else {
                    mediaPlayer.pause();
                    melody2.setBackgroundResource(R.drawable.mldy2);
                }
            }
        });

        melody3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melodybedtimelullaby);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody3.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody3.setBackgroundResource(R.drawable.mldy3);
                }
            }
        });

        melody4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melodyfisherprice);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody4.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody4.setBackgroundResource(R.drawable.mldy4);
                }
            }
        });

        melody5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melodymozartlullaby);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody5.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody5.setBackgroundResource(R.drawable.mldy5);
                }
            }
        });

        melody6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melodysleepingbaby);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody6.setBackgroundResource(R.drawable.mldyplay);
                    // This is the second of the two buttons that show the interstitial when
                    // starting.
                    mInterstitialAd.show();
                }
                else {
                    mediaPlayer.pause();
                    melody6.setBackgroundResource(R.drawable.mldy6);
                }
            }
        });

        melody7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melodyrahatlaticiuykumsc);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody7.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody7.setBackgroundResource(R.drawable.mldy7);
                }
            }
        });

        melody8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    // From melody8 on, the raw resources and idle icons follow the numbered names
                    // melodyN and mldyN.
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melody8);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody8.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody8.setBackgroundResource(R.drawable.mldy8);
                }
            }
        });

        melody9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melody9);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody9.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody9.setBackgroundResource(R.drawable.mldy9);
                }
            }
        });

        melody10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melody10);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody10.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody10.setBackgroundResource(R.drawable.mldy10);
                }
            }
        });

        melody11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melody11);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody11.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody11.setBackgroundResource(R.drawable.mldy11);
                }
            }
        });

        melody12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melody12);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody12.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody12.setBackgroundResource(R.drawable.mldy12);
                }
            }
        });

        melody13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melody13);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody13.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody13.setBackgroundResource(R.drawable.mldy13);
                }
            }
        });

        melody14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melody14);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody14.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody14.setBackgroundResource(R.drawable.mldy14);
                }
            }
        });

        melody15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melody15);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody15.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody15.setBackgroundResource(R.drawable.mldy15);
                }
            }
        });

        melody16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mediaPlayer.isPlaying())){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(melodiler.this,R.raw.melody16);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    melodySifirla();
                    melody16.setBackgroundResource(R.drawable.mldyplay);
                }
                else {
                    mediaPlayer.pause();
                    melody16.setBackgroundResource(R.drawable.mldy16);
                }
            }
        });
    }

    /**
     * Restores the idle icon on all sixteen buttons. Each start branch calls it just before
     * setting mldyplay on its own button, and no pause branch calls it.
     */
    private void melodySifirla(){
        melody1.setBackgroundResource(R.drawable.mldy1);
        melody2.setBackgroundResource(R.drawable.mldy2);
        melody3.setBackgroundResource(R.drawable.mldy3);
        melody4.setBackgroundResource(R.drawable.mldy4);
        melody5.setBackgroundResource(R.drawable.mldy5);
        melody6.setBackgroundResource(R.drawable.mldy6);
        melody7.setBackgroundResource(R.drawable.mldy7);
        melody8.setBackgroundResource(R.drawable.mldy8);
        melody9.setBackgroundResource(R.drawable.mldy9);
        melody10.setBackgroundResource(R.drawable.mldy10);
        melody11.setBackgroundResource(R.drawable.mldy11);
        melody12.setBackgroundResource(R.drawable.mldy12);
        melody13.setBackgroundResource(R.drawable.mldy13);
        melody14.setBackgroundResource(R.drawable.mldy14);
        melody15.setBackgroundResource(R.drawable.mldy15);
        melody16.setBackgroundResource(R.drawable.mldy16);
    }

    /**
     * Keeps both the manager and the listener in fields, so onDestroy can unregister the same
     * listener instance.
     */
    private void callStateListener(){
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber){
                // OFFHOOK and RINGING share one branch. For a call that rings and is then
                // answered, RINGING pauses the player and sets the flag. OFFHOOK then finds it not
                // playing and leaves the flag set, and IDLE resumes it once.
                switch (state){
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        // The null check covers events that arrive before onCreate creates the
                        // first player further down.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()){
                            mediaPlayer.pause();
                            // The flag is set only when the call paused playback, so a sound the
                            // user had paused before the call stays paused when it ends.
                            ongoingCall = true;
                        }
                        break;
                    // Idle resumes playback only when the flag is true. The flag is cleared before
                    // start(), so a repeated idle event cannot start the player again.
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (mediaPlayer != null){
                            if (ongoingCall){
                                ongoingCall = false;
                                // start() after pause() continues from the paused position, and
                                // the looping set at creation still applies. Button icons are not
                                // touched during the call, so the playing button keeps mldyplay
                                // throughout.
                                mediaPlayer.start();
                            }
                        }
                        break;
                }
            }
        };
        // LISTEN_CALL_STATE limits the callbacks to onCallStateChanged; the listener stays
        // registered until onDestroy calls listen(..., LISTEN_NONE).
        telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's home item is handled here, and any other item goes straight to the
        // superclass.
        int id = item.getItemId();
        if(id == android.R.id.home){
            // The player is stopped, not paused, so a later button press takes the start branch
            // and rebuilds it from its resource.
            mediaPlayer.stop();
            mInterstitialAd.show();
        }
        // The super call still runs for home, so the default handling follows the stop and the ad.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first, which in the default case finishes the activity. Only
        // then is the player stopped and the interstitial shown, and release is left to onDestroy.
        super.onBackPressed();
        mediaPlayer.stop();
        mInterstitialAd.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before release keeps a later call-state event from calling pause or start
        // on a released player.
        telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
        // After this the field still references the released player, so nothing may use
        // mediaPlayer once onDestroy has run.
        mediaPlayer.release();
    }

}
