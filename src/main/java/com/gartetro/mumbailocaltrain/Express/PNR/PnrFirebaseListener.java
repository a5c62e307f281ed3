/*
 * Reads the PNR service base URL and key from the pnr_base_1 and pnr_key_key_1 children of the
 * snapshot. When both are non-empty, it starts the request through PNR_Viewer.fetchPnrStatus. A
 * cancelled read does nothing.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class PnrFirebaseListener implements ValueEventListener
{   
    // reads the PNR service base URL and API key from the remote database
    @Override
    public void onDataChange(DataSnapshot p1)
    {
        String url=(String)p1.child("pnr_base_1").getValue();
        String key=(String)p1.child("pnr_key_key_1").getValue();
        // If either value is empty, no request is sent, and nothing here hides the viewer's
        // loader.
        if(!(url.equals("")||key.equals("")))
        {PNR_Viewer.fetchPnrStatus(PnrFirebaseListener.this.viewerScreen,url,key);}
    }
    
    @Override
    public void onCancelled(DatabaseError p1){}
    
    final PNR_Viewer viewerScreen;
    PnrFirebaseListener(PNR_Viewer viewerActivity)
    {this.viewerScreen=viewerActivity;}
}
