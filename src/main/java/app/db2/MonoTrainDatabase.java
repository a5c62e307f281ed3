/*
 * Reads an SQLite database whose tables it never creates, and turns station, timetable,
 * terminating-station and fare rows into display data. Most public methods resolve station names
 * to ids with getStationId, query mono_train_scheduled or mono_station, and convert raw values
 * through getStationNameById and formatTime. Results come back as raw ArrayLists of parallel
 * arrays or lists, where the same index across the inner collections describes one station or one
 * train. Localized text is picked on each call from the "lang" preference: hi and mr read
 * alternate columns, en reads name. The schedule and train lookups return null when any step
 * throws.
 */
package app.db2;

import app.bus.QueryHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import prefs.PreferenceHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import config.ConfigFactory;

import prefs.ConfigBuilder;

public class MonoTrainDatabase extends SQLiteOpenHelper {

    /**
     * The factory argument is not forwarded: super always gets null, so the default cursor factory
     * is used. Before any query it also builds a ConfigBuilder through ConfigFactory, sets the
     * package name and the enabled flag, and applies it.
     */
    public MonoTrainDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
ConfigBuilder settings = ConfigFactory.create( context, 0);
settings.setPackageName(context.getPackageName());
        settings.setEnabled(true);
settings.apply();
    }

    /**
     * Creates no tables, so every query below relies on mono_station, mono_train,
     * mono_train_scheduled, mono_boarding_terminating_station and mono_fare already existing in
     * the database file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Does nothing on a version change, so the stored schema and rows stay as they were.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
        /**
         * Returns [names, ids] as two String arrays of equal length, one slot per mono_station row
         * in cursor order. The name column follows the "lang" preference: hi reads updated_at, mr
         * reads deleted_at, en reads name. For any other value the name slot stays null while the
         * id is still filled. An empty table yields two empty arrays.
         */
        @SuppressLint("Range")
    public ArrayList getAllStations(){
        ArrayList arrayList = new ArrayList();

            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery("Select * From mono_station",null);
            String [] names = new String[cursor.getCount()];
            String [] id = new String[cursor.getCount()];
            Log.d("size",String.valueOf(cursor.getCount()));
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                if (PreferenceHelper
                        .getString("lang")
                        .equals("hi")) {
                    names[i]=cursor.getString(cursor.getColumnIndex("updated_at"));
                }
                if (PreferenceHelper
                        .getString("lang")
                        .equals("mr")) {
                    names[i]=cursor.getString(cursor.getColumnIndex("deleted_at"));
                }
                if (PreferenceHelper
                        .getString("lang")
                        .equals("en")) {
                    names[i]=cursor.getString(cursor.getColumnIndex("name"));
                }
                id[i] = cursor.getString(cursor.getColumnIndex("id"));
                cursor.moveToNext();
                }
                cursor.close();
                arrayList.add(names);
                arrayList.add(id);

        return arrayList;
    }
    /**
     * Same [names, ids] shape as getAllStations, but names always come from the name column
     * whatever the language. That is the form getStationId and compareDirection expect as input.
     */
    @SuppressLint("Range")
    public ArrayList getStationNamesAndIds(){
        ArrayList arrayList = new ArrayList();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * From mono_station",null);
        String [] names = new String[cursor.getCount()];
        String [] id = new String[cursor.getCount()];
        Log.d("size",String.valueOf(cursor.getCount()));
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            names[i]=cursor.getString(cursor.getColumnIndex("name"));

            id[i] = cursor.getString(cursor.getColumnIndex("id"));
            cursor.moveToNext();
        }
        cursor.close();
        arrayList.add(names);
        arrayList.add(id);

        return arrayList;
    }


    /**
     * Returns [stations, times] for one train: every mono_train_scheduled row with that train_id,
     * in cursor order. Station ids become localized names and HH:mm times become 12-hour text. Any
     * exception is logged and the whole result becomes null, so callers must check for it.
     */
    @SuppressLint("Range")
    public ArrayList getTrainSchedule(String id) {
        ArrayList arrayList = new ArrayList();

        try{
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery("Select * from mono_train_scheduled where train_id = ?", new String[]{id});
            String [] stations = new String[cursor.getCount()];
            String [] times = new String[cursor.getCount()];
            Log.d("q", String.valueOf(cursor.getCount()));
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                stations[i]=getStationNameById((cursor.getString(cursor.getColumnIndex("station_id"))));
                times[i]=formatTime((cursor.getString(cursor.getColumnIndex("time"))));

                Log.d("time and name",stations[i]+" "+times[i]);
                cursor.moveToNext();
            }
            cursor.close();
            arrayList.add(stations);
            arrayList.add(times);
            return arrayList;
        }catch (Exception e){
            Log.d("error", String.valueOf(e.getMessage()));
            return null;
        }
    }
    /**
     * Converts a 24-hour HH:mm string to 12-hour text with a marker; for example 14:05 becomes
     * 02:05 PM and 07:30 becomes 07:30 AM. The marker text follows the default locale.
     */
    private String formatTime(String originalTime){
        DateFormat inputFormat = new SimpleDateFormat("HH:mm");
        DateFormat outputFormat = new SimpleDateFormat("hh:mm aa");

        Date date = null;
        try {
            date = inputFormat.parse(originalTime);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return outputFormat.format(date);
        }

    }
    /**
     * Lists trains that stop at source heading towards destination on the given day type, ordered
     * by departure time at source. Returns six parallel lists: departure times, first-station
     * names, last-station names, times at destination, localized train names and train ids. Any
     * exception yields null instead.
     */
    @SuppressLint("Range")
    public ArrayList getTrainsBetween(String source, String destination,String authStates) {
        ArrayList arrayList = new ArrayList();
        try {
            SQLiteDatabase db = getReadableDatabase();

            ArrayList trainTimeArray=new ArrayList();
            ArrayList trainDestinationArray=new ArrayList();
            ArrayList trainSourceArray=new ArrayList();
            ArrayList trainTimeArrayAtDestination=new ArrayList();
            ArrayList trainIdArray=new ArrayList();
ArrayList trainNameArray=new ArrayList();

            // Only line_id 1 is searched. The direction and the source station id are spliced into
            // the SQL text, while the day type is bound to the ? placeholder. For source id 5 and
            // destination id 2, compareDirection gives 1. If source equals destination, the
            // direction is empty, the SQL text is malformed, and the catch returns null.
            String mainquery="SELECT * from mono_train_scheduled JOIN mono_train ON mono_train.id = mono_train_scheduled.train_id WHERE mono_train_scheduled.train_id IN(select id from mono_train WHERE mono_train.line_id = 1 AND mono_train.direction_id="+compareDirection(source,destination)+  " AND mono_train.day_type_id=? ) AND mono_train_scheduled.station_id = "+getStationId(source)+" ORDER BY time";
            Log.d("mainquerys",mainquery);
            Cursor mainq = db.rawQuery(mainquery,new String[]{authStates});
            mainq.moveToFirst();

            for(int j=0; j<mainq.getCount() ; j++){
                trainTimeArray.add(formatTime(mainq.getString(mainq.getColumnIndex("time"))));
                trainSourceArray.add(getStationNameById(mainq.getString(mainq.getColumnIndex("first_station_id"))));
                trainDestinationArray.add(getStationNameById(mainq.getString(mainq.getColumnIndex("last_station_id"))));
                // Runs one extra query per train. An empty string means the train has no row at
                // the destination station.
                trainTimeArrayAtDestination.add(getTrainTimeAtStation((mainq.getString(mainq.getColumnIndex("train_id"))),destination));
                trainIdArray.add(mainq.getString(mainq.getColumnIndex("train_id")));
                // The name list gets an entry only for hi, mr or en. For any other language it
                // ends up shorter than the other five lists, and the indexes no longer line up.
                if (PreferenceHelper
                        .getString("lang")
                        .equals("hi")) {
                    trainNameArray.add(mainq.getString(mainq.getColumnIndex("name_hi")));
                }
                if (PreferenceHelper
                        .getString("lang")
                        .equals("mr")) {
                    trainNameArray.add(mainq.getString(mainq.getColumnIndex("name_mi")));
                }
                if (PreferenceHelper
                        .getString("lang")
                        .equals("en")) {
                    trainNameArray.add(mainq.getString(mainq.getColumnIndex("name")));
                }
                mainq.moveToNext();
            }
            mainq.close();
            arrayList.add(trainTimeArray);
            arrayList.add(trainSourceArray);
            arrayList.add(trainDestinationArray);
            arrayList.add(trainTimeArrayAtDestination);
            arrayList.add(trainNameArray);
            arrayList.add(trainIdArray);

        } catch (Exception e) {
            Log.d("error 151", String.valueOf(e.getMessage()));
            return  null;
        }

        return arrayList;
    }
    /**
     * Same query and six-list layout as getTrainsBetween, but the destination-time list is filled
     * with empty strings. This skips the per-train call to getTrainTimeAtStation.
     */
    @SuppressLint("Range")
    public ArrayList getTrainsBetweenAlternate(String source, String destination,String authStates) {
        ArrayList arrayList = new ArrayList();
        try {
            SQLiteDatabase db = getReadableDatabase();

            ArrayList trainTimeArray=new ArrayList();
            ArrayList trainDestinationArray=new ArrayList();
            ArrayList trainSourceArray=new ArrayList();
            ArrayList trainTimeArrayAtDestination=new ArrayList();
            ArrayList trainIdArray=new ArrayList();
            ArrayList trainNameArray=new ArrayList();

            String mainquerys="SELECT * from mono_train_scheduled JOIN mono_train ON mono_train.id = mono_train_scheduled.train_id WHERE mono_train_scheduled.train_id IN(select id from mono_train WHERE mono_train.line_id = 1 AND mono_train.direction_id="+compareDirection(source,destination)+  " AND mono_train.day_type_id=?  ) AND mono_train_scheduled.station_id = "+getStationId(source)+" ORDER BY time";
            Log.d("mainquerys1",mainquerys);
            Cursor mainqs = db.rawQuery(mainquerys,new String[]{authStates});
            mainqs.moveToFirst();
            for(int k=0; k <mainqs.getCount() ; k++){

                trainTimeArray.add(formatTime(mainqs.getString(mainqs.getColumnIndex("time"))));
                trainSourceArray.add(getStationNameById(mainqs.getString(mainqs.getColumnIndex("first_station_id"))));
                trainDestinationArray.add(getStationNameById(mainqs.getString(mainqs.getColumnIndex("last_station_id"))));
                trainTimeArrayAtDestination.add("");
                if (PreferenceHelper
                        .getString("lang")
                        .equals("hi")) {
                    trainNameArray.add(mainqs.getString(mainqs.getColumnIndex("name_hi")));
                }
                if (PreferenceHelper
                        .getString("lang")
                        .equals("mr")) {
                    trainNameArray.add(mainqs.getString(mainqs.getColumnIndex("name_mi")));
                }
                if (PreferenceHelper
                        .getString("lang")
                        .equals("en")) {
                    trainNameArray.add(mainqs.getString(mainqs.getColumnIndex("name")));
                }

                trainIdArray.add(mainqs.getString(mainqs.getColumnIndex("train_id")));
                mainqs.moveToNext();
            }
            mainqs.close();



            arrayList.add(trainTimeArray);
            arrayList.add(trainSourceArray);
            arrayList.add(trainDestinationArray);
            arrayList.add(trainTimeArrayAtDestination);
            arrayList.add(trainNameArray);
            arrayList.add(trainIdArray);

        } catch (Exception e) {
            Log.d("error 151", String.valueOf(e.getMessage()));
            return  null;
        }

        return arrayList;
    }
