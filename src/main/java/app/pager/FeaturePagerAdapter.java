/*
 * Supplies a fixed set of three pages to a ViewPager. getCount limits the positions to 0 through
 * 2, getPageTitle maps each position to a string resource, and getItem builds a new fragment for
 * that position. The stored context is used only to look up those resources.
 */
package app.pager;

import com.gartetro.mumbailocaltrain.R;
import app.metro.ui.MetroHomeFragment;

import app.mono.MonoFareFragment;
import app.mono.MonoHomeFragment;
import app.mono.MonoSearchFragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FeaturePagerAdapter extends FragmentPagerAdapter {

    Context context;

    public FeaturePagerAdapter(FragmentManager fm, Context context) {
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
            return context.getResources().getString(R.string.tab_timetable);
        } else if(position == 1){
            return context.getResources().getString(R.string.tab_a_to_b);
        } else if(position == 2){
            return context.getResources().getString(R.string.tab_fare);
        }
        // A position outside 0 to 2 gets an empty title instead of an exception.
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        // This default is replaced for positions 0 to 2, so it is returned only for a position
        // outside getCount.
        Fragment fragment = new MetroHomeFragment();

        if(position == 0){
            fragment = new MonoHomeFragment();
        }else if(position == 1){
            fragment = new MonoSearchFragment();
        }else if(position == 2){
            fragment = new MonoFareFragment();
        }

        return fragment;
    }
}
