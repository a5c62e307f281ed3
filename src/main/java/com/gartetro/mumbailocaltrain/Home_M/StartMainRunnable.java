/*
 * Runs after a language choice in Lang_Picker. It reaches the picker through the task's
 * clickListener, rebuilds the preference config and reapplies the currently saved locale. It then
 * saves the picker's str as the new "lang", starts MainActivity and finishes the picker. The
 * locale applied here is the value stored before the new choice. For example, with "en" saved and
 * "hi" picked, resources are set to "en", "hi" is written, and MainActivity.onCreate then reads
 * "hi" and applies it before inflating its layout.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import config.ConfigFactory;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import java.util.Locale;

class StartMainRunnable implements Runnable {
    final ClearRecentDataTask task;

    StartMainRunnable(ClearRecentDataTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Both the application context and the activity come from the same picker instance held by
        // the task's click listener.
        Context applicationContext = task.clickListener.picker.getApplicationContext();
        Activity activity = task.clickListener.picker;

        ConfigBuilder builder = ConfigFactory.create(applicationContext, 0);
        builder.setName(activity.getPackageName());
        builder.setUseDefault(true);
        builder.build();

        // Read before putString below, so this is the previously saved language and not the one
        // just chosen.
        String lang = PreferenceHelper.getString("lang", "en");
        Locale locale = new Locale(lang);
        Configuration config = LocaleConfigurations.createConfiguration(locale, locale, locale);
        Resources res = applicationContext.getResources();
        config.locale = locale;
        config.setLayoutDirection(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The second pass updates the picker activity's own Resources and the JVM default locale
        // with the same value.
        final Locale locale1 = new Locale(PreferenceHelper.getString("lang", "en"));
        final Resources res1 = activity.getResources();
        Locale.setDefault(locale1);
        DisplayMetrics dm = res1.getDisplayMetrics();
        Configuration conf = res1.getConfiguration();
        conf.locale = locale1;
        conf.setLayoutDirection(locale1);
        res1.updateConfiguration(conf, dm);
        // Saves the picked code as is; an empty str is stored as an empty "lang".
        PreferenceHelper.putString("lang", task.clickListener.picker.str);
        Intent intent = new Intent(task.clickListener.picker, MainActivity.class);
        task.clickListener.picker.startActivity(intent);
        // Finishing the picker removes it from the back stack, so back from MainActivity does not
        // return to the language screen.
        task.clickListener.picker.finish();
    }
}
