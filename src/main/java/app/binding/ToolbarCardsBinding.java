/*
 * Inflates the activity_bus_menu layout and holds its three cards, content frame and toolbar as
 * public final fields. inflate looks up all five in a fixed order, starting with card_top rather
 * than a header frame, and constructs the binding only when none is null. Otherwise it throws a
 * NullPointerException naming the missing id.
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

import util.ViewFinder;

public final class ToolbarCardsBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CardView topCard;

    @NonNull
    public final CardView bottomCard;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CardView middleCard;
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * topCard, middleCard and bottomCard share a type, so reordering them here or at the call
     * compiles but binds each field to the wrong card.
     */
    private ToolbarCardsBinding(@NonNull LinearLayout rootView,
                                @NonNull CardView topCard,
                                @NonNull CardView middleCard,

                                @NonNull CardView bottomCard,
                                @NonNull FrameLayout contentContainer,
                                @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ToolbarCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree; the caller attaches
        // getRootView() itself.
        View root = inflater.inflate(R.layout.activity_bus_menu, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = R.id.card_top;
        // A null result marks card_top as absent and drops through to the throw at the end; a view
        // of another class at this id makes the cast throw ClassCastException instead.
        CardView topCard = (CardView) ViewFinder.findChildViewById(root, id);
        if (topCard != null) {
            id = R.id.card_middle;
            CardView middleCard = (CardView) ViewFinder.findChildViewById(root, id);
            if (middleCard != null) {
                id = R.id.card_bottom;
                CardView bottomCard = (CardView) ViewFinder.findChildViewById(root, id);
                if (bottomCard != null) {
                    id = R.id.content_container;
                    FrameLayout contentContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
                    if (contentContainer != null) {
                        id = R.id.toolbar_bus;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
                        if (toolbar != null) {
                            // Casting root requires the layout's top element to be a LinearLayout;
                            // any other class throws ClassCastException here.
                            return new ToolbarCardsBinding(
                                    (LinearLayout) root,
                                    topCard,
                                    middleCard,
                                    bottomCard,
                                    contentContainer,
                                    toolbar);
                        }
                    }
                }
            }
        }
        // id names the first absent view; with card_middle missing, the message names card_middle
        // and card_bottom is never looked up.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
