/*
 * Binds the activity_pnr_viewer layout, whose thirteen required views include a card, a
 * non-scrolling list and a set of text views. inflate looks each one up by id in a fixed order and
 * stops at the first absent one with a NullPointerException that names it. Only when all are
 * present does it call the private constructor. The constructor keeps the card, list container,
 * list, toolbar and most of the text views as public final fields, and getRoot returns the
 * LinearLayout root for attaching.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.gartetro.mumbailocaltrain.Utility.NonScrollListView;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class ListCardBinding {
   /**
    * Inflated root; inflate casts it to LinearLayout, so the layout must start with one.
    */
   private final LinearLayout rootView;

   public final FrameLayout container;

   public final CardView card;

   public final LinearLayout listContainer;

   /**
    * The NonScrollListView found at R.id.passenger_list.
    */
   public final NonScrollListView list;

   public final Text_View titleText;

   public final Text_View subtitleText;

   public final Text_View footerText;

   public final Text_View headerText;

   public final Toolbar toolbar;

   public final Text_View statusText;

   public final Text_View noteText;

   /**
    * Each argument comes from a lookup that inflate has already confirmed non-null.
    */
   private ListCardBinding(LinearLayout rootView, FrameLayout container,
         CardView card, Text_View bodyText,
         LinearLayout listContainer, NonScrollListView list,
         Text_View titleText, Text_View subtitleText,
         Text_View footerText, Text_View headerText,
         Text_View emptyText, Toolbar toolbar,
         Text_View statusText, Text_View noteText) {
      this.rootView = rootView;
      this.container = container;
      this.card = card;
      this.listContainer = listContainer;
      this.list = list;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
      this.headerText = headerText;
      this.toolbar = toolbar;
      this.statusText = statusText;
      this.noteText = noteText;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with a null parent and attachToRoot false; the tree stays detached until the caller
    * adds getRoot().
    */
   public static ListCardBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_pnr_viewer, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         id = R.id.ad_container3;
         FrameLayout container = ViewFinder.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         id = R.id.pnr_card;
         CardView card = ViewFinder.findChildViewById(rootView, id);
         if (card == null) {
            break missingId;
         }

         // Required like every other view: if pnr_body_text is absent, inflate ends here just as
         // it would for a view kept in a field.
         id = R.id.pnr_body_text;
         Text_View bodyText = ViewFinder.findChildViewById(rootView, id);
         if (bodyText == null) {
            break missingId;
         }

         id = R.id.list_container;
         LinearLayout listContainer = ViewFinder.findChildViewById(rootView, id);
         if (listContainer == null) {
            break missingId;
         }

         id = R.id.passenger_list;
         NonScrollListView list = ViewFinder.findChildViewById(rootView, id);
         if (list == null) {
            break missingId;
         }

         id = R.id.pnr_title_text;
         Text_View titleText = ViewFinder.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.pnr_subtitle_text;
         Text_View subtitleText = ViewFinder.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }

         id = R.id.pnr_footer_text;
         Text_View footerText = ViewFinder.findChildViewById(rootView, id);
         if (footerText == null) {
            break missingId;
         }

         id = R.id.pnr_header_text;
         Text_View headerText = ViewFinder.findChildViewById(rootView, id);
         if (headerText == null) {
            break missingId;
         }

         // pnr_empty_text is checked between the header text and the toolbar, so a layout lacking
         // both it and the toolbar reports only pnr_empty_text.
         id = R.id.pnr_empty_text;
         Text_View emptyText = ViewFinder.findChildViewById(rootView, id);
         if (emptyText == null) {
            break missingId;
         }

         id = R.id.toolbar_pnr_viewer;
         Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         id = R.id.pnr_status_text;
         Text_View statusText = ViewFinder.findChildViewById(rootView, id);
         if (statusText == null) {
            break missingId;
         }

         id = R.id.pnr_note_text;
         Text_View noteText = ViewFinder.findChildViewById(rootView, id);
         if (noteText == null) {
            break missingId;
         }

         // Reached after all thirteen checks pass; the argument order matches the constructor,
         // with bodyText fourth and emptyText eleventh.
         return new ListCardBinding((LinearLayout) rootView, container, card, bodyText,
             listContainer, list, titleText, subtitleText, footerText, headerText, emptyText,
             toolbar, statusText, noteText);
      }
      // Turns the failing id into package:id/entry form; with pnr_card absent, id is R.id.pnr_card
      // and the message ends in :id/pnr_card.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
