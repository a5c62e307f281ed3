/*
 * When the header station name is tapped, looks up the termination stations for the route's first
 * station and opens the train viewer activity. The direction and common line are taken from the
 * database for the first and last stations. They are bound into a query along with the first
 * station's id. Any failure in the lookup leaves ter_sta empty, and the activity is still started.
 */
package timetable.adapter;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import app.train.database.TrainDatabaseHelper;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;

import java.util.Objects;

class TerminationClickListener implements View.OnClickListener {
    final StationTimelineAdapter adapter;

    TerminationClickListener(StationTimelineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        System.out.println(this.adapter.firstStation);
        System.out.println(this.adapter.lastStation);
        String ter_sta ="";
        TrainDatabaseHelper db1 = adapter.database;
        String stat1 = adapter.firstStation;
        String stat2 = adapter.lastStation;
        Objects.requireNonNull(db1);
        try{
            // direction and line fill the two ? placeholders in order; the station id is joined
            // into the SQL text.
            String direction = db1.getTransferDirection(stat1, stat2);
            String line = db1.findCommonLine(stat1, stat2);

            SQLiteDatabase sqlDB;
            Cursor cs;

            sqlDB = db1.getReadableDatabase();
            String select_sql ="select * from boarding_termination_stations where direction_id = ? "+
                    " and line_id = ? "+
                    " and boarding_station_id = " + db1.getStationIdByName(stat1);
            System.out.println("passing1"+select_sql);
            cs = sqlDB.rawQuery(select_sql, new String[]{direction, line});
            try {
                // Only the first matching row is read; if there is none, getString throws and the
                // outer catch sets ter_sta to "".
                cs.moveToFirst();
                ter_sta = cs.getString(cs.getColumnIndex("termination_stations"));
            } finally {
                // The cursor is closed even when reading the column fails.
                cs.close();
            }
        }catch (Exception e)
        {
            Log.d("error",String.valueOf(e.getMessage()));
            ter_sta = "";
        }
        Intent intent = new Intent(this.adapter.context, From_Local_Train_Viewer.class);
        intent.setFlags(268435456);
        // The activity receives the first station, the termination text and a fixed "not" extra.
        intent.putExtra("from_local_station", this.adapter.firstStation);
        intent.putExtra("ter_sta", ter_sta);
        intent.putExtra("not", "not");
        this.adapter.context.startActivity(intent);
    }
}
