/*
 * Inflates the large_grid layout and exposes its root, two FrameLayouts and twenty-three numbered
 * LinearLayouts as final fields. The static inflate method looks up every required ID in a fixed
 * order. It hands the results to the private constructor in one long positional call and throws on
 * the first ID not found. Field numbers follow the order of lookup, not the numeric suffix of the
 * layout IDs, so each field group below maps to a shifted range of IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

/**
 * Instances are immutable once built. Every public field is final and set once from inflate's
 * results.
 */
public final class LargeGridBinding {
    /**
     * Root of the inflated tree, returned by getRoot. Inflate casts it to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * frameLayout1 and frameLayout2 hold frame_layout_1 and frame_layout_2. This is the only group
     * whose field numbers match the ID suffixes.
     */
    public final FrameLayout frameLayout1;

    public final FrameLayout frameLayout2;

    /**
     * linearLayout1 to linearLayout6 hold linear_layout_11 to linear_layout_16. The ID suffix is
     * the field number plus ten, so linearLayout4 is linear_layout_14.
     */
    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final LinearLayout linearLayout4;

    public final LinearLayout linearLayout5;

    public final LinearLayout linearLayout6;

    /**
     * linearLayout7 to linearLayout13 hold linear_layout_1 to linear_layout_7. The suffix is the
     * field number minus six, so linearLayout9 is linear_layout_3.
     */
    public final LinearLayout linearLayout7;

    public final LinearLayout linearLayout8;

    public final LinearLayout linearLayout9;

    public final LinearLayout linearLayout10;

    public final LinearLayout linearLayout11;

    public final LinearLayout linearLayout12;

    public final LinearLayout linearLayout13;

    /**
     * linearLayout14 to linearLayout20 hold linear_layout_17 to linear_layout_23. The suffix is
     * the field number plus three, so linearLayout20 is linear_layout_23.
     */
    public final LinearLayout linearLayout14;

    public final LinearLayout linearLayout15;

    public final LinearLayout linearLayout16;

    public final LinearLayout linearLayout17;

    public final LinearLayout linearLayout18;

    public final LinearLayout linearLayout19;

    public final LinearLayout linearLayout20;

    /**
     * linearLayout21 to linearLayout23 hold linear_layout_25 to linear_layout_27. The suffix is
     * the field number plus four, so linearLayout22 is linear_layout_26.
     */
    public final LinearLayout linearLayout21;

    public final LinearLayout linearLayout22;

    public final LinearLayout linearLayout23;

