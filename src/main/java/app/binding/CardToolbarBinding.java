/*
 * Inflates the activity_express_train_viewer layout and keeps typed references to its toolbar,
 * recycler view, date panel and header frame. The static inflate builds the tree without a parent
 * and looks up five required children in a fixed order. It calls the private constructor only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first absent view,
 * so no partly filled binding is ever returned.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;

public final class CardToolbarBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the LinearLayout found at R.id.content_panel.
     */
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final FrameLayout headerContainer;

    private CardToolbarBinding(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout headerContainer,
                                @NonNull CardView dateCard,
                                @NonNull LinearLayout dateLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.dateLayout = dateLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static CardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached tree, so the caller must attach
        // the view from getRootView() before anything shows.
        View root = inflater.inflate(R.layout.activity_express_train_viewer, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = R.id.ad_container;
        // A null result marks the view as absent and drops through to the throw at the end; a view
        // of another class at this id makes the cast throw ClassCastException instead.
        FrameLayout headerContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
        if (headerContainer != null) {
            id = R.id.search_card;
            // search_card has no field here, yet inflate still fails without it.
            CardView dateCard = (CardView) ViewFinder.findChildViewById(root, id);
            if (dateCard != null) {
                id = R.id.content_panel;
                LinearLayout dateLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                if (dateLayout != null) {
                    id = R.id.recycler_card_toolbar;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);
                    if (recyclerView != null) {
                        id = R.id.toolbar_card;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
                        if (toolbar != null) {
                            return new CardToolbarBinding(
                                    (LinearLayout) root,
                                    headerContainer,
                                    dateCard,
                                    dateLayout,
                                    recyclerView,
                                    toolbar);
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the first that came back null; if search_card were
        // missing, the message would end with that id's full resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
