/*
 * Reads every row of bus_master from mumbai_local4.db into a list of BusStopItem, each labelled
 * "origin - destination" in the language stored under the lang preference. The list replaces
 * stopAll.stops. AdapterSetupRunnable is then posted to the UI thread; it builds the adapter and
 * hides the LoadingHelper passed in here. The cursor is closed in the inner finally and the
 * database helper in the outer one, whether or not reading succeeds.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.bus.BusDatabase;
import model.BusStopItem;
import loading.LoadingHelper;
import prefs.PreferenceHelper;

import java.util.ArrayList;

class BusMasterLoader implements Runnable {
    @Override
    public void run()
    {
        SQLiteOpenHelper dbHelper = new BusDatabase(this.stopAll.getApplicationContext(), "mumbai_local4.db", null, 1);
        BusRouteStop_all stopAll = this.stopAll;

        ArrayList<BusStopItem> loadedStops = new ArrayList<>();
        String selectQuery = "Select * From bus_master ";
        try {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(selectQuery, null);
        try {
        cursor.moveToFirst();

        // An empty table gives a count of zero, so the loop is skipped and stops becomes an empty
        // list.
        for (int i = 0; i < cursor.getCount(); i++) {
            // id and route_no are read as text and parsed, so a non-numeric value throws
            // NumberFormatException out of run().
            int id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
            int routeNo = Integer.parseInt(cursor.getString(cursor.getColumnIndex("route_no")));
            String routeAlias = cursor.getString(cursor.getColumnIndex("route_alias"));
            String direction = cursor.getString(cursor.getColumnIndex("direction"));
            String stopName_hi = "";

            if (PreferenceHelper.getPreference("lang").equals("hi")) {
                stopName_hi = cursor.getString(cursor.getColumnIndex("origin_hi")) + " - "+cursor.getString(cursor.getColumnIndex("destination_hi"));
            }
            // The three checks chain. The Hindi label is overwritten when lang is en and
            // overwritten again when it is mr, so stopName_mi ends up as the active language's
            // label, or empty when lang is none of the three.
            String stopName = stopName_hi;
            if (PreferenceHelper.getPreference("lang").equals("en")) {
                stopName = cursor.getString(cursor.getColumnIndex("origin")) + " - "+cursor.getString(cursor.getColumnIndex("destination"));
            }
            String stopName_mi = stopName;
            if (PreferenceHelper.getPreference("lang").equals("mr")) {
                stopName_mi = cursor.getString(cursor.getColumnIndex("origin_mi")) + " - "+cursor.getString(cursor.getColumnIndex("destination_mi"));
            }

            BusStopItem newItem = new BusStopItem(id,routeNo,0,0,routeAlias,direction,stopName_mi);
            loadedStops.add(newItem);
            cursor.moveToNext();
        }

        } finally {
        if (!cursor.isClosed())
            cursor.close();
        }

        stopAll.stops = loadedStops;
        } finally {
            dbHelper.close();
        }

        // Reached only when reading succeeded; an exception leaves run() before the adapter setup
        // is posted.
        this.stopAll.runOnUiThread(new AdapterSetupRunnable(this));
    }


    BusMasterLoader(BusRouteStop_all stopAll, LoadingHelper callback) {
        this.stopAll = stopAll;
        this.callback = callback;
    }

    final BusRouteStop_all stopAll;
    final LoadingHelper callback;
}
