/*
 * Orders RouteGroupItem values by from name, then by stop count ascending, then by to name.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import java.util.Comparator;

import model.RouteGroupItem;

class RouteStopCountOrderComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        RouteGroupItem a = (RouteGroupItem) left;
        RouteGroupItem b = (RouteGroupItem) right;
        int nameSort = a.getFromName().compareTo(b.getFromName());
        int stopCountSort = a.getStops().size() - b.getStops().size();
        int toNameCompare = a.getToName().compareTo(b.getToName());

        // Example: equal from names with 5 and 3 stops return 2, which places the 3-stop route
        // first.
        return (nameSort == 0) ? (stopCountSort == 0 ? toNameCompare : stopCountSort) : nameSort;
    }

    RouteStopCountOrderComparator(SearchBus2 bus) {}
}
