/*
 * Holds one three-leg train journey (legs A, B and C) and moves it to another first-leg train
 * while keeping the connections between legs consistent. initFirst, initSecond and initThird must
 * run first, because advance, rewind and restart read the route lists and timetables they store.
 * Each move picks a first-leg row by index and asks TransitDatabase for its platform, end time and
 * intermediate stations. It then adds the transfer minutes from getTimesToChange to find the
 * earliest leg B train, and repeats that step for leg C. Any exception rolls the leg fields back
 * through copyState, and the getMinutes methods derive travel times from the stored "HH:mm"
 * strings.
 */
package app.schedule;

import android.util.Log;

import app.train.database.TransitDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Each advance, rewind or restart call overwrites the fields of all three legs in place, so
 * callers read the getters after the call returns to see the new journey.
 */
public class TripScheduler {

    /**
     * Shared parser for the "HH:mm" timetable and end-time strings; every parsed value lands on
     * the same base day, so Date.before compares only the time of day.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");


    //contains all train arrivals and departures for all stops in the line
    ArrayList<ArrayList> timesA = new ArrayList<>();
    /**
     * The leg B and leg C tables use the same layout as timesA, a list of parallel columns read by
     * one row index. Column 0 only supplies the row count, column 1 the value passed to
     * getPlatformAndTime and stored as the stop, column 2 the departure time as "HH:mm", and
     * column 3 the code.
     */
    ArrayList<ArrayList> timesB = new ArrayList<>();
    /**
     * Set by initThird, which assigns the list passed in, so this field and the caller share the
     * same list.
     */
    ArrayList<ArrayList> timesC = new ArrayList<>();

    //current and starting index into the first leg's times
    int index;
    /**
     * startIndex is fixed by initFirst and is where restart returns; index moves with advance and
     * rewind and wraps so it stays between 0 and the last row of timesA.
     */
    int startIndex = 0;

    /**
     * For each leg, stop and code come from columns 1 and 3 of the chosen row and departure from
     * column 2, while time and label come from the platform lookup (index 1 and index 0).
     * durationA and durationB hold the transfer minutes allowed before legs B and C.
     */
    String stopA, codeA, labelA,durationA, departureA, timeA;
    String stopB, codeB, labelB,durationB, departureB, timeB;
    /**
     * Leg C has no duration field, because no further leg follows it to need a transfer allowance.
     */
    String stopC, codeC, labelC,departureC, timeC;
  

  
    /**
     * Station lists for each leg; their first and last entries give the stops where legs meet, so
     * they must be set and non-empty before any move method runs.
     */
    ArrayList routeA;
    ArrayList routeB;
    ArrayList routeC;


    /**
     * Key passed to getTimesToChange on every move; it is set only by initFirst.
     */
    String routeCode;
    /**
     * Logs and returns null when the string does not match "HH:mm"; the caller's later getTime
     * call then throws, which each getMinutes method catches.
     */
    private Date parseTime(String time){
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            Date dateSchedule = null;
            try {
               dateSchedule = dateFormat.parse(time);
            }
            catch (ParseException e){
                Log.d("error 69", String.valueOf(e.getMessage()));
            }
            return dateSchedule;

    }

    /**
     * Copies index and every per-leg value, which covers all fields that advance, rewind and
     * restart write. The timetables, startIndex and routeCode are left out because those methods
     * never change them. Lists are copied by reference, which still restores correctly because the
     * move methods assign new lists instead of modifying the old ones.
     */
    private static void copyState(TripScheduler from, TripScheduler to){
        to.index = from.index; to.durationA = from.durationA; to.durationB = from.durationB;
        to.departureA = from.departureA; to.timeA = from.timeA; to.routeA = from.routeA; to.stopA = from.stopA; to.codeA = from.codeA; to.labelA = from.labelA;
        to.departureB = from.departureB; to.timeB = from.timeB; to.routeB = from.routeB; to.stopB = from.stopB; to.codeB = from.codeB; to.labelB = from.labelB;
        to.departureC = from.departureC; to.timeC = from.timeC; to.routeC = from.routeC; to.stopC = from.stopC; to.codeC = from.codeC; to.labelC = from.labelC;
    }


