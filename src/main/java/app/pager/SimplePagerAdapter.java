/*
 * Supplies two pages, InfoFragment and DetailFragment, and titles them from resource ids through
 * the stored context.
 */
package app.pager;

import app.info.InfoFragment;
import app.detail.DetailFragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SimplePagerAdapter extends FragmentPagerAdapter {

    Context context;

    public SimplePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title starts as the position-0 string, so any position other than 0 or 1 reuses that
        // title.
        String title = context.getResources().getString(2131886368);

        if(position == 0){
            title = context.getResources().getString(2131886368);
        }
        else if(position == 1){
            title = context.getResources().getString(2131886125);
        }

        return title;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 1 gets DetailFragment; every other position, including out-of-range ones,
        // gets InfoFragment.
        if(position == 1){
            return new DetailFragment();
        }

        return new InfoFragment();
    }
}
