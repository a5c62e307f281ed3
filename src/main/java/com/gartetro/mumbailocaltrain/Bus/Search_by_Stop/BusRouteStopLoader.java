/*
 * Loads every bus_route_stops row whose stop_id equals the hosting screen's stopId. Each row
 * becomes a BusStopItem carrying the route number, stop id, stop order, alias, direction and a
 * stop name in the lang preference's language. Cursor and helper are closed in the finally block.
 * The list then replaces stop.stops, and StopListUpdateRunnable is posted to the UI thread.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.bus.BusDatabase;
import model.BusStopItem;
import prefs.PreferenceHelper;

import java.util.ArrayList;

class BusRouteStopLoader implements Runnable
{
    @Override
    public void run() {
        SQLiteOpenHelper dbHelper;

        dbHelper = new BusDatabase(stop.getApplicationContext(), "mumbai_local4.db", null, 1);
        Log.d("Loder", "Loder || Load data all");

        int stop_id = stop.stopId;
        ArrayList<BusStopItem> loadedStops = new ArrayList<>();
        // The id is written as quoted text in the WHERE clause; for stopId 42 the query ends in
        // stop_id = '42'.
        String selectQuery = "Select * From bus_route_stops where  stop_id = '" + stop_id + "'";
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(selectQuery, null);
        try {
        cursor.moveToFirst();

        // Zero matching rows skip the loop and leave stops as an empty list.
        for (int i = 0; i < cursor.getCount(); i++) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            int routeNo = cursor.getInt(cursor.getColumnIndex("route_no"));
            int stopId = cursor.getInt(cursor.getColumnIndex("stop_id"));
            int stopOrder = cursor.getInt(cursor.getColumnIndex("stop_order_number"));
            String routeAlias = cursor.getString(cursor.getColumnIndex("route_alias"));
            String direction = cursor.getString(cursor.getColumnIndex("direction"));
            String stopName_hi = "";
            if (PreferenceHelper.getPreference("lang").equals("hi")) {
                stopName_hi = cursor.getString(cursor.getColumnIndex("stop_name_hi"));
            }
            // Same chained language choice as BusMasterLoader: the hi name is overwritten for en,
            // then for mr, leaving an empty name when lang matches none of them.
            String stopName = stopName_hi;
            if (PreferenceHelper.getPreference("lang").equals("en")) {
                stopName = cursor.getString(cursor.getColumnIndex("stop_name"));
            }
            String stopName_mi = stopName;
            if (PreferenceHelper.getPreference("lang").equals("mr")) {
                stopName_mi = cursor.getString(cursor.getColumnIndex("stop_name_mi"));
            }

            BusStopItem newItem = new BusStopItem(id,routeNo,stopId,stopOrder,routeAlias,direction,stopName_mi);
            loadedStops.add(newItem);
            cursor.moveToNext();
        }

        } finally {
        if (!cursor.isClosed())
            cursor.close();
        dbHelper.close();
        }

        stop.stops = loadedStops;

        // Posting happens after the assignment above, so the runnable is created only once the new
        // list is in place.
        stop.runOnUiThread(new StopListUpdateRunnable(this));

    }

    BusRouteStopLoader(BusRouteStop stop) {
        this.stop = stop;
    }

    final BusRouteStop stop;
}
