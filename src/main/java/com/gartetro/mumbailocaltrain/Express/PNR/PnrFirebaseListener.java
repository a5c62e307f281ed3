package com.gartetro.mumbailocaltrain.Express.PNR;

import database.DatabaseErrorInfo;
import database.ValueEventListener;

class PnrFirebaseListener implements ValueEventListener
{   
    // reads the PNR service base URL and API key from the remote database
    @Override
    public void onDataChange(com.google.firebase.database.a_2 p1)
    {
        String url=(String)p1.a("pnr_base_1").c();
        String key=(String)p1.a("pnr_key_key_1").c();
        // If either value is empty, no request is sent and the loading view is left as it is.
        if(!(url.equals("")||key.equals("")))
        {PNR_Viewer.fetchPnrStatus(PnrFirebaseListener.this.viewerScreen,url,key);}
    }
    
    @Override
    public void onCancelled(DatabaseErrorInfo p1){}
    
    final PNR_Viewer viewerScreen;
    PnrFirebaseListener(PNR_Viewer viewerActivity)
    {this.viewerScreen=viewerActivity;}
}
