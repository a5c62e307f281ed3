/*
 * Handles a tap on the sixth row, English entry 5, which is tomorrow and was added after the loop.
 * The entry becomes a plain day-month-year string, the row label with its tomorrow suffix is shown
 * as the subtitle, and trains are queried for that date. The dialog closes whether parsing worked
 * or not.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ArrayList;

import errors.ErrorReporter;

class SixthDateClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));

        String date = null;
        try {
            // Entry 5 is the last element of dateStrings; the list always holds six entries, so
            // this index is in range.
            date = output.format(input.parse((String) dateStrings.get(5)));
            parent.activity.binding.subtitleText.setText(parent.binding.textView6.getText().toString());
            Train_Data_Viewer_Spot_Train.queryTrain(parent.activity, date);
        } catch (ParseException e) {
            new ErrorReporter().report(parent.activity.getApplicationContext(), e,
                    "687 Train_Data_Viweer_Spot_Train parsing time  ",
                    " Train_Data_Viweer_Spot_Train  (Activity ) ");
            e.printStackTrace();
        }

        parent.dateDialog.dismiss();
    }

    private final DateSelectionClickListener parent;
    private final ArrayList dateStrings;
    
    SixthDateClickListener2(DateSelectionClickListener parent, ArrayList dateStrings) {
        this.parent = parent;
        this.dateStrings = dateStrings;
    }
}
