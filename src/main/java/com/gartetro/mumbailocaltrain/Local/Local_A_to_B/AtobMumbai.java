/*
 * Hosts the A-to-B screen. It builds the preference store, then applies the language saved under
 * "lang" (default "en") to both the application and the activity resources. Only after that does
 * it put a HomeFragment into the container, so the fragment's views are inflated with the chosen
 * language.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.gartetro.mumbailocaltrain.R;

import java.util.Locale;

import config.ConfigFactory;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.altevio.ui.HomeFragment;

public class AtobMumbai extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_atob_host);

        Context context = getApplicationContext();

        // Must run before the "lang" lookups below.
        ConfigBuilder locale = ConfigFactory.create(context, 0);
        locale.setPrefsName(getPackageName());
        locale.setUseDefaultSharedPreference(true);
        locale.build();

        // Change locale settings in the app.
        Locale locale2 = new Locale(PreferenceHelper.getString("lang", "en"));

        // Applies the language to the application context's resources only. The block further down
        // repeats the step for this activity's resources and also changes the default locale.
        Configuration configuration = LocaleConfigurations.createConfiguration(locale2, locale2, locale2);

        Resources resources2 = context.getResources();
        configuration.locale = locale2;
        configuration.setLayoutDirection(locale2);
        resources2.updateConfiguration(configuration, resources2.getDisplayMetrics());

        Locale locale4 = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources res = this.getResources();
        // Locale.setDefault changes the default for the whole process, which affects
        // locale-sensitive calls such as String.format and toLowerCase() anywhere in the app.
        Locale.setDefault(locale4);
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        conf.locale = locale4;
        conf.setLayoutDirection(locale4);


        res.updateConfiguration(conf, dm);

        // The fragment is added after the resource updates. replace drops any fragment already in
        // the container, for example one restored after the activity is recreated.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, new HomeFragment());
        fragmentTransaction.commit();
    }
}
