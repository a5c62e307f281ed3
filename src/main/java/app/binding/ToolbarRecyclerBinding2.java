/*
 * Inflates the toolbar_recycler layout and binds its frame, toolbar and recycler, plus the root,
 * into final fields. The first missing ID ends inflation with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import util.ViewFinder;

import com.gartetro.mumbailocaltrain.R;

/** Binding for {@code R.layout.toolbar_recycler}. */
public final class ToolbarRecyclerBinding2 {
  private final @NonNull LinearLayout rootView;

  @NonNull public final FrameLayout frame;

  /**
   * Holds the view found under R.id.mainToolbar.
   */
  @NonNull public final Toolbar toolbar;

  /**
   * Holds the view found under R.id.mainRecycler.
   */
  @NonNull public final RecyclerView recycler;

  private ToolbarRecyclerBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull Toolbar mainToolbar, @NonNull RecyclerView mainRecycler) {
    this.rootView = rootView;
    this.frame = frame;
    this.toolbar = mainToolbar;
    this.recycler = mainRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the hierarchy detached; the caller must attach
    // getRoot itself.
    View rootView = inflater.inflate(R.layout.toolbar_recycler, null, false);
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewFinder.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewFinder.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.mainRecycler;
      RecyclerView mainRecycler = ViewFinder.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new ToolbarRecyclerBinding2((LinearLayout) rootView, frame, mainToolbar, mainRecycler);
    }
    // id still holds the failed lookup's ID, so if mainToolbar is absent the message ends in
    // ":id/mainToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
