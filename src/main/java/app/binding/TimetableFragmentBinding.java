/*
 * Inflates the activity_pnr_search layout and gathers its required child views into one holder
 * whose public fields give direct access to them. The static inflate method looks up ten views by
 * id in a fixed order and stops at the first one that comes back null, throwing a
 * NullPointerException that names it. The private constructor runs only when every lookup
 * succeeds. The inflated tree is left detached, so callers attach getRoot() themselves.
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

import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class TimetableFragmentBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView image;
    /**
     * Kept private and exposed only through getRoot(); it is the inflated view itself, not a child
     * looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Text_View textView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The layout is inflated with no parent and is not attached, so the caller must add
     * getRoot() to a hierarchy.
     */
    public static TimetableFragmentBinding inflate(@NonNull LayoutInflater layoutinflater) {
        // With a null parent the inflater has no parent to build layout params from, and false
        // keeps the returned view detached.
        View view = layoutinflater.inflate(R.layout.activity_pnr_search, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.ad_container3;
        // Each found view is cast to its expected widget class, so a view of another class under
        // the same id throws ClassCastException here instead of producing the message below.
        FrameLayout framelayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ad_container3);
        if (framelayout != null) {
            // id is reassigned before every lookup. When a lookup yields null, control falls out
            // of the nesting with id still naming the view that failed: if logo_image is absent,
            // the exception reports logo_image's resource name.
            id = R.id.logo_image;
            ImageView imageview = (ImageView) ViewFinder.findChildViewById(view, R.id.logo_image);
            if (imageview != null) {
                id = R.id.pnr_edit_text;
                EditText edittext = (EditText) ViewFinder.findChildViewById(view, R.id.pnr_edit_text);
                if (edittext != null) {
                    id = R.id.main_frame;
                    FrameLayout framelayout1 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.main_frame);
                    if (framelayout1 != null) {
                        id = R.id.left_layout;
                        LinearLayout linearlayout1 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.left_layout);
                        if (linearlayout1 != null) {
                            id = R.id.panel_card;
                            CardView cardview = (CardView) ViewFinder.findChildViewById(view, R.id.panel_card);
                            if (cardview != null) {
                                id = R.id.pnr_layout;
                                LinearLayout linearlayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.pnr_layout);
                                if (linearlayout2 != null) {
                                    id = R.id.recycler_pnr_search;
                                    RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_pnr_search);
                                    if (recyclerview != null) {
                                        id = R.id.common_subtitle_text;
                                        Text_View text_view = (Text_View) ViewFinder.findChildViewById(view, R.id.common_subtitle_text);
                                        if (text_view != null) {
                                            id = R.id.toolbar_pnr_search;
                                            Toolbar toolbar1 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar_pnr_search);
                                            if (toolbar1 != null) {
                                                // Reached only after all ten lookups succeed. The
                                                // root itself is cast to LinearLayout, so the
                                                // layout's top element must be one.
                                                return new TimetableFragmentBinding((LinearLayout) view, framelayout, imageview, edittext, framelayout1,
                                                        linearlayout1, cardview, linearlayout2, recyclerview, text_view, toolbar1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable. An id unknown to these resources raises Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    /**
     * Parameters arrive in the order inflate found the views. ad_container3 becomes container,
     * logo_image image, pnr_edit_text editText, main_frame contentFrame, recycler_pnr_search
     * recyclerView, common_subtitle_text textView and toolbar_pnr_search toolbar.
     */
    private TimetableFragmentBinding(@NonNull LinearLayout linearlayout, @NonNull FrameLayout framelayout, @NonNull ImageView imageview, @NonNull EditText edittext, @NonNull FrameLayout framelayout1, @NonNull LinearLayout linearlayout1, @NonNull CardView cardview, @NonNull LinearLayout linearlayout2, @NonNull RecyclerView recyclerview, @NonNull Text_View text_view, @NonNull Toolbar toolbar1) {
        rootView = linearlayout;
        container = framelayout;
        image = imageview;
        editText = edittext;
        contentFrame = framelayout1;
        cardView = cardview;
        recyclerView = recyclerview;
        textView = text_view;
        toolbar = toolbar1;
    }

    /**
     * Returns the inflated root, the one view to add to a parent; every other view is reached
     * through the public fields.
     */
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }
}
