/*
 * Inflates the tab_pager layout and binds its TabLayout and ViewPager to final fields. inflate
 * checks both IDs in order and either returns the binding or throws an exception naming the first
 * one it could not find. getRoot returns the top LinearLayout for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class TabPagerBinding {
  /**
   * Detached top view of tab_pager, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private TabPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so no container receives it here.
    View rootView = inflater.inflate(R.layout.tab_pager, null, false);
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // tabLayout is checked first, so if both views are absent, the message names tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires tab_pager's top element to be a LinearLayout.
      return new TabPagerBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // id is the ID whose lookup returned null, either tabLayout or viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
