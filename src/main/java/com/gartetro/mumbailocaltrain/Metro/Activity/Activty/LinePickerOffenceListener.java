/*
 * Click listener that opens the in-app web view on the offences and penalties page, titled with
 * the localized penalties string.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

class LinePickerOffenceListener implements View.OnClickListener {
    final Metro_Line_Picker linePicker;

    LinePickerOffenceListener(Metro_Line_Picker metro_Line_Picker) {
        this.linePicker = metro_Line_Picker;
    }

    public void onClick(View view) {
        Intent intent = new Intent(linePicker.getApplicationContext(), Metro_web_view.class);
        intent.setFlags(268435456);
        // The toolbar title is the localized string and the URL is fixed, so only the page text
        // depends on the site.
        intent.putExtra("type", linePicker.getResources().getString(R.string.penalties));
        intent.putExtra("link", "https://www.mmmocl.co.in/offences-penalties.html");
        linePicker.startActivity(intent);
    }
}
