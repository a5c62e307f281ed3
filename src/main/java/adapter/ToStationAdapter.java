package adapter;

import android.app.Activity;

import java.util.ArrayList;

/** The destination picker's list: returns the tapped station under "MESSAGE1". */
public class ToStationAdapter extends FromStationAdapter {
    public ToStationAdapter(Activity context, ArrayList items, Activity activity) {
        super(context, items, activity);
        key = "MESSAGE1";
    }
}
