/*
 * Inflates the detail_screen layout and keeps its root plus fourteen looked-up views in final
 * fields, so callers reach them without their own lookups. The private constructor is reached only
 * through the static inflate method. That method checks each required ID in a fixed order and
 * either returns a fully populated binding or throws. The root is inflated with no parent, so
 * callers take it from getRoot and attach it themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class DetailScreenBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot. Its type is fixed by the cast in
     * inflate.
     */
    private final LinearLayout rootView;

    public final FrameLayout frameLayout;

    /**
     * Holds the view under R.id.linear_layout. linearLayout2 to linearLayout4 hold
     * linear_layout_28 to linear_layout_30 in order, so field numbers do not match ID suffixes.
     */
    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final RecyclerView recyclerView;

    public final Text_View textView1;

    public final Text_View textView2;

    public final Text_View textView3;

    public final LinearLayout linearLayout3;

    public final LinearLayout linearLayout4;

    public final Text_View textView4;

    public final LinearLayout routeInfo;

    public final LinearLayout emptyView;

    public final LinearLayout loadingView;

    public final LinearLayout routeList;

    /**
     * Stores each argument as given. Inflate has already rejected every null, so all fields of an
     * instance built through it are non-null.
     */
    private DetailScreenBinding(LinearLayout rootView, FrameLayout frameLayout,
            LinearLayout linearLayout1, LinearLayout linearLayout2,
            RecyclerView recyclerView, Text_View textView1, Text_View textView2,
            Text_View textView3, LinearLayout linearLayout3,
            LinearLayout linearLayout4, Text_View textView4, LinearLayout routeInfo,
            LinearLayout emptyView, LinearLayout loadingView, LinearLayout routeList) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.textView4 = textView4;
        this.routeInfo = routeInfo;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.routeList = routeList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each call inflates a new, independent detail_screen tree. Throws NullPointerException naming
     * the first required ID that cannot be found.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached. It shows only once the
        // caller adds getRoot to a container.
        View root = inflater.inflate(R.layout.detail_screen, null, false);
        // Holds the ID of the lookup in progress. A failed lookup breaks out with this value still
        // set, so the error below names exactly that view.
        int id;
        // Every failed lookup breaks to this label, which skips the return and falls through to
        // the exception, so no half-built binding is returned.
        missingId: {
            id = R.id.frame_layout;
            // A null result counts as missing. The result is assigned to a typed local, so a view
            // of another type under this ID fails here with ClassCastException instead of the
            // missing-ID message.
            FrameLayout frameLayout = ViewFinder.findChildViewById(root, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout1 = ViewFinder.findChildViewById(root, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linear_layout_28;
            LinearLayout linearLayout2 = ViewFinder.findChildViewById(root, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.recycler_view_3;
            RecyclerView recyclerView = ViewFinder.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView1;
            Text_View textView1 = ViewFinder.findChildViewById(root, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            Text_View textView2 = ViewFinder.findChildViewById(root, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            Text_View textView3 = ViewFinder.findChildViewById(root, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.linear_layout_29;
            LinearLayout linearLayout3 = ViewFinder.findChildViewById(root, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linear_layout_30;
            LinearLayout linearLayout4 = ViewFinder.findChildViewById(root, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.textView4;
            Text_View textView4 = ViewFinder.findChildViewById(root, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.route_info;
            LinearLayout routeInfo = ViewFinder.findChildViewById(root, id);
            if (routeInfo == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayout emptyView = ViewFinder.findChildViewById(root, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LinearLayout loadingView = ViewFinder.findChildViewById(root, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.route_list;
            LinearLayout routeList = ViewFinder.findChildViewById(root, id);
            if (routeList == null) {
                break missingId;
            }

            // Fifteen positional arguments, many sharing a type; swapping two still compiles and
            // binds the wrong view. The root must be a LinearLayout or this cast throws.
            return new DetailScreenBinding((LinearLayout) root, frameLayout, linearLayout1, linearLayout2, recyclerView, textView1, textView2, textView3, linearLayout3, linearLayout4, textView4, routeInfo, emptyView, loadingView, routeList);
        }
        // Converts the numeric ID to its full resource name for the message. For example, if
        // linear_layout_28 is absent, id still holds R.id.linear_layout_28 and the message names
        // that entry. Only the first missing view is reported, even when several are absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
