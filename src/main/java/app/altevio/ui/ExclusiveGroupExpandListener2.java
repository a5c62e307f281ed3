/*
 * Group-expand callback that AdapterSetupTask installs on the home fragment's expandable list.
 */
package app.altevio.ui;

import android.widget.ExpandableListView;

// Collapses the previously expanded group so only one group stays open.
class ExclusiveGroupExpandListener2 implements ExpandableListView.OnGroupExpandListener {

    /**
     * Stays at -1 until the first expansion, meaning no group has been recorded yet.
     */
    int lastExpandedGroup;
    final AdapterSetupTask owner;

    ExclusiveGroupExpandListener2(AdapterSetupTask adapterSetupTask) {
        this.owner = adapterSetupTask;
        this.lastExpandedGroup = -1;
    }

    @Override
    public void onGroupExpand(int i) {
        // Expanding the recorded group itself skips the collapse, so that group is not closed
        // right after opening.
        if (i != this.lastExpandedGroup) {
            ((LoadClickListener2) owner.owner.owner).screen.binding.expandableList.collapseGroup(this.lastExpandedGroup);
        }
        this.lastExpandedGroup = i;
    }
}
