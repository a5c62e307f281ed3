/*
 * Receives the result of an interstitial ad load for the train search screen and stores it in that
 * activity's interstitialAd field: the ad on success, null on failure.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class TrainSearchAdLoadCallback extends InterstitialAdLoadCallback {
    final Metro_Train_Search trainSearch;

    TrainSearchAdLoadCallback(Metro_Train_Search metro_Train_Search) {
        this.trainSearch = metro_Train_Search;
    }

    public void onAdLoaded( InterstitialAd interstitialAd) {
        trainSearch.interstitialAd = interstitialAd;
    }

    /**
     * Resetting the field to null means it never keeps an ad from an earlier load after a later
     * load fails.
     */
    public void onAdFailedToLoad( LoadAdError loadAdError) {
        Log.d("error", loadAdError.toString());
        trainSearch.interstitialAd = null;
    }
}
