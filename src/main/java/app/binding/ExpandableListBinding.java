/*
 * Inflates the activity_train_details layout and exposes its ad frame, content panel, expandable
 * list and toolbar as final fields. The static inflate method checks five required views in a
 * fixed order. It either calls the private constructor with all of them or throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import util.ViewFinder;

public final class ExpandableListBinding {
   private final LinearLayout rootView;

   public final FrameLayout container;

   public final LinearLayout panel;

   /**
    * Bound from R.id.train_details_list.
    */
   public final ExpandableListView expandableList;

   public final Toolbar toolbar;

   /**
    * The card is a required argument supplied by inflate, so the binding cannot be built when
    * search_card is absent.
    */
   private ExpandableListBinding(LinearLayout rootView, FrameLayout container,
         CardView card, LinearLayout panel,
         ExpandableListView expandableList, Toolbar toolbar) {
      this.rootView = rootView;
      this.container = container;
      this.panel = panel;
      this.expandableList = expandableList;
      this.toolbar = toolbar;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Returns a detached tree: the null parent and false attachToRoot leave attaching getRoot() to
    * the caller.
    */
   public static ExpandableListBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_train_details, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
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
         LinearLayout panel = ViewFinder.findChildViewById(rootView, id);
         if (panel == null) {
            break missingId;
         }

         id = R.id.train_details_list;
         ExpandableListView expandableList = ViewFinder.findChildViewById(rootView, id);
         if (expandableList == null) {
            break missingId;
         }

         id = R.id.toolbar_train_details;
         Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         // All five lookups succeeded; the cast to LinearLayout assumes that is the layout's root
         // type.
         return new ExpandableListBinding((LinearLayout) rootView, container, card, panel,
             expandableList, toolbar);
      }
      // id still holds the last id tried, for example R.id.content_panel when that lookup was the
      // one returning null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
