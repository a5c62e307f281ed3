/*
 * Inflates the loading layout and gathers four section containers, a progress bar and three images
 * into final public fields. inflate performs eight lookups in a fixed order and returns a binding
 * only when every one succeeds. Otherwise it throws a NullPointerException naming the first view
 * it could not find, so no partly filled binding can be seen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class LoadingBinding {
  private final LinearLayout rootView;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final LinearLayout section3;

  public final LinearLayout section4;

  public final ProgressBar progressBar;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  /**
   * Private, so instances come only from inflate, with every argument already checked for null.
   */
  private LoadingBinding(LinearLayout rootView, LinearLayout section1, LinearLayout section2,
      LinearLayout section3, LinearLayout section4, ProgressBar progressBar, ImageView image1,
      ImageView image2, ImageView image3) {
    this.rootView = rootView;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.progressBar = progressBar;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoadingBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the returned root is detached and the
    // layout attributes of its top element are not applied against any container.
    View rootView = inflater.inflate(R.layout.activity_loading, null, false);
    int id;
    // Each missing view breaks out with its id so the error can name it.
    missingId: {
      // The checks run top to bottom. If loading_section2 and image3 are both absent, the block is
      // left while id holds loading_section2, so only that name appears and image3 is never looked
      // up.
      id = R.id.loading_section1;
      LinearLayout section1 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.loading_section1);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.loading_section2;
      LinearLayout section2 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.loading_section2);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.loading_section3;
      LinearLayout section3 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.loading_section3);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.loading_section4;
      LinearLayout section4 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.loading_section4);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.image2);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.image3);
      if (image3 == null) {
        break missingId;
      }

      // All eight views exist at this point; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new LoadingBinding((LinearLayout) rootView, section1, section2, section3, section4,
          progressBar, image1, image2, image3);
    }
    // Resolves the numeric id to its full resource name for the message. An id these resources
    // don't know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
