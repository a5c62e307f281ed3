/*
 * Shows bus route search results in a grid. Each RouteGroupItem is bound either as a direct route
 * or as a two-leg route with one transfer. The constructor opens a BusDatabase used for localized
 * stop names, applies a ConfigBuilder from ConfigFactory, and installs a GridSpanLookup so group
 * items span a whole row. A direct route gets one click target; a transfer route gets one target
 * per leg, leading to RouteNameClickListener and RouteDetailClickListener.
 */
package app.transit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.StationListAdapter;
import app.bus.BusDatabase;

import com.gartetro.mumbailocaltrain.R;

import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import java.util.ArrayList;

import listener.SearchBusListener;
import model.RouteGroupItem;
import config.ConfigFactory;

public class SearchResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
    BusDatabase dbHelper;
    final Context context;
    private ArrayList<Object> items = new ArrayList<>();

    /**
     * Static helper for GridSpanLookup. An index outside items throws IndexOutOfBoundsException.
     */
    static boolean isGroupItem(SearchResultAdapter adapter, int index) {
        return adapter.items.get(index) instanceof RouteGroupItem;
    }

    @Override
    // RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Both branches give the same layout id, so every row has one view type. That id is also
        // the layout that onCreateViewHolder inflates.
        return items.get(position) instanceof RouteGroupItem ?
                R.layout.bus_search_route_result_item : R.layout.bus_search_route_result_item;
    }

    public SearchResultAdapter(Context context, ArrayList<Object> data, GridLayoutManager layoutManager,
                               SearchBusListener feedbackListener, StationListAdapter stationAdapter) {
        this.context = context;
        this.items = data;
        this.dbHelper = new BusDatabase(context, "mumbai_local4.db", null, 1);
        ConfigBuilder config = ConfigFactory.create(context, 0);
        config.setPackageName(context.getPackageName());
        config.setEnabled(true);
        config.apply();
        // The lookup keeps this adapter and reads its items on every span query.
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, layoutManager));
    }

    @Override
    // RecyclerView.Adapter
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        try {
            // An element that is not a RouteGroupItem throws ClassCastException here; the catch
            // below prints it and the holder stays unbound.
            RouteGroupItem item = (RouteGroupItem) this.items.get(position);
            holder.title.setText(item.getFirstAlias() + "(" + item.getFirstDirection().toString() + ")");
            if (item.isDirect()) {
                holder.label.setText(this.context.getResources().getString(R.string.transfer_in));
                // The count is the leg's stops minus one: a leg listing 5 stops adds 4 after the
                // stops text.
                holder.count.setText(this.context.getResources().getString(R.string.stops) + (item.getFirstStops().size() - 1));
                holder.icon.setVisibility(View.INVISIBLE);
                holder.title.setOnClickListener(new ResultClickListener(this, item));
                // Clearing the subtitle text and its listener undoes what a recycled transfer row
                // may have set.
                holder.subtitle.setText("");
                holder.subtitle.setOnClickListener(null);
                return;
            }
            // Direct rows hide the icon, so a reused holder needs it shown again here.
            holder.icon.setVisibility(View.VISIBLE);

            // The two legs' counts are added: legs listing 5 and 3 stops give 4 + 2 = 6.
            holder.count.setText(this.context.getResources().getString(R.string.stops) + (item.getFirstStops().size() -
                    1 + (item.getSecondStops().size() - 1)));
            holder.subtitle.setText(item.getSecondAlias() + "(" + item.getSecondDirection().toString() +
                    ")");

            // Only hi, mr and en set the label, so any other language value leaves the label's
            // earlier text. hi and mr look up the database's localized name for the transfer stop,
            // while en shows it as stored.
            if (PreferenceHelper.getString("lang").equals("hi")) {
                holder.label.setText(context.getResources().getString(R.string.from) + dbHelper.getLocalizedStopName(item.getTransferStop()));
            }
            if (PreferenceHelper.getString("lang").equals("mr")) {
                holder.label.setText(context.getResources().getString(R.string.from) +
                        dbHelper.getLocalizedStopName(item.getTransferStop()));
            }
            if (PreferenceHelper.getString("lang").equals("en")) {
                holder.label.setText(context.getResources().getString(R.string.from) +
                        item.getTransferStop());
            }

            holder.title.setOnClickListener(new RouteNameClickListener(this, item));
            holder.subtitle.setOnClickListener(new RouteDetailClickListener(this, item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // RecyclerView.Adapter
    public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type, which is the layout id from getItemViewType, so it is inflated
        // directly and then passed on for the holder's lookups.
        return new ResultViewHolder(
                LayoutInflater.from(context).inflate(i, viewGroup, false), i);
    }

    @Override // RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
