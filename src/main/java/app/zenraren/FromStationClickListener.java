/*
 * Opens the station picker in "from" mode; request code 2 sends its result through
 * ZenraRenFragment.onActivityResult to textView1 and fromStationText.
 */
package app.zenraren;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.A_to_B.PickStation_Bus;

class FromStationClickListener implements View.OnClickListener {

    final ZenraRenFragment fragment;
    FromStationClickListener(ZenraRenFragment f){
        this.fragment = f;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), PickStation_Bus.class).putExtra("type", "from");
        fragment.startActivityForResult(intent, 2);
    }
}
