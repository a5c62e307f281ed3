package listener;

import model.BusStopItem;

/**
 * Told which route stop was tapped in a stop list.
 */
public interface BusStopListener {
    void onStopSelected(BusStopItem busStopItem);
}
