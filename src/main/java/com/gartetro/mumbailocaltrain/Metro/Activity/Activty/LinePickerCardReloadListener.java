/*
 * Click listener that opens the in-app web view on the metro card reload page, titled with a
 * localized string from the line picker's resources.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

class LinePickerCardReloadListener implements View.OnClickListener {
    final Metro_Line_Picker linePicker;

    LinePickerCardReloadListener(Metro_Line_Picker metro_Line_Picker) {
        this.linePicker = metro_Line_Picker;
    }

    public void onClick(View view) {
        Intent intent = new Intent(linePicker.getApplicationContext(), Metro_web_view.class);
        intent.setFlags(268435456);
        // Metro_web_view reads "type" as its toolbar title and "link" as the page to load, so both
        // extras are needed for the screen to show correctly.
        intent.putExtra("type", linePicker.getResources().getString(R.string.card_reload_link_in_app));
        intent.putExtra("link", "https://www.mmmocl.co.in/card-reload.html");
        linePicker.startActivity(intent);
    }
}
