/*
 * On tapping the English row of Lang_Picker, shows only image1 as the selection mark and records
 * "en" as the pending language in picker.str.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import android.view.View;

class EnglishClickListener implements View.OnClickListener {
    final Lang_Picker picker;

    EnglishClickListener(Lang_Picker picker2) {
        picker = picker2;
    }

    @Override
    public void onClick(View view) {
        // INVISIBLE rather than GONE keeps each mark's layout space, so the rows do not shift as
        // the selection changes.
        picker.binding.image3.setVisibility(View.INVISIBLE);
        picker.binding.image1.setVisibility(View.VISIBLE);
        picker.binding.image2.setVisibility(View.INVISIBLE);
        picker.str = "en";
    }
}
