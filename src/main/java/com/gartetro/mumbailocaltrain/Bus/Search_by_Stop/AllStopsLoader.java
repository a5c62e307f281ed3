/*
 * Loads, off the main thread, every bus_route_stops row whose route_alias and direction equal the
 * BusRouteAllStop activity's busName and direction. Rows become BusStopItem objects in cursor
 * order. The list is stored in the activity's stops field and also returned, so onLoadFinished can
 * pass it to the adapter. The loader depends on the activity having read those two fields from its
 * intent before the loader starts.
 */
package com.gartetro.mumbailocaltrain.Bus.Search_by_Stop;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import app.bus.BusDatabase;
import model.BusStopItem;

import java.util.ArrayList;

public class AllStopsLoader extends AsyncTaskLoader {
    /**
     * Activity read for the query parameters and written with the result.
     */
    final BusRouteAllStop activity;

    public AllStopsLoader(BusRouteAllStop activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public Object loadInBackground() {

        // A fresh BusDatabase on file "mumbai_local4.db", version 1, is opened for every load and
        // closed at the end.
        SQLiteOpenHelper connection = new BusDatabase(getContext(), "mumbai_local4.db", null, 1);
        Log.d("Loder", "Loder || Load data all");
        // Set in the activity's onCreate before initLoader; a null value reaches the query as the
        // text "null" via String.valueOf.
        String bus_name = activity.busName;
        String direction = activity.direction;
        ArrayList<BusStopItem> stops = new ArrayList<>();

        SQLiteDatabase db = connection.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * From bus_route_stops where  route_alias = ? AND direction= ?",
                new String[]{String.valueOf(bus_name), String.valueOf(direction)});
        // With no matching rows getCount is 0, so the loop body never runs and an empty list is
        // returned.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            // Columns are looked up by name on each row, so column order in the table does not
            // matter.
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            int route_no = cursor.getInt(cursor.getColumnIndex("route_no"));
            int stop_id = cursor.getInt(cursor.getColumnIndex("stop_id"));
            int stop_order_number = cursor.getInt(cursor.getColumnIndex("stop_order_number"));
            String route_alias = cursor.getString(cursor.getColumnIndex("route_alias"));
            String direction_str = cursor.getString(cursor.getColumnIndex("direction"));
            String stop_name = cursor.getString(cursor.getColumnIndex("stop_name"));
            stops.add(new BusStopItem(id, route_no, stop_id, stop_order_number, route_alias, direction_str, stop_name));
            cursor.moveToNext();
        }
        if (!cursor.isClosed()){
            cursor.close();
        }
        connection.close();
        // Written from the loader's background thread, then returned as the result delivered to
        // onLoadFinished.
        activity.stops = stops;
        return activity.stops;
    }

}
