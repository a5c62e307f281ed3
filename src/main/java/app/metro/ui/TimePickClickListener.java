/*
 * Opens a time picker preset to the current hour and minute in 12-hour mode, set by the false
 * argument. TimeSetListener receives the picked time and stores it on the fragment.
 */
package app.metro.ui;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

import java.util.Calendar;

class TimePickClickListener implements View.OnClickListener {
    TimePickClickListener(MetroAtoBFragment fragment) {
        this.fragment = fragment;
    }

    final MetroAtoBFragment fragment;

    @Override
    public void onClick(View v) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;

        mTimePicker = new TimePickerDialog(fragment.getContext(), R.style.MyTimePickerStyle, new TimeSetListener(this), hour, minute, false);
        mTimePicker.show();
        // The dialog's buttons are available only after show() creates them, so the recoloring has
        // to follow that call.
        mTimePicker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.getResources().getColor(R.color.black));
        mTimePicker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.getResources().getColor(R.color.black));

    }
}
