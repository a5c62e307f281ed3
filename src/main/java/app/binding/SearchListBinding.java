/*
 * Inflates the search_list layout, looks up eight views in it by ID and keeps seven of them, with
 * the root, in final fields. If any lookup comes back null, inflation stops and throws, so an
 * instance exists only when every view was found. Callers build one through inflate and attach the
 * view returned by getRoot; the constructor only stores references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import util.ViewFinder;

import com.gartetro.mumbailocaltrain.R;

/** Binding for {@code R.layout.search_list}. */
public final class SearchListBinding {
  /**
   * Root of the inflated hierarchy, reachable only through getRoot.
   */
  private final @NonNull LinearLayout rootView;

  @NonNull public final FrameLayout frame;

  @NonNull public final ImageView image;

  @NonNull public final EditText searchEdit;

  /**
   * Holds the view found under R.id.searchContainer.
   */
  @NonNull public final LinearLayout linearContainer;

  /**
   * Holds the view found under R.id.searchExpandableList.
   */
  @NonNull public final ExpandableListView expandableList;

  @NonNull public final RecyclerView recycler;

  /**
   * Holds the view found under R.id.searchScroll.
   */
  @NonNull public final ScrollView scroll;

  // topContainer is looked up but not kept
  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull CardView topContainer, @NonNull ImageView image,
      @NonNull EditText searchEdit, @NonNull LinearLayout searchContainer,
      @NonNull ExpandableListView searchExpandableList, @NonNull RecyclerView recycler,
      @NonNull ScrollView searchScroll) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.searchEdit = searchEdit;
    this.linearContainer = searchContainer;
    this.expandableList = searchExpandableList;
    this.recycler = recycler;
    this.scroll = searchScroll;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the hierarchy detached, so the caller must add
    // getRoot to a container or set it as content itself.
    View rootView = inflater.inflate(R.layout.search_list, null, false);
    // Reassigned before every lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below; lookups run in the listed order and stop at the first miss.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewFinder.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.topContainer;
      CardView topContainer = ViewFinder.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewFinder.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewFinder.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchExpandableList;
      ExpandableListView searchExpandableList = ViewFinder.findChildViewById(rootView, id);
      if (searchExpandableList == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchScroll;
      ScrollView searchScroll = ViewFinder.findChildViewById(rootView, id);
      if (searchScroll == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SearchListBinding((LinearLayout) rootView, frame, topContainer, image, searchEdit,
          searchContainer, searchExpandableList, recycler, searchScroll);
    }
    // getResourceName gives the package:type/entry form, so if frame is found but topContainer is
    // not, id is R.id.topContainer and the message ends in ":id/topContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
