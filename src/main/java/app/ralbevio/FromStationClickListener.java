package app.ralbevio;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Metro.Activity.Line_1.PickFromStation_Metro_line_1;

class FromStationClickListener implements View.OnClickListener {
    final RalbeVioLine1Fragment host;
    FromStationClickListener(RalbeVioLine1Fragment host) { this.host = host; }
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), PickFromStation_Metro_line_1.class);
        // Request code 2 is the one onActivityResult in RalbeVioLine1Fragment treats as the from-station pick.
        host.startActivityForResult(intent, 2);
    }
}
