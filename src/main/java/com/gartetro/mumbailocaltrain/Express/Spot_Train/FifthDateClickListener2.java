/*
 * Handles a tap on the fifth row, English entry 4, four days before today. It turns that entry
 * into a plain day-month-year string, copies the row's label into the activity subtitle and asks
 * the activity to query trains for that date. It closes the dialog whether or not parsing
 * succeeded.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ArrayList;

import errors.ErrorReporter;

class FifthDateClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));

        String date = null;
        try {
            // Parsing with "dd-MM-yyyy" stops at the comma and ignores the trailing weekday, so
            // reformatting yields only the date. A ParseException skips both the subtitle update
            // and the query.
            date = output.format(input.parse((String) dateStrings.get(4)));
            parent.activity.binding.subtitleText.setText(parent.binding.textView5.getText().toString());
            Train_Data_Viewer_Spot_Train.queryTrain(parent.activity, date);
        } catch (ParseException e) {
            new ErrorReporter().report(parent.activity.getApplicationContext(), e,
                    "669 Train_Data_Viweer_Spot_Train parsing time  ",
                    " Train_Data_Viweer_Spot_Train  (Activity ) ");
            e.printStackTrace();
        }

        parent.dateDialog.dismiss();
    }

    private final DateSelectionClickListener parent;
    private final ArrayList dateStrings;
    
    FifthDateClickListener2(DateSelectionClickListener parent, ArrayList dateStrings) {
        this.parent = parent;
        this.dateStrings = dateStrings;
    }
}
