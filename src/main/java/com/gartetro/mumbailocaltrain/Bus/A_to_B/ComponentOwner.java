/*
 * Builds two-leg bus connections from activity.fromStation to activity.toStation through
 * intermediate stops, and appends them to the activity's directRoutes list. run() reads trips from
 * BusDatabase and treats each trip's stop name as a middle stop. For each one it fetches direct
 * routes for both legs and picks the shorter route of a pair on each leg. It turns that route's
 * stops after the first into StopVisit lists, wrapped in a RouteGroupItem. With no trips it posts
 * NoDataSnackbarTask to the UI thread and returns; otherwise it posts RefreshRoutesRunnable after
 * the loop, and any exception is reported instead.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import android.util.Log;

import java.util.ArrayList;

import app.bus.BusDatabase;
import errors.ErrorReporter;
import model.BusStopItem;
import model.BusTrip;
import model.RouteGroupItem;
import model.StopVisit;

class ComponentOwner implements Runnable {
    /**
     * Every input and output of run() lives on this activity: fromStation, toStation,
     * indirectRoutes, directRoutes and dataLoader. The constructor stores it and does nothing
     * else.
     */
    final SearchBus2 activity;

    ComponentOwner(SearchBus2 activity)
    {
        this.activity = activity;
    }
    @Override
    public void run() {

        // m is declared outside the try so the catch can log the index of the trip that was being
        // processed when the failure happened.
        int m = 0;
        ArrayList<RouteGroupItem> routes = new ArrayList<>();

        Log.d("TAG", "get list data || indirect  size ||  " + routes.size());
        BusDatabase db = new BusDatabase(activity, "mumbai_local4.db", null, 1);
        // Each BusTrip returned here contributes only its stop name, which is used below as the
        // transfer stop between the two legs.
        ArrayList<BusTrip> dbBooks = db.getBusTrips(activity.fromStation, activity.toStation);


        try {

            // An empty trip list goes straight to the no-data snackbar. The refresh at the end
            // runs only when every trip has been processed without an exception.
            if (dbBooks.size() > 0) {

                for (m = 0; m < dbBooks.size(); m++) {

                    ArrayList<ArrayList<BusStopItem>> secand_first = new ArrayList<ArrayList<BusStopItem>>();
                    ArrayList<ArrayList<BusStopItem>> secand_second = new ArrayList<ArrayList<BusStopItem>>();


                    String station_second = dbBooks.get(m).getStopName();

                    BusDatabase dbsecand = new BusDatabase(activity, "mumbai_local4.db", null, 1);

                    // Each call returns a list of routes, and each route is a list of BusStopItem.
                    // The code below reads these routes two at a time, at indexes z and z+1.
                    secand_first = dbsecand.getDirectRoutes(activity.fromStation, station_second);
                    secand_second = dbsecand.getDirectRoutes(station_second, activity.toStation);
                    String from_name = "", to_name = "", fromCode = "", toCode = "";


                    Log.i("TAG", "SearchBusData || get middle Bus stop || size || stop second || m=" + m + " || " + station_second);

                    // Routes come in pairs; only stops with complete pairs on both legs are combined
                    if ((secand_first.size() % 2) == 0 && (secand_second.size() % 2) == 0 && secand_first.size() > 0 && secand_second.size() > 0) {

                        ArrayList<StopVisit> firstStops;
                        ArrayList<StopVisit> secondStops;
                        // These are route counts for each leg, not stop counts. They are captured
                        // before the branches and passed unchanged into every group built for this
                        // middle stop.
                        int stop_first = secand_first.size();
                        int stop_second = secand_second.size();

                        // The leg with more routes drives the loop, giving one candidate group per
                        // pair, each joined with the last pair of the other leg. With equal
                        // counts, pair r of each leg is matched. Example: 4 first-leg routes and 2
                        // second-leg routes take the middle branch, with r = 0 and r = 2, and both
                        // reuse second-leg pair 0.
                        if (secand_first.size() < secand_second.size()) {
                            Log.i("TAG", "SearchBusData || get middle Bus stop || size || second || Total_stop_second || " + secand_second.size());
                            for (int r = 0; r < secand_second.size(); r += 2) {
                                firstStops = new ArrayList<>();
                                secondStops = new ArrayList<>();
                                Log.i("TAG", "SearchBusData || get middle Bus stop || " + station_second);
                                firstStops.clear();
                                secondStops.clear();
                                // First leg: shorter route of the last pair
                                int max = 0;

                                for (int z = 0; z < secand_first.size(); z += 2) {

                                    // Equal sizes keep index z. Because the size is even, z+1
                                    // always exists. The result is the same on every r, so this
                                    // loop only recomputes it.
                                    max = secand_first.get(z).size() > secand_first.get(z + 1).size() ? z + 1 : z;
                                }
                                // Seeded from stop 0 so a one-stop route still sets the route
                                // alias and direction. The loop below overwrites them with later stops.
                                from_name = secand_first.get(max).get(0).getAlias().toString();
                                fromCode = secand_first.get(max).get(0).getStopCode().toString();


                                // Stop 0 is left out of the visit list. from_name and fromCode hold
                                // the leg's route alias and direction.
                                for (int q = 1; q < secand_first.get(max).size(); q++) {

                                    // Each pass overwrites both values, so they finish holding the
                                    // alias and stop code of the route's final stop. An empty
                                    // route list would make get(0) above throw, which lands in the
                                    // catch and ends the whole search.
                                    from_name = secand_first.get(max).get(q).getAlias().toString();
                                    fromCode = secand_first.get(max).get(q).getStopCode().toString();
                                    int number = secand_first.get(max).get(q).getNumber();
                                    String code = secand_first.get(max).get(q).getCode();
                                    firstStops.add(new StopVisit(code, number));

                                }

                                // The second leg uses pair r of secand_second. Example: sizes 5
                                // and 3 pick r+1, while equal sizes keep r.
                                max = secand_second.get(r).size() > secand_second.get(r + 1).size() ? r + 1 : r;
                                to_name = secand_second.get(max).get(0).getAlias().toString();
                                toCode = secand_second.get(max).get(0).getStopCode().toString();


                                for (int v = 1; v < secand_second.get(max).size(); v++) {

                                    to_name = secand_second.get(max).get(v).getAlias().toString();
                                    toCode = secand_second.get(max).get(v).getStopCode().toString();
                                    int number = secand_second.get(max).get(v).getNumber();
                                    String code = secand_second.get(max).get(v).getCode();
                                    secondStops.add(new StopVisit(code, number));

                                }


                                // A group is added only if no indirectRoutes entry already has the
                                // same first alias and direction, compared ignoring case.
                                boolean groupNew = true;

                                // Legs on the same route alias, ignoring case, produce no group.
                                if (!from_name.equalsIgnoreCase(to_name)) {

                                    // tota sums the route counts of both legs. Example: 4
                                    // first-leg routes and 2 second-leg routes give 6 for every
                                    // group built from this middle stop.
                                    int tota = stop_first + stop_second;
                                    for (int x = 0; x < activity.indirectRoutes.size(); x++) {
                                        // Alias and stop code are both compared ignoring case, and
                                        // the scan continues past a match without changing the
                                        // outcome. The lookup reads activity.indirectRoutes, while
                                        // new groups are appended to activity.directRoutes.
                                        if (activity.indirectRoutes.get(x).getFromName().equalsIgnoreCase(from_name) && activity.indirectRoutes.get(x).getFromCode().equalsIgnoreCase(fromCode)) {
                                            groupNew = false;

                                        }

                                    }

                                    if (groupNew) {

                                        // The group receives both legs' alias, stop code and visit
                                        // list, the middle stop, both route counts, a constant
                                        // false, the search endpoints and tota. The argument order
                                        // must match the RouteGroupItem constructor.
                                        activity.directRoutes.add(new RouteGroupItem(from_name, to_name, fromCode, toCode, station_second, stop_first, stop_second, false, firstStops, secondStops, activity.fromStation, activity.toStation, tota));
                                    }
                                }

                            }

                        } else if (secand_first.size() > secand_second.size()) {
                            // Here the first leg drives: pair r of secand_first is joined with the
                            // shorter route of the last pair in secand_second.
                            for (int r = 0; r < stop_first; r += 2) {
                                firstStops = new ArrayList<>();
                                secondStops = new ArrayList<>();
                                Log.i("TAG", "SearchBusData || get middle Bus stop || " + station_second);
                                firstStops.clear();
                                secondStops.clear();
                                int max = secand_first.get(r).size() > secand_first.get(r + 1).size() ? r + 1 : r;

                                from_name = secand_first.get(max).get(0).getAlias().toString();
                                fromCode = secand_first.get(max).get(0).getStopCode().toString();


                                for (int q = 1; q < secand_first.get(max).size(); q++) {

                                    from_name = secand_first.get(max).get(q).getAlias().toString();
                                    fromCode = secand_first.get(max).get(q).getStopCode().toString();
                                    int number = secand_first.get(max).get(q).getNumber();
                                    String code = secand_first.get(max).get(q).getCode();
                                    firstStops.add(new StopVisit(code, number));

                                }


                                // Second leg: shorter route of the last pair
                                max = 0;
                                for (int z = 0; z < secand_second.size(); z += 2) {

                                    max = secand_second.get(z).size() > secand_second.get(z + 1).size() ? z + 1 : z;
                                }
                                to_name = secand_second.get(max).get(0).getAlias().toString();
                                toCode = secand_second.get(max).get(0).getStopCode().toString();
                                for (int v = 1; v < secand_second.get(max).size(); v++) {

                                    to_name = secand_second.get(max).get(v).getAlias().toString();
                                    toCode = secand_second.get(max).get(v).getStopCode().toString();
                                    int number = secand_second.get(max).get(v).getNumber();
                                    String code = secand_second.get(max).get(v).getCode();
                                    secondStops.add(new StopVisit(code, number));

                                }


                                // The alias check, duplicate lookup and insert follow the same
                                // rules as in the first branch.
                                boolean groupNew = true;

                                if (!from_name.equalsIgnoreCase(to_name)) {

                                    int tota = stop_first + stop_second;
                                    for (int x = 0; x < activity.indirectRoutes.size(); x++) {
                                        if (activity.indirectRoutes.get(x).getFromName().equalsIgnoreCase(from_name) && activity.indirectRoutes.get(x).getFromCode().equalsIgnoreCase(fromCode)) {
                                            groupNew = false;

                                        }

                                    }

                                    if (groupNew) {

                                        activity.directRoutes.add(new RouteGroupItem(from_name, to_name, fromCode, toCode, station_second, stop_first, stop_second, false, firstStops, secondStops, activity.fromStation, activity.toStation, tota));
                                    }

                                }


                            }
                        } else {
                            // With equal route counts, r indexes the same pair in both legs, so
                            // pair 0 meets pair 0 and pair 2 meets pair 2.
                            for (int r = 0; r < secand_second.size(); r += 2) {
                                firstStops = new ArrayList<>();
                                secondStops = new ArrayList<>();
                                Log.i("TAG", "SearchBusData || get middle Bus stop || " + station_second);
                                firstStops.clear();
                                secondStops.clear();
                                int max = secand_first.get(r).size() > secand_first.get(r + 1).size() ? r + 1 : r;

                                from_name = secand_first.get(max).get(0).getAlias().toString();
                                fromCode = secand_first.get(max).get(0).getStopCode().toString();


                                for (int q = 1; q < secand_first.get(max).size(); q++) {

                                    from_name = secand_first.get(max).get(q).getAlias().toString();
                                    fromCode = secand_first.get(max).get(q).getStopCode().toString();
                                    int number = secand_first.get(max).get(q).getNumber();
                                    String code = secand_first.get(max).get(q).getCode();
                                    firstStops.add(new StopVisit(code, number));

                                }


                                max = secand_second.get(r).size() > secand_second.get(r + 1).size() ? r + 1 : r;
                                to_name = secand_second.get(max).get(0).getAlias().toString();
                                toCode = secand_second.get(max).get(0).getStopCode().toString();
                                for (int v = 1; v < secand_second.get(max).size(); v++) {

                                    to_name = secand_second.get(max).get(v).getAlias().toString();
                                    toCode = secand_second.get(max).get(v).getStopCode().toString();
                                    int number = secand_second.get(max).get(v).getNumber();
                                    String code = secand_second.get(max).get(v).getCode();
                                    secondStops.add(new StopVisit(code, number));

                                }


                                boolean groupNew = true;

                                if (!from_name.equalsIgnoreCase(to_name)) {

                                    int tota = stop_first + stop_second;
                                    for (int x = 0; x < activity.indirectRoutes.size(); x++) {
                                        if (activity.indirectRoutes.get(x).getFromName().equalsIgnoreCase(from_name) && activity.indirectRoutes.get(x).getFromCode().equalsIgnoreCase(fromCode)) {
                                            groupNew = false;

                                        }

                                    }

                                    if (groupNew) {

                                        activity.directRoutes.add(new RouteGroupItem(from_name, to_name, fromCode, toCode, station_second, stop_first, stop_second, false, firstStops, secondStops, activity.fromStation, activity.toStation, tota));
                                    }

                                }


                            }

                        }


                    }
                    Log.i("TAG", "SearchBusData || get middle Bus stop || size || second || Total_stop_first || " + secand_first.size());


                }

            } else {
                // The snackbar touches views, so it is posted to the UI thread. Returning here
                // also skips the refresh post below.
                activity.runOnUiThread(new NoDataSnackbarTask(this));
                return;
            }


            // This is reached only after every trip has been processed without an exception, and
            // it hands RefreshRoutesRunnable to the UI thread once.
            activity.runOnUiThread(new RefreshRoutesRunnable(this));

        } catch (Exception ex) {
            // Any exception, including an index error from an empty route list, is reported with
            // the application context. The loader is hidden here because neither UI post runs on
            // this path.
            new ErrorReporter().report(activity.getApplicationContext(), ex, "457 SearchBus  Loading Data Logicl Error  "
                    , "SearchBus   (Activty ) ");
            activity.dataLoader.hide();
            ex.printStackTrace();
            Log.d("TAG", "get list data error || second  ||" + m + "  " + ex.getMessage());
        }
    }
}
