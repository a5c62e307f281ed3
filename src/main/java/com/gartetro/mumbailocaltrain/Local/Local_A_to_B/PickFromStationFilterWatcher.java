/*
 * Reruns the PickFromStation station filter on each text change by calling its static
 * filterStations with the raw search text. If filtering throws, the exception is caught so the
 * screen keeps running, and a device_error analytics event is logged instead. Only onTextChanged
 * does any work; the before and after callbacks are empty.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import config.ConfigFactory;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.firebase.analytics.FirebaseAnalytics;

class PickFromStationFilterWatcher implements TextWatcher {
    final PickFromStation activity;
    PickFromStationFilterWatcher(PickFromStation activity) {
        this.activity = activity;
    }


    @Override
    public void onTextChanged(CharSequence search, int start, int before, int count) {
        try{
            PickFromStation.filterStations(this.activity, search);
        }catch ( Exception e){
            // Builds the preference configuration, named after the package and using default
            // shared preferences, before PreferenceHelper is read for the language below.
            Context context = this.activity.getApplicationContext();
            ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
            configBuilder.setPrefsName(this.activity.getApplicationContext().getPackageName());
            configBuilder.setUseDefaultSharedPreference(true);
            configBuilder.build();

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.activity.getApplicationContext());
            Bundle params = new Bundle();
            // The event carries empty Type, Location and error values, a fixed description and the
            // stored language, with "default" as the fallback; the exception itself is not
            // attached.
            params.putString("Type", "");
            params.putString("Location", "");
            params.putString("error", "");
            params.putString("Description","FILTER ERROR PICKFROM STATION");
            String userLang = PreferenceHelper.getString("lang", "default");
            params.putString("Language",userLang);
            mFirebaseAnalytics.logEvent("device_error",params);
        }


    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
