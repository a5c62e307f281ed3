/*
 * Collapses the previously expanded group whenever a different group of the fragment's expandable
 * list expands, so only the latest one stays open. Example: expanding group 2 and then group 4
 * calls collapseGroup(2) and records 4.
 */
package app.altevio.ui;

import android.widget.ExpandableListView;

class ExclusiveGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    /**
     * Starts at -1, meaning no group has been expanded yet under this listener.
     */
    int lastExpandedGroup;
    final Object owner;
    public final int mode;

    public ExclusiveGroupExpandListener(Object owner, int mode) {
        this.mode = mode;
        this.owner=owner;
        lastExpandedGroup = -1;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Both modes run the same steps.
        switch (mode){
            case 0:
                // Expanding the recorded group again skips the collapse.
                if (groupPosition != lastExpandedGroup) {
                    ((LoadClickListener)((LoadDataTask2)((ViewSetupTask)owner).owner).owner).fragment.binding.expandableList.collapseGroup(lastExpandedGroup);
                }
                lastExpandedGroup = groupPosition;
                break;

            default:
                if (groupPosition != lastExpandedGroup) {
                    ((LoadClickListener)((LoadDataTask2)((ViewSetupTask)owner).owner).owner).fragment.binding.expandableList.collapseGroup(lastExpandedGroup);
                }
                lastExpandedGroup = groupPosition;

        }

    }
}
