/*
 * On tapping the Hindi row of Lang_Picker, shows only image2 as the selection mark and records
 * "hi" as the pending language in picker.str.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import android.view.View;

class HindiClickListener implements View.OnClickListener {
    final Lang_Picker picker;

    HindiClickListener(Lang_Picker picker2) {
        picker = picker2;
    }

    @Override
    public void onClick(View view) {
        // With exactly one of image1, image2 and image3 visible, the marks act as a single-choice
        // indicator shared with the English and Marathi listeners.
        picker.binding.image3.setVisibility(View.INVISIBLE);
        picker.binding.image1.setVisibility(View.INVISIBLE);
        picker.binding.image2.setVisibility(View.VISIBLE);
        picker.str = "hi";
    }
}
