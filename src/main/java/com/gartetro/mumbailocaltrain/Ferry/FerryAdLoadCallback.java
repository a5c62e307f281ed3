/*
 * Receives the result of the interstitial load started in Ferry_Detailes.onCreate and stores it in
 * that activity's interstitialAd field, which onBackPressed later reads.
 */
package com.gartetro.mumbailocaltrain.Ferry;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class FerryAdLoadCallback extends InterstitialAdLoadCallback {
    final Ferry_Detailes detailes;

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        detailes.interstitialAd = loadedAd;
    }

    FerryAdLoadCallback(Ferry_Detailes detail) {
        detailes = detail;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Resetting to null on failure makes onBackPressed skip the ad and simply close the
        // screen.
        detailes.interstitialAd = null;
    }

}
