/*
 * Binds the activity_train_data_viewer_spot_train layout, which holds an ad frame, header and
 * timeline panels, an image, a list, two text views, a TimelineView and a toolbar. inflate checks
 * these nine views by id in a fixed order and only then calls the private constructor. The first
 * null lookup ends it with a NullPointerException carrying that view's resource name. The binding
 * exposes the frame, image, timeline panel, list, texts and toolbar, and getRoot returns the
 * LinearLayout root.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class TimelineBinding {
   /**
    * Root cast to LinearLayout in inflate; any other root type fails there.
    */
   private final LinearLayout rootView;

   public final FrameLayout container;

   public final ImageView imageView;

   /**
    * From R.id.timeline_panel, not header_panel.
    */
   public final LinearLayout panel;

   public final RecyclerView recyclerView;

   public final Text_View titleText;

   public final Text_View subtitleText;

   public final Toolbar toolbar;

   /**
    * Arguments arrive already checked non-null by inflate, so no stored field can be null.
    */
   private TimelineBinding(LinearLayout rootView, FrameLayout container,
         LinearLayout headerPanel, ImageView imageView,
         LinearLayout panel, RecyclerView recyclerView,
         Text_View titleText, Text_View subtitleText, TimelineView timeline,
         Toolbar toolbar) {
      this.rootView = rootView;
      this.container = container;
      this.imageView = imageView;
      this.panel = panel;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.toolbar = toolbar;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Inflated detached: with a null parent and attachToRoot false, the caller adds getRoot() to
    * its hierarchy.
    */
   public static TimelineBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_train_data_viewer_spot_train, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         id = R.id.ad_container;
         FrameLayout container = ViewFinder.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         id = R.id.header_panel;
         LinearLayout headerPanel = ViewFinder.findChildViewById(rootView, id);
         if (headerPanel == null) {
            break missingId;
         }

         id = R.id.timeline_image;
         ImageView imageView = ViewFinder.findChildViewById(rootView, id);
         if (imageView == null) {
            break missingId;
         }

         id = R.id.timeline_panel;
         LinearLayout panel = ViewFinder.findChildViewById(rootView, id);
         if (panel == null) {
            break missingId;
         }

         id = R.id.recycler_timeline;
         RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.timeline_title_text;
         Text_View titleText = ViewFinder.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.timeline_subtitle_text;
         Text_View subtitleText = ViewFinder.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }

         // The TimelineView is eighth of nine, so a layout lacking both it and the toolbar reports
         // timeline_view.
         id = R.id.timeline_view;
         TimelineView timeline = ViewFinder.findChildViewById(rootView, id);
         if (timeline == null) {
            break missingId;
         }

         id = R.id.toolbar_spot_viewer;
         Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         // Only reached when all nine views exist.
         return new TimelineBinding((LinearLayout) rootView, container, headerPanel, imageView,
             panel, recyclerView, titleText, subtitleText, timeline, toolbar);
      }
      // id holds the failed lookup; with header_panel absent it is R.id.header_panel and the
      // message ends in :id/header_panel.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
