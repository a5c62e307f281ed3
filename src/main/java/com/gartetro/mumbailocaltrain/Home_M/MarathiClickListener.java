/*
 * On tapping the Marathi row of Lang_Picker, shows only image3 as the selection mark and records
 * "mr" as the pending language in picker.str.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import android.view.View;

class MarathiClickListener implements View.OnClickListener {
    final Lang_Picker picker;

    MarathiClickListener(Lang_Picker picker2) {
        picker = picker2;
    }

    @Override
    public void onClick(View view) {
        // Exactly one of the three marks stays visible, matching the English and Hindi listeners'
        // single-choice pattern.
        picker.binding.image3.setVisibility(View.VISIBLE);
        picker.binding.image1.setVisibility(View.INVISIBLE);
        picker.binding.image2.setVisibility(View.INVISIBLE);
        picker.str = "mr";
    }
}
