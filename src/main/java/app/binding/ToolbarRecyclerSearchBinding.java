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
 * Holds the views of one inflated layout. Each required view is checked once in inflate() and then
 * kept in a final field.
 */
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
        View view = layoutinflater.inflate(2131558457, null, false);
        // id of the view being looked up, reported when it is missing
        int id = 2131361866;
        FrameLayout framelayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131361866);
        // id is set before each lookup. A null result stops the chain, later views are not
        // checked, and the exception names the first missing one.
        if (framelayout != null) {
            id = 2131361925;
            CardView cardview = (CardView) ViewFinder.findChildViewById(view, 2131361925);
            if (cardview != null) {
                id = 2131361984;
                ImageView imageview = (ImageView) ViewFinder.findChildViewById(view, 2131361984);
                if (imageview != null) {
                    id = 2131362320;
                    Toolbar toolbar1 = (Toolbar) ViewFinder.findChildViewById(view, 2131362320);
                    if (toolbar1 != null) {
                        id = 2131362412;
                        RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(view, 2131362412);
                        if (recyclerview != null) {
                            id = 2131362481;
                            EditText edittext = (EditText) ViewFinder.findChildViewById(view, 2131362481);
                            if (edittext != null) {
                                // The root is cast to LinearLayout, so a layout with another root
                                // type fails here with ClassCastException. The card view must
                                // exist, but no field keeps it.
                                return new ToolbarRecyclerSearchBinding((LinearLayout) view, framelayout, cardview, imageview, toolbar1, recyclerview, edittext);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    private ToolbarRecyclerSearchBinding(@NonNull LinearLayout linearlayout, @NonNull FrameLayout framelayout, @NonNull CardView cardview, @NonNull ImageView imageview, @NonNull Toolbar toolbar1, @NonNull RecyclerView recyclerview, @NonNull EditText edittext) {
        rootView = linearlayout;
        container = framelayout;
        image = imageview;
        toolbar = toolbar1;
        stationList = recyclerview;
        searchText = edittext;
    }

    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }
}
