/*
 * Handles a running-status response. It turns the JSON into nine parallel column lists and hands
 * them to a TimelineAdapter on the viewer's recycler view. It then scrolls toward the train's
 * current station and writes a status sentence into the title. The lists come from the viewer and
 * are only appended to, so one row index lines up across all columns. The success path, a
 * non-running response, a JSON error and onEvent each dismiss the viewer's loader. All but the
 * success path also show a snackbar.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import com.gartetro.mumbailocaltrain.R;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseListener;
import error.ResponseException;
import errors.ErrorReporter;
import app.schedule2.TimelineAdapter;

class TrainStatusCallback implements ResponseListener {
    final Train_Data_Viewer_Spot_Train viewer;
    final ArrayList stationNames;
    final ArrayList actualArrivals;
    final ArrayList scheduledArrivals;
    final ArrayList departureTimes;
    final ArrayList stationCodes;
    final ArrayList scheduledDepartures;
    final ArrayList halts;
    final ArrayList delays;
    final ArrayList distances;
    /**
     * Filled in this order: name 0, scheduled arrival 1, scheduled departure 2, halt 3, distance
     * 4, actual arrival 5, actual departure 6, station code 7, delay 8. Indexes 0, 7 and 8 are
     * read by position below.
     */
    final ArrayList tableColumns;

    TrainStatusCallback(Train_Data_Viewer_Spot_Train viewer, ArrayList stationNames, ArrayList actualArrivals, ArrayList scheduledArrivals, ArrayList departureTimes, ArrayList stationCodes, ArrayList scheduledDepartures, ArrayList halts, ArrayList delays, ArrayList distances, ArrayList tableColumns) {
        this.viewer = viewer;
        this.stationNames = stationNames;
        this.actualArrivals = actualArrivals;
        this.scheduledArrivals = scheduledArrivals;
        this.departureTimes = departureTimes;
        this.stationCodes = stationCodes;
        this.scheduledDepartures = scheduledDepartures;
        this.halts = halts;
        this.delays = delays;
        this.distances = distances;
        this.tableColumns = tableColumns;
    }

    @Override
    public void onMessage(JSONObject trainResponse) {
        try {
            // Parsing happens only when trainDataFound equals trainRunningDataFound. Any other
            // value goes to the snackbar branch.
            if (trainResponse.getString("trainDataFound").equals("trainRunningDataFound")) {
                int stationCount = trainResponse.getJSONArray("stations").length();
                // curStn is kept on the viewer as message and later matched against station codes
                // to pick the current row.
                viewer.message = trainResponse.getString("curStn");
                for (int i = 0; i < trainResponse.getJSONArray("stations").length(); ++i) {
                    // The first station becomes the origin row. Its actual arrival is Start, its
                    // scheduled arrival is a dash, and its halt and distance are empty.
                    if (i == 0) {
                        this.stationNames.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("stnCodeName"));
                        this.actualArrivals.add("Start");
                        this.scheduledArrivals.add("-");
                        this.departureTimes.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("actDep"));
                        this.stationCodes.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("stnCode"));
                        this.scheduledDepartures.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("schDepTime"));
                        this.halts.add("");
                        // A delayDep of 0 becomes On Time, and any other value gets a min suffix.
                        // For example, 5 gives 5 min.
                        if (trainResponse.getJSONArray("stations").getJSONObject(i).getString("delayDep").equals("0")) {
                            this.delays.add("On Time");
                        } else {
                            this.delays.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("delayDep") + " min");
                        }
                        this.distances.add("");
                    }
                    // The last station, only when the response has two or more, becomes the
                    // terminus row. Its departure is End, and its halt and scheduled departure are
                    // dashes. With a single station only the origin row is added.
                    if (i == trainResponse.getJSONArray("stations").length() - 1 && i > 0) {
                        this.stationNames.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("stnCodeName"));
                        this.scheduledArrivals.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("schArrTime"));
                        this.actualArrivals.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("actArr"));
                        this.stationCodes.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("stnCode"));
                        this.scheduledDepartures.add("-");
                        this.departureTimes.add("End");
                        this.halts.add("-");
                        if (trainResponse.getJSONArray("stations").getJSONObject(i).getString("delayDep").equals("0")) {
                            this.delays.add("On Time");
                        } else {
                            this.delays.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("delayDep") + " min");
                        }
                        // The terminus distance takes a Km suffix, while middle rows use km.
                        this.distances.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("distance") + " Km");
                    } else if (i > 0 && i < stationCount) {
                        this.stationCodes.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("stnCode"));
                        this.stationNames.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("stnCodeName"));
                        this.scheduledArrivals.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("schArrTime"));
                        this.scheduledDepartures.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("schDepTime"));
                        // For example, haltMinutes 2 becomes 2 min.
                        this.halts.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("haltMinutes") + " min");
                        this.distances.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("distance") + " km");
                        this.actualArrivals.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("actArr"));
                        this.departureTimes.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("actDep"));
                        if (trainResponse.getJSONArray("stations").getJSONObject(i).getString("delayDep").equals("0")) {
                            this.delays.add("On Time");
                        } else {
                            this.delays.add(trainResponse.getJSONArray("stations").getJSONObject(i).getString("delayDep") + " min");
                        }
                    }
                }
                this.tableColumns.add(this.stationNames);
                this.tableColumns.add(this.scheduledArrivals);
                this.tableColumns.add(this.scheduledDepartures);
                this.tableColumns.add(this.halts);
                this.tableColumns.add(this.distances);
                this.tableColumns.add(this.actualArrivals);
                this.tableColumns.add(this.departureTimes);
                this.tableColumns.add(this.stationCodes);
                this.tableColumns.add(this.delays);
                // row of the station the train is currently at, matched by station code
                int currentIndex = 0;
                // Column 7 holds the station codes. If curStn is empty or matches no code, the
                // origin row 0 is used. If a code repeats, the last match wins because the loop
                // does not stop early.
                if (!this.viewer.message.equals("")) {
                    for (int row = 0; row < ((ArrayList)this.tableColumns.get(7)).size(); ++row) {
                        if (!((String)((ArrayList)this.tableColumns.get(7)).get(row)).equals(this.viewer.message)) continue;
                        currentIndex = row;
                    }
                }
                // The adapter receives the current row index along with all the columns.
                TimelineAdapter statusAdapter = new TimelineAdapter(this.tableColumns, this.viewer.getApplicationContext(), currentIndex);
                this.viewer.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.viewer.getApplicationContext()));
                this.viewer.binding.recyclerView.setAdapter(statusAdapter);
                this.viewer.loader.dismiss();
                // Scrolls two rows past the current station. For example, current index 4 scrolls
                // to position 6.
                this.viewer.binding.recyclerView.smoothScrollToPosition(currentIndex + 2);
                this.viewer.binding.recyclerView.setItemViewCacheSize(100);
                // The title depends on whether the current row is the origin and whether its delay
                // is On Time.
                if (currentIndex == 0) {
                    // Origin row running late: the title is the highlighted prefix, then the
                    // station name, then the centred suffix, with no delay figure.
                    if (!((String)((ArrayList)this.tableColumns.get(8)).get(currentIndex)).equals("On Time")) {
                        this.viewer.binding.titleText.setText(this.viewer.getResources().getString(R.string.highlighted_station_colored_text) + (String)((ArrayList)this.tableColumns.get(0)).get(currentIndex) + this.viewer.getResources().getString(R.string.highlighted_station_centered_colored_text));
                    } else {
                        // Origin row on time: the delay column's text, On Time, follows the name
                        // directly.
                        this.viewer.binding.titleText.setText(this.viewer.getResources().getString(R.string.highlighted_station_colored_text) + (String)((ArrayList)this.tableColumns.get(0)).get(currentIndex) + (String)((ArrayList)this.tableColumns.get(8)).get(currentIndex));
                    }
                } else if (!((String)((ArrayList)this.tableColumns.get(8)).get(currentIndex)).equals("On Time")) {
                    // Later row running late: the delay, such as 5 min, sits between the mid text
                    // and the centred suffix.
                    this.viewer.binding.titleText.setText(this.viewer.getResources().getString(R.string.regular_station_text) + (String)((ArrayList)this.tableColumns.get(0)).get(currentIndex) + this.viewer.getResources().getString(R.string.regular_station_mid_text) + (String)((ArrayList)this.tableColumns.get(8)).get(currentIndex) + this.viewer.getResources().getString(R.string.highlighted_station_centered_colored_text));
                } else {
                    // Later row on time: the no-delay text follows the station name.
                    this.viewer.binding.titleText.setText(this.viewer.getResources().getString(R.string.regular_station_text) + (String)((ArrayList)this.tableColumns.get(0)).get(currentIndex) + this.viewer.getResources().getString(R.string.regular_station_no_delay_text));
                }
            } else {
                // Reached for any response without running data. No columns are added and no
                // adapter is set.
                Snackbar.make(this.viewer.binding.getRoot(), this.viewer.getResources().getString(R.string.something_went_wrong), 0).show();
                this.viewer.loader.dismiss();
            }
        } catch (JSONException e) {
            // Columns filled before the exception keep their partial rows. The raw response is
            // logged after the report.
            new ErrorReporter().report(this.viewer.getApplicationContext(), e, "869 Train_Data_Viweer_Spot_Train JSON parsing ", " Train_Data_Viweer_Spot_Train  (Activity ) ");
            Snackbar.make(this.viewer.binding.getRoot(), this.viewer.getResources().getString(R.string.something_went_wrong), 0).show();
            this.viewer.loader.dismiss();
            Log.d("response e", trainResponse.toString());
        }
    }

    @Override
    public void onEvent(ResponseException responseException) {
        // Called in place of onMessage when the request fails. It shows the same snackbar and
        // dismisses the loader.
        Snackbar.make(this.viewer.binding.getRoot(), this.viewer.getResources().getString(R.string.something_went_wrong), 0).show();
        this.viewer.loader.dismiss();
    }
}
