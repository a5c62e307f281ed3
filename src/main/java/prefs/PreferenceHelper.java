package prefs;

import android.content.SharedPreferences;

/**
 * The app's one key-value store: the SharedPreferences file that the last {@link ConfigBuilder#build()}
 * opened (the default file for every caller). Reads before any build return the default; the
 * one-argument reads return "" for a missing key.
 */
public class PreferenceHelper {
    static SharedPreferences prefs;

    public static String getString(String key, String def) {
        return prefs == null ? def : prefs.getString(key, def);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String get(String key) {
        return getString(key);
    }

    public static String get(String key, String def) {
        return getString(key, def);
    }

    public static String getStringOrDefault(String key, String def) {
        return getString(key, def);
    }

    public static String getOrDefault(String key, String def) {
        return getString(key, def);
    }

    public static String getPreferenceOrDefault(String key, String def) {
        return getString(key, def);
    }

    public static String getPreferedLanguage(String key, String def) {
        return getString(key, def);
    }

    public static String getPreference(String key) {
        return getString(key);
    }

    public static String getValue(String key) {
        return getString(key);
    }

    public static String readString(String key) {
        return getString(key);
    }

    public static void putString(String key, String value) {
        if (prefs != null) {
            prefs.edit().putString(key, value).commit();
        }
    }
}
