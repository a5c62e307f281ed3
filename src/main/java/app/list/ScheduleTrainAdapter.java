package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

/**
 * items is three parallel lists lined up by position: 0 train numbers, 1 trip ids, 2 train names.
 */
public class ScheduleTrainAdapter extends RecyclerView.Adapter {
    ArrayList items;
    Context context;
    public ScheduleTrainAdapter( Context context,ArrayList listItems)
{
    items = listItems ;
    this.context=context;
}
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_title_lay, parent, false);
        return new ScheduleTrainViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ScheduleTrainViewHolder viewHolder=(ScheduleTrainViewHolder)holder;
        // Shows "number(name)" using lists 0 and 2. The trip id in list 1 is not displayed, only
        // passed on click.
        viewHolder.title.setText((String)((ArrayList)items.get(0)).get(position) +
                "(" +(String)((ArrayList)items.get(2)).get(position)  +
                ")");
        viewHolder.container.setOnClickListener(new ScheduleTrainClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // The count comes from list 0, so lists 1 and 2 must be at least as long.
        return ((ArrayList)items.get(0)).size();
    }
}
