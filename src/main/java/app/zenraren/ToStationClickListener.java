/*
 * Opens the station picker in "to" mode; request code 1 sends the result through
 * ZenraRenFragment.onActivityResult to textView2 and toStationText.
 */
package app.zenraren;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.A_to_B.PickStation_Bus;

class ToStationClickListener implements View.OnClickListener {

    final ZenraRenFragment fragment;
    ToStationClickListener(ZenraRenFragment f){
        this.fragment = f;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), PickStation_Bus.class).putExtra("type", "to");
        fragment.startActivityForResult(intent, 1);
    }
}
