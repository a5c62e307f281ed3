/*
 * Activity listing bus routes between the two stations passed in the from_metro_station and
 * to_metro_station extras. onCreate applies the saved language, sets up the toolbar and a
 * StationListAdapter on the recycler, then starts RouteLoadTask. refreshAdapter copies every
 * RouteGroupItem in stations into that adapter and refreshes it once. The adapter must exist
 * before refreshAdapter is called, or it throws NullPointerException.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import app.binding.RecyclerToolbarBinding;
import app.locale.LocaleConfigurations;

import adapter.StationListAdapter;
import listener.SearchBusListener;
import errors.ErrorReporter;
import config.ConfigFactory;
import model.RouteGroupItem;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class SearchBus extends AppCompatActivity implements SearchBusListener {
    /**
     * Raw list expected to hold only RouteGroupItem objects, because refreshAdapter casts each
     * element.
     */
    ArrayList stations = new ArrayList<>();
    StationListAdapter stationAdapter;
    String fromStation;
    String toStation;
    RecyclerToolbarBinding binding;

    /**
     * Reads the activity's fields directly. Each route adds one adapter row, passing its thirteen
     * fields in the order addItem takes them, and refresh runs once after the loop rather than per
     * item. An empty stations list still calls refresh with no rows added.
     */
    static void refreshAdapter(SearchBus searchBus) {
        ArrayList routesArray = new ArrayList<>();
        ArrayList farearray = new ArrayList<>();
        ArrayList rArray = new ArrayList<>();
        int count = searchBus.stations.size();
        Iterator it = searchBus.stations.iterator();
        while (it.hasNext()) {
            // Any element that is not a RouteGroupItem throws ClassCastException here.
            RouteGroupItem routeGroupItem = (RouteGroupItem) it.next();
            routeGroupItem.getRouteNumber();
            routeGroupItem.getSource();
            searchBus.stationAdapter.addItem(routeGroupItem.getRouteNumber(), routeGroupItem.getRouteName(), routeGroupItem.getSource(), routeGroupItem.getDirection(), routeGroupItem.getDestination(), routeGroupItem.getStops(), routeGroupItem.getStopCount(), routeGroupItem.getDistance(), routeGroupItem.getDepartureTime(), routeGroupItem.getFare(), routeGroupItem.getArrivalTime(), routeGroupItem.getDuration(), routeGroupItem.getId());
        }
        searchBus.stationAdapter.refresh();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();

        {
            ConfigBuilder config = ConfigFactory.create(context, 0);
            config.setName(getPackageName());
            config.setUseDefault(true);

            config.build();

        }

        // 🔹 Load saved language
        String langCode = PreferenceHelper.getString("lang", "en");

        // 🔹 App-level locale
        Locale appLocale = new Locale(langCode);

        // This is the same two-step language setup as the stop picker: application resources
        // first, then this activity's resources plus the default Locale, all before inflation.
        Configuration appConfig = LocaleConfigurations.createConfiguration(appLocale,appLocale,appLocale);

        Resources appResources = context.getResources();
        appConfig.locale = appLocale;
        appConfig.setLayoutDirection(appLocale);
        appResources.updateConfiguration(appConfig, appResources.getDisplayMetrics());




        String language2 = PreferenceHelper.getString("lang", "en");

        Locale locale2 = new Locale(language2);
        Resources resources2 = getResources();
        Locale.setDefault(locale2);
        DisplayMetrics dm2 = resources2.getDisplayMetrics();
        Configuration config2 = resources2.getConfiguration();

        config2.locale = locale2;
        config2.setLayoutDirection(locale2);


        resources2.updateConfiguration(config2, dm2);

       binding=RecyclerToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            setSupportActionBar(binding.toolbar);
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Intent i = getIntent();
            // Missing extras make getExtras() null, and the exception goes to the catch before the
            // adapter is created or the task is started.
            fromStation = i.getExtras().getString("from_metro_station");
            toStation = i.getExtras().getString("to_metro_station");
            binding.titleText.setText(fromStation);
            binding.subtitleText.setText(toStation);
            getSupportActionBar().setTitle(fromStation + getResources().getString( R.string.space_to_space) + toStation);
            binding.toolbar.setNavigationOnClickListener(new SearchBusBackListener(this));
            // The adapter is created before the task starts, since refreshAdapter writes into
            // stationAdapter.
            stationAdapter = new StationListAdapter(this, binding.recyclerView, this,1);
            // An empty String array is passed as the task's parameters, and the constructor's
            // second argument is null.
            new RouteLoadTask(this, null).execute(new String[0]);

        } catch (Exception ce) {
            ErrorReporter errorReporter = new ErrorReporter();
            Context applicationContext = getApplicationContext();
            errorReporter.report(applicationContext, ce, "90 SearchBus  ", "SearchBus   (Activty ) ");
        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }



}
