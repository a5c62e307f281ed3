package app.metroline2;

import app.binding.SearchListBinding;
import app.db.MetroDbHelper;
import app.list.MetroSearchAdapter;
import app.lanvotec.MetroLanvoTec;
import app.trainlist.adapter.RouteExpandableAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.B_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import errors.ErrorReporter;

public class MetroLineTwoFragment extends B_2 {
    /**
     * Static so the listener classes can reach the views. It is replaced on every M call, so they
     * see the most recently inflated layout.
     */
    static SearchListBinding binding;
    AdView adView;

    MetroDbHelper dbHelper;
    ArrayList stationNames;
    ArrayList stationDestinations;
    ArrayList stationArivals;
    ArrayList groupNames;
    ArrayList groupChildren;
    RouteExpandableAdapter adapter;
    /**
     * -1 makes ChildClickListener read groupNames and groupChildren. Other values make it read
     * stationNames and stationDestinations.
     */
    int activeMode = -1;

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
    }
    @Override
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated outside the try so a view is still returned when any setup step below throws.
        binding = SearchListBinding.inflate(t());

        try {
            String db_nm="mumbai_local4.db";
            dbHelper = new MetroDbHelper(k(), db_nm, null, 1);
            m0().getWindow().setStatusBarColor(A().getColor(2131099649));

            binding.frame.post(new FrameRunnable(this));
            stationNames=new ArrayList();
            stationDestinations=new ArrayList();
            // This store name must match the one used in S, or the two recent lists would differ.
            MetroLanvoTec lanvoTec=new MetroLanvoTec(k(),"my_data_metro_line_2_a_to_b",null,1);
            MetroSearchAdapter recentAdapter=new MetroSearchAdapter(g(),lanvoTec.getRecentStations(),"2");
            LinearLayoutManager menulayout=new LinearLayoutManager(k());
            menulayout.x1(false);
            binding.recycler.v0(menulayout);
            binding.recycler.r0(recentAdapter);

            // All lists are loaded for line "2". groupNames and groupChildren must line up index
            // by index, since clicks read both with one group position.
            groupNames=dbHelper.getLocalizedStationNames("2");
            groupChildren=dbHelper.getTerminatingStations("2");
            stationArivals=dbHelper.getStationNames("2");

            binding.searchEdit.addTextChangedListener(new SearchTextWatcher(this));


            binding.image.setOnClickListener(new ImageClickListener(this));
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                    new KeyboardLayoutListener(this));

            adapter=new RouteExpandableAdapter(k(),groupNames,groupChildren);
            binding.searchEdit.setText("");
            binding.expandableList.setAdapter(adapter);


            binding.expandableList.setOnGroupExpandListener(new GroupExpandListener(this));
            binding
                    .expandableList
                    .setOnChildClickListener(
                            new ChildClickListener(this, lanvoTec)
                    );
        }  catch (Exception e) {

            ErrorReporter error=new ErrorReporter();
            error.report(k(),e,"272 metro_a_to_b line 2 clicklistner or time or parsing  error "," metro_a_to_b line 2 (fragement ) ");
        }

        return binding.getRoot();
    }

    @Override
    public void S() {
        super.S();
        MetroLanvoTec lanvoTec=new MetroLanvoTec(k(),"my_data_metro_line_2_a_to_b",null,1);
        MetroSearchAdapter adapter=new MetroSearchAdapter(g(),lanvoTec.getRecentStations(),"2");
        LinearLayoutManager menulayout=new LinearLayoutManager(k());
        menulayout.x1(false);
        binding.recycler.v0(menulayout);
        binding.recycler.r0(adapter);
    }
}
