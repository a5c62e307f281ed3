/*
 * Chooses and opens the screen that follows the splash. If no language is saved, it opens the
 * language picker. Otherwise it applies the saved language and opens MainActivity. This repeats
 * the success branch of SplashDatabaseTask.onPostExecute, without writing the DEC3 flag, and
 * finishes the splash in both cases.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;

class SplashLaunchRunnable implements Runnable {
    /** Reference variable for outer class. */
    final SplashScreen screen;

    @Override
    public void run() {
        Intent intent;
        // Check language preference
        System.out.println(" :::::: 105");
        // A missing or empty language preference means no choice has been made yet.
        if (PreferenceHelper.getString("lang", "")
                .equals("")) {
            intent = new Intent(screen.getApplication(), Lang_Picker.class);
            screen.startActivity(intent);
        } else { // Change locale according to language preference
            Context appContext = screen.getApplicationContext();
            Activity activity = screen;
            ConfigBuilder configBuilder =
                    ConfigFactory.create(appContext, 0);
            configBuilder.setName(activity.getPackageName());
            configBuilder.setUseDefault(true);
            configBuilder.build();
            // The saved language code, or "en" when unset, goes first to the application
            // resources, then to the activity resources and the JVM default locale.
            Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
            Configuration config = LocaleConfigurations.createConfiguration(locale, locale, locale);
            Resources resources = appContext.getResources();
            config.locale = locale;
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            Locale locale1 = new Locale(PreferenceHelper.getString("lang", "en"));
            Resources res1 = activity.getResources();
            Locale.setDefault(locale1);
            DisplayMetrics dm1 = res1.getDisplayMetrics();
            Configuration conf = res1.getConfiguration();
            conf.locale = locale1;
            conf.setLayoutDirection(locale1);
            res1.updateConfiguration(conf, dm1);
            PreferenceHelper.putString(
                    "lang", PreferenceHelper.readString("lang"));

            intent = new Intent(screen.getApplication(), MainActivity.class);
            screen.startActivity(intent);
        }
        // Runs after either branch, so going back never returns to the splash.
        screen.finish();
    }

    /**
     * Keeps the splash screen, which supplies the contexts and starts the next activity.
     */
    SplashLaunchRunnable(SplashScreen screen) {
        super();
        this.screen = screen;
    }
}
