/*
 * Shows a fixed list of lullaby titles with a banner ad under it and opens a separate screen for
 * the tapped title, chosen by its list position. onCreate loads the banner, creates and preloads
 * one interstitial ad, binds the titles to the list and installs the click handler. The
 * interstitial is shared by the click handler, which shows it after some launches, and by the
 * toolbar home button. The list is switched off when a song screen is launched and switched back
 * on in onResume.
 */
package com.renrivo.ninniler;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ninniler extends AppCompatActivity {

    /**
     * Each title's index is its list position, and the switch in onItemClick uses that same index,
     * so order matters: position 2 is "Hu Allah" and starts m. Inserting or reordering a title
     * without moving the matching case opens the wrong screen.
     */
    String[] songTitles = {"Atem Tutem Men Seni", "Bol Soğanlı Börülce", "Hu Allah", "Hürrem Ninni",
            "Melek Bebek", "Ninnilerin Merdanesi", "Hoş Geldin Güzel Bebek", "Dualı Ninni - Mevlam Korusun Seni",
            "Pamuk Prenses Ninnisi", "Bahçede Kurdum Salıncak", "Aydede", "Baba Sesinden Ninni",
            "Wanderer's Lullaby", "Twinkle Twinkle Little Star", "Low - Lullaby", "Brahms Lullaby"};

    private ListView listView_songs;
    private AdView mAdView;
    /**
     * A single interstitial instance is created in onCreate and reused for every show; its
     * listener reloads it after each close.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the adView and listview_songs ids; if either is missing,
        // findViewById returns null and the calls below throw a NullPointerException.
        setContentView(R.layout.ninniler);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested once per onCreate and is not reloaded here on resume.
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial is loaded up front so an ad can be ready by the first tap that shows
        // it.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // A loaded interstitial can be shown only once, so a new ad is requested on close
                // so the next show() has one.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        listView_songs = findViewById(R.id.listview_songs);
        // The list is enabled here and again in onResume. Most item clicks disable it, and
        // onResume turns it back on when the song screen is left.
        listView_songs.setEnabled(true);
        // The adapter writes each title into the TextView with id text1 inside a row built from
        // songs_item_listview, giving 16 rows for the 16 titles.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.songs_item_listview,
                R.id.text1,
                songTitles);

        listView_songs.setAdapter(adapter);

        listView_songs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions can only be 0 to 15 because the adapter holds 16 rows, so there is no
                // default branch.
                switch (position){
                    case 0:
                            // Disabling the list first makes further taps do nothing while the new
                            // screen opens, so one tap cannot start two song screens.
                            listView_songs.setEnabled(false);
                            Intent i0 = new Intent(ninniler.this, d.class);
                            startActivity(i0);
                            // startActivity returns before the new screen appears, so the
                            // interstitial is shown in the same click; this happens only at
                            // positions 0, 3, 6, 9 and 12.
                            mInterstitialAd.show();
                        break;
                    case 1:
                            listView_songs.setEnabled(false);
                            Intent i1 = new Intent(ninniler.this, f.class);
                            startActivity(i1);
                        break;
                    case 2:
                            listView_songs.setEnabled(false);
                            Intent i2 = new Intent(ninniler.this, m.class);
                            startActivity(i2);
                        break;
                    case 3:
                            listView_songs.setEnabled(false);
                            Intent i3 = new Intent(ninniler.this, n.class);
                            startActivity(i3);
                            mInterstitialAd.show();
                        break;
                    case 4:
                            listView_songs.setEnabled(false);
                            Intent i4 = new Intent(ninniler.this, o.class);
                            startActivity(i4);
                        break;
                    case 5:
                            Intent i5 = new Intent(ninniler.this, s.class);
                            startActivity(i5);
                        break;
                    case 6:
                            listView_songs.setEnabled(false);
                            Intent i6 = new Intent(ninniler.this, u.class);
                            startActivity(i6);
                            mInterstitialAd.show();
                        break;
                    case 7:
                            listView_songs.setEnabled(false);
                            Intent i7 = new Intent(ninniler.this, v.class);
                            startActivity(i7);
                        break;
                    case 8:
                            listView_songs.setEnabled(false);
                            Intent i8 = new Intent(ninniler.this, y.class);
                            startActivity(i8);
                        break;
                    case 9:
                            listView_songs.setEnabled(false);
                            Intent i9 = new Intent(ninniler.this, zb.class);
                            startActivity(i9);
                            mInterstitialAd.show();
                        break;
                    case 10:
                            listView_songs.setEnabled(false);
                            Intent i10 = new Intent(ninniler.this, zc.class);
                            startActivity(i10);
                        break;
                    case 11:
                            listView_songs.setEnabled(false);
                            Intent i11 = new Intent(ninniler.this, zf.class);
                            startActivity(i11);
                        break;
                    case 12:
                            listView_songs.setEnabled(false);
                            Intent i12 = new Intent(ninniler.this, ze.class);
                            startActivity(i12);
                            mInterstitialAd.show();
                        break;
                    case 13:
                            listView_songs.setEnabled(false);
                            // The last three rows (positions 13 to 15) open ninni30, ninni31 and
                            // ninni32.
                            Intent i13 = new Intent(ninniler.this, ninni30.class);
                            startActivity(i13);
                        break;
                    case 14:
                            listView_songs.setEnabled(false);
                            Intent i14 = new Intent(ninniler.this, ninni31.class);
                            startActivity(i14);
                        break;
                    case 15:
                            listView_songs.setEnabled(false);
                            Intent i15 = new Intent(ninniler.this, ninni32.class);
                            startActivity(i15);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this covers both the first start and every
        // return from a song screen.
        listView_songs.setEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                // The home button shows the interstitial but does not return true, so the call
                // below still runs the default handling for the same item.
                mInterstitialAd.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
