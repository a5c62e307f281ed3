/*
 * Prepares the app's bundled databases on a background thread while the splash progress bar shows,
 * then chooses the next screen. doInBackground sets up the encrypted database in one of two modes
 * depending on screen.resumed. It then copies five more databases from assets and returns a
 * Boolean, storing any exception in the error field. On true, onPostExecute records success,
 * applies the saved language, opens the language picker or MainActivity, and finishes the splash.
 * On false, it rebuilds the config, logs an analytics event carrying the error, sets resumed, and
 * starts a new task, retrying until a run returns true.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import app.database.AutoDareDbHelper;
import app.database.EncryptedDbHelper;
import app.database.ExpressDbHelper;
import app.database.RalbeVioLine1DbHelper;
import app.database.TaxiFareAcDbHelper;
import app.database.TaxiFareDbHelper;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;

class SplashDatabaseTask extends AsyncTask {
    /** Reference variable for outer class.  */
    final SplashScreen screen;

    /** Exception thrown by the last database setup, if any. */
    private Exception error;


    /** Overriding doInBackground method for database check task . */
    @Override
    protected Object doInBackground(Object[] objects) {
        // Starts as false, so an exception before the final assignment reports failure.
        Boolean result =
                Boolean.FALSE;
        try {
            boolean resume;
            EncryptedDbHelper encryptedDbHelper =
                    new EncryptedDbHelper(screen.getApplicationContext());
            // A first run only copies the encrypted database if it is missing. A retry, where
            // onPostExecute has set resumed, calls ensureDatabase instead. Either call's return
            // value becomes the task's result.
            if (screen.resumed) {
                resume = encryptedDbHelper.ensureDatabase();
            } else {
                resume = encryptedDbHelper.copyIfMissing();
            }
            ExpressDbHelper expressDbHelper =
                    new ExpressDbHelper(screen.getApplicationContext());
            RalbeVioLine1DbHelper ralbeVioLine1Db = new RalbeVioLine1DbHelper(
                    screen.getApplicationContext());
            AutoDareDbHelper autoDareDb1 = new AutoDareDbHelper(screen.getApplicationContext());
            TaxiFareDbHelper taxiFareDB = new TaxiFareDbHelper(screen.getApplicationContext());
            TaxiFareAcDbHelper acDB = new TaxiFareAcDbHelper(screen.getApplicationContext());

            // The asset copies run whatever the encrypted step returned. An exception in any of
            // them skips the remaining copies and leaves result false, even if the encrypted step
            // returned true.
            autoDareDb1.copyFromAssets();
            expressDbHelper.copyFromAssets();
            ralbeVioLine1Db.copyFromAssets();
            taxiFareDB.copyFromAssets();
            acDB.copyFromAssets();
            result = resume;
        } catch (Exception e) {
            // Kept so onPostExecute can send its text in the analytics event; each retry is a new
            // task whose error starts as null.
            error = e;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Object view) {
            // doInBackground always returns a non-null Boolean, so unboxing it in the if below
            // cannot throw.
            Boolean result = (Boolean) view;
            Intent intent;
            super.onPostExecute(result);
            if (result) {
                System.out.println("POSTYES  : YYYAAAAAAAA");
                // Success is recorded under DEC3, the same key and value that DatabaseCheckTask
                // writes.
                PreferenceHelper.putString("DEC3", "yes");
               // A missing or empty language means none has been chosen yet, so the language
               // picker opens first.
               if (PreferenceHelper.getString("lang", "")
                                   .equals("")) {
                    System.out.println(" :::::: 85");
                   intent = new Intent(screen.getApplication(), Lang_Picker.class);
                    screen.startActivity(intent);
                } else {
                    System.out.println(" :::::: 90");
                   Context appContext = screen.getApplicationContext();
                    Activity activity = screen;
                   ConfigBuilder configBuilder = ConfigFactory.create(appContext, 0);
                    configBuilder.setName(activity.getPackageName());
                    configBuilder.setUseDefault(true);
                    configBuilder.build();

                    // The saved language code, or "en" when absent, is applied twice. First it
                    // goes to the application context's resources through a new Configuration.
                    // Then it goes to the activity's own configuration, together with the JVM
                    // default locale, so both contexts resolve strings in that language.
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
                // Reached from both the picker branch and the main branch, so the splash is never
                // left on the back stack.
                screen.finish();

                }else {
                System.out.println("POSTNO  : YYYAAAAAAAA");
                // Failure path: the result was false, either returned by the encrypted step or
                // left false by an exception.
                Context context = screen.getApplicationContext();
                ConfigBuilder configBuilder = ConfigFactory.create(context,
                        0);
                configBuilder.setName(context.getPackageName());
                configBuilder.setUseDefault(true);
                configBuilder.build();

                // Report the failed database setup.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                android.os.Bundle bundle = new Bundle();
                bundle.putString("Type", "");
                bundle.putString("Location", "");
                // error is null when the encrypted step returned false without throwing; an empty
                // string is sent in that case.
                bundle.putString("error", error == null ? "" : error.toString());
                bundle.putString("Description", "ERROR DATABASE GETTING");
                bundle.putString("Language", PreferenceHelper.getString("lang", "default"));
                firebaseAnalytics.logEvent("device_error", bundle);

                // Retry with the database check enabled.
                screen.resumed = true;
                // resumed is set before the new task exists, so its doInBackground takes the
                // ensureDatabase path. An AsyncTask instance can execute only once, which is why a
                // fresh one is built.
                screen.loadTask = new SplashDatabaseTask(screen);
                screen.loadTask.execute(new Boolean[0]);


            }
    }

    /**
     * Shows the splash progress bar on the UI thread before work starts. Nothing in this class
     * hides it: every outcome either finishes the splash or starts another run.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        System.out.println("START ASYNC  : YYYAAAAAAAA");
        screen.binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the splash screen; this task reads and writes its resumed flag, binding and loadTask
     * field.
     */
    SplashDatabaseTask(SplashScreen screen) {
        super();
        this.screen = screen;
    }
}
