/*
 * Looks up ferry routes, jetties and first and last sailing times in a SQLite database through
 * SQLiteOpenHelper's readable connection, reading the tables ferry_jetty, ferry_master and
 * ferry_route_time. getAllFerries and searchFerries both return an ArrayList of six parallel
 * String arrays, in the order start jetty, end jetty, journey time, frequency, fare and
 * availability, where index i across all six describes one route. Jetty ids in those rows are
 * turned into display names by getJettyNameById, which picks a name column from the "lang"
 * preference. Public methods log failures and return null or an empty string rather than throwing.
 */
package app.ferry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.bus.QueryHelper;

import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import config.ConfigFactory;

import java.util.ArrayList;

public class FerryDatabaseHelper extends SQLiteOpenHelper {

    public FerryDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);

        // Each construction of the helper also builds a ConfigBuilder named after the app package
        // with setUseDefault(true); the value build() returns is discarded.
        ConfigBuilder builder = ConfigFactory.createBuilder(context, 0);

        builder.setName(context.getPackageName());
        builder.setUseDefault(true);

        builder.build();
    }


    /**
     * Creates no tables, so the queries below depend on ferry_jetty, ferry_master and
     * ferry_route_time already holding the columns they read.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns the id column of the first ferry_jetty row whose English name equals the argument;
     * the name is bound as a parameter. When no row matches, reading from the empty cursor throws,
     * and the catch turns that into null.
     */
    @SuppressLint("Range")
    private String getJettyIdByName(String name) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String Query = "Select * from " + "ferry_jetty" + " WHERE " + "name" + " = ?";
            cursor = db.rawQuery(Query, new String[]{name});
            Log.d("err", Query);

            cursor.moveToFirst();

            return cursor.getString(cursor.getColumnIndex("id"));

        } catch (Exception e) {
            Log.d("err236", String.valueOf(e.getMessage()));
            return null;
        } finally {
            // Runs on both the normal and the exception return, so the cursor is released
            // whichever path is taken.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Chooses the name column from the "lang" preference: "mr" reads name_mi, "hi" reads name_hi,
     * "en" reads name, and any other value yields an empty string.
     */
    @SuppressLint("Range")
    private String getJettyNameById(String id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor idCursor = QueryHelper.rawQuery("Select * from ferry_jetty WHERE id = '", id, "'", db, null);

        String colName;
        if (PreferenceHelper.getString("lang").equals("mr")) {
            colName = "name_mi";


        } else if (PreferenceHelper.getString("lang").equals("hi")) {

            colName = "name_hi";

        } else if (PreferenceHelper.getString("lang").equals("en")) {

            colName = "name";

        } else {
            // The cursor is opened before the language check, so this branch has to close it
            // itself before returning early.
            idCursor.close();
            return "";
        }

        try {
            return idCursor.getString(idCursor.getColumnIndex(colName));
        } finally {
            idCursor.close();
        }
    }

    /**
     * Reverse lookup: matches the argument against name_mi when lang is "mr" or name_hi when lang
     * is "hi", and returns the English name column of that row. With lang "hi" and a Hindi jetty
     * name, it returns that jetty's English name. Any other language returns "" without running a
     * query.
     */
    @SuppressLint("Range")
    public String translateJettyName(String id) {
        SQLiteDatabase db = this.getReadableDatabase();

        String Query;

        if (PreferenceHelper.getString("lang").equals("mr")) {
            Query = "Select * from " + "ferry_jetty" + " WHERE " + "name_mi" + " = ?";

        } else if (PreferenceHelper.getString("lang").equals("hi")) {
            Query = "Select * from " + "ferry_jetty" + " WHERE " + "name_hi" + " = ?";

        } else {
            return "";
        }

        Cursor idCursor = db.rawQuery(Query, new String[]{id});
        try {
            // No matching row gives an empty string instead of a cursor read error; the finally
            // still closes the cursor.
            if (!idCursor.moveToFirst()) {
                return "";
            }
            return idCursor.getString(idCursor.getColumnIndex("name"));
        } finally {
            idCursor.close();
        }
    }

    /**
     * Reads every ferry_master row into the six parallel arrays described above. An empty table
     * yields six zero-length arrays, not null; null is returned only when an exception is caught.
     */
    @SuppressLint("Range")
    public ArrayList getAllFerries() {

        Cursor cursor = null;
        try {
            ArrayList ferryDetails = new ArrayList();
            SQLiteDatabase db = this.getReadableDatabase();
            String Query = "Select * From " + "ferry_master";
            cursor = db.rawQuery(Query, null);

            // All arrays are sized from the row count up front, and the loop writes exactly one
            // slot per row, so the six lengths always match.
            String[] startJetties = new String[cursor.getCount()];
            String[] endJetties = new String[cursor.getCount()];
            String[] journeyTimes = new String[cursor.getCount()];
            String[] frequencies = new String[cursor.getCount()];
            String[] fares = new String[cursor.getCount()];
            String[] availabilities = new String[cursor.getCount()];

            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                // Each row triggers two extra queries, one for the start jetty and one for the end
                // jetty, so the names follow the current language preference.
                startJetties[i] = getJettyNameById(cursor.getString(cursor.getColumnIndex("start_jetty_id")));
                endJetties[i] = getJettyNameById(cursor.getString(cursor.getColumnIndex("end_jetty_id")));
                journeyTimes[i] = cursor.getString(cursor.getColumnIndex("journey_time_min"));
                frequencies[i] = cursor.getString(cursor.getColumnIndex("frequency"));
                fares[i] = cursor.getString(cursor.getColumnIndex("fare"));
                availabilities[i] = cursor.getString(cursor.getColumnIndex("availability"));

                cursor.moveToNext();
            }

            ferryDetails.add(startJetties);
            ferryDetails.add(endJetties);
            ferryDetails.add(journeyTimes);
            ferryDetails.add(frequencies);
            ferryDetails.add(fares);
            ferryDetails.add(availabilities);

            return ferryDetails;

        } catch (Exception e) {
            // Callers receive null on any failure and must check for it before indexing the list.
            Log.d("error 92", String.valueOf(e.getMessage()));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Same result shape as getAllFerries, but only for routes whose English, Hindi or Marathi name
     * contains the search word.
     */
    @SuppressLint("Range")
    public ArrayList searchFerries(String tempSearchWord) {

        Cursor cursor = null;
        try {
            ArrayList ferryDetails = new ArrayList();
            SQLiteDatabase db = this.getReadableDatabase();

            String Query = "Select ferry_master." + "name" + " ," + "ferry_master." + "start_jetty_id" + "  ," +
                    "ferry_master." + "journey_time_min" + "," + "ferry_master." + "end_jetty_id" + " ," +
                    "ferry_jetty." + "name" + " ," + "ferry_master." + "frequency" + "," +
                    "ferry_master." + "fare" + "," + "ferry_master." + "availability" + " FROM ferry_master";
            // The inner join on the start jetty drops any route whose start_jetty_id has no
            // ferry_jetty row. End jetty names are still resolved per row in the loop.
            Query = Query + " INNER JOIN ferry_jetty ON ferry_master.start_jetty_id = ferry_jetty.id where "
                    + "ferry_master.name" + " LIKE ? OR "
                    + "ferry_master.name_hi" + " LIKE ? OR "
                    + "ferry_master.name_mi" + " LIKE ? ";
            // The word is wrapped in % on both sides and bound three times, once per name column.
            // For example, "Ga" becomes "%Ga%". Any % or _ inside the word still acts as a LIKE
            // wildcard.
            String likePattern = "%" + tempSearchWord + "%";
            cursor = db.rawQuery(Query, new String[]{likePattern, likePattern, likePattern});

            cursor.moveToFirst();

            String[] startJetties = new String[cursor.getCount()];
            String[] endJetties = new String[cursor.getCount()];
            String[] journeyTimes = new String[cursor.getCount()];
            String[] frequencies = new String[cursor.getCount()];
            String[] fares = new String[cursor.getCount()];
            String[] availabilities = new String[cursor.getCount()];


            for (int i = 0; i < cursor.getCount(); i++) {

                startJetties[i] = getJettyNameById(cursor.getString(cursor.getColumnIndex("start_jetty_id")));
                endJetties[i] = getJettyNameById(cursor.getString(cursor.getColumnIndex("end_jetty_id")));
                journeyTimes[i] = cursor.getString(cursor.getColumnIndex("journey_time_min"));
                frequencies[i] = cursor.getString(cursor.getColumnIndex("frequency"));
                fares[i] = cursor.getString(cursor.getColumnIndex("fare"));
                availabilities[i] = cursor.getString(cursor.getColumnIndex("availability"));

                cursor.moveToNext();
            }


            ferryDetails.add(startJetties);
            ferryDetails.add(endJetties);
            ferryDetails.add(journeyTimes);
            ferryDetails.add(frequencies);
            ferryDetails.add(fares);
            ferryDetails.add(availabilities);

            return ferryDetails;

        } catch (Exception e) {

            Log.d("error 92", String.valueOf(e.getMessage()));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


    }

    /**
     * Turns both jetty names into ids with getJettyIdByName, then returns a two-element array of
     * first_ferry_time and last_ferry_time for the route between them.
     */
    @SuppressLint("Range")
    public String[] getFerryTimes(String startJetty, String endJetty) {

        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            String Query = "Select " + "ferry_route_time." + "first_ferry_time" + " ," + "ferry_route_time." + "last_ferry_time" + " FROM ferry_master";
            Query = Query + " INNER JOIN ferry_route_time ON ferry_route_time.start_jetty_id = ferry_master.start_jetty_id AND ferry_route_time.end_jetty_id = ferry_master.end_jetty_id Where "
                    + "ferry_route_time.start_jetty_id" + " = " + getJettyIdByName(startJetty) + " and "
                    + "ferry_route_time.end_jetty_id" + " =" + getJettyIdByName(endJetty);


            cursor = db.rawQuery(Query, null);

            // Only the first matching row is read. When either name is unknown or no route
            // matches, the read throws and the method returns null.
            cursor.moveToFirst();

            return new String[]{cursor.getString(cursor.getColumnIndex("first_ferry_time")), cursor.getString(cursor.getColumnIndex("last_ferry_time"))};

        } catch (Exception e) {

            Log.d("error 116", String.valueOf(e.getMessage()));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


    }

}
