/*
 * Activity for the bus A-to-B screen. It inflates its layout and places a new ZenraRenFragment in
 * the container, and reports and logs any error from that transaction instead of crashing.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.gartetro.mumbailocaltrain.R;

import app.zenraren.ZenraRenFragment;

import errors.ErrorReporter;

/**
 * Hosts ZenraRenFragment in the R.id.bus_A_to_B container.
 */
public class BusHome_A_to_B extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_bus_home_ato_b);
        try {
            // replace runs on every onCreate, including after recreation, so a fragment restored
            // into the container is swapped for a new instance.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace( R.id.bus_A_to_B, new ZenraRenFragment());
            transaction.commit();
        } catch (Exception ce3) {
            new ErrorReporter().report(getApplicationContext(), ce3, "40 BUs_Home_A_to_b ", "BUs_Home_A_to_b   (Activty ) ");
            Log.d("database", "Database error aa  " + ce3.getMessage());
            ce3.printStackTrace();
        }

    }

}
