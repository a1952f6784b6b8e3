package com.renrivo.ninniler;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen of one lullaby, opened from the two lists. It starts its own raw sound looping, its one
 * button pauses and resumes it, and Back stops it. Each song screen names only its sound.
 */
public abstract class ninni extends AppCompatActivity {

    /**
     * This field is public so StartApp can find it by reflection and tests can read it. It is
     * replaced only in onCreate.
     */
    public MediaPlayer mediaPlayer;
    private Button bdurdur;

    /** The raw sound of this lullaby. */
    protected abstract int ses();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ninni);

        // MediaPlayer.create returns null when the sound cannot be opened, and start() would then
        // throw.
        mediaPlayer = MediaPlayer.create(this, ses());
        mediaPlayer.start();
        mediaPlayer.setLooping(true);

        bdurdur = findViewById(R.id.bdurdur);
        bdurdur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label follows the state: "Devam Et" while paused, "Durdur" while playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    bdurdur.setText("Devam Et");
                } else {
                    mediaPlayer.start();
                    bdurdur.setText("Durdur");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back leaves the player STOPPED. Only onDestroy releases it, and ninniTest checks both
        // states.
        mediaPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player must not be touched again.
        mediaPlayer.release();
    }
}
