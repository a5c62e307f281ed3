/*
 * Test helper that puts the storage where the app's screens expect it: copy writes a named asset
 * database into the application's database directory, and lang writes the language preference.
 * install does both for the main database and returns the Robolectric application, which a test
 * can keep for later checks.
 */
package com.gartetro.mumbailocaltrain;

import android.app.Application;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.RuntimeEnvironment;

/** Puts asset databases where the app's helpers open them (the splash does this in the app) and sets the language. */
public class MainDb {
    public static Application install(String lang) throws Exception {
        copy("mumbai_local4.db");
        lang(lang);
        return RuntimeEnvironment.getApplication();
    }

    public static void copy(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File db = app.getDatabasePath(name);
        // Creates the databases directory, which need not exist in a fresh test sandbox;
        // REPLACE_EXISTING lets a repeated copy overwrite the file.
        db.getParentFile().mkdirs();
        try (InputStream in = app.getAssets().open(name)) {
            Files.copy(in, db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public static void lang(String lang) {
        // commit writes at once, so a screen built right after this call reads the new language.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("lang", lang).commit();
    }
}
