/*
 * Inflates the fragment_mono_home layout and exposes seven of its views as public final fields,
 * including a search EditText, an ExpandableListView, a RecyclerView and a ScrollView. inflate
 * checks eight required children in a fixed order and builds the binding through the private
 * constructor only when all are present. Otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;

public final class SearchFormBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final EditText searchInput;
    /**
     * Holds the LinearLayout found at R.id.filter_layout.
     */
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final ExpandableListView expandableList;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the ScrollView found at R.id.scroll_form.
     */
    @NonNull
    public final ScrollView contentLayout;
    @NonNull
    public final ImageView logoImage;

    /**
     * Parameter order follows the lookups in inflate; searchInputCard is required there but kept
     * in no field.
     */
    private SearchFormBinding(@NonNull LinearLayout rootView,
                       @NonNull FrameLayout headerContainer,
                       @NonNull CardView searchInputCard,
                       @NonNull ImageView logoImage,
                       @NonNull EditText searchInput,
                       @NonNull LinearLayout filterLayout,
                       @NonNull ExpandableListView expandableList,
                       @NonNull RecyclerView recyclerView,
                       @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.searchInput = searchInput;
        this.footer = filterLayout;
        this.expandableList = expandableList;
        this.recyclerView = recyclerView;
        this.contentLayout = scrollView;
        this.logoImage = logoImage;


    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree; the caller attaches
        // getRootView() itself.
        View root = inflater.inflate(R.layout.fragment_mono_home, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = R.id.ad_container;
        // A null result marks ad_container as absent and drops through to the throw at the end; a
        // view of another class at this id makes the cast throw ClassCastException instead.
        FrameLayout headerContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
        if (headerContainer != null) {
            id = R.id.search_card;
            // search_card must exist for inflate to succeed, even though no field refers to it.
            CardView searchInputCard = (CardView) ViewFinder.findChildViewById(root, id);
            if (searchInputCard != null) {
                id = R.id.logo_image;
                ImageView logoImage = (ImageView) ViewFinder.findChildViewById(root, id);
                if (logoImage != null) {
                    id = R.id.form_search_input;
                    EditText searchInput = (EditText) ViewFinder.findChildViewById(root, id);
                    if (searchInput != null) {
                        id = R.id.filter_layout;
                        LinearLayout filterLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                        if (filterLayout != null) {
                            id = R.id.form_expandable_list;
                            ExpandableListView expandableList = (ExpandableListView) ViewFinder.findChildViewById(root, id);
                            if (expandableList != null) {
                                // recycler_form is also bound by FareItemBinding; each binding
                                // looks it up under its own root.
                                id = R.id.recycler_form;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);
                                if (recyclerView != null) {
                                    id = R.id.scroll_form;
                                    ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(root, id);
                                    if (scrollView != null) {
                                        // Casting root requires the layout's top element to be a
                                        // LinearLayout; any other class throws ClassCastException
                                        // here.
                                        return new SearchFormBinding(
                                                (LinearLayout) root,
                                                headerContainer,
                                                searchInputCard,
                                                logoImage,
                                                searchInput,
                                                filterLayout,
                                                expandableList,
                                                recyclerView,
                                                scrollView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first id whose lookup returned null. If form_search_input were missing,
        // neither filter_layout nor the ids after it would be looked up, and the message would
        // name form_search_input.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
