/*
 * Opens the from-station picker for the search screen; MonoSearchFragment.onActivityResult gets
 * the pick under request code 2 and reads its MESSAGE1 extra.
 */
package app.mono;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Mono.Activity.PickFromStation_Mono;

class PickFromStationListener implements View.OnClickListener {

    final MonoSearchFragment fragment;

    PickFromStationListener(MonoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), PickFromStation_Mono.class), 2);
    }
}
