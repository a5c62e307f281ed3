/*
 * Lists candidate destination stations in a RecyclerView, one name per row. Each row gets a
 * SearchClickListener that keeps the row's position and, at click time, reads this adapter's
 * results, fromStation and lineId.
 */
package app.trainlist.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import app.db.MetroDbHelper;

import java.util.ArrayList;

public class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Read by SearchClickListener when a row is clicked, so replacing it changes which name a
     * stored position points to.
     */
    ArrayList<String> results;
    Context context;

    String fromStation;
    String lineId;

    /** Constructor **/
    public SearchResultAdapter(ArrayList<String> passedLatLong, Context passedContext, String fromStation, Activity activity, String lineId) {
        this.results = passedLatLong;
        this.context = passedContext;
        this.fromStation = fromStation;
        this.lineId=lineId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        SearchResultViewHolder resultHolder = (SearchResultViewHolder) holder;

        // Any exception while binding is caught and dropped, and the row keeps whatever text and
        // listener it last had.
        try {
            MetroDbHelper helper=new MetroDbHelper(context,"mumbai_local4.db",null,1);

            resultHolder.nameText.setText(results.get(position));
            resultHolder.nameText.setOnClickListener(new SearchClickListener(this, position));

        } catch (Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.station_list_item, parent, false);
        return new SearchResultViewHolder(this, v);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Only swaps the list; the caller must call notifyDataSetChanged for the rows to redraw.
     */
    public void setResults(ArrayList results) {
        this.results = results;
    }
}
