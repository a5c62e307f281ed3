/*
 * Walks through the rows of a single timetable one row at a time, exposing the selected row's
 * stop, line, times and the list returned by database.getStationsBetween. initialize loads the
 * column lists and the first row. stepForward and stepBack move one row with wraparound, and reset
 * returns to the initial row. Each rebuild feeds the previous row list's first and last entries
 * back into the database calls. minutesBetween and isWithinLimit turn the scheduled and end times
 * into a minute count and a 1300-minute check.
 */
package app.schedule;

import app.train.database.TransitDatabase;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class StopCursor {
    String scheduledTime;
    String stop;
    String endTime;
    String startTime;
    String line;
    ArrayList row;
    /**
     * Column lists sharing one row index: column 0 gives the row count, 1 the stop, 2 the HH:mm
     * scheduled time and 3 the line. It starts empty, so stepping before initialize throws on
     * get(0) and the exception is only printed.
     */
    ArrayList lists = new ArrayList();
    int index;
    int initialIndex=0;
    /**
     * First and last entries of the current row list, passed back to the database on the next
     * step.
     */
    String firstValue;
    String lastValue;

    /**
     * Returns null on an unparseable string; minutesBetween then hits a NullPointerException and
     * returns null.
     */
    private Date parseTime(String s){
        Date time = null;
        SimpleDateFormat parser = new SimpleDateFormat( "HH:mm" );
        try{
             time = parser.parse( s );
        }catch (ParseException e){
            Log.d("error 69",String.valueOf(e.getMessage()));
        }
        return time;
    }

    public String getStartTime(){ return startTime; }
    public String getLine() {return line;}
    public String getEndTime(){
        return endTime;
    }
    public String getScheduledTime(){
        return scheduledTime;
    }
    public String getStop(){ return stop; }

    /**
     * Moves one entry back, wrapping from 0 to the last entry. Any exception is only printed, and
     * index and all fields keep their previous values.
     */
    public void stepBack(TransitDatabase database){
        try{
            // Works in locals and writes this.index and the fields only after every database call
            // has succeeded.
            int index = this.index-1;
            // Check our limits
            if(index < 0){
                index = ((ArrayList)this.lists.get(0)).size()-1;
            }
            if(index > ((ArrayList)this.lists.get(0)).size()-1){
                index = 0;
            }

            String scheduledTime =  (String)((ArrayList)this.lists.get(2)).get(index);
            // The third argument uses lastValue from the previous row list, while startEndTime
            // below uses the new list's last entry.
            ArrayList row = database.getStationsBetween((String)((ArrayList)this.lists.get(1)).get(index),
                    (String)((ArrayList)this.lists.get(2)).get(index),
                    database.getPlatformAndTime((String)((ArrayList)this.lists.get(1)).get(index), lastValue)[1],
                    firstValue, lastValue);;
            String[] startEndTime = database.getPlatformAndTime( (String)((ArrayList)this.lists.get(1)).get(index),(String)row.get(row.size()-1) );
            String line = (String)((ArrayList)this.lists.get(3)).get(index);
            String endTime = startEndTime[1];

            this.index = index;
            this.scheduledTime = scheduledTime;
            this.row = row;
            this.endTime = endTime;
            stop = (String)((ArrayList)this.lists.get(1)).get(index);
            this.line = line;
            startTime = startEndTime[0];
            firstValue  = (String)row.get(0);

            lastValue  = (String)row.get(row.size()-1);
        }
        catch (Exception e){
            System.out.println(e.getMessage());
        }
    }

    /**
     * Minutes from scheduledTime to endTime, wrapping past midnight by adding 1440: 22:10 to 01:05
     * gives 65 - 1330 = -1265, then 175. Returns null if either time fails to parse.
     */
    public String minutesBetween(){
        String minutes = null;
        try{
            Date date1 = this.parseTime(endTime);
            Date date2 = this.parseTime(scheduledTime);
            long difference = date1.getTime() - date2.getTime();
            int minutesInt = (int) TimeUnit.MILLISECONDS.toMinutes(difference);

            System.out.println("MIIIN");
            System.out.println(minutesInt);
            System.out.println(1440 < minutesInt);

            if(minutesInt < 0){
                minutesInt = 1440 + minutesInt;
            }
            System.out.println(minutesInt);
            minutes = String.valueOf(minutesInt);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return minutes;
    }

    /**
     * Same as stepBack but one row forward, wrapping the last row to 0. On any exception the
     * cursor stays where it was.
     */
    public void stepForward(TransitDatabase database){
        try{
            int index = this.index+1;
            if(index < 0){
                index = ((ArrayList)this.lists.get(0)).size()-1;
            }

            if(index > ((ArrayList)this.lists.get(0)).size()-1){
                index = 0;
            }

            String scheduledTime =  (String)((ArrayList)this.lists.get(2)).get(index);
            ArrayList row = database.getStationsBetween((String)((ArrayList)this.lists.get(1)).get(index),
                    (String)((ArrayList)this.lists.get(2)).get(index),
                    database.getPlatformAndTime((String)((ArrayList)this.lists.get(1)).get(index), lastValue)[1],
                    firstValue,lastValue);;
            String[] startEndTime = database.getPlatformAndTime( (String)((ArrayList)this.lists.get(1)).get(index),(String)row.get(row.size()-1) );
            String line = (String)((ArrayList)this.lists.get(3)).get(index);
            String endTime = startEndTime[1];

            this.index = index;
            this.scheduledTime = scheduledTime;
            this.row = row;
            this.endTime = endTime;
            stop = (String)((ArrayList)this.lists.get(1)).get(index);
            this.line = line;

            startTime = startEndTime[0];

            firstValue  = (String)row.get(0);

            lastValue  = (String)row.get(row.size()-1);
        }
        catch (Exception e){
            System.out.println(e.getMessage());
        }
    }

    /**
     * Returns to the row given to initialize and rebuilds the fields the same way; a failure
     * leaves the cursor unchanged.
     */
    public void reset(TransitDatabase database){
        try{
            int index = initialIndex;
            // Check our limits
            if(index < 0){
                index = ((ArrayList)this.lists.get(0)).size()-1;
            }
            if(index > ((ArrayList)this.lists.get(0)).size()-1){
                index = 0;
            }

            String scheduledTime =  (String)((ArrayList)this.lists.get(2)).get(index);
            ArrayList row = database.getStationsBetween((String)((ArrayList)this.lists.get(1)).get(index),
                    (String)((ArrayList)this.lists.get(2)).get(index),
                    database.getPlatformAndTime((String)((ArrayList)this.lists.get(1)).get(index), lastValue)[1],
                    firstValue, lastValue);;
            String[] startEndTime = database.getPlatformAndTime( (String)((ArrayList)this.lists.get(1)).get(index),(String)row.get(row.size()-1) );
            String line = (String)((ArrayList)this.lists.get(3)).get(index);
            String endTime = startEndTime[1];

            this.index = index;
            this.scheduledTime = scheduledTime;
            this.row = row;
            this.endTime = endTime;
            stop = (String)((ArrayList)this.lists.get(1)).get(index);
            this.line = line;

            startTime = startEndTime[0];
            firstValue  = (String)row.get(0);

            lastValue  = (String)row.get(row.size()-1);
        }
        catch (Exception e){
            System.out.println(e.getMessage());
        }
    }


    public ArrayList getRow(){
        return row;
    }

    /**
     * False only when minutesBetween exceeds 1300 minutes. A null result makes Integer.parseInt
     * throw NumberFormatException to the caller.
     */
    public Boolean isWithinLimit(){
        String diff = minutesBetween();
        int diffAsInt = Integer.parseInt(diff);
        if(diffAsInt > 21*60+40){ // 21:40 hs.
            return false;
        }
        return true;
    }

    /**
     * Keeps the caller's lists and row by reference and fills the fields for row i directly. row
     * must be non-empty and i a valid row, because nothing here is caught.
     */
    public void initialize(int i, ArrayList lists, ArrayList row,TransitDatabase database){
        this.index = i;
        this.initialIndex = i;
        this.lists = lists;
        this.row = row;
        scheduledTime =  (String)((ArrayList)lists.get(2)).get(i);
        // Unlike the step methods, the end-time lookup here uses the given row's last entry, and
        // that same entry becomes lastValue.
        String[] startEndTime = database.getPlatformAndTime((String)((ArrayList)lists.get(1)).get(i), (String)row.get(row.size()-1));

        this.stop = (String)((ArrayList)lists.get(1)).get(i);
        this.line = (String)((ArrayList)lists.get(3)).get(i);
        this.endTime = startEndTime[1];

        this.startTime = startEndTime[0];

        this.firstValue = (String)row.get(0);
        this.lastValue = (String)row.get(row.size()-1);
    }
}
