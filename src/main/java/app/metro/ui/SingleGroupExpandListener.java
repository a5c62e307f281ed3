/*
 * Keeps at most one station group expanded: expanding a group collapses the one that was expanded
 * before it.
 */
package app.metro.ui;

import android.widget.ExpandableListView;

class SingleGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    /**
     * Starts at -1, so the first expansion passes -1 to collapseGroup.
     */
    int previousGroup = -1;
    final MetroHomeFragment fragment;

    SingleGroupExpandListener(MetroHomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onGroupExpand(int groupPosition) {

        if (groupPosition != previousGroup)
            this.fragment.binding.expandableList.collapseGroup(previousGroup);
        previousGroup = groupPosition;
    }




}
