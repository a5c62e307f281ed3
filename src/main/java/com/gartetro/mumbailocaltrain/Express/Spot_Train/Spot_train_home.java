/*
 * Home screen for spot-train lookups. It applies the saved language, sets up the toolbar, lists
 * recent spot-train entries from a local store and wires click listeners for the panels and icons.
 * A train picked in a child screen comes back through onActivityResult with request code 1. It is
 * held in trainNumber and trainName, and onResume shows it in the title. onResume also rebuilds
 * the recent list from the store, so it reflects changes made while the screen was away.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;
import com.gartetro.mumbailocaltrain.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Locale;

import banner.BannerLoader;
import app.binding.CardRecyclerBinding;
import app.locale.LocaleConfigurations;
import prefs.PreferenceHelper;
import prefs.ConfigBuilder;
import app.lanvotec.SpotTrainLanvoTec;
import app.list.SpotTrainAdapter;
import errors.ErrorReporter;
import config.ConfigFactory;

public class Spot_train_home extends AppCompatActivity {
    /**
     * Inflated in onCreate, and every other method reaches views through it.
     */
    CardRecyclerBinding binding;
    /**
     * These start empty so the equals checks in onResume and onActivityResult work before any
     * result arrives.
     */
    String trainNumber = "";
    String trainName = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = this.getApplicationContext();
        // Built before the language lookup below, which reads PreferenceHelper.
        ConfigBuilder prefsBuilder = ConfigFactory.create(context, 0);
        prefsBuilder.setPrefsName(this.getPackageName());
        prefsBuilder.setUseDefault(true);
        prefsBuilder.build();
        // apply the saved language first to the application resources, then to this activity
        Locale appLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Configuration appConfiguration = LocaleConfigurations.createConfiguration(appLocale, appLocale, appLocale);
        Resources appResources = context.getResources();
        appConfiguration.locale = appLocale;
        appConfiguration.setLayoutDirection(appLocale);
        // Updates the application-wide resources, which the context from getApplicationContext
        // uses.
        appResources.updateConfiguration(appConfiguration, appResources.getDisplayMetrics());
        // The language is read again for this activity's own resources and is also set as the JVM
        // default locale.
        Locale activityLocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources activityResources = this.getResources();
        Locale.setDefault(activityLocale);
        DisplayMetrics displayMetrics = activityResources.getDisplayMetrics();
        Configuration activityConfiguration = activityResources.getConfiguration();
        activityConfiguration.locale = activityLocale;
        activityConfiguration.setLayoutDirection(activityLocale);
        activityResources.updateConfiguration(activityConfiguration, displayMetrics);
        // Inflated only after both locale updates, so strings in the layout resolve in the saved
        // language.
        this.binding = CardRecyclerBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        try {
            this.setSupportActionBar(this.binding.toolbar);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setTitle(this.getResources().getString(R.string.spot_train_title));
            this.binding.toolbar.setBackgroundColor(this.getResources().getColor(R.color.Background_Colour));
            SpotTrainLanvoTec spotTrainLanvoTec = new SpotTrainLanvoTec(this.getApplicationContext(), "recent_data_train_spot", null, 1);
            ArrayList arrayList = spotTrainLanvoTec.getSpotTrains();
            // getSpotTrains returns a list of lists. An empty first inner list counts as no recent
            // entries and hides the frame. Element 0 must exist or get throws.
            if (((ArrayList)arrayList.get(0)).isEmpty()) {
                this.binding.frame.setVisibility(View.INVISIBLE);
            } else {
                this.binding.frame.setVisibility(View.VISIBLE);
            }
            SpotTrainAdapter adapter = new SpotTrainAdapter(this.getApplicationContext(), arrayList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
            // Stack-from-end together with reverse layout draws the list's last element at the
            // top.
            linearLayoutManager.setStackFromEnd(true);
            linearLayoutManager.setReverseLayout(true);
            this.binding.recyclerView.setLayoutManager(linearLayoutManager);
            this.binding.recyclerView.setAdapter(adapter);
            this.binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
            // The clear-recent listener also receives the store opened above. The other listeners
            // receive only this activity.
            this.binding.subtitleText.setOnClickListener(new ClearRecentListener(this, spotTrainLanvoTec));
            this.binding.imageView.setOnClickListener(new ResetSearchListener(this));
            this.binding.leftPanel.setOnClickListener(new OpenSearchListener(this));
            this.binding.rightPanel.setOnClickListener(new SaveAndOpenTrainListener(this));
            new BannerLoader(this, this.getApplicationContext()).load(this.binding.container);
        } catch (Exception exception) {
            new ErrorReporter().report(this.getApplicationContext(), exception, "157 Spot_train_home error ", " Spot_train_home  (Activity ) ");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A value of -1 is Activity.RESULT_OK. Only a successful result for request code 1 that
        // carries data is handled.
        if (resultCode == -1 && data != null && requestCode == 1) {
            this.trainNumber = data.getStringExtra("train_number");
            this.trainName = data.getStringExtra("train_name");
            // The title is set when either value is non-empty and takes the form name(number). For
            // example, X and 42 give X(42).
            if (!this.trainNumber.equals("") || !this.trainName.equals("")) {
                this.binding.titleText.setText(this.trainName + "(" + this.trainNumber + ")");
                this.binding.titleText.setTextColor(this.getResources().getColor(R.color.text));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the chosen train back into the title on each resume. The text colour is set only in
        // onActivityResult.
        if (!this.trainNumber.equals("") || !this.trainName.equals("")) {
            this.binding.titleText.setText(this.trainName + "(" + this.trainNumber + ")");
        }
        // The store is reopened and the adapter replaced on every resume. This runs outside any
        // try block, so exceptions here are not reported.
        SpotTrainLanvoTec spotTrainLanvoTec = new SpotTrainLanvoTec(this.getApplicationContext(), "recent_data_train_spot", null, 1);
        ArrayList arrayList = spotTrainLanvoTec.getSpotTrains();
        if (((ArrayList)arrayList.get(0)).isEmpty()) {
            this.binding.frame.setVisibility(View.INVISIBLE);
        } else {
            this.binding.frame.setVisibility(View.VISIBLE);
        }
        SpotTrainAdapter adapter = new SpotTrainAdapter(this.getApplicationContext(), arrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        this.binding.recyclerView.setAdapter(adapter);
    }
}
