/*
 * Inflates the fragment_mono_fare layout and exposes nine of its views as public final fields: a
 * header frame, a logo image, a date row, an info card and five Text_View labels. inflate performs
 * twelve required lookups in order, nesting each after the previous null check, and only then
 * calls the private constructor with the results in the same order. A missing child ends inflate
 * with a NullPointerException naming its id.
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

import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class StationItemBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout headerContainer;
    /**
     * Holds the Text_View found at R.id.header_title_text.
     */
    @NonNull
    public final Text_View titleText;
    @NonNull
    public final ImageView logoImage;
    /**
     * Holds the LinearLayout found at R.id.date_layout.
     */
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final CardView infoCard;
    /**
     * Holds the Text_View found at R.id.item_title_text, the id that ScheduleItemBinding binds to
     * titleText.
     */
    @NonNull
    public final Text_View subtitleText;
    /**
     * Holds the Text_View found at R.id.item_subtitle_text.
     */
    @NonNull
    public final Text_View timeText;
    @NonNull
    public final Text_View statusText;
    @NonNull
    public final Text_View detailText;

    /**
     * Parameters follow the lookup order rather than the field order, so infoCard comes after
     * subtitleText and timeText. With five Text_View parameters, a swap compiles but binds the
     * wrong labels.
     */
    private StationItemBinding(@NonNull LinearLayout rootView,
                            @NonNull FrameLayout headerContainer,
                            @NonNull Text_View headerTitleText,
                            @NonNull ImageView logoImage,
                            @NonNull LinearLayout toTimeLayout,
                            @NonNull LinearLayout timeLayout,
                            @NonNull LinearLayout dateLayout,
                            @NonNull CardView cardStationSelection,
                            @NonNull Text_View subtitleText,
                            @NonNull Text_View timeText,
                            @NonNull CardView infoCard,
                            @NonNull Text_View statusText,
                            @NonNull Text_View detailText
    ) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.titleText = headerTitleText;
        this.logoImage = logoImage;
        this.dateLayout = dateLayout;
        this.infoCard = infoCard;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static StationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree; the caller attaches
        // getRootView() itself.
        View root = inflater.inflate(R.layout.fragment_mono_fare, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = R.id.ad_container3;
        // A null result marks ad_container3 as absent and drops through to the throw at the end; a
        // view of another class at this id makes the cast throw ClassCastException instead.
        FrameLayout headerContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
        if (headerContainer != null) {
            id = R.id.header_title_text;
            Text_View headerTitleText = (Text_View) ViewFinder.findChildViewById(root, id);
            if (headerTitleText != null) {
                id = R.id.logo_image_small;
                ImageView logoImage = (ImageView) ViewFinder.findChildViewById(root, id);
                if (logoImage != null) {
                    id = R.id.left_layout;
                    // left_layout, right_layout and station_selection_card must exist for inflate
                    // to return, though none of them is kept in a field.
                    LinearLayout toTimeLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                    if (toTimeLayout != null) {
                        id = R.id.right_layout;
                        LinearLayout timeLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                        if (timeLayout != null) {
                            id = R.id.date_layout;
                            LinearLayout dateLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                            if (dateLayout != null) {
                                id = R.id.station_selection_card;
                                CardView cardStationSelection = (CardView) ViewFinder.findChildViewById(root, id);
                                if (cardStationSelection != null) {
                                    id = R.id.item_title_text;
                                    Text_View subtitleText = (Text_View) ViewFinder.findChildViewById(root, id);
                                    if (subtitleText != null) {
                                        id = R.id.item_subtitle_text;
                                        Text_View timeText = (Text_View) ViewFinder.findChildViewById(root, id);
                                        if (timeText != null) {
                                            id = R.id.info_card;
                                            // info_card is looked up after both item text views,
                                            // so the CardView cast and null check here run only
                                            // once those two are found.
                                            CardView infoCard = (CardView) ViewFinder.findChildViewById(root, id);
                                            if (infoCard != null) {
                                                id = R.id.info_status_text;
                                                Text_View statusText = (Text_View) ViewFinder.findChildViewById(root, id);
                                                if (statusText != null) {
                                                    id = R.id.info_detail_text;
                                                    Text_View detailText = (Text_View) ViewFinder.findChildViewById(root, id);
                                                    if (detailText != null) {
                                                        // Casting root requires the layout's top element to
                                                        // be a LinearLayout; any other class throws
                                                        // ClassCastException here.
                                                        return new StationItemBinding(
                                                                (LinearLayout) root,
                                                                headerContainer,
                                                                headerTitleText,
                                                                logoImage,
                                                                toTimeLayout,
                                                                timeLayout,
                                                                dateLayout,
                                                                cardStationSelection,
                                                                subtitleText,
                                                                timeText,
                                                                infoCard,
                                                                statusText,
                                                                detailText);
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
        // If info_status_text were missing, id would still equal R.id.info_status_text,
        // info_detail_text would never be tried, and the message would end with info_status_text's
        // full resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
