/*
 * Inflates the list_screen layout and keeps its root and six looked-up views in final fields. The
 * static inflate method checks each required ID in a fixed order and throws on the first one
 * missing. It otherwise passes all found views to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class ListScreenBinding {
    private final LinearLayout rootView;

    public final FrameLayout frameLayout;

    /**
     * Holds the CardView found under R.id.image_view. The constructor receives it as cardView.
     */
    public final CardView leftPanel;

    /**
     * Holds the ImageView under R.id.imageView, an ID distinct from image_view above despite the
     * similar spelling.
     */
    public final ImageView imageView;

    /**
     * Holds the EditText found under R.id.ed_text.
     */
    public final EditText editText;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    private ListScreenBinding(LinearLayout rootView, FrameLayout frameLayout,
            CardView cardView, ImageView imageView, EditText editText,
            RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.leftPanel = cardView;
        this.imageView = imageView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a fresh, parentless list_screen tree on each call. Throws NullPointerException
     * naming the first required ID not found.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.list_screen, null, false);
        int id;
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewFinder.findChildViewById(root, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            // The view under image_view must be a CardView. A different type fails with
            // ClassCastException at this assignment.
            CardView cardView = ViewFinder.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewFinder.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ed_text;
            EditText editText = ViewFinder.findChildViewById(root, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewFinder.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewFinder.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ListScreenBinding((LinearLayout) root, frameLayout, cardView, imageView, editText, recyclerView, toolbar);
        }
        // id still holds the failing lookup's ID, so the message names that view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
