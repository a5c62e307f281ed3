/*
 * Inflates the search_bar layout and gathers its icon, toolbar, result list and text input into a
 * binding whose view fields are set once and never change. Only the static inflate creates
 * instances. inflate finds each required view by ID in order and stops at the first one that is
 * absent. It then turns that ID into its resource name and throws an exception containing that
 * name. Callers read the public fields directly and add getRoot to their own hierarchy.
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

public final class SearchBarBinding {
  /**
   * The inflated top view, exposed only through getRoot.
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
   * The text input that callers read or watch for the search query.
   */
  @NonNull
  public final EditText searchField;

  private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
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
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, so no container is affected until the caller adds the root.
    View rootView = inflater.inflate(R.layout.search_bar, null, false);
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

      // The toolbar, list and input IDs are specific to search_bar. The frame, linearLayout and
      // imageView IDs repeat across the search layouts.
      id = R.id.searchBarToolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchBarItems;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBarInput;
      EditText searchField = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // Every lookup above has succeeded here, so every field receives a view that is not null.
      // The root must be a LinearLayout for the cast to succeed.
      return new SearchBarBinding((LinearLayout) rootView, frame, linearLayout, imageView, toolbar,
          recyclerView, searchField);
    }
    // id is the ID whose lookup failed. If searchBarToolbar is absent, the exception message names
    // it, even when searchBarItems or searchBarInput is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
