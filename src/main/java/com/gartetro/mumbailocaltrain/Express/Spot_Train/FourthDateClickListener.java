/*
 * Handles a tap on the fourth date cell: normalizes the fourth stored date, copies the cell's
 * label into the subtitle and queries the train for that day.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import errors.ErrorReporter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

class FourthDateClickListener implements View.OnClickListener {

    final DateSheetClickListener parent;

    FourthDateClickListener(DateSheetClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

        SimpleDateFormat formattedDate = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        try {
            // Parsing and reformatting with the same pattern pads a one-digit day or month to two
            // digits; dates needs at least four entries.
            String reformattedStr = formattedDate.format(formattedDate.parse((String) parent.dates.get(3)));
            parent.viewer.binding.subtitleText.setText(parent.binding.textView4.getText().toString());
            Train_Data_Viewer_Spot_Train.queryTrain(parent.viewer, reformattedStr);
        } catch (ParseException e) {
            new ErrorReporter().report(parent.viewer.getApplicationContext(), e, "1141 Train_Data_Viweer_Spot_Train parsing time  ", " Train_Data_Viweer_Spot_Train  (Activity ) ");
            e.printStackTrace();
        }
        // Sits outside the try, so the sheet closes even when parsing fails.
        parent.dialog.dismiss();
    }
}
