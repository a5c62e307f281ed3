/*
 * Receives the interstitial load result and stores it on the viewer. A failure stores null, and
 * onBackPressed only shows the ad when the field is non-null.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class ViewerAdLoadCallback extends InterstitialAdLoadCallback {
    final From_Local_Train_Viewer viewer;

    ViewerAdLoadCallback(From_Local_Train_Viewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onAdFailedToLoad( LoadAdError loadAdError) {
        this.viewer.interstitialAd = null;
    }

    @Override
    public void onAdLoaded( InterstitialAd interstitialAd) {
        this.viewer.interstitialAd = interstitialAd;
    }
}