/**
 * Looks the station up by its name column and returns its id as text. The name must match a row
 * exactly; with no match the cursor has no first row and reading from it throws.
 */
@SuppressLint("Range")
    public String getStationId(String stationName){
        SQLiteDatabase db = getReadableDatabase();
        String id = "";

        Cursor cursor = db.rawQuery("Select * from mono_station WHERE name = ?", new String[]{stationName});
        cursor.moveToFirst();
        id = cursor.getString(cursor.getColumnIndex("id"));
        cursor.close();
        return id;

}
    /**
     * Maps a station id to its display name in the current language, using the same column choice
     * as getAllStations. For a language other than hi, mr or en it returns an empty string.
     */
    @SuppressLint("Range")
    private String getStationNameById(String id){
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from mono_station WHERE id = ?", new String[]{id});
        cursor.moveToFirst();
        String stationName = "";
        String columnToFetch = "";

        // Determine the column to fetch based on language preference
        if (PreferenceHelper.getString("lang").equals("hi")) {
            columnToFetch = "updated_at";
        } else if (PreferenceHelper.getString("lang").equals("mr")) {
            columnToFetch = "deleted_at";
        } else if (PreferenceHelper.getString("lang").equals("en")) {
            columnToFetch = "name";
        } else {
            cursor.close();
            return "";
        }

stationName = cursor.getString(cursor.getColumnIndex(columnToFetch));
        cursor.close();

        return stationName;
    }



    /**
     * Returns the formatted time at which trainId reaches the named station, or an empty string
     * when the train has no row there. Both ids are concatenated into the SQL. ORDER BY time makes
     * the earliest row win if the train lists the station more than once.
     */
    @SuppressLint("Range")
    private String getTrainTimeAtStation(String trainId,String station){
        SQLiteDatabase db = getReadableDatabase();
        String timeIs = "";

            String query = "SELECT  * from mono_train_scheduled  where train_id="+trainId+" and station_id = "+getStationId(station)+" ORDER BY time";
            Log.d("error", query);
            Cursor cursor1 = db.rawQuery(query, null);
            cursor1.moveToFirst();
            if(cursor1.getCount()!=0){
                String ime = cursor1.getString(cursor1.getColumnIndex("time"));
                timeIs=formatTime(ime);
            }
            else {timeIs="";}
            cursor1.close();

        return timeIs;
    }


    /**
     * Reverse of getLocalizedStationName: finds the row whose hi or mr column equals the given
     * text and returns its name column. With lang en or any other value it returns an empty string
     * without querying.
     */
    @SuppressLint("Range")
    public String getStationNameByLocalName(String stationName){

        SQLiteDatabase db = getReadableDatabase();
        String stationname = "";
        Cursor cursor = null;
        // Look the station up by the localized column of the current language
        if (PreferenceHelper.getString("lang").equals("hi")) {
            cursor = db.rawQuery("Select * from mono_station WHERE updated_at = ?", new String[]{stationName});
        } else if (PreferenceHelper.getString("lang").equals("mr")) {
            cursor = db.rawQuery("Select * from mono_station WHERE deleted_at = ?", new String[]{stationName});
        } else {
            return "";
        }


        cursor.moveToFirst();
        String columnToFetch = "name";
        stationname = cursor.getString(cursor.getColumnIndex(columnToFetch));
        cursor.close();
        return stationname;
    }

    /**
     * Reads the first two rows of mono_boarding_terminating_station into a two-slot array, using
     * terminating_station_hi, terminating_station_mi or the plain column by language. The table
     * must hold at least two rows. For an unrecognised language both slots stay null.
     */
    @SuppressLint("Range")
    public String[] getTerminatingStations() {

        String terminatingStations[] = new String[2];

        SQLiteDatabase db=getReadableDatabase();
        ArrayList<String> stationList=new ArrayList<>();

        Cursor cursor=db.rawQuery("select * from mono_boarding_terminating_station ",null);
        cursor.moveToFirst();
        if (PreferenceHelper
                .getString("lang")
                .equals("hi")) {
            terminatingStations[0]=(cursor.getString(cursor.getColumnIndex("terminating_station_hi")));
            cursor.moveToNext();
            terminatingStations[1]=(cursor.getString(cursor.getColumnIndex("terminating_station_hi")));
        }
        if (PreferenceHelper
                .getString("lang")
                .equals("mr")) {
            terminatingStations[0]=(cursor.getString(cursor.getColumnIndex("terminating_station_mi")));
            cursor.moveToNext();
            terminatingStations[1] = (cursor.getString(cursor.getColumnIndex("terminating_station_mi")));
        }
        if (PreferenceHelper
                .getString("lang")
                .equals("en")) {
            terminatingStations[0]=(cursor.getString(cursor.getColumnIndex("terminating_station")));
            cursor.moveToNext();
            terminatingStations[1]=(cursor.getString(cursor.getColumnIndex("terminating_station")));
        }
        cursor.close();
        return terminatingStations;
    }
    /**
     * Turns a station name from the name column into its hi or mr form. For en or any other
     * language it returns an empty string without querying.
     */
    @SuppressLint("Range")
    public String getLocalizedStationName(String stationName){
        SQLiteDatabase db = getReadableDatabase();
        String stationname = "";
        String columnToFetch = "";
        Cursor cursor;

        // Determine the column to fetch based on language preference
        if (PreferenceHelper.getString("lang").equals("hi")) {
            columnToFetch = "updated_at";
            cursor = db.rawQuery("Select * from mono_station WHERE name = ?", new String[]{stationName});
        } else if (PreferenceHelper.getString("lang").equals("mr")) {
            columnToFetch = "deleted_at";
            cursor = db.rawQuery("Select * from mono_station WHERE name = ?", new String[]{stationName});
        } else {
            return "";
        }


        cursor.moveToFirst();
        stationname = cursor.getString(cursor.getColumnIndex(columnToFetch));
        cursor.close();
        return stationname;
    }

    /**
     * Picks the direction_id used by the train queries from the two station ids. A higher source
     * id gives 1, a lower one gives 2, and equal ids give an empty string. For source id 7 and
     * destination id 3 the result is 1. Both ids must parse as integers.
     */
    public String compareDirection(String source,String destination) {
        String dir = "";
        int sourceId = Integer.parseInt(getStationId(source));
        int destinationId = Integer.parseInt(getStationId(destination));

        // Comparison
        if (sourceId>destinationId) {
            dir = "1";
        } else if (sourceId<destinationId) {
            dir = "2";
        } else {
            dir = "";
        }
        return dir;
    }
    /**
     * Returns fare_amount from the mono_fare row whose destination_station_id equals the source's
     * id and whose source_station_id equals the destination's id, with both ids quoted into the
     * SQL text. A pair with no row leaves the cursor empty, and reading it throws.
     */
    @SuppressLint("Range")
    public String getFare(String source, String destination) {
        SQLiteDatabase db = getReadableDatabase();
        String query2 = "select * from  mono_fare where mono_fare.destination_station_id = '" + getStationId(source) + "' and mono_fare.source_station_id = '" +
                getStationId(destination)+'\'';
        Log.d("query123", query2);
        Cursor cursor2 = db.rawQuery(query2, null);
        cursor2.moveToFirst();
        String fare = cursor2.getString(cursor2.getColumnIndex("fare_amount"));
        cursor2.close();
        return fare;
    }
}