    /**
     * Moves to the next first-leg train and rebuilds legs B and C so that they connect with it.
     */
    public void advance(TransitDatabase dbHelper) {
        // The snapshot is taken before any field changes, so the catch block can undo an update
        // that failed after leg A was already written.
        TripScheduler saved = new TripScheduler();
        copyState(this, saved);

        String platformNumber;
        String utcTimeA;

        String platformNumberB;
        String utcTimeB;

        String platformNumberC;
        String utcTimeC;

        try {

            //A is first leg
            //B is second leg
            //C is the last leg
            //Get first and last stops from each station

            String firstStopB = (String) routeB.get(0);
            // The meeting stops are read from the current route lists here, before those lists are
            // replaced further down.
            String lastStopB =  (String) routeB.get(routeB.size() -1);
            String lastStopC =  (String) routeC.get(routeC.size() -1);
            String firstStopA = (String) routeA.get(0);

            // Increment and wrap around
            index = index + 1;
            if (index < 0) {
                index = timesA.get(0).size() - 1;
            }
            // With three rows, index 2 becomes 3 here and wraps to 0, so advancing past the last
            // train returns to the first.
            if (index > timesA.get(0).size() - 1) {
                index = 0;
            }
            //*****FIRST LEG********

            //get the number of minutes
            ArrayList minutes = dbHelper.getTimesToChange(routeCode);
            // The platform and time are looked up at firstStopB, the stop where leg A ends and leg
            // B starts.
            String[] platformA = dbHelper.getPlatformAndTime((String)timesA.get(1).get(index), firstStopB);
            platformNumber = platformA[0];
            utcTimeA = platformA[1];

            //get stops between origin and departure
            ArrayList routeAA = dbHelper.getStationsBetween((String)timesA.get(1).get(index), (String)timesA.get(2).get(index), utcTimeA, firstStopA, firstStopB);

            // Entries 1 and 2 of the transfer list are the minutes allowed to change before leg B
            // and before leg C; entry 0 is not read here.
            durationA = (String)minutes.get(1);
            durationB = (String)minutes.get(2);
            departureA = (String) timesA.get(2).get(index);
            timeA = utcTimeA;
            routeA = routeAA;
            stopA = (String)timesA.get(1).get(index);
            codeA = (String)timesA.get(3).get(index);
            labelA = platformNumber;



            //**** SECOND LEG ****

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // The connection target is leg A's end time plus the first transfer allowance, for
            // example 08:15 plus 5 gives 08:20; Calendar rolls past midnight, so 23:58 plus 5
            // gives 00:03.
            Date myDate = timeFormat.parse(utcTimeA);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(myDate);
            calendar2.add(Calendar.MINUTE, Integer.parseInt((String)minutes.get(1)));
            String timeToAddB = sdf.format(calendar2.getTime());
            // Formatting and parsing again moves the sum back onto the base day used by the
            // timetable parses; without it a target that crossed midnight would sit on the next
            // day and fall after every departure.
            Date dateToCompare = timeFormat.parse(timeToAddB);

            // Counts rows whose departure is before the target, which yields the first row
            // departing at or after it, in list order. With departures 08:00, 08:30, 09:00 and
            // target 08:20, the scan stops with index2 at 1.
            int index2 = 0;
            //find the first train departing at or after the added time
            for (int i = 0; i < timesB.get(0).size(); i++) {
                Date startTimeInMinutes = timeFormat.parse((String) timesB.get(2).get(i));
                // before(...) == false holds when the departure equals or follows the target, so a
                // train leaving exactly at the target is taken.
                if (startTimeInMinutes.before(dateToCompare) == false) {
                    break;
                }
                index2++;
            }

            if (index2 < 0) {
                index2 = timesB.get(0).size() - 1;
            }

            // If every departure is earlier than the target, the count equals the row count and
            // wraps to 0: with the three rows above and target 09:10, index2 reaches 3 and becomes
            // 0, the first train.
            if (index2 > timesB.get(0).size() - 1) {
                index2 = 0;
            }

            //get platform and time of B from found list index
            String[] platformB = dbHelper.getPlatformAndTime((String)timesB.get(1).get(index2), lastStopB);
            platformNumberB = platformB[0];
            utcTimeB = platformB[1];

            //get list of stops between stops
            ArrayList routeBA = dbHelper.getStationsBetween((String)timesB.get(1).get(index2), (String)timesB.get(2).get(index2), utcTimeB, firstStopB, lastStopB);

            departureB = (String) timesB.get(2).get(index2);
            timeB = utcTimeB;
            routeB = routeBA;
            stopB = (String)timesB.get(1).get(index2);
            codeB = (String)timesB.get(3).get(index2);
            labelB = platformNumberB;



            //**** THIRD LEG *****

            Date myDateB = timeFormat.parse(utcTimeB);
            Calendar calendar2B = Calendar.getInstance();
            calendar2B.setTime(myDateB);
            // The second allowance is added to leg B's end time, and the result goes through the
            // same format and parse step to find the leg C train.
            calendar2B.add(Calendar.MINUTE, Integer.parseInt((String)minutes.get(2)));
            String timeToAddC = sdf.format(calendar2B.getTime());
            Date dateToCompareC = timeFormat.parse(timeToAddC);

            int indexC = 0;
            //find the first train departing at or after the added time
            for (int i = 0; i < timesC.get(0).size(); i++) {
                Date startTimeC = timeFormat.parse((String) timesC.get(2).get(i));
                if (startTimeC.before(dateToCompareC) == false) {
                    break;
                }
                indexC++;
            }

            if(indexC < 0){
                indexC = timesC.get(0).size() - 1;
            }

            // Same wrap as leg B: when no departure is at or after the target, row 0 is chosen.
            if(indexC > timesC.get(0).size() - 1){
                indexC = 0;
            }

            //get platform and time of C from found list index
            String[] platformC = dbHelper.getPlatformAndTime((String)timesC.get(1).get(indexC), lastStopC);
            platformNumberC = platformC[0];
            utcTimeC = platformC[1];

            //get list of stops between stops
            ArrayList routeCA = dbHelper.getStationsBetween((String)timesC.get(1).get(indexC), (String)timesC.get(2).get(indexC), utcTimeC, lastStopB, lastStopC);

            departureC = (String) timesC.get(2).get(indexC);
            timeC = utcTimeC;
            routeC = routeCA;
            stopC = (String)timesC.get(1).get(indexC);
            codeC = (String)timesC.get(3).get(indexC);
            labelC = platformNumberC;



        }

        catch(Exception e){

            // Any failure stops the update at that step and all fields return to their previous
            // values; the caller is not told.
            copyState(saved, this);
            System.out.println(e);

        }

    }

