/*
 * Keeps one group of the fragment's expandable list open: when a different group expands, the one
 * opened before is collapsed. The fragment is reached by casting the holder's owner to
 * LoadLocalDataTask, so the holder must have been created by one.
 */
package app.altevio.ui;

class ChildGroupExpandListener implements android.widget.ExpandableListView.OnGroupExpandListener{
final DataLoadTask holder;
int selectedGroup;
ChildGroupExpandListener(DataLoadTask holder){
        this.holder = holder;
        // -1 means no group has been expanded yet, so the first expand passes -1 to collapseGroup.
        selectedGroup = -1;
        }
public void onGroupExpand(int groupPosition) {
        if (groupPosition != selectedGroup) {
        ((LoadLocalDataTask)holder.owner).owner.fragment.binding.expandableList.collapseGroup(selectedGroup);
        }
        selectedGroup = groupPosition;
        }

        }
