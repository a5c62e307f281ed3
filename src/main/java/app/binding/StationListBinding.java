/*
 * Inflates the station_list layout, resolves thirteen views by ID and keeps nine of them, plus the
 * root, in final fields. Lookups run in a fixed order and the first null result ends inflation
 * with an exception naming that ID, so a returned instance never holds a missing view. Callers
 * obtain an instance from inflate and attach getRoot; the constructor only copies references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import util.ViewFinder;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

/** Binding for {@code R.layout.station_list}. */
public final class StationListBinding {
  /**
   * Root of the inflated hierarchy, reachable only through getRoot.
   */
  private final @NonNull LinearLayout rootView;

  /**
   * Holds the view found under R.id.stationFrame.
   */
  @NonNull public final FrameLayout frame;

  @NonNull public final FrameLayout frameSecond;

  /**
   * Holds the view found under R.id.icon.
   */
  @NonNull public final ImageView image;

  /**
   * Holds the view found under R.id.stationRecycler.
   */
  @NonNull public final RecyclerView recycler;

  @NonNull public final CardView card;

  /**
   * textFirst through textFourth hold the views with IDs stationTextFirst through
   * stationTextFourth, in the same order.
   */
  @NonNull public final Text_View textFirst;

  @NonNull public final Text_View textSecond;

  @NonNull public final Text_View textThird;

  @NonNull public final Text_View textFourth;

  // the row layouts are looked up but not kept
  private StationListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout stationFrame,
      @NonNull FrameLayout frameSecond, @NonNull ImageView icon, @NonNull LinearLayout rowFirst,
      @NonNull LinearLayout rowSecond, @NonNull LinearLayout rowThird,
      @NonNull LinearLayout rowFifth, @NonNull RecyclerView stationRecycler,
      @NonNull CardView card, @NonNull Text_View stationTextFirst,
      @NonNull Text_View stationTextSecond, @NonNull Text_View stationTextThird,
      @NonNull Text_View stationTextFourth) {
    this.rootView = rootView;
    this.frame = stationFrame;
    this.frameSecond = frameSecond;
    this.image = icon;
    this.recycler = stationRecycler;
    this.card = card;
    this.textFirst = stationTextFirst;
    this.textSecond = stationTextSecond;
    this.textThird = stationTextThird;
    this.textFourth = stationTextFourth;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the hierarchy detached; the caller must attach
    // getRoot itself.
    View rootView = inflater.inflate(R.layout.station_list, null, false);
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.stationFrame;
      FrameLayout stationFrame = ViewFinder.findChildViewById(rootView, id);
      if (stationFrame == null) {
        break missingId;
      }

      id = R.id.frameSecond;
      FrameLayout frameSecond = ViewFinder.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The four row layouts must be present for inflation to succeed even though the constructor
      // stores none of them; rowFourth is not among them.
      id = R.id.rowFirst;
      LinearLayout rowFirst = ViewFinder.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = R.id.rowSecond;
      LinearLayout rowSecond = ViewFinder.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = R.id.rowThird;
      LinearLayout rowThird = ViewFinder.findChildViewById(rootView, id);
      if (rowThird == null) {
        break missingId;
      }

      id = R.id.rowFifth;
      LinearLayout rowFifth = ViewFinder.findChildViewById(rootView, id);
      if (rowFifth == null) {
        break missingId;
      }

      id = R.id.stationRecycler;
      RecyclerView stationRecycler = ViewFinder.findChildViewById(rootView, id);
      if (stationRecycler == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewFinder.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.stationTextFirst;
      Text_View stationTextFirst = ViewFinder.findChildViewById(rootView, id);
      if (stationTextFirst == null) {
        break missingId;
      }

      id = R.id.stationTextSecond;
      Text_View stationTextSecond = ViewFinder.findChildViewById(rootView, id);
      if (stationTextSecond == null) {
        break missingId;
      }

      id = R.id.stationTextThird;
      Text_View stationTextThird = ViewFinder.findChildViewById(rootView, id);
      if (stationTextThird == null) {
        break missingId;
      }

      id = R.id.stationTextFourth;
      Text_View stationTextFourth = ViewFinder.findChildViewById(rootView, id);
      if (stationTextFourth == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new StationListBinding((LinearLayout) rootView, stationFrame, frameSecond, icon,
          rowFirst, rowSecond, rowThird, rowFifth, stationRecycler, card, stationTextFirst,
          stationTextSecond, stationTextThird, stationTextFourth);
    }
    // For example, if rowThird is absent, id is R.id.rowThird, the message ends in ":id/rowThird",
    // and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
