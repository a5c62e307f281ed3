/*
 * Builds a binding for the card_recycler_search layout. inflate creates the view tree, confirms
 * eleven required children by id in a fixed order, and passes them to a private constructor that
 * keeps most of them as public final fields. Any absent view stops the process with a
 * NullPointerException carrying that view's resource name, so callers get either a complete
 * binding or none. getRoot returns the inflated LinearLayout for the caller to attach.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class CardRecyclerSearchBinding {
   /**
    * Inflated top view; the cast in inflate means card_recycler_search must have a LinearLayout as
    * its root element.
    */
   private final LinearLayout rootView;

   public final FrameLayout container;

   public final ImageView imageView;

   public final FrameLayout frame;

   public final LinearLayout leftPanel;

   /**
    * Bound from R.id.right_panel_search.
    */
   public final LinearLayout rightPanel;

   /**
    * Bound from R.id.recycler_schedule_home.
    */
   public final RecyclerView recyclerView;

   public final Text_View titleText;

   public final Text_View subtitleText;

   public final Toolbar toolbar;

   /**
    * Every argument is non-null, because inflate reaches this constructor only after all its
    * checks pass.
    */
   private CardRecyclerSearchBinding(LinearLayout rootView,
         FrameLayout container, CardView card, ImageView imageView,
         FrameLayout frame, LinearLayout leftPanel,
         CardView panelCard, LinearLayout rightPanel,
         RecyclerView recyclerView, Text_View titleText,
         Text_View subtitleText, Toolbar toolbar) {
      this.rootView = rootView;
      this.container = container;
      this.imageView = imageView;
      this.frame = frame;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.toolbar = toolbar;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Inflated without a parent, so the root gets no layout parameters from one and is not
    * attached; the caller places getRoot() into its window or container.
    */
   public static CardRecyclerSearchBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.card_recycler_search, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         // Each assignment to id comes before its lookup, which is what lets the code after the
         // block report the right view.
         id = R.id.ad_container3;
         FrameLayout container = ViewFinder.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         id = R.id.schedule_card;
         CardView card = ViewFinder.findChildViewById(rootView, id);
         if (card == null) {
            break missingId;
         }

         id = R.id.logo_image;
         ImageView imageView = ViewFinder.findChildViewById(rootView, id);
         if (imageView == null) {
            break missingId;
         }

         id = R.id.main_frame;
         FrameLayout frame = ViewFinder.findChildViewById(rootView, id);
         if (frame == null) {
            break missingId;
         }

         id = R.id.left_layout;
         LinearLayout leftPanel = ViewFinder.findChildViewById(rootView, id);
         if (leftPanel == null) {
            break missingId;
         }

         id = R.id.panel_card;
         CardView panelCard = ViewFinder.findChildViewById(rootView, id);
         if (panelCard == null) {
            break missingId;
         }

         id = R.id.right_panel_search;
         LinearLayout rightPanel = ViewFinder.findChildViewById(rootView, id);
         if (rightPanel == null) {
            break missingId;
         }

         id = R.id.recycler_schedule_home;
         RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.card_title_text;
         Text_View titleText = ViewFinder.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.common_subtitle_text;
         Text_View subtitleText = ViewFinder.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }

         id = R.id.toolbar_schedule_home;
         Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         // Only reached with all eleven views present; the views at schedule_card and panel_card
         // must exist too.
         return new CardRecyclerSearchBinding((LinearLayout) rootView, container, card, imageView,
             frame, leftPanel, panelCard, rightPanel, recyclerView, titleText, subtitleText,
             toolbar);
      }
      // Example: with only toolbar_schedule_home absent, ten lookups succeed, id keeps
      // R.id.toolbar_schedule_home, and getResourceName yields its
      // package:id/toolbar_schedule_home form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