    /**
     * Rebuilds all three legs from the first-leg row chosen by initFirst, following the same steps
     * as advance.
     */
    public void restart(TransitDatabase dbHelper) {
        TripScheduler saved = new TripScheduler();
        copyState(this, saved);
        String platformNumber;
        String utcTimeA;

        String platformNumberB;
        String utcTimeB;

        String platformNumberC;
        String utcTimeC;

        try {

            //A is first leg
            //B is second leg
            //C is the last leg
            //Get first and last stops from each station

            String firstStopB = (String) routeB.get(0);
            String lastStopB =  (String) routeB.get(routeB.size() -1);
            String lastStopC =  (String) routeC.get(routeC.size() -1);
            String firstStopA = (String) routeA.get(0);

            // Reset to the starting index and wrap around
            index = startIndex;
            // A startIndex outside the table is pulled back in range: a negative value becomes the
            // last row, and a value past the end becomes 0.
            if (index < 0) {
                index = timesA.get(0).size() - 1;
            }
            if (index > timesA.get(0).size() - 1) {
                index = 0;
            }
            //*****FIRST LEG********

            //get the number of minutes
            ArrayList minutes = dbHelper.getTimesToChange(routeCode);
            String[] platformA = dbHelper.getPlatformAndTime((String)timesA.get(1).get(index), firstStopB);
            platformNumber = platformA[0];
            utcTimeA = platformA[1];

            //get stops between origin and departure
            ArrayList routeAA = dbHelper.getStationsBetween((String)timesA.get(1).get(index), (String)timesA.get(2).get(index), utcTimeA, firstStopA, firstStopB);

            durationA = (String)minutes.get(1);
            durationB = (String)minutes.get(2);
            departureA = (String) timesA.get(2).get(index);
            timeA = utcTimeA;
            routeA = routeAA;
            stopA = (String)timesA.get(1).get(index);
            codeA = (String)timesA.get(3).get(index);
            labelA = platformNumber;



            //**** SECOND LEG ****

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date myDate = timeFormat.parse(utcTimeA);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(myDate);
            // The arrival-plus-transfer target is computed the same way in advance and rewind; a
            // change to it must be made in all three move methods to keep them in step.
            calendar2.add(Calendar.MINUTE, Integer.parseInt((String)minutes.get(1)));
            String timeToAddB = sdf.format(calendar2.getTime());
            Date dateToCompare = timeFormat.parse(timeToAddB);

            int index2 = 0;
            //find the first train departing at or after the added time
            for (int i = 0; i < timesB.get(0).size(); i++) {
                Date startTimeInMinutes = timeFormat.parse((String) timesB.get(2).get(i));
                if (startTimeInMinutes.before(dateToCompare) == false) {
                    break;
                }
                index2++;
            }

            if (index2 < 0) {
                index2 = timesB.get(0).size() - 1;
            }

            if (index2 > timesB.get(0).size() - 1) {
                index2 = 0;
            }

            //get platform and time of B from found list index
            String[] platformB = dbHelper.getPlatformAndTime((String)timesB.get(1).get(index2), lastStopB);
            platformNumberB = platformB[0];
            utcTimeB = platformB[1];

            //get list of stops between stops
            ArrayList routeBA = dbHelper.getStationsBetween((String)timesB.get(1).get(index2), (String)timesB.get(2).get(index2), utcTimeB, firstStopB, lastStopB);

            departureB = (String) timesB.get(2).get(index2);
            timeB = utcTimeB;
            routeB = routeBA;
            stopB = (String)timesB.get(1).get(index2);
            codeB = (String)timesB.get(3).get(index2);
            labelB = platformNumberB;



            //**** THIRD LEG *****

            Date myDateB = timeFormat.parse(utcTimeB);
            Calendar calendar2B = Calendar.getInstance();
            calendar2B.setTime(myDateB);
            calendar2B.add(Calendar.MINUTE, Integer.parseInt((String)minutes.get(2)));
            String timeToAddC = sdf.format(calendar2B.getTime());
            Date dateToCompareC = timeFormat.parse(timeToAddC);

            int indexC = 0;
            //find the first train departing at or after the added time
            for (int i = 0; i < timesC.get(0).size(); i++) {
                Date startTimeC = timeFormat.parse((String) timesC.get(2).get(i));
                if (startTimeC.before(dateToCompareC) == false) {
                    break;
                }
                indexC++;
            }

            if(indexC < 0){
                indexC = timesC.get(0).size() - 1;
            }

            if(indexC > timesC.get(0).size() - 1){
                indexC = 0;
            }

            //get platform and time of C from found list index
            String[] platformC = dbHelper.getPlatformAndTime((String)timesC.get(1).get(indexC), lastStopC);
            platformNumberC = platformC[0];
            utcTimeC = platformC[1];

            //get list of stops between stops
            ArrayList routeCA = dbHelper.getStationsBetween((String)timesC.get(1).get(indexC), (String)timesC.get(2).get(indexC), utcTimeC, lastStopB, lastStopC);

            departureC = (String) timesC.get(2).get(indexC);
            timeC = utcTimeC;
            routeC = routeCA;
            stopC = (String)timesC.get(1).get(indexC);
            codeC = (String)timesC.get(3).get(indexC);
            labelC = platformNumberC;



        }

        catch(Exception e){

            // index is restored as well, so a failed restart leaves the position where it was
            // rather than at startIndex.
            copyState(saved, this);
            System.out.println(e);

        }
    }

