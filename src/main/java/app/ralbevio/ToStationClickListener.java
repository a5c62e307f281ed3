package app.ralbevio;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Metro.Activity.Line_1.PickToStation_Metro_line_1;

class ToStationClickListener implements View.OnClickListener {
    final RalbeVioLine1Fragment host;
    ToStationClickListener(RalbeVioLine1Fragment host) { this.host = host; }
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), PickToStation_Metro_line_1.class);
        // Request code 1 is the one onActivityResult in RalbeVioLine1Fragment treats as the to-station pick.
        host.startActivityForResult(intent, 1);
    }
}
