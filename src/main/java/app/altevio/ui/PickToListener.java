/*
 * Opens the PickToStation screen for a result under request code 1. PickFromListener uses 2, so
 * the two picks come back with different request codes.
 */
package app.altevio.ui;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickToStation;

class PickToListener implements View.OnClickListener {
    final HomeFragment fragment;

    PickToListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), PickToStation.class), 1);
    }
}
