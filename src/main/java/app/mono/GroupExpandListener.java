/*
 * Remembers the last expanded group of the home fragment's list and collapses it when another
 * opens.
 */
package app.mono;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final MonoHomeFragment fragment;

    /**
     * -1 means no group has been expanded yet.
     */
    int lastExpanded = -1;

    GroupExpandListener(MonoHomeFragment monoHomeFragment) {
        this.fragment = monoHomeFragment;
    }

    // Keeps only one group expanded at a time.
    @Override
    public void onGroupExpand(int groupPosition) {
        int previous = this.lastExpanded;
        // Skipped when the same group expands again, so it stays open.
        if (groupPosition != previous) {
            this.fragment.binding.expandableList.collapseGroup(previous);
        }
        this.lastExpanded = groupPosition;
    }
}
