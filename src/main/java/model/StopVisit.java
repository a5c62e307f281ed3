package model;

/**
 * A stop passed on a leg (name and order on the route). No caller reads it back.
 */
public class StopVisit {
    public StopVisit(String stopName, int order) {
    }
}
