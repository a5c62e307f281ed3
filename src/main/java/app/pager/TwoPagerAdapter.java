/*
 * Supplies two pages: a timetable page backed by MetroLineTwoFragment and a route-search page
 * backed by ReportFragment. Titles are read from string resources through the stored context.
 */
package app.pager;

import com.gartetro.mumbailocaltrain.R;
import app.metro.ui.MetroHomeFragment;

import app.metroline2.MetroLineTwoFragment;
import app.metroline2.ReportFragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TwoPagerAdapter extends FragmentPagerAdapter {

    Context context;

    public TwoPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The switch has no default, so any position other than 0 or 1 falls through to the empty
        // title.
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.tab_timetable);
            case 1:
                return context.getResources().getString(R.string.tab_route_search);
        }
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        // This default is kept only for positions other than 0 and 1.
        Fragment fragment = new MetroHomeFragment();

        if (position == 0) {
            fragment = new MetroLineTwoFragment();
        } else if (position == 1) {
            fragment = new ReportFragment();
        }

        return fragment;
    }
}
