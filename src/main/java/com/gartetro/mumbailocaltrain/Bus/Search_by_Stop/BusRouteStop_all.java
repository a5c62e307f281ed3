/*
 * Search screen across all bus stops. onCreate applies configuration and the saved "lang"
 * language, sets up the toolbar, posts BannerAdLoader to the header and shows a LoadingHelper. It
 * fills the secondary list with recent entries from the "recent_data_by_bus" database, then wires
 * clear, back and search listeners and starts BusMasterLoader on a new thread with that helper.
 * onResume rebuilds the recent list each time the screen returns to the front.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.gartetro.mumbailocaltrain.R;

import app.binding.SearchToolbarBinding;
import app.list.BusDataAdapter;
import app.locale.LocaleConfigurations;
import app.lanvotec.RecentBusByBusDbHelper;
import app.transit.BusRouteAdapter;
import listener.BusStopListener;
import errors.ErrorReporter;
import model.BusStopItem;
import loading.LoadingHelper;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;

import java.util.ArrayList;
import java.util.Locale;

public class BusRouteStop_all extends AppCompatActivity implements BusStopListener {

    final static public  int DEFAULT_VALUE = 0;
    /**
     * Complete stop list that searches filter from.
     */
    ArrayList<BusStopItem> stops = new ArrayList<>();
    /**
     * Buffer for the current search results.
     */
    ArrayList<BusStopItem> filteredStops = new ArrayList<>();
    BusRouteAdapter adapter;
    SearchToolbarBinding binding;
    /**
     * Banner view, assigned outside this class.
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

            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.material_teal700));
            // Posted so the banner loader runs after the header has been laid out.
            binding.headerContainer.post(new BannerAdLoader(this));

            setSupportActionBar(binding.toolbar);


            LoadingHelper loadingHelper = new LoadingHelper(this, this);
            // Shown here; onCreate never hides this instance itself.
            loadingHelper.show();

            getSupportActionBar().setTitle(getResources().getString(R.string.bus_search_all));

            // Reads the recent list synchronously on the main thread; getStations returns a raw
            // ArrayList.
            RecentBusByBusDbHelper db = new RecentBusByBusDbHelper(getApplicationContext(), "recent_data_by_bus", null, 1);
            ArrayList stop_item = db.getStations();

            // Recent entries use the secondary recycler view, separate from the main search list.
            BusDataAdapter stop_adapter = new BusDataAdapter(getApplicationContext(), stop_item);
            RecyclerView recent_recyclerView = binding.secondaryRecyclerView;
            LinearLayoutManager recent_layoutManager = new LinearLayoutManager(getApplicationContext());
            recent_recyclerView.setLayoutManager(recent_layoutManager);
            recent_recyclerView.setAdapter(stop_adapter);

            // Logo clears the search box; BackClickListener closes the screen; SearchTextWatcher
            // reacts to typing.
            binding.logoImage.setOnClickListener(new ClearSearchListener(this));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
            binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
            // The LoadingHelper shown above is passed to the loader thread.
            Thread t1 = new Thread(new BusMasterLoader(this, loadingHelper));
            t1.start();

        } catch (Exception e) {
            ErrorReporter errorReporter = new ErrorReporter();
            errorReporter.report(
                    getApplicationContext(),
                    e,
                    "73   Error  ",
                    " BusRouteStopAll  (Activity ) ");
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
    public void onResume() {
        super.onResume();
        // A new LoadingHelper object, distinct from the one handed to BusMasterLoader in onCreate.
        LoadingHelper loadingHelper = new LoadingHelper(this, this);
        loadingHelper.show();
        RecentBusByBusDbHelper db = new RecentBusByBusDbHelper(getApplicationContext(), "recent_data_by_bus", null, 1);
        ArrayList stop_item = db.getStations();

        BusDataAdapter stop_adapter = new BusDataAdapter(getApplicationContext(), stop_item);
        RecyclerView recent_recyclerView = binding.secondaryRecyclerView;
        LinearLayoutManager recent_layoutManager = new LinearLayoutManager(getApplicationContext());
        recent_recyclerView.setLayoutManager(recent_layoutManager);
        recent_recyclerView.setAdapter(stop_adapter);
        // Hides only the helper created in this method.
        loadingHelper.hide();
    }
}
