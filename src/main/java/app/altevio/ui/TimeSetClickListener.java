/*
 * Opens a time picker preset to the current hour and minute in 12-hour mode, and passes the chosen
 * time to TimeSetListener.
 */
package app.altevio.ui;

import android.app.TimePickerDialog;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

import java.util.Calendar;

class TimeSetClickListener implements View.OnClickListener{
final HomeFragment fragment;
TimeSetClickListener(HomeFragment fragment){
    this.fragment = fragment;
}
@Override
public void onClick(View view){
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(fragment.getContext(), R.style.MyTimePickerStyle,  new TimeSetListener(this),hour, minute, false);
        timePickerDialog.show();
        // The button colours are set after show() because the dialog's buttons do not exist until
        // it is shown, and getButton returns null before that.
        timePickerDialog.getButton(TimePickerDialog.BUTTON_NEGATIVE).setTextColor(fragment.requireContext().getColor(R.color.Background_Colour));
        timePickerDialog.getButton(TimePickerDialog.BUTTON_POSITIVE).setTextColor(fragment.requireContext().getColor(R.color.Background_Colour));
        }
        }
