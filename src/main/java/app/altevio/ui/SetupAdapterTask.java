/*
 * Binds freshly loaded station lists to the fragment's expandable list on the UI thread, posted by
 * LoadDataTask with a matching variant. Variant 0 reaches the fragment through LoadDataTask's
 * LoadTaskStarter and highlights tab 0; any other variant goes through a ReloadClickListener and
 * highlights tab 2. Each path builds a new TrainExpandableAdapter over stationList and
 * stationNames, sets it and clears the search input. It then installs a ChildClickRouter and an
 * ExpandGroupListener that carry the same variant, so they follow the same owner chain back to the
 * fragment.
 */
package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

class SetupAdapterTask implements Runnable {
    /**
     * Always a LoadDataTask, whose own owner decides which fragment path applies.
     */
    final Object owner;
    /**
     * Must equal the variant of the LoadDataTask owner, since each branch casts that task's owner
     * to a fixed class.
     */
    public final int variant;

    public SetupAdapterTask(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    public void run() {
        switch (this.variant) {
            case 0:
                ((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.highlightTab(0);
                ((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.adapter = new TrainExpandableAdapter(((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.getContext(), ((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.stationList, ((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.stationNames);
                ((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.binding.expandableList.setAdapter(((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.adapter);
                ((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.binding.searchInput.setText("");
                ((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.binding.expandableList.setOnChildClickListener(new StationPickListener(this));
                ((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.binding.expandableList.setOnChildClickListener(new ChildClickRouter(this, 0));
                ((LoadTaskStarter) ((LoadDataTask) this.owner).owner).screen.binding.expandableList.setOnGroupExpandListener(new ExpandGroupListener(this, 0));
                return;
            default:
                ((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.highlightTab(2);
                ((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.adapter = new TrainExpandableAdapter(((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.getContext(), ((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.stationList, ((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.stationNames);
                ((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.binding.expandableList.setAdapter(((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.adapter);
                ((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.binding.searchInput.setText("");
                ((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.binding.expandableList.setOnChildClickListener(new ChildClickRouter(this, 1));
                ((ReloadClickListener) ((LoadDataTask) this.owner).owner).fragment.binding.expandableList.setOnGroupExpandListener(new ExpandGroupListener(this, 1));
                return;
        }
    }
}
