/*
 * Prepares the train results held by a TrainView, posting every view change through runOnUiThread.
 * With exactly one route, it hides the empty and loading views, selects route 0 and posts the
 * runnable that matches that route's segment count, from 1 to 4. Otherwise it rebuilds durations,
 * a number of minutes per route taken from that route's cursor type, and posts
 * SearchClickRunnable. Any exception, for example a non-numeric duration or a cursor of an
 * unexpected type, is printed to standard output and ShowSearchRunnable is posted instead.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import android.view.View;

import app.schedule.RouteCursor;
import app.schedule.StopCursor;
import app.schedule.TripSchedule;
import app.schedule.TripScheduler;
import app.altevio.ui.TextBuilder;

class TrainDataLoader implements Runnable {

    final TrainView trainView;

    TrainDataLoader(TrainView trainView) {
        this.trainView = trainView;
    }

    @Override
    public void run() {
        try {
            if (trainView.routeList.size() == 1) {
                // Views may only be touched on the UI thread.
                trainView.runOnUiThread(() -> {
                    trainView.binding.emptyView.setVisibility(View.INVISIBLE);
                    trainView.binding.loadingView.setVisibility(View.INVISIBLE);
                });
                // Set before the runnable for that length is posted, so the index is already 0
                // when that runnable runs.
                trainView.selectedIndex = 0;
                // The number of segments in route 0 decides which runnable is posted. A length
                // outside 1 to 4 posts nothing and leaves both views hidden.
                if (trainView.segments.get(0).length == 1) {
                    trainView.runOnUiThread(new FirstTrainRunnable(this, 0));
                }
                if (trainView.segments.get(0).length == 2) {
                    trainView.runOnUiThread(new SecondTrainRunnable(this, 0));
                }
                if (trainView.segments.get(0).length == 3) {
                    trainView.runOnUiThread(new ThirdTrainRunnable(this, 0));
                }
                if (trainView.segments.get(0).length == 4) {
                    trainView.runOnUiThread(new LocalRouteRefresher(this, 0));
                }
            } else {
                // Cleared so the list holds only this search's values instead of adding to an
                // earlier run.
                trainView.durations.clear();
                for (int i = 0; i < trainView.segments.size(); ++i) {
                    if (trainView.segments.get(i).length == 1) {
                        // trainList.get(i) must hold the cursor type that matches this segment
                        // count. A mismatch throws ClassCastException, which ends in the catch.
                        StopCursor stopCursor = (StopCursor) trainView.trainList.get(i);
                        // Each duration string is parsed as a whole number, so "47" becomes 47.
                        // Any other text throws NumberFormatException.
                        trainView.durations.add(Integer.parseInt(stopCursor.minutesBetween()));
                    }
                    if (trainView.segments.get(i).length == 2) {
                        RouteCursor routeCursor = (RouteCursor) trainView.trainList.get(i);
                        trainView.durations.add(Integer.parseInt(routeCursor.crossDurationMinutes()));
                    }
                    if (trainView.segments.get(i).length == 3) {
                        TripScheduler tripScheduler = (TripScheduler) trainView.trainList.get(i);
                        trainView.durations.add(Integer.parseInt(tripScheduler.getMinutesStartToC()));
                    }
                    if (trainView.segments.get(i).length == 4) {
                        TripSchedule tripSchedule = (TripSchedule) trainView.trainList.get(i);
                        trainView.durations.add(Integer.parseInt(tripSchedule.totalDuration()));
                    }
                }
                // durations has one entry per route only when every length is 1 to 4; otherwise it
                // is shorter than segments.
                trainView.runOnUiThread(new SearchClickRunnable(this));
            }
        } catch (Exception exception) {
            System.out.println(TextBuilder.newBuilder("ERRRRR").append(exception.getMessage()).toString());
            // Posted in place of the results runnables whenever any step above fails.
            trainView.runOnUiThread(new ShowSearchRunnable(this));
        }
    }
}
