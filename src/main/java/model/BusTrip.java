package model;

import java.util.ArrayList;

/**
 * A stop where routes from the start and routes to the end meet. The legs to and from it are
 * handed over but read by no caller.
 */
public class BusTrip {
    String stopName;
    int stopId;

    public BusTrip(String stopName, int stopId, ArrayList<ArrayList<BusStopItem>> firstLegs,
                   ArrayList<ArrayList<BusStopItem>> secondLegs) {
        this.stopName = stopName;
        this.stopId = stopId;
    }

    public String getStopName() { return stopName; }

    public int getTripId() { return stopId; }
}
