/*
 * Hosts the search-by-bus screen: it applies app configuration and the saved "lang" language to
 * the application's and this activity's resources, shows activity_main, then puts a new
 * BusStopSearchFragment into fragment_container. All searching is left to that fragment. A failure
 * in the fragment transaction is reported to ErrorReporter and logged, and the activity stays open
 * with an empty container.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_By_Bus;

import app.ui.search.BusStopSearchFragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.gartetro.mumbailocaltrain.R;

import app.locale.LocaleConfigurations;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;

import java.util.Locale;

public class BusHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        // Configuration is rebuilt on every onCreate, with package name and debug flag set before
        // build().
        ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
        configBuilder.setPackageName(getPackageName());
        configBuilder.setDebugEnabled(true);
        configBuilder.build();

        // Language code from the "lang" preference with "en" as fallback, applied to application
        // resources; the block below repeats it for this activity's resources.
        Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
        Configuration configuration = LocaleConfigurations.createConfiguration(locale, locale, locale);
        Resources resources = context.getResources();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        Locale myLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // setDefault makes this locale the process-wide default as well.
        Locale.setDefault(myLocale);
        conf.locale = myLocale;
        conf.setLayoutDirection(myLocale);
        res.updateConfiguration(conf, dm);
        // The layout must be set before the transaction, since it supplies the fragment_container
        // view.
        setContentView(R.layout.activity_main);
        try {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // savedInstanceState is not checked, so each onCreate, including after a rotation,
            // swaps in a fresh fragment for any restored one.
            transaction.replace(R.id.fragment_container,new BusStopSearchFragment());
            // commit schedules the transaction; the fragment attaches later on the main thread,
            // not inside this call.
            transaction.commit();

        } catch (Exception e) {
            // The two strings only label the report; the exception is not rethrown.
            ErrorReporter errorReporter = new ErrorReporter();
            errorReporter.report(
                    getApplicationContext(),
                    e,
                    "69 Search by BUS BusHome  Error  ",
                    "  BusHome   (Activty ) ");
            Log.d("database", "Database error aa  "+e.getMessage());
            e.printStackTrace();
        }
    }




}
