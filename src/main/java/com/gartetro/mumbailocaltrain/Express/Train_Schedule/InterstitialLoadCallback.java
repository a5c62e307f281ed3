package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// This class keeps the loaded InterstitialAd on the activity
class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    // Activity that receives the loaded ad
    final Train_Data_Viewer_Schedule_Train viewer;

    // Accepting the data of the activity
    InterstitialLoadCallback(Train_Data_Viewer_Schedule_Train train_data_viewer_Schedule_Train) {
        this.viewer = train_data_viewer_Schedule_Train;
    }

    // This callback method executed once the loading of InterstitialAd failed
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // With the field cleared, onBackPressed skips the ad and simply closes the screen.
        this.viewer.interstitialAd = null;
    }

    // Updating the ad instance to the data variable on activity when the interstitial ad loading succeed
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Only a successful load sets the field. The ad then shows on the next back press.
        this.viewer.interstitialAd = ad;
    }
}
