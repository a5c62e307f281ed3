/*
 * Builds a new adaptive banner ad inside the fragment's header container and starts loading it.
 * Any earlier ad view is destroyed and replaced. The banner width is the container's width in
 * density-independent units.
 */
package app.altevio.ui;

import com.gartetro.mumbailocaltrain.R;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class AdLoader implements Runnable {
    final LocalHomeFragment fragment;

    AdLoader(LocalHomeFragment localHomeFragment) {
        this.fragment = localHomeFragment;
    }

    @Override
    public void run() {
        try {
            // Release the previous banner before the field is overwritten, so repeated runs do not
            // leave old ad views alive.
            if (this.fragment.adView != null) {
                this.fragment.adView.destroy();
            }
            this.fragment.adView = new AdView(this.fragment.requireContext());
            this.fragment.adView.setAdUnitId(this.fragment.getResources().getString(R.string.banner_adaptive_id));
            this.fragment.binding.headerContainer.removeAllViews();
            this.fragment.binding.headerContainer.addView(this.fragment.adView);
            Display display = this.fragment.requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = (float) this.fragment.binding.headerContainer.getWidth();
            // A width of 0 means the container has no laid-out size yet, so the full screen width
            // is used instead.
            if (adWidthPixels == 0.0f) {
                adWidthPixels = (float) outMetrics.widthPixels;
            }
            // Pixels become dp and are truncated, so 1080 px at density 2.75 gives 392.
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this.fragment.getContext(), adWidth);
            this.fragment.adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            this.fragment.adView.loadAd(adRequest);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
