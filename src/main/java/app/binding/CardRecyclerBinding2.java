/*
 * Inflates card_recycler_2 and exposes its frame, content container, RecyclerView and Toolbar as
 * final fields on a single object. inflate builds the binding after looking up every required ID
 * in order. When a lookup fails, it stops at that point and throws an exception that names the
 * failed ID. The caller must place the view from getRoot into its own container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class CardRecyclerBinding2 {
  /**
   * Held privately and returned by getRoot; the binding never reassigns it after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private CardRecyclerBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull CardView linearLayout, @NonNull LinearLayout content,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.content = content;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the caller decides where and when it is attached.
    View rootView = inflater.inflate(R.layout.card_recycler_2, null, false);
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

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This layout uses its own IDs for the list and toolbar, while frame, linearLayout and
      // content share names with card_list.
      id = R.id.cardRecyclerItems;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cardRecyclerToolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The top element of card_recycler_2 must be a LinearLayout for this cast to succeed.
      return new CardRecyclerBinding2((LinearLayout) rootView, frame, linearLayout, content,
          recyclerView, toolbar);
    }
    // id still holds the last ID tried, which is the one that was missing. If every view up to
    // cardRecyclerItems is found but that one is not, the message names cardRecyclerItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
