/*
 * Inflates the toolbar_list layout, resolves nine views by ID and keeps eight of them, plus the
 * root, in final fields. Lookups run in a fixed order and the first null result ends inflation
 * with an exception naming that ID, so a returned instance has every field set. Callers build one
 * with inflate and attach getRoot; the constructor only copies references.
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
import com.gartetro.mumbailocaltrain.Utility.Text_View;

/** Binding for {@code R.layout.toolbar_list}. */
public final class ToolbarListBinding {
  /**
   * Root of the inflated hierarchy, reachable only through getRoot.
   */
  private final @NonNull LinearLayout rootView;

  @NonNull public final FrameLayout frame;

  @NonNull public final LinearLayout linearFirst;

  @NonNull public final LinearLayout linearSecond;

  @NonNull public final LinearLayout linearThird;

  @NonNull public final RecyclerView listRecycler;

  @NonNull public final Text_View listTextFirst;

  @NonNull public final Text_View listTextSecond;

  /**
   * Typed as the androidx.appcompat Toolbar, not the framework android.widget.Toolbar.
   */
  @NonNull public final Toolbar toolbar;

  // topContainer is looked up but not kept
  private ToolbarListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout topContainer, @NonNull LinearLayout linearFirst,
      @NonNull LinearLayout linearSecond, @NonNull LinearLayout linearThird,
      @NonNull RecyclerView listRecycler, @NonNull Text_View listTextFirst,
      @NonNull Text_View listTextSecond, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.listRecycler = listRecycler;
    this.listTextFirst = listTextFirst;
    this.listTextSecond = listTextSecond;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the hierarchy detached; the caller must attach
    // getRoot itself.
    View rootView = inflater.inflate(R.layout.toolbar_list, null, false);
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewFinder.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Here topContainer is looked up as a LinearLayout; it must be present for inflation to
      // succeed.
      id = R.id.topContainer;
      LinearLayout topContainer = ViewFinder.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.linearFirst;
      LinearLayout linearFirst = ViewFinder.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.linearSecond;
      LinearLayout linearSecond = ViewFinder.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.linearThird;
      LinearLayout linearThird = ViewFinder.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = R.id.listRecycler;
      RecyclerView listRecycler = ViewFinder.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.listTextFirst;
      Text_View listTextFirst = ViewFinder.findChildViewById(rootView, id);
      if (listTextFirst == null) {
        break missingId;
      }

      id = R.id.listTextSecond;
      Text_View listTextSecond = ViewFinder.findChildViewById(rootView, id);
      if (listTextSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new ToolbarListBinding((LinearLayout) rootView, frame, topContainer, linearFirst,
          linearSecond, linearThird, listRecycler, listTextFirst, listTextSecond, toolbar);
    }
    // For example, if linearSecond is absent, the message ends in ":id/linearSecond" and
    // linearThird, the recycler, both texts and the toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
