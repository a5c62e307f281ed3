/*
 * Click listener that builds a plain-text send intent for reporting a timetable problem, with a
 * fixed recipient, a subject made from localized strings and the current route, and a localized
 * message body, then starts it from the train viewer.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

class TrainViewerShareListener implements View.OnClickListener {
    final Metro_Train_Viewer trainViewer;

    TrainViewerShareListener(Metro_Train_Viewer metro_Train_Viewer) {
        this.trainViewer = metro_Train_Viewer;
    }

    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
        // The subject joins the report text and the route with no separator, then adds a space,
        // the timetable heading and the literal " A-B"; the route is read again from the viewer's
        // launching intent.
        intent.putExtra("android.intent.extra.SUBJECT", trainViewer.getResources().getString(R.string.report_issues_text) + trainViewer.getIntent().getExtras().getString("route") + " " + trainViewer.getResources().getString(R.string.train_timetable_heading) + " A-B");
        intent.putExtra("android.intent.extra.TEXT", trainViewer.getResources().getString(R.string.report_issues_message));
        intent.setType("text/plain");
        trainViewer.startActivity(intent);
    }
}
