/*
 * Value built once through its thirteen-argument constructor and read only through getters,
 * because the class has no setters. The leg fields hold each route's alias, direction, stop count
 * and stop list, with the transfer stop between the two legs. from, to and totalStopCount describe
 * the whole journey. Many getters are aliases that return one field under several names, so two
 * differently named getters can give the same value.
 */
package model;

import java.util.ArrayList;

/**
 * One bus A-to-B answer: a direct route (both legs the same) or two routes with a change at a
 * transfer stop. The result screens read its fields under several getter names.
 */
public class RouteGroupItem {
    String firstAlias;
    String secondAlias;
    String firstDirection;
    String secondDirection;
    String transferStop;
    int stopCount;
    int secondStopCount;
    boolean direct;
    ArrayList<StopVisit> firstStops;
    ArrayList<StopVisit> secondStops;
    String from;
    String to;
    int totalStopCount;

    /**
     * Keeps the caller's lists by reference without copying them, so later changes to those lists
     * show through the getters.
     */
    public RouteGroupItem(String firstAlias, String secondAlias, String firstDirection, String secondDirection,
                          String transferStop, int stopCount, int secondStopCount, boolean direct,
                          ArrayList<StopVisit> firstStops, ArrayList<StopVisit> secondStops,
                          String from, String to, int totalStopCount) {
        this.firstAlias = firstAlias;
        this.secondAlias = secondAlias;
        this.firstDirection = firstDirection;
        this.secondDirection = secondDirection;
        this.transferStop = transferStop;
        this.stopCount = stopCount;
        this.secondStopCount = secondStopCount;
        this.direct = direct;
        this.firstStops = firstStops;
        this.secondStops = secondStops;
        this.from = from;
        this.to = to;
        this.totalStopCount = totalStopCount;
    }

    public String getFirstAlias() { return firstAlias; }

    /**
     * getRouteNumber and getFromCode both return firstAlias, not a separate number or code.
     */
    public String getRouteNumber() { return firstAlias; }

    public String getSecondAlias() { return secondAlias; }

    /**
     * getRouteName returns secondAlias.
     */
    public String getRouteName() { return secondAlias; }

    public String getFirstDirection() { return firstDirection; }

    /**
     * getFromName and getDirection return firstDirection; getToName returns secondDirection.
     */
    public String getFromName() { return firstDirection; }

    public String getFromCode() { return firstAlias; }

    public String getDirection() { return firstDirection; }

    public String getSecondDirection() { return secondDirection; }

    public String getToName() { return secondDirection; }

    public String getTransferStop() { return transferStop; }

    /**
     * getDestination and getViaStop both return transferStop, the stop where the two legs meet.
     */
    public String getDestination() { return transferStop; }

    public String getViaStop() { return transferStop; }

    public int getStopCount() { return stopCount; }

    public int getSecondStopCount() { return secondStopCount; }

    public boolean isDirect() { return direct; }

    public ArrayList<StopVisit> getFirstStops() { return firstStops; }

    /**
     * getStops is firstStops, and getTransferStops is secondStops, the second leg's stops rather
     * than stops at the transfer.
     */
    public ArrayList<StopVisit> getStops() { return firstStops; }

    public ArrayList<StopVisit> getSecondStops() { return secondStops; }

    public ArrayList<StopVisit> getTransferStops() { return secondStops; }

    public String getFrom() { return from; }

    /**
     * getSource and getSourceStation return from; getTargetStation returns to.
     */
    public String getSourceStation() { return from; }

    public String getSource() { return from; }

    public String getTo() { return to; }

    public String getTargetStation() { return to; }

    public int getTotalStopCount() { return totalStopCount; }

    // SearchBus (started by nothing, its list always empty) passes these names to
    // StationListAdapter.addItem: the fields its call leaves out, in constructor order.
    public String getDistance() { return secondDirection; }

    /**
     * Worked mapping: for a direct result built with secondStopCount 7, getDepartureTime returns 7
     * and getFare returns true.
     */
    public int getDepartureTime() { return secondStopCount; }

    public boolean getFare() { return direct; }

    public ArrayList<StopVisit> getArrivalTime() { return secondStops; }

    public String getDuration() { return to; }

    public int getId() { return totalStopCount; }
}
