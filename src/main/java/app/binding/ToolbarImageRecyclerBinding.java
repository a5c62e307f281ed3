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
 * Holds the views of one inflated layout. Each required view is verified in inflate() before
 * construction.
 */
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
     * The layout is inflated with no parent and is not attached, so adding getRootView() to a
     * hierarchy is left to the caller.
     */
    public static ToolbarImageRecyclerBinding inflate(@NonNull LayoutInflater layoutinflater) {
        View view = layoutinflater.inflate(2131558459, null, false);
        // id of the view being looked up, reported when it is missing
        int id = 2131361866;
        FrameLayout framelayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131361866);
        // id always holds the view currently being looked up, so a missing view is reported by its
        // resource name, and nothing after it is checked.
        if (framelayout != null) {
            id = 2131361925;
            CardView cardview = (CardView) ViewFinder.findChildViewById(view, 2131361925);
            if (cardview != null) {
                id = 2131361984;
                ImageView imageview = (ImageView) ViewFinder.findChildViewById(view, 2131361984);
                if (imageview != null) {
                    id = 2131362319;
                    Toolbar toolbar1 = (Toolbar) ViewFinder.findChildViewById(view, 2131362319);
                    if (toolbar1 != null) {
                        id = 2131362411;
                        RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(view, 2131362411);
                        if (recyclerview != null) {
                            id = 2131362475;
                            EditText edittext = (EditText) ViewFinder.findChildViewById(view, 2131362475);
                            if (edittext != null) {
                                // The root is cast to LinearLayout and fails with
                                // ClassCastException otherwise. The card view must be present, but
                                // no field keeps it.
                                return new ToolbarImageRecyclerBinding((LinearLayout) view, framelayout, cardview, imageview, toolbar1, recyclerview, edittext);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    private ToolbarImageRecyclerBinding(@NonNull LinearLayout linearlayout, @NonNull FrameLayout framelayout, @NonNull CardView cardview, @NonNull ImageView imageview, @NonNull Toolbar toolbar1, @NonNull RecyclerView recyclerview, @NonNull EditText edittext) {
        rootView = linearlayout;
        container = framelayout;
        image = imageview;
        toolbar = toolbar1;
        recyclerView = recyclerview;
        editText = edittext;
    }

    @NonNull
    public final LinearLayout getRootView() {
        return rootView;
    }
}
