/*
 * Activity where the user picks a bus stop for the from or to side of a trip. onCreate applies the
 * saved language, inflates the toolbar, recycler and search layout, and loads an adaptive banner.
 * It titles the screen from the type extra, then shows a LoadingHelper and starts LoadDataRunnable
 * on a new thread. Typing goes to SearchTextWatcher and the clear icon to ClearSearchListener. A
 * picked BusStop reaches onStationSelected, which hands its id and name back to the caller and
 * finishes.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import app.binding.ToolbarRecyclerSearchBinding;
import app.transit.StopAdapter;
import app.locale.LocaleConfigurations;

import listener.StationSelectionListener;
import errors.ErrorReporter;
import config.ConfigFactory;
import ads.AdRequestFactory;
import model.BusStop;
import loading.LoadingHelper;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gartetro.mumbailocaltrain.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;

import java.util.ArrayList;
import java.util.Locale;

public class PickStation_Bus extends AppCompatActivity implements StationSelectionListener {

    StopAdapter stationAdapter;
    public static final int DEFAULT_INDEX = 0;
    ToolbarRecyclerSearchBinding binding;
    AdView adView;
    /**
     * Raw package-private lists, so same-package helpers given this activity, such as
     * LoadDataRunnable and SearchTextWatcher, can read and fill them.
     */
    ArrayList allStations = new ArrayList<>();
    ArrayList filteredStations = new ArrayList<>();
    ArrayList stationNames = new ArrayList<>();

    /**
     * Builds an anchored adaptive banner sized to the container in density-independent pixels; the
     * container is emptied first, so it holds only this AdView.
     */
    private void loadBannerAd() {

        adView = new AdView(getApplicationContext());

        adView.setAdUnitId(getResources().getString( R.string.adptiv_banner_key));

        binding.container.removeAllViews();
        binding.container.addView(adView);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = binding.container.getWidth();
        // This runs from onCreate before the first layout pass, when the container reports width
        // 0, so the full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels become dp by dividing by density and truncating: e.g. 1080 px at density 2.625
        // gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();

        {
            ConfigBuilder config = ConfigFactory.create(context, DEFAULT_INDEX);
            config.setName(getPackageName());
            config.setUseDefault(true);

            config.build();

        }

        // 🔹 Load saved language
        String langCode = PreferenceHelper.getString("lang", "en");

        // 🔹 App-level locale
        Locale appLocale = new Locale(langCode);

        // The saved language, default en, is applied to the application resources here and to this
        // activity's resources below, together with Locale.setDefault. Both steps run before the
        // layout is inflated, so its strings and layout direction follow that language.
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

        binding = ToolbarRecyclerSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            loadBannerAd();
            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(
                    ContextCompat.getColor(this,  R.color.blue));
            LoadingHelper pd = new LoadingHelper(this, this);
            pd.show();

            binding.image.setOnClickListener(new ClearSearchListener(this));

            // getExtras() is null when the intent carries no extras, which throws here and lands
            // in the catch; any type other than to, compared ignoring case, gives the from title.
            if (getIntent().getExtras().getString("type").toString().equalsIgnoreCase("to")) {
                getSupportActionBar().setTitle(getResources().getString( R.string.to_station));
            } else {
                getSupportActionBar().setTitle(getResources().getString( R.string.from_station));
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new PickStationBackListener(this));
            binding.searchText.addTextChangedListener(new SearchTextWatcher(this));

            // Station data loads on a separate thread so onCreate returns at once; the runnable
            // receives this activity and the LoadingHelper shown above.
            new Thread(new LoadDataRunnable(this, pd)).start();
        } catch (Exception ce) {
            // Failures after the layout is set are reported and logged, and the screen stays open
            // with whatever setup had finished.
            ErrorReporter errorReporter = new ErrorReporter();
            Context applicationContext = getApplicationContext();
            errorReporter.report(applicationContext, ce, "131 Pickstaion bus   error", "Pickstaion Bus (Activty ) ");
            Log.d("e-57", String.valueOf(ce.getMessage()));
        }

    }

    @Override
    public void onStationSelected(BusStop station) {

        // The caller reads the stop id under id and its name under MESSAGE1; -1 passed to
        // setResult is Activity.RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("id", station.getId());
        intent.putExtra("MESSAGE1", station.getName());
        setResult(-1, intent);
        finish();

    }
}
