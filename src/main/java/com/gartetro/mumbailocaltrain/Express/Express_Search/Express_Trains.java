/*
 * Hosts the express search form. It first applies the saved language, then wires the from and to
 * labels, the date label, the swap icon, the search card and the clear-history control to small
 * listener classes. Those listeners read and change this activity's fields and binding.
 * fromStation and toStation hold the chosen stations and start as placeholder strings. The picker
 * activities return new values through onActivityResult, and onResume copies them into the labels
 * and reloads the recent-search list. travelDate stays empty until a date is picked.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import app.binding.TrainListBinding;
import app.list.ExpressSearchAdapter;
import app.locale.LocaleConfigurations;
import app.lanvotec.RecentExpressDbHelper;
import banner.BannerLoader;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.mumbailocaltrain.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Express_Trains extends AppCompatActivity {


    /**
     * The chosen station names. onResume writes them into titleText and subtitleText;
     * onActivityResult and SwapStationsClickListener change them.
     */
    String fromStation, toStation;
    /**
     * Shared with the listener classes, which read and update its views directly.
     */
    TrainListBinding binding;
    /**
     * The English short weekday set by DateSetListener. While it is empty, SearchClickListener
     * sends an empty "time" extra.
     */
    String travelDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context applicationContext = getApplicationContext();
        // The preference store, named after the package, is built before PreferenceHelper is read.
        // If no "lang" value is saved, "en" is used.
        ConfigBuilder preferenceBuilder = ConfigFactory.create(applicationContext, 0);
        preferenceBuilder.setPreferencesName(getPackageName());
        preferenceBuilder.setUseDefaultPreferences(true);
        preferenceBuilder.build();
        Locale baseLocale = new Locale(PreferenceHelper.getPreferedLanguage("lang", "en"));
        Configuration BaseConfiguration = LocaleConfigurations.createConfiguration(baseLocale, baseLocale, baseLocale);
        Resources res = applicationContext.getResources();
        BaseConfiguration.locale = baseLocale;
        BaseConfiguration.setLayoutDirection(baseLocale);
        DisplayMetrics dm = res.getDisplayMetrics();
        res.updateConfiguration(BaseConfiguration, dm);

        // The same locale is applied again to this activity's own resources and made the JVM
        // default. getString and the default-locale date formats here and in the listeners then
        // use it.
        Locale myLocale = new Locale(PreferenceHelper.getPreferedLanguage("lang", "en"));
        Resources res2 = getResources();
        DisplayMetrics dm2 = res2.getDisplayMetrics();
        Configuration conf = res2.getConfiguration();
        Locale.setDefault(myLocale);
        conf.locale = myLocale;
        conf.setLayoutDirection(myLocale);
        res2.updateConfiguration(conf, dm2);

        // Inflating only after both updates makes the layout's strings come from the chosen
        // language.
        binding = TrainListBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);
        try {
            // Placeholder texts. SearchClickListener and SwapStationsClickListener compare the
            // label text against them to detect an unchosen station.
            fromStation = getResources().getString(R.string.action_FromStation);
            toStation = getResources().getString(R.string.action_ToStation);
            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.star_name));
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
            binding.toolbar.setNavigationOnClickListener(new TrainsBackClickListener(this));
            // Opens the recent express searches database; getStations supplies the rows for the
            // list.
            RecentExpressDbHelper mDBHelper = new RecentExpressDbHelper(getApplicationContext(), "my_expres_recent", null, 1);
            ExpressSearchAdapter adapter = new ExpressSearchAdapter(getApplicationContext(), mDBHelper.getStations());
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            // Reverse layout makes the adapter's last item the first one drawn.
            llm.setReverseLayout(true);
            llm.setStackFromEnd(true);
            binding.list.setLayoutManager(llm);
            binding.list.setAdapter(adapter);
            // overlayFrame is visible only while at least one recent search exists.
            binding.overlayFrame.setVisibility(View.VISIBLE);
            if (mDBHelper.getStations().isEmpty()) {
                binding.overlayFrame.setVisibility(View.INVISIBLE);
            }
            // The from and to pickers are started with request codes 2 and 1, which
            // onActivityResult tells apart.
            binding.timeText.setOnClickListener(new ClearRecentClickListener(this, mDBHelper));
            binding.titleText.setOnClickListener(new FromStationClickListener(this));
            binding.subtitleText.setOnClickListener(new ToStationClickListener(this));
            // The date label starts as today's weekday in the default locale, while travelDate
            // stays empty until a date is picked.
            Date current = Calendar.getInstance().getTime();
            SimpleDateFormat weekdayFormat;
            weekdayFormat = new SimpleDateFormat("E", Locale.getDefault());
            String day1 = weekdayFormat.format(current);
            binding.statusText.setText(day1);
            binding.statusText.setOnClickListener(new DatePickerClickListener(this));
            binding.icon.setOnClickListener(new SwapStationsClickListener(this));
            binding.card.setOnClickListener(new SearchClickListener(this));

            BannerLoader bannerLoader = new BannerLoader(this, getApplicationContext());
            bannerLoader.load(binding.contentFrame);

        } catch (Exception e) {
            // An exception here is logged and reported instead of thrown. Views set up before it
            // keep working, and listeners after it stay unattached.
            Log.d("error", String.valueOf(e.getMessage()));
            new ErrorReporter().report(getApplicationContext(), e, "300 Express_Trains  ", "Express_Trains   (Activty ) ");
        }
    }


    /**
     * Only a RESULT_OK result with data is used. Code 2 comes from the from-station picker and
     * stores its MESSAGE1 extra in fromStation; code 1 comes from the to-station picker and stores
     * MESSAGE in toStation. Android calls this before onResume, which then rewrites both labels
     * from the stored fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 2) {
                    fromStation = data.getStringExtra("MESSAGE1");
                    binding.titleText.setText(toStation);
                    binding.titleText.setTextColor(getResources().getColor(R.color.text_secondary));
                }
                if (requestCode == 1) {
                    toStation = data.getStringExtra("MESSAGE");
                    binding.subtitleText.setText(fromStation);
                    binding.subtitleText.setTextColor(getResources().getColor(R.color.text_secondary));
                }
            }
        }
    }

    /**
     * Runs after onCreate and after every return from a picker. It refreshes the labels from the
     * fields and rebuilds the recent list with a new adapter, so rows saved since the last visit
     * appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.titleText.setText(fromStation);
        binding.subtitleText.setText(toStation);
        // A fresh helper and adapter are created on each resume rather than kept in fields.
        RecentExpressDbHelper mDBHelper = new RecentExpressDbHelper(getApplicationContext(), "my_expres_recent", null, 1);
        ExpressSearchAdapter adapter = new ExpressSearchAdapter(getApplicationContext(), mDBHelper.getStations());
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setReverseLayout(true);
        llm.setStackFromEnd(true);
        binding.list.setLayoutManager(llm);
        binding.list.setAdapter(adapter);
        binding.overlayFrame.setVisibility(View.VISIBLE);
        if (mDBHelper.getStations().isEmpty()) {
            binding.overlayFrame.setVisibility(View.INVISIBLE);
        }
    }
}
