/*
 * Records the outcome of an interstitial load on Map_Local: the ad on success and null on failure.
 * Map_Local.onBackPressed then shows an ad only when one has actually loaded.
 */
package com.gartetro.mumbailocaltrain.Map;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class  InterstitialLoadCallback extends InterstitialAdLoadCallback {

        @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("error", loadAdError.toString());
        // Clearing the field makes the activity's null check skip showing an ad.
        activity.interstitialAd = null;
    }

        @Override
        public void  onAdLoaded (@NonNull InterstitialAd ad) {
            activity.interstitialAd = ad;
        }

    InterstitialLoadCallback(Map_Local activity) {
        this.activity = activity;
    }

    final Map_Local activity;
};
