/*
 * Reads an endpoint prefix and a host name from a database snapshot, then builds a request for the
 * activity's train number on the given date and sends it. The request hands fresh empty column
 * lists to TrainDataCallback to fill. A cancelled read only hides the loader.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import http.HttpClient;
import http.HttpRequest;

import java.util.ArrayList;

class FirebaseTrainListener implements ValueEventListener {


    final Train_Data_Viewer_Spot_Train viewer;
    final String date;

    FirebaseTrainListener(Train_Data_Viewer_Spot_Train viewer, String date) {
        this.viewer = viewer;
        this.date = date;
    }

    @Override
    public void onDataChange(DataSnapshot name) {

        String tempAPI = (String) name.child("lvsts").getValue();
        String hostNaem = (String) name.child("host_lvsts").getValue();

        // Both values must be non-empty; otherwise no request is sent.
        if (!tempAPI.equals("") && !hostNaem.equals("")) {
            try {
                // New lists are made per call, so each query renders from empty columns instead of
                // appending to an earlier result.
                ArrayList tableColumns = new ArrayList<>();
                ArrayList stationNames = new ArrayList<>();
                ArrayList stationCodes = new ArrayList<>();
                ArrayList delays = new ArrayList<>();
                ArrayList scheduledArrivals = new ArrayList<>();
                ArrayList actualDepartures = new ArrayList<>();
                ArrayList haltTimes = new ArrayList<>();
                ArrayList distances = new ArrayList<>();
                ArrayList actualArrivals = new ArrayList<>();
                ArrayList scheduledDepartures = new ArrayList<>();

                // The prefix is concatenated directly with the train_number extra, then the date
                // as the doj parameter, so the prefix must end where the train number belongs.
                String urlCall = tempAPI + viewer.getIntent().getExtras().getString("train_number") + "&doj=" + date;
                HttpRequest builder = new HttpRequest(urlCall);
                builder.addHeader("Host", hostNaem);
                builder.setPriority(3);
                new HttpClient(builder).send(new TrainDataCallback(viewer, stationNames, actualArrivals, scheduledArrivals, scheduledDepartures, stationCodes, actualDepartures, haltTimes, delays, distances, tableColumns));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        viewer.loader.hide();
    }
}
