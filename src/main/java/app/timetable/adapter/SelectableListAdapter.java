/*
 * RecyclerView adapter that shows station ids as names and keeps a parallel list of 0/1 selection
 * flags, one for each item. The constructor either adopts a caller's flag list or fills a new one
 * with zeros. onBindViewHolder paints each row as selected or default from its flag and attaches a
 * ToggleClickListener, which flips that flag in place. Callers read the current flags back with
 * getSelections.
 */
package app.timetable.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.train.database.TrainDatabaseHelper;

import com.gartetro.mumbailocaltrain.R;

import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import java.util.ArrayList;

public class SelectableListAdapter extends RecyclerView.Adapter {
    ArrayList items;
    /**
     * Indexed like items, where 1 means selected and 0 unselected. When earlier flags are passed
     * in, this is the caller's own list, so toggles write straight into it.
     */
    ArrayList selections;
    TrainDatabaseHelper dbHelper;
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // A flag other than 0 or 1 matches neither check, so a recycled row keeps the look it had
        // before.
        if (((Integer) this.selections.get(position)).intValue() == 1) {
            viewHolder.layout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.round_selected));
            viewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.white));
        }

        if (((Integer) this.selections.get(position)).intValue() == 0) {
            viewHolder.layout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.round_default));
            viewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.black));
        }

        // Every language branch sets the same lookup of the item's id, so the value of "lang" does
        // not change the text shown.
        if (PreferenceHelper.getString("lang").equals("hi")) {
            viewHolder.textView.setText(this.dbHelper.getStationNameById((String) this.items.get(position)));
        }

        if (PreferenceHelper.getString("lang").equals("mr")) {
            viewHolder.textView.setText(this.dbHelper.getStationNameById((String) this.items.get(position)));
        } else {
            viewHolder.textView.setText(this.dbHelper.getStationNameById((String) this.items.get(position)));
        }
        // Each bind creates a new listener that captures this position and holder. The flag lives
        // in selections, so later rebinds redraw the row from it.
        viewHolder.layout.setOnClickListener(new ToggleClickListener(this, position, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.list_train_item, null));
    }

    /**
     * When bool is true, prevst supplies the flags and needs at least one entry per item, because
     * binding reads selections at every item position. When bool is false, one 0 is appended for
     * each item.
     */
    public SelectableListAdapter(Context context, ArrayList arrayList, Boolean bool, ArrayList prevst) {
        this.selections = new ArrayList();
        this.context = context;
        this.dbHelper = new TrainDatabaseHelper(context, "mumbai_local4.db", null, 1);
        this.items = arrayList;
        if (bool) {
            this.selections = prevst;
        }

        // Without earlier selections every item starts unselected (0)
        if (!bool) {
            for (int i = 0; i < arrayList.size(); i++) {
                this.selections.add(0);
            }

        }

        System.out.println("countedre");
        System.out.println(this.selections);
        // Builds a preferences configuration keyed by the app's package name, with mode 0 and
        // defaults on. The value returned by build is not kept.
        ConfigBuilder builder = new ConfigBuilder();
        builder.setContext(context);
        builder.setMode(0);
        builder.setName(context.getPackageName());
        builder.setUseDefault(true);
        builder.build();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the live list rather than a copy, so it reflects every click made so far.
     */
    public ArrayList getSelections() {
        return this.selections;
    }
}
