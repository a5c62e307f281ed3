/*
 * Click handler that sends a click to the back handling of the PickStation_Bus screen, as if the
 * back key had been pressed.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import android.view.View;

class PickStationBackListener implements View.OnClickListener {
   final PickStation_Bus activity;

   PickStationBackListener(PickStation_Bus activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.onBackPressed();
   }
}
