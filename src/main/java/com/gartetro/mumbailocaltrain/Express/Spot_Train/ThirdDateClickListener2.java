/*
 * Handles a tap on the third row, English entry 2, two days before today. It parses the
 * day-month-year prefix and reformats it without the weekday, then shows the row label as the
 * subtitle and starts a train query for that date. The dialog is dismissed after both the success
 * and failure paths.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ArrayList;

import errors.ErrorReporter;

class ThirdDateClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));

        String date = null;
        try {
            // Both formats use the English locale and the same pattern, so the output is the
            // parsed prefix normalized to two-digit day and month.
            date = output.format(input.parse((String) dateStrings.get(2)));
            parent.activity.binding.subtitleText.setText(parent.binding.textView3.getText().toString());
            Train_Data_Viewer_Spot_Train.queryTrain(parent.activity, date);
        } catch (ParseException e) {
            new ErrorReporter().report(parent.activity.getApplicationContext(), e,
                    "637 Train_Data_Viweer_Spot_Train parsing time  ",
                    " Train_Data_Viweer_Spot_Train  (Activity ) ");
            e.printStackTrace();
        }

        parent.dateDialog.dismiss();
    }

    private final DateSelectionClickListener parent;
    private final ArrayList dateStrings;
    
    ThirdDateClickListener2(DateSelectionClickListener parent, ArrayList dateStrings) {
        this.parent = parent;
        this.dateStrings = dateStrings;
    }
}
