/*
 * Remembers the position of the group last opened in the tab 4 list, starting at -1 before any
 * group has opened.
 */
package app.altevio.ui;

import android.widget.ExpandableListView;

// Keeps only one group expanded at a time.
class GroupExpandTab4 implements ExpandableListView.OnGroupExpandListener {
    int lastGroup;
    final AdapterSetupTab4 owner;


    GroupExpandTab4(AdapterSetupTab4 setupTab4) {
        this.owner = setupTab4;
        this.lastGroup = -1;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Re-expanding the same group collapses nothing. On the first expansion, collapseGroup
        // receives -1.
        if (groupPosition != this.lastGroup) {
            this.owner.loader.fragment.binding.expandableList.collapseGroup(this.lastGroup);
        }
        this.lastGroup = groupPosition;
    }
}
