/*
 * Click listener that passes its stored position, plus the item at that index in the
 * ErrorHandler's items cast to String[], to that handler's clickHandler.
 */
package app.timetable.ui;

import android.view.View;

class StopClickListener implements View.OnClickListener {

        final ErrorHandler holder;
        final int position;

        StopClickListener(ErrorHandler routeAdapter, int i) {
            this.holder = routeAdapter;
            this.position = i;
        }

        @Override
        public void onClick(View view) {
            // The item is fetched at click time, and an item that is not a String[] throws
            // ClassCastException.
            holder.clickHandler.onResult(position, (String[]) holder.items.get(position));
        }

    }
