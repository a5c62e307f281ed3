/*
 * Loads station data from the fragment's database into its fields, then posts a SetupAdapterTask
 * to the UI thread to display it. Variant 0 belongs to a LoadTaskStarter, which runs it on a new
 * thread, and loads boarding stations with their terminating stations. Any other variant belongs
 * to a ReloadClickListener and loads line "2". The fields are assigned before the post, so the UI
 * task reads the new lists.
 */
package app.altevio.ui;

class LoadDataTask implements Runnable {
    final Object owner;
    public final int variant;

    public LoadDataTask(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    public void run() {
        switch (this.variant) {
            case 0:
                ((LoadTaskStarter) this.owner).screen.stationList = ((LoadTaskStarter) this.owner).screen.database.getBoardingStationNames();
                ((LoadTaskStarter) this.owner).screen.stationNames = ((LoadTaskStarter) this.owner).screen.database.getTerminatingStationsPerBoarding();
                ((LoadTaskStarter) this.owner).screen.groupTitles = ((LoadTaskStarter) this.owner).screen.database.getBoardingStationNamesDistinct();
                android.app.Activity activity = ((LoadTaskStarter) this.owner).screen.getActivity();
                // getActivity() returns null once the fragment is detached; the loaded fields are
                // then kept, but no UI update is posted.
                if (activity != null) {
                    activity.runOnUiThread(new SetupAdapterTask(this, 0));
                }
                return;
            default:
                ((ReloadClickListener) this.owner).fragment.groupTitles = ((ReloadClickListener) this.owner).fragment.database.getStationNamesOnLine("2");
                ((ReloadClickListener) this.owner).fragment.stationList = ((ReloadClickListener) this.owner).fragment.database.getStationNamesForLine("2");
                ((ReloadClickListener) this.owner).fragment.stationNames = ((ReloadClickListener) this.owner).fragment.database.getTerminatingStationsForLine("2");
                activity = ((ReloadClickListener) this.owner).fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new SetupAdapterTask(this, 1));
                }
                return;
        }
    }
}
