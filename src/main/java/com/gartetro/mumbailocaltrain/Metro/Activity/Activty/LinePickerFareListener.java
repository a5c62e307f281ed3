/*
 * Click listener that opens the in-app web view on the fare table page, titled with the localized
 * fare table string from the line picker.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

class LinePickerFareListener implements View.OnClickListener {
    final Metro_Line_Picker linePicker;

    LinePickerFareListener(Metro_Line_Picker metro_Line_Picker) {
        this.linePicker = metro_Line_Picker;
    }

    public void onClick(View view) {
        Intent intent = new Intent(linePicker.getApplicationContext(), Metro_web_view.class);
        intent.setFlags(268435456);
        // The title comes from the picker's resources, so it follows whatever locale that activity
        // has applied.
        intent.putExtra("type", linePicker.getResources().getString(R.string.fare_table));
        intent.putExtra("link", "https://www.mmmocl.co.in/fare-table.php");
        linePicker.startActivity(intent);
    }
}
