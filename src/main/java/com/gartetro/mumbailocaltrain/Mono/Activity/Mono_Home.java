/*
 * Hosts the tabbed home screen of the mono section. onCreate builds the shared config, then
 * applies the language stored under "lang" (default "en") to both the application and activity
 * resources before inflating, so strings and layout direction follow that language. A
 * FeaturePagerAdapter feeds the view pager, the tab layout mirrors it, and the "prev_ins" extra
 * picks the starting tab. Any exception during setup is logged and passed to ErrorReporter.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import app.binding.TabPagerBinding;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import errors.ErrorReporter;
import app.pager.FeaturePagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class Mono_Home extends AppCompatActivity {

    TabPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything runs inside one try, so a failure at any step skips the remaining setup and
        // leaves the screen as far as it got.
        try {
            Context context = getApplicationContext();

            ConfigBuilder cb = new ConfigBuilder();
            cb.setContext(context);
            cb.setMode(0);
            cb.setPackageName(getPackageName());
            cb.setDebug(true);
            cb.build();

            // Apply saved locale before inflating
            String lang = PreferenceHelper.getString("lang", "en");
            Locale locale = new Locale(lang);
            Configuration config = new Configuration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            Locale.setDefault(locale);

            // The same locale is written to the application context's resources here and to this
            // activity's own resources below, so string lookups through either context resolve in
            // the chosen language.
            Resources appResources = context.getResources();
            config.locale = locale;
            config.setLayoutDirection(locale);
            appResources.updateConfiguration(config, appResources.getDisplayMetrics());

            Resources resources = getResources();
            Locale locale1 = new Locale(PreferenceHelper.getString("lang", "en"));
            Locale.setDefault(locale1);
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.locale = locale1;
            conf.setLayoutDirection(locale1);
            resources.updateConfiguration(conf, dm);

            // Inflation comes after both resource updates, so the layout loads its text in the
            // chosen language.
            binding = TabPagerBinding.inflate(getLayoutInflater());
            View view = binding.getRoot();
            setContentView(view);

            Intent in = getIntent();
            FeaturePagerAdapter adapter = new FeaturePagerAdapter(getSupportFragmentManager(), getApplicationContext());
            binding.viewPager.setAdapter(adapter);
            // setupWithViewPager builds one tab per adapter page and keeps the selected tab in
            // step with swipes.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // getExtras() must return a bundle, or the call throws and the catch reports it. Only
            // the value "select" moves the pager to index 1, the second tab, with a smooth scroll;
            // a missing or different value keeps the first tab.
            if (in.getExtras().getString("prev_ins") != null) {
                if (in.getExtras().getString("prev_ins").equals("select")) {
                    binding.viewPager.setCurrentItem(1, true);
                }
            }
        } catch (Exception e) {
            // String.valueOf turns a null message into "null", so the log call itself always gets
            // a string.
            Log.d("error", String.valueOf(e.getMessage()));
            ErrorReporter r = new ErrorReporter();
            r.report(getApplicationContext(), e, "48 Mono_Home  error ", " Mono_Home  (Activity ) ");
        }
    }
}
