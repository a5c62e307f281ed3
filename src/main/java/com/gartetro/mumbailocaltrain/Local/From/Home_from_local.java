/*
 * Hosts a tabbed ViewPager for the local "from" screens. It first applies the saved "lang"
 * preference to the application and activity resources, and only then inflates the layout, so tab
 * content resolves in that language. The "type local" extra selects the TypedPagerAdapter type as
 * an integer, and its absence falls back to 0. Any failure here, such as a missing extras bundle
 * or a non-numeric "type local" value, is caught and sent to ErrorReporter, and the screen stays
 * unset.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import app.binding.TabsBinding;
import app.pager.TypedPagerAdapter;

import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Tab host for the local "from" screens.
 */
public class Home_from_local extends AppCompatActivity {
    TabsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         try {
            Context ctx = getApplicationContext();
            // The config is built before the PreferenceHelper lookups below.
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.setContext(ctx);
            configBuilder.setFlags(0);
            configBuilder.setPackageName(getPackageName());
            configBuilder.setEnabled(true);
            configBuilder.build();

            // The language is set both on the application context's resources and on this
            // activity's resources. It is also set as the JVM default locale.
            Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
            Configuration config = new Configuration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            Locale.setDefault(locale);
            Resources res = ctx.getResources();
                config.locale = locale;
                config.setLayoutDirection(locale);
                res.updateConfiguration(config, res.getDisplayMetrics());


            Locale locale1 = new Locale(PreferenceHelper.getString("lang", "en"));
            Resources res1 = this.getResources();
            Locale.setDefault(locale1);
            DisplayMetrics dm = res1.getDisplayMetrics();
            Configuration config1 = res1.getConfiguration();
            config1.locale = locale1;
            config1.setLayoutDirection(locale1);
            res1.updateConfiguration(config1, dm);
            binding = TabsBinding.inflate(this.getLayoutInflater());
            this.setContentView(binding.getRootView());
            // The TabLayout is linked first and the adapter is set afterwards. setupWithViewPager
            // listens for adapter changes by default, so the tabs fill in once setAdapter runs.
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);

            if (this.getIntent().getExtras().getString("type local") != null) {
                // Integer.parseInt throws NumberFormatException for a non-numeric value, which
                // goes to the catch block, so no adapter is set.
                this.binding.viewPager.setAdapter(new TypedPagerAdapter(this.getSupportFragmentManager(), this.getApplicationContext(), Integer.parseInt(this.getIntent().getExtras().getString("type local"))));
            } else {
                this.binding.viewPager.setAdapter(new TypedPagerAdapter(this.getSupportFragmentManager(), this.getApplicationContext(), 0));
            }

        } catch (Exception e) {
            (new ErrorReporter()).report(this.getApplicationContext(), e, "47 fragement Transaction Error Might be-", "Home_from_local (Activity) ");
            Log.d("error", String.valueOf(e.getMessage()));
        }
    }
}
