/*
 * Shows trains as rows whose title comes from list 0 of data and whose subtitle comes from list 1,
 * and gives each row a TrainClickListener for its position.
 */
package app.schedule2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.gartetro.mumbailocaltrain.R;

public class TrainAdapter extends RecyclerView.Adapter {

    /**
     * Two parallel lists: list 0 (sent back as train_number) sets the row count, and list 1 holds
     * the names.
     */
    ArrayList data;
    Activity activity;

    public TrainAdapter(ArrayList data, Context context, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    /**
     * Only swaps the reference; no notify call is made here, so rows already bound keep their text
     * until they are bound again.
     */
    public void setData(ArrayList data){
        this.data = data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TrainViewHolder viewHolder = (TrainViewHolder) holder;
        try {
            viewHolder.subtitleText.setText((CharSequence) ((ArrayList) data.get(1)).get(position));
            viewHolder.titleText.setText((CharSequence) ((ArrayList) data.get(0)).get(position));
            viewHolder.container.setOnClickListener(new TrainClickListener(this, position));
        }catch (Exception e){
            // A bad cast or a short list skips the rest of the bind, so the row may keep an old
            // click listener.
            Log.d("erro rv", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sheet_list_layout, parent, false);

        return new TrainViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return ((ArrayList) this.data.get(0)).size();
    }
}
