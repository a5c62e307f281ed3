/*
 * Builds and loads a banner ad for BusRouteStop once its header has a size. The runnable creates
 * an AdView, makes it the header's only child, stores it in the activity's adView field, converts
 * the available width from pixels to dp, and requests an anchored adaptive banner of that width.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.R;

import ads.AdRequestFactory;

class StopAdLoadRunnable implements Runnable {

    final BusRouteStop stop;

    StopAdLoadRunnable(BusRouteStop stop) {
        this.stop = stop;
    }

    @Override
    public void run() {
        stop.adView = new AdView(stop.getApplicationContext());
        stop.adView.setAdUnitId(stop.getResources().getString(R.string.banner_ad_unit_id));
        // Clearing first keeps the header to one ad view if this runs more than once.
        stop.binding.headerContainer.removeAllViews();
        stop.binding.headerContainer.addView(stop.adView);
        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(stop.getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = stop.binding.headerContainer.getWidth();
        // Width is 0 if the header has not been laid out; the full screen width is used then.
        if (adWidthPixels == 0.0F) {
            adWidthPixels = (float) displayMetrics.widthPixels;
        }
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392.7, so 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(stop.getApplicationContext(), adWidth);
        AdRequest adRequest = AdRequestFactory.create(stop.adView, adSize);
        stop.adView.loadAd(adRequest);
    }
}
