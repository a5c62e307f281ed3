/*
 * Hosts a tabbed station browser made of a recycler of recent stations, a search field, an
 * expandable list of stations with their destinations, and a row of tab cards. onCreateView
 * inflates the binding, opens the train database, starts one background loader chosen by the
 * "type" argument, and hands each card a click listener that holds this fragment. Background tasks
 * such as LoadDataTask2 overwrite the shared list fields here. UI-thread tasks then build a
 * TrainExpandableAdapter from stationList and stationNames and call highlightTab for the matching
 * card. Setup failures are reported through ErrorReporter instead of being thrown.
 */
package app.altevio.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

import app.binding.TimetableBinding;
import app.list.FromLocalAdapter;
import loading.LoadingHelper;
import app.lanvotec.RecentDataDbHelper;
import app.timetable.adapter.TrainExpandableAdapter;
import app.train.database.TrainDatabaseHelper;
import errors.ErrorReporter;

/**
 * Fragment showing the stations of the selected local train line in an expandable list,
 * loaded from the local database, with a search field.
 */
public class LocalHomeFragment extends Fragment {
    /**
     * Set in onAttach; the code in this class reads getContext() instead.
     */
    Context context;
    AdView adView;
    /**
     * Assigned in onCreateView. All view access in this fragment and its helper tasks goes through
     * it, so nothing may touch it before onCreateView runs.
     */
    TimetableBinding binding;
    /**
     * Opened in onCreateView. LoadDataTask2 queries it from a background thread.
     */
    TrainDatabaseHelper database;
    /**
     * Alternate group list, parallel to altStationNames. StationChildClickListener reads it
     * instead of stationList whenever selectedIndex is not -1.
     */
    ArrayList<String> altStationList= new ArrayList<>();
    /**
     * Alternate child labels, where altStationNames.get(g)[c] is child c of group g. These are
     * used in place of stationNames whenever selectedIndex is not -1.
     */
    ArrayList<String[]> altStationNames= new ArrayList<>();
    /**
     * Refilled by LoadDataTask2, but the adapters built in ViewSetupTask and ListSetupTask take
     * only stationList and stationNames.
     */
    ArrayList<String> groupTitles = new ArrayList<>();
    /**
     * Per-group child labels, where stationNames.get(g)[c] is the label of child c under group g.
     * A label equal to the pick_multiple string opens the multi-pick screen instead of the
     * timetable viewer.
     */
    ArrayList<String[]> stationNames = new ArrayList<>();
    /**
     * Group stations, parallel to stationNames. stationList.get(g) is sent as the origin station
     * whenever any child of group g is tapped.
     */
    ArrayList<String> stationList = new ArrayList<>();
    /**
     * Replaced rather than updated on each load, because ViewSetupTask and ListSetupTask each
     * build a new adapter and set it on the list.
     */
    TrainExpandableAdapter adapter;
    /**
     * A value of -1 means the primary lists are in use; any other value makes
     * StationChildClickListener read the alt lists. onCreateView resets it to -1.
     */
    int selectedIndex=-1;
    public static final int defaultType=0;


    public LocalHomeFragment() {
    }

