/*
 * Click listener that opens the in-app web view on an online route map, titled with the localized
 * route map string.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

class LinePickerMapListener implements View.OnClickListener {
    final Metro_Line_Picker linePicker;

    LinePickerMapListener(Metro_Line_Picker metro_Line_Picker) {
        this.linePicker = metro_Line_Picker;
    }

    public void onClick(View view) {
        // Unlike the other line-picker listeners, this builds the intent from the activity itself
        // and sets no flags before starting it.
        Intent intent = new Intent(this.linePicker, Metro_web_view.class);
        intent.putExtra("type", linePicker.getResources().getString(R.string.route_map));
        intent.putExtra("link", "https://www.google.com/maps/d/viewer?ll=19.16087038047623%2C72.93750306979794&z=12&mid=1KeA526TdDlgYpeZXgP7QsHJQb4OCXW4");
        this.linePicker.startActivity(intent);
    }
}
