/*
 * Inflates search_screen and bundles its image, toolbar, RecyclerView and EditText into a binding
 * with final public fields. Construction goes only through inflate. inflate checks the required
 * IDs one after another and stops at the first missing view. It then reports that view's resource
 * name in a NullPointerException. On success, the returned object holds every view, and getRoot
 * gives the detached top LinearLayout for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class SearchScreenBinding {
  /**
   * The top LinearLayout of search_screen; kept private and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The search input field of this screen, which callers read or observe.
   */
  @NonNull
  public final EditText searchField;

  private SearchScreenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull CardView linearLayout, @NonNull ImageView imageView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.frame = frame;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must add the returned root to a container.
    View rootView = inflater.inflate(R.layout.search_screen, null, false);
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      CardView linearLayout = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // These three IDs carry the searchScreen prefix; the earlier three IDs match the names used
      // by the other search layouts.
      id = R.id.searchScreenToolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchScreenItems;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchScreenInput;
      EditText searchField = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // Each view is present by this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new SearchScreenBinding((LinearLayout) rootView, frame, linearLayout, imageView,
          toolbar, recyclerView, searchField);
    }
    // Because the lookups stop at the first null, id is that view's ID. If only searchScreenInput
    // is absent, the message names searchScreenInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
