/*
 * Activity that shows a tabbed pager of metro screens and picks the pager from the line_type
 * intent extra. It first builds the preference config and applies the stored language to the
 * application and activity resources, then inflates the layout. A line_type of "1" uses
 * ThreePagerAdapter and "2" uses TwoPagerAdapter; any other value sets no adapter and leaves the
 * tabs empty. Any exception, including missing extras or a missing line_type, is logged and passed
 * to ErrorReporter.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import app.binding.MainTabsBinding;
import app.pager.ThreePagerAdapter;
import app.pager.TwoPagerAdapter;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class Metro_Home extends AppCompatActivity {
    MainTabsBinding binding;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
try {

            Context appContext = getApplicationContext();
            ConfigBuilder builder2 = new ConfigBuilder();
            builder2.setContext(appContext);
            builder2.setMode(0);
            builder2.setName(getPackageName());
            builder2.setEnabled(true);
            builder2.build();
            // Uses the language code from preferences, with "en" as the fallback, for a fresh
            // Configuration on the application resources.
            Locale locale = new Locale(PreferenceHelper.getOrDefault("lang", "en"));

            Configuration config = new Configuration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);

            Locale.setDefault(locale);

            Resources res = appContext.getResources();
            config.locale = locale;
            config.setLayoutDirection(locale);

            res.updateConfiguration(config, res.getDisplayMetrics());

            // Applies the same language to the activity's resources; this has to come before the
            // binding is inflated so the views pick it up.
            Locale locale_cb = new Locale(PreferenceHelper.getOrDefault("lang", "en"));
            Resources resources = getResources();
            Locale.setDefault(locale_cb);
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration2 = resources.getConfiguration();
            configuration2.locale = locale_cb;
            configuration2.setLayoutDirection(locale_cb);
            resources.updateConfiguration(configuration2, displayMetrics);


        binding = MainTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent i;
        i = getIntent();

            // If the intent carries no extras or no line_type, this line throws and control moves
            // to the catch block with no pager set.
            if (i.getExtras().getString("line_type").equals("1") ) {
                final ThreePagerAdapter tPA = new ThreePagerAdapter (getSupportFragmentManager(), getApplicationContext());
                binding.viewPager.setAdapter(tPA);
                // setupWithViewPager runs after setAdapter so the tabs are built from the new
                // adapter's pages.
                binding.tabLayout.setupWithViewPager(binding.viewPager);
            }
            if (i.getExtras().getString("line_type").equals("2") ) {
                final TwoPagerAdapter dPA = new TwoPagerAdapter (getSupportFragmentManager(), getApplicationContext());
                binding.viewPager.setAdapter(dPA);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
            }
        }catch (Exception e ){
            Log.d("error",String.valueOf(e.getMessage()));
            new  ErrorReporter().report(getApplicationContext(),e,"94  Metro_Home error :" ,  "Metro_Home   (Activty ) "  );

        }
    }
}
