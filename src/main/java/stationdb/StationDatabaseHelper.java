package stationdb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import prefs.PreferenceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Queries of Express.db, the asset that ExpressDbHelper copies: stations (names in en, hi and mr),
 * trains with their running-day mask (Monday 64 ... Sunday 1) and each trip's stops. Times are
 * stored as "HH:mm" and handed out as "hh:mm aa" in the default locale.
 */
public class StationDatabaseHelper extends SQLiteOpenHelper {

    private static final String LOCAL_NAME = "CASE ? WHEN 'hi' THEN name_hi WHEN 'mr' THEN name_mr ELSE name_en END";
    private static final String TRAINS = "SELECT train_number, train_name, trip_id FROM trains";

    public StationDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public String getStationId(String name) {
        return first("SELECT station_id FROM stations WHERE name_en = ?", name);
    }

    /** English name of a station given in any of its languages. */
    public String translateStationName(String name) {
        return first("SELECT name_en FROM stations WHERE ? IN (name_en, name_hi, name_mr)", name);
    }

    public String resolveStationName(String name) {
        return translateStationName(name);
    }

    /** The English name in the "lang" language. */
    public String localizeStationName(String name) {
        return first("SELECT " + LOCAL_NAME + " FROM stations WHERE name_en = ?", lang(), name);
    }

    /** [names in "lang", English names, codes]. */
    public ArrayList<ArrayList<String>> getAllStations() {
        return columns("SELECT " + LOCAL_NAME + ", name_en, code FROM stations ORDER BY name_en", lang());
    }

    /** As getAllStations, the stations whose name or code holds the text; no lists when none does. */
    public ArrayList<ArrayList<String>> searchStations(String text) {
        String like = "%" + text + "%";
        return found(columns("SELECT " + LOCAL_NAME + ", name_en, code FROM stations WHERE "
                + LOCAL_NAME + " LIKE ? OR name_en LIKE ? OR code LIKE ? ORDER BY name_en", lang(), lang(), like, like, like));
    }

    public ArrayList<ArrayList<String>> search(String text) {
        return searchStations(text);
    }

    /** [numbers, names, trip ids]. */
    public ArrayList<ArrayList<String>> getAllTrains() {
        return columns(TRAINS + " ORDER BY train_number");
    }

    /** As getAllTrains, the trains whose number or name holds the text; no lists when none does. */
    public ArrayList<ArrayList<String>> searchTrains(String text) {
        String like = "%" + text + "%";
        return found(columns(TRAINS + " WHERE train_number LIKE ? OR train_name LIKE ? ORDER BY train_number", like, like));
    }

    public String getRunningDays(String trainNumber) {
        return first("SELECT running_days FROM trains WHERE train_number = ?", trainNumber);
    }

    /**
     * One row per trip that stops at the first station and later at the second: trip id, departure,
     * arrival and stop number at the first; number, name; arrival, departure and stop number at the
     * second; running days.
     */
    public ArrayList getTrainsBetween(int from, int to) {
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT t.trip_id, a.departure, a.arrival, a.stop_no,"
                + " t.train_number, t.train_name, b.arrival, b.departure, b.stop_no, t.running_days"
                + " FROM trains t JOIN stops a ON a.trip_id = t.trip_id JOIN stops b ON b.trip_id = t.trip_id"
                + " WHERE a.station_id = ? AND b.station_id = ? AND a.stop_no < b.stop_no ORDER BY a.departure",
                new String[]{String.valueOf(from), String.valueOf(to)});
        while (cursor.moveToNext()) {
            ArrayList<String> row = new ArrayList<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                row.add(i == 1 || i == 2 || i == 6 || i == 7 ? time(cursor.getString(i)) : cursor.getString(i));
            }
            rows.add(row);
        }
        cursor.close();
        return rows;
    }

    /** [departures, arrivals, English names] of the trip's stops in order. */
    public ArrayList getTripDetails(String tripId) {
        return times(columns("SELECT s.departure, s.arrival, st.name_en FROM stops s"
                + " JOIN stations st ON st.station_id = s.station_id WHERE s.trip_id = ? ORDER BY s.stop_no", tripId), 0, 1);
    }

    /** [names in "lang", arrivals, departures] of the trip's stops in order. */
    public ArrayList<ArrayList<String>> getSchedulesByTripId(String tripId) {
        return times(columns("SELECT " + LOCAL_NAME + ", s.arrival, s.departure FROM stops s"
                + " JOIN stations st ON st.station_id = s.station_id WHERE s.trip_id = ? ORDER BY s.stop_no", lang(), tripId), 1, 2);
    }

    private static String lang() {
        return PreferenceHelper.getString("lang", "en");
    }

    private String first(String sql, String... args) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }

    private ArrayList<ArrayList<String>> columns(String sql, String... args) {
        ArrayList<ArrayList<String>> lists = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            lists.add(new ArrayList<>());
        }
        while (cursor.moveToNext()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                lists.get(i).add(cursor.getString(i));
            }
        }
        cursor.close();
        return lists;
    }

    private static ArrayList<ArrayList<String>> found(ArrayList<ArrayList<String>> lists) {
        return lists.get(0).isEmpty() ? new ArrayList<>() : lists;
    }

    /** Turns the given lists, of "HH:mm" times, into "hh:mm aa". */
    private static ArrayList<ArrayList<String>> times(ArrayList<ArrayList<String>> lists, int... indexes) {
        for (int i : indexes) {
            ArrayList<String> list = lists.get(i);
            for (int j = 0; j < list.size(); j++) {
                list.set(j, time(list.get(j)));
            }
        }
        return lists;
    }

    private static String time(String hhmm) {
        try {
            return new SimpleDateFormat("hh:mm aa").format(new SimpleDateFormat("HH:mm").parse(hhmm));
        } catch (ParseException e) {
            return hhmm;
        }
    }
}
