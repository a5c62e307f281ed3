package app.metroline2;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    /**
     * Position of the currently open group. It stays -1 until the first expand, and keeps at most
     * one group open.
     */
    int lastExpanded = -1;

    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapse the previously expanded group
        if (groupPosition != lastExpanded) {
            MetroLineTwoFragment.binding.expandableList.collapseGroup(lastExpanded);
        }
        lastExpanded = groupPosition;
    }

    GroupExpandListener(MetroLineTwoFragment outer) {

    }
}
