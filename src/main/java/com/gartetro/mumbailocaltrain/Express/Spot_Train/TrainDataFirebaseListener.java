/*
 * Reacts to a database value holding a URL prefix and a host name. When both are non-empty, it
 * starts an HTTP request for one train's data on the selected date. The train number comes from
 * the activity's intent extras and the date from its formattedDate field, so both must be set
 * before the value arrives. The response goes to TrainDataCallback together with ten new, empty
 * lists.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import com.google.firebase.database.DataSnapshot;

import http.HttpClient;
import http.HttpRequest;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.altevio.ui.TextBuilder;

import java.util.ArrayList;

class TrainDataFirebaseListener implements ValueEventListener {
    final Train_Data_Viewer_Spot_Train activity;
    
    @Override
    public void onCancelled(DatabaseError databaseError){}

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        var lvsts = (String) dataSnapshot.child("lvsts").getValue();
        var host = (String) dataSnapshot.child("host_lvsts").getValue();
        
        // An empty string in either field means no request is sent at all.
        if (!lvsts.equals("") && !host.equals("")) {
            // Initialize ArrayLists
            ArrayList stationNames = new ArrayList();
            ArrayList actualArrivals = new ArrayList();
            ArrayList scheduledArrivals = new ArrayList();
            ArrayList scheduledDepartures = new ArrayList();
            ArrayList stationCodes = new ArrayList();
            ArrayList actualDepartures = new ArrayList();
            ArrayList haltTimes = new ArrayList();
            ArrayList delays = new ArrayList();
            ArrayList distances = new ArrayList();
            ArrayList tableColumns = new ArrayList();

            // Build URL
            var urlBuilder = TextBuilder.from(lvsts);
            // The train number is appended directly after the stored lvsts prefix, then the
            // journey date as the doj parameter. The prefix must therefore already end where the
            // number belongs.
            urlBuilder.append(activity.getIntent().getExtras().getString("train_number"))
                     .append("&doj=")
                     .append(activity.formattedDate);

            // Make HTTP request
            var request = new HttpRequest(urlBuilder.toString());
            // The Host header is set from the separately stored host_lvsts value rather than
            // derived from the URL.
            request.addHeader("Host", host);
            request.setPriority(3);
            
            // Execute request with callback
            new HttpClient(request).send(new TrainDataCallback(
                activity,
                actualArrivals,
                distances,
                stationCodes,
                actualDepartures,
                scheduledArrivals,
                tableColumns,
                haltTimes,
                scheduledDepartures,
                delays,
                stationNames
            ));
        }
    }
    
    TrainDataFirebaseListener(Train_Data_Viewer_Spot_Train activity) {
        this.activity = activity;
    }
}