    /**
     * True when leg A's travel time is at most 1300 minutes, so 1300 gives true and 1301 gives
     * false. A null from getMinutesA makes Integer.parseInt throw NumberFormatException to the
     * caller.
     */
    public Boolean isWithinLimitA(){

        String minsA = getMinutesA();
        if(Integer.parseInt(minsA) > 1300){
            return false;
        }
        else{
            return true;
        }

    }

    /**
     * Same 1300-minute check applied to leg B's travel time from getMinutesB.
     */
    public Boolean isWithinLimitB(){

        String minsB = getMinutesB();
        if(Integer.parseInt(minsB) > 1300){
            return false;
        }
        else{
            return true;
        }


    }

    /**
     * Same 1300-minute check applied to leg C's travel time from getMinutesC.
     */
    public Boolean isWithinLimitC(){
        String minsC = getMinutesC();
        if(Integer.parseInt(minsC) > 1300){
            return false;
        }
        else{
            return true;
        }

    }

    /**
     * Stores the chosen first-leg row and its data; i becomes both the current position and the
     * one restart returns to. minutes is read at entries 1 and 2 and platformA at 1 for time and 0
     * for label, the same layout as the database results used in advance.
     */
    public void initFirst(int i, ArrayList timesBA, ArrayList routeBA, String stopB, String routeCd, ArrayList minutes,  String[] platformA) {

            index = i;
            startIndex = i;
            timesA = timesBA;
            routeCode = routeCd;

            durationA = (String)minutes.get(1);
            durationB = (String)minutes.get(2);
            departureA = (String) timesA.get(2).get(index);
            timeA = platformA[1];
            routeA = routeBA;
            stopA = (String)timesA.get(1).get(index);
            codeA = (String)timesA.get(3).get(index);
            labelA = platformA[0];
            
    }

