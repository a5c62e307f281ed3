/*
 * AsyncTask for the SearchBus screen. It fetches the bus trips between the screen's from and to
 * stops on a background thread, then walks each trip on the UI thread. For each trip it pairs
 * every stop returned for the from stop with every stop returned for the to stop. It looks up the
 * route number, road and area for logging, and finds the ids of the from stop and of the paired
 * stop on the same bus and route. When both ids exist, it reads the stop names between them and
 * trims the first and last entries. Finally it asks SearchBus to refresh its adapter, and any
 * exception is reported and logged instead.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import android.os.AsyncTask;
import android.util.Log;

import errors.ErrorReporter;
import model.BusStopItem;
import model.BusTrip;
import app.bus.BusDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The result is a raw ArrayList whose items onPostExecute casts to BusTrip.
 */
class RouteLoadTask extends AsyncTask<String, String, ArrayList> {
    final SearchBus activity;

    RouteLoadTask(SearchBus activity, SearchBusBackListener listener) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected ArrayList doInBackground(String... urls) {

        ArrayList<String> stationList2 = new ArrayList<>();

        // The database helper is opened on the worker thread with the same file name and version
        // as the other loaders in this package.
        BusDatabase db = new BusDatabase(activity, "mumbai_local4.db", null, 1);

        // Reads fromStation and toStation from the activity when the task runs, so both must be
        // set before execute is called.
        ArrayList sourceDestBusNo = db.getBusTrips(this.activity.fromStation, this.activity.toStation);

        Log.d("TAG","get list data || indirect  size ||  "+sourceDestBusNo.size());


        return sourceDestBusNo;
    }

    @Override
    protected void onProgressUpdate(String... text) {

        super.onProgressUpdate(text);
    }

