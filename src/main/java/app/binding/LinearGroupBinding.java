/*
 * Inflates the linear_group layout and binds its root, one FrameLayout and five LinearLayouts to
 * final fields. The static inflate method checks each ID in turn and throws on the first one
 * missing, so any returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class LinearGroupBinding {
    private final LinearLayout rootView;

    /**
     * Holds the view under R.id.frame_layout_3.
     */
    public final FrameLayout frameLayout;

    /**
     * linearLayout1 to linearLayout5 hold linear_layout_1 to linear_layout_5, so field and ID
     * numbers match here.
     */
    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final LinearLayout linearLayout4;

    public final LinearLayout linearLayout5;

    private LinearGroupBinding(LinearLayout rootView, FrameLayout frameLayout,
            LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each call inflates a new tree with no parent, so the caller attaches getRoot. Throws
     * NullPointerException naming the first absent ID.
     */
    public static LinearGroupBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.linear_group, null, false);
        int id;
        // A break from any failed lookup skips the return and reaches the exception with id
        // holding the failing ID.
        missingId: {
            id = R.id.frame_layout_3;
            FrameLayout frameLayout = ViewFinder.findChildViewById(root, id);
            if (frameLayout == null) {
                break missingId;
            }

            // large_grid uses the same ID constants. Each binding's lookups start from its own
            // inflated root, so the two sets of views are separate.
            id = R.id.linear_layout_1;
            LinearLayout linearLayout1 = ViewFinder.findChildViewById(root, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linear_layout_2;
            LinearLayout linearLayout2 = ViewFinder.findChildViewById(root, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linear_layout_3;
            LinearLayout linearLayout3 = ViewFinder.findChildViewById(root, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linear_layout_4;
            LinearLayout linearLayout4 = ViewFinder.findChildViewById(root, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linear_layout_5;
            LinearLayout linearLayout5 = ViewFinder.findChildViewById(root, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LinearGroupBinding((LinearLayout) root, frameLayout, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5);
        }
        // For example, if only linear_layout_4 is missing, the first four lookups pass and the
        // message names linear_layout_4.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
