/*
 * Plays one looping sound chosen from nine buttons. It pauses the sound while a phone call rings
 * or is active, and shows ads in the layout and when the user leaves. Every click handler, the
 * call listener and the lifecycle methods share the single mediaPlayer field; a new selection
 * releases the old player and puts a new one in that field. onCreate registers the call listener
 * and creates a first player before any click can happen. onDestroy unregisters the listener and
 * releases the last player, so the two steps bracket the activity's life.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class sesler extends AppCompatActivity {
    /**
     * Shared by every click handler, the call listener, the back and home handlers and onDestroy.
     * Each new selection replaces the object, so code must read the field each time rather than
     * keep an old reference.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Each button selects one sound. The selected button gets a "pic" background drawable and
     * every other button its "ic" drawable, so the backgrounds show which sound is active.
     */
    private Button bmother,bbird,brain,bfon,bucak,bshower,bvacum,bwashingm,bheartbeath;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * True only when a call paused a sound that was playing. Ending the call then resumes only
     * what the call interrupted. Example: the user pauses, then a call rings; isPlaying() is
     * false, so the flag stays false and nothing restarts when the line goes idle.
     */
    private boolean ongoingCall = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sesler);

        // The banner ad loads once, when the activity is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        callStateListener();

        // The interstitial is loaded now so that it can be shown later, when the user leaves
        // through back or home.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Each time the interstitial is closed, a fresh ad is requested, so the next show() has a
        // loaded ad to display.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Creates a player, then starts, stops and resets it. This leaves a non-null player that
        // is not playing, so the first click of any button takes the branch that creates that
        // button's sound.
        mediaPlayer = MediaPlayer.create(this,R.raw.melodypanslabyrinth);
        mediaPlayer.start();
        mediaPlayer.stop();
        mediaPlayer.reset();

        bmother = findViewById(R.id.bmother);
        bbird = findViewById(R.id.bbird);
        brain = findViewById(R.id.brain);
        bfon = findViewById(R.id.bfon);
        bucak = findViewById(R.id.bucak);
        bshower = findViewById(R.id.bshower);
        bvacum = findViewById(R.id.bvacum);
        bwashingm = findViewById(R.id.bwashingm);
        bheartbeath = findViewById(R.id.bheartbeath);

        bmother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any button pauses whatever is currently playing, because the check is on the
                // shared player and not on which sound is loaded. Example: bird plays, the user
                // taps rain; the else branch pauses the bird sound and sets rain's icon, while
                // bird keeps its "pic" background.
                if(!mediaPlayer.isPlaying()){
                    // Before the field is reassigned, the old player is stopped, reset and
                    // released, which frees its native resources. After the reassignment that
                    // object can no longer be reached.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    // MediaPlayer.create returns a player that is already prepared, so start() can
                    // follow at once.
                    mediaPlayer = MediaPlayer.create(sesler.this, R.raw.motherbellysound);
                    mediaPlayer.start();
                    // With looping on, the sound repeats until a click or a call pauses it.
                    mediaPlayer.setLooping(true);

                    // The selected button gets its "pic" drawable and all eight others their "ic"
                    // drawable, so only one button looks active.
                    bmother.setBackgroundResource(R.drawable.picmother);
                    bbird.setBackgroundResource(R.drawable.icbird);
                    brain.setBackgroundResource(R.drawable.icrain);
                    bfon.setBackgroundResource(R.drawable.icfon);
                    bucak.setBackgroundResource(R.drawable.icucak);
                    bshower.setBackgroundResource(R.drawable.icshower);
                    bvacum.setBackgroundResource(R.drawable.icvacum);
                    bwashingm.setBackgroundResource(R.drawable.icwashingm);
                    bheartbeath.setBackgroundResource(R.drawable.icheartbeath);
                }else {
                    // The paused player keeps its position, but a later click always takes the
                    // other branch and replaces it. A sound paused by a button therefore restarts
                    // from the beginning; only the call listener resumes it in place.
                    mediaPlayer.pause();
                    bmother.setBackgroundResource(R.drawable.icmother);
                }
            }
        });
        bbird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler follows the same pattern as the mother button, with the bird sound
                // and the bird "pic" drawable.
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(sesler.this,R.raw.birdsound);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);

                    bmother.setBackgroundResource(R.drawable.icmother);
                    bbird.setBackgroundResource(R.drawable.picbird);
                    brain.setBackgroundResource(R.drawable.icrain);
                    bfon.setBackgroundResource(R.drawable.icfon);
                    bucak.setBackgroundResource(R.drawable.icucak);
                    bshower.setBackgroundResource(R.drawable.icshower);
                    bvacum.setBackgroundResource(R.drawable.icvacum);
                    bwashingm.setBackgroundResource(R.drawable.icwashingm);
                    bheartbeath.setBackgroundResource(R.drawable.icheartbeath);

                }else {
                    mediaPlayer.pause();
                    bbird.setBackgroundResource(R.drawable.icbird);


                }
            }
        });
        brain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler follows the same pattern as the mother button, with the rain sound
                // and its "pic" drawable.
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(sesler.this,R.raw.rainsound);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);

                    bmother.setBackgroundResource(R.drawable.icmother);
                    bbird.setBackgroundResource(R.drawable.icbird);
                    brain.setBackgroundResource(R.drawable.picrain);
                    bfon.setBackgroundResource(R.drawable.icfon);
                    bucak.setBackgroundResource(R.drawable.icucak);
                    bshower.setBackgroundResource(R.drawable.icshower);
                    bvacum.setBackgroundResource(R.drawable.icvacum);
                    bwashingm.setBackgroundResource(R.drawable.icwashingm);
                    bheartbeath.setBackgroundResource(R.drawable.icheartbeath);

                }else {
                    mediaPlayer.pause();
                    brain.setBackgroundResource(R.drawable.icrain);

                }
            }
        });
        bfon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler follows the same pattern, loading the hair dryer sound for this
                // button.
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(sesler.this,R.raw.hairdryersound);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);

                    bmother.setBackgroundResource(R.drawable.icmother);
                    bbird.setBackgroundResource(R.drawable.icbird);
                    brain.setBackgroundResource(R.drawable.icrain);
                    bfon.setBackgroundResource(R.drawable.picfon);
                    bucak.setBackgroundResource(R.drawable.icucak);
                    bshower.setBackgroundResource(R.drawable.icshower);
                    bvacum.setBackgroundResource(R.drawable.icvacum);
                    bwashingm.setBackgroundResource(R.drawable.icwashingm);
                    bheartbeath.setBackgroundResource(R.drawable.icheartbeath);

                }else {
                    mediaPlayer.pause();
                    bfon.setBackgroundResource(R.drawable.icfon);


                }
            }
        });
        bucak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler follows the same pattern, loading the airplane sound for this
                // button.
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(sesler.this,R.raw.airplanesound);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);



                    bmother.setBackgroundResource(R.drawable.icmother);
                    bbird.setBackgroundResource(R.drawable.icbird);
                    brain.setBackgroundResource(R.drawable.icrain);
                    bfon.setBackgroundResource(R.drawable.icfon);
                    bucak.setBackgroundResource(R.drawable.picucak);
                    bshower.setBackgroundResource(R.drawable.icshower);
                    bvacum.setBackgroundResource(R.drawable.icvacum);
                    bwashingm.setBackgroundResource(R.drawable.icwashingm);
                    bheartbeath.setBackgroundResource(R.drawable.icheartbeath);

                }else {
                    mediaPlayer.pause();
                    bucak.setBackgroundResource(R.drawable.icucak);

                }
            }
        });
        bshower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler follows the same pattern, loading the shower sound.
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(sesler.this,R.raw.showersound);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);

                    bmother.setBackgroundResource(R.drawable.icmother);
                    bbird.setBackgroundResource(R.drawable.icbird);
                    brain.setBackgroundResource(R.drawable.icrain);
                    bfon.setBackgroundResource(R.drawable.icfon);
                    bucak.setBackgroundResource(R.drawable.icucak);
                    bshower.setBackgroundResource(R.drawable.picshower);
                    bvacum.setBackgroundResource(R.drawable.icvacum);
                    bwashingm.setBackgroundResource(R.drawable.icwashingm);
                    bheartbeath.setBackgroundResource(R.drawable.icheartbeath);

                }else {
                    mediaPlayer.pause();
                    bshower.setBackgroundResource(R.drawable.icshower);


                }
            }
        });
        bwashingm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler follows the same pattern, loading the washing machine sound.
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(sesler.this,R.raw.washingmachinesound);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);

                    bmother.setBackgroundResource(R.drawable.icmother);
                    bbird.setBackgroundResource(R.drawable.icbird);
                    brain.setBackgroundResource(R.drawable.icrain);
                    bfon.setBackgroundResource(R.drawable.icfon);
                    bucak.setBackgroundResource(R.drawable.icucak);
                    bshower.setBackgroundResource(R.drawable.icshower);
                    bvacum.setBackgroundResource(R.drawable.icvacum);
                    bwashingm.setBackgroundResource(R.drawable.picwashingm);
                    bheartbeath.setBackgroundResource(R.drawable.icheartbeath);

                }else {
                    mediaPlayer.pause();
                    bwashingm.setBackgroundResource(R.drawable.icwashingm);


                }
            }
        });
        bvacum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler follows the same pattern, loading the vacuum sound.
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(sesler.this,R.raw.vacuumsound);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);

                    bmother.setBackgroundResource(R.drawable.icmother);
                    bbird.setBackgroundResource(R.drawable.icbird);
                    brain.setBackgroundResource(R.drawable.icrain);
                    bfon.setBackgroundResource(R.drawable.icfon);
                    bucak.setBackgroundResource(R.drawable.icucak);
                    bshower.setBackgroundResource(R.drawable.icshower);
                    bvacum.setBackgroundResource(R.drawable.picvacum);
                    bwashingm.setBackgroundResource(R.drawable.icwashingm);
                    bheartbeath.setBackgroundResource(R.drawable.icheartbeath);

                }else {
                    mediaPlayer.pause();
                    bvacum.setBackgroundResource(R.drawable.icvacum);


                }
            }
        });
        bheartbeath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler follows the same pattern, loading the heartbeat sound. Here the
                // selected button's background is set before the others, and the result is the
                // same.
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(sesler.this,R.raw.heartbeatsound);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);


                    bheartbeath.setBackgroundResource(R.drawable.picheartbeath);
                    bmother.setBackgroundResource(R.drawable.icmother);
                    bbird.setBackgroundResource(R.drawable.icbird);
                    brain.setBackgroundResource(R.drawable.icrain);
                    bfon.setBackgroundResource(R.drawable.icfon);
                    bucak.setBackgroundResource(R.drawable.icucak);
                    bshower.setBackgroundResource(R.drawable.icshower);
                    bvacum.setBackgroundResource(R.drawable.icvacum);
                    bwashingm.setBackgroundResource(R.drawable.icwashingm);

                }else {
                    mediaPlayer.pause();

                    bheartbeath.setBackgroundResource(R.drawable.icheartbeath);

                }
            }
        });
    }
    /**
     * Gets the telephony service and registers a listener for call-state changes. The listener
     * pauses and resumes the shared player, using ongoingCall to remember whether a call did the
     * pausing.
     */
    private void callStateListener(){
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state){
                    // OFFHOOK has no break, so it falls through to RINGING. Both a ringing phone
                    // and an active call run the same pause logic.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        // The flag is set only if something was actually playing. A sound the user
                        // had already paused is left paused when the call ends.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()){
                            mediaPlayer.pause();
                            ongoingCall = true ;
                        }
                        break;
                        // IDLE means no call is ringing or active. The flag is cleared before
                        // start(), so a second IDLE event does not restart the sound again.
                        case TelephonyManager.CALL_STATE_IDLE:
                            if(mediaPlayer !=null){
                                if(ongoingCall){
                                    ongoingCall=false;
                                    // start() on a paused player continues from the saved
                                    // position. The looping setting is still on, so the sound
                                    // repeats as it did before the call.
                                    mediaPlayer.start();
                                }
                            }
                            break;
                }
            }
        };
        // The listener is held in a field and stays registered until onDestroy unregisters it.
        telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the action bar's Up button. Playback stops and the interstitial is
        // shown before the default handling runs.
        if(item.getItemId() == android.R.id.home){
            mediaPlayer.stop();
            mInterstitialAd.show();
        }
        // The item is still passed to the superclass, so the default Up handling runs after the
        // stop and the ad.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // The superclass call comes first and begins finishing the activity. The stop and the ad
        // still run in this same call, after it returns.
        super.onBackPressed();
        mediaPlayer.stop();
        mInterstitialAd.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LISTEN_NONE removes the listener registered in callStateListener. The telephony service
        // then stops calling into this activity once it is destroyed.
        telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
        // This releases the player held in the field at this moment, which is either the last
        // sound chosen or the first player from onCreate if no button was ever pressed.
        mediaPlayer.release();
    }
}
