/*
 * Writes messages to the Android log under one fixed tag. Each method asks isLoggable first and
 * calls the matching Log method only if it passes. getLogger returns the single shared DEFAULT
 * instance.
 */
package app.crash;

import android.util.Log;

public class CrashLogger {
    static final CrashLogger DEFAULT = new CrashLogger("FirebaseCrashlytics");

    public CrashLogger(String tag) {
    }

    public static CrashLogger getLogger() {
        return DEFAULT;
    }

    // Info and above are always logged; lower levels only when enabled for the tag.
    private boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * Level 3 goes with Log.d. It is below the always-on threshold of 4, so debug output appears
     * only when the tag is enabled at that level.
     */
    public void debug(String msg) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public void error(String msg) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", msg, null);
        }
    }

    public void info(String msg) {
        if (isLoggable(4)) {
            Log.i("FirebaseCrashlytics", msg, null);
        }
    }

    /**
     * Level 2 is the lowest level used here, so verbose output needs the tag enabled at that
     * level.
     */
    public void verbose(String msg) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public void warn(String msg) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, null);
        }
    }

    /**
     * Filters the same way as the one-argument form, and passes the Throwable on so its stack
     * trace is logged too.
     */
    public void debug(String msg, Throwable th) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, th);
        }
    }

    public void error(String msg, Throwable th) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", msg, th);
        }
    }

    public void warn(String msg, Throwable th) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, th);
        }
    }
}
