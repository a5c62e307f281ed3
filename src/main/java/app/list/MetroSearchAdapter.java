/*
 * Lists metro station pairs for one line as title and subtitle rows, and opens the metro train
 * search through MetroSearchClickListener. lineId is fixed at construction and sent with every
 * tap. Each bind creates a MetroDbHelper and hands it to that row's listener, which uses it at tap
 * time to look up the direction between the two stations.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.db.MetroDbHelper;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class MetroSearchAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList items;
    /**
     * Sent unchanged as line_id for every row.
     */
    String lineId;

    public MetroSearchAdapter( Context context,ArrayList itemLists,String lineId)
{
    items = itemLists ;
    this.context=context;
    this.lineId=lineId;
}
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_two_title_layout, parent, false);
        return new MetroSearchViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MetroSearchViewHolder viewHolder=(MetroSearchViewHolder)holder;
        // The adapter does not keep this helper; only the row's listener holds it, so each bind
        // makes a separate instance.
        MetroDbHelper database = new MetroDbHelper(this.context, "mumbai_local4.db",null,1);
        viewHolder.title.setText(((String [])items.get(position))[0]);
        viewHolder.subtitle.setText(((String [])items.get(position))[1]);
        viewHolder.container.setOnClickListener(new MetroSearchClickListener(this,position,database));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
