/*
 * Tracks two linked schedules: a primary one chosen by a movable row index and a secondary one
 * picked automatically to fit it. initialize and initializeSecondary load the column lists and
 * starting values. stepForward, stepBack and reset then move the primary index, wrapping at both
 * ends, and rebuild both legs through the TransitDatabase. Each rebuild takes the primary end
 * time, adds offsetMinutes, and selects the first secondary row whose column-2 time is not
 * earlier. The duration methods turn the stored HH:mm strings into minute counts, and the limit
 * checks compare those counts against 1300 minutes.
 */
package app.schedule;

import app.altevio.ui.TextBuilder;

import app.train.database.TransitDatabase;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RouteCursor {

    /**
     * Lists returned by database.getStationsBetween for each leg. Every step reads the last entry
     * of the current list before replacing it, and keeps the first entry in primaryFirstValue or
     * secondaryFirstValue, so both lists must stay non-empty.
     */
    ArrayList primaryData;
    ArrayList secondaryData;

    String primaryStart;
    String primaryEnd;
    String primaryArrival;
    String primaryDeparture;
    String primaryPlatform;

    String secondaryStart;
    String secondaryEnd;
    String secondaryArrival;
    String secondaryDeparture;
    String secondaryPlatform;

    /**
     * Column lists indexed by one shared row number. Column 0 only supplies the row count, column
     * 1 is the value passed to the database lookups, column 2 holds HH:mm times and column 3 the
     * platform. Columns 1 to 3 need at least as many entries as column 0.
     */
    ArrayList primaryRows;
    ArrayList secondaryRows;

    /**
     * Shared HH:mm parser used by the three step methods; parseTime builds its own parser on each
     * call instead.
     */
    SimpleDateFormat stf = new SimpleDateFormat("HH:mm");

    /**
     * initialIndex is the row restored by reset, and index is the current primary row. The
     * secondary row is not stored; each step recomputes it from the primary end time.
     */
    int initialIndex=0;
    int index=0;
    String primaryFirstValue;

    String secondaryFirstValue;

    /**
     * Minutes added to the primary end time before a secondary row is matched. Every step parses
     * it with Integer.parseInt, and a non-numeric value throws NumberFormatException. The inner
     * ParseException handler does not catch that, so the step stops after the primary fields have
     * been updated.
     */
    String offsetMinutes;

    /**
     * Returns the HH:mm string as a time on the epoch day, so only hour and minute take part in
     * comparisons, or null if it does not parse. The duration methods then fail on getTime and
     * return null.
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

    public String getOffsetMinutes(){ return offsetMinutes; }

    public ArrayList getPrimaryData(){ return primaryData; }

    public String getPrimaryPlatform(){ return primaryPlatform; }
    public String getPrimaryStart(){ return primaryStart; }

    public String getSecondaryPlatform(){ return secondaryPlatform; }
    public String getSecondaryDeparture(){ return secondaryDeparture; }

    public ArrayList getSecondaryData(){ return secondaryData; }
    public String getPrimaryEnd(){ return primaryEnd; }
    public String getSecondaryEnd(){
        return secondaryEnd;
    }
    public String getPrimaryArrival(){
        return primaryArrival;
    }
    public String getSecondaryArrival(){
        return secondaryArrival;
    }
    public String getPrimaryDeparture(){
        return primaryDeparture;
    }
    public String getSecondaryStart(){ return secondaryStart; }

    /**
     * Moves the primary index one row back, wrapping from 0 to the last row, then rebuilds the
     * primary fields and picks a matching secondary row.
     */
    public void stepBack(TransitDatabase database){
        try{
            index = index-1;
            // Check our limits
            if(index < 0){
                // With 5 rows, stepping back from 0 gives -1, which wraps to 4.
                index = ((ArrayList)this.primaryRows.get(0)).size()-1;
            }
            if(index > ((ArrayList)this.primaryRows.get(0)).size()-1){
                index = 0;
            }

            primaryArrival =  (String)((ArrayList)this.primaryRows.get(2)).get(index);
            primaryDeparture =  (String)((ArrayList)this.primaryRows.get(1)).get(index);

            // Looks up [start, end] from the row's column-1 value and the last entry of the
            // current primaryData. This has to run before primaryData is replaced below, and
            // startEndTime[1] serves both as primaryEnd and as the offset base.
            String[] startEndTime = database.getPlatformAndTime( (String)((ArrayList)this.primaryRows.get(1)).get(index),(String)primaryData.get(primaryData.size()-1) );

            primaryEnd = startEndTime[1];
            primaryDeparture = (String)((ArrayList)this.primaryRows.get(1)).get(index);
            primaryPlatform = (String)((ArrayList)this.primaryRows.get(3)).get(index);
            primaryStart = startEndTime[0];

            // Replaces primaryData using the old list's last entry and primaryFirstValue;
            // primaryFirstValue is then refreshed from the new list for the next step.
            primaryData = database.getStationsBetween((String)((ArrayList)this.primaryRows.get(1)).get(index),
                    (String)((ArrayList)this.primaryRows.get(2)).get(index),
                    startEndTime[1],
                    primaryFirstValue,(String)primaryData.get(primaryData.size()-1));
            primaryFirstValue  = (String)primaryData.get(0);

            String primaryLastValue  = (String)primaryData.get(primaryData.size()-1);

            /* Secondary Data */

            // We need to get the arrival time of the main route,so we can do the offset
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            // Stays 0 when no secondary time reaches the target or a time fails to parse, so the
            // first secondary row is the fallback.
            int secondOffsetIndex = 0;
            try{
                // Adding the offset can cross midnight: end 23:50 plus offset 20 gives 00:10 on
                // the next calendar day. Formatting and reparsing moves it back to 00:10 on the
                // epoch day, so it compares by time of day with the parsed column-2 times.
                Date mainArrivalTime = stf.parse(startEndTime[1]);

                Calendar cal = Calendar.getInstance();
                cal.setTime(mainArrivalTime);
                cal.add(Calendar.MINUTE, Integer.parseInt(offsetMinutes));

                String arrivalString = format.format(cal.getTime());
                Date arrivalTimeAndOffset = stf.parse(arrivalString);

                // First secondary entry not earlier than the primary arrival plus the offset
                for (int i=0; i < ((ArrayList)secondaryRows.get(0)).size(); i++){
                    // Rows are scanned in list order and the first one not before the target wins:
                    // with times 08:00, 08:30, 09:00 and a target of 08:20, index 1 is chosen.
                    // With a target of 00:10, a first row at 23:55 would also qualify, since it is
                    // later on the same day.
                    Date arrivalTime = stf.parse((String)((ArrayList)secondaryRows.get(2)).get(i));
                    if(!arrivalTime.before(arrivalTimeAndOffset)){
                        secondOffsetIndex = i;
                        break;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(secondOffsetIndex < 0){
                secondOffsetIndex = ((ArrayList)this.secondaryRows.get(0)).size()-1;
            }
            if(secondOffsetIndex > ((ArrayList)this.secondaryRows.get(0)).size()-1){
                secondOffsetIndex = 0;
            }

            // The third argument comes from a lookup against the old secondaryData's last entry.
            // The list must be replaced here before the next line, which reads the new list's last
            // entry.
            secondaryData = database.getStationsBetween((String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex),
                    (String)((ArrayList)secondaryRows.get(2)).get(secondOffsetIndex),
                    database.getPlatformAndTime((String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex), (String)secondaryData.get(secondaryData.size()-1))[1],
                    secondaryFirstValue,(String)secondaryData.get(secondaryData.size()-1));


            String[] secondStartEndTime = database.getPlatformAndTime((String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex),(String)secondaryData.get(secondaryData.size()-1) );

            // secondaryArrival is the column-2 time that matched the target; secondaryDeparture
            // and secondaryEnd come from secondStartEndTime[0] and [1].
            secondaryArrival = (String)((ArrayList)this.secondaryRows.get(2)).get(secondOffsetIndex);
            secondaryEnd = secondStartEndTime[1];
            secondaryPlatform = (String)((ArrayList)this.secondaryRows.get(3)).get(secondOffsetIndex);
            secondaryDeparture = secondStartEndTime[0];

            secondaryStart = (String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex);
            secondaryFirstValue  = (String)secondaryData.get(0);
            String secondaryLastValue  = (String)secondaryData.get(secondaryData.size()-1);



        }
        catch (Exception e){
            // Any exception is only printed. index and every field assigned before the failing
            // call keep their new values, while the fields after it keep those of the previous
            // step.
            System.out.println(e.getMessage());
        }
    }

    /**
     * Minutes from primaryArrival to primaryEnd, adding 1440 when the end is earlier in the day:
     * arrival 23:50 and end 00:15 give -1415, then 25. The result lies between 0 and 1439, or is
     * null if either time fails to parse.
     */
    public String primaryDurationMinutes(){
        String minutes = null;
        try{
            Date date1 = this.parseTime(primaryEnd);
            Date date2 = this.parseTime(primaryArrival);

            long difference = date1.getTime() - date2.getTime();
            int minutesInt = (int) TimeUnit.MILLISECONDS.toMinutes(difference);

            if(minutesInt < 0){
                minutesInt = 1440 + minutesInt; // 1440 = 24hs * 60 minutes
            }

            minutes = String.valueOf(minutesInt);
        }
        catch (Exception e){
            Log.d("error e", TextBuilder.newBuilder("Time :: ERROR ").append(e.getMessage()).toString());
        }
        return minutes;
    }

    /**
     * Same calculation as primaryDurationMinutes, from secondaryArrival to secondaryEnd, logging
     * both parsed times first.
     */
    public String secondaryDurationMinutes(){
        String minutes = null;
        SimpleDateFormat format = new SimpleDateFormat ("HH:mm aa", Locale.US);
        try{

                Date date1 = this.parseTime(secondaryEnd);



            Date date2 = this.parseTime(secondaryArrival);


            Log.d("error e", "Time :: difference " + " date2 :"+date1+"  --    date1 :"+date2);

            long difference = date1.getTime() - date2.getTime();
            int minutesInt = (int) TimeUnit.MILLISECONDS.toMinutes(difference);

            if(minutesInt < 0){
                minutesInt = 1440 + minutesInt; // 1440 = 24hs * 60 minutes
            }

            minutes = String.valueOf(minutesInt);
        }
        catch (Exception e){
            Log.d("error e", TextBuilder.newBuilder("Time :: ERROR :  ").append(e.getMessage()).toString());
        }
        return minutes;
    }

    /**
     * Minutes from the primary arrival to the secondary end, spanning both legs, with the same
     * 1440 wrap: arrival 08:00 and end 10:30 give 150.
     */
    public String crossDurationMinutes(){
        String minutes = null;
        try{
            Date date1 = this.parseTime(secondaryEnd);
            Date date2 = this.parseTime(primaryArrival);
            long difference = date1.getTime() - date2.getTime();
            int minutesInt = (int) TimeUnit.MILLISECONDS.toMinutes(difference);

            if(minutesInt < 0){
                minutesInt = 1440 + minutesInt; // 1440 = 24hs * 60 minutes
            }

            minutes = String.valueOf(minutesInt);
        }
        catch (Exception e){
            Log.d("error e",String.valueOf(e.getMessage()));
        }
        return minutes;
    }

    /**
     * Moves the primary index one row forward, wrapping from the last row to 0 (row 4 of 5 goes to
     * 5, then 0), then rebuilds both legs the same way stepBack does.
     */
    public void stepForward(TransitDatabase database){
        try{
            index = index+1;
            if(index < 0){
                index = ((ArrayList)this.primaryRows.get(0)).size()-1;
            }

            if(index > ((ArrayList)this.primaryRows.get(0)).size()-1){
                index = 0;
            }

            primaryArrival =  (String)((ArrayList)this.primaryRows.get(2)).get(index);
            primaryDeparture =  (String)((ArrayList)this.primaryRows.get(1)).get(index);

            // Primary Data
            String[] startEndTime = database.getPlatformAndTime( (String)((ArrayList)this.primaryRows.get(1)).get(index),(String)primaryData.get(primaryData.size()-1) );

            primaryEnd = startEndTime[1];
            primaryDeparture = (String)((ArrayList)this.primaryRows.get(1)).get(index);
            primaryPlatform = (String)((ArrayList)this.primaryRows.get(3)).get(index);
            primaryStart = startEndTime[0];

            primaryData = database.getStationsBetween((String)((ArrayList)this.primaryRows.get(1)).get(index),
                    (String)((ArrayList)this.primaryRows.get(2)).get(index),
                    startEndTime[1],
                    primaryFirstValue,(String)primaryData.get(primaryData.size()-1));

            primaryFirstValue  = (String)primaryData.get(0);
            String primaryLastValue  = (String)primaryData.get(primaryData.size()-1);

            /* Secondary Data */

            // We need to get the arrival time of the main route,so we can do the offset
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            int secondOffsetIndex = 0;
            try{
                Date mainArrivalTime = stf.parse(startEndTime[1]);

                Calendar cal = Calendar.getInstance();
                cal.setTime(mainArrivalTime);
                cal.add(Calendar.MINUTE, Integer.parseInt(offsetMinutes));

                String arrivalString = format.format(cal.getTime());
                Date arrivalTimeAndOffset = stf.parse(arrivalString);

                // First secondary entry not earlier than the primary arrival plus the offset
                for (int i=0; i < ((ArrayList)secondaryRows.get(0)).size(); i++){
                    Date arrivalTime = stf.parse((String)((ArrayList)secondaryRows.get(2)).get(i));
                    if(!arrivalTime.before(arrivalTimeAndOffset)){
                        secondOffsetIndex = i;
                        break;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(secondOffsetIndex < 0){
                secondOffsetIndex = ((ArrayList)this.secondaryRows.get(0)).size()-1;
            }
            if(secondOffsetIndex > ((ArrayList)this.secondaryRows.get(0)).size()-1){
                secondOffsetIndex = 0;
            }

            secondaryData = database.getStationsBetween((String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex),
                    (String)((ArrayList)secondaryRows.get(2)).get(secondOffsetIndex),
                    database.getPlatformAndTime((String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex), (String)secondaryData.get(secondaryData.size()-1))[1],
                    secondaryFirstValue,(String)secondaryData.get(secondaryData.size()-1));


            String[] secondStartEndTime = database.getPlatformAndTime((String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex),(String)secondaryData.get(secondaryData.size()-1) );

            secondaryArrival = (String)((ArrayList)this.secondaryRows.get(2)).get(secondOffsetIndex);
            secondaryEnd = secondStartEndTime[1];
            secondaryPlatform = (String)((ArrayList)this.secondaryRows.get(3)).get(secondOffsetIndex);
            secondaryDeparture = secondStartEndTime[0];

            secondaryStart = (String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex);
            secondaryFirstValue  = (String)secondaryData.get(0);
            String secondaryLastValue  = (String)secondaryData.get(secondaryData.size()-1);



        }
        catch (Exception e){
            System.out.println(e.getMessage());
        }
    }

    /**
     * Returns to the row given to initialize and rebuilds both legs as the step methods do. An
     * initialIndex outside the rows falls back to the last row if negative, or to 0 if too large.
     */
    public void reset(TransitDatabase database){
        try{
            index = initialIndex;
            // Check our limits
            if(index < 0){
                index = ((ArrayList)this.primaryRows.get(0)).size()-1;
            }
            if(index > ((ArrayList)this.primaryRows.get(0)).size()-1){
                index = 0;
            }

            primaryArrival =  (String)((ArrayList)this.primaryRows.get(2)).get(index);
            primaryDeparture =  (String)((ArrayList)this.primaryRows.get(1)).get(index);


            // Primary Data
            String[] startEndTime = database.getPlatformAndTime( (String)((ArrayList)this.primaryRows.get(1)).get(index),(String)primaryData.get(primaryData.size()-1) );

            primaryEnd = startEndTime[1];
            primaryDeparture = (String)((ArrayList)this.primaryRows.get(1)).get(index);
            primaryPlatform = (String)((ArrayList)this.primaryRows.get(3)).get(index);
            primaryStart = startEndTime[0];

            primaryData = database.getStationsBetween((String)((ArrayList)this.primaryRows.get(1)).get(index),
                    (String)((ArrayList)this.primaryRows.get(2)).get(index),
                    startEndTime[1],
                    primaryFirstValue,(String)primaryData.get(primaryData.size()-1));

            primaryFirstValue  = (String)primaryData.get(0);
            String primaryLastValue  = (String)primaryData.get(primaryData.size()-1);

            /* Secondary Data */

            // We need to get the arrival time of the main route,so we can do the offset
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            int secondOffsetIndex = 0;
            try{
                Date mainArrivalTime = stf.parse(startEndTime[1]);

                Calendar cal = Calendar.getInstance();
                cal.setTime(mainArrivalTime);
                cal.add(Calendar.MINUTE, Integer.parseInt(offsetMinutes));

                String arrivalString = format.format(cal.getTime());
                Date arrivalTimeAndOffset = stf.parse(arrivalString);

                // First secondary entry not earlier than the primary arrival plus the offset
                for (int i=0; i < ((ArrayList)secondaryRows.get(0)).size(); i++){
                    Date arrivalTime = stf.parse((String)((ArrayList)secondaryRows.get(2)).get(i));
                    if(!arrivalTime.before(arrivalTimeAndOffset)){
                        secondOffsetIndex = i;
                        break;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(secondOffsetIndex < 0){
                secondOffsetIndex = ((ArrayList)this.secondaryRows.get(0)).size()-1;
            }
            if(secondOffsetIndex > ((ArrayList)this.secondaryRows.get(0)).size()-1){
                secondOffsetIndex = 0;
            }

            secondaryData = database.getStationsBetween((String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex),
                    (String)((ArrayList)secondaryRows.get(2)).get(secondOffsetIndex),
                    database.getPlatformAndTime((String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex), (String)secondaryData.get(secondaryData.size()-1))[1],
                    secondaryFirstValue,(String)secondaryData.get(secondaryData.size()-1));


            String[] secondStartEndTime = database.getPlatformAndTime((String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex),(String)secondaryData.get(secondaryData.size()-1) );

            secondaryArrival = (String)((ArrayList)this.secondaryRows.get(2)).get(secondOffsetIndex);
            secondaryEnd = secondStartEndTime[1];
            secondaryPlatform = (String)((ArrayList)this.secondaryRows.get(3)).get(secondOffsetIndex);
            secondaryDeparture = secondStartEndTime[0];

            secondaryStart = (String)((ArrayList)this.secondaryRows.get(1)).get(secondOffsetIndex);
            secondaryFirstValue  = (String)secondaryData.get(0);
            String secondaryLastValue  = (String)secondaryData.get(secondaryData.size()-1);
        }
        catch (Exception e){
            System.out.println(e.getMessage());
        }
    }

    /**
     * False only when the primary duration exceeds 1300 minutes (21 h 40 min). A null duration
     * makes Integer.parseInt throw NumberFormatException, which is not caught here.
     */
    public Boolean isPrimaryWithinLimit(){
        String diff = primaryDurationMinutes();
        int diffAsInt = Integer.parseInt(diff);
        if(diffAsInt > 21*60+40){ // 21:40 hs.
            return false;
        }
        return true;
    }

    /**
     * Same 1300-minute check applied to secondaryDurationMinutes.
     */
    public Boolean isSecondaryWithinLimit(){
        String diff = secondaryDurationMinutes();
        int diffAsInt = Integer.parseInt(diff);
        if(diffAsInt > 21*60+40){ // 21:40 hs.
            return false;
        }
        return true;
    }

    // Initialize first
    public void initialize(int index, ArrayList primaryRows, ArrayList primaryData, String primaryStartEnd,String secondaryStartEnd,ArrayList offsetMinutes,String[] startEndTime){
        // Must run, together with initializeSecondary, before any step or reset, since those read
        // both legs' lists and offsetMinutes. index must be a valid row of primaryRows, and the
        // rows and data lists are kept by reference.
        this.initialIndex = index;
        this.index = index;

        this.primaryRows = primaryRows;
        this.primaryData = primaryData;

        primaryArrival =  (String)((ArrayList)primaryRows.get(2)).get(index);
        primaryEnd = startEndTime[1];

        primaryDeparture = (String)((ArrayList)this.primaryRows.get(1)).get(index);
        primaryPlatform = (String)((ArrayList)this.primaryRows.get(3)).get(index);
        primaryStart = startEndTime[0];
        // Only the entry at position 1 of the offset list is used, and it must hold a numeric
        // string for later steps.
        this.offsetMinutes = (String)offsetMinutes.get(1);

        primaryFirstValue = (String)primaryData.get(0);
        String primaryLastValue = (String)primaryData.get(primaryData.size()-1);

    }

    /**
     * Sets the first secondary leg from the given row index. That index is not stored, because
     * every step recomputes the secondary row from the primary end time.
     */
    public void initializeSecondary(ArrayList secondaryRows, ArrayList secondaryData, int index, String[] startEndTime){
        this.secondaryRows = secondaryRows;
        this.secondaryStart = (String)((ArrayList)this.secondaryRows.get(1)).get(index);
        this.secondaryData = secondaryData;

        secondaryArrival =  (String)((ArrayList)secondaryRows.get(2)).get(index);
        secondaryEnd = startEndTime[1];
        secondaryPlatform = (String)((ArrayList)this.secondaryRows.get(3)).get(index);
        secondaryDeparture = startEndTime[0];

        secondaryFirstValue  = (String)secondaryData.get(0);
        String secondaryLastValue  = (String)secondaryData.get(secondaryData.size()-1);
    }

}
