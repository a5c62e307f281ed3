/*
 * Remembers the position of the group last opened in the tab 2 list, starting at -1 before any
 * group has opened.
 */
package app.altevio.ui;

import android.widget.ExpandableListView;

// Keeps only one group expanded at a time.
class GroupExpandTab2 implements ExpandableListView.OnGroupExpandListener {
    int lastGroup;
    final AdapterSetupTab2 owner;


    GroupExpandTab2(AdapterSetupTab2 setupTab2) {
        this.owner = setupTab2;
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
