/*
 * Firebase value listener that reads the string children lvsts and host_lvsts from each snapshot
 * and passes both to the viewer's fetchSchedule. A cancelled read is ignored.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class FirebaseSpotListener
        implements ValueEventListener {
    final Train_Data_Viewer_Spot_Train viewer;

    FirebaseSpotListener(Train_Data_Viewer_Spot_Train train_Data_Viewer_Spot_Train) {
        this.viewer = train_Data_Viewer_Spot_Train;
    }

    @Override
    public void onCancelled(DatabaseError databaseErrorInfo) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String string = (String)snapshot.child("lvsts").getValue();
        String string2 = (String)snapshot.child("host_lvsts").getValue();
        // No schedule request is made unless both values are non-empty, so the viewer is left
        // unchanged otherwise.
        if (!string.equals("") && !string2.equals("")) {
            Train_Data_Viewer_Spot_Train.fetchSchedule(this.viewer, string, string2);
        }
    }
}
