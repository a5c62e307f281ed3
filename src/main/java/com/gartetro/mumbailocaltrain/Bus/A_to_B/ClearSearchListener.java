/*
 * Click handler that empties the search text field of a PickStation_Bus screen by setting its text
 * to the empty string.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import android.view.View;

class ClearSearchListener implements View.OnClickListener {
   final PickStation_Bus activity;

   ClearSearchListener(PickStation_Bus activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.binding.searchText.setText("");
   }
}
