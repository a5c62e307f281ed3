/*
 * Searches on a background thread for train journeys from view.fromStation to view.toStation that
 * are direct or need one, two or three changes, and leaves the chosen ones in lists on the
 * TrainView it was built with. doInBackground reads the line ids of both stations and expands
 * every pair of lines into route segments. For each segment it picks the first train not leaving
 * before the requested or current time, then chains each later leg to the first train leaving at
 * or after the previous leg's end time plus a changeover wait. Each accepted journey is appended
 * to four index-aligned lists on the view (candidates, candidateTypes, segmentLists, labels); when
 * more than four exist, four are chosen by a per-class minute value. onPostExecute then runs on
 * the main thread and reports an error, reports an empty result, or starts a TrainDataLoader
 * thread.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import android.os.AsyncTask;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

import app.train.database.TransitDatabase;
import app.schedule.RouteCursor;
import app.schedule.StopCursor;
import app.schedule.TripSchedule;
import app.schedule.TripScheduler;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * The String result is only a status: "error" when doInBackground caught an exception at its outer
 * level, otherwise the empty string. All real output lives in fields of view, which this task both
 * reads (stations, intent, timeFormat, resources) and writes (route and candidate lists,
 * startIndex, the database helper). Other code that touches those fields while the task runs would
 * therefore work on the same objects at the same time.
 */
class RouteLoadTask extends AsyncTask<String, Void, String> {

    /**
     * Runs on the main thread after doInBackground returns, so it may touch views. The loading
     * indicator is dismissed first in every case, and the status string then chooses the message.
     * routeList, filled or reassigned by doInBackground, decides between the empty-result message
     * and loading train details.
     */
    @Override
    protected void onPostExecute(String e) {
        try {
            view.loadingHelper.dismiss();

            // doInBackground returns either "error" or "", so e is never null here and the equals
            // call cannot throw.
            if (e.equals("error")) {
                Snackbar.make(view.binding.getRoot(), "SOMETHING WENT WRONG", Snackbar.LENGTH_LONG).show();
            } else {
                // An empty routeList hides both the route list and the route info views, leaving
                // only the snackbar message on screen.
                if (view.routeList.size() == 0) {
                    Snackbar.make(view.binding.getRoot(), view.getResources().getString(R.string.no_direct_trains), Snackbar.LENGTH_LONG).show();
                    view.binding.routeList.setVisibility(View.INVISIBLE);
                    view.binding.routeInfo.setVisibility(View.INVISIBLE);
                } else {
                    // Train details are loaded on a plain new thread, so this method returns at
                    // once. TrainDataLoader receives the same view and works from the lists that
                    // doInBackground filled.
                    new Thread(new TrainDataLoader(view)).start();
                }
            }

        } catch (Exception u) {
            // Any failure while updating the screen is only printed; the user then sees no
            // message, and the loading indicator may already be gone.
            System.out.println(u);

        }

    }

    /**
     * The activity whose fields carry both the search input and every output list; TrainDataLoader
     * later gets the same reference.
     */
    final TrainView view;

    /**
     * Keeps only the view; the task holds no other state. An AsyncTask instance can be executed
     * only once, so each search needs a new instance.
     */
    RouteLoadTask(TrainView view) {
        this.view = view;
    }

