/*
 * Lists every ferry from FerryDatabaseHelper in a RecyclerView and filters it live as the user
 * types. After applying the saved "lang" locale to the application and activity resources,
 * onCreate inflates the layout, wires the toolbar, clear icon and search field listeners, and then
 * loads an adaptive banner. The adapter and binding fields are shared with SearchTextWatcher and
 * ClearSearchClickListener, which read them directly, so they must be set before those listeners
 * fire. Exceptions in onCreate go to ErrorReporter.
 */
package com.gartetro.mumbailocaltrain.Ferry;

import com.gartetro.mumbailocaltrain.R;
import app.binding.SearchBinding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.google.android.material.snackbar.Snackbar;

import adapters.FerryListAdapter;
import ads.AdRequestFactory;
import errors.ErrorReporter;
import app.ferry.FerryDatabaseHelper;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.Locale;

public class Ferry_Viewer extends AppCompatActivity {

    SearchBinding binding;
    /**
     * Raw list returned by getAllFerries; it is handed as-is to the adapter, whose contents
     * SearchTextWatcher later replaces.
     */
    ArrayList ferryList;
    FerryListAdapter adapter;
    AdView adView;
    /**
     * Position checked when testing whether the first loaded ferry entry is null.
     */
    public static final int START_INDEX = 0;

    /**
     * Builds an adaptive anchored banner sized to the content frame's width in dp and loads it
     * into a fresh AdView.
     */
    private void loadBannerAd() {
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_adaptive_id));
        // Removing the old views first leaves the new AdView as the frame's only child, even if
        // this method runs again.
        binding.contentFrame.removeAllViews();
        binding.contentFrame.addView(adView);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = binding.contentFrame.getWidth();

        // During onCreate the frame has not been laid out yet, so its width is usually 0 and the
        // full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are converted to dp for the ad size API. For example, 1080 px at density 2.75
        // becomes (int) 392.7 = 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize =  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            Context context = getApplicationContext();

            ConfigBuilder builder = new ConfigBuilder();
            builder.setContext(context);
            builder.setMode(0);
            builder.setName(getPackageName());
            builder.setUseDefault(true);
            builder.build();

            String lang = "";
            lang = PreferenceHelper.getString("lang", "en");

            Locale locale = new Locale(lang);
            Configuration config = new Configuration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            config.locale = locale;

            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            // Read again for the second pass, which updates the activity's own Resources and
            // Configuration rather than the application context's.
            lang = PreferenceHelper.getString("lang", "en");

            Locale locale1 = new Locale(lang);

            Resources resources1 = getResources();
            Locale.setDefault(locale1);
            DisplayMetrics displayMetrics = resources1.getDisplayMetrics();

            Configuration configuration = resources1.getConfiguration();
            configuration.locale = locale1;

            configuration.setLayoutDirection(locale1);
            resources1.updateConfiguration(configuration, displayMetrics);

            binding = SearchBinding.inflate(getLayoutInflater());
            View view = binding.getRootView();
            // Inflated after both locale updates so the list screen's strings use the chosen
            // language.
            setContentView(view);

            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.ferry_list_title));
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.Background_Colour));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Both listeners keep a reference to this activity and reach into its binding when
            // clicked.
            binding.toolbar.setNavigationOnClickListener(new ViewerBackClickListener(this));
            binding.icon.setOnClickListener(new ClearSearchClickListener(this));

            // This helper instance is also passed to SearchTextWatcher, so the initial list and
            // every search use the same database object.
            FerryDatabaseHelper dbHelper = new FerryDatabaseHelper(getApplicationContext(), "mumbai_local4.db", null, 1);
            ferryList = dbHelper.getAllFerries();
            // The checks short-circuit in order. A null list stops before size(), and an empty
            // list stops before get(0), so the first-element check never runs on an empty list.
            // The snackbar only warns the user; the adapter is still built below.
            if (ferryList == null || ferryList.size() == 0 || ferryList.get(START_INDEX) == null) {
                Snackbar.make(binding.getRootView(), getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show();
            }
            adapter = new FerryListAdapter(ferryList , getApplicationContext());
            binding.list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.list.setAdapter(adapter);
            // Registered after the adapter is set, because onTextChanged calls viewer.adapter
            // directly.
            binding.searchField.addTextChangedListener(new SearchTextWatcher(this, dbHelper));

            // Called last, once the layout and list are in place; if an earlier step throws, no
            // banner is loaded.
            loadBannerAd();

        }catch (Exception e) {
          new ErrorReporter().report(getApplicationContext(),e,"138 Ferry_Viwer  parsing error time clicklistner might be  "," Ferry_Viwer  (activity ) ");
        }
    }
}
