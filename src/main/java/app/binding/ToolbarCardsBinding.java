package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import util.ViewFinder;

/**
 * Holds the three cards, the content container and the toolbar of one inflated layout. Only
 * inflate builds it, so none of the fields is null.
 */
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
        // Detached inflation: the caller attaches the root, and the root's own layout_ attributes
        // get no LayoutParams until then.
        View root = inflater.inflate(2131558432, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = 2131361929;
        // The chain stops at the first missing view. The order top, middle, bottom decides which
        // id is reported.
        CardView topCard = (CardView) ViewFinder.findChildViewById(root, id);
        if (topCard != null) {
            id = 2131361927;
            CardView middleCard = (CardView) ViewFinder.findChildViewById(root, id);
            if (middleCard != null) {
                id = 2131361928;
                CardView bottomCard = (CardView) ViewFinder.findChildViewById(root, id);
                if (bottomCard != null) {
                    id = 2131362072;
                    FrameLayout contentContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
                    if (contentContainer != null) {
                        id = 2131362711;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
                        if (toolbar != null) {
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
        // id holds the lookup that returned null. An id absent from the resources makes
        // getResourceName throw instead.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
