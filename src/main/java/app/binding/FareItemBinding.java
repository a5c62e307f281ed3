/*
 * Inflates the fragment_local_a_to_b layout and exposes eleven of its views as public final
 * fields: two FrameLayouts, three LinearLayouts, a RecyclerView, an ImageView and four Text_View
 * labels. inflate looks up thirteen required children one after another, each behind a null check,
 * and hands them to the private constructor in that same order once all are found. The constructor
 * copies eleven into fields and keeps the root for getRootView(). The first missing child stops
 * inflate with a NullPointerException that names its resource.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class FareItemBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the view found at R.id.left_layout.
     */
    @NonNull
    public final LinearLayout dateLayout;
    /**
     * Holds the view found at R.id.right_layout, which inflate calls toTimeLayout.
     */
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final Text_View titleText;
    @NonNull
    public final ImageView logoImage;
    /**
     * Holds the view found at R.id.date_left_layout.
     */
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Text_View subtitleText;
    @NonNull
    public final Text_View timeText;
    @NonNull
    public final Text_View statusText;


    /**
     * Parameters follow the lookup order in inflate. Several share a type, such as the four
     * LinearLayouts and the four Text_Views, so swapping two still compiles but binds the wrong
     * views; this list and the call in inflate must change together.
     */
    private FareItemBinding(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout headerContainer,
                                @NonNull FrameLayout contentContainer,
                                @NonNull Text_View titleText,
                                @NonNull ImageView logoImage,
                                @NonNull LinearLayout dateLayout,
                                @NonNull LinearLayout toTimeLayout,
                                @NonNull LinearLayout fromTimeLayout,
                                @NonNull LinearLayout dateLeftLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull CardView fareInfoCard,
                                @NonNull Text_View subtitleText,
                                @NonNull Text_View timeText,
                                @NonNull Text_View statusText) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.dateLayout = dateLayout;
        this.leftLayout = toTimeLayout;
        this.rightLayout = dateLeftLayout;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.statusText = statusText;

    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree; the caller attaches
        // getRootView() itself.
        View root = inflater.inflate(R.layout.fragment_local_a_to_b, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = R.id.ad_container2;
        // A null result means ad_container2 is absent under root, and control drops to the throw
        // at the end; a view of the wrong class at this id throws ClassCastException from the cast
        // instead.
        FrameLayout headerContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
        if (headerContainer != null) {
            id = R.id.main_frame;
            FrameLayout contentContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
            if (contentContainer != null) {
                id = R.id.fare_title_text;
                // The element at fare_title_text must be a Text_View or a subclass of it, or the
                // cast fails.
                Text_View titleText = (Text_View) ViewFinder.findChildViewById(root, id);
                if (titleText != null) {
                    id = R.id.logo_image_small;
                    ImageView logoImage = (ImageView) ViewFinder.findChildViewById(root, id);
                    if (logoImage != null) {
                        id = R.id.left_layout;
                        LinearLayout dateLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                        if (dateLayout != null) {
                            id = R.id.right_layout;
                            LinearLayout toTimeLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                            if (toTimeLayout != null) {
                                id = R.id.from_time_layout;
                                // from_time_layout must be present for inflate to succeed, though
                                // no public field refers to it.
                                LinearLayout fromTimeLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                                if (fromTimeLayout != null) {
                                    id = R.id.date_left_layout;
                                    LinearLayout dateLeftLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                                    if (dateLeftLayout != null) {
                                        id = R.id.recycler_form;
                                        RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(root, id);
                                        if (recyclerview != null) {
                                            id = R.id.station_selection_card;
                                            // station_selection_card is required in the same way
                                            // and also has no public field.
                                            CardView fareInfoCard = (CardView) ViewFinder.findChildViewById(root, id);
                                            if (fareInfoCard != null) {
                                                // common_subtitle_text becomes subtitleText here,
                                                // whereas ScheduleItemBinding binds the same id to
                                                // timeText.
                                                id = R.id.common_subtitle_text;
                                                Text_View subTitleText = (Text_View) ViewFinder.findChildViewById(root, id);
                                                if (subTitleText != null) {
                                                    id = R.id.fare_time_text;
                                                    Text_View timeText = (Text_View) ViewFinder.findChildViewById(root, id);
                                                    if (timeText != null) {
                                                        id = R.id.fare_status_text;
                                                        Text_View statusText = (Text_View) ViewFinder.findChildViewById(root, id);
                                                        if (statusText != null) {
                                                            // Casting root requires the layout's top element to
                                                            // be a LinearLayout; any other root class throws
                                                            // ClassCastException here.
                                                            return new FareItemBinding(
                                                                    (LinearLayout) root,
                                                                    headerContainer,
                                                                    contentContainer,
                                                                    titleText,
                                                                    logoImage,
                                                                    dateLayout,
                                                                    toTimeLayout,
                                                                    fromTimeLayout,
                                                                    dateLeftLayout,
                                                                    recyclerview,
                                                                    fareInfoCard,
                                                                    subTitleText,
                                                                    timeText,
                                                                    statusText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the first lookup that returned null. For example, if
        // fare_time_text is absent, the message is the prefix followed by that id's full resource
        // name, and fare_status_text is never tried.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
