/*
 * Ad load callback that writes the outcome into the viewer's mInterstitialAd field, which then
 * holds the loaded ad or null.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    final Train_Data_Viewer_Spot_Train viewer;

    InterstitialLoadCallback(Train_Data_Viewer_Spot_Train viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        viewer.mInterstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError smAdError) {
        // Clearing the field on failure keeps an ad from an earlier load from being reused.
        viewer.mInterstitialAd = null;
    }
}
