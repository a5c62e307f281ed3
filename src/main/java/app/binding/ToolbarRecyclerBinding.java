/*
 * Inflates the activity_pick_to_station layout and verifies six child views by id before building
 * a holder that exposes them through public fields. The lookups are nested, so the first id that
 * yields null stops the chain and is reported in a NullPointerException. When all six are found,
 * the private constructor stores them. The tree is returned detached through getRoot().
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

public final class ToolbarRecyclerBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The layout is inflated with no parent and is not attached, so the caller must add
     * getRoot() to a hierarchy.
     */
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater layoutinflater) {
        View view = layoutinflater.inflate(R.layout.activity_pick_to_station, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.ad_container;
        // id always names the lookup in progress, so the throw at the end names the first view
        // that came back null. If recycler_pick_to is absent, for instance, the message carries
        // recycler_pick_to's resource name.
        FrameLayout framelayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ad_container);
        if (framelayout != null) {
            id = R.id.search_card;
            CardView cardview = (CardView) ViewFinder.findChildViewById(view, R.id.search_card);
            if (cardview != null) {
                id = R.id.logo_image;
                ImageView imageview = (ImageView) ViewFinder.findChildViewById(view, R.id.logo_image);
                if (imageview != null) {
                    id = R.id.toolbar_pick_to;
                    Toolbar toolbar1 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar_pick_to);
                    if (toolbar1 != null) {
                        id = R.id.recycler_pick_to;
                        RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_pick_to);
                        if (recyclerview != null) {
                            id = R.id.edit_pick_to;
                            EditText edittext = (EditText) ViewFinder.findChildViewById(view, R.id.edit_pick_to);
                            if (edittext != null) {
                                // Runs only after every lookup succeeded. The root is cast to
                                // LinearLayout, so another root element in the layout throws
                                // ClassCastException.
                                return new ToolbarRecyclerBinding((LinearLayout) view, framelayout, cardview, imageview, toolbar1, recyclerview, edittext);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:type/entry form of the id for the message. An id that
        // these resources can't resolve raises Resources.NotFoundException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    /**
     * edit_pick_to is stored under the name searchText. toolbar_pick_to becomes toolbar,
     * recycler_pick_to recyclerView and ad_container container.
     */
    private ToolbarRecyclerBinding(@NonNull LinearLayout linearlayout, @NonNull FrameLayout framelayout, @NonNull CardView cardview, @NonNull ImageView imageview, @NonNull Toolbar toolbar1, @NonNull RecyclerView recyclerview, @NonNull EditText edittext) {
        rootView = linearlayout;
        container = framelayout;
        toolbar = toolbar1;
        recyclerView = recyclerview;
        searchText = edittext;
    }

    /**
     * Returns the detached root produced by inflate; the caller attaches it.
     */
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }
}
