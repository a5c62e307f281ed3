package model;

/**
 * A direct route found between two stops (alias and direction). No caller reads it back.
 */
public class RouteSummary {
    public RouteSummary(String routeAlias, String direction) {
    }
}
