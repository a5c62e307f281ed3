/*
 * Inflates search_panel and exposes its image, toolbar, list and search input as final fields set
 * once by the private constructor. The static inflate method looks up each required child by ID,
 * in order. It returns a complete binding only when all of them are present. Otherwise it throws
 * an exception naming the first ID that could not be found. The caller gets the top view from
 * getRoot and attaches it where needed.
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

public final class SearchPanelBinding {
  /**
   * Private top-level view of search_panel; the only accessor is getRoot.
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
   * The EditText that holds what the user types into the panel.
   */
  @NonNull
  public final EditText searchField;

  private SearchPanelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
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
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated tree stays detached until the caller adds it.
    View rootView = inflater.inflate(R.layout.search_panel, null, false);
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

      // The toolbar, list and input IDs use the searchPanel prefix. frame, linearLayout and
      // imageView repeat the names used by the other search layouts.
      id = R.id.searchPanelToolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchPanelItems;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchPanelInput;
      EditText searchField = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The top element of search_panel must be a LinearLayout, or this cast throws.
      return new SearchPanelBinding((LinearLayout) rootView, frame, linearLayout, imageView,
          toolbar, recyclerView, searchField);
    }
    // id was last set to the ID that failed. For example, if searchPanelItems is missing, the
    // message names searchPanelItems and searchPanelInput is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
