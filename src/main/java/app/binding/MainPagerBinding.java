/*
 * Inflates the main_pager layout and binds its root, a BottomNavigationView and a ViewPager.
 * Inflate throws on whichever of the two required IDs it cannot find first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class MainPagerBinding {
    private final LinearLayout rootView;

    public final BottomNavigationView bottomNavigationView;

    /**
     * Holds the ViewPager found under R.id.viewPage.
     */
    public final ViewPager viewPager;

    private MainPagerBinding(LinearLayout rootView,
            BottomNavigationView bottomNavigationView, ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each call inflates a new tree with no parent, and the caller attaches getRoot. The
     * navigation view is checked before the pager, so if both are missing, the error names
     * bottom_navigation_view.
     */
    public static MainPagerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.main_pager, null, false);
        int id;
        missingId: {
            id = R.id.bottom_navigation_view;
            BottomNavigationView bottomNavigationView = ViewFinder.findChildViewById(root, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.viewPage;
            ViewPager viewPager = ViewFinder.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new MainPagerBinding((LinearLayout) root, bottomNavigationView, viewPager);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
