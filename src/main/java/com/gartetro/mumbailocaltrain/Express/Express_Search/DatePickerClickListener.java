/*
 * Opens a date picker dialog on the search form, preset to today's date. The chosen date is
 * handled by DateSetListener, which reaches the form through this listener's trains field.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

import java.util.Calendar;
import java.util.Locale;

class DatePickerClickListener implements View.OnClickListener {
    final Express_Trains trains;

    DatePickerClickListener(Express_Trains trains) {
        this.trains = trains;
    }

    @Override
    public void onClick(View view) {
        // Calendar's month is zero-based, the same convention DatePickerDialog expects, so it is
        // passed straight through.
        Calendar calendar = Calendar.getInstance(new Locale("en"));
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        DatePickerDialog mdDiag = new DatePickerDialog(trains, R.style.DialogTheme, new DateSetListener(this), year, month, day);
        // getButton returns null until the dialog has been shown, so the button colours can only
        // be set after show().
        mdDiag.show();
        mdDiag.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(trains.getResources().getColor(R.color.colorPrimaryDark));
        mdDiag.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(trains.getResources().getColor(R.color.colorPrimaryDark));
    }
}
