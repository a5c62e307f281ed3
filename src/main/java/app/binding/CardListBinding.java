/*
 * Inflates the card_list layout and collects its required child views into one object, so callers
 * use fields instead of repeated lookups. The static inflate method is the only way to build an
 * instance. It inflates the layout, checks each required ID in a fixed order, and either returns a
 * binding or throws an exception naming the first missing ID. getRoot returns the inflated top
 * view, which the caller must attach to a container itself.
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

public final class CardListBinding {
  /**
   * Private; callers reach it only through getRoot.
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

  private CardListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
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
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root is returned and nothing is
    // added to any existing hierarchy here.
    View rootView = inflater.inflate(R.layout.card_list, null, false);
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

      id = R.id.cardListItems;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cardListToolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException escapes instead of the missing-view message.
      return new CardListBinding((LinearLayout) rootView, frame, linearLayout, content,
          recyclerView, toolbar);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null. If frame is
    // found but content and cardListItems are both absent, the message names content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
