/*
 * Handles a tap on the fourth row, English entry 3, three days before today. The entry is parsed
 * and reformatted to day-month-year, the row label is copied into the subtitle, and a train query
 * is started for that date. The dialog closes whether or not a ParseException occurred.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ArrayList;

import errors.ErrorReporter;

class FourthDateClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));

        String date = null;
        try {
            // Index 3 must match textView4, whose label was built from the same position in the
            // localized list, so the subtitle and the query refer to one day.
            date = output.format(input.parse((String) dateStrings.get(3)));
            parent.activity.binding.subtitleText.setText(parent.binding.textView4.getText().toString());
            Train_Data_Viewer_Spot_Train.queryTrain(parent.activity, date);
        } catch (ParseException e) {
            new ErrorReporter().report(parent.activity.getApplicationContext(), e,
                    "655 Train_Data_Viweer_Spot_Train parsing time  ",
                    " Train_Data_Viweer_Spot_Train  (Activity ) ");
            e.printStackTrace();
        }

        parent.dateDialog.dismiss();
    }

    private final DateSelectionClickListener parent;
    private final ArrayList dateStrings;
    
    FourthDateClickListener2(DateSelectionClickListener parent, ArrayList dateStrings) {
        this.parent = parent;
        this.dateStrings = dateStrings;
    }
}
