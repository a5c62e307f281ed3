/*
 * Handles a tap on the second row, English entry 1, which is yesterday. The weekday part is
 * dropped by parsing only the day-month-year prefix and reformatting it. The subtitle is set from
 * the row label (date plus the yesterday suffix), trains are queried for that date, and the dialog
 * is dismissed in every case.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ArrayList;

import errors.ErrorReporter;

class SecondDateClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));

        String date = null;
        try {
            // If parsing fails, the subtitle keeps its old text, no query is made, and the error
            // is reported and printed before the dialog closes.
            date = output.format(input.parse((String) dateStrings.get(1)));
            parent.activity.binding.subtitleText.setText(parent.binding.textView2.getText().toString());
            Train_Data_Viewer_Spot_Train.queryTrain(parent.activity, date);
        } catch (ParseException e) {
            new ErrorReporter().report(parent.activity.getApplicationContext(), e,
                    "621 Train_Data_Viweer_Spot_Train parsing time  ",
                    " Train_Data_Viweer_Spot_Train  (Activity ) ");
            e.printStackTrace();
        }

        parent.dateDialog.dismiss();
    }

    private final DateSelectionClickListener parent;
    private final ArrayList dateStrings;
    
    SecondDateClickListener2(DateSelectionClickListener parent, ArrayList dateStrings) {
        this.parent = parent;
        this.dateStrings = dateStrings;
    }
}
