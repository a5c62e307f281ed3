/*
 * Collapses the previously expanded group of the station list whenever a different group expands,
 * and remembers the new one. Variant 0 finds the list through LoadTaskStarter's fragment, and any
 * other variant through ReloadClickListener's.
 */
package app.altevio.ui;

import android.widget.ExpandableListView;

class ExpandGroupListener implements ExpandableListView.OnGroupExpandListener {
    final Object owner;
    int mLastExpandedGroupPosition;
    public final int variant;

    public ExpandGroupListener(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
        // -1 marks that nothing has been expanded yet, so the first expansion passes -1 to
        // collapseGroup.
        this.mLastExpandedGroupPosition = -1;
    }

    public void onGroupExpand(int i) {
        switch (this.variant) {
            case 0:
                // Re-expanding the remembered group skips the collapse; expanding 0 and then 3
                // collapses 0 and stores 3.
                if (i != this.mLastExpandedGroupPosition) {
                    ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.binding.expandableList.collapseGroup(this.mLastExpandedGroupPosition);
                }
                this.mLastExpandedGroupPosition = i;
                return;
            default:
                if (i != this.mLastExpandedGroupPosition) {
                    ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.binding.expandableList.collapseGroup(this.mLastExpandedGroupPosition);
                }
                this.mLastExpandedGroupPosition = i;
                return;
        }
    }
}
