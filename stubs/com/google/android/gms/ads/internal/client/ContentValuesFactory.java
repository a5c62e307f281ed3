// Stand-in for the Google Mobile Ads (AdMob) internal helper that builds two-entry ContentValues.
package com.google.android.gms.ads.internal.client;

import android.content.ContentValues;

public class ContentValuesFactory {
    public static ContentValues of(String key1, String value1, String key2, String value2) {
        ContentValues values = new ContentValues();
        values.put(key1, value1);
        values.put(key2, value2);
        return values;
    }
}
