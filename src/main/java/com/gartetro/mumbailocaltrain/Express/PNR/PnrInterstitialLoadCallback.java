/*
 * Receives the result of PNR_Viewer's interstitial ad load and stores the ad in the viewer's
 * interstitialAd field. A failed load stores null, and onBackPressed checks for null before
 * showing an ad.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class PnrInterstitialLoadCallback extends InterstitialAdLoadCallback
{  
    @Override
    public void onAdLoaded(InterstitialAd p1)
    {
        viewerScreen.interstitialAd = p1;
    }
    
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        viewerScreen.interstitialAd= null;
    }
    final PNR_Viewer viewerScreen;
    PnrInterstitialLoadCallback(PNR_Viewer viewerActivity)
    {this.viewerScreen=viewerActivity;}
}
