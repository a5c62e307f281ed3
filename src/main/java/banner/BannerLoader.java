/*
 * Replaces a container's content with a new anchored adaptive banner whose width, in dp, comes
 * from the container, or from the screen when the container is not yet laid out. Any exception is
 * printed and swallowed, leaving whatever state the container had reached.
 */
package banner;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.gartetro.mumbailocaltrain.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;

import ads.AdRequestFactory;

/**
 * Puts a new anchored adaptive banner, as wide as the container (the screen before layout), in
 * place of the container's content. Failures are printed and swallowed.
 */
public class BannerLoader {
    private final Activity activity;
    private final Context context;

    public BannerLoader(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void load(ViewGroup container) {
        try {
            // A new AdView on each call, since an AdView's size may be set only once.
            AdView adView = new AdView(context);
            adView.setAdUnitId(context.getResources().getString(R.string.banner_adaptive_id));
            // Removing old views first means repeated loads replace the banner instead of stacking
            // them.
            container.removeAllViews();
            container.addView(adView);
            DisplayMetrics metrics = DisplayMetricsHelper.getMetrics(activity.getWindowManager().getDefaultDisplay());
            float widthPixels = container.getWidth();
            // Width is 0 before layout, so the full screen width in pixels is used instead.
            if (widthPixels == 0) {
                widthPixels = metrics.widthPixels;
            }
            // The adaptive size wants dp: for example 1080 px at density 2.75 gives 392 dp.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (widthPixels / metrics.density));
            adView.loadAd(AdRequestFactory.create(adView, adSize));
        } catch (Exception e) {
            // An exception after removeAllViews leaves the container holding only the unloaded
            // AdView, or nothing.
            System.out.println(e.getMessage());
        }
    }
}
