/*
 * Reads train data from an SQLite database: stations, lines, boarding and termination pairs,
 * trains and timetables. It turns the query results into lists and arrays for display, choosing
 * the Marathi, Hindi or English column from the "lang" preference. Most lookups by name first
 * resolve a station id through getStationIdByName or getStationIdByLocalizedName. Both return the
 * id wrapped in single quotes so it can be spliced straight into a WHERE clause. The schedule
 * methods select the trains of a line and direction with an IN subquery, add optional OR groups
 * for first and last stations with matching selection arguments, and return parallel lists with
 * one entry per timetable row. No tables are created or upgraded here, and most failures are
 * caught and turned into null, empty lists or fixed defaults.
 */
package app.train.database;

import app.bus.QueryHelper;
import prefs.PreferenceHelper;
import prefs.ConfigBuilder;
import config.ConfigFactory;
import errors.ErrorReporter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.gartetro.mumbailocaltrain.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Every method asks for getReadableDatabase on each call and closes its own cursors, so no cursor
 * or query state is kept between calls.
 */
public class TrainDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Held for the config set up in the constructor, for ErrorReporter calls and for reading the
     * R.string.somewhere_else text that ends each termination array.
     */
    Context context;


    /**
     * The factory argument is ignored: null is passed to the superclass, so the default cursor
     * factory is used whatever the caller supplies.
     */
    public TrainDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
        this.context = context;


        // Builds a config through ConfigFactory, named after the app's package name and set to use
        // defaults, once per helper instance before any query method runs.
        ConfigBuilder config = ConfigFactory.create(this.context, 0);
        config.setName(this.context.getPackageName());
        config.setUseDefault(true);
        config.build();


    }

    @SuppressLint("Range")
    private ArrayList getLocalPropertyIds() {
        try {
            SQLiteDatabase database = this.getReadableDatabase();

            ArrayList propertyIds = new ArrayList<String>();
            Cursor cursor = database.rawQuery("Select * from local_properties ", null);
            // moveToFirst on an empty result leaves getCount at zero, so the loop below never
            // reads a row and an empty list is returned.
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                propertyIds.add(cursor.getString(cursor.getColumnIndex("id")));
                cursor.moveToNext();
            }
            cursor.close();
            return propertyIds;

        } catch (Exception e) {
            Log.d("error", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * Converts a 24-hour "HH:mm" string to 12-hour "hh:mm aa" form. For example, "18:05" parses to
     * 18 hours and 5 minutes and formats as "06:05 PM" in an English default locale. Both formats
     * use the device's default locale and time zone, which cancel out because the same instant is
     * parsed and formatted.
     */
    private String formatTime(String time) {
        DateFormat df = new SimpleDateFormat("HH:mm");
        DateFormat outputformat = new SimpleDateFormat("hh:mm aa");
        Date date = null;
        String output = null;
        try {
            //Conversion of input String to date
            date = df.parse(time);
            //old date format to new date format
            output = outputformat.format(date);
        } catch (ParseException pe) {
            pe.printStackTrace();
            output = outputformat.format(date);

        }
        return output;
    }

    @SuppressLint("Range")
    public String findCommonLine(String sData, String dData) {

        SQLiteDatabase database = this.getReadableDatabase();

        ArrayList sourceLineList = new ArrayList<String[]>();
        ArrayList destinationLineList = new ArrayList<String[]>();
        // getStationIdByName returns a quoted id, so the text becomes station_id = '12' for an id
        // of 12. A null id becomes station_id = null, which SQL never treats as true, so no rows
        // are read.
        Cursor cursor = database.rawQuery("Select * From local_line_stations where station_id = " + this.getStationIdByName(sData), null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            // Slot 0 holds the line id and slot 1 the station's position on that line. Only slot 0
            // is used in this method.
            String temoDataHolder[] = new String[2];
            temoDataHolder[0] = cursor.getString(cursor.getColumnIndex("line_id"));
            temoDataHolder[1] = cursor.getString(cursor.getColumnIndex("chronological_number"));
            sourceLineList.add(temoDataHolder);
            cursor.moveToNext();

        }
        cursor.close();
        Cursor cursor2 = database.rawQuery("Select * From local_line_stations where station_id = " + this.getStationIdByName(dData), null);
        cursor2.moveToFirst();

        for (int i = 0; i < cursor2.getCount(); i++) {

            String temoDataHolder[] = new String[2];
            temoDataHolder[0] = cursor2.getString(cursor2.getColumnIndex("line_id"));
            temoDataHolder[1] = cursor2.getString(cursor2.getColumnIndex("chronological_number"));
            destinationLineList.add(temoDataHolder);
            cursor2.moveToNext();

        }
        cursor2.close();
        // Returned unchanged when the two stations share no line, including when either station
        // has no rows.
        String commonLine = "1";
        for (int i = 0; i < sourceLineList.size(); i++) {
            for (int j = 0; j < destinationLineList.size(); j++) {
                //FIND THE COMMON LINE VERY IMPORTANT Comparing the line_id's  source line~Line_id with destinationLine~Line_id
                if (Integer.parseInt(((String[]) sourceLineList.get(i))[0]) == Integer.parseInt(((String[]) destinationLineList.get(j))[0])) {
                    commonLine = ((String[]) sourceLineList.get(i))[0];
                }
            }
        }
        return commonLine;
    }

    @SuppressLint("Range")
    public ArrayList getLineIdsForStation(String station) {

        try {

            SQLiteDatabase database = this.getReadableDatabase();

            // For a lang value other than mr, hi, en or empty, the id is an empty string, the
            // WHERE clause has no value and the query throws. That lands in the catch below and
            // returns an empty list.
            String query = "Select * from local_line_stations where station_id =  " + getStationIdByLocalizedName(station);


            ArrayList propertyIds = new ArrayList<String>();

            Cursor cursor = database.rawQuery(query, null);
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                propertyIds.add(cursor.getString(cursor.getColumnIndex("line_id")));
                cursor.moveToNext();
            }
            cursor.close();
            return propertyIds;

        } catch (Exception e) {
            Log.d("error", String.valueOf(e.getMessage()));
            return new ArrayList<>();
        }
    }


    @SuppressLint("Range")
    public ArrayList getBoardingStationNames() {

        ArrayList boardingStationName = new ArrayList<String>();
        try {
            SQLiteDatabase database = this.getReadableDatabase();

            // DISTINCT applies to the three name columns together, so a station used as a boarding
            // point on several rows appears once.
            Cursor cursor = database.rawQuery("SELECT  DISTINCT local_stations.name,local_stations.name_hi,local_stations.name_mi from boarding_termination_stations INNER JOIN local_stations ON boarding_termination_stations.boarding_station_id =  local_stations.ls_id ORDER by  local_stations.name ASC", null);
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                // The three checks are independent, and each row adds a name only if one of them
                // holds. The English branch tests only "en", so an empty or unknown lang adds
                // nothing here and the list stays empty.
                if (PreferenceHelper.getString("lang").equals("mr")) {


                    boardingStationName.add(cursor.getString(cursor.getColumnIndex("name_mi")));

                }

                if (PreferenceHelper.getString("lang").equals("hi")) {


                    boardingStationName.add(cursor.getString(cursor.getColumnIndex("name_hi")));

                }

                if (PreferenceHelper.getStringOrDefault("lang", "").equals("en")) {


                    boardingStationName.add(cursor.getString(cursor.getColumnIndex("name")));

                }

                cursor.moveToNext();

            }
            cursor.close();


        } catch (Exception e) {

        }


        // Failures are swallowed by the empty catch, so the caller gets whatever was collected
        // before the error, possibly an empty or partial list.
        return boardingStationName;
    }

    @SuppressLint("Range")
    public ArrayList getStationNamesForLine(String lineId) {

        ArrayList boardingStationName = new ArrayList<String>();
        try {

            SQLiteDatabase database = this.getReadableDatabase();

            // Line and station ids are selected too but never read. Only the name columns matter
            // to the loop. lineId is bound as a parameter rather than spliced into the text.
            String query = "SELECT local_line_stations.line_id ,local_stations.name ,local_stations.name_mi,local_stations.name_hi,local_line_stations.station_id ,local_stations.ls_id from local_line_stations INNER JOIN local_stations on local_line_stations.station_id = local_stations.ls_id where local_line_stations.line_id =?";


            Cursor cursor = database.rawQuery(query, new String[]{lineId});
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                if (PreferenceHelper.getString("lang").equals("mr")) {
                    boardingStationName.add(cursor.getString(cursor.getColumnIndex("name_mi")));
                }

                if (PreferenceHelper.getString("lang").equals("hi")) {
                    boardingStationName.add(cursor.getString(cursor.getColumnIndex("name_hi")));
                }

                // An empty lang counts as English here, so a user with no language saved still
                // gets names.
                if (PreferenceHelper.getStringOrDefault("lang", "").equals("en") || PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                    boardingStationName.add(cursor.getString(cursor.getColumnIndex("name")));
                }

                cursor.moveToNext();

            }
            cursor.close();

        } catch (Exception e) {

            // Errors are passed to ErrorReporter with the held context, and the names gathered so
            // far are still returned.
            new ErrorReporter().report(context,e,"ERROR GETTING STATUIB","CLASS : LOCAL TRAINS");


        }


        return boardingStationName;
    }


    @SuppressLint("Range")
    public ArrayList getAllStationNames() {

        ArrayList boardingStationName = new ArrayList<String>();
        try {
            SQLiteDatabase database = this.getReadableDatabase();

            Cursor cursor = database.rawQuery("SELECT   local_stations.name from local_stations  ORDER by  local_stations.name ASC", null);
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                boardingStationName.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();

            }
            cursor.close();

        } catch (Exception e) {

        }


        return boardingStationName;
    }

    @SuppressLint("Range")
    public String translateStationName(String sourceStation) {

        SQLiteDatabase database = this.getReadableDatabase();


        if (PreferenceHelper.getString("lang").equals("mr")) {


            // Nothing is caught here. If no row has this Marathi name, the cursor stays before the
            // first row and getString throws to the caller.
            Cursor cursor = database.rawQuery("SELECT * FROM local_stations where name_mi=?", new String[]{sourceStation});
            cursor.moveToFirst();


            sourceStation = cursor.getString(cursor.getColumnIndex("name"));
            cursor.close();

        } else if (PreferenceHelper.getString("lang").equals("hi")) {


            Cursor cursor = database.rawQuery("SELECT * FROM local_stations where name_hi=?", new String[]{sourceStation});
            cursor.moveToFirst();


            sourceStation = cursor.getString(cursor.getColumnIndex("name"));
            cursor.close();

        }
        return sourceStation;
    }

    @SuppressLint("Range")
    public ArrayList getBoardingStationNamesDistinct() {

        ArrayList boardingStationName = new ArrayList<String>();
        try {
            SQLiteDatabase database = this.getReadableDatabase();

            Cursor cursor = database.rawQuery("SELECT  DISTINCT local_stations.name,local_stations.name_hi,local_stations.name_mi from boarding_termination_stations INNER JOIN local_stations ON boarding_termination_stations.boarding_station_id =  local_stations.ls_id ORDER by  local_stations.name ASC", null);
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                boardingStationName.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();

            }
            cursor.close();

        } catch (Exception e) {

        }


        return boardingStationName;
    }

    @SuppressLint("Range")
    public ArrayList getStationNamesOnLine(String lineid) {

        ArrayList boardingStationName = new ArrayList<String>();
        try {
            SQLiteDatabase database = this.getReadableDatabase();

            Cursor cursor = database.rawQuery("SELECT local_line_stations.line_id ,local_stations.name ,local_stations.name_mi,local_stations.name_hi,local_line_stations.station_id ,local_stations.ls_id from local_line_stations INNER JOIN local_stations on local_line_stations.station_id = local_stations.ls_id where local_line_stations.line_id =?", new String[]{lineid});
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                boardingStationName.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();

            }
            cursor.close();

        } catch (Exception e) {

        }


        return boardingStationName;
    }

    @SuppressLint("Range")
    public ArrayList getTerminatingStationsPerBoarding() {

        ArrayList terminatingStations = new ArrayList<String[]>();
        ArrayList boardingStationName;

        try {
            boardingStationName = new ArrayList<String>();
            SQLiteDatabase database = this.getReadableDatabase();

            Cursor cursor = database.rawQuery("SELECT  DISTINCT local_stations.name,local_stations.name_hi,local_stations.name_mi from boarding_termination_stations INNER JOIN local_stations ON boarding_termination_stations.boarding_station_id =  local_stations.ls_id ORDER by  local_stations.name ASC", null);
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                // English names are collected because the id lookup in the next loop matches on
                // the English name column.
                boardingStationName.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();
            }
            cursor.close();

            for (int i = 0; i < boardingStationName.size(); i++) {

                // The boarding id arrives quoted from getStationIdByName and is concatenated into
                // the query text.
                String newQuery = "SELECT   boarding_termination_stations.boarding_station_id ,boarding_termination_stations.line_id , local_stations.name , boarding_termination_stations.termination_stations,boarding_termination_stations.terminating_stations_hi,boarding_termination_stations.terminating_stations_mi from boarding_termination_stations INNER JOIN local_stations ON boarding_termination_stations.boarding_station_id = local_stations.ls_id where boarding_termination_stations.boarding_station_id = " + getStationIdByName((String) boardingStationName.get(i));

                Cursor cursor2 = database.rawQuery(newQuery, null);
                cursor2.moveToFirst();

                String[] temp;

                // One extra slot is reserved for the somewhere_else entry. For example, a station
                // with 3 termination rows gives an array of length 4, with index 3 holding that
                // text.
                temp = new String[cursor2.getCount() + 1];

                for (int j = 0; j < cursor2.getCount(); j++) {

                    // If lang matches none of the branches, this slot stays null while the cursor
                    // still advances.
                    if (PreferenceHelper.getString("lang").equals("hi")) {
                        temp[j] = cursor2.getString(cursor2.getColumnIndex("terminating_stations_hi"));
                    }

                    if (PreferenceHelper.getString("lang").equals("mr")) {
                        temp[j] = cursor2.getString(cursor2.getColumnIndex("terminating_stations_mi"));
                    }

                    if (PreferenceHelper.getStringOrDefault("lang", "").equals("en") || PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                        temp[j] = cursor2.getString(cursor2.getColumnIndex("termination_stations"));
                    }
                    cursor2.moveToNext();

                }

                System.out.println(terminatingStations);
                // Written after the loop at index getCount, which is always the last slot, so it
                // is present even when the station has no termination rows and the array has
                // length 1.
                temp[cursor2.getCount()] = context.getResources().getString(R.string.somewhere_else);
                cursor2.close();

                terminatingStations.add(temp);


            }
        } catch (Exception e) {

        }


        return terminatingStations;
    }

    @SuppressLint("Range")
    public ArrayList getTerminatingStationsForLine(String line_id) {

        ArrayList terminatingStations = new ArrayList<String[]>();
        ArrayList boardingStations = new ArrayList<String>();

        try {


            SQLiteDatabase database = this.getReadableDatabase();

            // line_id is bound as a parameter, and each station's English name is read so that
            // getStationIdByName can resolve it below.
            Cursor cursor = database.rawQuery("SELECT local_line_stations.line_id ,local_stations.name ,local_line_stations.station_id ,local_stations.ls_id from local_line_stations INNER JOIN local_stations on local_line_stations.station_id = local_stations.ls_id where local_line_stations.line_id = ?", new String[]{line_id});
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                boardingStations.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();
            }
            cursor.close();


            for (int i = 0; i < boardingStations.size(); i++) {


                String newQuery = "SELECT   boarding_termination_stations.boarding_station_id ,boarding_termination_stations.line_id , local_stations.name , boarding_termination_stations.termination_stations,boarding_termination_stations.termination_stations,boarding_termination_stations.terminating_stations_hi,boarding_termination_stations.terminating_stations_mi from boarding_termination_stations INNER JOIN local_stations ON boarding_termination_stations.boarding_station_id = local_stations.ls_id where boarding_termination_stations.boarding_station_id = " + getStationIdByName((String) boardingStations.get(i));
                Cursor cursor2 = database.rawQuery(newQuery, null);
                Log.d("main query", newQuery);
                cursor2.moveToFirst();

                String[] temp;


                // The length is getCount + 1, so the loop fills indexes 0 to count-1 and the fixed
                // text goes in the last slot.
                temp = new String[cursor2.getCount() + 1];
                for (int j = 0; j < cursor2.getCount(); j++) {


                    if (PreferenceHelper.getString("lang").equals("mr")) {
                        temp[j] = cursor2.getString(cursor2.getColumnIndex("terminating_stations_mi"));
                    }

                    if (PreferenceHelper.getString("lang").equals("hi")) {
                        temp[j] = cursor2.getString(cursor2.getColumnIndex("terminating_stations_hi"));
                    }

                    if (PreferenceHelper.getStringOrDefault("lang", "").equals("en") || PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                        temp[j] = cursor2.getString(cursor2.getColumnIndex("termination_stations"));

                    }

                    cursor2.moveToNext();

                }

                // An exception in any iteration ends the whole method through the empty catch,
                // returning the arrays built for earlier stations only.
                temp[cursor2.getCount()] = context.getResources().getString(R.string.somewhere_else);
                cursor2.close();


                terminatingStations.add(temp);


            }
        } catch (Exception e) {


        }
        return terminatingStations;
    }


    @SuppressLint("Range")
    public ArrayList getTerminatingStationsForBoardings(ArrayList boardingStations) {

        ArrayList terminatingStationsList = new ArrayList<String[]>();

        try {


            SQLiteDatabase database = this.getReadableDatabase();

            for (int i = 0; i < boardingStations.size(); i++) {


                String newQuery = "SELECT   boarding_termination_stations .boarding_station_id ," +
                        "boarding_termination_stations.line_id , local_stations.name , " +
                        "boarding_termination_stations.termination_stations , " +
                        "boarding_termination_stations.terminating_stations_hi, " +
                        "boarding_termination_stations.terminating_stations_mi " +
                        "from boarding_termination_stations INNER JOIN local_stations ON " +
                        "boarding_termination_stations.boarding_station_id = local_stations.ls_id where " +
                        "boarding_termination_stations.boarding_station_id = " + getStationIdByLocalizedName((String) boardingStations.get(i));
                Cursor cursor2 = database.rawQuery(newQuery, null);
                Log.d("main query", newQuery);
                cursor2.moveToFirst();

                String[] temp;


                // For a boarding station with no rows, the array has length 1 and holds only the
                // fixed text.
                temp = new String[cursor2.getCount() + 1];
                for (int j = 0; j < cursor2.getCount(); j++) {


                    if (PreferenceHelper.getString("lang").equals("hi")) {
                        temp[j] = cursor2.getString(cursor2.getColumnIndex("terminating_stations_hi"));
                    }

                    if (PreferenceHelper.getString("lang").equals("mr")) {
                        temp[j] = cursor2.getString(cursor2.getColumnIndex("terminating_stations_mi"));
                    }

                    if (PreferenceHelper.getStringOrDefault("lang", "").equals("en") || PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                        temp[j] = cursor2.getString(cursor2.getColumnIndex("termination_stations"));
                    }

                    cursor2.moveToNext();

                }

                temp[cursor2.getCount()] = context.getResources().getString(R.string.somewhere_else);
                cursor2.close();


                terminatingStationsList.add(temp);


            }
        } catch (Exception e) {


        }
        return terminatingStationsList;
    }

    @SuppressLint("Range")
    public String translateTerminationStation(String terminationStation) {


        SQLiteDatabase database = this.getReadableDatabase();


        if (PreferenceHelper.getString("lang").equals("mr")) {


            String query = "SELECT * FROM boarding_termination_stations where terminating_stations_mi=?";
            Cursor cursor = database.rawQuery(query, new String[]{terminationStation});
            // Nothing is caught: when no row has this name, getString on the unpositioned cursor
            // throws to the caller.
            cursor.moveToFirst();


            terminationStation = cursor.getString(cursor.getColumnIndex("termination_stations"));
            cursor.close();


        } else if (PreferenceHelper.getString("lang").equals("hi")) {


            Cursor cursor = database.rawQuery("SELECT * FROM boarding_termination_stations where terminating_stations_hi=?", new String[]{terminationStation});
            cursor.moveToFirst();


            terminationStation = cursor.getString(cursor.getColumnIndex("termination_stations"));
            cursor.close();

        }
        return terminationStation;
    }

    @SuppressLint("Range")
    public String getDirectionIdForTermination(String sName, String dName) {

        String directionId;
        try {

            SQLiteDatabase database = this.getReadableDatabase();

            // The boarding id is spliced in quoted, while the termination name is bound through
            // the ? placeholder and supplied by selectionArgs.
            String query = "SELECT local_stations.name,boarding_termination_stations.line_id,boarding_termination_stations.direction_id from boarding_termination_stations INNER JOIN local_stations ON boarding_termination_stations.boarding_station_id = local_stations.ls_id where boarding_station_id= " + getStationIdByName(sName) + " And termination_stations = ? ORDER by  local_stations.name ASC";
            Cursor cursor = database.rawQuery(query, new String[]{dName});
            Log.d("passing", query);
            cursor.moveToFirst();


            directionId = cursor.getString(cursor.getColumnIndex("direction_id"));
            cursor.close();
            return directionId;
        } catch (Exception e) {
            Log.d("error 190 ", String.valueOf(e.getMessage()));
            return null;
        }
    }

    @SuppressLint("Range")
    public String getLineIdForTermination(String sName, String dName) {

        String lineId;
        try {


            SQLiteDatabase database = this.getReadableDatabase();

            String query = "SELECT DISTINCT local_stations.name,boarding_termination_stations.line_id,boarding_termination_stations.direction_id from boarding_termination_stations INNER JOIN local_stations ON boarding_termination_stations.boarding_station_id = local_stations.ls_id where boarding_station_id= " + getStationIdByName(sName) + " And termination_stations = ? ORDER by  local_stations.name ASC";
            Cursor cursor = database.rawQuery(query, new String[]{dName});
            Log.d("query 148", query);
            cursor.moveToFirst();


            lineId = cursor.getString(cursor.getColumnIndex("line_id"));
            cursor.close();

            return lineId;
        } catch (Exception e) {
            Log.d("error 160", String.valueOf(e.getMessage()));
            return null;
        }
    }


    @SuppressLint("Range")
    public String[] getTrainDetails(String trainNumber) {


        try {
            SQLiteDatabase database = this.getReadableDatabase();
            String sqlQuery = "SELECT * FROM local_trains Where number =?";

            Log.d("query", sqlQuery);

            Cursor cursor = database.rawQuery(sqlQuery, new String[]{trainNumber});
            String trainData[] = new String[3];

            cursor.moveToFirst();

            trainData[0] = cursor.getString(cursor.getColumnIndex("number"));

            if (PreferenceHelper.getString("lang").equals("mr")) {
                trainData[1] = cursor.getString(cursor.getColumnIndex("name_mi"));


            }
            if (PreferenceHelper.getString("lang").equals("hi")) {
                trainData[1] = cursor.getString(cursor.getColumnIndex("name_hi"));

            }
            // When lang is none of mr, hi, en or empty, slot 1 stays null while slots 0 and 2 are
            // filled.
            if (PreferenceHelper.getString("lang").equals("en") || PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                trainData[1] = cursor.getString(cursor.getColumnIndex("name"));
            }

            trainData[2] = cursor.getString(cursor.getColumnIndex("speed"));
            cursor.close();

            return trainData;
        } catch (Exception e) {

            return new String[2];
        }

    }

    @SuppressLint("Range")
    public ArrayList getTrainSchedules(String lineId, String directionId, String currentStation, ArrayList firstStations, ArrayList lastStations) {

        try {

            String sqlStatement1 = "";
            String sqlStatement2 = "";
            // Argument order must follow placeholder order in the query text: line, direction,
            // then every first-station id, then every last-station id.
            ArrayList<String> selectionArgs = new ArrayList<>();
            selectionArgs.add(lineId);
            selectionArgs.add(directionId);

            if (!firstStations.isEmpty()) {
                String sDestination = "";
                for (int i = 0; i < firstStations.size(); i++) {
                    if (i == 0) {
                        // For firstStations [A, B] this builds "  first_station_id = ?  or
                        // first_station_id = ? ", with A and B appended to the arguments in the
                        // same order.
                        sDestination = sDestination + "  " + "first_station_id = ? ";
                    } else {
                        sDestination = sDestination + " or " + "first_station_id = ? ";

                    }
                    selectionArgs.add(String.valueOf(firstStations.get(i)));
                }

                // Wrapping the OR chain in parentheses keeps it from binding looser than the
                // preceding ANDs. An empty list adds no clause at all, so no filter on first
                // stations applies.
                sqlStatement1 = " and  (" + sDestination + ") " + sqlStatement1;

            }

            if (!lastStations.isEmpty()) {
                String lDestination = "";

                for (int i = 0; i < lastStations.size(); i++) {
                    if (i == 0) {
                        lDestination = lDestination + "  " + "last_station_id = ? ";
                    } else {
                        lDestination = lDestination + " or " + "last_station_id = ? ";

                    }
                    selectionArgs.add(String.valueOf(lastStations.get(i)));
                }

                // For lastStations [C] this gives " and  (  last_station_id = ? ) ", so with the
                // example above the arguments become [line, direction, A, B, C].
                sqlStatement2 = " and  (" + lDestination + ") ";

            }


            SQLiteDatabase database = this.getReadableDatabase();


            // deleted_at is compared with the text 'NULL', so only rows whose column holds that
            // four-letter string match. A real SQL NULL never equals it. ORDER BY time sorts
            // "HH:mm" text, which matches clock order for zero-padded values such as "08:15"
            // before "17:40".
            String sqlQuery = " SELECT * from local_train_schedule" +
                    " JOIN local_trains ON local_trains.number = local_train_schedule.local_train_number " +
                    "WHERE local_train_schedule.local_train_number IN (" +

                    "select number from local_trains WHERE local_trains.line_id = ?" +

                    " AND local_trains.direction_id= ?" +

                    " AND local_trains.deleted_at ='NULL')" +
                    " AND local_train_schedule.station_id = " + getStationIdByName(currentStation) +
                    " AND local_train_schedule.deleted_at ='NULL'  " +
                    sqlStatement1 + "  " +
                    sqlStatement2 +
                    " ORDER BY time ";


            System.out.println("Xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
            System.out.println(sqlQuery);


            ArrayList newTempArr = new ArrayList<String[]>();
            ArrayList localizedFirstStations = new ArrayList<String>();
            ArrayList localizedLastStations = new ArrayList<String>();


            ArrayList time = new ArrayList<String>();
            ArrayList localizedStationName = new ArrayList<String>();
            ArrayList trainNumbers = new ArrayList<String>();
            ArrayList platforms = new ArrayList<String>();
            ArrayList speeds = new ArrayList<String>();
            ArrayList firstStationIds = new ArrayList<String>();
            ArrayList lastStationIds = new ArrayList<String>();


            Cursor cursor = database.rawQuery(sqlQuery, selectionArgs.toArray(new String[0]));
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                trainNumbers.add(cursor.getString(cursor.getColumnIndex("local_train_number")));
                // Each id is turned into the station name in the current language, wrapped in
                // single quotes by getQuotedStationName.
                localizedFirstStations.add(getQuotedStationName(cursor.getString(cursor.getColumnIndex("first_station_id"))));
                localizedLastStations.add(getQuotedStationName(cursor.getString(cursor.getColumnIndex("last_station_id"))));
                platforms.add(cursor.getString(cursor.getColumnIndex("platform_number")));
                speeds.add(cursor.getString(cursor.getColumnIndex("speed")));
                // Times are converted from stored 24-hour text to 12-hour display form.
                time.add(formatTime(cursor.getString(cursor.getColumnIndex("time"))));

                firstStationIds.add(cursor.getString(cursor.getColumnIndex("first_station_id")));
                lastStationIds.add(cursor.getString(cursor.getColumnIndex("last_station_id")));

                if (PreferenceHelper.getString("lang").equals("hi") || PreferenceHelper.getString("lang").equals("mr")) {
                    // For hi or mr the matching localized column is read in one step. For any lang
                    // value other than hi, mr, en or empty, no entry is added, and this list can
                    // end up shorter than the other eight.
                    localizedStationName.add(cursor.getString(cursor.getColumnIndex(PreferenceHelper.getString("lang").equals("mr") ? "name_mi" : "name_hi")));

                }

                if (PreferenceHelper.getStringOrDefault("lang", "").equals("en") || PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                    localizedStationName.add(cursor.getString(cursor.getColumnIndex("name")));


                }
                cursor.moveToNext();
            }
            cursor.close();

            // Callers depend on this index order. Index 0 is station names, 1 is times and 2 is
            // train numbers, up to 8 for last station ids.
            newTempArr.add(localizedStationName);
            newTempArr.add(time);
            newTempArr.add(trainNumbers);
            newTempArr.add(localizedFirstStations);
            newTempArr.add(localizedLastStations);
            newTempArr.add(platforms);
            newTempArr.add(speeds);
            newTempArr.add(firstStationIds);
            newTempArr.add(lastStationIds);


            return newTempArr;

        } catch (Exception e) {

            Log.d("error123", e.toString());

        }

        // On any error the result is a list holding a single empty list, not nine, so only index 0
        // is safe to read from it.
        ArrayList temp2 = new ArrayList<>();
        temp2.add(new ArrayList());

        return temp2;
    }


    @SuppressLint("Range")
    public ArrayList getSchedulesForProperty(String lineId, String directionId, String currentStationName, String propertyId, ArrayList firstStations, ArrayList lastStations) {

        try {
            ArrayList schedulesByProperty = new ArrayList();
            ArrayList propertyIds = getLocalPropertyIds();
            for (int i = 0; i < propertyIds.size(); i++) {
                // If an id were listed twice, the query would run again with the same arguments
                // and the same result would replace the first.
                if (propertyId.equals(propertyIds.get(i))) {
                    schedulesByProperty = getSchedulesByProperty(lineId, directionId, currentStationName, (String) propertyIds.get(i), firstStations, lastStations);
                }
            }

            if (schedulesByProperty == null || ((ArrayList) schedulesByProperty.get(0)).size() == 0) {
                return null;
            }

            return schedulesByProperty;
        } catch (Exception e) {

            Log.d("error  422", String.valueOf(e.getMessage()));

            return null;
        }

    }

    @SuppressLint("Range")
    public String getLocalizedStationName(String stationName) {

        Cursor cur;
        String column;

        SQLiteDatabase database = this.getReadableDatabase();
        if (PreferenceHelper.getString("lang").equals("mr")) {

            cur = database.rawQuery("SELECT * from local_stations where name=?", new String[]{stationName});
            cur.moveToFirst();
            column = "name_mi";

        } else if (PreferenceHelper.getString("lang").equals("hi")) {

            cur = database.rawQuery("SELECT * from local_stations where name=?", new String[]{stationName});
            cur.moveToFirst();
            column = "name_hi";

        } else return "";

        // The finally block closes the cursor even when getString throws because no station
        // matched. That exception still reaches the caller.
        try {
            return cur.getString(cur.getColumnIndex(column));
        } finally {
            cur.close();
        }
    }

    @SuppressLint("Range")
    public ArrayList getFilteredTrainSchedules(String lineId, String directionId, String currentStationName, String selectedSpeed, ArrayList firstStations, ArrayList lastStations) {


        try {

            SQLiteDatabase database = this.getReadableDatabase();

            String sqlStatement1 = "";
            String sqlStatement2 = "";
            ArrayList<String> selectionArgs = new ArrayList<>();
            selectionArgs.add(lineId);
            selectionArgs.add(directionId);
            // The speed argument is added third because its placeholder comes right after the
            // subquery's line and direction placeholders and before the station groups.
            selectionArgs.add(selectedSpeed);

            if (!firstStations.isEmpty()) {
                String sDestination = "";
                for (int i = 0; i < firstStations.size(); i++) {
                    if (i == 0) {
                        sDestination = sDestination + "  " + "first_station_id = ? ";
                    } else {
                        sDestination = sDestination + " or " + "first_station_id = ? ";

                    }
                    selectionArgs.add(String.valueOf(firstStations.get(i)));
                }

                sqlStatement1 = " and  (" + sDestination + ") " + sqlStatement1;

            }

            if (!lastStations.isEmpty()) {
                String lDestination = "";

                for (int i = 0; i < lastStations.size(); i++) {
                    if (i == 0) {
                        lDestination = lDestination + "  " + "last_station_id = ? ";
                    } else {
                        lDestination = lDestination + " or " + "last_station_id = ? ";

                    }
                    selectionArgs.add(String.valueOf(lastStations.get(i)));
                }

                sqlStatement2 = " and  (" + lDestination + ") ";

            }


            String sqlQuery = " SELECT * from local_train_schedule" +
                    " JOIN local_trains ON local_trains.number = local_train_schedule.local_train_number " +
                    "WHERE local_train_schedule.local_train_number IN (" +

                    "select number from local_trains WHERE local_trains.line_id = ?" +

                    " AND local_trains.direction_id= ?" +

                    " AND local_trains.deleted_at ='NULL')" +

                    " AND local_train_schedule.station_id = " + getStationIdByName(currentStationName) +
                    " AND local_train_schedule.deleted_at ='NULL' AND local_trains.speed = ?  " +

                    sqlStatement1 + "  " +

                    sqlStatement2 +


                    " ORDER BY time ";


            System.out.println("hindirrrrrrrrrrrrrrrrrrrrrrr" + sqlQuery);

            ArrayList tempArr = new ArrayList<String[]>();

            ArrayList trainNumbers = new ArrayList<String>();
            ArrayList firstStationsList = new ArrayList<String>();
            ArrayList lastStationsList = new ArrayList<String>();
            ArrayList platformList = new ArrayList<String>();
            ArrayList speedList = new ArrayList<String>();
            ArrayList timeList = new ArrayList<String>();
            ArrayList stationNames = new ArrayList<String>();


            Cursor cursor = database.rawQuery(sqlQuery, selectionArgs.toArray(new String[0]));
            cursor.moveToFirst();

            // An empty match returns null rather than a structure of empty lists, so callers must
            // test for null.
            if (cursor.getCount() == 0) {

                cursor.close();
                return null;
            } else {

                // Each pass adds one entry to every list. stationNames takes the English name
                // when lang is en or empty.
                for (int i = 0; i < cursor.getCount(); i++) {

                    trainNumbers.add(cursor.getString(cursor.getColumnIndex("local_train_number")));
                    firstStationsList.add(getQuotedStationName(cursor.getString(cursor.getColumnIndex("first_station_id"))));
                    lastStationsList.add(getQuotedStationName(cursor.getString(cursor.getColumnIndex("last_station_id"))));
                    platformList.add(cursor.getString(cursor.getColumnIndex("platform_number")));
                    speedList.add(cursor.getString(cursor.getColumnIndex("speed")));
                    timeList.add(formatTime(cursor.getString(cursor.getColumnIndex("time"))));

                    //////////////marathi
                    if (PreferenceHelper.getString("lang").equals("mr")) {
                        stationNames.add(cursor.getString(cursor.getColumnIndex("name_mi")));

                    }
                    ////////////hindi
                    if (PreferenceHelper.getString("lang").equals("hi")) {
                        stationNames.add(cursor.getString(cursor.getColumnIndex("name_hi")));
                    }


                    /////////////english

                    if (PreferenceHelper.getString("lang").equals("en") || PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                        stationNames.add(cursor.getString(cursor.getColumnIndex("name")));
                    }

                    cursor.moveToNext();
                }
                cursor.close();
                tempArr.add(stationNames);
                tempArr.add(timeList);
                tempArr.add(trainNumbers);
                tempArr.add(firstStationsList);
                tempArr.add(lastStationsList);
                tempArr.add(platformList);
                tempArr.add(speedList);

            }

            return tempArr;

        } catch (Exception e) {
            Log.d("error", e.toString());

            return null;
        }
    }

    @SuppressLint("Range")
    public ArrayList getSchedulesByProperty(String lineId, String directionId, String currentStationName, String propertyId, ArrayList firstStations, ArrayList lastStations) {


        try {
            SQLiteDatabase database = this.getReadableDatabase();

            String sqlStatement2 = "";
            String sqlStatement1 = "";
            ArrayList<String> selectionArgs = new ArrayList<>();
            selectionArgs.add(lineId);
            selectionArgs.add(directionId);
            // The propertyId argument fills the third placeholder inside the subquery, before the
            // first- and last-station groups.
            selectionArgs.add(propertyId);

            if (!firstStations.isEmpty()) {
                String sDestination = "";
                for (int i = 0; i < firstStations.size(); i++) {
                    if (i == 0) {
                        sDestination = sDestination + "  " + "first_station_id = ? ";
                    } else {
                        sDestination = sDestination + " or " + "first_station_id = ? ";

                    }
                    selectionArgs.add(String.valueOf(firstStations.get(i)));
                }

                sqlStatement1 = " and  (" + sDestination + ") " + sqlStatement1;

            }

            if (!lastStations.isEmpty()) {
                String lDestination = "";

                for (int i = 0; i < lastStations.size(); i++) {
                    if (i == 0) {
                        lDestination = lDestination + "  " + "last_station_id = ? ";
                    } else {
                        lDestination = lDestination + " or " + "last_station_id = ? ";

                    }
                    selectionArgs.add(String.valueOf(lastStations.get(i)));
                }

                sqlStatement2 = " and  (" + lDestination + ") ";

            }


            // The subquery filters by line, direction and property. Unlike getTrainSchedules, it
            // does not test local_trains.deleted_at, only local_train_schedule.deleted_at.
            String sqlQuery = "SELECT * from local_train_schedule" +
                    " JOIN local_trains ON local_trains.number = local_train_schedule.local_train_number" +
                    " WHERE local_train_schedule.local_train_number IN (" +
                    "select local_trains.number from local_trains " +
                    "inner join local_train_properties on local_trains.number = local_train_properties.train_number " +
                    "where local_trains.line_id = ?" +
                    " And local_trains.direction_id = ?" +
                    " And local_train_properties.property_id = ? " +
                    ") AND local_train_schedule.station_id = " + getStationIdByName(currentStationName) +
                    " AND local_train_schedule.deleted_at ='NULL'  " + sqlStatement1 + " " + sqlStatement2 + "  " +

                    "  ORDER BY time ";


            System.out.println("hindirrrrrrrrrrrrrrrrrrrrrrr" + sqlQuery);

            ArrayList newTempArr = new ArrayList<String[]>();
            ArrayList trainNumbers = new ArrayList<String>();
            ArrayList firstStationsList = new ArrayList<String>();
            ArrayList lastStationsList = new ArrayList<String>();
            ArrayList platformList = new ArrayList<String>();
            ArrayList speedList = new ArrayList<String>();
            ArrayList timeList = new ArrayList<String>();
            ArrayList stationNames = new ArrayList<String>();

            Cursor cursor = database.rawQuery(sqlQuery, selectionArgs.toArray(new String[0]));
            cursor.moveToFirst();

            if (cursor.getCount() == 0) {

                cursor.close();
                return null;
            } else {

                // Each pass adds one entry to every list. stationNames takes the English name
                // when lang is en or empty.
                for (int i = 0; i < cursor.getCount(); i++) {

                    trainNumbers.add(cursor.getString(cursor.getColumnIndex("local_train_number")));
                    firstStationsList.add(getQuotedStationName(cursor.getString(cursor.getColumnIndex("first_station_id"))));
                    lastStationsList.add(getQuotedStationName(cursor.getString(cursor.getColumnIndex("last_station_id"))));
                    platformList.add(cursor.getString(cursor.getColumnIndex("platform_number")));
                    speedList.add(cursor.getString(cursor.getColumnIndex("speed")));
                    timeList.add(formatTime(cursor.getString(cursor.getColumnIndex("time"))));


                    //////////////marathi
                    if (PreferenceHelper.getString("lang").equals("mr")) {
                        stationNames.add(cursor.getString(cursor.getColumnIndex("name_mi")));

                    }
                    ////////////hindi
                    if (PreferenceHelper.getString("lang").equals("hi")) {
                        stationNames.add(cursor.getString(cursor.getColumnIndex("name_hi")));
                    }


                    /////////////english

                    if (PreferenceHelper.getString("lang").equals("en") || PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                        stationNames.add(cursor.getString(cursor.getColumnIndex("name")));
                    }

                    cursor.moveToNext();
                }
                cursor.close();


                newTempArr.add(stationNames);
                newTempArr.add(timeList);
                newTempArr.add(trainNumbers);
                newTempArr.add(firstStationsList);
                newTempArr.add(lastStationsList);
                newTempArr.add(platformList);
                newTempArr.add(speedList);

            }

            return newTempArr;

        } catch (Exception e) {
            Log.d("error 680 ", e.toString());

            return null;
        }
    }

    @SuppressLint("Range")
    public String getLocalizedTerminationName(String terminalName) {

        Cursor cur;
        String column;

        SQLiteDatabase database = this.getReadableDatabase();
        if (PreferenceHelper.getString("lang").equals("mr")) {

            cur = database.rawQuery("SELECT * FROM boarding_termination_stations where termination_stations=?", new String[]{terminalName});
            cur.moveToFirst();
            column = "terminating_stations_mi";

        } else if (PreferenceHelper.getString("lang").equals("hi")) {

            cur = database.rawQuery("SELECT * FROM boarding_termination_stations where termination_stations=?", new String[]{terminalName});
            cur.moveToFirst();
            column = "terminating_stations_hi";

        } else return "";

        // The cursor is always closed, and a missing row still throws out of this method.
        try {
            return cur.getString(cur.getColumnIndex(column));
        } finally {
            cur.close();
        }
    }

    @SuppressLint("Range")
    public String getStationIdByName(String stationName) {

        try {
            SQLiteDatabase database = this.getReadableDatabase();
            String sqlQuery = "SELECT * FROM local_stations Where name   = ?";
            Log.d("query", sqlQuery);
            Cursor cursor = database.rawQuery(sqlQuery, new String[]{stationName});

            cursor.moveToFirst();
            String stationId = "'" + cursor.getString(cursor.getColumnIndex("ls_id")) + "'";
            cursor.close();

            return stationId;
        } catch (Exception e) {

            Log.d("48", "getidbyname error" + e.getMessage());
        }

        return null;

    }

    /**
     * Creates nothing, so every query assumes the tables are already in the named database.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    /**
     * A version change performs no migration and leaves existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


    @SuppressLint("Range")
    public String getStationIdByLocalizedName(String stationName) {

        try {


            if (PreferenceHelper.getString("lang").equals("mr")) {
                SQLiteDatabase database = this.getReadableDatabase();
                String sqlQuery = "SELECT * FROM local_stations Where name_mi   = ?";
                Log.d("query", sqlQuery);
                Cursor cursor = database.rawQuery(sqlQuery, new String[]{stationName});

                cursor.moveToFirst();
                String stationId = "'" + cursor.getString(cursor.getColumnIndex("ls_id")) + "'";
                cursor.close();

                return stationId;
            }

            if (PreferenceHelper.getString("lang").equals("hi")) {
                SQLiteDatabase database = this.getReadableDatabase();
                String sqlQuery = "SELECT * FROM local_stations Where name_hi   = ?";
                Log.d("query", sqlQuery);
                Cursor cursor = database.rawQuery(sqlQuery, new String[]{stationName});

                cursor.moveToFirst();


                String stationId = "'" + cursor.getString(cursor.getColumnIndex("ls_id")) + "'";
                cursor.close();

                return stationId;
            }

            if (PreferenceHelper.getString("lang").equals("en") || PreferenceHelper.getStringOrDefault("lang","").equals("")) {
                SQLiteDatabase database = this.getReadableDatabase();
                String sqlQuery = "SELECT * FROM local_stations Where name   = ?";
                Log.d("query", sqlQuery);
                Cursor cursor = database.rawQuery(sqlQuery, new String[]{stationName});

                cursor.moveToFirst();


                String stationId = "'" + cursor.getString(cursor.getColumnIndex("ls_id")) + "'";
                cursor.close();

                return stationId;
            }

            return "";
        } catch (Exception e) {

            Log.d("48", "getidbyname error" + e.getMessage());
        }

        return null;

    }

    @SuppressLint("Range")
    public ArrayList getAllStationsSorted() {

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM local_stations order by name ASC";

            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.getCount();

            cursor.moveToFirst();

            ArrayList list = new ArrayList<>();

            int count = 0;

            // The do-while reads the first row before checking anything. On an empty table,
            // getString throws and the catch returns an empty list.
            do {
                if (PreferenceHelper.getString("lang").equals("mr")) {
                    // Inserting at count appends only while exactly one branch adds per row. For
                    // any other lang nothing is added, and the list stays empty.
                    list.add(count, cursor.getString(cursor.getColumnIndex("name_mi")));
                }

                if (PreferenceHelper.getString("lang").equals("hi")) {
                    list.add(count, cursor.getString(cursor.getColumnIndex("name_hi")));
                }

                if (PreferenceHelper.getStringOrDefault("lang", "").equals("en")||PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                    list.add(count, cursor.getString(cursor.getColumnIndex("name")));
                }

                count++;
            } while (cursor.moveToNext());

            cursor.close();

            return list;
        } catch (Exception e) {

            return new ArrayList<>();
        }

    }

    @SuppressLint("Range")
    public String getQuotedStationName(String stationId) {

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM local_stations Where ls_id  = ?";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{stationId});

            System.out.println("CCCCCCCCCCC                    SSSSSSS");
            System.out.println(selectQuery);
            cursor.getCount();
            cursor.moveToFirst();
            String fullname = "";
            if (PreferenceHelper.getString("lang").equals("mr")) {
                fullname = "'" + cursor.getString(cursor.getColumnIndex("name_mi")) + "'";
            }
            if (PreferenceHelper.getString("lang").equals("hi")) {
                fullname = "'" + cursor.getString(cursor.getColumnIndex("name_hi")) + "'";
            }
            if (PreferenceHelper.getStringOrDefault("lang", "").equals("en")||PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                fullname = "'" + cursor.getString(cursor.getColumnIndex("name")) + "'";
            }
            cursor.close();
            return fullname;
        } catch (Exception e) {
            Log.d("72", "getidbyname error" + e.getMessage());
        }

        return null;


    }

    @SuppressLint("Range")
    public ArrayList getTrainStopTimes(String trainNumber) {

        ArrayList stopTimeTable = new ArrayList<String[]>();

        try {
            DateFormat f1 = new SimpleDateFormat("HH:mm");
            DateFormat f2 = new SimpleDateFormat("hh:mm aa");

            SQLiteDatabase database = this.getReadableDatabase();


            // SQLite table names ignore case, so local_train_Schedule reaches the same table as
            // local_train_schedule elsewhere.
            String sqlQuery = "SELECT * FROM local_train_Schedule Where local_train_number= ?  order by time ";
            Cursor cursor = database.rawQuery(sqlQuery, new String[]{trainNumber});

            System.out.println("CCCCCCCCCCC                    SSSSSSS " + sqlQuery);
            cursor.moveToFirst();

            String[] stationNames = new String[cursor.getCount()];
            String[] time = new String[cursor.getCount()];
            String[] stops = new String[cursor.getCount()];
            String[] platforms = new String[cursor.getCount()];

            for (int i = 0; i < cursor.getCount(); i++) {
                stationNames[i] = getQuotedStationName(cursor.getString(cursor.getColumnIndex("station_id")));
                // A time not in "HH:mm" form throws ParseException, which the catch turns into a
                // null result for the whole train.
                time[i] = f2.format(f1.parse(cursor.getString(cursor.getColumnIndex("time"))));
                stops[i] = cursor.getString(cursor.getColumnIndex("platform_number"));
                platforms[i] = cursor.getString(cursor.getColumnIndex("platform_direction"));

                cursor.moveToNext();
            }
            cursor.close();

            stopTimeTable.add(stationNames);

            stopTimeTable.add(time);

            stopTimeTable.add(stops);

            stopTimeTable.add(platforms);


        } catch (Exception e) {

            Log.d("error t", String.valueOf(e.getMessage()));

            return null;
        }

        return stopTimeTable;
    }

    @SuppressLint("Range")
    public String getStationNameById(String stationId) {


        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM local_stations Where ls_id  = ?";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{stationId});

            cursor.getCount();
            cursor.moveToFirst();
            String fullname = "";
            if (PreferenceHelper.getString("lang").equals("mr")) {
                fullname = cursor.getString(cursor.getColumnIndex("name_mi"));
            }
            if (PreferenceHelper.getString("lang").equals("hi")) {
                fullname = cursor.getString(cursor.getColumnIndex("name_hi"));
            }
            if (PreferenceHelper.getStringOrDefault("lang", "").equals("en")||PreferenceHelper.getStringOrDefault("lang", "").equals("")) {
                fullname = cursor.getString(cursor.getColumnIndex("name"));
            }
            cursor.close();
            return fullname;
        } catch (Exception e) {
            Log.d("72", "getidbyname error" + e.getMessage());
        }

        return null;

    }

    @SuppressLint("Range")
    public String getTransferDirection(String sName, String dName) {


        try {
            SQLiteDatabase database = this.getReadableDatabase();

            ArrayList sourceLineList = new ArrayList<String[]>();
            ArrayList destinationLineList = new ArrayList<String[]>();
            Cursor cursor = database.rawQuery("Select * From local_line_stations where station_id = " + this.getStationIdByName(sName), null);
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                String temoDataHolder[] = new String[2];
                temoDataHolder[0] = cursor.getString(cursor.getColumnIndex("line_id"));
                temoDataHolder[1] = cursor.getString(cursor.getColumnIndex("chronological_number"));
                sourceLineList.add(temoDataHolder);
                cursor.moveToNext();

            }
            cursor.close();
            Cursor cursor2 = database.rawQuery("Select * From local_line_stations where station_id = " + this.getStationIdByName(dName), null);
            cursor2.moveToFirst();

            for (int i = 0; i < cursor2.getCount(); i++) {

                String temoDataHolder[] = new String[2];
                temoDataHolder[0] = cursor2.getString(cursor2.getColumnIndex("line_id"));
                temoDataHolder[1] = cursor2.getString(cursor2.getColumnIndex("chronological_number"));
                destinationLineList.add(temoDataHolder);
                cursor2.moveToNext();

            }
            cursor2.close();
            // "1" is also the result when the stations share no line and, through the catch below,
            // on any failure such as a non-numeric line id or position.
            String direction = "1";
            for (int i = 0; i < sourceLineList.size(); i++) {
                for (int j = 0; j < destinationLineList.size(); j++) {
                    //FIND THE COMMON LINE VERY IMPORTANT Comparing the line_id's  source line~Line_id with destinationLine~Line_id
                    if (Integer.parseInt(((String[]) sourceLineList.get(i))[0]) == Integer.parseInt(((String[]) destinationLineList.get(j))[0])) {
                        if (Integer.parseInt(((String[]) sourceLineList.get(i))[1]) > Integer.parseInt(((String[]) destinationLineList.get(j))[1])) {
                            direction = "1";
                        }
                        if (Integer.parseInt(((String[]) sourceLineList.get(i))[1]) < Integer.parseInt(((String[]) destinationLineList.get(j))[1])) {
                            direction = "2";
                        }
                    }

                }
            }

            return direction;
        } catch (Exception e) {
            return "1";
        }
    }
}
