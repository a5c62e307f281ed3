/*
 * Collapses the previously expanded group of the LocalHomeFragment's list, reached via
 * ScreenSetupTask and ScreenLoadTask, whenever a different group expands; lastGroup tracks that
 * group and starts at -1.
 */
package app.altevio.ui;

import android.widget.ExpandableListView;

class GroupExpandHandler implements ExpandableListView.OnGroupExpandListener {
    int lastGroup;
    final ScreenSetupTask owner;

    GroupExpandHandler(ScreenSetupTask screenSetupTask) {
        this.owner = screenSetupTask;
        this.lastGroup = -1;
    }

    public void onGroupExpand(int i) {
        if (i != this.lastGroup) {
            ((ScreenLoadTask) this.owner.owner).fragment.binding.expandableList.collapseGroup(this.lastGroup);
        }
        this.lastGroup = i;
    }
}
