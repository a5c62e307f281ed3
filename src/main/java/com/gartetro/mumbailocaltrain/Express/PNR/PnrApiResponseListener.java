/*
 * Turns the PNR service's JSON reply into the viewer's views. onMessage treats a "data" value of
 * "Invalid PNR" or empty text as a bad number. Otherwise it reads "data" as an object and fills in
 * the train name and number, the PNR, the class, the chart state, the two station codes and a
 * passenger list built from paxInfo. Any JSON error, such as a missing key or a wrong type, goes
 * to the catch, which reports it and shows the invalid-PNR message. onEvent handles a failed
 * request with the general error message.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import android.util.Log;
import android.view.View;

import app.callback.ResponseListener;

import error.ResponseException;

import passenger.PassengerAdapter;

import errors.ErrorReporter;

import com.google.android.material.snackbar.Snackbar;

import com.gartetro.mumbailocaltrain.R;

import org.json.JSONObject;

class PnrApiResponseListener implements ResponseListener
{   
    @Override
    public void onMessage(JSONObject p1)
    {
        try
        {
            // With org.json, getString on an object value returns its JSON text, so a real record
            // passes both tests and is then read with getJSONObject. A missing "data" key throws
            // and lands in the catch.
            if(!p1.getString("data").equals("Invalid PNR") &&  !p1.getString("data").isEmpty())
            {
                this.viewerScreen.binding.listContainer.setVisibility(View.VISIBLE);
                JSONObject data=p1.getJSONObject("data");
                // For example, trainName "mumbai exp" and train_no "12951" give "MUMBAI
                // EXP(12951)".
                PnrApiResponseListener.this.viewerScreen.binding.statusText.setText(data.getString("trainName").toUpperCase()+"("+data.getString("train_no").toUpperCase()+")");
                PnrApiResponseListener.this.viewerScreen.binding.noteText.setText(data.getString("pnr"));
                PnrApiResponseListener.this.viewerScreen.binding.subtitleText.setText(data.getString("class"));
                if((data.getBoolean("chartPrepared")))
                {viewerScreen.binding.titleText.setText(viewerScreen.getResources().getString(R.string.chart_prepared).toUpperCase());}
                else
                {viewerScreen.binding.titleText.setText(viewerScreen.getResources().getString(R.string.chart_not_prepared).toUpperCase());}
                PnrApiResponseListener.this.viewerScreen.binding.headerText.setText(data.getJSONObject("from").getString("stationCode"));
                PnrApiResponseListener.this.viewerScreen.binding.footerText.setText(data.getJSONObject("to").getString("stationCode"));
                // The adapter gets the raw paxInfo array together with the string "odin" as it
                // stands.
                PassengerAdapter passengerAdapter=new PassengerAdapter(PnrApiResponseListener.this.viewerScreen.getApplicationContext(),data.getJSONArray("paxInfo"),"odin");
                PnrApiResponseListener.this.viewerScreen.binding.list.setAdapter(passengerAdapter);
                // The loader is hidden only after every field and the passenger list have been
                // set.
                PnrApiResponseListener.this.viewerScreen.loader.hide();
            }
            else
            {
                // A rejected number hides both the list container and the card, so no data from
                // the request stays on screen.
                PnrApiResponseListener.this.viewerScreen.loader.hide();
                PnrApiResponseListener.this.viewerScreen.binding.listContainer.setVisibility(View.INVISIBLE);
                PnrApiResponseListener.this.viewerScreen.binding.card.setVisibility(View.INVISIBLE);
                    Snackbar snackbar=Snackbar.make(PnrApiResponseListener.this.viewerScreen.binding.getRoot(),PnrApiResponseListener.this.viewerScreen.getResources().getString(R.string.invalid_pnr), 0);
                    PnrApiResponseListener.this.viewerScreen.binding.listContainer.setVisibility(View.INVISIBLE);
                    snackbar.show();
            }

        }
        catch (Exception e)
        {
            // The report includes the "pnr" extra from the viewer's intent along with the
            // exception.
            Log.d("eroor",String.valueOf(e.getMessage()));
            PnrApiResponseListener.this.viewerScreen.binding.listContainer.setVisibility(View.INVISIBLE);
            ErrorReporter reporter=new ErrorReporter();
            reporter.report(viewerScreen.getApplicationContext(),e,"213 PNR_Viewer error  invalid pnr  for pnr no.  "+viewerScreen.getIntent().getExtras().getString("pnr")," PNR_Viewer  (Activity ) ");
            Snackbar snackbar=Snackbar.make(PnrApiResponseListener.this.viewerScreen.binding.getRoot(),PnrApiResponseListener.this.viewerScreen.getResources().getString(R.string.invalid_pnr), 0);
            PnrApiResponseListener.this.viewerScreen.loader.hide();
            snackbar.show();
        }
        
    }
    
    
    
    @Override
    public void onEvent(ResponseException p1)
    {
        // A transport or HTTP failure clears the list, hides the loader and shows error_msg
        // instead of the invalid-PNR text.
        Log.d("reponnse",p1.getErrorMessage());
        viewerScreen.binding.listContainer.setVisibility(View.INVISIBLE);
        Snackbar snackbar=Snackbar.make(viewerScreen.binding.getRoot(),viewerScreen.getResources().getString(R.string.error_msg), 0);
        viewerScreen.binding.listContainer.setVisibility(View.INVISIBLE);
        viewerScreen.loader.hide();
        snackbar.show();
    }
    final PNR_Viewer viewerScreen;
    PnrApiResponseListener(PNR_Viewer viewerActivity)
    {this.viewerScreen=viewerActivity;}
}
