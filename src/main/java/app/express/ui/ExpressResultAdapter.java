/*
 * Binds express train search results into cards. Each card shows the train number, train name,
 * departure time, arrival time, the shared source and destination, and a travel time worked out
 * from the two times. Tapping a card passes the adapter and the row position to
 * ExpressTrainClickListener, which reads this adapter's items, source, destination and context to
 * open the train viewer.
 */
package app.express.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import config.ConfigFactory;
import prefs.ConfigBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ExpressResultAdapter extends RecyclerView.Adapter<ExpressResultHolder>
{
    /**
     * Each element is itself an ArrayList row. Index 0 is sent on tap as the trip id, 1 is the
     * departure time, 4 the train number, 5 the train name and 6 the arrival time.
     */
    ArrayList items;
    Context context;
    String source, destination;
    /**
     * These fields are shared by all rows and overwritten on every bind. They only hold the
     * current row's duration while that bind runs.
     */
    int durationHours, durationMinutes;
    java.util.Date departureDate;

    public ExpressResultAdapter(ArrayList items, String source, String destination, Context context)
    {
        this.items = items;
        this.context = context;
        this.source = source;
        this.destination = destination;

        // Builds a ConfigBuilder named after the app package, with defaults turned on, before any
        // row is bound.
        ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
        configBuilder.setName(context.getPackageName());
        configBuilder.setUseDefault(true);
        configBuilder.build();
    }

    @NonNull
    @Override
    public ExpressResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.express_result_holder, parent, false);
        return new ExpressResultHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ExpressResultHolder holder, @SuppressLint("RecyclerView") int position)
    {
        try
        {
            holder.trainNumberView.setText((CharSequence) ((ArrayList)items.get(position)).get(4));
            holder.trainNameView.setText((CharSequence) ((ArrayList)items.get(position)).get(5));

            holder.departureView.setText((CharSequence) ((ArrayList)items.get(position)).get(1));
            holder.arrivalView.setText((CharSequence) ((ArrayList)items.get(position)).get(6));

            holder.sourceView.setText(source);
            holder.destinationView.setText(destination);

            /** Getting difference between departure & arrival times **/
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.US);
            // Both times use the "hh:mm aa" US pattern, such as "09:15 PM". Each parses onto the
            // same default date, so the difference lies strictly within one day either way.
            departureDate = sdf.parse((String) ((ArrayList)items.get(position)).get(1));
            Date arrivalDate = sdf.parse((String) ((ArrayList)items.get(position)).get(6));

            long longDuration = arrivalDate.getTime() - departureDate.getTime();
            // Strips whole days, then whole hours, then whole minutes from the millisecond
            // difference. Because both times share a date, the day count comes out as zero.
            long diffDays = longDuration / (24 * 60 * 60 * 1000);
            longDuration -= diffDays * (24 * 60 * 60 * 1000);
            durationHours = (int) longDuration / (60 * 60 * 1000);
            longDuration -= durationHours * (60 * 60 * 1000);
            durationMinutes = (int) longDuration / (60 * 1000);
            // an overnight journey gives a negative difference; wrap it around the day
            if(durationHours < 0)
            {
                // If the minutes are also negative, one hour is lent to them, so only 23 is added.
                // Take 10:30 PM to 01:15 AM: the difference is -21 h -15 min, which becomes -21+23
                // = 2 h and -15+60 = 45 min. Take 10:00 PM to 01:00 AM: the difference is -21 h 0
                // min, which becomes 3 h.
                durationHours += durationMinutes < 0 ? 23 : 24;
            }
            if(durationMinutes < 0)
            {
                durationMinutes += 60;
            }
            // Picks the label by the parts present: 0 h 45 min gives "45 min", 2 h 0 min gives "2
            // hr", and 2 h 45 min gives "2 hr 45 min". Zero for both gives "0 min".
            if(durationHours == 0)
            {
                holder.durationView.setText(String.valueOf(durationMinutes) + " min");
            }
            else if(durationMinutes == 0)
            {
                holder.durationView.setText(String.valueOf(durationHours) + " hr");
            }
            else
            {
                holder.durationView.setText(String.valueOf(durationHours) + " hr " + String.valueOf(durationMinutes) + " min");
            }
            // The listener keeps this bind's position, so a tap opens the row that was bound here.
            holder.cardView.setOnClickListener(new ExpressTrainClickListener(this, position));
        } catch (ParseException e)
        {
            // An unparseable departure or arrival time ends the bind early, leaving the duration and click
            // listener unset.
            Log.d("erro rv", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public int getItemCount()
    {
        // One card is made for each row list in items.
        return items.size();
    }
}
