/*
 * Every request builder here delegates to create, which sets the size on the AdView and returns a
 * plain AdRequest, so the size is already set when loadAd uses the request. The builders differ
 * only in name. applyTextColor resolves a color resource through the activity and sets it on a
 * TextView.
 */
package ads;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Sets a banner's size and builds the request that loads it; the helpers' several names
 * (create, build, ...) are one call.
 */
public class AdRequestFactory {
    public static AdRequest create(AdView adView, AdSize adSize) {
        // The Mobile Ads SDK lets an AdView's size be set only once, so each call needs a fresh
        // AdView, as BannerLoader creates.
        adView.setAdSize(adSize);
        return new AdRequest.Builder().build();
    }

    public static AdRequest build(AdView adView, AdSize adSize) {
        return create(adView, adSize);
    }

    public static AdRequest buildRequest(AdView adView, AdSize adSize) {
        return create(adView, adSize);
    }

    public static AdRequest createRequest(AdView adView, AdSize adSize) {
        return create(adView, adSize);
    }

    public static AdRequest createAdRequest(AdView adView, AdSize adSize) {
        return create(adView, adSize);
    }

    public static void applyTextColor(Activity activity, int colorRes, TextView textView) {
        // colorRes is a color resource id, not a color value.
        textView.setTextColor(ContextCompat.getColor(activity, colorRes));
    }
}
