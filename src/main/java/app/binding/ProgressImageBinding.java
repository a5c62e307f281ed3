/*
 * Inflates the activity_splash_screen layout, requires its image and progress bar by id, and
 * exposes the progress bar; an absent view ends inflate with a NullPointerException naming it.
 */
package app.binding;

import com.gartetro.mumbailocaltrain.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import util.ViewFinder;

public final class ProgressImageBinding {
   /**
    * The root is a FrameLayout here, unlike the LinearLayout roots of the other bindings, and the
    * cast in inflate relies on that.
    */
   private final FrameLayout rootView;

   public final ProgressBar progressBar;

   private ProgressImageBinding(FrameLayout rootView, ImageView imageView,
         ProgressBar progressBar) {
      this.rootView = rootView;
      this.progressBar = progressBar;
   }

   public FrameLayout getRoot() {
      return rootView;
   }

   public static ProgressImageBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_splash_screen, null, false);
      // Each required view is looked up in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
         // splash_image is checked first, so if both views are absent the message names
         // splash_image.
         id = R.id.splash_image;
         ImageView imageView = ViewFinder.findChildViewById(rootView, id);
         if (imageView == null) {
            break missingId;
         }

         id = R.id.splash_progress;
         ProgressBar progressBar = ViewFinder.findChildViewById(rootView, id);
         if (progressBar == null) {
            break missingId;
         }

         return new ProgressImageBinding((FrameLayout) rootView, imageView, progressBar);
      }
      // Only reached by a break; id holds whichever of the two ids failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
