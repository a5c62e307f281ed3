/*
 * Adapter that shows one card per train from data, a list of six parallel lists: 0 title, 1 and 2
 * the two parts of the code, 3 time, 4 route and 5 type. The row count comes from list 0, so every
 * other list needs at least as many entries. A card click goes to TrainClickListener, which reads
 * list 5 as the train id and passes fromStation and toStation on.
 */
package app.trainlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class TrainCardAdapter extends RecyclerView.Adapter<TrainCardViewHolder> {

    ArrayList data;
    String toStation;
    Context context;
    String fromStation;

    @Override
    public void onBindViewHolder(TrainCardViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // The listener is set first, so a card still responds to clicks even if reading its
            // text fails below.
            holder.cardView.setOnClickListener(new TrainClickListener(this, position));
            // Every field is blanked before being filled, so a recycled card whose bind fails
            // partway does not keep another train's text.
            holder.timeText.setText("");
            holder.codeText.setText("");
            holder.routeText.setText("");
            holder.titleText.setText("");
            holder.typeText.setText("");
            holder.timeText.setText((CharSequence) ((ArrayList) data.get(3)).get(position));
            // Both parts are upper-cased and joined with a hyphen; for example, ab and 12 give
            // AB-12.
            holder.codeText.setText(((String) ((ArrayList) data.get(1)).get(position)).toUpperCase() + "-" + ((String) ((ArrayList) data.get(2)).get(position)).toUpperCase());
            holder.routeText.setText(((String) ((ArrayList) data.get(4)).get(position)).toUpperCase());
            holder.titleText.setText((CharSequence) ((ArrayList) data.get(0)).get(position));
            holder.typeText.setText((CharSequence) ((ArrayList) data.get(5)).get(position));

        } catch (Exception e) {
            // Any failure is only logged. The card keeps the blanks and whatever values were set
            // before the failing line.
            Log.d("e-69Adapter_MTV", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public TrainCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.merge_monotrain_fav_item, parent, false);
        return new TrainCardViewHolder(this,view);
    }

    @Override
    public int getItemCount() {
        // List 0, the titles, sets the row count. A shorter list elsewhere makes the bind for the
        // extra rows fail into the catch.
        ArrayList timeData = (ArrayList) this.data.get(0);
        return timeData.size();
    }



    // The second argument is not used.
    public TrainCardAdapter(ArrayList data, String station, String toStation, Context cntx, String fromStation) {
        this.data = data;
        this.toStation = toStation;
        this.context = cntx;
        this.fromStation = fromStation;
    }
}
