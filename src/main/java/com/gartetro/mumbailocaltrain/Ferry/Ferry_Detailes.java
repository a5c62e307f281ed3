/*
 * Shows one ferry route's details, taken from Intent extras. Before inflating the layout, it
 * applies the saved "lang" preference to both the application and the activity resources. It
 * starts an interstitial load whose callback fills interstitialAd, then fills the text views.
 * Departure times come from FerryDatabaseHelper, and the jetty names are translated first when the
 * language is Hindi or Marathi. Any exception stops the rest of onCreate and is passed to
 * ErrorReporter.
 */
package com.gartetro.mumbailocaltrain.Ferry;

import com.gartetro.mumbailocaltrain.R;
import app.binding.StationInfoBinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import banner.BannerLoader;
import errors.ErrorReporter;
import app.ferry.FerryDatabaseHelper;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import java.util.Locale;

public class Ferry_Detailes extends AppCompatActivity {

    StationInfoBinding binding;
    /**
     * Null until FerryAdLoadCallback stores a loaded ad; it is set back to null if the load fails.
     */
    InterstitialAd interstitialAd;
    FerryDatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Context context = getApplicationContext();

            // Built before any PreferenceHelper read in this method, with the package name and
            // mode 0.
            ConfigBuilder builder = new ConfigBuilder();
            builder.setContext(context);
            builder.setMode(0);
            builder.setName(getPackageName());
            builder.setUseDefault(true);
            builder.build();

            // The "lang" preference falls back to "en" when unset, and Locale, layout direction
            // and the JVM default locale all follow it.
            String lang = "";
            lang = PreferenceHelper.getString("lang", "en");

            Locale locale = new Locale(lang);

            Configuration config = new Configuration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            Locale.setDefault(locale);
            // These are the application context's resources, which are separate from the
            // activity's own Resources object updated further down; each needs the locale applied.
            Resources resources = context.getResources();
            config.locale = locale;

            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            lang = PreferenceHelper.getString("lang", "en");

            // The same preference is applied a second time, now to the activity's current
            // Configuration, so getString calls and the inflated layout below use the chosen
            // language.
            Locale locale1 = new Locale(lang);
            Resources resources1 = getResources();
            Locale.setDefault(locale1);
            DisplayMetrics displayMetrics = resources1.getDisplayMetrics();

            Configuration configuration = resources1.getConfiguration();
            configuration.locale = locale1;

            configuration.setLayoutDirection(locale1);
            resources1.updateConfiguration(configuration, displayMetrics);


            // Inflation happens after both resource updates, so the layout text resolves in the
            // selected locale.
            binding = StationInfoBinding.inflate(getLayoutInflater());
            View view = binding.getRootView();
            setContentView(view);

            Intent intent = getIntent();
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            AdRequest adRequest = new AdRequest.Builder().build();

            // Loading is asynchronous. If back is pressed before FerryAdLoadCallback runs,
            // interstitialAd is still null and no ad is shown.
            InterstitialAd.load(this, getResources().getString(R.string.ferry_interstitial_id), adRequest, new FerryAdLoadCallback(this));

            ConfigBuilder builder1 = new ConfigBuilder();
            builder1.setContext(getApplicationContext());
            builder1.setMode(0);
            builder1.setName(getPackageName());
            builder1.setUseDefault(true);
            builder1.build();


            getSupportActionBar().setTitle(getResources().getString(R.string.ferry_details_title));
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.Background_Colour));
            binding.toolbar.setNavigationOnClickListener(new DetailBackClickListener(this));

            // Each extra key maps to a fixed view. If getExtras() returns null, the exception
            // lands in the catch block and the remaining views stay unfilled.
            binding.toText.setText( intent.getExtras().getString("freq_farry"));
            binding.subtitleText.setText( intent.getExtras().getString("avai_farry"));
            binding.titleText.setText( intent.getExtras().getString("fare_farry"));
            binding.distanceText.setText(intent.getExtras().getString("journey_time"));

            // This opens the same database file and version that Ferry_Viewer uses for the list.
            dbHelper = new FerryDatabaseHelper(getApplicationContext(), "mumbai_local4.db", null, 1);

            binding.platformText.setText(intent.getExtras().getString("first_farry"));
            binding.noteText.setText(intent.getExtras().getString("last_farry"));
            // For "hi" or "mr", both jetty names go through translateJettyName before
            // getFerryTimes. For "en", the raw extras are passed instead. Any other value fills
            // neither fromText nor timeText.
            if(PreferenceHelper.getValue("lang").equals("hi") || PreferenceHelper.getValue("lang").equals("mr")) {
                // Element 0 of the returned array goes to fromText and element 1 to timeText; each
                // element is fetched with its own getFerryTimes call.
                String from_direction = dbHelper.getFerryTimes(dbHelper.translateJettyName(intent.getExtras().getString("first_farry")), dbHelper.translateJettyName(intent.getExtras().getString("last_farry")))[0];
                String lastFerny = dbHelper.getFerryTimes(dbHelper.translateJettyName(intent.getExtras().getString("first_farry")), dbHelper.translateJettyName(intent.getExtras().getString("last_farry")))[1];

                binding.fromText.setText(from_direction);
                binding.timeText.setText(lastFerny);
            }

            if(PreferenceHelper.getValue("lang").equals("en")) {
                String from_direction = dbHelper.getFerryTimes((intent.getExtras().getString("first_farry")), (intent.getExtras().getString("last_farry")))[0];
                String lastFerny = dbHelper.getFerryTimes((intent.getExtras().getString("first_farry")), (intent.getExtras().getString("last_farry")))[1];

                binding.fromText.setText(from_direction);
                binding.timeText.setText(lastFerny);
            }

            // The banner is added to contentFrame last, so an exception in any earlier step means
            // no banner is shown.
            BannerLoader bInfoLoader = new BannerLoader(this , getApplicationContext());

            bInfoLoader.load(binding.contentFrame);

        } catch (Exception e) {

            // Reports the failure through ErrorReporter with a screen tag and also logs the
            // message. String.valueOf keeps a null message from throwing.
            new ErrorReporter().report(getApplicationContext(),e,"102 Ferry_Detailes  parsing error time clicklistner might be  "," Ferry_Detailes  (activity ) ");
            Log.d("error1",String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the ad only if one has loaded. super.onBackPressed still runs afterward in every
        // case, so the activity closes with or without the ad.
        if (interstitialAd != null) {
            interstitialAd.show(this); // Show the interstitial ad
        }
        super.onBackPressed();
    }
}
