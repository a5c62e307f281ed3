/*
 * Wipes the saved recent-search rows of each travel feature on a worker thread, then hands control
 * back to the UI thread. LanguagePickerClickListener builds the task and starts it on a new
 * Thread. run opens a fixed set of SQLiteOpenHelper subclasses by database name, empties their
 * tables, and closes the helpers. Only after that does it post StartMainRunnable to the picker's
 * UI thread. The helpers live only for a single run call, and the task shares nothing with other
 * threads except the picker reference held through clickListener.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.lanvotec.MetroDbHelper;
import app.lanvotec.MetroLanvoTec;
import app.lanvotec.MonoLanvoTec;
import app.lanvotec.PnrLanvoTec;
import app.lanvotec.RecentBusByBusDbHelper;
import app.lanvotec.RecentBusDbHelper;
import app.lanvotec.RecentDataDbHelper;
import app.lanvotec.RecentExpressDbHelper;
import app.lanvotec.RecentMetroDbHelper;
import app.lanvotec.RecentStopDbHelper;
import app.lanvotec.SpotTrainLanvoTec;
import app.lanvotec.TrainScheduleLanvoTec;

/** Clears the saved recent search history of every feature. */
class ClearRecentDataTask implements Runnable {
    /** Reference variable for outer class.  */
    final LanguagePickerClickListener clickListener;

    /**
     * Each step below is blocking disk I/O, which is why the listener runs this on its own Thread
     * instead of the UI thread.
     */
    @Override
    public void run() {
        SQLiteOpenHelper recentPnr;
        SQLiteOpenHelper recentTrain_by_train;
        SQLiteOpenHelper recentBus;
        SQLiteOpenHelper recentBus_by_Buss;
        SQLiteOpenHelper recentExpress;
        SQLiteOpenHelper recentMy_data;
        // These three metro helpers are declared as MetroDbHelper rather than SQLiteOpenHelper so
        // that clearStations can be called on them.
        MetroDbHelper metroData;
        SQLiteOpenHelper recentMono;
        SQLiteOpenHelper train_spot;
        SQLiteOpenHelper train_schedule;
        MetroDbHelper metro_data_Line1;
        MetroDbHelper metro_data_Line2;
        SQLiteOpenHelper metro_recent_data_line_1;
        SQLiteOpenHelper metro_recent_data_line_2;
        // Every helper gets the application context rather than the picker activity, a database
        // file name, a null cursor factory and schema version 1. The file is opened, or created,
        // only when getWritableDatabase is first called below.
        recentPnr = new PnrLanvoTec(clickListener.picker.getApplicationContext(), "recent_data_pnr", null, 1);
        recentBus = new RecentBusDbHelper(clickListener.picker.getApplicationContext(), "recent_data_bus", null, 1);
        recentBus_by_Buss = new RecentBusByBusDbHelper(clickListener.picker.getApplicationContext(), "recent_data_by_bus", null, 1);
        recentTrain_by_train = new RecentStopDbHelper(clickListener.picker.getApplicationContext(), "recent_data_bus_by_stop", null, 1);
        recentExpress = new RecentExpressDbHelper(clickListener.picker.getApplicationContext(), "my_expres_recent", null, 1);
        recentMy_data = new RecentDataDbHelper(clickListener.picker.getApplicationContext(), "my_data", null, 1);
        metroData = new MetroDbHelper(clickListener.picker.getApplicationContext(), "metro_recent_data_a_to_B_line_1", null, 1);
        recentMono = new MonoLanvoTec(clickListener.picker.getApplicationContext(), "my_data_mono", null, 1);
        train_spot = new SpotTrainLanvoTec(clickListener.picker.getApplicationContext(), "recent_data_train_spot", null, 1);
        train_schedule = new TrainScheduleLanvoTec(clickListener.picker.getApplicationContext(), "recent_data_train_Schedule", null, 1);
        metro_recent_data_line_1 = new RecentMetroDbHelper(clickListener.picker.getApplicationContext(), "my_data_metro_line_1_a_to_b", null, 1);
        metro_data_Line2 = new MetroDbHelper(clickListener.picker.getApplicationContext(), "metro_recent_data_a_to_B_line_2", null, 1);
        metro_recent_data_line_2 = new MetroLanvoTec(clickListener.picker.getApplicationContext(), "my_data_metro_line_2_a_to_b", null, 1);
        metro_data_Line1 = new MetroDbHelper(clickListener.picker.getApplicationContext(), "metro_recent_data_a_to_B_line_1", null, 1);

        // A where clause of "1" is true for every row, so each call empties the whole table, and
        // delete then returns the number of rows removed, which is ignored here. Table names need
        // not match database names: database recent_data_bus holds table recent_data_bus_1.
        recentPnr.getWritableDatabase().delete("recent_data_pnr", "1", null);
        recentBus.getWritableDatabase().delete("recent_data_bus_1", "1", null);
        recentBus_by_Buss.getWritableDatabase().delete("recent_data_bus_by_bus", "1", null);
        recentTrain_by_train.getWritableDatabase().delete("recent_data_bus_by_stop", "1", null);
        recentExpress.getWritableDatabase().delete("recent_data_express_1", "1", null);
        // This database holds two tables, so one writable handle is reused for both deletes.
        SQLiteDatabase myDataDb = recentMy_data.getWritableDatabase();
        myDataDb.delete("recent_data_1", "1", null);
        myDataDb.delete("recent_data", "1", null);
        // The metro helpers clear their data through their own clearStations method instead of a
        // raw delete.
        metroData.clearStations();
        SQLiteDatabase monoDb = recentMono.getWritableDatabase();
        monoDb.delete("recent_data_mono_1", "1", null);
        monoDb.delete("recent_data_mono", "1", null);
        train_spot.getWritableDatabase().delete("recent_data_spot_train", "1", null);
        train_schedule.getWritableDatabase().delete("recent_data_Train_schedule", "1", null);
        metro_recent_data_line_1.getWritableDatabase().delete("recent_data_metro", "1", null);
        metro_recent_data_line_2.getWritableDatabase().delete("recent_data_metro", "1", null);
        metro_data_Line1.clearStations();
        metro_data_Line2.clearStations();
        // Closing starts only after every table is cleared. If any delete or clearStations call
        // throws, run stops at that point, nothing after it executes, and StartMainRunnable is not
        // posted.
        recentPnr.close();
        recentBus.close();
        recentBus_by_Buss.close();
        recentTrain_by_train.close();
        recentExpress.close();
        recentMy_data.close();
        recentMono.close();
        train_spot.close();
        train_schedule.close();
        metro_recent_data_line_1.close();
        metro_recent_data_line_2.close();
        metroData.close();
        metro_data_Line1.close();
        metro_data_Line2.close();

        // Continue on the UI thread once the history is cleared.
        clickListener.picker.runOnUiThread(new
            StartMainRunnable(this));
    }

    /**
     * Keeps the listener so run can reach the picker activity for its application context and its
     * UI thread.
     */
    ClearRecentDataTask(LanguagePickerClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }
}
