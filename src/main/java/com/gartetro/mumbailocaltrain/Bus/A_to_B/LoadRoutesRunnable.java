/*
 * Background job that asks the bus database for the direct routes between the SearchBus2 screen's
 * from and to stops and turns each one into a RouteSummary and a RouteGroupItem marked as direct.
 * Each route comes back as a list whose entries from index 1 onward are BusStopItem stops, and the
 * last of these supplies the bus and route number. When at least one route is found, it posts
 * ReloadRoutesRunnable to the UI thread, which sorts the routes and shows them. Errors are
 * reported and logged, not rethrown.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import android.util.Log;

import model.RouteGroupItem;
import model.RouteSummary;
import model.StopVisit;
import model.BusStopItem;
import app.bus.BusDatabase;
import errors.ErrorReporter;

import java.util.ArrayList;

class LoadRoutesRunnable implements Runnable {
    final SearchBus2 activity;
    final BusDatabase database;

    LoadRoutesRunnable(SearchBus2 activity, BusDatabase database) {
        this.activity = activity;
        this.database = database;
    }

    @Override
    public void run() {
        try {
            ArrayList<String> stationList2 = new ArrayList<>();

            ArrayList sourceDestBusNo = this.database.getDirectRoutes(this.activity.fromStation, this.activity.toStation);

            Log.d("TAG","get list data || rrr  size ||  "+sourceDestBusNo.size());

            // With no direct routes nothing is added or posted, and the activity's lists stay as
            // they were.
            if (sourceDestBusNo.size() > 0) {
                for (int k = 0; k < sourceDestBusNo.size(); k++) {
                    ArrayList<StopVisit> fStopList = new ArrayList<>();
                    // The count leaves out index 0, which the inner loop also skips: a route list
                    // of 5 entries gives 4 stops.
                    int directStopCount = ((ArrayList) sourceDestBusNo.get(k)).size() - 1;
                    Log.d("TAG","get list data || fff  size ||  "+directStopCount);
                    String busNumber = "";
                    String routeNumber = "";
                    int directSequenceTo = -1;
                    // Each pass overwrites busNumber, routeNumber and directSequenceTo, so after
                    // the loop they hold the values of the last stop, while every stop goes into
                    // fStopList with its sequence number.
                    for (int j = 1; j < ((ArrayList) sourceDestBusNo.get(k)).size(); j++) {

                        busNumber = ((BusStopItem) ((ArrayList) sourceDestBusNo.get(k)).get(j)).getBusNo().toString();
                        routeNumber = ((BusStopItem) ((ArrayList) sourceDestBusNo.get(k)).get(j)).getRouteId().toString();
                        directSequenceTo = ((BusStopItem) ((ArrayList) sourceDestBusNo.get(k)).get(j)).getSequence();
                        fStopList.add(new StopVisit(((BusStopItem) ((ArrayList) sourceDestBusNo.get(k)).get(j)).getStopName(), directSequenceTo));

                    }

                    this.activity.routeSummaries.add(new RouteSummary(busNumber, routeNumber));
                    // The same bus number, route number, count and stop list fill each pair of
                    // matching arguments, so the last argument is twice the count: 4 stops give 8.
                    this.activity.indirectRoutes.add(new RouteGroupItem(busNumber, busNumber, routeNumber, routeNumber,this.activity.toStation,directStopCount, directStopCount,true, fStopList, fStopList, this.activity.fromStation, this.activity.toStation, directStopCount + directStopCount));
                }
                this.activity.runOnUiThread(new ReloadRoutesRunnable(this));

                this.activity.adapter.refresh();
            }


        } catch (Exception e) {

            // The exception is sent to ErrorReporter with the application context and is then only
            // logged, so the thread ends quietly.
            new ErrorReporter().report(activity.getApplicationContext(), e, "165 SearchBus2  Loading Data Logicl Error  ", "SearchBus2   (Activty ) ");

            e.printStackTrace();
            Log.d("TAG", "get list data error || first  "+e.getMessage());
        }
    }
}