    /**
     * Inflates the layout and wires up its views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The helper is shown before setup and hidden on both the success path and the catch path,
        // so an exception does not leave the loading indicator up.
        LoadingHelper loadingHelper=new LoadingHelper(getContext(),requireActivity());

        try {
            loadingHelper.show();
            binding = TimetableBinding.inflate(getLayoutInflater());
            // Recent stations come from a separate database. getAllStations returns an array of
            // lists, which is passed straight to FromLocalAdapter.
            ArrayList fromSecond[] = new RecentDataDbHelper(getContext(), "my_data", null, 1).getAllStations();
            FromLocalAdapter fromLocalAdapter = new FromLocalAdapter(requireActivity(), fromSecond);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the layout is not
            // reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), 1, false);

             // Posting to the header view defers AdLoader until the view is attached, rather than
             // running it inside onCreateView.
             binding.headerContainer.post(new AdLoader(this));

            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(fromLocalAdapter);
            binding.image.setOnClickListener(new ClearSearchListener(this));

            // This runs on every global layout pass of the root view, with this fragment as the
            // listener's owner.
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));

            // Opened before loadForType starts a loader thread and before any card listener
            // exists, since LoadDataTask2, started from a card tap, reads it off the UI thread.
            database = new TrainDatabaseHelper(getContext(), "mumbai_local4.db", null, 1);
            // The alt lists start empty and selectedIndex starts at -1, so the first child tap
            // reads the primary lists.
            altStationList = new ArrayList();
            altStationNames = new ArrayList();
            selectedIndex=-1;
            // A missing arguments Bundle throws here. The catch below reports the exception and
            // skips the rest of setup, including every card listener.
            String type= getArguments().getString("type");
            loadForType(type);
            // This is the initial expand behaviour. Later card loads replace it: ViewSetupTask
            // installs ExclusiveGroupExpandListener and ListSetupTask installs
            // ParentGroupExpandListener.
            binding.expandableList.setOnGroupExpandListener(new LocalGroupExpandListener(this));

            binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
            // cardFirst loads in mode 1, which ends in highlightTab(0), and cardSixth loads in
            // mode 0, which ends in highlightTab(5). Both routes go through LoadDataTask2 and
            // ViewSetupTask.
            binding.cardFirst.setOnClickListener(new LoadClickListener(this, 1));
            binding.cardSecond.setOnClickListener(new LoadLocalDataClickListener(this));
            binding.cardSeventh.setOnClickListener(new ReloadClickListener(this));
            // cardThird goes through RefreshClickListener and ScreenSetupTask in mode 1, and
            // ListSetupTask highlights tab 3.
            binding.cardThird.setOnClickListener(new RefreshClickListener(this));
            binding.cardFifth.setOnClickListener(new FetchClickListener(this));
            binding.cardSixth.setOnClickListener(new LoadClickListener(this, 0));
            binding.cardFourth.setOnClickListener(new LoadClickListener2(this));
            loadingHelper.hide();

        }catch(Exception e){
            // Only the message is printed here; the full exception goes to ErrorReporter on the
            // next line.
            System.out.println("ERRORRRRRRR");
            System.out.println(e.getMessage());
            new ErrorReporter().report(getContext(),e, "home (From) Local ", "Local_home  ( from fragement local)");
            loadingHelper.hide();
        }

        return binding.getRoot();
    }

    /**
     * Rebuilds the recent-stations adapter from the database on every resume, so the recycler
     * shows the database's current contents after returning to this screen. This relies on binding
     * having been set by onCreateView.
     */
    @Override
    public void onResume(){
        super.onResume();
        ArrayList fromSecond[] = new RecentDataDbHelper(getContext(), "my_data", null, 1).getAllStations();
        FromLocalAdapter fromLocalAdapter = new FromLocalAdapter(requireActivity(), fromSecond);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), 1, false);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(fromLocalAdapter);


    }

    /**
     * Starts one loader thread when type is "0" through "6". The strings are distinct, so each
     * value matches at most one branch, and any other value starts nothing. A null type makes
     * equals throw, and the catch reports it.
     */
    private void loadForType(String type) {
        try {


            // Example: type "3" fails the first three checks and starts DataLoaderTab3 on a new
            // thread; the later checks still run but cannot match.
            if(type.equals("0")){
                new Thread(new LoadTaskStarter(this)).start();

            }
            if(type.equals("1")){
                new Thread(new ScreenLoadTask(this)).start();
            }
            if(type.equals("2")){
                new Thread(new DataLoaderTab2(this)).start();
            }
            if(type.equals("3")){
                new Thread(new DataLoaderTab3(this)).start();
            }
            if(type.equals("4")){
                new Thread(new DataLoaderTab4(this)).start();
            }
            if(type.equals("5")){
                new Thread(new DataLoaderTab5(this)).start();
            }
            if(type.equals("6")){
                new Thread(new DataLoaderTab6(this)).start();
            }

        }catch (Exception e){
            new ErrorReporter().report(getContext(), e, "home (From) Local ", "Local_home  ( from fragement local)");
        }

    }
    /**
     * Highlights the tab with the given index and greys out the others.
     */
    public void highlightTab(int second){


        // Every branch sets all fourteen text views, blue for one pair and gray for the rest, so
        // only one tab is highlighted afterwards. Values outside 0 to 6 leave every color
        // unchanged.
        try{
            // Index 0 marks the textFirst pair. ViewSetupTask selects it in mode 1, after a
            // cardFirst tap.
            if(second==0){

                binding.textFirst.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textFirstSimple.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textSecond.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecondSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

                binding.textEighth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textNinthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThird.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThirdSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSixth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSeventhSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

            }
            // Index 1 marks the textSecond pair.
            if(second==1){
                binding.textFirst.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFirstSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecond.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textSecondSimple.setTextColor(getContext().getResources().getColor(R.color.blue_text));

                binding.textEighth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textNinthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThird.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThirdSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSixth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSeventhSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

            }
            // Index 2 pairs textEighth with textNinthSimple, so the two view names do not share a
            // number.
            if(second==2){
                binding.textFirst.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFirstSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecond.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecondSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

                binding.textEighth.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textNinthSimple.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textThird.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThirdSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSixth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSeventhSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

            }
            // Index 3 marks the textThird pair, which ListSetupTask selects.
            if(second==3){
                binding.textFirst.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFirstSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecond.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecondSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

                binding.textEighth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textNinthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThird.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textThirdSimple.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textFifth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSixth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSeventhSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

            }
            // Index 4 marks the textFifth pair.
            if(second==4){
                binding.textFirst.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFirstSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecond.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecondSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

                binding.textEighth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textNinthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThird.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThirdSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifth.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textFifthSimple.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textSixth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSeventhSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

            }
            // Index 5 pairs textSixth with textSeventhSimple. ViewSetupTask selects it in mode 0,
            // after a cardSixth tap.
            if(second==5){
                binding.textFirst.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFirstSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecond.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecondSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

                binding.textEighth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textNinthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThird.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThirdSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSixth.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textSeventhSimple.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textFourth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

            }
            // Index 6 marks the textFourth pair.
            if(second==6){
                binding.textFirst.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFirstSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecond.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSecondSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));

                binding.textEighth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textNinthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThird.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textThirdSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFifthSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSixth.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textSeventhSimple.setTextColor(getContext().getResources().getColor(R.color.gray_text));
                binding.textFourth.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                binding.textFourthSimple.setTextColor(getContext().getResources().getColor(R.color.blue_text));

            }
        }catch (Exception e){
            // getContext() returns null once the fragment is detached. The exception that follows
            // is reported here instead of propagating to the caller.
            new ErrorReporter().report(getContext(), e, "home (From) Local ", "Local_home  ( from fragement local)");
        }
    }
    /**
     * Stores the attaching context in the context field after the required super call.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;

    }


}
