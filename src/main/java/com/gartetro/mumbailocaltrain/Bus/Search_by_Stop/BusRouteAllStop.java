/*
 * Lists every stop of one bus route in one direction. onCreate applies configuration and the saved
 * "lang" language, reads the "bus_name" and "direction" extras, binds an empty BusStopAdapter to
 * the recycler view, then starts loader 1. AllStopsLoader reads busName and direction from this
 * activity, queries the database in the background and writes the result back into stops;
 * onLoadFinished hands that list to the adapter and onLoaderReset clears it. Tapping a stop does
 * nothing here.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import app.binding.ToolbarListBinding2;
import app.locale.LocaleConfigurations;
import app.transit.BusStopAdapter;
import listener.BusStopListener;
import errors.ErrorReporter;
import model.BusStopItem;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;

import java.util.ArrayList;
import java.util.Locale;

public class BusRouteAllStop extends AppCompatActivity implements LoaderManager.LoaderCallbacks, BusStopListener {
    /**
     * Created in onCreate before the loader starts, so the loader callbacks always find it set.
     */
    BusStopAdapter adapter;
    /**
     * Route alias from the intent; read by AllStopsLoader as a query parameter.
     */
    String busName;
    /**
     * Direction from the intent; the second query parameter used by AllStopsLoader.
     */
    String direction;
    ToolbarListBinding2 binding;
    /**
     * Starts empty and is replaced by AllStopsLoader with the loaded list.
     */
    ArrayList<BusStopItem> stops = new ArrayList<>();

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

        // "lang" preference, default "en", applied to application resources here and to this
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
        binding = ToolbarListBinding2.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);
        try {
            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTeal));

            Intent intent = getIntent();
            // Without extras getExtras returns null, so the next line throws, the catch reports
            // it, and no loader is started.
            Bundle intent_values = intent.getExtras();
            busName = intent_values.getString("bus_name");
            direction = intent_values.getString("direction");
            // Title is the bus name followed by the direction in parentheses, e.g. "42" and "UP"
            // give "42 (UP)".
            getSupportActionBar().setTitle(busName + " (" + direction + ")");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new AllStopsBackClickListener(this));

            // Bound to the still-empty stops list; real rows arrive later through updateItems.
            adapter = new BusStopAdapter(stops, this, this);
            RecyclerView recyclerView = binding.recyclerView;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            // forceLoad is required because AllStopsLoader does not start itself in
            // onStartLoading; initLoader reuses loader 1 if it already exists.
            LoaderManager.getInstance(this).initLoader(1, null, this).forceLoad();
        } catch (Exception e) {
            ErrorReporter errorReporter = new ErrorReporter();
            errorReporter.report(
                    getApplicationContext(),
                    e,
                    "73   Error  ",
                    " BusRouteAllStop  (Activity ) ");
            Log.d("e-57", String.valueOf(e.getMessage()));
        }

    }

    /**
     * No action when a stop is selected.
     */
    @Override
    public void onStopSelected(BusStopItem busStopItem) {

    }

    @Override
    public Loader onCreateLoader(int id, @Nullable Bundle args) {
        // The activity is passed both as the source of busName and direction and as the Context.
        return new AllStopsLoader(this, this);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Unchecked cast; data is the ArrayList returned by AllStopsLoader.loadInBackground.
        final ArrayList<BusStopItem> stops = (ArrayList<BusStopItem>) data;
        adapter.updateItems(stops);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // An empty list keeps the adapter from showing rows of a loader that is being discarded.
        final ArrayList<BusStopItem> stops = new ArrayList<>();
        adapter.updateItems(stops);
    }
}
