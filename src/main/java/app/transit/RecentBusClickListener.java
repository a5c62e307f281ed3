/*
 * Runs on a tap in BusRouteAdapter. It saves the tapped row's alias and direction as the recent
 * bus search in a local SQLite table, then opens Bus_Data_viewer for that alias and direction with
 * empty from and to values.
 */
package app.transit;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.Bus_Data_viewer;

import app.lanvotec.RecentBusByBusDbHelper;

class RecentBusClickListener implements View.OnClickListener {
    final BusRouteAdapter adapter;
    final int position;

    RecentBusClickListener(BusRouteAdapter busRouteAdapter, int i) {
        this.adapter = busRouteAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        RecentBusByBusDbHelper recentBusByBusDbHelper = new RecentBusByBusDbHelper(adapter.context,
                "recent_data_by_bus", null, 1);
        String alias = adapter.items.get(position).getAlias();
        String direction = adapter.items.get(position).getDirection();
        SQLiteDatabase writableDatabase = recentBusByBusDbHelper.getWritableDatabase();
        Cursor cursor = writableDatabase.rawQuery("Select * from recent_data_bus_by_bus", null);
        // Only the row count is needed, so the cursor is closed at once.
        int count = cursor.getCount();
        cursor.close();
        // The alias is stored under prev_station and the direction under next_station.
        ContentValues contentValues = com.google.android.gms.ads.internal.client.ContentValuesFactory.of("prev_station", alias, "next_station", direction);
        // Keep a single recent row: insert it the first time, overwrite it afterwards
        if (count != 1) {
            writableDatabase.insert("recent_data_bus_by_bus", null, contentValues);
            writableDatabase.close();
        } else {
            // The where clause "1" is true for every row, so the stored row is overwritten.
            writableDatabase.update("recent_data_bus_by_bus", contentValues, "1", null);
        }
        recentBusByBusDbHelper.close();
        Intent intent = new Intent(adapter.context, Bus_Data_viewer.class);
        intent.putExtra("from", "");
        intent.putExtra("to", "");
        // The alias and direction are read again from items at the stored position, so they are
        // the same values just saved.
        intent.putExtra("alias", adapter.items.get(position).getAlias());
        intent.putExtra("direction", adapter.items.get(position).getDirection());
        intent.setFlags(268435456);
        adapter.context.startActivity(intent);
    }
}
