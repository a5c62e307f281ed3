/*
 * Supplies two pages whose first page is told which variant to show. The constructor stores an int
 * type, and getItem passes it to the timetable page as a string argument. The route-search page is
 * built without arguments.
 */
package app.pager;

import com.gartetro.mumbailocaltrain.R;
import app.altevio.ui.HomeFragment;
import app.altevio.ui.LocalHomeFragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TypedPagerAdapter extends FragmentPagerAdapter {

    Context context;
    /**
     * This value is sent only to LocalHomeFragment instances, as the string argument under the key
     * "type".
     */
    int type;

    public TypedPagerAdapter(FragmentManager fm, Context context, int type) {
        super(fm);
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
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
        // This default, with its arguments, is replaced for positions 0 and 1, so it is returned
        // only for an out-of-range position.
        Fragment fragment = new LocalHomeFragment();

        Bundle bundle = new Bundle();
        // String.valueOf turns a type of 2 into "2", so the receiving fragment has to read the
        // argument as a string.
        bundle.putString("type", String.valueOf(type));
        fragment.setArguments(bundle);

        if (position == 0) {
            fragment = new LocalHomeFragment();

            Bundle bundle1 = new Bundle();
            bundle1.putString("type", String.valueOf(type));
            fragment.setArguments(bundle1);
        } else if(position == 1){
            // HomeFragment gets no "type" argument.
            fragment = new HomeFragment();
        }

        return fragment;
    }
}