    @Override
    protected void onPostExecute(ArrayList routes) {
        super.onPostExecute(routes);
        try {

            // An empty trip list goes straight to the adapter refresh at the end.
            if (routes.size() > 0) {
                for (int i = 0; i < routes.size(); i++) {
                    BusDatabase db = new BusDatabase(activity, "mumbai_local4.db", null, 1);

                    // Both stop lookups below use this same trip id, one with the from stop and
                    // one with the to stop.
                    int op = ((BusTrip) routes.get(i)).getTripId();

                    List<BusStopItem> sourceDestBusNoFrom = db.getConnectingStops(this.activity.fromStation, op);

                    List<BusStopItem> sourceDestBusNoTo = db.getConnectingStops(this.activity.toStation, op);

                    Log.d("Database", "Databse || A to B station ||  bb||  sourceDestBusNoFrom ||  " + sourceDestBusNoFrom.size());

                    Log.d("Database", "Databse || A to B station ||  bb||  sourceDestBusNoTo ||  " + sourceDestBusNoTo.size());

                    // The nested loops make every from-side stop meet every to-side stop: lists of
                    // 3 and 4 entries give 12 passes of the inner body.
                    for (int r = 0; r < sourceDestBusNoFrom.size(); r++) {

                        BusStopItem busRoute = sourceDestBusNoFrom.get(r);

                        String stationName = busRoute.getStopName();
                        String busNo11 = busRoute.getBusNo();
                        String routeId = busRoute.getRouteId().toString();
                        String routeId1 = busRoute.getArea();
                        Log.d("Data Show", "Databse || A to B station || Data  || first || " + i + " || " + stationName + " || " + busNo11 + " || " + routeId + " || " + routeId1);


                        for (int t = 0; t < sourceDestBusNoTo.size(); t++) {
                            BusStopItem busRoute2 = sourceDestBusNoTo.get(t);

                            String stationName3 = busRoute2.getStopName();
                            String busNo1133 = busRoute2.getBusNo();
                            String routeId3 = busRoute2.getRouteId().toString();
                            String routeId133 = busRoute2.getArea();
                            Log.d("Data Show", "Databse || A to B station || Data || second || ------    " + stationName3 + " || " + busNo1133 + " || " + routeId3 + " || " + routeId133);


                            // These lookups depend only on the outer stop's bus number and the
                            // activity's from stop, not on the inner stop, and their results only
                            // go to the log.
                            String searchRoadName3 = db.getRouteNumber(busNo11);
                            Log.d("Database", "Databse || A to B station ||  bb||  RouteNoByBusNo " + searchRoadName3);

                            String searchRoadName2 = db.getStopRoad(this.activity.fromStation);
                            Log.d("Database", "Databse || A to B station ||  bb||  searchRoadName2 " + searchRoadName2);
                            String searchArea2 = db.getStopArea(this.activity.fromStation);
                            Log.d("Database", "Databse || A to B station ||  bb||  searchArea2 " + searchArea2);


                            // The from stop and the outer loop's stop are looked up on the outer
                            // stop's bus and route; either may come back null, and the blocks
                            // below run only when both are non-null.
                            BusStopItem idByStopName3 = db.getStopByRoute(busNo11, routeId, this.activity.fromStation);

                            BusStopItem idByStopName4 = db.getStopByRoute(busNo11, routeId, stationName);


                            if (idByStopName3 != null && idByStopName4 != null) {


                                Log.d("Data Show", "Databse || A to B station || bb || value  idByStopName3   " + idByStopName3.getStopName() + " || " + idByStopName3.getBusNo() + " || " + idByStopName3.getRouteId() + " || " + idByStopName3.getArea());

                                Log.d("Data Show", "Databse || A to B station || bb || value  idByStopName4      " + idByStopName4.getStopName() + " || " + idByStopName4.getBusNo() + " || " + idByStopName4.getRouteId() + " || " + idByStopName4.getArea());

                            }

                            if (idByStopName3 != null && idByStopName4 != null) {

                                String f1;
                                String f2;



                                // Orders by the numeric value: ids 9 and 12
                                // give f1 "9" and f2 "12".
                                if (idByStopName3.getId() > idByStopName4.getId()) {
                                    f1 = String.valueOf(idByStopName4.getId());
                                    f2 = String.valueOf(idByStopName3.getId());
                                } else {
                                    f1 = String.valueOf(idByStopName3.getId());
                                    f2 = String.valueOf(idByStopName4.getId());

                                }


                                // f1 and f2 are the lower and higher stop ids, passed as strings
                                // together with the bus and route number to read the stop names
                                // between those ids.
                                List<String> stationList = db.getRouteStopNames(String.valueOf(busNo11), String.valueOf(routeId), f1, f2);

                                for (int qr1 = 0; qr1 < stationList.size(); qr1++) {
                                    Log.d("Database", "Databse || A to B station ||  bb||  stationList2 || " + stationList.get(qr1));
                                }

                                // An empty list is left as it is; otherwise both branches remove
                                // the first name and then, if any remain, the last one, so A,B,C,D
                                // becomes B,C and a single name becomes empty.
                                if (stationList.size() != 0) {
                                    // The two branches differ only in the log tag, bb or aa, which
                                    // records whether the list began at the from stop.
                                    if (stationList.get(0).equals(activity.fromStation)) {

                                        stationList.remove(0);
                                        if (stationList.size() != 0)
                                            stationList.remove(stationList.size() - 1);

                                        for (int qr123 = 0; qr123 < stationList.size(); qr123++) {

                                            Log.d("Database", "Databse || A to B station ||  bb||  " + stationList.get(qr123));

                                        }
                                    } else {

                                        stationList.remove(0);
                                        if (stationList.size() != 0)
                                            stationList.remove(stationList.size() - 1);

                                        for (int qr11 = 0; qr11 < stationList.size(); qr11++) {

                                            Log.d("Database", "Databse || A to B station ||  aa ||  " + stationList.get(qr11));

                                        }

                                    }


                                }

                            }


                        }

                    }
                }
            }
            // Runs after the whole walk, including when no trips were found; an exception anywhere
            // above skips it and goes to the catch instead.
            SearchBus.refreshAdapter(this.activity);

        } catch (Exception e) {
            e.printStackTrace();
            // The exception is sent to ErrorReporter with the application context, so the adapter
            // is not refreshed on this path.
            new ErrorReporter().report(activity.getApplicationContext(), e, "245 SearchBus  Loading Data Logicl Error  ", "SearchBus   (Activty ) ");
            Log.d("TAG", "get list data error || second  " + e.getMessage());
        }


    }
}
