package errors;

import android.content.Context;
import android.util.Log;

/** Writes a caught error to the log, with where it happened; never throws. */
public class ErrorReporter {
    public void report(Context context, Throwable error, String description, String location) {
        try {
            Log.e("ErrorReporter", location + ": " + description, error);
        } catch (RuntimeException ignored) {
            // reporting must not fail the caller's catch block
        }
    }
}
