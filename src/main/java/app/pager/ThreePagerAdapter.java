/*
 * Supplies three pages to a ViewPager. Each call to getItem builds a new fragment for its
 * position, and the titles come from string resources through the stored context. Position 2 uses
 * the fare title and builds RalbeVioLine1Fragment.
 */
package app.pager;

import com.gartetro.mumbailocaltrain.R;
import app.metro.ui.MetroAtoBFragment;
import app.metro.ui.MetroHomeFragment;
import app.ralbevio.RalbeVioLine1Fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ThreePagerAdapter extends FragmentPagerAdapter {

    Context context;

    public ThreePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position == 0){
            return context.getResources().getString(R.string.tab_metro_home);
        } else if(position == 1){
            return context.getResources().getString(R.string.tab_a_to_b);
        } else if(position == 2){
            return context.getResources().getString(R.string.tab_fare);
        }
        // Positions outside 0 to 2 get an empty title.
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        // The default is the same class as the position-0 page, so any position outside 0 to 2
        // also shows MetroHomeFragment.
        Fragment fragment = new MetroHomeFragment();

        if(position == 0){
            fragment = new MetroHomeFragment();
        }else if(position == 1){
            fragment = new MetroAtoBFragment();
        }else if(position == 2){
            fragment = new RalbeVioLine1Fragment();
        }

        return fragment;
    }
}
