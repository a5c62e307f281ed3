/*
 * Shows the bus menu screen: it applies app configuration and the language saved under the "lang"
 * preference, then inflates a toolbar with three cards and gives each card a listener that opens a
 * different bus screen. A banner is loaded into the content container. Any exception thrown while
 * wiring views goes to ErrorReporter instead of closing the activity.
 */
package com.gartetro.mumbailocaltrain.Bus.Home;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gartetro.mumbailocaltrain.R;

import app.binding.ToolbarCardsBinding;
import app.locale.LocaleConfigurations;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import banner.BannerLoader;
import config.ConfigFactory;

import java.util.Locale;

public class Home extends AppCompatActivity {

    /**
     * Inflated view binding, kept as a field so its views stay reachable after onCreate.
     */
    ToolbarCardsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        // Rebuilt on every onCreate, with package name and debug flag set before build().
        ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
        configBuilder.setPackageName(getPackageName());
        configBuilder.setDebugEnabled(true);
        configBuilder.build();

        // Language code from the "lang" preference, falling back to "en"; applied first to the
        // application-wide resources.
        Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
        Configuration configuration = LocaleConfigurations.createConfiguration(locale, locale, locale);
        Resources resources = context.getResources();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Applied again to this activity's own resources, which the layout and getString calls
        // below resolve against.
        Locale myLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // setDefault changes the process-wide default locale, so other locale-aware formatting
        // follows this language too.
        Locale.setDefault(myLocale);
        conf.locale = myLocale;
        conf.setLayoutDirection(myLocale);
        res.updateConfiguration(conf,dm);


        binding= ToolbarCardsBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);

        try {

            Toolbar toolbar;


            toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.material_teal700));
            // Action-bar calls rely on setSupportActionBar having installed the toolbar just
            // above.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new HomeBackClickListener(this)
            );
            getSupportActionBar().setTitle(getResources().getString(R.string.bus));
            // Middle card opens BusRouteStop_all, bottom opens BusHome and top opens
            // BusHome_A_to_B.
            binding.middleCard.setOnClickListener(new OpenAllStopsClickListener(this));
            binding.bottomCard.setOnClickListener(new OpenBusSearchClickListener(this));
            binding.topCard.setOnClickListener(new OpenAtoBClickListener(this));
            // Loaded last, so a failure here leaves the card listeners already in place.
            BannerLoader bannerLoader = new BannerLoader(this, getApplicationContext());
            bannerLoader.load(binding.contentContainer);
        }

        catch (Exception e){
            ErrorReporter errorReporter = new ErrorReporter();
            errorReporter.report(
                    getApplicationContext(),
                    e,
                    "72 (Bus) Home  Error  ",
                    "Home (Bus)   (Activty ) ");
        }
    }

}
