/*
 * Inflates the activity_train_search_schedule layout and exposes its ad frame, image, search
 * field, list and toolbar. inflate requires six views by id in a fixed order. It builds the
 * binding through its private constructor when all of them exist, and otherwise throws a
 * NullPointerException that names the first one absent.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;

public final class SearchRecyclerBinding {
   private final LinearLayout rootView;

   public final FrameLayout container;

   public final ImageView imageView;

   /**
    * The EditText from R.id.schedule_search_field.
    */
   public final EditText searchField;

   public final RecyclerView recyclerView;

   public final Toolbar toolbar;

   /**
    * All arguments are non-null, as inflate constructs the binding only after every lookup
    * succeeds.
    */
   private SearchRecyclerBinding(LinearLayout rootView, FrameLayout container,
         CardView card, ImageView imageView, EditText searchField,
         RecyclerView recyclerView, Toolbar toolbar) {
      this.rootView = rootView;
      this.container = container;
      this.imageView = imageView;
      this.searchField = searchField;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * No parent is given and attachToRoot is false, so the caller must attach getRoot() itself.
    */
   public static SearchRecyclerBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_train_search_schedule, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         // Order of checks: ad_container, search_card, logo_image, schedule_search_field,
         // recycler_schedule_search, toolbar_schedule_search.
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

         id = R.id.logo_image;
         ImageView imageView = ViewFinder.findChildViewById(rootView, id);
         if (imageView == null) {
            break missingId;
         }

         id = R.id.schedule_search_field;
         EditText searchField = ViewFinder.findChildViewById(rootView, id);
         if (searchField == null) {
            break missingId;
         }

         id = R.id.recycler_schedule_search;
         RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.toolbar_schedule_search;
         Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         // The cast assumes the layout's root element is a LinearLayout.
         return new SearchRecyclerBinding((LinearLayout) rootView, container, card, imageView,
             searchField, recyclerView, toolbar);
      }
      // Example: if schedule_search_field is absent, id is R.id.schedule_search_field after the
      // break, and its full name in package:id/entry form is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
