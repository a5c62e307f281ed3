/*
 * Turns a train-running JSON response into nine parallel columns with one entry per station, then
 * shows them in a timeline list scrolled near the current station, with a summary in the title.
 * The constructor supplies the lists, and three helpers fill them in place according to position:
 * first station, last station, and every station between. The filled lists are gathered into
 * tableColumns in a fixed order that the adapter and the title logic read by index. Success, an
 * unexpected status, a JSON error and a transport failure each dismiss the activity's loader; the
 * last three show a no-connection snackbar.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.callback.ResponseListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;
import error.ResponseException;
import org.json.JSONException;
import org.json.JSONObject;
import errors.ErrorReporter;
import app.schedule2.TimelineAdapter;

class TrainDataResponseHandler implements ResponseListener {
    final Train_Data_Viewer_Spot_Train activity;
    private final ArrayList departureTimes;
    private final ArrayList delays;
    private final ArrayList scheduledArrivals;
    private final ArrayList haltTimes;
    private final ArrayList scheduledDepartures;
    private final ArrayList stationCodes;
    private final ArrayList stationNames;
    private final ArrayList distances;
    private final ArrayList actualArrivals;
    private final ArrayList tableColumns;
    
    /**
     * The caller's lists are stored as given, not copied; they are filled here and then handed to
     * the adapter through tableColumns.
     */
    TrainDataResponseHandler(Train_Data_Viewer_Spot_Train activity, 
                            ArrayList stationNames, 
                            ArrayList actualArrivals,
                            ArrayList scheduledArrivals,
                            ArrayList departureTimes,
                            ArrayList stationCodes,
                            ArrayList scheduledDepartures,
                            ArrayList haltTimes,
                            ArrayList delays,
                            ArrayList distances,
                            ArrayList tableColumns) {
        this.activity = activity;
        this.stationNames = stationNames;
        this.actualArrivals = actualArrivals;
        this.scheduledArrivals = scheduledArrivals;
        this.departureTimes = departureTimes;
        this.stationCodes = stationCodes;
        this.scheduledDepartures = scheduledDepartures;
        this.haltTimes = haltTimes;
        this.delays = delays;
        this.distances = distances;
        this.tableColumns = tableColumns;
    }

    @Override
    public void onMessage(JSONObject response) {
        try {
            var responseJson = response;
            // getString throws JSONException when a key is missing, so a response without
            // trainDataFound or stations lands in the catch below.
            var trainDataFound = responseJson.getString("trainDataFound");
            
            if (trainDataFound.equals("trainRunningDataFound")) {
                var numStations = responseJson.getJSONArray("stations").length();
                var currentPosition = 0;
                // curStn is stored on the activity and later compared with each station code to
                // pick the highlighted row.
                activity.message = responseJson.getString("curStn");

                for (var i = 0; i < responseJson.getJSONArray("stations").length(); i++) {
                    // This log line reads schArrTime, schDepTime and haltMinutes for every
                    // station. A station missing any of them aborts the whole table through
                    // JSONException before its helper runs.
                    Log.d("data " + i, "name :" + 
                        responseJson.getJSONArray("stations").getJSONObject(i).getString("stnCodeName") + 
                        " time " + responseJson.getJSONArray("stations").getJSONObject(i).getString("schArrTime") + 
                        " dep " + responseJson.getJSONArray("stations").getJSONObject(i).getString("schDepTime") + 
                        " delay " + responseJson.getJSONArray("stations").getJSONObject(i).getString("haltMinutes"));

                    // Index 0 always goes to handleFirstStation. With three stations, 0 is first,
                    // 1 is middle and 2 is last. With a single station only the first helper runs,
                    // because the last and middle branches both need i > 0. Each helper adds
                    // exactly one entry to each of the nine lists, so index j means the same
                    // station in every column.
                    if (i == 0) {
                        handleFirstStation(responseJson, i);
                    }
                    
                    if ((i == responseJson.getJSONArray("stations").length() - 1) && (i > 0)) {
                        handleLastStation(responseJson, i);
                    } else if ((i > 0) && (i < numStations)) {
                        // Inside the loop i < numStations always holds, so every index from 1 to
                        // the second-to-last lands here.
                        handleMiddleStation(responseJson, i);
                    }
                }

                // Build table columns
                tableColumns.add(stationNames);
                tableColumns.add(scheduledArrivals);
                tableColumns.add(scheduledDepartures);
                tableColumns.add(haltTimes);
                tableColumns.add(distances);
                tableColumns.add(actualArrivals);
                tableColumns.add(departureTimes);
                tableColumns.add(stationCodes);
                tableColumns.add(delays);

                // Find current position
                if (!activity.message.equals("")) {
                    for (var j = 0; j < ((ArrayList) tableColumns.get(7)).size(); j++) {
                        if ((((ArrayList) tableColumns.get(7)).get(j)).equals(activity.message)) {
                            currentPosition = j;
                        }
                    }
                }

                // Setup adapter
                var adapter = new TimelineAdapter(tableColumns, activity.getApplicationContext(), currentPosition);
                activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
                activity.binding.recyclerView.setAdapter(adapter);
                activity.loader.dismiss();
                // Scrolls two rows past the current station; for example, position 4 targets row
                // 6.
                activity.binding.recyclerView.smoothScrollToPosition(currentPosition + 2);
                activity.binding.recyclerView.setItemViewCacheSize(100);

                // Update status text
                if (currentPosition == 0) {
                    if (!((ArrayList) tableColumns.get(8)).get(currentPosition).equals("On Time")) {
                        activity.binding.titleText.setText(activity.getResources().getString(R.string.highlighted_station_colored_text) + 
                            "" + ((ArrayList) tableColumns.get(0)).get(currentPosition) + 
                            activity.getResources().getString(R.string.highlighted_station_centered_colored_text));
                    } else {
                        activity.binding.titleText.setText(activity.getResources().getString(R.string.highlighted_station_colored_text) + 
                            "" + ((ArrayList) tableColumns.get(0)).get(currentPosition) + 
                            ((ArrayList) tableColumns.get(8)).get(currentPosition));
                    }
                } else if (!((ArrayList) tableColumns.get(8)).get(currentPosition).equals("On Time")) {
                    activity.binding.titleText.setText(activity.getResources().getString(R.string.regular_station_text) + 
                        ((ArrayList) tableColumns.get(0)).get(currentPosition) + 
                        activity.getResources().getString(R.string.regular_station_mid_text) + 
                        ((ArrayList) tableColumns.get(8)).get(currentPosition) + 
                        activity.getResources().getString(R.string.highlighted_station_centered_colored_text));
                } else {
                    activity.binding.titleText.setText(activity.getResources().getString(R.string.regular_station_text) + 
                        ((ArrayList) tableColumns.get(0)).get(currentPosition) + 
                        activity.getResources().getString(R.string.regular_station_no_delay_text));
                }
                
            } else {
                Snackbar.make(activity.binding.getRoot(), 
                    activity.getResources().getString(R.string.no_connection), 
                    BaseTransientBottomBar.LENGTH_LONG)
                    .show();
                activity.loader.dismiss();
            }
        } catch (final JSONException e) {
            new ErrorReporter().report(activity.getApplicationContext(), e,
                    "518 Train_Data_Viweer_Spot_Train parsing time  ",
                    " Train_Data_Viweer_Spot_Train  (Activity ) ");
            Snackbar.make(activity.binding.getRoot(), 
                activity.getResources().getString(R.string.no_connection), 
                BaseTransientBottomBar.LENGTH_LONG).show();
            activity.loader.dismiss();
            Log.d("response e", response.toString());
        }
    }

    /**
     * For the origin row the arrival is "Start", the scheduled arrival is "-", and halt and
     * distance are empty. The departure fields come from actDep and schDepTime. A delayDep of "0"
     * becomes "On Time"; any other value gets " min" appended, so "7" gives "7 min".
     */
    private void handleFirstStation(JSONObject responseJson, int index) throws JSONException {
        stationNames.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("stnCodeName"));
        actualArrivals.add("Start");
        scheduledArrivals.add("-");
        departureTimes.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("actDep"));
        stationCodes.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("stnCode"));
        scheduledDepartures.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("schDepTime"));
        haltTimes.add("");
        if (responseJson.getJSONArray("stations").getJSONObject(index).getString("delayDep").equals("0")) {
            delays.add("On Time");
        } else {
            delays.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("delayDep") + " min");
        }
        distances.add("");
    }

    /**
     * The terminus row mirrors the origin: scheduled departure is "-", actual departure is "End"
     * and halt is "-", while arrival comes from the response. The distance gets a " Km" suffix,
     * and the delay still comes from delayDep.
     */
    private void handleLastStation(JSONObject responseJson, int index) throws JSONException {
        stationNames.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("stnCodeName"));
        scheduledArrivals.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("schArrTime"));
        actualArrivals.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("actArr"));
        stationCodes.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("stnCode"));
        scheduledDepartures.add("-");
        departureTimes.add("End");
        haltTimes.add("-");
        if (responseJson.getJSONArray("stations").getJSONObject(index).getString("delayDep").equals("0")) {
            delays.add("On Time");
        } else {
            delays.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("delayDep") + " min");
        }
        distances.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("distance") + " Km");
    }

    /**
     * An intermediate row takes every field from the response, adding units to halt and distance;
     * for example, haltMinutes "2" and distance "34" become "2 min" and "34 km".
     */
    private void handleMiddleStation(JSONObject responseJson, int index) throws JSONException {
        stationCodes.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("stnCode"));
        stationNames.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("stnCodeName"));
        scheduledArrivals.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("schArrTime"));
        scheduledDepartures.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("schDepTime"));
        haltTimes.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("haltMinutes") + " min");
        distances.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("distance") + " km");
        actualArrivals.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("actArr"));
        departureTimes.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("actDep"));
        if (responseJson.getJSONArray("stations").getJSONObject(index).getString("delayDep").equals("0")) {
            delays.add("On Time");
        } else {
            delays.add(responseJson.getJSONArray("stations").getJSONObject(index).getString("delayDep") + " min");
        }
    }
    
    @Override
    public void onEvent(ResponseException e) {
        Snackbar.make(activity.binding.getRoot(), 
            activity.getResources().getString(R.string.no_connection), 
            BaseTransientBottomBar.LENGTH_LONG)
            .show();
        activity.loader.dismiss();
    }
}
