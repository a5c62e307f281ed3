/*
 * Runs MainActivity's encrypted database setup on a background thread while the activity's helper
 * is shown, then handles the outcome on the UI thread. onPreExecute shows the helper.
 * doInBackground reduces the setup to a String: "YES" on success, or the exception's message on
 * failure. onPostExecute hides the helper, then either records success in preferences or rebuilds
 * the config and logs a device_error analytics event.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.database.EncryptedDbHelper;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;

/** Asynchronous database check task. */
class DatabaseCheckTask extends AsyncTask {
    /** Reference variable for outer class.  */
    final MainActivity activity;

    /** Overriding doInBackground method for database check task . */
    @Override
    protected Object doInBackground(Object[] objects) {
        String result;
        try {
            EncryptedDbHelper encryptedDbHelper =
                    new EncryptedDbHelper(activity.getApplicationContext());
            encryptedDbHelper.ensureDatabase();
            result = "YES";
        } catch (Exception ex) {
            // The message can be null. onPostExecute then still takes the failure branch, because
            // the comparison is written as "YES".equals(result).
            result = ex.getMessage();
        }
        return result;
    }

    @Override
    protected void onPostExecute(Object view) {
        // doInBackground only ever returns a String or null, so this cast cannot fail.
        String result = (String) view;
        super.onPostExecute(result);
        if ("YES".equals(result)) {
            // This hides the helper shown in onPreExecute. "DEC3" records that the database check
            // passed.
            activity.helper.hide();
            PreferenceHelper.putString("DEC3", "yes");
        } else {
            activity.helper.hide();
            Context context = activity.getApplicationContext();
            // On failure the config is rebuilt under the package name with defaults enabled before
            // the event is logged.
            ConfigBuilder configBuilder = ConfigFactory.create(context,
                    0);
            configBuilder.setName(context.getPackageName());
            configBuilder.setUseDefault(true);
            configBuilder.build();

            // Report the failed database setup.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Type, Location and error are sent as empty strings. Only the language field changes
            // between devices: it holds the saved value, or "default" when none is stored.
            android.os.Bundle bundle = new Bundle();
            bundle.putString("Type", "");
            bundle.putString("Location", "");
            bundle.putString("error", "");
            bundle.putString("Description", "ERROR DATABASE GETTING");
            bundle.putString("Language", PreferenceHelper.getString("lang", "default"));
            firebaseAnalytics.logEvent("device_error", bundle);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground; both branches of onPostExecute hide the
        // helper again.
        activity.helper.show();
    }

    /**
     * Keeps the activity whose helper and application context the callbacks use.
     */
    DatabaseCheckTask(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
