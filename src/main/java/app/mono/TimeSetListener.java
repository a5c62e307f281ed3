/*
 * Turns the picked hour and minute into an HH:mm string, stores it in the search fragment's time
 * field and shows it in statusText.
 */
package app.mono;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import errors.ErrorReporter;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final TimePickListener owner;

    TimeSetListener(TimePickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        // Plain concatenation gives unpadded text such as 9:5; parsing and reformatting with HH:mm
        // pads it to 09:05.
        String timeString = hour + ":" + minute;
        try {
            Date parsed = dateFormat.parse(timeString);
            owner.fragment.time = dateFormat.format(parsed);
            owner.fragment.binding.statusText.setText(owner.fragment.time);
            Log.d("date", owner.fragment.time);
        } catch (ParseException e) {
            ErrorReporter reporter = new ErrorReporter();
            reporter.report(owner.fragment.getContext(), e, "252 MOno_a_to_B parsing error time clicklistner might be  ", " MOno_a_to_B  (fragment ) ");
        }
    }
}
