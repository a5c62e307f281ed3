/*
 * Reads an SQLite timetable of local trains, stations, lines and routes, and returns station
 * names, train lists, directions, platforms and times as strings or untyped lists. Station names
 * are the usual input: getQuotedStationId turns a name into a quoted ls_id that several queries
 * paste into their SQL text. getDirectionBetween compares stop positions on a shared line to pick
 * direction "1" or "2", and getTrainsBetween filters trains on that value. Missing ids and
 * platforms are stored as the text "NULL" and are tested as such. Several lookups catch exceptions
 * and return null or an empty string instead of throwing.
 */
package app.train.database;

import app.bus.QueryHelper;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import config.ConfigFactory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class TransitDatabase extends SQLiteOpenHelper {


    /**
     * Walks the route's route_stops_master rows in cursor order. A row whose end_station_id is not
     * "NULL" adds that station's local_stations name. A row whose end and start ids are both
     * "NULL" adds "DIRECT". A row with only the end id "NULL" adds nothing. Example: rows (end 7,
     * start 3) and (end NULL, start NULL) give [name of 7, "DIRECT"].
     */
    @SuppressLint("Range")
    public ArrayList getEndStations(String route_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList stations = new ArrayList();
        Cursor cursor = db.rawQuery("Select * from route_stops_master where route_id = ?", new String[]{route_id});

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            if (cursor.getString(cursor.getColumnIndex("end_station_id")).equals("NULL") == false) {
                String s = null;
                String id = cursor.getString(cursor.getColumnIndex("end_station_id"));
                try {
                    Cursor c = getReadableDatabase().rawQuery("SELECT * FROM local_stations Where ls_id  = ?", new String[]{id});
                    c.getCount();
                    c.moveToFirst();


                    s = c.getString(c.getColumnIndex("name"));
                    c.close();


                } catch (Exception e) {
                    // Any failure, including an empty lookup where getString has no row to read,
                    // records null so this row still takes a slot in the list.
                    s = null;
                }
                stations.add(s);
            }
            if (cursor.getString(cursor.getColumnIndex("end_station_id")).equals("NULL") && cursor.getString(cursor.getColumnIndex("start_station_id")).equals("NULL") ) {
                stations.add("DIRECT");
            }

            cursor.moveToNext();
        }
        cursor.close();

        return stations;


    }


    /**
     * The factory argument is not passed on; SQLiteOpenHelper receives null and uses its default
     * cursor factory. Each new helper then builds a config for this app's package through
     * ConfigFactory, enables it and applies it.
     */
    public TransitDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
        ConfigBuilder builder = ConfigFactory.create(context, 0);
        builder.setPackageName(context.getPackageName());
        builder.setEnabled(true);
        builder.apply();
    }


    @SuppressLint("Range")
    private String getLineIdForTrain(String train_number) {
        Cursor cursor = QueryHelper.query("SELECT line_id FROM local_train_schedule JOIN local_trains ON local_train_schedule.local_train_number = local_trains.number WHERE local_train_number='", escape(train_number), "'", this.getReadableDatabase(), null);


        try {
            if (cursor.getCount() != 0) {
                return cursor.getString(cursor.getColumnIndex("line_id"));
            } else {
                return "1";
            }
        } finally {
            cursor.close();
        }

    }


    /**
     * Neither this nor onUpgrade creates or changes tables, so every table queried here must
     * already exist in the named database file.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Returns time_to_change_mins as stored strings, one per row, using the same query and order
     * as getEndStations. That method skips rows whose end id is "NULL" and start id is not, so
     * positions line up only when no row falls into that case.
     */
    @SuppressLint("Range")
    public ArrayList getTimesToChange(String route_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList time_to_change = new ArrayList();
        Cursor cursor = db.rawQuery("Select * from route_stops_master where route_id = ?", new String[]{route_id});

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            time_to_change.add(cursor.getString(cursor.getColumnIndex("time_to_change_mins")));
            cursor.moveToNext();
        }
        cursor.close();
        return time_to_change;

    }

    /**
     * Returns from_stn, then the names of the stations where the train is scheduled strictly after
     * from and before to on its own line, sorted by time, then to_stn. Times are compared as text,
     * so both must use one sortable format, as in "09:05" < "10:00". Any exception is logged and
     * gives null.
     */
    @SuppressLint("Range")
    public ArrayList getStationsBetween( String train_number, String from,String to,String from_stn, String to_stn) {

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            ArrayList stations = new ArrayList();
            stations.add(from_stn);

            // Filtering on this line id stops a station that lies on several lines from producing
            // one row per line.
            String line_id = getLineIdForTrain(train_number);
            String query = "select name from local_stations join local_train_schedule JOIN local_line_stations ON local_train_schedule.station_id = local_line_stations.station_id where local_train_number= '" + escape(train_number) + "' and time > '" + escape(from) + "' and time < '" + escape(to) + "' and line_id = '" + line_id + "'   and local_stations.ls_id=local_line_stations.station_id ORDER BY time ";
            Cursor cursor = db.rawQuery(query, null);

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                stations.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();
            }
            cursor.close();
            stations.add(to_stn);

            return stations;

        } catch (Exception e) {
            Log.d("error 152", String.valueOf(e.getMessage()));
            return null;
        }

    }


    /**
     * Returns the station's ls_id wrapped in single quotes, ready to append after "station_id = "
     * in SQL text: ls_id 42 gives "'42'". An unknown name leaves the cursor with no row, getString
     * throws, and the cursor is closed before null is returned.
     */
    @SuppressLint("Range")
    public String getQuotedStationId(String stn_name) {
        Cursor c = null;
        try {
            c = this.getReadableDatabase().rawQuery("SELECT * FROM local_stations Where name   =  '" + escape(stn_name) + "'", null);
            c.moveToFirst();


            String id = c.getString(c.getColumnIndex("ls_id"));
            String name = "'" + id + "'";
            c.close();
            return name;

        } catch (Exception e) {
            if (c != null) {
                c.close();
            }
            return null;
        }
    }

    /**
     * Picks the name from the "lang" preference: "hi" reads name_hi, "mr" reads name_mi, "en"
     * returns the given name unchanged, and any other value gives "". The station row is queried
     * in every case. Errors such as an unknown station are logged and give "". The finally block
     * closes the cursor after the return value has been read.
     */
    @SuppressLint("Range")
    public String getLocalizedName(String station_name) {
        Cursor cursor = null;
        try {
            cursor = this.getReadableDatabase().rawQuery("Select * from local_stations where name = '" + escape(station_name) + "'", null);
            cursor.moveToFirst();
            if (PreferenceHelper.getString("lang").equals("hi")) {
                return cursor.getString(cursor.getColumnIndex("name_hi"));
            } else if (PreferenceHelper.getString("lang").equals("mr")) {
                return cursor.getString(cursor.getColumnIndex("name_mi"));
            } else {
                return PreferenceHelper.getString("lang").equals("en") ? station_name : "";
            }
        } catch (Exception e) {
            Log.d("error", String.valueOf(e.getMessage()));
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    @SuppressLint("Range")
    public String getDirectionBetween(String from_station,String to_station) {


        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList fromlines_ids_with_chronological = new ArrayList();
        ArrayList tolines_ids_with_chronological = new ArrayList();
        String command = "Select * From local_line_stations where station_id = " + getQuotedStationId(from_station);


        Cursor cursor = db.rawQuery(command, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            String[] temp = new String[]{cursor.getString(cursor.getColumnIndex("line_id")), cursor.getString(cursor.getColumnIndex("chronological_number"))};
            fromlines_ids_with_chronological.add(temp);
            cursor.moveToNext();
        }
        cursor.close();
        String command2 = "Select * From local_line_stations where station_id = " + getQuotedStationId(to_station);

        Cursor cursor2 = db.rawQuery(command2, null);
        cursor2.moveToFirst();
        for (int i = 0; i < cursor2.getCount(); i++) {
            String[] temp2 = new String[]{cursor2.getString(cursor2.getColumnIndex("line_id")), cursor2.getString(cursor2.getColumnIndex("chronological_number"))};
            tolines_ids_with_chronological.add(temp2);
            cursor2.moveToNext();
        }
        cursor2.close();
        String direction_id = "1";

        for (int i = 0; i < fromlines_ids_with_chronological.size(); i++) {
            for (int j = 0; j < tolines_ids_with_chronological.size(); j++) {
                if (Integer.parseInt((((String[]) fromlines_ids_with_chronological.get(i))[0])) == Integer.parseInt((((String[]) tolines_ids_with_chronological.get(j))[0]))) {
                    if (Integer.parseInt(((String[]) fromlines_ids_with_chronological.get(i))[1]) > Integer.parseInt(((String[]) tolines_ids_with_chronological.get(j))[1])) {
                        direction_id = "1";
                    }
                    if (Integer.parseInt(((String[]) fromlines_ids_with_chronological.get(i))[1]) < Integer.parseInt(((String[]) tolines_ids_with_chronological.get(j))[1])) {
                        direction_id = "2";
                    }

                }
            }
        }


        return direction_id;

    }

    /**
     * Returns the id of each interline_route_master row linking the two lines, in query order. The
     * array is sized from the row count, so no match gives an empty array, while an exception is
     * logged and gives null.
     */
    @SuppressLint("Range")
    public String[] getInterlineRouteIds(String source_line_id, String destination_line_id) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String query = "Select * From interline_route_master where source_line_id = ? And destination_line_id = ?";
            Cursor cursor = db.rawQuery(query, new String[]{source_line_id, destination_line_id});
            String route_id[] = new String[cursor.getCount()];
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                route_id[i] = cursor.getString(cursor.getColumnIndex("id"));
                cursor.moveToNext();
            }
            cursor.close();
            return route_id;
        } catch (Exception e) {

            Log.d("error 104", String.valueOf(e.getMessage()));
        }

        return null;

    }

    /**
     * Returns four parallel lists at fixed positions: 0 names, 1 numbers, 2 times at the origin, 3
     * platform_number with "NULL" turned into "". A train qualifies when it runs in the direction
     * from getDirectionBetween and has schedule rows at both stations, which the INTERSECT checks.
     * Only its origin row is selected, sorted by time. Errors are logged and give null.
     */
    @SuppressLint("Range")
    public ArrayList getTrainsBetween(String from_station, String to_station) {
        try {

            SQLiteDatabase db = this.getReadableDatabase();
            ArrayList train_list = new ArrayList();
            ArrayList trainNumList = new ArrayList();
            ArrayList timeList = new ArrayList();
            ArrayList trainFullNameList = new ArrayList();
            ArrayList isFast = new ArrayList();
            String direction_id = getDirectionBetween( from_station, to_station);

            String from = getQuotedStationId(from_station);
            String to = getQuotedStationId(to_station);
            String query = "SELECT local_trains.number,local_trains.name,local_train_schedule.time,local_train_schedule.platform_number from local_train_schedule JOIN local_trains ON local_trains.number = local_train_schedule.local_train_number WHERE  local_trains.direction_id='" + direction_id + "' AND local_train_schedule.local_train_number IN (SELECT local_train_schedule.local_train_number FROM local_train_schedule WHERE local_train_schedule.station_id =" + from + " INTERSECT SELECT local_train_schedule.local_train_number FROM local_train_schedule WHERE local_train_schedule.station_id= " + to + "  ) AND local_train_schedule.station_id=" + from + " ORDER by time ";
            Cursor cursor = db.rawQuery(query, null);

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                trainFullNameList.add(cursor.getString(cursor.getColumnIndex("name")));
                trainNumList.add(cursor.getString(cursor.getColumnIndex("number")));
                timeList.add(cursor.getString(cursor.getColumnIndex("time")));

                isFast.add(cursor.getString(cursor.getColumnIndex("platform_number")).equals("NULL") ? "" : cursor.getString(cursor.getColumnIndex("platform_number")));
                cursor.moveToNext();
            }
            cursor.close();
            train_list.add(trainFullNameList);
            train_list.add(trainNumList);
            train_list.add(timeList);
            train_list.add(isFast);

            return train_list;

        } catch (Exception e) {
            Log.d("error143", String.valueOf(e.getMessage()));
        }

        return null;

    }

    /**
     * Lists the line_id of each local_line_stations row for the named station; any error gives
     * null.
     */
    @SuppressLint("Range")
    public ArrayList getLineIdsForStation(String stnName) {
        try {
            ArrayList lines = new ArrayList();
            Cursor c = this.getReadableDatabase().rawQuery("Select * From local_line_stations where station_id = " + getQuotedStationId(stnName), null);
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                lines.add(c.getString(c.getColumnIndex("line_id")));
                c.moveToNext();
            }
            c.close();
            return lines;
        } catch (Exception e) {
            return null;
        }

    }
    /**
     * Returns {platform, time} from the first schedule row of the train at the station, with a
     * "NULL" platform returned as "". It returns null when there is no such row. The finally block
     * closes the cursor on every path through the try.
     */
    @SuppressLint("Range")
    public String[] getPlatformAndTime(String trainNo,String stnName){
        Cursor cursor = getReadableDatabase().rawQuery("SELECT local_train_schedule.platform_number,local_train_schedule.time from local_train_schedule where station_id = " +getQuotedStationId(stnName)+ " and local_train_schedule.local_train_number = '" +escape(trainNo)+"'",null);
        cursor.moveToFirst();
        try {

        if(cursor.getCount() != 0) {
            if ((cursor.getString(cursor.getColumnIndex("platform_number")).equals("NULL"))) {

                return new String[]{"",cursor.getString(cursor.getColumnIndex("time"))};
            } else {


            return new String[]{cursor.getString(cursor.getColumnIndex("platform_number")),cursor.getString(cursor.getColumnIndex("time"))};
        }}
        return null;
        } finally {
            cursor.close();
        }


    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal.
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
