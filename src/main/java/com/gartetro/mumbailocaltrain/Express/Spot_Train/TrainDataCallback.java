/*
 * Turns the live-running JSON reply into nine parallel column lists, one entry per station, and
 * shows them in the viewer's recycler view through TimelineAdapter. The lists arrive empty from
 * FirebaseTrainListener. This callback fills them and bundles them into tableColumns in a fixed
 * order. It then finds the row whose code matches the reply's curStn, scrolls there and writes a
 * headline in titleText. A reply without running data, any parse failure and any transport error
 * all end with a try-later snackbar and the loader hidden.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ResponseListener;
import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;
import error.ResponseException;
import errors.ErrorReporter;
import app.schedule2.TimelineAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

class TrainDataCallback implements ResponseListener {

    final Train_Data_Viewer_Spot_Train viewer;
    /**
     * Column lists are created by the caller. Each loop branch below appends exactly one entry to
     * every one of the nine lists, so index i describes the same station in all of them.
     */
    final ArrayList stationNames;
    final ArrayList actualArrivals;
    final ArrayList scheduledArrivals;
    final ArrayList scheduledDepartures;
    final ArrayList stationCodes;
    final ArrayList actualDepartures;
    final ArrayList haltTimes;
    final ArrayList delays;
    final ArrayList distances;
    /**
     * Filled last with the nine lists themselves. Its positions 0 to 8 are fixed and are read back
     * by index below.
     */
    final ArrayList tableColumns;

    TrainDataCallback(Train_Data_Viewer_Spot_Train viewer, ArrayList stationNames, ArrayList actualArrivals, ArrayList scheduledArrivals, ArrayList scheduledDepartures, ArrayList stationCodes, ArrayList actualDepartures, ArrayList haltTimes, ArrayList delays, ArrayList distances, ArrayList tableColumns) {
        this.viewer = viewer;
        this.stationNames = stationNames;
        this.actualArrivals = actualArrivals;
        this.scheduledArrivals = scheduledArrivals;
        this.scheduledDepartures = scheduledDepartures;
        this.stationCodes = stationCodes;
        this.actualDepartures = actualDepartures;
        this.haltTimes = haltTimes;
        this.delays = delays;
        this.distances = distances;
        this.tableColumns = tableColumns;
    }

    @Override
    public void onMessage(JSONObject response) {
        try {
            // Only this exact status value counts as running data; any other value goes to the
            // else branch.
            if (response.getString("trainDataFound").equals("trainRunningDataFound")) {
                int len = response.getJSONArray("stations").length();
                // Code of the current station, later matched against the stnCode values. An empty
                // value means no match is attempted.
                viewer.message = response.getString("curStn");

                for (int i = 0; i < response.getJSONArray("stations").length(); i++) {
                    // Logs each station's name, scheduled arrival and departure, and halt minutes.
                    Log.d("data " + i, "name :" + response.getJSONArray("stations").getJSONObject(i).getString("stnCodeName") + " time " + response.getJSONArray("stations").getJSONObject(i).getString("schArrTime") + " dep " + response.getJSONArray("stations").getJSONObject(i).getString("schDepTime") + " delay " + response.getJSONArray("stations").getJSONObject(i).getString("haltMinutes"));

                    // First station: there is no arrival, so the arrival columns get Start and a
                    // dash, halt and distance stay blank, and the delay comes from delayDep.
                    if (i == 0) {
                        stationNames.add(response.getJSONArray("stations").getJSONObject(i).getString("stnCodeName"));
                        actualArrivals.add("Start");
                        scheduledArrivals.add("-");
                        scheduledDepartures.add(response.getJSONArray("stations").getJSONObject(i).getString("schDepTime"));
                        stationCodes.add(response.getJSONArray("stations").getJSONObject(i).getString("stnCode"));
                        actualDepartures.add(response.getJSONArray("stations").getJSONObject(i).getString("actDep"));
                        haltTimes.add("");
                        // A delayDep of 0 reads On Time; any other value, say 12, becomes 12 min.
                        if (response.getJSONArray("stations").getJSONObject(i).getString("delayDep").equals("0")) {
                            delays.add("On Time");
                        } else {
                            delays.add(response.getJSONArray("stations").getJSONObject(i).getString("delayDep") + " min");
                        }
                        distances.add("");
                    }
                    // Last station, only when the array has more than one entry, so a
                    // single-station reply gets just the first-station row and no second copy. The
                    // departure columns get a dash and End.
                    if (i == response.getJSONArray("stations").length() - 1 && i > 0) {
                        stationNames.add(response.getJSONArray("stations").getJSONObject(i).getString("stnCodeName"));
                        scheduledArrivals.add(response.getJSONArray("stations").getJSONObject(i).getString("schArrTime"));
                        actualArrivals.add(response.getJSONArray("stations").getJSONObject(i).getString("actArr"));
                        stationCodes.add(response.getJSONArray("stations").getJSONObject(i).getString("stnCode"));
                        scheduledDepartures.add("-");
                        actualDepartures.add("End");
                        haltTimes.add("-");
                        if (response.getJSONArray("stations").getJSONObject(i).getString("delayDep").equals("0")) {
                            delays.add("On Time");
                        } else {
                            delays.add(response.getJSONArray("stations").getJSONObject(i).getString("delayDep") + " min");
                        }
                        distances.add(response.getJSONArray("stations").getJSONObject(i).getString("distance") + " Km");

                    } else if (i > 0 && i < len) {
                        // Intermediate station: every column is taken from the reply, with halt
                        // suffixed min and distance suffixed km.
                        stationNames.add(response.getJSONArray("stations").getJSONObject(i).getString("stnCodeName"));
                        stationCodes.add(response.getJSONArray("stations").getJSONObject(i).getString("stnCode"));
                        scheduledArrivals.add(response.getJSONArray("stations").getJSONObject(i).getString("schArrTime"));
                        scheduledDepartures.add(response.getJSONArray("stations").getJSONObject(i).getString("schDepTime"));
                        haltTimes.add(response.getJSONArray("stations").getJSONObject(i).getString("haltMinutes") + " min");
                        distances.add(response.getJSONArray("stations").getJSONObject(i).getString("distance") + " km");
                        actualArrivals.add(response.getJSONArray("stations").getJSONObject(i).getString("actArr"));
                        actualDepartures.add(response.getJSONArray("stations").getJSONObject(i).getString("actDep"));
                        if (response.getJSONArray("stations").getJSONObject(i).getString("delayDep").equals("0")) {
                            delays.add("On Time");
                        } else {
                            delays.add(response.getJSONArray("stations").getJSONObject(i).getString("delayDep") + " min");

                        }
                    }

                }

                // The order is fixed: 0 names, 1 scheduled arrival, 2 scheduled departure, 3 halt,
                // 4 distance, 5 actual arrival, 6 actual departure, 7 codes, 8 delays. The code
                // below reads positions 0, 7 and 8 by index.
                tableColumns.add(stationNames);
                tableColumns.add(scheduledArrivals);
                tableColumns.add(scheduledDepartures);
                tableColumns.add(haltTimes);
                tableColumns.add(distances);
                tableColumns.add(actualArrivals);
                tableColumns.add(actualDepartures);
                tableColumns.add(stationCodes);
                tableColumns.add(delays);

                // Index of the last row whose code equals curStn. It stays 0 if curStn is empty or
                // unmatched. Example: codes A, B, C with curStn B gives 1.
                int currStnFinder = 0;
                if (!viewer.message.equals("")) {
                    for (int i = 0; i < ((ArrayList) tableColumns.get(7)).size(); i++) {
                        if (((String) (((ArrayList) tableColumns.get(7)).get(i))).equals(viewer.message))
                            currStnFinder = i;
                    }
                }


                // The adapter receives the whole column bundle and the current row index.
                TimelineAdapter adapter = new TimelineAdapter(tableColumns, viewer.getApplicationContext(), currStnFinder);
                viewer.binding.recyclerView.setLayoutManager(new LinearLayoutManager(viewer.getApplicationContext()));
                viewer.binding.recyclerView.setAdapter(adapter);
                viewer.loader.hide();
                // Keeps up to 100 off-screen rows' views cached instead of rebinding them.
                viewer.binding.recyclerView.setItemViewCacheSize(100);
                // Scrolls to two rows past the current station.
                viewer.binding.recyclerView.smoothScrollToPosition(currStnFinder + 2);
                // Row 0 uses the start-station wording, which also covers an unmatched curStn
                // because the index then stays 0. With an empty stations array there is no row 0,
                // so the lookup throws and the catch block shows the retry message.
                if (currStnFinder == 0) {
                    if (((String) (((ArrayList) tableColumns.get(8)).get(currStnFinder))).equals("On Time")) {
                        viewer.binding.titleText.setText(viewer.getResources().getString(R.string.startStn) + ((String) (((ArrayList) tableColumns.get(0)).get(currStnFinder))) + viewer.getResources().getString(R.string.arriveInOT));
                    } else
                        viewer.binding.titleText.setText(viewer.getResources().getString(R.string.startStn) + ((String) (((ArrayList) tableColumns.get(0)).get(currStnFinder))) + viewer.getResources().getString(R.string.arriveInDelay));

                } else {
                    // On time gives runStn, the station name and arriveInOT. A late train adds its
                    // delay text, for example 12 min, between arriveIn and arriveInDelay.
                    if (((String) (((ArrayList) tableColumns.get(8)).get(currStnFinder))).equals("On Time")) {
                        viewer.binding.titleText.setText(viewer.getResources().getString(R.string.runStn) + ((String) (((ArrayList) tableColumns.get(0)).get(currStnFinder))) + viewer.getResources().getString(R.string.arriveInOT));
                    } else
                        viewer.binding.titleText.setText(viewer.getResources().getString(R.string.runStn) + ((String) (((ArrayList) tableColumns.get(0)).get(currStnFinder))) + viewer.getResources().getString(R.string.arriveIn) + ((String) (((ArrayList) tableColumns.get(8)).get(currStnFinder))) + viewer.getResources().getString(R.string.arriveInDelay));
                }
            } else {
                // A reply without running data tells the user to try later and stops the loader.
                Snackbar.make(viewer.binding.getRoot(), viewer.getResources().getString(R.string.try_later), Snackbar.LENGTH_LONG).show();
                viewer.loader.hide();
            }
        } catch (Exception e) {
            // Covers missing JSON keys, wrong types and the empty-array lookup above. The error is
            // reported, the user gets the retry message and the raw reply is logged.
            new ErrorReporter().report(viewer.getApplicationContext(),e,"1023 Train_Data_Viweer_Spot_Train JSon parsing "," Train_Data_Viweer_Spot_Train  (Activity ) ");
            Snackbar.make(viewer.binding.getRoot(), viewer.getResources().getString(R.string.try_later), Snackbar.LENGTH_LONG).show();
            viewer.loader.hide();
            Log.d("response e", response.toString());
        }
    }

    @Override
    public void onEvent(ResponseException responseError) {
        // Transport-level failure: the same retry message and loader hide as a bad reply, but
        // without error reporting.
        Snackbar.make(viewer.binding.getRoot(), viewer.getResources().getString(R.string.try_later), Snackbar.LENGTH_LONG).show();
        viewer.loader.hide();
    }
}