    /**
     * Takes twenty-seven parameters, twenty-five of them LinearLayout. The compiler cannot catch a
     * swapped pair, so the parameter order must match the argument order in inflate exactly.
     */
    private LargeGridBinding(LinearLayout rootView, FrameLayout frameLayout1,
            FrameLayout frameLayout2, LinearLayout linearLayout1,
            LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5,
            LinearLayout linearLayout6, LinearLayout linearLayout7,
            LinearLayout linearLayout8, LinearLayout linearLayout9,
            LinearLayout linearLayout10, LinearLayout linearLayout11,
            LinearLayout linearLayout12, LinearLayout linearLayout13,
            LinearLayout linearLayout14, LinearLayout linearLayout15,
            LinearLayout linearLayout16, LinearLayout linearLayout17,
            LinearLayout linearLayout18, LinearLayout linearLayout19,
            LinearLayout linearLayout20, LinearLayout linearLayout,
            LinearLayout linearLayout21, LinearLayout linearLayout22,
            LinearLayout linearLayout23) {
        // Assignments only. Inflate has already rejected every null, so each field refers to a
        // view in the inflated tree.
        this.rootView = rootView;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        this.linearLayout20 = linearLayout20;
        this.linearLayout21 = linearLayout21;
        this.linearLayout22 = linearLayout22;
        this.linearLayout23 = linearLayout23;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new large_grid tree on every call and returns a binding over it. Throws
     * NullPointerException naming the first required ID that is absent.
     */
    public static LargeGridBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached. The caller adds getRoot
        // to its container.
        View root = inflater.inflate(R.layout.large_grid, null, false);
        int id;
        // The labeled block gives every failed lookup one exit. A break skips the return and
        // reaches the exception with id still set to the failing ID.
        missingId: {
            id = R.id.frame_layout_1;
            // A null result means the ID is missing from this tree. Assignment to a typed local
            // also requires the view to be a FrameLayout, or a ClassCastException is thrown here.
            FrameLayout frameLayout1 = ViewFinder.findChildViewById(root, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = R.id.frame_layout_2;
            FrameLayout frameLayout2 = ViewFinder.findChildViewById(root, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.linear_layout_11;
            LinearLayout linearLayout1 = ViewFinder.findChildViewById(root, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linear_layout_12;
            LinearLayout linearLayout2 = ViewFinder.findChildViewById(root, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linear_layout_13;
            LinearLayout linearLayout3 = ViewFinder.findChildViewById(root, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linear_layout_14;
            LinearLayout linearLayout4 = ViewFinder.findChildViewById(root, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linear_layout_15;
            LinearLayout linearLayout5 = ViewFinder.findChildViewById(root, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.linear_layout_16;
            LinearLayout linearLayout6 = ViewFinder.findChildViewById(root, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            // Lookups jump back from linear_layout_16 to linear_layout_1. Checks run in this
            // order, so if both linear_layout_12 and linear_layout_3 are missing, the error names
            // linear_layout_12.
            id = R.id.linear_layout_1;
            LinearLayout linearLayout7 = ViewFinder.findChildViewById(root, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.linear_layout_2;
            LinearLayout linearLayout8 = ViewFinder.findChildViewById(root, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.linear_layout_3;
            LinearLayout linearLayout9 = ViewFinder.findChildViewById(root, id);
            if (linearLayout9 == null) {
                break missingId;
            }

            id = R.id.linear_layout_4;
            LinearLayout linearLayout10 = ViewFinder.findChildViewById(root, id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.linear_layout_5;
            LinearLayout linearLayout11 = ViewFinder.findChildViewById(root, id);
            if (linearLayout11 == null) {
                break missingId;
            }

            id = R.id.linear_layout_6;
            LinearLayout linearLayout12 = ViewFinder.findChildViewById(root, id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.linear_layout_7;
            LinearLayout linearLayout13 = ViewFinder.findChildViewById(root, id);
            if (linearLayout13 == null) {
                break missingId;
            }

            id = R.id.linear_layout_17;
            LinearLayout linearLayout14 = ViewFinder.findChildViewById(root, id);
            if (linearLayout14 == null) {
                break missingId;
            }

            id = R.id.linear_layout_18;
            LinearLayout linearLayout15 = ViewFinder.findChildViewById(root, id);
            if (linearLayout15 == null) {
                break missingId;
            }

            id = R.id.linear_layout_19;
            LinearLayout linearLayout16 = ViewFinder.findChildViewById(root, id);
            if (linearLayout16 == null) {
                break missingId;
            }

            id = R.id.linear_layout_20;
            LinearLayout linearLayout17 = ViewFinder.findChildViewById(root, id);
            if (linearLayout17 == null) {
                break missingId;
            }

            id = R.id.linear_layout_21;
            LinearLayout linearLayout18 = ViewFinder.findChildViewById(root, id);
            if (linearLayout18 == null) {
                break missingId;
            }

            id = R.id.linear_layout_22;
            LinearLayout linearLayout19 = ViewFinder.findChildViewById(root, id);
            if (linearLayout19 == null) {
                break missingId;
            }

            id = R.id.linear_layout_23;
            LinearLayout linearLayout20 = ViewFinder.findChildViewById(root, id);
            if (linearLayout20 == null) {
                break missingId;
            }

            id = R.id.linear_layout_24;
            LinearLayout linearLayout = ViewFinder.findChildViewById(root, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout_25;
            LinearLayout linearLayout21 = ViewFinder.findChildViewById(root, id);
            if (linearLayout21 == null) {
                break missingId;
            }

            id = R.id.linear_layout_26;
            LinearLayout linearLayout22 = ViewFinder.findChildViewById(root, id);
            if (linearLayout22 == null) {
                break missingId;
            }

            id = R.id.linear_layout_27;
            LinearLayout linearLayout23 = ViewFinder.findChildViewById(root, id);
            if (linearLayout23 == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws. Arguments must stay in
            // constructor order, because many share a type and a swap still compiles.
            return new LargeGridBinding((LinearLayout) root, frameLayout1, frameLayout2, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17, linearLayout18, linearLayout19, linearLayout20, linearLayout, linearLayout21, linearLayout22, linearLayout23);
        }
        // Resolves the stored ID to its resource name, so the message identifies the layout entry
        // rather than a bare integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
