/*
 * Shows origin and destination pairs as title and subtitle rows, and opens the express search
 * screen for the tapped pair through ExpressSearchClickListener. The constructor's context is used
 * both to inflate rows and, through the listener, to start the activity. Each element of items is
 * a String[] read by position at bind and at click time.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.db.MetroDbHelper;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class ExpressSearchAdapter extends RecyclerView.Adapter {
    ArrayList items;
    Context context;
    public ExpressSearchAdapter( Context context,ArrayList listItems)
{
    items = listItems ;
    this.context=context;
}
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_two_title_layout, parent, false);
        return new ExpressSearchViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ExpressSearchViewHolder viewHolder=(ExpressSearchViewHolder)holder;
        // the helper is created here but not kept
        new MetroDbHelper(this.context, "mumbai_local4.db",null,1);
        // Element 0 fills the title and element 1 the subtitle; the listener sends them as origin
        // and destination in that same order.
        viewHolder.title.setText(((String [])items.get(position))[0]);
        viewHolder.subtitle.setText(((String [])items.get(position))[1]);
        viewHolder.container.setOnClickListener(new ExpressSearchClickListener(this,position));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
