/*
 * RecyclerView adapter over a column-major table: columns holds parallel lists of strings, one per
 * field, and each row reads the same position from every column. Column 0 (upper-cased) and column
 * 6 in parentheses form the title, 1 is the destination, 3 and 4 are the from and to stations, 5
 * is the platform, 2 is the time and 6 is also the number. The row count comes from column 0.
 * Tapping a card passes the row to TrainClickListener.
 */
package app.timetable.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class TrainListAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList columns;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        TrainViewHolder viewHolder = (TrainViewHolder) holder;
        try {
            // If column 6 is shorter than column 0, this line throws, and the whole bind for that
            // row is skipped by the catch.
            Log.d("data adapter", (String) ((ArrayList) this.columns.get(6)).get(position));
            TextView textView;
            Object element;
            // A platform of the literal "NULL" blanks the platform. Both branches strip quotes
            // from station names; otherwise platform commas become bars, so "1,2" shows as "1|2".
            if (((String) ((ArrayList) this.columns.get(5)).get(position)).equals("NULL")) {
                viewHolder.platformView.setText("");
                viewHolder.titleView.setText(((String) ((ArrayList) this.columns.get(0)).get(position)).toUpperCase() + " (" + (String) ((ArrayList) this.columns.get(6)).get(position) + ")");
                viewHolder.destinationView.setText((CharSequence) ((ArrayList) this.columns.get(1)).get(position));
                viewHolder.fromView.setText(((String) ((ArrayList) this.columns.get(3)).get(position)).replace("'", "").toUpperCase() + " -");
                viewHolder.toView.setText(((String) ((ArrayList) this.columns.get(4)).get(position)).replace("'", "").toUpperCase());
                viewHolder.timeView.setText((CharSequence) ((ArrayList) this.columns.get(2)).get(position));
                // The two branches leave a different field for the shared setText after the if:
                // the number here, the time in the else. In both cases the time shows column 2 and
                // the number shows column 6.
                textView = viewHolder.numberView;
                element = ((ArrayList) this.columns.get(6)).get(position);
            } else {
                viewHolder.titleView.setText(((String) ((ArrayList) this.columns.get(0)).get(position)).toUpperCase() + " (" + (String) ((ArrayList) this.columns.get(6)).get(position) + ")");
                viewHolder.destinationView.setText((CharSequence) ((ArrayList) this.columns.get(1)).get(position));
                viewHolder.fromView.setText(((String) ((ArrayList) this.columns.get(3)).get(position)).replace("'", "").toUpperCase() + " -");
                viewHolder.toView.setText(((String) ((ArrayList) this.columns.get(4)).get(position)).replace("'", "").toUpperCase());
                viewHolder.platformView.setText(((String) ((ArrayList) this.columns.get(5)).get(position)).replace(",", "|"));
                viewHolder.numberView.setText((CharSequence) ((ArrayList) this.columns.get(6)).get(position));
                textView = viewHolder.timeView;
                element = ((ArrayList) this.columns.get(2)).get(position);
            }
            textView.setText((CharSequence) element);
            // Attached only when every field bound without error. A row whose bind failed keeps a
            // recycled holder's old listener, or none.
            viewHolder.cardView.setOnClickListener(new TrainClickListener(this, position));
        } catch (Exception error) {
            Log.d("error 124", error.toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, so the row's XML layout parameters
        // apply.
        return new TrainViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.row_item_layout, viewGroup, false));
    }

    /**
     * arrayList needs at least seven columns, each as long as column 0, since binding reads
     * indexes 0 through 6 at every position.
     */
    public TrainListAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.columns = arrayList;
    }

    @Override
    public int getItemCount() {
        return ((ArrayList) this.columns.get(0)).size();
    }
}
