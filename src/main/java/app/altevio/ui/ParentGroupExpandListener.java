/*
 * Collapses the previously expanded group when another one expands, so only one stays open. It
 * reaches the fragment by casting its ListSetupTask holder's owner's owner to
 * RefreshClickListener, so that chain must end in one.
 */
package app.altevio.ui;

import android.widget.ExpandableListView;

class ParentGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
final ListSetupTask holder;
int selectedGroup;
ParentGroupExpandListener(ListSetupTask t) {
        this.holder = t;
        selectedGroup = -1;
        }
@Override
public void onGroupExpand(int groupPosition) {
        if (groupPosition != selectedGroup) {
        ((RefreshClickListener)holder.owner.owner).fragment.binding.expandableList.collapseGroup(selectedGroup);
        }
        selectedGroup = groupPosition;
        }
        }
