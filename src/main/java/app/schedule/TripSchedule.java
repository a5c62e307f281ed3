package app.schedule;

import android.util.Log;

import app.train.database.TransitDatabase;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Holds a train journey made of four parts (A to D) and moves it to other trains.
 *
 */
public class TripSchedule {
    String tagOne;
    String tagTwo;
    String lineTag;
    String startA;
    String endA;
    String startB;
    String endB;
    String startC;
    String endC;
    String startD;
    String endD;
    ArrayList stopsA, stopsB, stopsC, stopsD;
    /**
     * Each segments list holds parallel lists indexed by train. Entry 0 gives the train count,
     * entry 1 the train name, entry 2 the departure time as HH:mm, and entry 3 the marks.
     */
    ArrayList segmentsA = new ArrayList(),segmentsB=new ArrayList(),segmentsC=new ArrayList(),segmentsD=new ArrayList();
    String marksA, marksB, marksC, marksD;
    String offsetA, offsetB, offsetC, offsetD;
    /**
     * The stepping methods share these two formatters. SimpleDateFormat is not synchronized, so
     * these methods must not run on several threads at once. Both use HH:mm, so format and parse
     * round-trip.
     */
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
    SimpleDateFormat hourFormatAlt = new SimpleDateFormat("HH:mm");
    String nameA, nameB, nameC, nameD;
    /**
     * index selects the part A train in segmentsA. savedIndex keeps the one passed to initialize
     * so resetToSaved can return to it.
     */
    int index = 0;
    int savedIndex = 0;
    String routeId;

    /**
     * Goes to the previous train and recomputes the connecting trains.
     *
     * @param db Transit database object
     */

