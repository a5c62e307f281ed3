/*
 * Plain holder for one route stop row. It is filled either by the seven-argument constructor or by
 * the no-argument constructor followed by the setters. Several getters are aliases that return the
 * same field under another name.
 */
package model;

/**
 * One row of bus_route_stops: a stop at its place on a route in one direction. Route result code
 * reads the same fields under other getter names (bus number, route id, sequence, code).
 */
public class BusStopItem {
    int id;
    int routeNo;
    int stopId;
    int order;
    String routeAlias;
    String direction;
    String stopName;

    /**
     * Leaves every int at 0 and every string null until the setters run.
     */
    public BusStopItem() {
    }

    public BusStopItem(int id, int routeNo, int stopId, int order, String routeAlias, String direction, String stopName) {
        this.id = id;
        this.routeNo = routeNo;
        this.stopId = stopId;
        this.order = order;
        this.routeAlias = routeAlias;
        this.direction = direction;
        this.stopName = stopName;
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public void setStopId(int stopId) { this.stopId = stopId; }

    public int getOrder() { return order; }

    public void setOrder(int order) { this.order = order; }

    /**
     * getSequence and getNumber both return order, the stop's position on the route.
     */
    public int getSequence() { return order; }

    public int getNumber() { return order; }

    public String getRouteAlias() { return routeAlias; }

    public void setRouteAlias(String routeAlias) { this.routeAlias = routeAlias; }

    /**
     * getAlias and getBusNo both return routeAlias.
     */
    public String getAlias() { return routeAlias; }

    public String getBusNo() { return routeAlias; }

    public String getDirection() { return direction; }

    public void setDirection(String direction) { this.direction = direction; }

    /**
     * getRouteId and getStopCode both return direction.
     */
    public String getRouteId() { return direction; }

    public String getStopCode() { return direction; }

    public String getStopName() { return stopName; }

    public void setStopName(String stopName) { this.stopName = stopName; }

    /**
     * getDescription, getCode and getArea all return stopName.
     */
    public String getDescription() { return stopName; }

    public String getCode() { return stopName; }

    public String getArea() { return stopName; }
}
