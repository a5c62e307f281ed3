package com.gartetro.mumbailocaltrain.Home_M;

import android.content.Intent;
import android.view.View;

/** Opens the language picker and closes the current screen. */
class OpenLanguagePickerListener implements View.OnClickListener {
    /** Reference variable for outer class.  */
    final MainActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Lang_Picker.class);
        activity.startActivity(intent);
        // Finishing drops this screen from the back stack, so Back from the picker does not return
        // here.
        activity.finish();
    }

    OpenLanguagePickerListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
