// Stand-in for Google Mobile Ads (AdMob) LoadAdError: always "no fill", as no ad is ever available.
package com.google.android.gms.ads;

public class LoadAdError {
    @Override
    public String toString() {
        return "LoadAdError{code=3, message=No ad to show.}";
    }
}
