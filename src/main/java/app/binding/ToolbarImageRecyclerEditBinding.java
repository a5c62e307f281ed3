/*
 * Inflates the activity_pick_to_station_mono layout and resolves six child views by id into a
 * holder with public fields. Each lookup depends on the one before it succeeding, and the first
 * null result ends inflation with a NullPointerException carrying that view's resource name. Only
 * a fully resolved set reaches the private constructor. The root is returned detached through
 * getRoot().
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

public final class ToolbarImageRecyclerEditBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The layout is inflated with no parent and is not attached, so the caller places
     * getRoot() in a hierarchy.
     */
    public static ToolbarImageRecyclerEditBinding inflate(@NonNull LayoutInflater layoutinflater) {
        View view = layoutinflater.inflate(R.layout.activity_pick_to_station_mono, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.ad_container;
        // Before each search, id is set to the view about to be looked up. A null result then
        // leaves id pointing at it for the message below: if edit_pick_to_mono is absent, the
        // exception names edit_pick_to_mono.
        FrameLayout framelayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ad_container);
        if (framelayout != null) {
            id = R.id.search_card;
            CardView cardview = (CardView) ViewFinder.findChildViewById(view, R.id.search_card);
            if (cardview != null) {
                id = R.id.logo_image;
                ImageView imageview = (ImageView) ViewFinder.findChildViewById(view, R.id.logo_image);
                if (imageview != null) {
                    id = R.id.toolbar_pick_to_mono;
                    Toolbar toolbar1 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar_pick_to_mono);
                    if (toolbar1 != null) {
                        id = R.id.recycler_pick_to_mono;
                        RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_pick_to_mono);
                        if (recyclerview != null) {
                            id = R.id.edit_pick_to_mono;
                            EditText edittext = (EditText) ViewFinder.findChildViewById(view, R.id.edit_pick_to_mono);
                            if (edittext != null) {
                                // Only reached after all six views are found. The inflated root is
                                // cast to LinearLayout, so the layout must use one as its top
                                // element, or ClassCastException is thrown.
                                return new ToolbarImageRecyclerEditBinding((LinearLayout) view, framelayout, cardview, imageview, toolbar1, recyclerview, edittext);
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id to its package:type/entry name so the error is readable. An id
        // these resources don't know raises Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    /**
     * recycler_pick_to_mono becomes recyclerView and edit_pick_to_mono becomes editText. The
     * toolbar, image and ad_container views fill toolbar, image and container.
     */
    private ToolbarImageRecyclerEditBinding(@NonNull LinearLayout linearlayout, @NonNull FrameLayout framelayout, @NonNull CardView cardview, @NonNull ImageView imageview, @NonNull Toolbar toolbar1, @NonNull RecyclerView recyclerview, @NonNull EditText edittext) {
        rootView = linearlayout;
        container = framelayout;
        image = imageview;
        toolbar = toolbar1;
        recyclerView = recyclerview;
        editText = edittext;
    }

    /**
     * The detached root from inflate; add it to a parent to show the layout.
     */
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }
}
