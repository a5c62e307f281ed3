/*
 * Receives the result of the asynchronous interstitial ad load and stores it on the owning
 * TrainView.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final TrainView trainView;


    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // TrainView.onBackPressed shows the ad only after this has run and set a non-null ad.
        this.trainView.interstitialAd = interstitialAd;
    }

    InterstitialLoadCallback(TrainView activity) {
        this.trainView = activity;
    }



    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("error", loadAdError.toString());
        // Reset to null on failure so onBackPressed skips showing an ad.
        this.trainView.interstitialAd = null;
    }
}
