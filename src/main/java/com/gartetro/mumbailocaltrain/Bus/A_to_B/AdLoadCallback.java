/*
 * Receives the result of an interstitial ad load for the SearchBus2 screen and stores it on that
 * screen: the loaded ad on success, null on failure, so onBackPressed shows an ad only when one
 * has loaded.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdLoadCallback extends InterstitialAdLoadCallback {
    final SearchBus2 activity;

    AdLoadCallback(SearchBus2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd obj) {
        this.activity.interstitialAd = (InterstitialAd) obj;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.activity.interstitialAd = null;
    }
}
