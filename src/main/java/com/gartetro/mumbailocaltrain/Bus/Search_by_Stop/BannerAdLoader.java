/*
 * Builds an adaptive anchored banner for the bus stop list screen and stores it in stopAll.adView.
 * A fresh AdView replaces whatever is in the header container. The banner width in dp comes from
 * the container width, or from the screen width when the container has none yet. The request is
 * then built for that size and loaded.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.util.DisplayMetrics;
import android.view.Display;

import ads.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.gartetro.mumbailocaltrain.R;

import java.util.Objects;

class BannerAdLoader implements Runnable
{

    @Override
    public void run() {

        BusRouteStop_all stopAll = this.stopAll;
        int DEFAULT_VALUE = BusRouteStop_all.DEFAULT_VALUE;
        Objects.requireNonNull(stopAll);
        stopAll.adView = new AdView(stopAll.getApplicationContext());
        stopAll.adView.setAdUnitId(stopAll.getResources().getString(R.string.admod_banner_id));
        // Clearing the container first keeps a single AdView in the header if this runs more than
        // once.
        stopAll.binding.headerContainer.removeAllViews();
        stopAll.binding.headerContainer.addView(stopAll.adView);

        Display display = stopAll.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = stopAll.binding.headerContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Width in dp is pixels divided by density, truncated: a 1080 px fallback at density 2.75
        // gives 392.7, so 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(stopAll.getApplicationContext(), adWidth);

        AdRequest adRequest = AdRequestFactory.createAdRequest(stopAll.adView,adSize);

        stopAll.adView.loadAd(adRequest);

    }

    BannerAdLoader(BusRouteStop_all stopAll) {
        this.stopAll = stopAll;
    }

    final BusRouteStop_all stopAll;
}
