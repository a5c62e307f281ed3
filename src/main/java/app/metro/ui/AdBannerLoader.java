/*
 * Builds and loads an anchored adaptive banner into the home fragment's frame. MetroHomeFragment
 * posts it, so it runs after the frame is laid out. It creates the AdView on the fragment and
 * places it in the frame. It then converts the available width to dp and asks the ads library for
 * a banner size before requesting the ad.
 */
package app.metro.ui;

import com.gartetro.mumbailocaltrain.R;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;

import ads.AdRequestFactory;

class AdBannerLoader implements Runnable {
    final MetroHomeFragment fragment;

    AdBannerLoader(MetroHomeFragment fragmentMetroHome) {
        this.fragment = fragmentMetroHome;
    }

    @Override
    public void run() {
        fragment.adView = new AdView(fragment.getContext());
        fragment.adView.setAdUnitId(fragment.getResources().getString(R.string.banner_adaptive_id));

        // Clearing first leaves only this new banner in the frame.
        this.fragment.binding.frame.removeAllViews();
        this.fragment.binding.frame.addView(fragment.adView);
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(fragment.getActivity().getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // A frame that has not been measured reports width 0, and the full screen width in pixels
        // is used in that case.
        float adWidthPixels = this.fragment.binding.frame.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The adaptive size API takes dp, so pixels are divided by density; for example, 1080 px
        // at density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.getContext(), adWidth);
        AdRequest adRequest = AdRequestFactory.buildRequest(fragment.adView, adSize);
        fragment.adView.loadAd(adRequest);

    }
}
