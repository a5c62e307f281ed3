package app.altevio.ui;

import android.widget.ExpandableListView;

/**
 * Keeps at most one group expanded, because expanding a group collapses the previously expanded
 * one.
 */
class LocalGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
final LocalHomeFragment fragment;
int selectedGroup;
LocalGroupExpandListener(LocalHomeFragment localHomeFragment){
        fragment = localHomeFragment;
        // -1 means no group has been expanded yet.
        selectedGroup = -1;
        }
@Override
public void onGroupExpand(int groupPosition) {
        if (groupPosition != selectedGroup) {
        fragment.binding.expandableList.collapseGroup(selectedGroup);
        }
        selectedGroup = groupPosition;
        }
        }
