/*
 * Handles a tap on the first date cell: normalizes the first stored date, copies the cell's label
 * into the subtitle and queries the train for that day.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import errors.ErrorReporter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

class FirstDateClickListener implements View.OnClickListener {

    final DateSheetClickListener parent;

    FirstDateClickListener(DateSheetClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

        SimpleDateFormat formattedDate = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        try {
            // Parsing and reformatting with the same pattern pads a one-digit day or month to two
            // digits; dates needs at least one entry.
            String reformattedStr = formattedDate.format(formattedDate.parse((String) parent.dates.get(0)));
            parent.viewer.binding.subtitleText.setText(parent.binding.textView1.getText().toString());
            Train_Data_Viewer_Spot_Train.queryTrain(parent.viewer, reformattedStr);
        } catch (ParseException e) {
            new ErrorReporter().report(parent.viewer.getApplicationContext(), e, "1094 Train_Data_Viweer_Spot_Train parsing time  ", " Train_Data_Viweer_Spot_Train  (Activity ) ");
            e.printStackTrace();
        }
        // Sits outside the try, so the sheet closes even when parsing fails.
        parent.dialog.dismiss();
    }
}
