package app.metroline2;

import com.gartetro.mumbailocaltrain.R;
import app.binding.SearchListBinding;
import app.db.MetroDbHelper;
import app.list.MetroSearchAdapter;
import app.lanvotec.MetroLanvoTec;
import app.trainlist.adapter.RouteExpandableAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import errors.ErrorReporter;

public class MetroLineTwoFragment extends Fragment {
    SearchListBinding binding;
    AdView adView;

    MetroDbHelper dbHelper;
    ArrayList stationNames;
    ArrayList stationDestinations;
    ArrayList stationArivals;
    ArrayList groupNames;
    ArrayList groupChildren;
    RouteExpandableAdapter adapter;
    /**
     * -1 selects groupNames and groupChildren in ChildClickListener; any other value selects
     * stationNames and stationDestinations.
     */
    int activeMode = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated outside the try, so the view returned below exists even when setup fails.
        binding = SearchListBinding.inflate(getLayoutInflater());

        try {
            String db_nm="mumbai_local4.db";
            dbHelper = new MetroDbHelper(getContext(), db_nm, null, 1);
            requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.Background_Colour));

            binding.frame.post(new FrameRunnable(this));
            // These start empty, and ChildClickListener reads them only when activeMode is not -1.
            stationNames=new ArrayList();
            stationDestinations=new ArrayList();
            MetroLanvoTec lanvoTec=new MetroLanvoTec(getContext(),"my_data_metro_line_2_a_to_b",null,1);
            MetroSearchAdapter recentAdapter=new MetroSearchAdapter(getActivity(),lanvoTec.getRecentStations(),"2");
            LinearLayoutManager menulayout=new LinearLayoutManager(getContext());
            menulayout.setReverseLayout(false);
            binding.recycler.setLayoutManager(menulayout);
            binding.recycler.setAdapter(recentAdapter);

            // Line id "2" selects this line's rows. groupNames and groupChildren must match in
            // length and order, because the same group position indexes both.
            groupNames=dbHelper.getLocalizedStationNames("2");
            groupChildren=dbHelper.getTerminatingStations("2");
            stationArivals=dbHelper.getStationNames("2");

            binding.searchEdit.addTextChangedListener(new SearchTextWatcher(this));


            binding.image.setOnClickListener(new ImageClickListener(this));
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                    new KeyboardLayoutListener(this));

            adapter=new RouteExpandableAdapter(getContext(),groupNames,groupChildren);
            // Cleared only after the watcher is attached and the adapter field is assigned, so any
            // watcher callback this setText fires finds the adapter.
            binding.searchEdit.setText("");
            binding.expandableList.setAdapter(adapter);


            binding.expandableList.setOnGroupExpandListener(new GroupExpandListener(this));
            binding
                    .expandableList
                    .setOnChildClickListener(
                            new ChildClickListener(this, lanvoTec)
                    );
        }  catch (Exception e) {

            // Any setup failure is reported and swallowed, and the wiring steps after it are
            // skipped, so the screen can appear without some of its listeners.
            ErrorReporter error=new ErrorReporter();
            error.report(getContext(),e,"272 metro_a_to_b line 2 clicklistner or time or parsing  error "," metro_a_to_b line 2 (fragement ) ");
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the same recents store as onCreateView, picking up pairs saved since the view
        // was created.
        MetroLanvoTec lanvoTec=new MetroLanvoTec(getContext(),"my_data_metro_line_2_a_to_b",null,1);
        MetroSearchAdapter adapter=new MetroSearchAdapter(getActivity(),lanvoTec.getRecentStations(),"2");
        LinearLayoutManager menulayout=new LinearLayoutManager(getContext());
        menulayout.setReverseLayout(false);
        binding.recycler.setLayoutManager(menulayout);
        binding.recycler.setAdapter(adapter);
    }
}
