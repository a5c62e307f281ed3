package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import util.ViewFinder;

/**
 * Final view fields for one inflated layout.
 */
public final class ExpandableListBinding {
   private final LinearLayout rootView;

   public final FrameLayout container;

   public final LinearLayout panel;

   public final ExpandableListView expandableList;

   public final Toolbar toolbar;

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
    * Returns a complete binding or throws.
    */
   public static ExpandableListBinding inflate(LayoutInflater inflater) {
      // The root is returned detached; the caller attaches it.
      View rootView = inflater.inflate(2131558469, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         id = 2131361866;
         FrameLayout container = ViewFinder.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         id = 2131361925;
         CardView card = ViewFinder.findChildViewById(rootView, id);
         if (card == null) {
            break missingId;
         }

         id = 2131362229;
         LinearLayout panel = ViewFinder.findChildViewById(rootView, id);
         if (panel == null) {
            break missingId;
         }

         id = 2131362442;
         ExpandableListView expandableList = ViewFinder.findChildViewById(rootView, id);
         if (expandableList == null) {
            break missingId;
         }

         id = 2131362718;
         Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         // The cast assumes a LinearLayout root element and throws otherwise.
         return new ExpandableListBinding((LinearLayout) rootView, container, card, panel,
             expandableList, toolbar);
      }
      // Reached only through a break, with id set to the view that was not found. getResourceName
      // throws Resources.NotFoundException if id is unknown.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view aborts binding instead of leaving a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
