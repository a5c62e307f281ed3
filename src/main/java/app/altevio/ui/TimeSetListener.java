/*
 * Receives the time chosen in a time picker and stores it on the fragment as selectedTime in HH:mm
 * form, then shows it in timeText.
 */
package app.altevio.ui;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final TimeSetClickListener owner;

    TimeSetListener(TimeSetClickListener timeSetClickListener) {
        this.owner = timeSetClickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        SimpleDateFormat simpl = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            // The round trip through the format zero-pads, so hour 9 and minute 5 are parsed from
            // "9:5" and formatted back as "09:05". On a parse error, the fragment is left
            // unchanged.
            date = simpl.parse("" + hourOfDay + ":" + minute);
            this.owner.fragment.selectedTime = simpl.format(date);
            this.owner.fragment.binding.timeText.setText(this.owner.fragment.selectedTime);
            Log.d("date", this.owner.fragment.selectedTime);
        } catch (ParseException e) {
            Log.d("errop", String.valueOf(e.getMessage()));
        }
    }
}
