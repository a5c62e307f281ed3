package listener;

import model.BusStop;

/**
 * Told which bus stop was picked from a stop list.
 */
public interface StationSelectionListener {
    void onStationSelected(BusStop station);
}
