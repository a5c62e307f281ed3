// Stand-in for the Google Mobile Ads (AdMob) internal helper that reads a display's metrics.
package com.google.android.gms.internal.ads;

import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayMetricsHelper {
    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
