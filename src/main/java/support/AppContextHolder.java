package support;

import android.content.Context;

/** Keeps the application's context from before onCreate. */
public class AppContextHolder {
    private static Context context;

    public static void install(Context application) {
        context = application;
    }

}
