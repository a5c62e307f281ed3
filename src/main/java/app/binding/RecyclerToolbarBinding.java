/*
 * Binds the activity_search_bus layout. inflate confirms seven views by id in a fixed order and
 * hands them to the private constructor, which keeps the list, the title and subtitle texts and
 * the toolbar as fields. The first absent view stops inflate with a NullPointerException carrying
 * its resource name. Unlike most bindings here, this one looks up no ad frame.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class RecyclerToolbarBinding {
   /**
    * Inflated root, cast to LinearLayout in inflate.
    */
   private final LinearLayout rootView;

   public final RecyclerView recyclerView;

   public final Text_View titleText;

   public final Text_View subtitleText;

   public final Toolbar toolbar;

   /**
    * Called only from inflate with views it has already checked, so the stored fields are never
    * null.
    */
   private RecyclerToolbarBinding(LinearLayout rootView, ImageView imageView,
         LinearLayout leftPanel, LinearLayout rightPanel,
         RecyclerView recyclerView, Text_View titleText,
         Text_View subtitleText, Toolbar toolbar) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.toolbar = toolbar;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   public static RecyclerToolbarBinding inflate(LayoutInflater inflater) {
      // The null parent and false attachToRoot keep the new tree detached until the caller adds
      // getRoot().
      View rootView = inflater.inflate(R.layout.activity_search_bus, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         // The first lookup uses logo_image_small, so a layout lacking it fails before any other
         // view is checked.
         id = R.id.logo_image_small;
         ImageView imageView = ViewFinder.findChildViewById(rootView, id);
         if (imageView == null) {
            break missingId;
         }

         id = R.id.left_layout;
         LinearLayout leftPanel = ViewFinder.findChildViewById(rootView, id);
         if (leftPanel == null) {
            break missingId;
         }

         // Uses right_layout here, where other bindings require right_panel or right_panel_search.
         id = R.id.right_layout;
         LinearLayout rightPanel = ViewFinder.findChildViewById(rootView, id);
         if (rightPanel == null) {
            break missingId;
         }

         id = R.id.recycler_bus_search;
         RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.bus_title_text;
         Text_View titleText = ViewFinder.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.bus_subtitle_text;
         Text_View subtitleText = ViewFinder.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }

         id = R.id.toolbar_bus;
         Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         // All seven views were found; the layout root must be a LinearLayout for this cast.
         return new RecyclerToolbarBinding((LinearLayout) rootView, imageView, leftPanel,
             rightPanel, recyclerView, titleText, subtitleText, toolbar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
