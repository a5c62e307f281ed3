/*
 * Lists trains from two parallel lists, showing list 0 as the title and list 1 as the subtitle,
 * and opens the from-station viewer through FromLocalClickListener. The constructor also builds a
 * configuration with ConfigFactory using the package name. Rows are counted from list 0 alone, so
 * list 1 must be at least as long. Values must be CharSequence for binding and String for the
 * click.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import prefs.ConfigBuilder;
import config.ConfigFactory;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class FromLocalAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Two parallel lists lined up by position: entry i of list 0 and entry i of list 1 together
     * describe row i.
     */
    ArrayList[] itemLists;

    public FromLocalAdapter( Context context,ArrayList[] itemList)
{
    itemLists = itemList ;
    this.context=context;
    // configure with the app's package name and build
    ConfigBuilder builder = ConfigFactory.create(context
            , 0);
    builder.setPackageName(context.getPackageName());
    builder.setEnabled(true);
    builder.build();
}
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_two_title_layout, parent, false);
        return new FromLocalViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FromLocalViewHolder viewHolder=(FromLocalViewHolder)holder;
        viewHolder.title.setText((CharSequence) itemLists[0].get(position));
        viewHolder.subtitle.setText((CharSequence) itemLists[1].get(position));
        viewHolder.container.setOnClickListener(new FromLocalClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // If list 1 is shorter than list 0, binding the extra rows throws
        // IndexOutOfBoundsException.
        return itemLists[0].size();
    }
}
