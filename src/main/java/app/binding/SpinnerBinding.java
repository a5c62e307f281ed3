/*
 * Inflates the spinner layout, resolves fourteen views in it by ID and keeps ten of them, plus the
 * root, in final fields. A single missing view aborts inflation with an exception naming that
 * view's ID, so an instance exists only when all fourteen lookups succeeded. inflate is the only
 * way to build one, and getRoot returns the view to attach; field names differ from several layout
 * IDs, as noted on each field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import util.ViewFinder;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

/** Binding for {@code R.layout.spinner}. */
public final class SpinnerBinding {
  /**
   * Root of the inflated hierarchy, reachable only through getRoot.
   */
  private final @NonNull LinearLayout rootView;

  /**
   * Holds the view found under R.id.spinnerFrame.
   */
  @NonNull public final FrameLayout frame;

  /**
   * textFirst through textFifth hold the views with IDs spinnerTextFirst through spinnerTextFifth,
   * in the same order.
   */
  @NonNull public final Text_View textFirst;

  /**
   * Holds the view found under R.id.icon.
   */
  @NonNull public final ImageView image;

  /**
   * Holds the LinearLayout found under R.id.rowSixth.
   */
  @NonNull public final LinearLayout linearContainer;

  @NonNull public final Spinner spinner;

  @NonNull public final Text_View textSecond;

  @NonNull public final Text_View textThird;

  /**
   * Holds the card found under R.id.spinnerCardSecond; spinnerCardFirst is not stored.
   */
  @NonNull public final CardView card;

  @NonNull public final Text_View textFourth;

  @NonNull public final Text_View textFifth;

  // rowFirst, rowSecond, rowFourth and spinnerCardFirst are looked up but not kept
  private SpinnerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout spinnerFrame,
      @NonNull Text_View spinnerTextFirst, @NonNull ImageView icon,
      @NonNull LinearLayout rowFirst, @NonNull LinearLayout rowSecond,
      @NonNull LinearLayout rowFourth, @NonNull LinearLayout rowSixth,
      @NonNull Spinner spinner, @NonNull CardView spinnerCardFirst,
      @NonNull Text_View spinnerTextSecond, @NonNull Text_View spinnerTextThird,
      @NonNull CardView spinnerCardSecond, @NonNull Text_View spinnerTextFourth,
      @NonNull Text_View spinnerTextFifth) {
    this.rootView = rootView;
    this.frame = spinnerFrame;
    this.textFirst = spinnerTextFirst;
    this.image = icon;
    this.linearContainer = rowSixth;
    this.spinner = spinner;
    this.textSecond = spinnerTextSecond;
    this.textThird = spinnerTextThird;
    this.card = spinnerCardSecond;
    this.textFourth = spinnerTextFourth;
    this.textFifth = spinnerTextFifth;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the hierarchy detached; the caller must attach
    // getRoot itself.
    View rootView = inflater.inflate(R.layout.spinner, null, false);
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw below;
    // later lookups are not attempted.
    missingId: {
      id = R.id.spinnerFrame;
      FrameLayout spinnerFrame = ViewFinder.findChildViewById(rootView, id);
      if (spinnerFrame == null) {
        break missingId;
      }

      id = R.id.spinnerTextFirst;
      Text_View spinnerTextFirst = ViewFinder.findChildViewById(rootView, id);
      if (spinnerTextFirst == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // These three rows are required even though the constructor does not store them, so a layout
      // lacking any of them still fails inflation.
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

      id = R.id.rowFourth;
      LinearLayout rowFourth = ViewFinder.findChildViewById(rootView, id);
      if (rowFourth == null) {
        break missingId;
      }

      id = R.id.rowSixth;
      LinearLayout rowSixth = ViewFinder.findChildViewById(rootView, id);
      if (rowSixth == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewFinder.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerCardFirst;
      CardView spinnerCardFirst = ViewFinder.findChildViewById(rootView, id);
      if (spinnerCardFirst == null) {
        break missingId;
      }

      id = R.id.spinnerTextSecond;
      Text_View spinnerTextSecond = ViewFinder.findChildViewById(rootView, id);
      if (spinnerTextSecond == null) {
        break missingId;
      }

      id = R.id.spinnerTextThird;
      Text_View spinnerTextThird = ViewFinder.findChildViewById(rootView, id);
      if (spinnerTextThird == null) {
        break missingId;
      }

      id = R.id.spinnerCardSecond;
      CardView spinnerCardSecond = ViewFinder.findChildViewById(rootView, id);
      if (spinnerCardSecond == null) {
        break missingId;
      }

      id = R.id.spinnerTextFourth;
      Text_View spinnerTextFourth = ViewFinder.findChildViewById(rootView, id);
      if (spinnerTextFourth == null) {
        break missingId;
      }

      id = R.id.spinnerTextFifth;
      Text_View spinnerTextFifth = ViewFinder.findChildViewById(rootView, id);
      if (spinnerTextFifth == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new SpinnerBinding((LinearLayout) rootView, spinnerFrame, spinnerTextFirst, icon,
          rowFirst, rowSecond, rowFourth, rowSixth, spinner, spinnerCardFirst, spinnerTextSecond,
          spinnerTextThird, spinnerCardSecond, spinnerTextFourth, spinnerTextFifth);
    }
    // For example, if rowFourth is absent, id is R.id.rowFourth, the message ends in
    // ":id/rowFourth", and rowSixth and the remaining views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
