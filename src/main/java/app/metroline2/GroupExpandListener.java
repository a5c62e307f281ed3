/*
 * Keeps one group of the expandable list open at a time by collapsing the last expanded group
 * whenever a different one expands.
 */
package app.metroline2;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    /**
     * -1 means no group has been expanded yet.
     */
    int lastExpanded = -1;
    final MetroLineTwoFragment outer;

    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapse the previously expanded group
        if (groupPosition != lastExpanded) {
            this.outer.binding.expandableList.collapseGroup(lastExpanded);
        }
        lastExpanded = groupPosition;
    }

    GroupExpandListener(MetroLineTwoFragment outer) {
        this.outer = outer;
    }
}