    public void stepBack(TransitDatabase db) {
        TripSchedule saved = new TripSchedule();
        copyState(this, saved);
        try {
            // The index moves before anything else. If a later step throws, every field is
            // restored from saved and the error is passed on.
            index--;

            // endStop and a to d are read before stopsA to stopsD are reassigned below, so they
            // keep the journey's stations while the stop lists are replaced.
            String endStop = (String) stopsD.get(stopsD.size() - 1);
            String idForRouteID = routeId;

            String a = (String) stopsA.get(0);
            String b = (String) stopsB.get(0);
            String c = (String) stopsC.get(0);
            String d = (String) stopsD.get(0);

            // Wraps around, so stepping back from the first train selects the last one. With 5
            // trains, index -1 becomes 4.
            if (index < 0) {
                index = ((ArrayList) segmentsA.get(0)).size() - 1;
            }

            if (index > ((ArrayList) segmentsA.get(0)).size() - 1) {
                index = 0;
            }


            // Entries 1, 2 and 3 are the change minutes after parts A, B and C. Each must parse as
            // an integer, or the update stops at that part.
            ArrayList changeTimes = db.getTimesToChange(idForRouteID);

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeA = db.getPlatformAndTime(((String) ((ArrayList) segmentsA.get(1)).get(index)),
                    b);
            // Part A runs from its first stop a to b, the first stop of part B, so consecutive
            // parts share their change station.
            stopsA = db.getStationsBetween((String) ((ArrayList) segmentsA.get(1)).get(index),
                    (String) ((ArrayList) segmentsA.get(2)).get(index), platformAndTimeA[1],
                    a,
                    b);
            startA = (String) ((ArrayList) segmentsA.get(2)).get(index);
            // Element 1 of the platform-and-time result is the HH:mm time at b, where part A ends.
            // Element 0 becomes the offset.
            endA = (platformAndTimeA[1]);
            nameA = (String) ((ArrayList) segmentsA.get(1)).get(index);
            marksA = (String) ((ArrayList) segmentsA.get(3)).get(index);
            offsetA = platformAndTimeA[0];

            Date changeA = this.hourFormat.parse(platformAndTimeA[1]);
            Calendar timeA = Calendar.getInstance();
            timeA.setTime(changeA);
            timeA.add(Calendar.MINUTE, Integer.parseInt((String) changeTimes.get(1)));
            // Formatting the shifted time and parsing it back drops the date, so the ready time
            // falls on the same base day as the parsed departure times. For example, arrival 10:42
            // plus 5 minutes gives 10:47. Arrival 23:50 plus 15 gives 00:05, so the search below
            // then matches from the start of the day.
            Date changeReadyA = this.hourFormat.parse(hourFormatAlt.format(timeA.getTime()));

            //pick the first train of B leaving no earlier than the arrival at A plus the change time
            int bListSize = ((ArrayList) segmentsB.get(0)).size();
            // Stays 0 when no part B train leaves at or after the ready time, so the journey falls
            // back to the first train in the list. The search takes the first match in list order,
            // which is the earliest connection only if segmentsB entry 2 is sorted by time.
            int aChangeIndex = 0;
            for (int i = 0; i < bListSize; i++) {
                if (!this.hourFormat.parse(
                        ((String) ((ArrayList) segmentsB.get(2)).get(i))
                ).before(changeReadyA)) {
                    aChangeIndex = i;
                    break;
                }
            }
            //loop back to the beginning if necessary
            if (aChangeIndex < 0) {
                aChangeIndex = ((ArrayList) segmentsB.get(0)).size() - 1;
            }

            if (aChangeIndex > ((ArrayList) segmentsB.get(0)).size() - 1) {
                aChangeIndex = 0;
            }

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeB = db.getPlatformAndTime((String) ((ArrayList) segmentsB.get(1)).get(aChangeIndex),
                    c);
            stopsB = db.getStationsBetween((String) ((ArrayList) segmentsB.get(1)).get(aChangeIndex),
                    (String) ((ArrayList) segmentsB.get(2)).get(aChangeIndex), platformAndTimeB[1],
                    b,
                    c);
            startB = (String) ((ArrayList) segmentsB.get(2)).get(aChangeIndex);
            endB = (platformAndTimeB[1]);
            nameB = (String) ((ArrayList) segmentsB.get(1)).get(aChangeIndex);
            marksB = (String) ((ArrayList) segmentsB.get(3)).get(aChangeIndex);
            offsetB = platformAndTimeB[0];

            Date changeB = this.hourFormat.parse(platformAndTimeB[1]);
            Calendar timeB = Calendar.getInstance();
            timeB.setTime(changeB);
            timeB.add(Calendar.MINUTE, Integer.parseInt((String) changeTimes.get(2)));
            Date changeReadyB = this.hourFormat.parse(hourFormatAlt.format(timeB.getTime()));

            //pick the first train of C leaving no earlier than the arrival at B plus the change time
            int BIndex = 0;
            // bListSize is reused here for the number of part C trains.
            bListSize = ((ArrayList) segmentsC.get(0)).size();

            for (int i = 0; i < bListSize; i++) {
                if (!this.hourFormat.parse(
                        ((String) ((ArrayList) segmentsC.get(2)).get(i))
                ).before(changeReadyB)) {
                    BIndex = i;
                    break;
                }
            }
            //loop back to the beginning if necessary
            if (BIndex < 0) {
                BIndex = ((ArrayList) segmentsC.get(0)).size() - 1;
            }

            if (BIndex > ((ArrayList) segmentsC.get(0)).size() - 1) {
                BIndex = 0;
            }

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeC = db.getPlatformAndTime((String) ((ArrayList) segmentsC.get(1)).get(BIndex),
                    d);
            stopsC = db.getStationsBetween((String) ((ArrayList) segmentsC.get(1)).get(BIndex),
                    (String) ((ArrayList) segmentsC.get(2)).get(BIndex), platformAndTimeC[1],
                    c,
                    d);
            startC = (String) ((ArrayList) segmentsC.get(2)).get(BIndex);
            endC = (platformAndTimeC[1]);
            nameC = (String) ((ArrayList) segmentsC.get(1)).get(BIndex);
            marksC = (String) ((ArrayList) segmentsC.get(3)).get(BIndex);
            offsetC = platformAndTimeC[0];

            Date changeC = this.hourFormat.parse(platformAndTimeC[1]);
            Calendar timeC = Calendar.getInstance();
            timeC.setTime(changeC);
            timeC.add(Calendar.MINUTE, Integer.parseInt((String) changeTimes.get(3)));
            Date changeReadyC = this.hourFormat.parse(hourFormatAlt.format(timeC.getTime()));

            //pick the first train of D leaving no earlier than the arrival at C plus the change time
            BIndex = 0;
            // BIndex is reused for part D. It was set back to 0 just above, so a failed search
            // picks the first train instead of keeping the part C index.
            int dListSize = ((ArrayList) segmentsD.get(0)).size();
            for (int i = 0; i < dListSize; i++) {
                if (!this.hourFormat.parse(
                        ((String) ((ArrayList) segmentsD.get(2)).get(i))
                ).before(changeReadyC)) {
                    BIndex = i;
                    break;
                }
            }
            //loop back to the beginning if necessary
            if (BIndex < 0) {
                BIndex = ((ArrayList) segmentsD.get(0)).size() - 1;
            }

            if (BIndex > ((ArrayList) segmentsD.get(0)).size() - 1) {
                BIndex = 0;
            }

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeD = db.getPlatformAndTime((String) ((ArrayList) segmentsD.get(1)).get(BIndex),
                    endStop);
            // Part D still ends at the journey's original last stop, captured as endStop before
            // stopsD was replaced.
            stopsD = db.getStationsBetween((String) ((ArrayList) segmentsD.get(1)).get(BIndex),
                    (String) ((ArrayList) segmentsD.get(2)).get(BIndex), platformAndTimeD[1],
                    d,
                    endStop);
            startD = (String) ((ArrayList) segmentsD.get(2)).get(BIndex);
            endD = (platformAndTimeD[1]);
            nameD = (String) ((ArrayList) segmentsD.get(1)).get(BIndex);
            marksD = (String) ((ArrayList) segmentsD.get(3)).get(BIndex);
            offsetD = platformAndTimeD[0];
        } catch (Exception ex) {
            // Any failure, including a null stop list when not all parts were loaded, restores
            // every field from saved and is passed on to the caller.
            copyState(saved, this);
            System.out.println(ex.getMessage());
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Goes to the next train and recomputes the connecting trains.
     *
     * @param db Transit database object
     */

    public void stepForward(TransitDatabase db) {
        TripSchedule saved = new TripSchedule();
        copyState(this, saved);
        try {
            index++;


            String endStop = (String) stopsD.get(stopsD.size() - 1);
            String idForRouteID = routeId;

            String a = (String) stopsA.get(0);
            String b = (String) stopsB.get(0);
            String c = (String) stopsC.get(0);
            String d = (String) stopsD.get(0);

            if (index < 0) {
                index = ((ArrayList) segmentsA.get(0)).size() - 1;
            }

            // Wraps around, so stepping forward past the last train selects the first one. With 5
            // trains, index 5 becomes 0.
            if (index > ((ArrayList) segmentsA.get(0)).size() - 1) {
                index = 0;
            }


            // Entries 1 to 3 give the change minutes after parts A, B and C; a non-integer entry
            // ends the update at that part.
            ArrayList changeTimes = db.getTimesToChange(idForRouteID);

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeA = db.getPlatformAndTime(((String) ((ArrayList) segmentsA.get(1)).get(index)),
                    b);
            stopsA = db.getStationsBetween((String) ((ArrayList) segmentsA.get(1)).get(index),
                    (String) ((ArrayList) segmentsA.get(2)).get(index), platformAndTimeA[1],
                    a,
                    b);
            startA = (String) ((ArrayList) segmentsA.get(2)).get(index);
            endA = (platformAndTimeA[1]);
            nameA = (String) ((ArrayList) segmentsA.get(1)).get(index);
            marksA = (String) ((ArrayList) segmentsA.get(3)).get(index);
            offsetA = platformAndTimeA[0];

            Date changeA = this.hourFormat.parse(platformAndTimeA[1]);
            Calendar timeA = Calendar.getInstance();
            timeA.setTime(changeA);
            timeA.add(Calendar.MINUTE, Integer.parseInt((String) changeTimes.get(1)));
            // Reparsing keeps the ready time on the base day, so a change crossing midnight
            // matches from the earliest train.
            Date changeReadyA = this.hourFormat.parse(hourFormatAlt.format(timeA.getTime()));

            //pick the first train of B leaving no earlier than the arrival at A plus the change time
            int bListSize = ((ArrayList) segmentsB.get(0)).size();
            // Stays 0 when no part B train leaves late enough, which falls back to the first train
            // in list order.
            int aChangeIndex = 0;
            for (int i = 0; i < bListSize; i++) {
                if (!this.hourFormat.parse(
                        ((String) ((ArrayList) segmentsB.get(2)).get(i))
                ).before(changeReadyA)) {
                    aChangeIndex = i;
                    break;
                }
            }
            //loop back to the beginning if necessary
            if (aChangeIndex < 0) {
                aChangeIndex = ((ArrayList) segmentsB.get(0)).size() - 1;
            }

            if (aChangeIndex > ((ArrayList) segmentsB.get(0)).size() - 1) {
                aChangeIndex = 0;
            }

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeB = db.getPlatformAndTime((String) ((ArrayList) segmentsB.get(1)).get(aChangeIndex),
                    c);
            stopsB = db.getStationsBetween((String) ((ArrayList) segmentsB.get(1)).get(aChangeIndex),
                    (String) ((ArrayList) segmentsB.get(2)).get(aChangeIndex), platformAndTimeB[1],
                    b,
                    c);
            startB = (String) ((ArrayList) segmentsB.get(2)).get(aChangeIndex);
            endB = (platformAndTimeB[1]);
            nameB = (String) ((ArrayList) segmentsB.get(1)).get(aChangeIndex);
            marksB = (String) ((ArrayList) segmentsB.get(3)).get(aChangeIndex);
            offsetB = platformAndTimeB[0];

            Date changeB = this.hourFormat.parse(platformAndTimeB[1]);
            Calendar timeB = Calendar.getInstance();
            timeB.setTime(changeB);
            timeB.add(Calendar.MINUTE, Integer.parseInt((String) changeTimes.get(2)));
            Date changeReadyB = this.hourFormat.parse(hourFormatAlt.format(timeB.getTime()));

            //pick the first train of C leaving no earlier than the arrival at B plus the change time
            int cListSize = ((ArrayList) segmentsC.get(0)).size();
            int cChangeIndex = 0;
            for (int i = 0; i < cListSize; i++) {
                if (!this.hourFormat.parse(
                        ((String) ((ArrayList) segmentsC.get(2)).get(i))
                ).before(changeReadyB)) {
                    cChangeIndex = i;
                    break;
                }
            }
            //loop back to the beginning if necessary
            if (cChangeIndex < 0) {
                cChangeIndex = ((ArrayList) segmentsC.get(0)).size() - 1;
            }

            if (cChangeIndex > ((ArrayList) segmentsC.get(0)).size() - 1) {
                cChangeIndex = 0;
            }

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeC = db.getPlatformAndTime((String) ((ArrayList) segmentsC.get(1)).get(cChangeIndex)
                    , d);
            stopsC = db.getStationsBetween((String) ((ArrayList) segmentsC.get(1)).get(cChangeIndex)

                    , (String) ((ArrayList) segmentsC.get(2)).get(cChangeIndex)

                    , platformAndTimeC[1],
                    c,

                    d);
            startC = (String) ((ArrayList) segmentsC.get(2)).get(cChangeIndex);

            endC = (platformAndTimeC[1]);
            nameC = (String) ((ArrayList) segmentsC.get(1)).get(cChangeIndex);

            marksC = (String) ((ArrayList) segmentsC.get(3)).get(cChangeIndex);

            offsetC = platformAndTimeC[0];

            Date changeC = this.hourFormat.parse(platformAndTimeC[1]);
            Calendar timeC = Calendar.getInstance();
            timeC.setTime(changeC);
            timeC.add(Calendar.MINUTE, Integer.parseInt((String) changeTimes.get(3)));
            Date changeReadyC = this.hourFormat.parse(hourFormatAlt.format(timeC.getTime()));

            //pick the first train of D leaving no earlier than the arrival at C plus the change time
            int dListSize = ((ArrayList) segmentsD.get(0)).size();
            int dIndex = 0;
            for (int i = 0; i < dListSize; i++) {
                if (!this.hourFormat.parse(
                        ((String) ((ArrayList) segmentsD.get(2)).get(i))
                ).before(changeReadyC)) {
                    dIndex = i;
                    break;
                }
            }
            //loop back to the beginning if necessary
            if (dIndex < 0) {
                dIndex = ((ArrayList) segmentsD.get(0)).size() - 1;
            }

            if (dIndex > ((ArrayList) segmentsD.get(0)).size() - 1) {
                dIndex = 0;
            }

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeD = db.getPlatformAndTime((String) ((ArrayList) segmentsD.get(1)).get(dIndex),
                    endStop);
            stopsD = db.getStationsBetween((String) ((ArrayList) segmentsD.get(1)).get(dIndex),
                    (String) ((ArrayList) segmentsD.get(2)).get(dIndex), platformAndTimeD[1],
                    d,
                    endStop);
            startD = (String) ((ArrayList) segmentsD.get(2)).get(dIndex);
            endD = (platformAndTimeD[1]);
            nameD = (String) ((ArrayList) segmentsD.get(1)).get(dIndex);
            marksD = (String) ((ArrayList) segmentsD.get(3)).get(dIndex);
            offsetD = platformAndTimeD[0];
        } catch (Exception ex) {
            copyState(saved, this);
            System.out.println(ex.getMessage());
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Goes back to the train the schedule was initialized with and recomputes the connecting trains.
     *
     * @param db Transit database object
     */

    public void resetToSaved(TransitDatabase db) {
        TripSchedule saved = new TripSchedule();
        copyState(this, saved);
        try {
            // Returns to the train from initialize. A saved index outside the list is wrapped by
            // the checks below.
            index = savedIndex;

            String endStop = (String) stopsD.get(stopsD.size() - 1);
            String idForRouteID = routeId;

            String a = (String) stopsA.get(0);
            String b = (String) stopsB.get(0);
            String c = (String) stopsC.get(0);
            String d = (String) stopsD.get(0);

            if (index < 0) {
                index = ((ArrayList) segmentsA.get(0)).size() - 1;
            }

            if (index > ((ArrayList) segmentsA.get(0)).size() - 1) {
                index = 0;
            }


            ArrayList changeTimes = db.getTimesToChange(idForRouteID);

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeA = db.getPlatformAndTime(((String) ((ArrayList) segmentsA.get(1)).get(index)),
                    b);
            stopsA = db.getStationsBetween((String) ((ArrayList) segmentsA.get(1)).get(index),
                    (String) ((ArrayList) segmentsA.get(2)).get(index), platformAndTimeA[1],
                    a,
                    b);
            startA = (String) ((ArrayList) segmentsA.get(2)).get(index);
            endA = (platformAndTimeA[1]);
            nameA = (String) ((ArrayList) segmentsA.get(1)).get(index);
            marksA = (String) ((ArrayList) segmentsA.get(3)).get(index);
            offsetA = platformAndTimeA[0];

            Date changeA = this.hourFormat.parse(platformAndTimeA[1]);
            Calendar timeA = Calendar.getInstance();
            timeA.setTime(changeA);
            timeA.add(Calendar.MINUTE, Integer.parseInt((String) changeTimes.get(1)));
            // Same date stripping as in the other stepping methods, so times past midnight compare
            // from the start of the day.
            Date changeReadyA = this.hourFormat.parse(hourFormatAlt.format(timeA.getTime()));

            //pick the first train of B leaving no earlier than the arrival at A plus the change time
            int bListSize = ((ArrayList) segmentsB.get(0)).size();
            // Stays 0 when no part B train leaves late enough, which selects the first train in
            // list order.
            int aChangeIndex = 0;
            for (int i = 0; i < bListSize; i++) {
                if (!this.hourFormat.parse(
                        ((String) ((ArrayList) segmentsB.get(2)).get(i))
                ).before(changeReadyA)) {
                    aChangeIndex = i;
                    break;
                }
            }
            //loop back to the beginning if necessary
            if (aChangeIndex < 0) {
                aChangeIndex = ((ArrayList) segmentsB.get(0)).size() - 1;
            }

            if (aChangeIndex > ((ArrayList) segmentsB.get(0)).size() - 1) {
                aChangeIndex = 0;
            }

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeB = db.getPlatformAndTime((String) ((ArrayList) segmentsB.get(1)).get(aChangeIndex),
                    c);
            stopsB = db.getStationsBetween((String) ((ArrayList) segmentsB.get(1)).get(aChangeIndex),
                    (String) ((ArrayList) segmentsB.get(2)).get(aChangeIndex), platformAndTimeB[1],
                    b,
                    c);
            startB = (String) ((ArrayList) segmentsB.get(2)).get(aChangeIndex);
            endB = (platformAndTimeB[1]);
            nameB = (String) ((ArrayList) segmentsB.get(1)).get(aChangeIndex);
            marksB = (String) ((ArrayList) segmentsB.get(3)).get(aChangeIndex);
            offsetB = platformAndTimeB[0];

            Date changeB = this.hourFormat.parse(platformAndTimeB[1]);
            Calendar timeB = Calendar.getInstance();
            timeB.setTime(changeB);
            timeB.add(Calendar.MINUTE, Integer.parseInt((String) changeTimes.get(2)));
            Date changeReadyB = this.hourFormat.parse(hourFormatAlt.format(timeB.getTime()));

            //pick the first train of C leaving no earlier than the arrival at B plus the change time
            int cListSize = ((ArrayList) segmentsC.get(0)).size();
            int cChangeIndex = 0;
            for (int i = 0; i < cListSize; i++) {
                if (!this.hourFormat.parse(
                        ((String) ((ArrayList) segmentsC.get(2)).get(i))
                ).before(changeReadyB)) {
                    cChangeIndex = i;
                    break;
                }
            }
            //loop back to the beginning if necessary
            if (cChangeIndex < 0) {
                cChangeIndex = ((ArrayList) segmentsC.get(0)).size() - 1;
            }

            if (cChangeIndex > ((ArrayList) segmentsC.get(0)).size() - 1) {
                cChangeIndex = 0;
            }

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeC = db.getPlatformAndTime((String) ((ArrayList) segmentsC.get(1)).get(cChangeIndex)                 , d);
          stopsC = db.getStationsBetween((String) ((ArrayList) segmentsC.get(1)).get(cChangeIndex)

                    , (String) ((ArrayList) segmentsC.get(2)).get(cChangeIndex)

             , platformAndTimeC[1],
                    c,

                    d);
            startC = (String) ((ArrayList) segmentsC.get(2)).get(cChangeIndex);

            endC = (platformAndTimeC[1]);
            nameC = (String) ((ArrayList) segmentsC.get(1)).get(cChangeIndex);

            marksC = (String) ((ArrayList) segmentsC.get(3)).get(cChangeIndex);

            offsetC = platformAndTimeC[0];

            Date changeC = this.hourFormat.parse(platformAndTimeC[1]);
            Calendar timeC = Calendar.getInstance();
            timeC.setTime(changeC);
            timeC.add(Calendar.MINUTE, Integer.parseInt((String) changeTimes.get(3)));
            Date changeReadyC = this.hourFormat.parse(hourFormatAlt.format(timeC.getTime()));

            //pick the first train of D leaving no earlier than the arrival at C plus the change time
            int dListSize = ((ArrayList) segmentsD.get(0)).size();
            int dIndex = 0;
            for (int i = 0; i < dListSize; i++) {
                if (!this.hourFormat.parse(
                        ((String) ((ArrayList) segmentsD.get(2)).get(i))
                ).before(changeReadyC)) {
                    dIndex = i;
                    break;
                }
            }
            //loop back to the beginning if necessary
            if (dIndex < 0) {
                dIndex = ((ArrayList) segmentsD.get(0)).size() - 1;
            }

            if (dIndex > ((ArrayList) segmentsD.get(0)).size() - 1) {
                dIndex = 0;
            }

            //update the start, end, name, marks, offset, together with the stops between them
            String[] platformAndTimeD = db.getPlatformAndTime((String) ((ArrayList) segmentsD.get(1)).get(dIndex),
                    endStop);
            stopsD = db.getStationsBetween((String) ((ArrayList) segmentsD.get(1)).get(dIndex),
                    (String) ((ArrayList) segmentsD.get(2)).get(dIndex), platformAndTimeD[1],
                    d,
                    endStop);
            startD = (String) ((ArrayList) segmentsD.get(2)).get(dIndex);
            endD = (platformAndTimeD[1]);
            nameD = (String) ((ArrayList) segmentsD.get(1)).get(dIndex);
            marksD = (String) ((ArrayList) segmentsD.get(3)).get(dIndex);
            offsetD = platformAndTimeD[0];
        } catch (Exception ex) {
            // A failure restores every field from saved and is passed on to the caller.
            copyState(saved, this);
            System.out.println(ex.getMessage());
            throw new IllegalStateException(ex);
        }

    }

    private static void copyState(TripSchedule from, TripSchedule to) {
        to.index = from.index;
        to.stopsA = from.stopsA; to.stopsB = from.stopsB; to.stopsC = from.stopsC; to.stopsD = from.stopsD;
        to.startA = from.startA; to.endA = from.endA; to.nameA = from.nameA; to.marksA = from.marksA; to.offsetA = from.offsetA;
        to.startB = from.startB; to.endB = from.endB; to.nameB = from.nameB; to.marksB = from.marksB; to.offsetB = from.offsetB;
        to.startC = from.startC; to.endC = from.endC; to.nameC = from.nameC; to.marksC = from.marksC; to.offsetC = from.offsetC;
        to.startD = from.startD; to.endD = from.endD; to.nameD = from.nameD; to.marksD = from.marksD; to.offsetD = from.offsetD;
    }

    /**
     * Parses an HH:mm string.
     * @param timeString simple time format string
     * @return Date object, or null if the string cannot be parsed
     */
    private Date parseClock(String timeString) {
        // Uses its own formatter, independent of the shared fields.
        Date result = null;
        DateFormat formatter = new SimpleDateFormat("HH:mm");
        try { //try-catch removes need to call method only within try/catch
            result = formatter.parse(timeString);
        } catch (ParseException pe){
            Log.d("error 69",String.valueOf(pe.getMessage()));
        }

        // Null when the text does not parse. Callers that call getTime on it land in their own
        // catch and return null.
        return result;  // if result returned is non-null all is well
    }

    /**
     * Departure time of part C.
     * @return the straight format
     */
    public String getStartC() {
        return startC;
    }

    /**
     * Departure time of part A in HH:mm format.
     * @return String
     */
    public String getStartA() {
        return startA;
    }

    /**
     * Duration in minutes of train ride PART A (first train).
     * @return String
     */
    public String durationA() {
        try {
            Date stopTime = parseClock(endA) ;
            Date startTime = parseClock(startA);

            // A null from parseClock makes this throw, so the method returns null.
            long diff = stopTime.getTime() - startTime.getTime();

            // Holds minutes despite its name. HH:mm times differ by whole minutes, so nothing is
            // truncated.
            int seconds = (int) TimeUnit.MILLISECONDS.toMinutes(diff);

            // A negative value means the ride crosses midnight. 23:40 to 00:15 gives -1405, and
            // adding 1440 gives 35. Both times share the base day, so the result is always 0 to
            // 1439.
            if (seconds < 0) {
                seconds += 1440;
            }

            return String.valueOf(seconds);

        } catch (Exception e) {
            Log.d("error e",String.valueOf(e.getMessage()));
        }

        return null;
    }

    /**
     * Duration in minutes of train ride PART B (second train).
     * @return String with duration
     */

    public String durationB() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa");
        try {
            Date stopTime = parseClock(endB);
            Date startTime = parseClock(startB);

            // Returns null when either end time is null or does not parse.
            long diff = stopTime.getTime() - startTime.getTime();

            int seconds = (int) TimeUnit.MILLISECONDS.toMinutes(diff);

            // Crossing midnight: 22:50 to 01:05 gives -1305, and adding 1440 gives 135.
            if (seconds < 0) {
                seconds += 1440;
            }

            return String.valueOf(seconds);
        } catch (Exception e) {
            Log.d("error e",String.valueOf(e.getMessage()));
        }

        return null;
    }

    /**
     * Duration in minutes of train ride PART C (third train).
     * @return String with duration
     */

    public String durationC() {
        try {
            Date stopTime = parseClock(endC);
            Date startTime = parseClock(startC);
            // Returns null when either end time is null or does not parse.
            long diff = stopTime.getTime() - startTime.getTime();

            int seconds = (int) TimeUnit.MILLISECONDS.toMinutes(diff);

            // Adds a day when the ride crosses midnight, keeping the result in 0 to 1439.
            if (seconds < 0) {
                seconds += 1440;
            }

            return String.valueOf(seconds);
        } catch (Exception e) {
            Log.d("error e",String.valueOf(e.getMessage()));
        }

        return null;
    }

    /**
     * Duration in minutes of train ride PART D (final train).
     * @return String with duration
     */

    public String durationD() {
        try {
            Date stopTime = parseClock(endD);
            Date startTime = parseClock(startD);
            // Returns null when either end time is null or does not parse.
            long diff = stopTime.getTime() - startTime.getTime();

            int seconds = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
            // Adds a day when the ride crosses midnight, keeping the result in 0 to 1439.
            if (seconds < 0) {
                seconds += 1440;
            }

            return String.valueOf(seconds);
        } catch (Exception e) {
            Log.d("error e",String.valueOf(e.getMessage()));
        }

        return null;
    }

    /**
     * Difference in minutes between start of train ride and end of train ride.
     * @return String with difference
     */

    public String totalDuration() {
        try {
            // Measures from part A's departure to part D's arrival, so waits at the changes are
            // included.
            Date stopTime = parseClock(endD);
            Date startTime = parseClock(startA);
            long diff = stopTime.getTime() - startTime.getTime();

            int seconds = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
            // Only one midnight crossing is counted. A journey of 24 hours or more reads as its
            // remainder, e.g. 25 hours shows as 60.
            if (seconds < 0) {
                seconds += 1440;
            }

            return String.valueOf(seconds);
        } catch (Exception e) {
            Log.d("error e",String.valueOf(e.getMessage()));
        }

        return null;
    }


    /**
     * Initializes part A of the journey.
     * @param index Offset in original list.
     * @param segments array of "tracks" between each station
     * @param stops array of stations
     * @param stopName not used
     * @param idForRouteID route ID tag
     * @param changeTimes change times; entries 1 to 3 are stored as tags
     * @param platformAndTime platform and time tag
     */
    public void initialize(int index, ArrayList segments, ArrayList stops, String stopName, String idForRouteID, ArrayList changeTimes, String[] platformAndTime) {
        // Call this, then loadSegmentB to loadSegmentD, before any stepping method, since those
        // read every part's stops and segments.
        this.index = index;
        this.segmentsA = segments;
        this.stopsA = stops;
        this.routeId = idForRouteID;

        // These are the same entries the stepping methods read as change minutes after parts A, B
        // and C.
        tagOne = (String) changeTimes.get(1);
        tagTwo = (String) changeTimes.get(2);
        lineTag = (String) changeTimes.get(3);
        // Recorded so resetToSaved can restore this train.
        this.savedIndex = index;
        // The index must be within segments entries 1 to 3, or this throws before later fields are
        // set.
        startA = (String) ((ArrayList) segments.get(2)).get(index);
        endA = (platformAndTime[1]);
        nameA = (String) ((ArrayList) this.segmentsA.get(1)).get(index);
        marksA = (String) ((ArrayList) segments.get(3)).get(index);
        offsetA = platformAndTime[0];
    }

    /**
     * Loads part B
     * @param arrivalIndex Offset to arrival
     * @param segments list of segments
     * @param stops list of stations
     * @param platformAndTime platform time string array
     */
    public void loadSegmentB(int arrivalIndex, ArrayList segments,
            ArrayList stops, String[] platformAndTime) {
        // arrivalIndex is not stored. The stepping methods work out the part B train from part A's
        // arrival instead.
        this.segmentsB = segments;
        this.stopsB = stops;
        startB = (String) ((ArrayList) segments.get(2)).get(arrivalIndex);

        endB = (platformAndTime[1]);
        nameB = (String) ((ArrayList) segments.get(1)).get(arrivalIndex);

        marksB = (String) ((ArrayList) segments.get(3)).get(arrivalIndex);


        offsetB = platformAndTime[0];
    }

    /**
     * Adds part C
     * @param arrivalIndex offset to arrival
     * @param segments lists of segments
     * @param stops list of stations
     * @param platformAndTime platform time string array
     */

    public void loadSegmentC(int arrivalIndex, ArrayList segments,
            ArrayList stops, String[] platformAndTime) {
        // arrivalIndex is not stored. Stepping recomputes the part C train from part B's arrival.
        this.segmentsC = segments;
        this.stopsC = stops;
        startC = (String) ((ArrayList) segments.get(2)).get(arrivalIndex);
        endC = (platformAndTime[1]);
        nameC = (String) ((ArrayList) segments.get(1)).get(arrivalIndex);
        marksC = (String) ((ArrayList) segments.get(3)).get(arrivalIndex);
        offsetC = platformAndTime[0];
    }

    /**
     * Adds part D
     * @param arrivalIndex offset to arrival
     * @param segments list of segments
     * @param stops list of stations
     * @param platformAndTime platform time string array
     */
    public void loadSegmentD(int arrivalIndex, ArrayList segments,
            ArrayList stops, String[] platformAndTime) {
        // stopsD must keep the journey's last stop at its end, since the stepping methods read it
        // as endStop.
        this.segmentsD = segments;
        this.stopsD = stops;
        startD = (String) ((ArrayList) segments.get(2)).get(arrivalIndex);
        endD = (platformAndTime[1]);
        nameD = (String) ((ArrayList) segments.get(1)).get(arrivalIndex);
        marksD = (String) ((ArrayList) segments.get(3)).get(arrivalIndex);
        offsetD = platformAndTime[0];
    }

    public String getTagOne(){
        return tagOne;
    }

    public String getTagTwo(){
        return tagTwo;
    }

    public String getTagThree(){
        return lineTag;
    }

    public String getNameA(){
        return nameA;
    }

    public ArrayList getStopsA(){
        return stopsA;
    }

    public String getNameD(){
        return nameD;
    }

    public ArrayList getStopsD(){
        return stopsD;
    }

    public String getMarksA() {
        return marksA;
    }

    public String getOffsetA() {
        return offsetA;
    }

    public String getMarksB() {
        return marksB;
    }

    public String getOffsetB() {
        return offsetB;
    }

    public String getMarksC() {
        return marksC;
    }

    public String getOffsetC() {
        return offsetC;
    }

    public String getMarksD() {
        return marksD;
    }

    public String getOffsetD() {
        return offsetD;
    }

    public String getNameB() {
        return nameB;
    }

    public ArrayList getStopsB(){
        return stopsB;
    }

    public String getNameC() {
        return nameC;
    }

    public ArrayList getStopsC(){
        return stopsC;
    }

    public String getEndA(){
        return endA;
    }

    public String getEndD(){
        return endD;
    }

    public String getStartD(){
        return startD;
    }

    public String getEndB(){
        return endB;
    }

    public String getEndC(){
        return endC;
    }

    public String getStartB(){
        return startB;
    }


}
