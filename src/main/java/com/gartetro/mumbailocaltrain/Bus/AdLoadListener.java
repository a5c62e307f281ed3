/*
 * Interstitial load callback for Bus_Data_viewer. A loaded ad is stored in the viewer's
 * interstitialAd field, while a failure logs the error and sets that field to null. The back press
 * therefore shows an ad only after a successful load.
 */
package com.gartetro.mumbailocaltrain.Bus;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdLoadListener extends InterstitialAdLoadCallback {
    final Bus_Data_viewer dataViewer;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        dataViewer.interstitialAd = interstitialAd;
    }

    AdLoadListener(Bus_Data_viewer data_viewer) {
        dataViewer = data_viewer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("error",loadAdError.toString());
        dataViewer.interstitialAd = null;
    }
}
