/*
 * Keeps one group open in the list that PopulateAdapterTask sets up. Each run of that task
 * installs a new instance, so selectedGroup restarts at -1 whenever the adapter is replaced.
 */
package app.altevio.ui;

import android.widget.ExpandableListView;

class NestedGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
final PopulateAdapterTask holder;
int selectedGroup;
NestedGroupExpandListener(PopulateAdapterTask t) {
        this.holder = t;
        selectedGroup = -1;
        }
@Override
public void onGroupExpand(int groupPosition) {
        if (groupPosition != selectedGroup) {
        holder.owner.owner.fragment.binding.expandableList.collapseGroup(selectedGroup);
        }
        selectedGroup = groupPosition;
        }
        }
