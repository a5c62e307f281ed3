/*
 * Sets how wide each search result is in the grid: a RouteGroupItem fills a whole row and anything
 * else takes one cell.
 */
package app.transit;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final SearchResultAdapter adapter;
    final GridLayoutManager manager;

    GridSpanLookup(SearchResultAdapter searchResultAdapter, GridLayoutManager gridLayoutManager) {
        this.adapter = searchResultAdapter;
        this.manager = gridLayoutManager;
    }

    /**
     * Example: with a span count of 2, a group item at index 0 takes both cells, so the next item
     * starts a new row.
     */
    @Override // GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int i) {
        // Group items take manager.getSpanCount() spans; other items take one.
        return SearchResultAdapter.isGroupItem(adapter, i) ? manager.getSpanCount() : 1;
    }
}
