/*
 * Lists trains from two parallel lists, showing each row as "list0(list1)", and opens the spot
 * train viewer through SpotTrainClickListener on a tap. The row count is the size of list 0, so
 * list 1 must be at least as long.
 */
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

public class SpotTrainAdapter extends RecyclerView.Adapter {
    /**
     * Two ArrayLists lined up by position; the click listener treats list 0 as train names and
     * list 1 as train numbers.
     */
    ArrayList items;
    Context context;
    public SpotTrainAdapter( Context context,ArrayList listItems)
{
    items = listItems ;
    this.context=context;
}
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_title_lay, parent, false);
        return new SpotTrainViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SpotTrainViewHolder viewHolder=(SpotTrainViewHolder)holder;
        // With "A" in list 0 and "123" in list 1 at the same position, the row reads "A(123)".
        viewHolder.title.setText((String)((ArrayList)items.get(0)).get(position) +
                "(" +(String)((ArrayList)items.get(1)).get(position)  +
                ")");
        viewHolder.container.setOnClickListener(new SpotTrainClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return ((ArrayList)items.get(0)).size();
    }
}
