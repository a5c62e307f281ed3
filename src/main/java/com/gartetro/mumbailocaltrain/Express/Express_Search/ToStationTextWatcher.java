/*
 * Runs a station search on every edit of the to-station field and shows or hides the matches to
 * suit. onTextChanged passes the current text to StationDatabaseHelper.search, which returns rows
 * as lists of strings. A non-empty result is loaded into the screen's stationAdapter, and both the
 * image and the list are made visible. An empty result makes both invisible. The other two
 * TextWatcher callbacks do nothing.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import stationdb.StationDatabaseHelper;

class ToStationTextWatcher implements TextWatcher
{
	@Override
	public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
	{
		
	}

	@Override
	public void onTextChanged(CharSequence p1, int p2, int p3, int p4)
	{
		ArrayList<ArrayList<String>> result =this.stationSearcher.search(p1.toString());
		if (result.size() != 0 )
		{
			this.toStationActivity.binding.image.setVisibility(View.VISIBLE);
			this.toStationActivity.binding.recyclerView.setVisibility(View.VISIBLE);
			// always refresh the list so that matches of earlier text do not remain
			try
			{
				toStationActivity.stationAdapter.setItems(result);
				toStationActivity.stationAdapter.notifyDataSetChanged();
			}
			catch (Exception e)
			{
				// A failure inside the adapter is only logged; the views stay visible and the
				// adapter keeps whatever it held before.
				Log.e("error", String.valueOf(e.getMessage()));
			}
		}
		// This is tested separately rather than as an else, but result does not change in between,
		// so exactly one of the two branches runs.
		if (result.size() == 0)
		{
            this.toStationActivity.binding.image.setVisibility(View.INVISIBLE);
            // No match at all hides the station list, so no earlier match can be picked.
            this.toStationActivity.binding.recyclerView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable editable)
	{
		
	}
	
	final PickToStation_Express toStationActivity;
	final StationDatabaseHelper stationSearcher;
	ToStationTextWatcher(PickToStation_Express toStationActivity,StationDatabaseHelper stationSearcher)
	{
		this.toStationActivity=toStationActivity;
		this.stationSearcher=stationSearcher;
	}
}
