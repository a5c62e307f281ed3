/*
 * Inflates the scroll_list layout, requires nine IDs to be present, and keeps the root and six
 * views in final fields. The static inflate method performs the lookups in a fixed order. It
 * throws on the first missing ID and otherwise calls the private constructor with every found
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class ScrollListBinding {
    private final LinearLayout rootView;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    /**
     * Holds the EditText under R.id.ed_text_view. list_screen's EditText uses ed_text instead.
     */
    public final EditText editText;

    /**
     * Holds the Toolbar under R.id.main_toolbar, the same ID that header_list looks up in its own
     * tree.
     */
    public final Toolbar toolbar;

    /**
     * recyclerView1 and recyclerView2 hold recycler_view_1 and recycler_view_2 respectively.
     */
    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    /**
     * Only inflate calls this, after every argument has passed its null check.
     */
    private ScrollListBinding(LinearLayout rootView, FrameLayout frameLayout,
            CardView cardView, ImageView imageView, EditText editText,
            LinearLayout linearLayout, Toolbar toolbar,
            RecyclerView recyclerView1, RecyclerView recyclerView2,
            ScrollView scrollView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.editText = editText;
        this.toolbar = toolbar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a fresh scroll_list tree with no parent on each call. Throws NullPointerException
     * naming the first absent required ID.
     */
    public static ScrollListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.scroll_list, null, false);
        int id;
        // Every failed lookup breaks here, skipping the return and leaving id set to the ID that
        // failed.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewFinder.findChildViewById(root, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            CardView cardView = ViewFinder.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewFinder.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ed_text_view;
            EditText editText = ViewFinder.findChildViewById(root, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ed_content;
            // The view under ed_content must be a LinearLayout. Another type fails with
            // ClassCastException at this assignment.
            LinearLayout linearLayout = ViewFinder.findChildViewById(root, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.main_toolbar;
            Toolbar toolbar = ViewFinder.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view_1;
            RecyclerView recyclerView1 = ViewFinder.findChildViewById(root, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recycler_view_2;
            RecyclerView recyclerView2 = ViewFinder.findChildViewById(root, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            // This is the last check before the binding is built. A missing scroll_view still
            // aborts inflate after all the earlier views were found.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewFinder.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ScrollListBinding((LinearLayout) root, frameLayout, cardView, imageView, editText, linearLayout, toolbar, recyclerView1, recyclerView2, scrollView);
        }
        // For example, with only recycler_view_2 absent, the first seven lookups pass and the
        // message names recycler_view_2.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
