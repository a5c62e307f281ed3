/*
 * Inflates the fragment_mono_search layout and exposes nine of its views as public final fields,
 * alongside the root reached through getRootView(). inflate runs thirteen required lookups in a
 * fixed order, each nested under the previous null check, then passes every result to the private
 * constructor in that order. Several ids here, such as main_frame, logo_image_small, left_layout
 * and station_selection_card, also appear in FareItemBinding and StationItemBinding, and each
 * lookup is given its own inflated root. A missing child makes inflate throw a
 * NullPointerException naming that id.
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

public final class ScheduleItemBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the view found at R.id.date_layout, not left_layout as dateLayout does in
     * FareItemBinding.
     */
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final Text_View titleText;
    @NonNull
    public final Text_View subtitleText;
    /**
     * Holds the Text_View found at R.id.common_subtitle_text.
     */
    @NonNull
    public final Text_View timeText;
    /**
     * Holds the Text_View found at R.id.schedule_status_text.
     */
    @NonNull
    public final Text_View statusText;

    /**
     * Parameters match the lookup order in inflate. Four LinearLayouts and four Text_Views sit
     * next to each other, so a swap compiles and silently binds the wrong view.
     */
    private ScheduleItemBinding(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout headerContainer,
                                @NonNull FrameLayout contentContainer,
                                @NonNull ImageView logoImage,
                                @NonNull LinearLayout toTimeLayout,
                                @NonNull LinearLayout fromDateLayout,
                                @NonNull LinearLayout fromTimeLayout,
                                @NonNull LinearLayout dateLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull CardView cardStationSelection,
                                @NonNull Text_View titleText,
                                @NonNull Text_View subtitleText,
                                @NonNull Text_View timeText,
                                @NonNull Text_View statusText) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.logoImage = logoImage;
        // Taken from the fourth LinearLayout parameter, which inflate fills from R.id.date_layout.
        this.dateLayout = dateLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.statusText = statusText;
    }


    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree; the caller attaches
        // getRootView() itself.
        View root = inflater.inflate(R.layout.fragment_mono_search, null, false);

        // Every child is required; the first missing one is reported by its resource name.
        int id = R.id.ad_container3;
        // A null result marks ad_container3 as absent and drops through to the throw at the end; a
        // view of another class at this id makes the cast throw ClassCastException instead.
        FrameLayout headerContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
        if (headerContainer != null) {
            id = R.id.main_frame;
            FrameLayout contentContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
            if (contentContainer != null) {
                id = R.id.logo_image_small;
                ImageView logoImage = (ImageView) ViewFinder.findChildViewById(root, id);
                if (logoImage != null) {
                    id = R.id.left_layout;
                    // left_layout, right_layout and from_time_layout must all exist for inflate to
                    // return, though no public field holds any of them.
                    LinearLayout toTimeLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                    if (toTimeLayout != null) {
                        id = R.id.right_layout;
                        LinearLayout fromDateLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                        if (fromDateLayout != null) {
                            id = R.id.from_time_layout;
                            LinearLayout fromTimeLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                            if (fromTimeLayout != null) {
                                id = R.id.date_layout;
                                LinearLayout dateLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                                if (dateLayout != null) {
                                    id = R.id.recycler_schedule_item;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);
                                    if (recyclerView != null) {
                                        id = R.id.station_selection_card;
                                        // station_selection_card is required in the same way.
                                        CardView cardStationSelection = (CardView) ViewFinder.findChildViewById(root, id);
                                        if (cardStationSelection != null) {
                                            id = R.id.item_title_text;
                                            // item_title_text and item_subtitle_text become
                                            // titleText and subtitleText here; StationItemBinding
                                            // maps these ids to subtitleText and timeText.
                                            Text_View titleText = (Text_View) ViewFinder.findChildViewById(root, id);
                                            if (titleText != null) {
                                                id = R.id.item_subtitle_text;
                                                Text_View subtitleText = (Text_View) ViewFinder.findChildViewById(root, id);
                                                if (subtitleText != null) {
                                                    id = R.id.common_subtitle_text;
                                                    Text_View timeText = (Text_View) ViewFinder.findChildViewById(root, id);
                                                    if (timeText != null) {
                                                        id = R.id.schedule_status_text;
                                                        Text_View statusText = (Text_View) ViewFinder.findChildViewById(root, id);
                                                        if (statusText != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // the root cast requires a LinearLayout at the top
                                                            // of the layout.
                                                            return new ScheduleItemBinding(
                                                                    (LinearLayout) root,
                                                                    headerContainer,
                                                                    contentContainer,
                                                                    logoImage,
                                                                    toTimeLayout,
                                                                    fromDateLayout,
                                                                    fromTimeLayout,
                                                                    dateLayout,
                                                                    recyclerView,
                                                                    cardStationSelection,
                                                                    titleText,
                                                                    subtitleText,
                                                                    timeText,
                                                                    statusText
                                                            );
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
        // id names the first lookup that failed. If recycler_schedule_item were absent, the later
        // ids would never be tried and the message would end with recycler_schedule_item's full
        // resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