    /**
     * Fills leg B from row k of timesB2. k itself is not kept, because later moves search for the
     * leg B row again from the transfer time.
     */
    public void initSecond(int k, ArrayList timesB2, ArrayList routeBA, String[] platformB) {
              timesB = timesB2;

              departureB = (String) timesB.get(2).get(k);
              timeB = platformB[1];
              routeB = routeBA;
              stopB = (String)timesB.get(1).get(k);
              codeB = (String)timesB.get(3).get(k);
              labelB = platformB[0];
    }

    /**
     * Fills leg C the same way as initSecond; the array holds the label at index 0 and the time at
     * index 1.
     */
    public void initThird(int k, ArrayList timesC2, ArrayList routeBA, String[] platformB) {

                timesC = timesC2;

                departureC = (String) timesC.get(2).get(k);
                timeC = platformB[1];
                routeC = routeBA;
                stopC = (String)timesC.get(1).get(k);
                codeC = (String)timesC.get(3).get(k);
                labelC = platformB[0];
    


    }

   /**
    * Transfer minutes allowed before leg B, kept as text from the transfer list.
    */
   public String getDurationA(){
        return durationA;

   }
    /**
     * Transfer minutes allowed before leg C, kept as text from the transfer list.
     */
    public String getDurationB(){
        return durationB;

    }


