package app.binding;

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

/**
 * Holds the views of one inflated layout. Every lookup must succeed before an instance is created.
 */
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
        View view = layoutinflater.inflate(2131558458, null, false);
        // id of the view being looked up, reported when it is missing
        int id = 2131361866;
        FrameLayout framelayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131361866);
        // id is updated before each lookup, so the thrown exception names the first view that was
        // not found, and later views are skipped.
        if (framelayout != null) {
            id = 2131361925;
            CardView cardview = (CardView) ViewFinder.findChildViewById(view, 2131361925);
            if (cardview != null) {
                id = 2131361984;
                ImageView imageview = (ImageView) ViewFinder.findChildViewById(view, 2131361984);
                if (imageview != null) {
                    id = 2131362317;
                    Toolbar toolbar1 = (Toolbar) ViewFinder.findChildViewById(view, 2131362317);
                    if (toolbar1 != null) {
                        id = 2131362408;
                        RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(view, 2131362408);
                        if (recyclerview != null) {
                            id = 2131362473;
                            EditText edittext = (EditText) ViewFinder.findChildViewById(view, 2131362473);
                            if (edittext != null) {
                                // The root must be a LinearLayout or the cast throws. The card and
                                // image views are required here, but no field keeps them.
                                return new ToolbarRecyclerBinding((LinearLayout) view, framelayout, cardview, imageview, toolbar1, recyclerview, edittext);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    private ToolbarRecyclerBinding(@NonNull LinearLayout linearlayout, @NonNull FrameLayout framelayout, @NonNull CardView cardview, @NonNull ImageView imageview, @NonNull Toolbar toolbar1, @NonNull RecyclerView recyclerview, @NonNull EditText edittext) {
        rootView = linearlayout;
        container = framelayout;
        toolbar = toolbar1;
        recyclerView = recyclerview;
        searchText = edittext;
    }

    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }
}