    /**
     * Runs on a worker thread, with all input taken from view: fromStation, toStation, the "time"
     * intent extra and timeFormat. The "time" extra is tested with equals(""), so a missing extra,
     * for which getStringExtra returns null, throws a NullPointerException that only the outermost
     * catch takes, ending the search with "error". The inner handlers differ per journey kind, so
     * the same fault can drop one candidate in one branch and end the whole search in another.
     */
    @Override
    protected String doInBackground(String... route) {


        // This method appends to routeSegments, candidates, candidateTypes, segmentLists and
        // labels without clearing any of them first.
        try {


            // A new database helper is opened on each run and replaces view.transitDatabase. Every query
            // below goes through it.
            view.transitDatabase = new TransitDatabase(view.getApplicationContext(), "mumbai_local4.db", null, 1);

            // A station can lie on several lines, so every from-line is paired with every to-line
            // below. Two lines at each station give four getInterlineRouteIds queries.
            ArrayList<String> fromStationLines = view.transitDatabase.getLineIdsForStation(view.fromStation);
            ArrayList<String> toStationLines = view.transitDatabase.getLineIdsForStation(view.toStation);


            for (int x = 0; x < fromStationLines.size(); x++) {
                for (int y = 0; y < toStationLines.size(); y++) {
                    // The same segment can come back from several line pairs. routeSegments keeps
                    // every copy, and the labels test in each branch further down stops duplicates
                    // from turning into repeat candidates.
                    String[] tempRoutes = view.transitDatabase.getInterlineRouteIds(fromStationLines.get(x), toStationLines.get(y));


                    //checking if possible routes exist
                    for (String name : tempRoutes) {
                        //Possible routes found is added
                        ArrayList<String> stations = view.transitDatabase.getEndStations(name);
                        // The array holds the entries from getEndStations followed by the route
                        // name in the last slot, so its length is the entry count plus one.
                        // Example: entries [A, B] with name R give [A, B, R], a length-3 array
                        // that the loop below handles as a two-change journey.
                        String[] strArray = new String[stations.size() + 1];

                        for (int i = 0; i < stations.size(); i++) {
                            strArray[i] = stations.get(i);
                        }

                        // Writing the name last fixes the layout read later: index length minus
                        // one is always the name, and it is exactly what getTimesToChange receives
                        // in the one-, two- and three-change cases.
                        strArray[strArray.length - 1] = name;
                        //A new value is added with the name and the station
                        view.routeSegments.add(strArray);

                    }

                }
            }

            // Entries are dispatched by length: 2 is direct or one change, 3 is two changes and 4
            // is three changes, and other lengths are skipped. Each test checks a different
            // length, so at most one branch runs per entry.
            for (int x = 0; x < view.routeSegments.size(); x++) {
                //Direct Train routes.
                if (view.routeSegments.get(x).length == 2) {
                    // A length-2 entry whose first element is the DIRECT marker names no
                    // changeover station, so trains are read straight between the two end
                    // stations.
                    if (view.routeSegments.get(x)[0].equals("DIRECT")) {
                        // Direct trains are added at most once: after the first direct candidate
                        // is accepted its label sits in labels and later DIRECT entries skip this
                        // block. If a direct cursor fails its limit check, the next DIRECT entry
                        // repeats the same lookups.
                        if (!view.labels.contains(view.getResources().getString(R.string.direct_trains))) {

                            // startIndex is a shared field on view, reset here so an index left by
                            // an earlier segment cannot carry over. If the scan below finds no
                            // train at or after the target time, it stays 0, the first train in
                            // the list.
                            view.startIndex = 0;

                            // The result is read as parallel columns indexed by train: column 0
                            // gives the train count, column 1 the value passed to
                            // getPlatformAndTime and getStationsBetween, and column 2 a time
                            // string parsed with timeFormat. Both the outer list and column 0 must
                            // be non-empty, or the segment adds nothing.
                            ArrayList<ArrayList<String>> trainDetails = view.transitDatabase.getTrainsBetween(view.fromStation, view.toStation);
                            //displays direct trains between two stations
                            if (!trainDetails.isEmpty() && !trainDetails.get(0).isEmpty()) {
                                //Gets the indexof the train leaving the first station
                                try {

                                    //when no time is specified, the first service from the current time is used
                                    if (view.getIntent().getStringExtra("time").equals("")) {
                                        // Formatting the current time and parsing it back with
                                        // timeFormat reduces it to the fields the pattern keeps,
                                        // so it compares on the same footing as the schedule
                                        // times, which are parsed with the same format.
                                        Date currentTime = Calendar.getInstance().getTime();
                                        String time_now = view.timeFormat.format(currentTime);
                                        Date timeToNow = view.timeFormat.parse(time_now);

                                        // Linear scan for the first train whose column-2 time is
                                        // not before the target, so a train leaving exactly at the
                                        // target counts. Example: times 08:00, 08:15 and 08:30
                                        // with a target of 08:10 give index 1, a target of 08:30
                                        // gives 2, and a target of 09:00 finds nothing and leaves
                                        // 0.
                                        for (int y = 0; y < trainDetails.get(0).size(); y++) {


                                            if (!(view.timeFormat.parse(trainDetails.get(2).get(y)).before(timeToNow))) {

                                                view.startIndex = y + 0;
                                                break;

                                            }

                                        }

                                    } else {
                                        //When a time is mentioned
                                        Date timeToNow = view.timeFormat.parse(view.getIntent().getStringExtra("time"));
                                        // A requested time that fails to parse throws
                                        // ParseException before this loop starts; the catch below
                                        // takes it and startIndex stays 0.
                                        for (int y = 0; y < trainDetails.get(0).size(); y++) {


                                            if (!(view.timeFormat.parse(trainDetails.get(2).get(y)).before(timeToNow))) {

                                                view.startIndex = y + 0;
                                                break;

                                            }

                                        }

                                    }


                                } catch (ParseException ex) {
                                    // A ParseException from the requested time or from a schedule
                                    // time ends the scan early. startIndex is only set on a match
                                    // followed by break, so it then keeps 0 and the candidate is
                                    // still built from the first train.
                                    ex.printStackTrace();
                                }

                                // These bounds checks keep startIndex a valid index into column 0
                                // before it selects the train; an index past the end falls back to
                                // 0.
                                if (view.startIndex < 0) {
                                    view.startIndex = trainDetails.get(0).size() - 1;
                                }

                                if (view.startIndex > trainDetails.get(0).size() - 1) {
                                    view.startIndex = 0;
                                }

                                //The end station platform and time is fetched
                                String[] endStopValues = view.transitDatabase.getPlatformAndTime(trainDetails.get(1).get(view.startIndex), view.toStation);
                                //holds the intermediate stations between two stations for a train


                                ArrayList<ArrayList<String>> middleStops = view.transitDatabase.getStationsBetween(trainDetails.get(1).get(view.startIndex),
                                        trainDetails.get(2).get(view.startIndex), endStopValues[1], view.fromStation, view.toStation);

                                // initialize gets the whole trainDetails table together with
                                // startIndex, the stops from getStationsBetween and the database
                                // helper, rather than one selected row.
                                StopCursor routeDir = new StopCursor();

                                routeDir.initialize(view.startIndex, trainDetails, middleStops, view.transitDatabase);


                                // Only a cursor that passes isWithinLimit becomes a candidate. The
                                // four lists are appended in the same step so one index names the
                                // same journey in each, and type 0 marks a StopCursor for the cast
                                // during ranking.
                                if (routeDir.isWithinLimit()) {
                                    view.candidates.add(routeDir);
                                    view.candidateTypes.add(0);
                                    // A direct journey's segment list is the single marker DIRECT
                                    // rather than the routeSegments entry.
                                    view.segmentLists.add(new String[]{"DIRECT"});
                                    view.labels.add(view.getResources().getString(R.string.direct_trains));
                                }

                            }
                        }

                        //one leg transit

                    } else if (!(view.routeSegments.get(x)[0].equals(view.toStation) || view.routeSegments.get(x)[0].equals(view.fromStation))
                            && !view.labels.contains(view.getResources().getString(R.string.change_over_at) + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[0]))) {

                        // One-change case: element 0 is the changeover station and element 1 the
                        // route name. The entry is skipped when the changeover equals either end
                        // station, or when a candidate with the same change-over label, built from
                        // the localized changeover name, already exists.
                        RouteCursor routeCursor = new RouteCursor();

                        // startIndex is reset before the first-leg scan, as in the direct case.
                        view.startIndex = 0;

                        // firstParent covers fromStation to the changeover station and
                        // secondParent the changeover station to toStation; both use the column
                        // layout described for the direct case.
                        ArrayList<ArrayList<String>> firstParent = view.transitDatabase.getTrainsBetween(view.fromStation,
                                view.routeSegments.get(x)[0]);


                        ArrayList<ArrayList<String>> secondParent = view.transitDatabase.getTrainsBetween(view.routeSegments.get(x)[0], view.toStation);


                        // Both legs need at least one train, otherwise nothing is added for this
                        // entry.
                        if (!firstParent.isEmpty() && !firstParent.get(0).isEmpty()) {

                            if (!secondParent.isEmpty() && !secondParent.get(0).isEmpty()) {

                                // This try catches only ParseException, which drops the whole
                                // candidate. A NumberFormatException from the changeover minutes,
                                // or an index error from a short list, is not caught here and
                                // reaches the outer catch, ending the search with "error".
                                try {

                                    //when no time is specified, the first service from the current time is used
                                    if (view.getIntent().getStringExtra("time").equals("")) {
                                        Date currentTime = Calendar.getInstance().getTime();
                                        String time_now = view.timeFormat.format(currentTime);
                                        Date timeToNow = view.timeFormat.parse(time_now);

                                        for (int y = 0; y < firstParent.get(0).size(); y++) {
                                            if (!(view.timeFormat.parse(firstParent.get(2).get(y)).before(timeToNow))) {
                                                view.startIndex = y + 0;
                                                break;
                                            }

                                        }

                                    } else {
                                        //When a time is mentioned
                                        try {
                                            // A bad requested time is caught right here instead of
                                            // by the catch at the end of this block, which would
                                            // drop the candidate; the legs are then built from
                                            // startIndex 0.
                                            Date timeToNow = view.timeFormat.parse(view.getIntent().getStringExtra("time"));
                                            for (int y = 0; y < firstParent.get(0).size(); y++) {
                                                if (!(view.timeFormat.parse(firstParent.get(2).get(y)).before(timeToNow))) {
                                                    view.startIndex = y + 0;
                                                    break;
                                                }
                                            }
                                        } catch (ParseException ex) {
                                            ex.printStackTrace();
                                        }

                                    }

                                    // In a length-2 entry, element 1 is the route name, which is
                                    // what getTimesToChange receives below; element 0 is the
                                    // changeover station.
                                    String baseInterlineStation = view.routeSegments.get(x)[1];
                                    String secondStation = view.routeSegments.get(x)[0];

                                    // Same bounds rule as the direct case: startIndex must be a
                                    // valid index into column 0 of firstParent.
                                    if (view.startIndex < 0) {
                                        view.startIndex = firstParent.get(0).size() - 1;
                                    }

                                    if (view.startIndex > firstParent.get(0).size() - 1) {
                                        view.startIndex = 0;

                                    }


                                    //loads changeover time values
                                    ArrayList<String> changeOverTimes = view.transitDatabase.getTimesToChange(baseInterlineStation);


                                    // endStopValues belongs to the chosen first train at the
                                    // changeover station. Its element 1 is a time that serves both
                                    // as the first leg's end for getStationsBetween and as the
                                    // base for the changeover wait below.
                                    String[] endStopValues = view.transitDatabase.getPlatformAndTime(firstParent.get(1).get(view.startIndex),
                                            secondStation);
                                    //holds the intermediate stations between two stations for a train
                                    ArrayList<ArrayList<String>> firstTrainStops = view.transitDatabase.getStationsBetween(firstParent.get(1).get(view.startIndex),
                                            firstParent.get(2).get(view.startIndex), endStopValues[1], view.fromStation, secondStation);


                                    // RouteCursor is filled in two calls: initialize takes the
                                    // first leg with the changeover times and end values, and
                                    // initializeSecondary later adds the second leg. The empty
                                    // string sits in the slot where the two-change case passes its
                                    // joined station ids.
                                    routeCursor.initialize(view.startIndex, firstParent, firstTrainStops, "",
                                            baseInterlineStation,
                                            changeOverTimes, endStopValues);

                                    // If this end time does not parse, the ParseException drops
                                    // the candidate through the catch at the end of this block.
                                    Date firstTrainEndTime = view.timeFormat.parse(endStopValues[1]);

                                    Calendar firstTrainCal = Calendar.getInstance();
                                    firstTrainCal.setTime(firstTrainEndTime);
                                    // The earliest usable second departure is the first leg's end
                                    // time plus element 1 of changeOverTimes, read as whole
                                    // minutes. Example: an end time of 08:40 plus 5 gives 08:45,
                                    // so a train leaving at 08:45 qualifies and one at 08:44 does
                                    // not.
                                    firstTrainCal.add(Calendar.MINUTE, Integer.parseInt(changeOverTimes.get(1)));

                                    // The sum is formatted and parsed again so it compares on the
                                    // same footing as the parsed schedule strings in the scan
                                    // below.
                                    Date timeToReach = view.timeFormat.parse(view.timeFormat.format(firstTrainCal.getTime()));

                                    // If no second train leaves at or after timeToReach, the index
                                    // stays 0 and the journey uses the first train in
                                    // secondParent.
                                    int secondTrainIndex = 0;

                                    //Gets the index of the first train leaving the changeover station after the changeover time
                                    for (int z = 0; z < +secondParent.get(0).size(); z++) {
                                        if (!(view.timeFormat.parse(secondParent.get(2).get(z)).before(timeToReach))) {
                                            secondTrainIndex = z + 0;
                                            break;
                                        }
                                    }


                                    // Bounds checks as for startIndex, keeping secondTrainIndex
                                    // valid for the column lookups that follow.
                                    if (secondTrainIndex < 0) {
                                        secondTrainIndex = secondParent.get(0).size() - 1;
                                    }

                                    if (secondTrainIndex > secondParent.get(0).size() - 1) {
                                        secondTrainIndex = 0;
                                    }

                                    // The second leg ends at toStation, and its stops run from the
                                    // changeover station to toStation.
                                    String[] secondTrainStopValues = view.transitDatabase.getPlatformAndTime(secondParent.get(1).
                                                    get(secondTrainIndex),
                                            view.toStation);

                                    ArrayList<ArrayList<String>> secondTrainStops = view.transitDatabase.getStationsBetween(secondParent.get(1).get(
                                                    secondTrainIndex), secondParent.get(2).get(secondTrainIndex),
                                            secondTrainStopValues[1], secondStation, view.toStation);

                                    // The second leg is attached only after its train has been
                                    // chosen from the first leg's end time, so this call must come
                                    // after initialize and the second-leg scan.
                                    routeCursor.initializeSecondary(secondParent, secondTrainStops
                                            , secondTrainIndex, secondTrainStopValues);


                                    // Both legs must pass their limit checks. Type 1 marks a
                                    // RouteCursor, and the label added here is the same string
                                    // tested before this branch to skip duplicates.
                                    if (routeCursor.isPrimaryWithinLimit() && routeCursor.isSecondaryWithinLimit()) {
                                        view.candidates.add(routeCursor);
                                        view.candidateTypes.add(1);
                                        view.segmentLists.add(view.routeSegments.get(x));
                                        view.labels.add(view.getResources().getString(R.string.change_over_at) +
                                                view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[0]));
                                    }

                                } catch (ParseException ex) {
                                    ex.printStackTrace();
                                }

                            }

                        }
                    }

                }

                //two leg transit


                if (view.routeSegments.get(x).length == 3 && !(view.routeSegments.get(x)[0].equals(view.toStation) || view.routeSegments.get(x)[0].equals(view.fromStation))
                        && !(view.routeSegments.get(x)[1].equals(view.toStation) || view.routeSegments.get(x)[1].equals(view.fromStation))
                        && !view.labels.contains(view.getResources().getString(R.string.change_over_at)
                        + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[0]) + "-" + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[1]))) {


                    // Two-change case: elements 0 and 1 are the changeover stations in travel
                    // order and element 2 the route name. Neither changeover may equal an end
                    // station, and the label joining both localized names with "-" must not exist
                    // yet.
                    view.startIndex = 0;

                    // Three legs are read: fromStation to element 0, element 0 to element 1, and
                    // element 1 to toStation. Each must have at least one train before any
                    // scheduling starts.
                    ArrayList<ArrayList<String>> firstTrainParent = view.transitDatabase.getTrainsBetween(view.fromStation,
                            view.routeSegments.get(x)[0]);

                    ArrayList<ArrayList<String>> secondTrainParent = view.transitDatabase.getTrainsBetween(view.routeSegments.get(x)[0],
                            view.routeSegments.get(x)[1]);

                    ArrayList<ArrayList<String>> thirdTrainParent = view.transitDatabase.getTrainsBetween(view.routeSegments.get(x)[1],
                            view.toStation);


                    if (!(firstTrainParent.isEmpty()) && !firstTrainParent.get(0).isEmpty()) {

                        if (!(secondTrainParent.isEmpty()) && !(secondTrainParent.get(0).isEmpty())) {

                            if (!(thirdTrainParent.isEmpty()) && !(thirdTrainParent.get(0).isEmpty())) {


                                // Only ParseException is caught around the first-leg scan; on that
                                // failure startIndex stays 0 and the legs are still built.
                                try {

                                    //when no time is specified, the first service from the current time is used
                                    if (view.getIntent().getStringExtra("time").equals("")) {
                                        Date currentTime = Calendar.getInstance().getTime();
                                        String time_now = view.timeFormat.format(currentTime);
                                        Date timeToNow = view.timeFormat.parse(time_now);

                                        for (int y = 0; y < firstTrainParent.get(0).size(); y++) {
                                            if (!(view.timeFormat.parse(firstTrainParent.get(2).get(y)).before(timeToNow))) {
                                                view.startIndex = y + 0;
                                                break;
                                            }

                                        }

                                    } else {
                                        //When a time is mentioned
                                        Date timeToNow = view.timeFormat.parse(view.getIntent().getStringExtra("time"));
                                        for (int y = 0; y < firstTrainParent.get(0).size(); y++) {
                                            if (!(view.timeFormat.parse(firstTrainParent.get(2).get(y)).before(timeToNow))) {
                                                view.startIndex = y + 0;
                                                break;
                                            }
                                        }

                                    }

                                } catch (ParseException ex) {
                                    ex.printStackTrace();
                                }

                                // intermediateStation joins the two changeover ids with "-" and is
                                // passed to initFirst. finalStation holds element 2, the route
                                // name appended in the first loop, and feeds getTimesToChange and
                                // initFirst.
                                String firstInterlineStation = view.routeSegments.get(x)[0];
                                String interlineStation = view.routeSegments.get(x)[1];
                                String finalStation = view.routeSegments.get(x)[2];
                                String intermediateStation = firstInterlineStation + "-" + interlineStation;


                                // TripScheduler is filled leg by leg through initFirst, initSecond
                                // and initThird, each called after its train index has been chosen
                                // from the previous leg's end time.
                                TripScheduler tripScheduler = new TripScheduler();

//                                keeps the initially calculated index within the list of trains
                                try {
                                    // The try around this block catches every Exception, so any
                                    // failure while chaining the three legs, including bad
                                    // changeover minutes or a short list, drops only this
                                    // candidate and the loop moves on.
                                    if (view.startIndex < 0) {
                                        view.startIndex = firstTrainParent.get(0).size() - 1;

                                    }

                                    if (view.startIndex > firstTrainParent.get(0).size() - 1) {
                                        view.startIndex = 0;

                                    }


                                    //loads changeover time values
                                    ArrayList<String> changeOverTimes = view.transitDatabase.getTimesToChange(finalStation);


                                    // changeOverTimes is looked up by the route name. Element 1 is
                                    // the wait at the first changeover and element 2 the wait at
                                    // the second, so the list needs at least three entries or the
                                    // candidate is dropped.
                                    String[] endStopValues = view.transitDatabase.getPlatformAndTime(firstTrainParent.get(1).get(view.startIndex),
                                            firstInterlineStation);
                                    //holds the intermediate stations between two stations for a train
                                    ArrayList<ArrayList<String>> firstTrainStops = view.transitDatabase.getStationsBetween(firstTrainParent.get(1).get(view.startIndex),
                                            firstTrainParent.get(2).get(view.startIndex), endStopValues[1], view.fromStation, firstInterlineStation);


                                    // initFirst takes the first leg's index, train table and
                                    // stops, the joined changeover ids, the route name, the
                                    // changeover times and the first train's end values.
                                    tripScheduler.initFirst(view.startIndex, firstTrainParent, firstTrainStops, intermediateStation,
                                            finalStation,
                                            changeOverTimes, endStopValues);

                                    Date firstTrainEndTime = view.timeFormat.parse(endStopValues[1]);

                                    Calendar firstTrainCal = Calendar.getInstance();
                                    firstTrainCal.setTime(firstTrainEndTime);
                                    // The second leg's earliest departure is the first leg's end
                                    // time plus element 1 of changeOverTimes in minutes, reduced
                                    // through timeFormat on the next line.
                                    firstTrainCal.add(Calendar.MINUTE, Integer.parseInt(changeOverTimes.get(1)));

                                    Date timeToReach = view.timeFormat.parse(view.timeFormat.format(firstTrainCal.getTime()));


                                    // If no second train qualifies, the index stays 0 and the
                                    // first train in secondTrainParent is used.
                                    int secondTrainIndex = 0;

                                    //Gets the index of the first train leaving the first changeover station after the changeover time
                                    for (int z = 0; z < +secondTrainParent.get(0).size(); z++) {
                                        if (!(view.timeFormat.parse(secondTrainParent.get(2).get(z)).before(timeToReach))) {
                                            secondTrainIndex = z;
                                            break;
                                        }
                                    }
//                                secondTrainIndex is kept within the list of trains
                                    if (secondTrainIndex < 0) {
                                        secondTrainIndex = secondTrainParent.get(0).size() - 1;
                                    }

                                    if (secondTrainIndex > secondTrainParent.get(0).size() - 1) {
                                        secondTrainIndex = 0;
                                    }


                                    // The second leg runs from the first changeover station to the
                                    // second, and its end values supply the base time for the
                                    // third leg.
                                    String[] secondTrainEndStopValues = view.transitDatabase.getPlatformAndTime(secondTrainParent.get(1).get(secondTrainIndex),
                                            interlineStation);
                                    //holds the intermediate stations between two stations for a train
                                    ArrayList<ArrayList<String>> secondTrainStops = view.transitDatabase.getStationsBetween(secondTrainParent.get(1).get(secondTrainIndex),
                                            secondTrainParent.get(2).get(secondTrainIndex), secondTrainEndStopValues[1], firstInterlineStation,
                                            interlineStation);


                                    // initSecond comes after initFirst and before initThird, the
                                    // same order in which the train indexes are derived.
                                    tripScheduler.initSecond(secondTrainIndex, secondTrainParent, secondTrainStops,
                                            secondTrainEndStopValues);


                                    Date secondTrainEndTime = view.timeFormat.parse(secondTrainEndStopValues[1]);

                                    Calendar secondTrainCal = Calendar.getInstance();
                                    secondTrainCal.setTime(secondTrainEndTime);
                                    // The wait at the second changeover is element 2 of
                                    // changeOverTimes. Example: a second leg ending at 09:10 with
                                    // a wait of 4 needs a third departure at or after 09:14.
                                    secondTrainCal.add(Calendar.MINUTE, Integer.parseInt(changeOverTimes.get(2)));

                                    Date timeToReachThird = view.timeFormat.parse(view.timeFormat.format(secondTrainCal.getTime()));


                                    // As for the second leg, no qualifying train leaves the index
                                    // at 0.
                                    int thirdTrainIndex = 0;

                                    //Gets the index of the first train leaving the second changeover station after the changeover time
                                    for (int p = 0; p < +thirdTrainParent.get(0).size(); p++) {
                                        if (!(view.timeFormat.parse(thirdTrainParent.get(2).get(p)).before(timeToReachThird))) {
                                            thirdTrainIndex = p;
                                            break;
                                        }

                                    }
//                                thirdTrainIndex is kept within the list of trains
                                    if (thirdTrainIndex < 0) {
                                        thirdTrainIndex = thirdTrainParent.get(0).size() - 1;
                                    }

                                    if (thirdTrainIndex > thirdTrainParent.get(0).size() - 1) {
                                        thirdTrainIndex = 0;
                                    }


                                    // The third leg starts at the second changeover station and
                                    // ends at toStation.
                                    String[] thirdTrainEndStopValues = view.transitDatabase.getPlatformAndTime(thirdTrainParent.get(1).get(thirdTrainIndex),
                                            view.toStation);
                                    //holds the intermediate stations between two stations for a train
                                    ArrayList<ArrayList<String>> thirdTrainStops = view.transitDatabase.getStationsBetween(thirdTrainParent.get(1).get(thirdTrainIndex),
                                            thirdTrainParent.get(2).get(thirdTrainIndex), thirdTrainEndStopValues[1], interlineStation,
                                            view.toStation);


                                    tripScheduler.initThird(thirdTrainIndex, thirdTrainParent, thirdTrainStops, thirdTrainEndStopValues);

                                    // All three legs must be within their limits. Type 2 marks a
                                    // TripScheduler; segmentLists and labels are appended before
                                    // candidates and candidateTypes, but in the same step, so the
                                    // four lists stay aligned.
                                    if (tripScheduler.isWithinLimitA() && tripScheduler.isWithinLimitB() && tripScheduler.isWithinLimitC()) {
                                        view.segmentLists.add(view.routeSegments.get(x));
                                        view.labels.add(view.getResources().getString(R.string.change_over_at) +
                                                view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[0]) + "-" + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[1]));
                                        view.candidates.add(tripScheduler);
                                        view.candidateTypes.add(2);
                                    }

                                } catch (Exception e) {

                                    // Only the message is printed; this candidate is dropped and
                                    // the loop moves on to the next segment.
                                    System.out.println(e.getMessage());
                                }


                            }

                        }
                    }
                }

                //three leg transit

                if (view.routeSegments.get(x).length == 4 && !(view.routeSegments.get(x)[0].equals(view.toStation) ||
                        view.routeSegments.get(x)[0].equals(view.fromStation))
                        && !(view.routeSegments.get(x)[1].equals(view.toStation) || view.routeSegments.get(x)[1].equals(view.fromStation))
                        && !(view.routeSegments.get(x)[2].equals(view.toStation) || view.routeSegments.get(x)[2].equals(view.fromStation))
                        && !(view.labels.contains(view.getResources().getString(R.string.change_over_at)
                        + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[0]) + "-" + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[1])
                        + "-" + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[2])))) {


                    // Three-change case: elements 0, 1 and 2 are changeover stations in travel
                    // order and element 3 the route name. None may equal an end station, and the
                    // label joining all three localized names with "-" must be new.
                    ArrayList<ArrayList<String>> firstTrainParent = view.transitDatabase.getTrainsBetween(view.fromStation,
                            view.routeSegments.get(x)[0]);

                    ArrayList<ArrayList<String>> secondTrainParent = view.transitDatabase.getTrainsBetween(view.routeSegments.get(x)[0],
                            view.routeSegments.get(x)[1]);

                    ArrayList<ArrayList<String>> thirdTrainParent = view.transitDatabase.getTrainsBetween(view.routeSegments.get(x)[1],
                            view.routeSegments.get(x)[2]);

                    // All four legs are fetched before any check: fromStation to element 0, then 0
                    // to 1, 1 to 2, and element 2 to toStation.
                    ArrayList<ArrayList<String>> fourthTrainParent = view.transitDatabase.getTrainsBetween(view.routeSegments.get(x)[2],
                            view.toStation);


                    // startIndex is reset after the lookups but before the first-leg scan; every
                    // one of the four legs must have trains for the scan to run.
                    view.startIndex = 0;

                    if (!(firstTrainParent.isEmpty()) && !firstTrainParent.get(0).isEmpty()) {

                        if (!(secondTrainParent.isEmpty()) && !(secondTrainParent.get(0).isEmpty())) {

                            if (!(thirdTrainParent.isEmpty()) && !(thirdTrainParent.get(0).isEmpty())) {

                                if (!(fourthTrainParent.isEmpty()) && !(fourthTrainParent.get(0).isEmpty())) {


                                    // Only ParseException is caught around this scan; a failure
                                    // leaves startIndex at 0 and scheduling continues.
                                    try {

                                        //when no time is specified, the first service from the current time is used
                                        if (view.getIntent().getStringExtra("time").equals("")) {
                                            Date currentTime = Calendar.getInstance().getTime();
                                            String time_now = view.timeFormat.format(currentTime);
                                            Date timeToNow = view.timeFormat.parse(time_now);

                                            for (int y = 0; y < firstTrainParent.get(0).size(); y++) {
                                                if (!(view.timeFormat.parse(firstTrainParent.get(2).get(y)).before(timeToNow))) {
                                                    view.startIndex = y + 0;
                                                    break;
                                                }

                                            }

                                        } else {
                                            //When a time is mentioned
                                            Date timeToNow = view.timeFormat.parse(view.getIntent().getStringExtra("time"));
                                            for (int y = 0; y < firstTrainParent.get(0).size(); y++) {
                                                if (!(view.timeFormat.parse(firstTrainParent.get(2).get(y)).before(timeToNow))) {
                                                    view.startIndex = y + 0;
                                                    break;
                                                }
                                            }

                                        }

                                    } catch (ParseException ex) {
                                        ex.printStackTrace();
                                    }


                                    // TripSchedule takes the four legs through initialize,
                                    // loadSegmentB, loadSegmentC and loadSegmentD, in that order,
                                    // each called after its train has been chosen.
                                    TripSchedule tripSchedule = new TripSchedule();


                                    // firstInterlineStationFourth is element 3, the route name,
                                    // and feeds getTimesToChange and initialize; interlineFourth
                                    // joins the three changeover ids with "-".
                                    String firstInterlineStationFourth = view.routeSegments.get(x)[3];
                                    String interlineFourth = view.routeSegments.get(x)[0] + "-" + view.routeSegments.get(x)[1] + "-" + view.routeSegments.get(x)[2];

                                    // These names for elements 0 to 2 serve as leg ends below.
                                    // Here finalStation is the third changeover station, whereas
                                    // in the two-change case it held the route name.
                                    String firstInterlineStation = view.routeSegments.get(x)[0];
                                    String interlineStation = view.routeSegments.get(x)[1];
                                    String finalStation = view.routeSegments.get(x)[2];


                                    // This try catches every Exception, so a failure on any of the
                                    // four legs drops only this candidate.
                                    try {

                                        if (view.startIndex < 0) {
                                            view.startIndex = firstTrainParent.get(0).size() - 1;
                                        }

                                        if (view.startIndex > firstTrainParent.get(0).size() - 1) {
                                            view.startIndex = 0;
                                        }


                                        //loads changeover time values
                                        ArrayList<String> changeOverTimes = view.transitDatabase.getTimesToChange(firstInterlineStationFourth);

                                        // changeOverTimes must hold elements 1 to 3, one wait per
                                        // changeover; a shorter list throws on a later get and
                                        // drops the candidate.
                                        String[] endStopValues = view.transitDatabase.getPlatformAndTime(firstTrainParent.get(1).get(view.startIndex),
                                                firstInterlineStation);
                                        //holds the intermediate stations between two stations for a train


                                        ArrayList<ArrayList<String>> firstTrainStops = view.transitDatabase.getStationsBetween(firstTrainParent.get(1).get(view.startIndex),
                                                firstTrainParent.get(2).get(view.startIndex), endStopValues[1], view.fromStation, view.routeSegments.get(x)[0]);


                                        // initialize receives the first leg with the joined
                                        // changeover ids, the route name, the waits and the first
                                        // train's end values.
                                        tripSchedule.initialize(view.startIndex, firstTrainParent, firstTrainStops, interlineFourth,
                                                firstInterlineStationFourth,
                                                changeOverTimes, endStopValues);


                                        Date firstTrainEndTime = view.timeFormat.parse(endStopValues[1]);

                                        Calendar firstTrainCal = Calendar.getInstance();
                                        firstTrainCal.setTime(firstTrainEndTime);
                                        // First wait: the first leg's end time plus element 1 of
                                        // changeOverTimes in minutes gives the earliest second
                                        // departure.
                                        firstTrainCal.add(Calendar.MINUTE, Integer.parseInt(changeOverTimes.get(1)));

                                        Date timeToReach = view.timeFormat.parse(view.timeFormat.format(firstTrainCal.getTime()));


                                        // No matching second train leaves the index at 0.
                                        int secondTrainIndex = 0;

                                        //Gets the index of the first train leaving the first changeover station after the changeover time
                                        for (int p = 0; p < +secondTrainParent.get(0).size(); p++) {
                                            if (!(view.timeFormat.parse(secondTrainParent.get(2).get(p)).before(timeToReach))) {
                                                secondTrainIndex = p + 0;
                                                break;
                                            }

                                        }
//                                secondTrainIndex is kept within the list of trains
                                        if (secondTrainIndex < 0) {
                                            secondTrainIndex = secondTrainParent.get(0).size() - 1;
                                        }

                                        if (secondTrainIndex > secondTrainParent.get(0).size() - 1) {
                                            secondTrainIndex = 0;
                                        }


                                        // The second leg ends at the second changeover station,
                                        // and its end time is the base for the next wait.
                                        String[] secondTrainEndStopValues = view.transitDatabase.getPlatformAndTime(secondTrainParent.get(1).get(secondTrainIndex),
                                                interlineStation);


                                        ArrayList<ArrayList<String>> secondTrainStops = view.transitDatabase.getStationsBetween(secondTrainParent.get(1).get(secondTrainIndex),
                                                secondTrainParent.get(2).get(secondTrainIndex), secondTrainEndStopValues[1], firstInterlineStation,
                                                interlineStation);


                                        // loadSegmentB follows initialize and precedes
                                        // loadSegmentC, matching the order in which the indexes
                                        // are derived.
                                        tripSchedule.loadSegmentB(secondTrainIndex, secondTrainParent, secondTrainStops,
                                                secondTrainEndStopValues);


                                        Date secondTrainEndTime = view.timeFormat.parse(secondTrainEndStopValues[1]);

                                        Calendar secondTrainCal = Calendar.getInstance();
                                        secondTrainCal.setTime(secondTrainEndTime);
                                        // Second wait, element 2 of changeOverTimes, added to the
                                        // second leg's end time.
                                        secondTrainCal.add(Calendar.MINUTE, Integer.parseInt(changeOverTimes.get(2)));

                                        Date timeToReachThird = view.timeFormat.parse(view.timeFormat.format(secondTrainCal.getTime()));

//                                finding thirdIndex

                                        int thirdTrainIndex = 0;

                                        // Same scan as for the second leg, on the third leg's
                                        // departure column; no match leaves the index at 0.
                                        for (int p = 0; p < +thirdTrainParent.get(0).size(); p++) {

                                            if (!(view.timeFormat.parse(thirdTrainParent.get(2).get(p)).before(timeToReachThird))) {
                                                thirdTrainIndex = p + 0;
                                                break;
                                            }

                                        }
//                                thirdTrainIndex is kept within the list of trains
                                        if (thirdTrainIndex < 0) {
                                            thirdTrainIndex = thirdTrainParent.get(0).size() - 1;
                                        }

                                        if (thirdTrainIndex > thirdTrainParent.get(0).size() - 1) {
                                            thirdTrainIndex = 0;
                                        }


                                        // The third leg runs from the second changeover station to
                                        // the third, which here is finalStation.
                                        String[] thirdTrainEndStopValues = view.transitDatabase.getPlatformAndTime(thirdTrainParent.get(1).get(thirdTrainIndex),
                                                finalStation);
                                        //holds the intermediate stations between two stations for a train
                                        ArrayList<ArrayList<String>> thirdTrainStops = view.transitDatabase.getStationsBetween(thirdTrainParent.get(1).get(thirdTrainIndex),
                                                thirdTrainParent.get(2).get(thirdTrainIndex), thirdTrainEndStopValues[1], interlineStation,
                                                finalStation);


                                        tripSchedule.loadSegmentC(thirdTrainIndex, thirdTrainParent, thirdTrainStops, thirdTrainEndStopValues);

                                        Date thirdTrainEndTime = view.timeFormat.parse(thirdTrainEndStopValues[1]);

                                        Calendar thirdTrainCal = Calendar.getInstance();
                                        thirdTrainCal.setTime(thirdTrainEndTime);
                                        // Third wait, element 3 of changeOverTimes, added to the
                                        // third leg's end time, gives the earliest fourth
                                        // departure. Example: 09:50 plus 3 gives 09:53.
                                        thirdTrainCal.add(Calendar.MINUTE, Integer.parseInt(changeOverTimes.get(3)));

                                        Date timeToReachFourth = view.timeFormat.parse(view.timeFormat.format(thirdTrainCal.getTime()));

                                        // No qualifying fourth train leaves the last leg on the
                                        // first train in fourthTrainParent.
                                        int fourthTrainIndex = 0;

                                        for (int p = 0; p < +fourthTrainParent.get(0).size(); p++) {


                                            if (!(view.timeFormat.parse(fourthTrainParent.get(2).get(p)).before(timeToReachFourth))) {
                                                fourthTrainIndex = p + 0;
                                                break;
                                            }

                                        }
//                                fourthTrainIndex is kept within the list of trains
                                        if (fourthTrainIndex < 0) {
                                            fourthTrainIndex = fourthTrainParent.get(0).size() - 1;
                                        }

                                        if (fourthTrainIndex > fourthTrainParent.get(0).size() - 1) {
                                            fourthTrainIndex = 0;
                                        }


                                        // The last leg starts at the third changeover station and
                                        // ends at toStation.
                                        String[] fourthTrainEndStopValues = view.transitDatabase.getPlatformAndTime(fourthTrainParent.get(1).get(fourthTrainIndex),
                                                view.toStation);
                                        //holds the intermediate stations between two stations for a train
                                        ArrayList<ArrayList<String>> fourthTrainStops = view.transitDatabase.getStationsBetween(fourthTrainParent.get(1).get(fourthTrainIndex),
                                                fourthTrainParent.get(2).get(fourthTrainIndex), fourthTrainEndStopValues[1], finalStation,
                                                view.toStation);


                                        // The journey is appended as soon as loadSegmentD returns;
                                        // this branch calls no limit method before adding it.
                                        tripSchedule.loadSegmentD(fourthTrainIndex, fourthTrainParent, fourthTrainStops, fourthTrainEndStopValues);

                                        // Type 3 marks a TripSchedule. The label joins the three
                                        // localized changeover names with "-", matching the
                                        // duplicate test before this branch.
                                        view.segmentLists.add(view.routeSegments.get(x));
                                        view.labels.add(view.getResources().getString(R.string.change_over_at) + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[0])
                                                + "-" + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[1])
                                                + "-" + view.transitDatabase.getLocalizedName(view.routeSegments.get(x)[2]));
                                        view.candidates.add(tripSchedule);
                                        view.candidateTypes.add(3);


                                    } catch (Exception e) {
                                        // Only the message is printed; this candidate is dropped
                                        // and the loop continues.
                                        System.out.println(e.getMessage());
                                    }

                                }

                            }

                        }
                    }
                }


            }

            // A failure while ranking falls back to putting every candidate on display, through
            // the catch at the end of this block.
            try {

                // Ranking runs only with five or more candidates; with four or fewer all are kept
                // in the order they were found.
                if (view.candidates.size() > 4) {


                    // Each candidate's minute value comes from its own class, chosen by the type
                    // code stored at the same index: minutesBetween, crossDurationMinutes,
                    // getMinutesStartToC or totalDuration. Values go into stationIndexMap keyed by
                    // candidate index.
                    for (int x = 0; x < view.candidates.size(); x++) {

                        if (view.candidateTypes.get(x) == 0) {

                            StopCursor stopCursor = (StopCursor) view.candidates.get(x);
                            view.stationIndexMap.put(x, stopCursor.minutesBetween());

                        }

                        //candidateTypes.get(x) tells which class the candidate has to be cast to
                        if (view.candidateTypes.get(x) == 1) {

                            RouteCursor routeCursor = (RouteCursor) view.candidates.get(x);
                            view.stationIndexMap.put(x, routeCursor.crossDurationMinutes());


                        }
                        if (view.candidateTypes.get(x) == 2) {

                            TripScheduler tripScheduler = (TripScheduler) view.candidates.get(x);
                            view.stationIndexMap.put(x, tripScheduler.getMinutesStartToC());

                        }
                        if (view.candidateTypes.get(x) == 3) {

                            TripSchedule tripSchedule = (TripSchedule) view.candidates.get(x);
                            view.stationIndexMap.put(x, tripSchedule.totalDuration());

                        }


                    }


                    System.out.println("XXXXXXXXXX");
                    System.out.println(view.stationIndexMap);

                    // stationIndexMap is replaced by the map that TrainView.sortByValue returns,
                    // and that map's iteration order decides which candidates are chosen.
                    view.stationIndexMap = TrainView.sortByValue(view.stationIndexMap);

                    // intArray holds candidate indexes in the returned map's order, so its first
                    // four entries name the chosen candidates.
                    ArrayList<Integer> intArray = new ArrayList<>();
                    //This array list hold integers ,which are used to store the index of the possible train list , which
                    // in turn is used to hold the name of a train route

                    for (Map.Entry m : view.stationIndexMap.entrySet()) {
                        // The raw Map.Entry key is cast back to Integer, the key type stored
                        // above.
                        intArray.add((Integer) m.getKey());
                    }

                    System.out.println(view.stationIndexMap);
                    System.out.println(intArray);
                    //This statement make sure that only four possible train routes are displayed


                    //This loop makes sure that the correct train route name is correctly utilized
                    for (int k = 0; k < intArray.size(); k++) {
                        // k runs upward and is kept when it equals any of the first four sorted
                        // indexes, so the chosen candidates are added in their found order, not in
                        // sorted order. Example: intArray starting [5, 2, 7, 0] adds candidates 0,
                        // 2, 5 and 7 in that order. The same k feeds all three output lists,
                        // keeping train, segment and label aligned.
                        if (intArray.get(0) == k) {
                            view.trainList.add(view.candidates.get(k));
                            view.segments.add(view.segmentLists.get(k));
                            view.routeList.add(view.labels.get(k));
                        }
                        if (intArray.get(1) == k) {
                            view.trainList.add(view.candidates.get(k));
                            view.segments.add(view.segmentLists.get(k));
                            view.routeList.add(view.labels.get(k));
                        }
                        if (intArray.get(2) == k) {
                            view.trainList.add(view.candidates.get(k));
                            view.segments.add(view.segmentLists.get(k));
                            view.routeList.add(view.labels.get(k));
                        }
                        if (intArray.get(3) == k) {
                            view.trainList.add(view.candidates.get(k));
                            view.segments.add(view.segmentLists.get(k));
                            view.routeList.add(view.labels.get(k));

                        }
                    }

                    System.out.println(view.routeList);


                } else {
                    //all candidates are used when there are four or fewer


                    view.trainList = view.candidates;
                    // Like trainList, routeList and segments now refer to the same list objects as
                    // labels and segmentLists; nothing is copied.
                    view.routeList = view.labels;
                    view.segments = view.segmentLists;
                }


            } catch (Exception e) {
                // The error is only printed. The reassignments below replace whatever trainList,
                // segments and routeList held, so every candidate is shown.
                System.out.println(e.getMessage());

                view.trainList = view.candidates;
                view.routeList = view.labels;
                view.segments = view.segmentLists;

            }

        } catch (Exception f) {

            // Any exception that reaches here ends the search with "error". Candidates already
            // added stay on view, but onPostExecute only shows the error message.
            System.out.println(f.getMessage());
            return "error";
        }

        // An empty string means the search ran, even if it found no route. onPostExecute then
        // checks routeList.
        return "";
    }


    /**
     * Adds nothing to the default behavior; the loading indicator that onPostExecute dismisses is
     * not shown by this task.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

}