    public String getStopA (){

        return stopA;

    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public ArrayList  getRouteA (){

        return routeA;

    }

    public String getCodeA (){

        return codeA;

    }

    public String getLabelA(){
        return labelA;
    }

    public String getCodeB (){

        return codeB;

    }

    public String getLabelB(){
        return labelB;
    }

   

    public String getCodeC (){

        return codeC;

    }

    public String getLabelC(){
        return labelC;
    }

   

    public String getStopB (){

        return stopB;

    }

    public ArrayList getRouteB (){

        return routeB;

    }

   

    public String getStopC (){

        return stopC;

    }

    public ArrayList getRouteC (){

        return routeC;

    }

    /**
     * End time of leg A from the platform lookup; getMinutesA parses it with the "HH:mm" pattern.
     */
    public String getTimeA (){

        return timeA;

    }
    public String getTimeC (){

        return timeC;

    }

    public String getDepartureC(){

        return departureC;

    }

    public String getTimeB (){

        return timeB;

    }

 

    public String getDepartureB(){

        return departureB;

    }

     public String getDepartureA(){

        return departureA;

    }

    /**
     * Moves to the previous first-leg train; apart from the decrement, it repeats the same steps
     * as advance.
     */
    public void rewind(TransitDatabase dbHelper) {
        TripScheduler saved = new TripScheduler();
        copyState(this, saved);

        String platformNumber;
        String utcTimeA;

        String platformNumberB;
        String utcTimeB;

        String platformNumberC;
        String utcTimeC;

        try {

            //A is first leg
            //B is second leg
            //C is the last leg
            //Get first and last stops from each station

            String firstStopB = (String) routeB.get(0);
            String lastStopB =  (String) routeB.get(routeB.size() -1);
            String lastStopC =  (String) routeC.get(routeC.size() -1);
            String firstStopA = (String) routeA.get(0);

            // Decrement and wrap around
            index = index - 1;
            // With four rows, index 0 becomes -1 and wraps to 3, so rewinding before the first
            // train selects the last.
            if (index < 0) {
                index = timesA.get(0).size() - 1;
            }
            if (index > timesA.get(0).size() - 1) {
                index = 0;
            }
            //*****FIRST LEG********

            //get the number of minutes
            ArrayList minutes = dbHelper.getTimesToChange(routeCode);
            String[] platformA = dbHelper.getPlatformAndTime((String)timesA.get(1).get(index), firstStopB);
            platformNumber = platformA[0];
            utcTimeA = platformA[1];

            //get stops between origin and departure
            ArrayList routeAA = dbHelper.getStationsBetween((String)timesA.get(1).get(index), (String)timesA.get(2).get(index), utcTimeA, firstStopA, firstStopB);

            durationA = (String)minutes.get(1);
            durationB = (String)minutes.get(2);
            departureA = (String) timesA.get(2).get(index);
            timeA = utcTimeA;
            routeA = routeAA;
            stopA = (String)timesA.get(1).get(index);
            codeA = (String)timesA.get(3).get(index);
            labelA = platformNumber;



            //**** SECOND LEG ****

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date myDate = timeFormat.parse(utcTimeA);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(myDate);
            calendar2.add(Calendar.MINUTE, Integer.parseInt((String)minutes.get(1)));
            String timeToAddB = sdf.format(calendar2.getTime());
            Date dateToCompare = timeFormat.parse(timeToAddB);

            int index2 = 0;
            //find the first train departing at or after the added time
            for (int i = 0; i < timesB.get(0).size(); i++) {
                Date startTimeInMinutes = timeFormat.parse((String) timesB.get(2).get(i));
                // An exact match with the target counts as a connection, just as in advance and
                // restart.
                if (startTimeInMinutes.before(dateToCompare) == false) {
                    break;
                }
                index2++;
            }

            if (index2 < 0) {
                index2 = timesB.get(0).size() - 1;
            }

            if (index2 > timesB.get(0).size() - 1) {
                index2 = 0;
            }

            //get platform and time of B from found list index
            String[] platformB = dbHelper.getPlatformAndTime((String)timesB.get(1).get(index2), lastStopB);
            platformNumberB = platformB[0];
            utcTimeB = platformB[1];

            //get list of stops between stops
            ArrayList routeBA = dbHelper.getStationsBetween((String)timesB.get(1).get(index2), (String)timesB.get(2).get(index2), utcTimeB, firstStopB, lastStopB);

            departureB = (String) timesB.get(2).get(index2);
            timeB = utcTimeB;
            routeB = routeBA;
            stopB = (String)timesB.get(1).get(index2);
            codeB = (String)timesB.get(3).get(index2);
            labelB = platformNumberB;



            //**** THIRD LEG *****

            Date myDateB = timeFormat.parse(utcTimeB);
            Calendar calendar2B = Calendar.getInstance();
            calendar2B.setTime(myDateB);
            calendar2B.add(Calendar.MINUTE, Integer.parseInt((String)minutes.get(2)));
            String timeToAddC = sdf.format(calendar2B.getTime());
            Date dateToCompareC = timeFormat.parse(timeToAddC);

            int indexC = 0;
            //find the first train departing at or after the added time
            for (int i = 0; i < timesC.get(0).size(); i++) {
                Date startTimeC = timeFormat.parse((String) timesC.get(2).get(i));
                if (startTimeC.before(dateToCompareC) == false) {
                    break;
                }
                indexC++;
            }

            if(indexC < 0){
                indexC = timesC.get(0).size() - 1;
            }

            if(indexC > timesC.get(0).size() - 1){
                indexC = 0;
            }

            //get platform and time of C from found list index
            String[] platformC = dbHelper.getPlatformAndTime((String)timesC.get(1).get(indexC), lastStopC);
            platformNumberC = platformC[0];
            utcTimeC = platformC[1];

            //get list of stops between stops
            ArrayList routeCA = dbHelper.getStationsBetween((String)timesC.get(1).get(indexC), (String)timesC.get(2).get(indexC), utcTimeC, lastStopB, lastStopC);

            departureC = (String) timesC.get(2).get(indexC);
            timeC = utcTimeC;
            routeC = routeCA;
            stopC = (String)timesC.get(1).get(indexC);
            codeC = (String)timesC.get(3).get(indexC);
            labelC = platformNumberC;



        }

        catch(Exception e){

            copyState(saved, this);
            System.out.println(e);

        }

    }

    /**
     * Leg A's travel time in minutes as text, from departureA to timeA; returns null if either
     * string fails to parse.
     */
    public String getMinutesA() {

        String minutes;
        int diffMinutes;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa");

        try {

            Date timeTomorrow = parseTime(timeA);
            Date timeToday = parseTime(departureA);

            // Both parsed values fall on the same base day, so the difference covers only the time
            // of day.
            long diff = timeTomorrow.getTime() - timeToday.getTime();
            long diffMins = TimeUnit.MILLISECONDS.toMinutes(diff);

            diffMinutes = (int) diffMins;
            

            // wrap around midnight
            if(diffMinutes < 0){
                // A leg that crosses midnight gives a negative difference: 23:50 to 00:20 is
                // -1410, plus 1440 is 30.
                diffMinutes = diffMinutes + 1440;
            }

            minutes = String.valueOf(diffMinutes);

            return minutes;
        } catch (Exception e) {

            Log.d("error e", String.valueOf(e.getMessage()));

        }

        return null;

    }
    /**
     * Leg B's travel time from departureB to timeB, using the same parse, subtract and wrap steps
     * as getMinutesA.
     */
    public String getMinutesB() {

        String minutes;
        int diffMinutes;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa");

        try {

            Date timeTomorrow = parseTime(timeB);
            Date timeToday = parseTime(departureB);

            long diff = timeTomorrow.getTime() - timeToday.getTime();
            long diffMins = TimeUnit.MILLISECONDS.toMinutes(diff);

            diffMinutes = (int) diffMins;
            

            // wrap around midnight
            if(diffMinutes < 0){
                diffMinutes = diffMinutes + 1440;
            }

            minutes = String.valueOf(diffMinutes);

            return minutes;
        } catch (Exception e) {

            Log.d("error e", String.valueOf(e.getMessage()));

        }

        return null;

    }

    /**
     * Leg C's travel time from departureC to timeC, using the same steps as getMinutesA.
     */
    public String getMinutesC() {

        String minutes;
        int diffMinutes;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa");

        try {

            Date timeTomorrow = parseTime(timeC);
            Date timeToday = parseTime(departureC);

            long diff = timeTomorrow.getTime() - timeToday.getTime();
            long diffMins = TimeUnit.MILLISECONDS.toMinutes(diff);

            diffMinutes = (int) diffMins;
            

            // wrap around midnight

            if(diffMinutes < 0){
                diffMinutes = diffMinutes + 1440;
            }

            minutes = String.valueOf(diffMinutes);

            return minutes;
        } catch (Exception e) {

            Log.d("error e", String.valueOf(e.getMessage()));

        }

        return null;

    }

    /**
     * Whole journey time from leg A's departure to leg C's end time. Only one day is added when
     * the difference is negative, so the result always stays between 0 and 1439 minutes.
     */
    public String getMinutesStartToC(){
        String minutes;
        int diffMinutes;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa");

        try {

            Date timeTomorrow = parseTime(timeC);
            Date timeToday = parseTime(departureA);

            long diff = timeTomorrow.getTime() - timeToday.getTime();
            long diffMins = TimeUnit.MILLISECONDS.toMinutes(diff);

            diffMinutes = (int) diffMins;
            

            // wrap around midnight

            if(diffMinutes < 0){
                // For example, departing 22:00 and ending 01:30 gives -1230, plus 1440 is 210
                // minutes.
                diffMinutes = diffMinutes + 1440;
            }

            minutes = String.valueOf(diffMinutes);

            return minutes;
        } catch (Exception e) {

            Log.d("error e", String.valueOf(e.getMessage()));

        }

        return null;

    }
    

}
