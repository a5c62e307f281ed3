/*
 * Stores a picked time on the A-to-B fragment as zero-padded HH:mm and shows it on the time label.
 */
package app.metro.ui;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final TimePickClickListener parent;

    TimeSetListener(TimePickClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
        // Hour and minute arrive unpadded, for example 9 and 5 give "9:5". Parsing and then
        // formatting yields "09:05", which is the value SearchClickListener sends.
        String time = i + ":" + i1;
        try {
            Date date = format2.parse(time);
            parent.fragment.time = format2.format(date);
            parent.fragment.binding.textFourth.setText(parent.fragment.time);
            Log.d("date", parent.fragment.time);
        } catch (ParseException e) {
            Log.d("errop", String.valueOf(e.getMessage()));
        }

    }
}
