/*
 * Ad load callback that puts the loaded interstitial into the search screen's interstitialAd
 * field. On a failed load it sets the field to null, so the field holds an ad only after a
 * successful load.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final Express_Train_Search screen;

    InterstitialLoadCallback(Express_Train_Search search) {
        screen = search;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        screen.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        screen.interstitialAd = null;
    }
}
