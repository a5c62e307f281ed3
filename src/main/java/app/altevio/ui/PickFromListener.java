/*
 * Opens the PickFromStation screen for a result under request code 2. PickToListener uses 1, so
 * the two picks come back with different request codes.
 */
package app.altevio.ui;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation;

class PickFromListener implements View.OnClickListener {
    final HomeFragment fragment;

    PickFromListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), PickFromStation.class), 2);
    }
}
