/*
 * Inflates text_recycler and collects its frame, header, footer, RecyclerView, two Text_View
 * labels and Toolbar into one binding. The static inflate method makes eight lookups in a fixed
 * order, and every one must succeed before the private constructor runs. The first missing ID ends
 * the sequence, and the method throws a NullPointerException that names it. Callers read the final
 * public fields directly and attach the view from getRoot to a container. The linearLayout ID here
 * resolves to a LinearLayout, not a CardView as in the card and search layouts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class TextRecyclerBinding {
  /**
   * Top view of text_recycler, private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both title and subtitle are Text_View instances, so the layout must declare them with that
   * type for the casts below to succeed.
   */
  @NonNull
  public final Text_View titleView;

  @NonNull
  public final Text_View subtitleView;

  @NonNull
  public final Toolbar toolbar;

  private TextRecyclerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout header,
      @NonNull LinearLayout footer, @NonNull RecyclerView recyclerView,
      @NonNull Text_View titleView, @NonNull Text_View subtitleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.header = header;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, so the caller must attach the root itself.
    View rootView = inflater.inflate(R.layout.text_recycler, null, false);
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // In this layout the linearLayout view must be a LinearLayout; a CardView with this ID would
      // fail the cast.
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The list and toolbar IDs use the textRecycler prefix, while header, footer, titleView and
      // subtitleView use plain names.
      id = R.id.textRecyclerItems;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      Text_View titleView = (Text_View) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      Text_View subtitleView = (Text_View) ViewFinder.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.textRecyclerToolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight lookups have passed at this point. The root must be a LinearLayout for the cast
      // to succeed.
      return new TextRecyclerBinding((LinearLayout) rootView, frame, linearLayout, header, footer,
          recyclerView, titleView, subtitleView, toolbar);
    }
    // id holds the first ID that came back null. If header is present but footer and titleView are
    // not, the message names footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
