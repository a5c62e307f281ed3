/*
 * Receives the result of an interstitial ad load and stores it in the search activity's
 * interstitialAd field. On success the field holds the loaded ad; on failure it holds null.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final Mono_Train_Search searchActivity;

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // The error is logged under the "error" tag, and the field is then cleared even if an
        // earlier ad had been stored.
        Log.d("error", adError.toString());
        searchActivity.interstitialAd = null;
    }

    InterstitialLoadCallback(Mono_Train_Search search) {
        super();
        searchActivity = search;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        searchActivity.interstitialAd = interstitialAd;
    }
}
