package com.gartetro.mumbailocaltrain;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.RuntimeEnvironment;

/** Puts the main asset database where the app's helpers open it (the splash does this in the app) and sets the language. */
public class MainDb {
    public static Context install(String lang) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File db = app.getDatabasePath("mumbai_local4.db");
        db.getParentFile().mkdirs();
        try (InputStream in = app.getAssets().open("mumbai_local4.db")) {
            Files.copy(in, db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lang", lang).commit();
        return app;
    }
}
