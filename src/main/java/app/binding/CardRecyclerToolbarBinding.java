/*
 * Wraps the activity_train_data_viewer_schedule_train layout. inflate inflates it and requires
 * five views by id in order. On success it builds an instance exposing the ad frame, content
 * panel, list and toolbar; otherwise it throws with the absent view's name.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;

public final class CardRecyclerToolbarBinding {
   /**
    * Cast from the inflated view; the layout's root must be a LinearLayout.
    */
   private final LinearLayout rootView;

   /**
    * From R.id.ad_container, not the ad_container3 id that some other bindings here use.
    */
   public final FrameLayout container;

   public final LinearLayout contentPanel;

   public final RecyclerView recyclerView;

   public final Toolbar toolbar;

   private CardRecyclerToolbarBinding(LinearLayout rootView,
         FrameLayout container, CardView card,
         LinearLayout contentPanel, RecyclerView recyclerView,
         Toolbar toolbar) {
      this.rootView = rootView;
      this.container = container;
      this.contentPanel = contentPanel;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Passes a null parent with attachToRoot false, so nothing is attached; the caller adds
    * getRoot() where it belongs.
    */
   public static CardRecyclerToolbarBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_train_data_viewer_schedule_train, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         // Lookup order is ad_container, search_card, content_panel, recycler_card_toolbar,
         // toolbar_card; the first that comes back null is the one reported.
         id = R.id.ad_container;
         FrameLayout container = ViewFinder.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         id = R.id.search_card;
         CardView card = ViewFinder.findChildViewById(rootView, id);
         if (card == null) {
            break missingId;
         }

         id = R.id.content_panel;
         LinearLayout contentPanel = ViewFinder.findChildViewById(rootView, id);
         if (contentPanel == null) {
            break missingId;
         }

         id = R.id.recycler_card_toolbar;
         RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.toolbar_card;
         Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         return new CardRecyclerToolbarBinding((LinearLayout) rootView, container, card,
             contentPanel, recyclerView, toolbar);
      }
      // If search_card alone is absent, the block breaks after two lookups with id equal to
      // R.id.search_card, and its full resource name is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
