/*
 * Activity that shows the metro dashboard: six cards, each wired to its own listener class that
 * receives this activity. Setup applies the stored language to the application and activity
 * resources, inflates the layout and installs the toolbar before the try block. Toolbar styling,
 * the card listeners and the banner are set inside the try block, so an exception stops the
 * remaining wiring and is sent to ErrorReporter.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import com.gartetro.mumbailocaltrain.R;

import banner.BannerLoader;
import app.binding.DashboardBinding;
import config.ConfigFactory;
import app.locale.LocaleConfigurations;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public class Metro_Line_Picker extends AppCompatActivity {
    DashboardBinding binding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Context appContext = getApplicationContext();


        ConfigBuilder builder = ConfigFactory.create(appContext,0);
        builder.setName(getPackageName());
        builder.setEnabled(true);
        builder.build();

        // Uses the language code from preferences, "en" if unset, and applies it to the
        // application-wide resources.
        Locale locale = new Locale( PreferenceHelper .getOrDefault("lang", "en"));
        Configuration cfg = LocaleConfigurations.createConfiguration(locale,locale,locale);
        Resources res = appContext.getResources();
        cfg.locale = locale;
        cfg.setLayoutDirection(locale);
        res.updateConfiguration(cfg, res.getDisplayMetrics());


        // Applies the same language to the activity's resources and the default locale before the
        // layout is inflated.
        Locale locale_cb = new Locale( PreferenceHelper.getOrDefault("lang", "en"));
        Resources resources = getResources();
        Locale.setDefault(locale_cb);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale_cb;
        configuration.setLayoutDirection(locale_cb);
        resources.updateConfiguration(configuration, displayMetrics);

        binding = DashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The getSupportActionBar calls below depend on the toolbar being installed here first.
        setSupportActionBar(binding.toolbar);
try {
    binding.toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.blue));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new LinePickerBackListener(this));
    getSupportActionBar().setTitle(getResources().getString(R.string.metrolinetypes));

        // Listeners are attached in sequence, so an exception from one constructor leaves the
        // later cards without handlers.
        binding.card2.setOnClickListener(new LinePickerHomeOneListener(this));


        binding.card4.setOnClickListener(new LinePickerMapListener(this));


        binding.card3.setOnClickListener(new LinePickerHomeTwoListener(this));

   binding.card1.setOnClickListener(new LinePickerFareListener(this));

    binding.card5.setOnClickListener(new LinePickerOffenceListener(this));

    binding.card6.setOnClickListener(new LinePickerCardReloadListener(this));
    // The banner loads last into contentFrame and is skipped when anything earlier in the try
    // block fails.
    new BannerLoader(this,getApplicationContext()).load(binding.contentFrame);
} catch (Exception e) {
    new  ErrorReporter().report(getApplicationContext(),e,"110  Metro_line_Picker click  load error :" ,  "Metro_line_Picker   (Activty ) "  );

}
    }
}
