/*
 * Orders RouteGroupItem values by stop count ascending, then by from name, then by via stop, so
 * routes with fewer stops come first.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import java.util.Comparator;

import model.RouteGroupItem;

class RouteStopCountFirstComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        RouteGroupItem a = (RouteGroupItem) left;
        RouteGroupItem b = (RouteGroupItem) right;
        int nameSort = a.getFromName().compareTo(b.getFromName());
        int stopCountSort = a.getStops().size() - b.getStops().size();
        int viaCompare = a.getViaStop().compareTo(b.getViaStop());

        // Example: 4 stops against 4 falls through to the names, while 2 against 6 returns -4
        // without comparing names.
        return (stopCountSort == 0) ? (nameSort == 0 ? viaCompare : nameSort) : stopCountSort;
    }

    RouteStopCountFirstComparator(SearchBus2 bus) {}
}
