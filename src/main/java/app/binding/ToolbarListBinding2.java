/*
 * Inflates the activity_bus_route_all_stop layout and holds its toolbar and recycler view. inflate
 * requires both, checks toolbar_bus_stops before recycler_primary, and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;

public final class ToolbarListBinding2 {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;


    /**
     * toolbar comes before recyclerView here, matching the lookup order in inflate.
     */
    private ToolbarListBinding2(@NonNull LinearLayout rootView,
                                @NonNull Toolbar toolbar,
                                @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree; the caller attaches
        // getRootView() itself.
        View root = inflater.inflate(R.layout.activity_bus_route_all_stop, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = R.id.toolbar_bus_stops;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.recycler_primary;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);
            if (recyclerView != null) {
                // The root cast requires a LinearLayout at the top of the layout.
                return new ToolbarListBinding2(
                        (LinearLayout) root,
                        toolbar,
                        recyclerView);
            }
        }
        // If the toolbar is absent, id is still toolbar_bus_stops and recycler_primary is never
        // looked up.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
