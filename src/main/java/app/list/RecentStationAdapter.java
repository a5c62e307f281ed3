package app.list;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Search;

import java.util.ArrayList;

/**
 * Recent A to B pairs of one metro line, shown as MetroSearchAdapter shows its rows. A tap
 * searches the trains between the two stations (type "2").
 */
public class RecentStationAdapter extends MetroSearchAdapter {

    public RecentStationAdapter(Activity activity, ArrayList<String[]> pairs, String lineId) {
        super(activity, pairs, lineId);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String[] pair = (String[]) items.get(position);
        ((MetroSearchViewHolder) holder).container.setOnClickListener(v -> {
            Intent intent = new Intent(context, Metro_Train_Search.class);
            intent.putExtra("from_station", pair[0]);
            intent.putExtra("to_station", pair[1]);
            intent.putExtra("time", "");
            intent.putExtra("type", "2");
            intent.putExtra("line_id", lineId);
            context.startActivity(intent);
        });
    }
}
