/*
 * Click listener that opens Metro_Home for the second line, identical to the first-line listener
 * except that "line_type" is "2".
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.content.Intent;
import android.view.View;

class LinePickerHomeTwoListener implements View.OnClickListener {
    final Metro_Line_Picker linePicker;

    LinePickerHomeTwoListener(Metro_Line_Picker metro_Line_Picker) {
        this.linePicker = metro_Line_Picker;
    }

    public void onClick(View view) {
        Intent intent = new Intent(linePicker.getApplicationContext(), Metro_Home.class);
        intent.setFlags(268435456);
        // Passed as a String, matching the first-line listener, so one getString read on the
        // receiving side handles both lines.
        intent.putExtra("line_type", "2");
        linePicker.startActivity(intent);
    }
}
