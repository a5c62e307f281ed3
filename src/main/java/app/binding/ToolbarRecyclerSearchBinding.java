/*
 * Inflates the activity_pick_station_bus layout and checks six child views by id, building a
 * holder whose public fields expose them. The lookups are nested, so the first view that comes
 * back null ends inflation with a NullPointerException naming it. Only when all are found does the
 * private constructor run. The inflated tree is returned detached via getRoot().
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;

public final class ToolbarRecyclerSearchBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView stationList;
    @NonNull
    public final EditText searchText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The layout is inflated with no parent and is not attached, so the caller must add
     * getRoot() to a hierarchy itself.
     */
    public static ToolbarRecyclerSearchBinding inflate(@NonNull LayoutInflater layoutinflater) {
        View view = layoutinflater.inflate(R.layout.activity_pick_station_bus, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.ad_container;
        // id is updated before every search, so at the throw below it holds the view that failed.
        // If edit_search_input is absent, the message names edit_search_input.
        FrameLayout framelayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ad_container);
        if (framelayout != null) {
            id = R.id.search_card;
            CardView cardview = (CardView) ViewFinder.findChildViewById(view, R.id.search_card);
            if (cardview != null) {
                id = R.id.logo_image;
                ImageView imageview = (ImageView) ViewFinder.findChildViewById(view, R.id.logo_image);
                if (imageview != null) {
                    id = R.id.toolbar_pick_bus;
                    Toolbar toolbar1 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar_pick_bus);
                    if (toolbar1 != null) {
                        id = R.id.recycler_pick_bus;
                        RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_pick_bus);
                        if (recyclerview != null) {
                            id = R.id.edit_search_input;
                            EditText edittext = (EditText) ViewFinder.findChildViewById(view, R.id.edit_search_input);
                            if (edittext != null) {
                                // Reached only after all six lookups succeed. The root is cast to
                                // LinearLayout, so the layout's top element must be a
                                // LinearLayout, or ClassCastException is thrown.
                                return new ToolbarRecyclerSearchBinding((LinearLayout) view, framelayout, cardview, imageview, toolbar1, recyclerview, edittext);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's package:type/entry form for the error text. An id not
        // known to these resources raises Resources.NotFoundException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    /**
     * recycler_pick_bus is stored as stationList and edit_search_input as searchText. logo_image,
     * toolbar_pick_bus and ad_container fill image, toolbar and container.
     */
    private ToolbarRecyclerSearchBinding(@NonNull LinearLayout linearlayout, @NonNull FrameLayout framelayout, @NonNull CardView cardview, @NonNull ImageView imageview, @NonNull Toolbar toolbar1, @NonNull RecyclerView recyclerview, @NonNull EditText edittext) {
        rootView = linearlayout;
        container = framelayout;
        image = imageview;
        toolbar = toolbar1;
        stationList = recyclerview;
        searchText = edittext;
    }

    /**
     * The detached root produced by inflate; the caller attaches it to a parent.
     */
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }
}
