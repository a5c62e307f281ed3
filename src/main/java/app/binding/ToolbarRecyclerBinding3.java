/*
 * Inflates the activity_express_train_search layout and holds its header frame, recycler view and
 * toolbar. inflate requires all three, checked in that order, and throws a NullPointerException
 * naming the first absent id instead of returning a partial binding.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;

public final class ToolbarRecyclerBinding3 {
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the RecyclerView found at R.id.recycler_express_search.
     */
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final Toolbar toolbar;

    private ToolbarRecyclerBinding3(@NonNull LinearLayout rootView,
                                        @NonNull FrameLayout headerContainer,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.resultsList = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ToolbarRecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree; the caller attaches
        // getRootView() itself.
        View root = inflater.inflate(R.layout.activity_express_train_search, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = R.id.ad_container;
        // A null result marks ad_container as absent and drops through to the throw at the end; a
        // view of another class at this id makes the cast throw ClassCastException instead.
        FrameLayout headerContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
        if (headerContainer != null) {
            id = R.id.recycler_express_search;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.toolbar_express_search;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
                if (toolbar != null) {
                    return new ToolbarRecyclerBinding3(
                            (LinearLayout) root,
                            headerContainer,
                            recyclerView,
                            toolbar);
                }
            }
        }
        // id names the first failed lookup; with recycler_express_search missing,
        // toolbar_express_search is never checked and the message names recycler_express_search.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
