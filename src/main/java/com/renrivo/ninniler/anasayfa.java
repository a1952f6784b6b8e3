/*
 * Launcher screen: each of its four buttons opens its own screen with an explicit intent, and this
 * screen stays open beneath the new one.
 */
package com.renrivo.ninniler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: one button for each of the four screens, which all come back here with Up.
 */
public class anasayfa extends AppCompatActivity {

    /**
     * Looked up once in onCreate and used only there to attach listeners.
     */
    private Button bninniler, beskininniler, bmelodiler, bsesler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anasayfa);

        // Each id must exist in the anasayfa layout; otherwise findViewById returns null and the
        // setOnClickListener call below throws.
        bninniler = findViewById(R.id.bninniler);
        beskininniler = findViewById(R.id.beskininniler);
        bmelodiler = findViewById(R.id.bmelodiler);
        bsesler = findViewById(R.id.bsesler);

        bninniler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names the target class directly, and this screen is not finished, so
                // it is shown again when the started screen closes; anasayfaTest checks each
                // button's target.
                startActivity(new Intent(anasayfa.this, ninniler.class));
            }
        });
        beskininniler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(anasayfa.this, ninniler_eski.class));
            }
        });
        bmelodiler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(anasayfa.this, melodiler.class));
            }
        });
        bsesler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(anasayfa.this, sesler.class));
            }
        });
    }
}
