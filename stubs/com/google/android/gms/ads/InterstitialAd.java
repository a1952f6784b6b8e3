// Stand-in for the Google Mobile Ads SDK, which no registry here serves: loadAd readies one ad,
// show() uses it up and closes it at once through the listener, and with none ready does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    public static final String TAG = "Ads";

    private String adUnitId;
    private AdListener adListener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Ready at once here; the SDK loads over the network and reports later.
        ready = true;
    }

    public void show() {
        if (!ready) {
            Log.i(TAG, "interstitial " + adUnitId + " not ready");
            return;
        }
        ready = false;
        Log.i(TAG, "interstitial " + adUnitId + " shown");
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
