/*
 * Inflates the header_list layout, checks that each of its required IDs is present, and keeps the
 * root and several of those views in public final fields. The private constructor is reached only
 * through inflate, which performs the lookups in a fixed order. Inflate throws on the first ID it
 * cannot find and otherwise returns a binding whose fields are all set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class HeaderListBinding {
    private final LinearLayout rootView;

    public final FrameLayout frameLayout1;

    /**
     * Holds the view under R.id.frame_layout_4, while frameLayout1 holds frame_layout_1.
     */
    public final FrameLayout frameLayout2;

    /**
     * Holds the ImageView found under R.id.imageView2.
     */
    public final ImageView imageView;

    public final LinearLayout linearLayout1;

    public final Toolbar toolbar;

    public final RecyclerView recyclerView;

    /**
     * textView1 to textView3 come from last_train_station_name, last_train_start_till and
     * last_train_source_destination_detail, in that order.
     */
    public final Text_View textView1;

    public final Text_View textView2;

    public final Text_View textView3;

    /**
     * Only inflate calls this, and only after every argument has passed its null check.
     */
    private HeaderListBinding(LinearLayout rootView, FrameLayout frameLayout1,
            FrameLayout frameLayout2, ImageView imageView,
            LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, Toolbar toolbar,
            RecyclerView recyclerView, CardView cardView, Text_View textView1,
            Text_View textView2, Text_View textView3) {
        this.rootView = rootView;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout3;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each call inflates a fresh header_list tree with no parent, so the caller must attach
     * getRoot. Throws NullPointerException on the first absent ID.
     */
    public static HeaderListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.header_list, null, false);
        int id;
        // Any break here skips the return and lands on the exception. At that point id still holds
        // the ID whose lookup failed.
        missingId: {
            id = R.id.frame_layout_1;
            FrameLayout frameLayout1 = ViewFinder.findChildViewById(root, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = R.id.frame_layout_4;
            FrameLayout frameLayout2 = ViewFinder.findChildViewById(root, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView = ViewFinder.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linear_layout_8;
            LinearLayout linearLayout1 = ViewFinder.findChildViewById(root, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linear_layout_9;
            LinearLayout linearLayout2 = ViewFinder.findChildViewById(root, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linear_layout_10;
            LinearLayout linearLayout3 = ViewFinder.findChildViewById(root, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.main_toolbar;
            // main_toolbar is also looked up in scroll_list. R.id values are shared across
            // layouts, but this lookup starts from this tree's root.
            Toolbar toolbar = ViewFinder.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view_4;
            RecyclerView recyclerView = ViewFinder.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.second_last_train_image;
            // second_last_train_image is read as a CardView. Any other view type under that ID
            // fails at this assignment with ClassCastException rather than the missing-ID error.
            CardView cardView = ViewFinder.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.last_train_station_name;
            Text_View textView1 = ViewFinder.findChildViewById(root, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.last_train_start_till;
            Text_View textView2 = ViewFinder.findChildViewById(root, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.last_train_source_destination_detail;
            Text_View textView3 = ViewFinder.findChildViewById(root, id);
            if (textView3 == null) {
                break missingId;
            }

            // The inflated root must be a LinearLayout or this cast throws ClassCastException.
            return new HeaderListBinding((LinearLayout) root, frameLayout1, frameLayout2, imageView, linearLayout1, linearLayout2, linearLayout3, toolbar, recyclerView, cardView, textView1, textView2, textView3);
        }
        // For example, if recycler_view_4 is missing, every earlier lookup has passed and the
        // message names recycler_view_4. Views checked later are never tested in that call.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
