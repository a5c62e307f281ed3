/*
 * Holds a query string and passes it to the search screen's filterByDay when run, so that call can
 * be handed to anything that takes a Runnable.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

class SearchQueryRunnable implements Runnable {
    final Express_Train_Search screen;
    final String query;

    SearchQueryRunnable(Express_Train_Search search, String str) {
        screen = search;
        query = str;
    }

    @Override
    public void run() {
        screen.filterByDay(query);
    }
}
