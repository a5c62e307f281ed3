/*
 * Opens a time picker for the search screen, preset to the current time, with TimeSetListener
 * taking the chosen time.
 */
package app.mono;

import android.content.DialogInterface;
import com.gartetro.mumbailocaltrain.R;
import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

class TimePickListener implements View.OnClickListener {

    final MonoSearchFragment fragment;

    TimePickListener(MonoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The last argument, false, asks for a 12-hour picker; TimeSetListener still receives the
        // hour as 0 to 23, e.g. 21 for 9 PM.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.fragment.getContext(), R.style.MyTimePickerStyle, new TimeSetListener(this), hour, minute, false);
        timePickerDialog.show();
        // The buttons exist only once the dialog is shown, so the colours are set after show().
        timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.fragment.getResources().getColor(R.color.Background_Colour));
        timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(this.fragment.getResources().getColor(R.color.Background_Colour));
    }
}
