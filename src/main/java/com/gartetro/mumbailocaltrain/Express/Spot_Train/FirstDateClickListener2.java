/*
 * Handles a tap on the first row, English entry 0, which is today. The entry is reduced to
 * day-month-year, the row's visible label (date plus the today suffix) becomes the activity
 * subtitle, and the activity is asked to query trains for that date. The dialog is dismissed
 * afterwards on both success and failure.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ArrayList;

import errors.ErrorReporter;

class FirstDateClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));

        String dateString = null;
        try {
            // The weekday after the comma is left unparsed, and the output format drops it, so
            // only the date reaches queryTrain.
            dateString = output.format(input.parse((String) dateStrings.get(0)));
            parent.activity.binding.subtitleText.setText(parent.binding.textView1.getText().toString());
            Train_Data_Viewer_Spot_Train.queryTrain(parent.activity, dateString);
        } catch (ParseException e) {
            new ErrorReporter().report(parent.activity.getApplicationContext(), e,
                    "605 Train_Data_Viweer_Spot_Train parsing time  ",
                    " Train_Data_Viweer_Spot_Train  (Activity ) ");
            e.printStackTrace();
        }

        parent.dateDialog.dismiss();
    }

    private final DateSelectionClickListener parent;
    private final ArrayList dateStrings;
    
    FirstDateClickListener2(DateSelectionClickListener parent, ArrayList dateStrings) {
        this.parent = parent;
        this.dateStrings = dateStrings;
    }
}
