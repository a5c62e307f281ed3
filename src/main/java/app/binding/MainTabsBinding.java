/*
 * Inflates the main tabbed layout and binds its tab strip and view pager into final public fields.
 * inflate looks both up in order and returns the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class MainTabsBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  private MainTabsBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainTabsBinding inflate(LayoutInflater inflater) {
    // The root is inflated detached; the caller attaches getRoot() where it should appear.
    View rootView = inflater.inflate(R.layout.activity_main_tabs, null, false);
    int id;
    // Each missing view breaks out with its id so the error can name it.
    missingId: {
      id = R.id.tab_layout2;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, R.id.tab_layout2);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, R.id.view_pager2);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with both views non-null; the cast needs a LinearLayout at the layout's root.
      return new MainTabsBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
