/*
 * Inflates the activity_spot_train_home layout and hands out its required child views as final
 * fields, so callers can use them without further lookups. Because the constructor is private, the
 * static inflate method is the only way to get an instance. It inflates the layout and checks
 * eleven views by id in a fixed order. It then either builds the binding or throws, naming the
 * first absent view. getRoot gives back the inflated root, which the caller attaches itself.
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

public final class CardRecyclerBinding {
   /**
    * Top element of the inflated layout, cast to LinearLayout in inflate; a layout with another
    * root type fails there with ClassCastException.
    */
   private final LinearLayout rootView;

   /**
    * Taken from R.id.ad_container3; like every field, it is non-null once inflate returns.
    */
   public final FrameLayout container;

   public final ImageView imageView;

   public final FrameLayout frame;

   public final LinearLayout leftPanel;

   public final LinearLayout rightPanel;

   public final RecyclerView recyclerView;

   public final Text_View titleText;

   public final Text_View subtitleText;

   public final Toolbar toolbar;

   /**
    * Fields are assigned from views that inflate has already checked for null, so no field here
    * can be null.
    */
   private CardRecyclerBinding(LinearLayout rootView, FrameLayout container,
         CardView card, ImageView imageView, FrameLayout frame,
         LinearLayout leftPanel, CardView panelCard,
         LinearLayout rightPanel, RecyclerView recyclerView,
         Text_View titleText, Text_View subtitleText,
         Toolbar toolbar) {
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
    * No parent is passed and attachToRoot is false, so the returned tree is detached and the
    * caller must add getRoot() itself.
    */
   public static CardRecyclerBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_spot_train_home, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         // id is set before each lookup, so after a break it still holds the id whose view was not
         // found.
         id = R.id.ad_container3;
         FrameLayout container = ViewFinder.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         id = R.id.spot_card;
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

         id = R.id.right_panel;
         LinearLayout rightPanel = ViewFinder.findChildViewById(rootView, id);
         if (rightPanel == null) {
            break missingId;
         }

         id = R.id.recycler_spot_home;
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

         id = R.id.toolbar_spot_home;
         Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         // Reached only when all eleven lookups found their view.
         return new CardRecyclerBinding((LinearLayout) rootView, container, card, imageView,
             frame, leftPanel, panelCard, rightPanel, recyclerView, titleText, subtitleText,
             toolbar);
      }
      // Worked case: if ad_container3 and spot_card exist but logo_image does not, id here is
      // R.id.logo_image and the message ends with its resource name in package:id/logo_image form.
      // Views after the first absent one are never looked up, so only that one is named.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
