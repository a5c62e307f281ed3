/*
 * Shows a searchable list of BusStopItem rows for the stop named in the intent. onCreate applies
 * configuration and the saved "lang" language, posts StopAdLoadRunnable to the header, and reads
 * the "stop_name" and "id" extras for the title and stopId. It wires clear, back and search
 * listeners, then runs BusRouteStopLoader on a new thread so onCreate returns at once.
 * StopListUpdateRunnable, given that loader, builds the adapter over stops, and
 * StopSearchTextWatcher filters stops into filteredStops on each keystroke.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.gartetro.mumbailocaltrain.R;

import app.binding.SearchToolbarBinding;
import app.locale.LocaleConfigurations;
import app.transit.BusRouteAdapter;
import listener.BusStopListener;
import errors.ErrorReporter;
import model.BusStopItem;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;

import java.util.ArrayList;
import java.util.Locale;

public class BusRouteStop extends AppCompatActivity implements BusStopListener {
    final static public int DEFAULT_VALUE = 0;
    /**
     * Complete list that searches filter from; StopListUpdateRunnable gives it to the adapter.
     */
    ArrayList<BusStopItem> stops = new ArrayList<>();
    /**
     * Reused buffer, cleared and refilled by StopSearchTextWatcher on every text change.
     */
    ArrayList<BusStopItem> filteredStops = new ArrayList<>();
    /**
     * Null until StopListUpdateRunnable runs.
     */
    BusRouteAdapter adapter;
    /**
     * Bundle.getInt returns 0 when the "id" extra is absent.
     */
    int stopId;
    SearchToolbarBinding binding;
    /**
     * Created and assigned by StopAdLoadRunnable, not in onCreate.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        // Configuration is rebuilt on each onCreate, with package name and debug flag set before
        // build().
        ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
        configBuilder.setPackageName(getPackageName());
        configBuilder.setDebugEnabled(true);
        configBuilder.build();

        // "lang" preference, default "en", applied to application resources here and this
        // activity's resources below.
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
        // setDefault changes the process-wide default locale too.
        Locale.setDefault(myLocale);
        conf.locale = myLocale;
        conf.setLayoutDirection(myLocale);
        res.updateConfiguration(conf, dm);
        binding = SearchToolbarBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);

        try {
            // Posting delays the ad until the header has been laid out, so its width is usually
            // known when the runnable reads it.
            binding.headerContainer.post(new StopAdLoadRunnable(this));

            Toolbar toolbar = binding.toolbar;
            toolbar.setBackgroundColor(ContextCompat.getColor(
                    this, R.color.material_teal700));

            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Replaced below by StopToolbarBackClickListener; both go back.
            binding.toolbar.setNavigationOnClickListener(new StopBackClickListener(this));


            Intent intent = getIntent();
            // Without extras this is null and the next line throws, so the catch reports it and no
            // listeners or loader are set up.
            Bundle intent_values = intent.getExtras();
            String stopName = intent_values.getString("stop_name");
            stopId = intent_values.getInt("id");

            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setTitle(intent_values.getString("stop_name"));
            // The logo clears the search box, which refilters to show every stop.
            binding.logoImage.setOnClickListener(new StopClearSearchClickListener(this));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Replaces the navigation listener set earlier; only the last one set receives clicks.
            toolbar.setNavigationOnClickListener(new StopToolbarBackClickListener(this));
            binding.searchInput.addTextChangedListener(new StopSearchTextWatcher(this));
            // The loader runs on its own thread so the database work stays off the main thread.
            Thread t1 = new Thread(new BusRouteStopLoader(this));
            t1.start();
        } catch (Exception e) {
            ErrorReporter errorReporter = new ErrorReporter();
            errorReporter.report(
                    getApplicationContext(),
                    e,
                    "139   Error  ",
                    " BusRoutStop  (Activity ) ");
            Log.d("e-57", String.valueOf(e.getMessage()));
        }
    }

    /**
     * No action when a stop is selected.
     */
    @Override
    public void onStopSelected(BusStopItem busStopItem) {

    }

}
