/*
 * Orders RouteGroupItem values by from name and then by via stop, using case-sensitive
 * String.compareTo on both.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import java.util.Comparator;

import model.RouteGroupItem;

class RouteNameComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        RouteGroupItem a = (RouteGroupItem) left;
        RouteGroupItem b = (RouteGroupItem) right;
        int nameSort = a.getFromName().compareTo(b.getFromName());
        int viaSort = a.getViaStop().compareTo(b.getViaStop());

        return nameSort == 0 ? viaSort : nameSort;
    }

    /**
     * The SearchBus2 argument is not stored or used.
     */
    RouteNameComparator(SearchBus2 bus) {}
}
