/*
 * Answers metro lookups from a prebuilt SQLite database: station lists per line, travel direction,
 * terminating stations and train timetables. Where a name is shown, it picks the name_hi, name_mi
 * or name column from the "lang" preference. getStationIdByName turns station names into ids, and
 * getStationNameById turns ids back into display names; the schedule methods call both for every
 * row. Stored times are 24-hour text and pass through formatTime before they are returned.
 * onCreate and onUpgrade do nothing, so the tables must already be in the file.
 */
package app.db;

import app.bus.QueryHelper;
import app.altevio.ui.TextBuilder;
import prefs.PreferenceHelper;
import app.util.CursorUtils;
import com.gartetro.mumbailocaltrain.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MetroDbHelper extends SQLiteOpenHelper {

    /**
     * Used only by getTerminatingStations, to read the no_direction string resource.
     */
    Context context;


    public MetroDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {


    }
    /**
     * Returns the English name column of every station on the line. Rows come in whatever order
     * SQLite yields, since the query has no ORDER BY. The join pairs metro_line_stations.id with
     * metro_station.id, and the line id is spliced into the SQL as given.
     */
    @SuppressLint("Range")
    public ArrayList getStationNames(String LINE_ID)
    {
        ArrayList names = new ArrayList();
        SQLiteDatabase db = getReadableDatabase();
        String SQL = "SELECT metro_line_stations.line_id ,metro_line_stations.station_id,metro_station.name,metro_station.name_hi,metro_station.name_mi from metro_line_stations INNER join metro_station on metro_line_stations.id = metro_station.id where metro_line_stations.line_id ="+LINE_ID;

        Cursor cursor = db.rawQuery(SQL,null);
        cursor.moveToFirst();
        // Stepping up to getCount keeps the loop in bounds; a line with no rows gives an empty
        // list.
        for(int i =0 ; i<cursor.getCount();i++)
        {
            names.add(cursor.getString(cursor.getColumnIndex("name")));
            cursor.moveToNext();
        }
        cursor.close();
        return  names;
    }

    /**
     * Runs the same query as getStationNames, but each row contributes the column for the current
     * language: mr gives name_mi, hi gives name_hi, and en or an empty value gives name.
     */
    @SuppressLint("Range")
    public  ArrayList getLocalizedStationNames(String LINE_ID)
    {
        ArrayList names = new ArrayList();
        SQLiteDatabase db = getReadableDatabase();
        String SQL = "SELECT metro_line_stations.line_id ,metro_line_stations.station_id,metro_station.name,metro_station.name_hi,metro_station.name_mi from metro_line_stations INNER join metro_station on metro_line_stations.id = metro_station.id where metro_line_stations.line_id ="+LINE_ID;

        Cursor cursor = db.rawQuery(SQL,null);
        cursor.moveToFirst();
        for(int i =0 ; i<cursor.getCount();i++)
        {


            if(PreferenceHelper.getString("lang").equals("mr"))
            {
                CursorUtils.addColumnValue(cursor,"name_mi",names);
            }
            if(PreferenceHelper.getString("lang").equals("hi"))
            {
                CursorUtils.addColumnValue(cursor,"name_hi",names);
            }
            // Only this check supplies an empty-string default; a language outside the three adds
            // nothing for the row, so the list can be shorter than the row count.
            if(PreferenceHelper.getString("lang","").equals("en") ||
                    PreferenceHelper.getString("lang","").equals(""))
            {
                CursorUtils.addColumnValue(cursor,"name",names);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return  names;
    }
    /**
     * Compares the numeric ids of the two stations: start 12 and end 5 gives UP, start 3 and end 8
     * gives DOWN, and equal ids give an empty string.
     */
    @SuppressLint("Range")
    public String getDirection(String  start_station_name , String end_station_name)
    {
        String direction="";
        // An unknown name makes getStationIdByName return null, and parseInt then throws
        // NumberFormatException out of this method.
        int start_stataion_id = Integer.parseInt(this.getStationIdByName(start_station_name));
        int end_stataion_id = Integer.parseInt(this.getStationIdByName(end_station_name));
        if(start_stataion_id > end_stataion_id)
        {
            return "UP";
        }
        if(start_stataion_id < end_stataion_id)
        {
            return "DOWN";
        }

        return direction;
    }
    /**
     * Reads the direction column of the boarding/terminating row whose boarding station is the
     * start station's id and whose terminating_station text equals the end name. When no row
     * matches, getString on the empty cursor throws; like any other exception, this is logged and
     * the method returns null.
     */
    @SuppressLint("Range")
    public String getDirectionBetween(String  start_station_name , String end_station_name)
    {
        try
        {
            SQLiteDatabase db = getReadableDatabase();
            String SQL = "SELECT metro_station.name, metro_boarding_terminating_station.line_id,metro_boarding_terminating_station.direction from metro_boarding_terminating_station INNER JOIN metro_station ON metro_boarding_terminating_station.boarding_station_id = metro_station.id where metro_boarding_terminating_station.boarding_station_id= "+this.getStationIdByName(start_station_name)+" And metro_boarding_terminating_station.terminating_station =? ORDER by  metro_station.name ASC";
            Cursor cursor = db.rawQuery(SQL,new String[]{String.valueOf(end_station_name)});
            cursor.moveToFirst();
            Log.d("line",SQL);
            try
            {
                return cursor.getString(cursor.getColumnIndex("direction"));
            }
            finally
            {
                cursor.close();
            }
        }
        catch(Exception e)
        {
            Log.d("error 190 ",String.valueOf(e.getMessage()));
        }
        return null;
    }

    /**
     * Returns the station's name in the current language. Any exception, including reading an
     * empty cursor for an unknown id, is logged and gives null. A language outside mr, hi, en and
     * empty closes the cursor and falls through to an empty string.
     */
    @SuppressLint("Range")
    public String getStationNameById(String STATION_ID)
    {
        try
        {
            String SQL ="Select * from metro_station WHERE id = ?";
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery(SQL,new String[]{String.valueOf(STATION_ID)});
            cursor.moveToFirst();
            try
            {
                if(PreferenceHelper.getString("lang").equals("mr"))
                {
                    return  cursor.getString(cursor.getColumnIndex("name_mi"));
                }
                if(PreferenceHelper.getString("lang").equals("hi"))
                {
                    return  cursor.getString(cursor.getColumnIndex("name_hi"));
                }
                if(PreferenceHelper.getString("lang","").equals("en") ||
                        PreferenceHelper.getString("lang","").equals(""))
                {
                   return  cursor.getString(cursor.getColumnIndex("name"));
                }
            }
            finally
            {
                cursor.close();
            }
        }
        catch(Exception e)
        {
            Log.d("error 123",String.valueOf(e.getMessage()));
            return null;
        }
        return  "";
    }
    /**
     * Matches the value passed in against the English name column and returns the Hindi or Marathi
     * column of that row. For any other language no query runs and an empty string is returned.
     */
    @SuppressLint("Range")
    public String getLocalizedStationName(String STATION_ID)
    {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        String extra = "";
        if(PreferenceHelper.getString("lang").equals("hi"))
        {
            extra = "name_hi";
            cursor = QueryHelper.query("SELECT * from metro_station where name='",
                    STATION_ID,
                    "'",
                    db,null);
        }
        else if(PreferenceHelper.getString("lang").equals("mr"))
        {
            extra = "name_mi";
            cursor = QueryHelper.query("SELECT * from  metro_station where name='",
                    STATION_ID,
                    "'",
                    db,null);
        }
        else
        {
            return  "";
        }
        try
        {
            // extra is set in the same branch as the query, so the column read always belongs to
            // the language that was queried.
            return cursor.getString(cursor.getColumnIndex(extra));
        }
        finally
        {
            cursor.close();
        }
    }
    /**
     * Maps a station's stored name to its id as a string, binding the name as a query argument.
     * When no row matches, getString throws; the exception is caught and logged, so the method
     * returns null, and callers such as getDirection receive that null.
     */
    @SuppressLint("Range")
    public String getStationIdByName(String STATION_NAME)
    {
        try
        {
            String SQL ="Select * from metro_station WHERE name = ?";
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery(SQL,new String[]{String.valueOf(STATION_NAME)});
            // The name is written into the logged text for reading only; the executed query keeps
            // the placeholder.
            Log.d("query","Select * from metro_station WHERE name = '"+STATION_NAME+"'");
            try
            {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex("id"));
            }
            finally
            {
                cursor.close();
            }
        }
        catch(Exception e)
        {
            Log.d("error 151",String.valueOf(e.getMessage()));
        }
        return  null;
    }

    /**
     * Converts 24-hour text to 12-hour text with a marker: "14:05" parses to 14:05 and formats as
     * "02:05 PM" in an English locale. Both formats use the default locale and time zone.
     */
    public String formatTime(String time)
    {
        DateFormat format = new SimpleDateFormat("HH:mm");
        DateFormat format2 = new SimpleDateFormat("hh:mm aa");

        Date date = null;
        try {
            // A parse failure is swallowed and leaves date null, so the format call below then
            // throws instead of returning.
            date = format.parse(time);
        } catch (ParseException e) {
        }

        return format2.format(date);
    }

    /**
     * Lists the trains of one line and direction that stop at a station, ordered by their time
     * there. The result holds six parallel lists in fixed order: localized names, formatted times,
     * train ids, start station names, end station names, and empty strings in the slot where
     * getTrainDetails puts a second time. No matching rows leave the outer list empty, and any
     * exception is logged and gives null.
     */
    @SuppressLint("Range")
    public ArrayList getTrainScheduleSummary(String LINE_ID , String DIRECTION , String STATION_NAME)
    {
        ArrayList trainSchedule = new ArrayList();
        try
        {

            Log.d("line",LINE_ID+" dire"+DIRECTION+" "+STATION_NAME);
            SQLiteDatabase db = getReadableDatabase();
            // The direction is bound through the placeholder, while the line id and the station id
            // are spliced in. An unknown station splices the text null, and station_id = null
            // matches no row.
            String SQL = "SELECT * from metro_train_schedule JOIN metro_train ON metro_train.id = metro_train_schedule.train_id WHERE metro_train_schedule.train_id IN (select id from metro_train WHERE metro_train.line_id =" + LINE_ID + " AND metro_train.direction=?) AND metro_train_schedule.station_id = " + getStationIdByName(STATION_NAME) +"  ORDER BY time ";
            ArrayList names = new ArrayList();
            ArrayList times = new ArrayList();
            ArrayList train_id = new ArrayList();
            ArrayList start = new ArrayList();
            ArrayList end = new ArrayList();
            ArrayList internal_times = new ArrayList();
            Log.d("main ",SQL);
            Cursor cursor = db.rawQuery(SQL, new String[]{String.valueOf(DIRECTION)});
            if (cursor.getCount()!= 0)
            {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++)
                {
                    train_id.add(cursor.getString(cursor.getColumnIndex("train_id")));
                    // Each row runs two more queries to turn the start and end ids into localized
                    // names.
                    start.add(getStationNameById(cursor.getString(cursor.getColumnIndex("start_station_id"))));
                    end.add(getStationNameById(cursor.getString(cursor.getColumnIndex("end_station_id"))));
                    times.add(formatTime(cursor.getString(cursor.getColumnIndex("time"))));
                    // With an unrecognised language none of the three checks adds a name for the
                    // row, so names becomes shorter than the other five lists.
                    if(PreferenceHelper.getString("lang").equals("mr"))
                    {
                        names.add(cursor.getString(cursor.getColumnIndex("name_mi")));
                    }
                    if(PreferenceHelper.getString("lang").equals("hi"))
                    {
                        names.add(cursor.getString(cursor.getColumnIndex("name_hi")));
                    }
                    if(PreferenceHelper.getString("lang","").equals("en") ||
                            PreferenceHelper.getString("lang","").equals(""))
                    {
                        names.add(cursor.getString(cursor.getColumnIndex("name")));

                    }

                    internal_times.add("");
                    cursor.moveToNext();
                }

                trainSchedule.add(names);
                trainSchedule.add(times);
                trainSchedule.add(train_id);
                trainSchedule.add(start);
                trainSchedule.add(end);
                trainSchedule.add(internal_times);
            }
            cursor.close();
        }
        catch(Exception e)
        {
            Log.d("error 248",e.toString());
            return null;
        }

        return trainSchedule;
    }
    /**
     * Returns the formatted time at which one train stops at the named station, taking the
     * earliest row if there are several, or null when the train does not stop there.
     */
    @SuppressLint("Range")
    private String getTrainTime(String TRAIN_ID , String STATION_NAME)
    {
        SQLiteDatabase db = getReadableDatabase();
        String SQL = "SELECT  * from metro_train_schedule  where train_id="+TRAIN_ID+" and station_id = "+getStationIdByName(STATION_NAME)+" ORDER BY time";
        Log.d("error",SQL);
        Cursor cursor = db.rawQuery(SQL, null);
        cursor.moveToFirst();
        String time = null;
        if (cursor.getCount()!= 0)
        {
            time = this.formatTime(cursor.getString(cursor.getColumnIndex("time")));
        }
        cursor.close();
        return time;
    }

    /**
     * Builds the same six lists as getTrainScheduleSummary, except that the last list holds each
     * train's time at the station named by EXTRA, or null for trains that do not stop there. For
     * example, a train at the boarding station at 08:10 that reaches EXTRA at 08:25 adds "08:10
     * AM" to times and "08:25 AM" to the last list. Exceptions return null without logging.
     */
    @SuppressLint("Range")
    public ArrayList getTrainDetails(String LINE_ID , String DIRECTION , String STATION_NAME,String EXTRA)
    {
        ArrayList trainSchedule = new ArrayList();
        try
        {

            Log.d("line",LINE_ID+" dire"+DIRECTION+" "+STATION_NAME);
            SQLiteDatabase db = getReadableDatabase();
            String SQL = "SELECT * from metro_train_schedule JOIN metro_train ON metro_train.id = metro_train_schedule.train_id WHERE metro_train_schedule.train_id IN (select id from metro_train WHERE metro_train.line_id =" + LINE_ID + " AND metro_train.direction=?) AND metro_train_schedule.station_id = " + getStationIdByName(STATION_NAME) +"  ORDER BY time ";
            ArrayList names = new ArrayList();
            ArrayList times = new ArrayList();
            ArrayList train_id = new ArrayList();
            ArrayList start = new ArrayList();
            ArrayList end = new ArrayList();
            ArrayList internal_times = new ArrayList();
            Cursor cursor = db.rawQuery(SQL, new String[]{String.valueOf(DIRECTION)});
            if (cursor.getCount()!= 0)
            {

                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++)
                {
                    train_id.add(cursor.getString(cursor.getColumnIndex("train_id")));
                    start.add(getStationNameById(cursor.getString(cursor.getColumnIndex("start_station_id"))));
                    end.add(getStationNameById(cursor.getString(cursor.getColumnIndex("end_station_id"))));
                    times.add(formatTime(cursor.getString(cursor.getColumnIndex("time"))));
                    if(PreferenceHelper.getString("lang").equals("mr"))
                    {
                        names.add(cursor.getString(cursor.getColumnIndex("name_mi")));
                    }
                    if(PreferenceHelper.getString("lang").equals("hi"))
                    {
                        names.add(cursor.getString(cursor.getColumnIndex("name_hi")));
                    }
                    if(PreferenceHelper.getString("lang","").equals("en") ||
                            PreferenceHelper.getString("lang","").equals(""))
                    {
                        names.add(cursor.getString(cursor.getColumnIndex("name")));
                    }


                    // One getTrainTime query runs per row, keyed by this row's train id.
                    internal_times.add(this.getTrainTime(cursor.getString(cursor.getColumnIndex("train_id")),EXTRA));
                    cursor.moveToNext();

                }

                trainSchedule.add(names);
                trainSchedule.add(times);
                trainSchedule.add(train_id);
                trainSchedule.add(start);
                trainSchedule.add(end);
                trainSchedule.add(internal_times);


            }
            cursor.close();
        }
        catch(Exception e)
        {
            return null;
        }

        return trainSchedule;
    }

    /**
     * Returns two arrays for one train: the localized name of each stop and its formatted time,
     * with index i of both describing the same row. Rows come in SQLite's order, since there is no
     * ORDER BY. Zero rows give two empty arrays, and an exception is logged and gives null.
     */
    @SuppressLint("Range")
    public ArrayList getTrainSchedule(String TRAIN_ID)
    {
        ArrayList schedule = new ArrayList();
        try
        {
            String SQL = "Select * from metro_train_schedule where train_id = ?";
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery(SQL, new String[]{String.valueOf(TRAIN_ID)});
            // Both arrays are sized from the row count before the cursor moves, so the loop fills
            // each slot once.
            String[] names = new String[cursor.getCount()] ;
            String[] time = new String[cursor.getCount()];

            Log.d("q", String.valueOf(cursor.getCount()));
            cursor.moveToFirst();
            for(int i = 0 ; i<cursor.getCount();i++)
            {
                names[i] = this.getStationNameById(cursor.getString(cursor.getColumnIndex("station_id")));
                time[i] = this.formatTime(cursor.getString(cursor.getColumnIndex("time")));
                Log.d("time and name",names[i]+" "+time[i]);
                cursor.moveToNext();
            }
            cursor.close();

            schedule.add(names);
            schedule.add(time);
            return schedule;
        }
        catch(Exception e)
        {
            Log.d("erro 22r",String.valueOf(e.getMessage()));
        }
        return null;
    }
    /**
     * Turns a Hindi or Marathi station name back into the stored English name. Other languages
     * return an empty string without a query; an unmatched name makes getString throw, and nothing
     * here catches it.
     */
    @SuppressLint("Range")
    public String getStationNameByLocalName(String STATION_NAME)
    {


        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
     if(PreferenceHelper.getString("lang").equals("hi"))
        {
            String query = "SELECT * from metro_station where name_hi=?";
            cursor = db.rawQuery(query,new String[]{String.valueOf(STATION_NAME)});
        }
        else if(PreferenceHelper.getString("lang").equals("mr"))
        {
            cursor =  db.rawQuery("SELECT * from " + " metro_station where name_mi=?", new String[]{String.valueOf(STATION_NAME)});
        }
        else
        {
            return "";
        }
        cursor.moveToFirst();
        try
        {
            return cursor.getString(cursor.getColumnIndex("name"));
        }
        finally
        {
            cursor.close();
        }

    }
    /**
     * Does the same reversal for terminating stations: it matches the hi or mr column and returns
     * the terminating_station text, with the same empty-string and throwing cases.
     */
    @SuppressLint("Range")
    public String getTerminatingStationByLocalName(String STATION_NAME)
    {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        if(PreferenceHelper.getString("lang").equals("hi"))
        {
            String query = "SELECT * from  metro_boarding_terminating_station where terminating_station_hi=?";
            cursor = db.rawQuery(query,new String[]{String.valueOf(STATION_NAME)});
        }
        else if(PreferenceHelper.getString("lang").equals("mr"))
        {
            String query = "SELECT * from  metro_boarding_terminating_station where terminating_station_mi=?";
            cursor = db.rawQuery(query,new String[]{String.valueOf(STATION_NAME)});
        }
        else
        {
            return "";
        }
        cursor.moveToFirst();
        try
        {
            return cursor.getString(cursor.getColumnIndex("terminating_station"));
        }
        finally
        {
            cursor.close();
        }
    }
    /**
     * For each station on the line, builds an array of its terminating station names in the
     * current language followed by the no_direction string, and returns these arrays in station
     * order. For example, a station with two terminating rows yields a three-slot array holding
     * two names and then the no_direction text; a station with none yields only that text.
     */
    @SuppressLint("Range")
    public ArrayList getTerminatingStations(String LINE_ID)
    {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList start_name = new ArrayList();
        ArrayList boarding = new ArrayList();
        String SQL = "SELECT metro_line_stations.line_id ,metro_line_stations.station_id,metro_station.name from metro_line_stations INNER join metro_station on metro_line_stations.id = metro_station.id where metro_line_stations.line_id ="+LINE_ID;

        Cursor cursor = db.rawQuery(SQL,null);

        cursor.moveToFirst();

        for(int i=0; i<cursor.getCount();i++)
        {
            start_name.add(cursor.getString(cursor.getColumnIndex("name")));
            cursor.moveToNext();
        }
        cursor.close();

        for(int i = 0 ; i<start_name.size();i++)
        {
            // Each station name is turned back into an id by getStationIdByName, which costs one
            // more query per station before this one runs.
            SQL = TextBuilder.create("SELECT metro_boarding_terminating_station.boarding_station_id ,metro_boarding_terminating_station.line_id , metro_station.name , metro_boarding_terminating_station.terminating_station, metro_boarding_terminating_station.terminating_station_hi, metro_boarding_terminating_station.terminating_station_mi from metro_boarding_terminating_station INNER JOIN metro_station ON metro_boarding_terminating_station.boarding_station_id = metro_station.id where metro_boarding_terminating_station.boarding_station_id = ").append(getStationIdByName((String) start_name.get(i))).toString();
            Cursor cursor2 =db.rawQuery(SQL,null);
            Log.d("main query",SQL);
            cursor2.moveToFirst();

            // one extra slot at the end for the "no direction" entry
            String[] terminating_station = new String[cursor2.getCount()+1];
            for(int j=0;j<cursor2.getCount();j++)
            {
                if(PreferenceHelper.getString("lang").equals("mr"))
                {
                    terminating_station[j] =cursor2.getString(cursor2.getColumnIndex("terminating_station_mi"));
                }
                if(PreferenceHelper.getString("lang").equals("hi"))
                {
                    terminating_station[j] =cursor2.getString(cursor2.getColumnIndex("terminating_station_hi"));
                }
                // With an unrecognised language none of the checks fire and the name slots stay
                // null; only the last slot is filled in every case.
                if(PreferenceHelper.getString("lang","").equals("en") ||
                        PreferenceHelper.getString("lang","").equals(""))
                {
                    terminating_station[j] =cursor2.getString(cursor2.getColumnIndex("terminating_station"));
                }
                cursor2.moveToNext();
            }
            cursor2.close();
            terminating_station[terminating_station.length-1] =
                    this.context.getResources().getString(R.string.no_direction);
            boarding.add(terminating_station);
        }
        return boarding;
    }
    /**
     * Version changes are ignored, and the existing tables are left untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
