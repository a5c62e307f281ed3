/*
 * Click listener that sends any click to the line picker's own back handling, so a toolbar button
 * behaves like Back.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.view.View;

class LinePickerBackListener implements View.OnClickListener {
    final Metro_Line_Picker linePicker;

    LinePickerBackListener(Metro_Line_Picker metro_Line_Picker) {
        this.linePicker = metro_Line_Picker;
    }

    public void onClick(View view) {
       linePicker.onBackPressed();
    }
}
