/*
 * Inflates the activity_bus_route_stop layout and exposes its header frame, logo image, toolbar,
 * two recycler views and search EditText as public final fields. inflate checks nine required
 * children in a fixed order, ending with the search input, and builds the binding only when every
 * one is found. The first missing child makes it throw a NullPointerException that names the id.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;

public final class SearchToolbarBinding {
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final EditText searchInput;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView logoImage;
    /**
     * Holds the RecyclerView found at R.id.recycler_primary.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the RecyclerView found at R.id.recycler_secondary.
     */
    @NonNull
    public final RecyclerView secondaryRecyclerView;
    @NonNull
    public final Toolbar toolbar;



    /**
     * The two RecyclerView parameters share a type, so swapping primaryRecyclerView and
     * secondaryRecyclerView here or at the call compiles but binds each field to the other list.
     */
    private SearchToolbarBinding(@NonNull LinearLayout rootView,
                                    @NonNull FrameLayout headerContainer,
                                    @NonNull CardView cardSearchInput,
                                    @NonNull ImageView logoImage,
                                    @NonNull LinearLayout appBarLayout,
                                    @NonNull Toolbar toolbar,
                                    @NonNull RecyclerView primaryRecyclerView,
                                    @NonNull RecyclerView secondaryRecyclerView,
                                    @NonNull ScrollView secondaryScrollView,
                                    @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.logoImage = logoImage;
        this.recyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree; the caller attaches
        // getRootView() itself.
        View root = inflater.inflate(R.layout.activity_bus_route_stop, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = R.id.ad_container;
        // A null result marks ad_container as absent and drops through to the throw at the end; a
        // view of another class at this id makes the cast throw ClassCastException instead.
        FrameLayout headerContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
        if (headerContainer != null) {
            id = R.id.search_card;
            // search_card, app_bar_layout and scroll_secondary must exist for inflate to succeed,
            // although no field holds them.
            CardView cardSearchInput = (CardView) ViewFinder.findChildViewById(root, id);
            if (cardSearchInput != null) {
                id = R.id.logo_image;
                ImageView logoImage = (ImageView) ViewFinder.findChildViewById(root, id);
                if (logoImage != null) {
                    id = R.id.app_bar_layout;
                    LinearLayout appBarLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                    if (appBarLayout != null) {
                        // toolbar_bus_stops and recycler_primary are also the only two ids that
                        // ToolbarListBinding2 requires.
                        id = R.id.toolbar_bus_stops;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
                        if (toolbar != null) {
                            id = R.id.recycler_primary;
                            RecyclerView primaryRecyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);
                            if (primaryRecyclerView != null) {
                                id = R.id.recycler_secondary;
                                RecyclerView secondaryRecyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);
                                if (secondaryRecyclerView != null) {
                                    id = R.id.scroll_secondary;
                                    ScrollView secondaryScrollView = (ScrollView) ViewFinder.findChildViewById(root, id);
                                    if (secondaryScrollView != null) {
                                        id = R.id.edit_search_input;
                                        // The search input is the last lookup, so an absent
                                        // edit_search_input is reported only after all eight
                                        // earlier views were found.
                                        EditText searchInput = (EditText) ViewFinder.findChildViewById(root, id);
                                        if (searchInput != null) {
                                            // Casting root requires the layout's top element to be
                                            // a LinearLayout; any other class throws
                                            // ClassCastException here.
                                            return new SearchToolbarBinding((LinearLayout) root,
                                                    headerContainer,
                                                    cardSearchInput,
                                                    logoImage,
                                                    appBarLayout,
                                                    toolbar,
                                                    primaryRecyclerView,
                                                    secondaryRecyclerView,
                                                    secondaryScrollView,
                                                    searchInput);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the first id whose lookup returned null. If toolbar_bus_stops is missing, id was
        // set just before that lookup and the message names it, while recycler_primary and the ids
        // after it are skipped.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
