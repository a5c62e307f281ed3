/*
 * Inflates the activity_pick_to_station_express layout and checks six child views by id before
 * passing them to a private constructor whose fields then expose them. The lookups run in a fixed
 * order, and the first one that yields null ends inflation with a NullPointerException naming that
 * view. The inflated root stays detached and is reached through getRootView().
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

public final class ToolbarImageRecyclerBinding {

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
     * Inflates with no parent and without attaching, so the caller must place getRootView() in a
     * hierarchy.
     */
    public static ToolbarImageRecyclerBinding inflate(@NonNull LayoutInflater layoutinflater) {
        View view = layoutinflater.inflate(R.layout.activity_pick_to_station_express, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.ad_container;
        // id tracks the lookup in progress and is updated before each search. The throw at the end
        // therefore names whichever view first came back null, for example toolbar_pick_to_express
        // if the toolbar is absent.
        FrameLayout framelayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ad_container);
        if (framelayout != null) {
            id = R.id.search_card;
            CardView cardview = (CardView) ViewFinder.findChildViewById(view, R.id.search_card);
            if (cardview != null) {
                id = R.id.logo_image;
                ImageView imageview = (ImageView) ViewFinder.findChildViewById(view, R.id.logo_image);
                if (imageview != null) {
                    id = R.id.toolbar_pick_to_express;
                    Toolbar toolbar1 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar_pick_to_express);
                    if (toolbar1 != null) {
                        id = R.id.recycler_pick_to_express;
                        RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_pick_to_express);
                        if (recyclerview != null) {
                            id = R.id.edit_pick_to_express;
                            EditText edittext = (EditText) ViewFinder.findChildViewById(view, R.id.edit_pick_to_express);
                            if (edittext != null) {
                                // Reached only when all six lookups succeed. The root is cast to
                                // LinearLayout, so a different root element in the layout throws
                                // ClassCastException.
                                return new ToolbarImageRecyclerBinding((LinearLayout) view, framelayout, cardview, imageview, toolbar1, recyclerview, edittext);
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is converted to its full resource name for the message. An id unknown to
        // these resources raises Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    /**
     * recycler_pick_to_express is stored as recyclerView, edit_pick_to_express as editText and
     * ad_container as container.
     */
    private ToolbarImageRecyclerBinding(@NonNull LinearLayout linearlayout, @NonNull FrameLayout framelayout, @NonNull CardView cardview, @NonNull ImageView imageview, @NonNull Toolbar toolbar1, @NonNull RecyclerView recyclerview, @NonNull EditText edittext) {
        rootView = linearlayout;
        container = framelayout;
        image = imageview;
        toolbar = toolbar1;
        recyclerView = recyclerview;
        editText = edittext;
    }

    /**
     * This holder names the accessor getRootView rather than getRoot. Callers use it to attach the
     * inflated tree to a parent.
     */
    @NonNull
    public final LinearLayout getRootView() {
        return rootView;
    }
}
