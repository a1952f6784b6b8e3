/*
 * Shows a longer list of 29 lullaby titles with a banner ad and opens a separate screen for each
 * title by list position, using the same layout and view ids as the ninniler list. onCreate loads
 * the banner, preloads one interstitial that reloads itself after each close, binds the titles and
 * installs the click handler. The click handler and the toolbar home button share that
 * interstitial. Unlike ninniler, this list is never switched off, so taps stay active while a song
 * screen opens.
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

public class ninniler_eski extends AppCompatActivity {

    /**
     * Index is list position and matches the switch case: position 13 "Hürrem Ninni" opens n, the
     * same target this title gets at position 3 in ninniler. The 29 entries mean positions 0 to
     * 28, so adding a title needs a new case with the next index.
     */
    String[] ninniler = {"Uyu Yavrum Yine Sabah Oluyor","Alma Attım","Annesi Onu Çok Severmiş","Atem Tutem Men Seni","Benim Annem Güzel Annem","Bol Soğanlı Börülce",
            "Çamlıbel'den Çıktım Yayan","Can Bebek Güleç Bebek","Danalı Bebek","E Bebeğim","Eşekli Ninni","Fış Fış Kayıkçı","Hu Allah",
            "Hürrem Ninni","Melek Bebek","Nenni Bebek","Kedili Ninni","Ninnilerin Merdanesi","Yağmur Yağar Sere Serpe","Hoş Geldin Güzel Bebek","Dualı Ninni - Mevlam Korusun Seni",
            "Pamuk Prenses Ninnisi","Baharım Yazım","Hep Gülümse Bebeğim","Bahçede Kurdum Salıncak","Aydede","Bebeğin Beşiği Çamdan",
            "Baba Sesinden Ninni","Wanderer's Lullaby (İngilizce)"};

    private ListView listView_songs;
    private AdView mAdView;
    /**
     * One interstitial instance is created in onCreate and shown from both onItemClick and
     * onOptionsItemSelected.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the ninniler layout, so adView, listview_songs and the row's text1 must exist
        // there for this screen too.
        setContentView(R.layout.ninniler);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is made once per onCreate.
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading in onCreate gives the ad time to be ready before the first tap or home press
        // that shows it.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // A loaded interstitial is shown only once, so each close triggers a new load for
                // the next show().
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // This list is never disabled and the class has no onResume, so a quick second tap can
        // start another screen before the first appears.
        listView_songs = findViewById(R.id.listview_songs);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.songs_item_listview,
                R.id.text1,
                ninniler);

        // The adapter fills text1 in each songs_item_listview row, giving 29 rows.
        listView_songs.setAdapter(adapter);

        listView_songs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions run 0 to 28 from the 29 adapter rows, so every possible tap has a case
                // and no default is needed.
                switch (position){
                    case 0:
                        Intent i0 = new Intent(ninniler_eski.this, a.class);
                        startActivity(i0);
                        break;
                    case 1:
                        Intent i1 = new Intent(ninniler_eski.this, b.class);
                        startActivity(i1);
                        break;
                    case 2:
                        Intent i2 = new Intent(ninniler_eski.this, c.class);
                        startActivity(i2);
                        break;
                    case 3:

                        Intent i3 = new Intent(ninniler_eski.this, d.class);
                        startActivity(i3);
                        // The interstitial is shown right after startActivity in the same click,
                        // only at positions 3, 12, 18 and 27.
                        mInterstitialAd.show();
                        break;
                    case 4:

                        Intent i4 = new Intent(ninniler_eski.this, e.class);
                        startActivity(i4);
                        break;
                    case 5:
                        Intent i5 = new Intent(ninniler_eski.this, f.class);
                        startActivity(i5);
                        break;
                    case 6:
                        Intent i6 = new Intent(ninniler_eski.this, g.class);
                        startActivity(i6);
                        break;
                    case 7:
                        Intent i7 = new Intent(ninniler_eski.this, h.class);
                        startActivity(i7);
                        break;
                    case 8:
                        Intent i8 = new Intent(ninniler_eski.this, i.class);
                        startActivity(i8);
                        break;
                    case 9:

                        Intent i9 = new Intent(ninniler_eski.this, j.class);
                        startActivity(i9);
                        break;
                    case 10:

                        Intent i10 = new Intent(ninniler_eski.this, k.class);
                        startActivity(i10);
                        break;
                    case 11:

                        Intent i11 = new Intent(ninniler_eski.this, l.class);
                        startActivity(i11);
                        break;
                    case 12:

                        Intent i12 = new Intent(ninniler_eski.this, m.class);
                        startActivity(i12);
                        // Position 12 "Hu Allah" opens m, matching its target at position 2 in
                        // ninniler.
                        mInterstitialAd.show();
                        break;
                    case 13:


                        // Position 13 "Hürrem Ninni" opens n with no interstitial, while position
                        // 12 just above does show one.
                        Intent i13 = new Intent(ninniler_eski.this, n.class);
                        startActivity(i13);
                        break;
                    case 14:

                        Intent i14 = new Intent(ninniler_eski.this, o.class);
                        startActivity(i14);
                        break;
                    case 15:

                        Intent i15 = new Intent(ninniler_eski.this, p.class);
                        startActivity(i15);
                        break;
                    case 16:
                        Intent i16 = new Intent(ninniler_eski.this, q.class);
                        startActivity(i16);
                        break;
                    case 17:

                        // Position 17 "Ninnilerin Merdanesi" opens s, the same target it has at
                        // position 5 in ninniler.
                        Intent i17 = new Intent(ninniler_eski.this, s.class);
                        startActivity(i17);
                        break;
                    case 18:

                        Intent i18 = new Intent(ninniler_eski.this, t.class);
                        startActivity(i18);
                        // Position 18 "Yağmur Yağar Sere Serpe" is one of the four positions that
                        // also show the interstitial.
                        mInterstitialAd.show();
                        break;
                    case 19:
                        Intent i19 = new Intent(ninniler_eski.this, u.class);
                        startActivity(i19);
                        break;
                    case 20:

                        Intent i20 = new Intent(ninniler_eski.this, v.class);
                        startActivity(i20);
                        break;
                    case 21:
                        Intent i21 = new Intent(ninniler_eski.this, y.class);
                        startActivity(i21);
                        break;
                    case 22:
                        Intent i22 = new Intent(ninniler_eski.this, z.class);
                        startActivity(i22);
                        break;
                    case 23:

                        Intent i23 = new Intent(ninniler_eski.this, za.class);
                        startActivity(i23);
                        break;
                    case 24:

                        // Positions 24 and 25 ("Bahçede Kurdum Salıncak", "Aydede") open zb and
                        // zc, as positions 9 and 10 do in ninniler.
                        Intent i24 = new Intent(ninniler_eski.this, zb.class);
                        startActivity(i24);
                        break;
                    case 25:

                        Intent i25 = new Intent(ninniler_eski.this, zc.class);
                        startActivity(i25);
                        break;
                    case 26:

                        Intent i26 = new Intent(ninniler_eski.this, zd.class);
                        startActivity(i26);
                        break;
                    case 27:

                        Intent i27 = new Intent(ninniler_eski.this, zf.class);
                        startActivity(i27);
                        // Position 27 "Baba Sesinden Ninni" opens zf and shows the interstitial,
                        // the last of the four positions that do.
                        mInterstitialAd.show();
                        break;
                    case 28:

                        Intent i28 = new Intent(ninniler_eski.this, ze.class);
                        startActivity(i28);
                        // Case 28 is the last index of the 29-title array; "Wanderer's Lullaby
                        // (İngilizce)" opens ze.
                        break;
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                // The home button shows the interstitial but does not return true, so the call
                // below still performs the default handling for this item.
                mInterstitialAd.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
