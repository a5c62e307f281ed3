/*
 * Turns the date picked in the dialog into two short weekday names. The English one is stored as
 * the form's travelDate and sent with the search; the one in the default locale is shown in the
 * status label.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerClickListener listener;

    DateSetListener(DatePickerClickListener datePickerClickListener) {
        listener = datePickerClickListener;
    }

    /**
     * The parameters are the year, the zero-based month and the day of month, as the DatePicker
     * reports them.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        // With the locale fixed to English, travelDate is text such as "Mon" whatever language the
        // app is set to.
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("E", new Locale("en"));
        // Date(int, int, int) counts years from 1900; going one day back keeps the weekday
        Date current = new Date(i, i1, i2 - 1);
        String day = weekdayFormat.format(current);
        // The default locale was set from the saved language by the screen, so the label follows
        // the app language.
        SimpleDateFormat weekdayFormat2 = new SimpleDateFormat("E", Locale.getDefault());
        Date d = new Date(i, i1, i2 - 1);
        String day1 = weekdayFormat2.format(d);
        listener.trains.travelDate = day;
        listener.trains.binding.statusText.setText(day1);
    }
}
