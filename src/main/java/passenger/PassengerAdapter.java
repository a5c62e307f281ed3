/*
 * List adapter over a JSON array of passenger objects that reads each entry afresh on every bind.
 * Each row uses the platform two-line layout: the serial number goes in the top line and the
 * booking and current statuses in the bottom line.
 */
package passenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.mumbailocaltrain.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The passengers of a PNR answer's paxInfo array, one row each: the passenger's number, then the
 * status at booking and the current one.
 */
public class PassengerAdapter extends BaseAdapter {
    private final Context context;
    private final JSONArray passengers;

    /**
     * The tag argument is accepted but not stored.
     */
    public PassengerAdapter(Context context, JSONArray passengers, String tag) {
        this.context = context;
        this.passengers = passengers;
    }

    @Override
    public int getCount() {
        return passengers.length();
    }

    @Override
    public Object getItem(int position) {
        // optJSONObject yields null for an index out of range or for an entry that is not an
        // object.
        return passengers.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a row only when the list has no recycled row to reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // optInt gives 0 and optString gives an empty string for a missing key, so an absent field
        // shows as zero or blank instead of throwing.
        JSONObject passenger = passengers.optJSONObject(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(context.getString(R.string.passenger, passenger.optInt("passengerSerialNumber")));
        ((TextView) view.findViewById(android.R.id.text2)).setText(context.getString(R.string.passenger_status, passenger.optString("bookingStatus"), passenger.optString("currentStatus")));
        return view;
    }
}
