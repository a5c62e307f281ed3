/*
 * Routes a tap on a station child row to the next screen. Each branch reads the tapped label from
 * a per-group String array. If the label equals the myAtoB string resource, it opens
 * PickFromStation_pass with the group's station as "from". Otherwise it opens
 * From_Local_Train_Viewer with the group's station and the tapped label. The variant chosen at
 * construction decides which host holds the data, and that host's selectedIndex decides whether
 * the main or the alternate station lists are read; every path starts an activity and returns
 * true.
 */
package app.altevio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;
import com.gartetro.mumbailocaltrain.R;

class ChildClickRouter implements ExpandableListView.OnChildClickListener {

   /**
    * A value of 0 reaches the host through a LoadTaskStarter's screen, and any other value reaches
    * it through a ReloadClickListener's fragment. If the variant does not match the owner chain,
    * the first cast fails with ClassCastException.
    */
   public final int variant;
   /**
    * Expected to be a SetupAdapterTask; its owner is a LoadDataTask, and that task's owner is the
    * starter or listener cast in onChildClick.
    */
   final Object owner;

   public ChildClickRouter(Object owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
      Intent intent;
      // Both cases make the same four-way choice; only the object the data is read from differs.
      switch (this.variant) {
         case 0:
         // A value of -1 selects stationList and stationNames; any other value selects
         // altStationList and altStationNames, and groupPosition and childPosition index the
         // chosen pair the same way.
         if (((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.selectedIndex == -1) {
            // stationNames holds one String array per group, so the label is
            // stationNames.get(groupPosition)[childPosition]. For example, group 2, child 1 reads
            // the second entry of the third array, and a position past either end throws.
            if (((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.stationNames.get(groupPosition)[childPosition].equals(((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.getResources().getString(R.string.myAtoB))) {
               intent = new Intent(((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.getContext(), PickFromStation_pass.class);
               // Every intent in this class gets the same fixed flag value before it is started
               // from the host.
               intent.setFlags(268435456);
                  intent.putExtra("from", ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.stationList.get(groupPosition));
               ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.startActivity(intent);
               // Returning true marks the click as handled by this listener.
               return true;
            }

            // A label other than myAtoB is treated as a destination: the viewer gets "main_C" set
            // to "y", the group's station as "from_local_station" and the tapped label as
            // "ter_sta".
            intent = new Intent(((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.getContext(), From_Local_Train_Viewer.class);
            intent.setFlags(268435456);
            intent.putExtra("main_C", "y");
               intent.putExtra("from_local_station", ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.stationList.get(groupPosition));
               intent.putExtra("ter_sta", ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.stationNames.get(groupPosition)[childPosition]);
            ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.startActivity(intent);
            return true;
         }

         // Same test as above but against the alternate lists, so the group and child positions
         // must match altStationNames rather than stationNames.
         if (((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.altStationNames.get(groupPosition)[childPosition].equals(((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.getResources().getString(R.string.myAtoB))) {
            intent = new Intent(((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.getContext(), PickFromStation_pass.class);
            intent.setFlags(268435456);
               intent.putExtra("from", ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.altStationList.get(groupPosition));
            ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.startActivity(intent);
            return true;
         }

            intent = new Intent(((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.getContext(), From_Local_Train_Viewer.class);
            intent.setFlags(268435456);
            intent.putExtra("main_C", "y");
            intent.putExtra("from_local_station", ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.altStationList.get(groupPosition));
            intent.putExtra("ter_sta", ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.altStationNames.get(groupPosition)[childPosition]);
            ((LoadTaskStarter) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).screen.startActivity(intent);
            return true;

         default:
            // Mirror of case 0 with the data read from a ReloadClickListener's fragment; the
            // selectedIndex rule and the extra keys are identical.
            if (((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.selectedIndex == -1) {
               if (((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.stationNames.get(groupPosition)[childPosition].equals(((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.getResources().getString(R.string.myAtoB))) {
                  intent = new Intent(((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.getContext(), PickFromStation_pass.class);
                  intent.setFlags(268435456);
                  intent.putExtra("from", ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.stationList.get(groupPosition));
                  ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.startActivity(intent);
                  return true;
               }

               intent = new Intent(((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.getContext(), From_Local_Train_Viewer.class);
               intent.setFlags(268435456);
               intent.putExtra("main_C", "y");
                  intent.putExtra("from_local_station", ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.stationList.get(groupPosition));
                  intent.putExtra("ter_sta", ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.stationNames.get(groupPosition)[childPosition]);
               ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.startActivity(intent);
               return true;
            }

            // Alternate-list branch for the fragment, taken when its selectedIndex is not -1.
            if (((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.altStationNames.get(groupPosition)[childPosition].equals(((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.getResources().getString(R.string.myAtoB))) {
               intent = new Intent(((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.getContext(), PickFromStation_pass.class);
               intent.setFlags(268435456);
               intent.putExtra("from", ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.altStationList.get(groupPosition));
               ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.startActivity(intent);
               return true;
            }

            // Opens the viewer with the alternate group station and the tapped label; reached only
            // when that label is not myAtoB.
            intent = new Intent(((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.getContext(), From_Local_Train_Viewer.class);
            intent.setFlags(268435456);
            intent.putExtra("main_C", "y");
               intent.putExtra("from_local_station", ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.altStationList.get(groupPosition));
               intent.putExtra("ter_sta", ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.altStationNames.get(groupPosition)[childPosition]);
            ((ReloadClickListener) ((LoadDataTask) ((SetupAdapterTask) this.owner).owner).owner).fragment.startActivity(intent);
            return true;
         }
   }
}
