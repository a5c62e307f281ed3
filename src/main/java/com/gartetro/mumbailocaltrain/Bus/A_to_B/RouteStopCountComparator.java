/*
 * Orders RouteGroupItem values by to name, then by stop count ascending, then by from name, with
 * case-sensitive string comparisons.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import java.util.Comparator;

import model.RouteGroupItem;

class RouteStopCountComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        RouteGroupItem a = (RouteGroupItem) left;
        RouteGroupItem b = (RouteGroupItem) right;
        int nameSort = a.getFromName().compareTo(b.getFromName());
        // Both sizes are non-negative, so the difference cannot overflow. Example: 3 stops against
        // 5 gives -2, so the shorter route sorts first.
        int stopCountSort = a.getStops().size() - b.getStops().size();
        int toNameCompare = a.getToName().compareTo(b.getToName());

        return (toNameCompare == 0) ? (stopCountSort != 0 ? stopCountSort : nameSort) : toNameCompare;
    }

    RouteStopCountComparator(SearchBus2 bus) {}
}
